/*
 * Declares one suspending lookup that hands the list of area models to a coroutine caller through
 * its continuation.
 */
package app.data.repository;

import by.solrivo.domain.models.AreaModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AreaRepository {

    @Nullable
    Object getAreas(@NotNull Continuation<? super List<AreaModel>> continuation);
}
