/*
 * Declares one suspending call that hands the list of FAQ models to a coroutine caller.
 */
package app.data.repository;

import by.solrivo.domain.models.FaqModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FaqRepository {

    @Nullable
    Object getFaqs(@NotNull Continuation<? super List<FaqModel>> continuation);
}
