/*
 * Suspend API for promotions. getPromotionDetails lists PromotionDetailsJson items, while
 * getPromotion and joinPromotion address a single promotion by int id.
 */
package app.remote.api;

import by.solrivo.data.remote.json.models.response.PromotionDetailsJson;
import by.solrivo.data.remote.json.models.response.PromotionJson;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PromotionService {
    Object getPromotionDetails(
        String authorization,
        Continuation<? super List<PromotionDetailsJson>> continuation
    );

    Object getPromotion(
        String authorization,
        int promotionId,
        Continuation<? super PromotionJson> continuation
    );

    /**
     * Resumes with Unit, so joining returns no updated promotion.
     */
    Object joinPromotion(
        String authorization,
        int promotionId,
        Continuation<? super Unit> continuation
    );
}
