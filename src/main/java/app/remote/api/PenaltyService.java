/*
 * Suspend API that lists penalties and pays one by its long id with a PayForPenaltyJson body. The
 * payment resumes with the PenaltyModelJson.
 */
package app.remote.api;

import by.solrivo.data.remote.json.models.request.PayForPenaltyJson;
import by.solrivo.data.remote.json.models.response.PenaltyModelJson;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PenaltyService {
    Object getPenalties(
        String authorization,
        Continuation<? super List<PenaltyModelJson>> continuation
    );

    Object payPenalty(
        String authorization,
        long id,
        PayForPenaltyJson request,
        Continuation<? super PenaltyModelJson> continuation
    );
}
