/*
 * Declares suspending calls to list penalties and to pay one, identified by a long id.
 */
package app.data.repository;

import by.solrivo.domain.models.PayForPenalty;
import by.solrivo.domain.models.PenaltyModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PenaltyRepository {

    @Nullable
    Object getPenalties(@NotNull Continuation<? super List<PenaltyModel>> continuation);

    /**
     * Pay details travel in a separate model, and the call resolves to the penalty model as
     * returned.
     */
    @Nullable
    Object payPenalty(long penaltyId, @NotNull PayForPenalty payForPenalty, @NotNull Continuation<? super PenaltyModel> continuation);
}
