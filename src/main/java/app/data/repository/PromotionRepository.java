/*
 * Declares suspending promotion calls: a list of promotion details, one promotion by int id, and
 * activation by id.
 */
package app.data.repository;

import by.solrivo.domain.models.PromotionDetailsModel;
import by.solrivo.domain.models.PromotionModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PromotionRepository {

    /**
     * Resolves to a list of detail models, whereas getPromotion resolves to a single
     * PromotionModel.
     */
    @Nullable
    Object getPromotionDetails(@NotNull Continuation<? super List<PromotionDetailsModel>> continuation);

    @Nullable
    Object getPromotion(int id, @NotNull Continuation<? super PromotionModel> continuation);

    /**
     * Resolves to Unit, so a caller wanting fresh promotion data must load it again.
     */
    @Nullable
    Object activatePromotion(int promotionId, @NotNull Continuation<? super Unit> continuation);
}
