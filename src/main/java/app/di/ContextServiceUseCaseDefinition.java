/*
 * Koin definition of ContextServiceUseCase, registered as a factory and injected into
 * StartRentViewModel, so every lookup builds a fresh use case around the single shared Context.
 */
package app.di;

import android.content.Context;
import app.domain.auth.ContextServiceUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a ContextServiceUseCase on the Android Context requested from the receiver scope.
 */
public final class ContextServiceUseCaseDefinition extends Lambda<ContextServiceUseCase> implements Function2<Scope, DefinitionParameters, ContextServiceUseCase> {
    /**
     * It holds no state, so one shared instance is enough.
     */
    public static final ContextServiceUseCaseDefinition INSTANCE = new ContextServiceUseCaseDefinition();

    public ContextServiceUseCaseDefinition() {
        // Arity 2 matches Function2's scope and parameters.
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public ContextServiceUseCase invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup is unqualified, so the one registered Context is used; if none exists, Koin
        // fails before construction.
        return new ContextServiceUseCase((Context) $receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
