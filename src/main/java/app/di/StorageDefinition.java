package app.di;

import android.content.Context;

import app.domain.auth.ContextProviderUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Each call returns a new ContextProviderUseCase built on the Context from scope.get; the parameters
 * are cast but unused.
 */
public final class StorageDefinition extends Lambda implements Function2 {
    public static final StorageDefinition INSTANCE = new StorageDefinition();

    public StorageDefinition() {
        super(2);
    }

    @Override
    public final ContextProviderUseCase invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new ContextProviderUseCase((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
