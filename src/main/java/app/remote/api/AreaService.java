/*
 * Suspend call that fetches AreaModelJson areas using only an authorization string, with no user
 * id.
 */
package app.remote.api;

import by.solrivo.data.remote.json.models.response.AreaModelJson;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface AreaService {
    Object getAreas(
        String authorization,
        Continuation<? super List<AreaModelJson>> continuation
    );
}
