/*
 * Declares suspending access to country codes: one call yields a stream of code lists, the other
 * triggers a refresh.
 */
package app.data.repository;

import by.solrivo.domain.models.CountryCode;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CountryRepository {

    /**
     * Resolves to a Flow of lists, so the caller must collect it to read any codes.
     */
    @Nullable
    Object getCountryCodes(@NotNull Continuation<? super Flow<? extends List<CountryCode>>> continuation);

    /**
     * Resolves to Unit and hands back no codes itself.
     */
    @Nullable
    Object refresh(@NotNull Continuation<? super Unit> continuation);
}
