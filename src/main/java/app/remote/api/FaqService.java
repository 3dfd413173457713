/*
 * Suspend call that fetches FaqModelJson entries and needs only an authorization string.
 */
package app.remote.api;

import by.solrivo.data.remote.json.models.response.FaqModelJson;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface FaqService {
    Object getFaqs(
        String authorization,
        Continuation<? super List<FaqModelJson>> continuation
    );
}
