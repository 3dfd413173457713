package app.di;

import android.content.Context;

import app.settings.SessionPreferences;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Each call of invoke builds a new SessionPreferences from the Context that scope.get returns; nothing
 * here caches the result.
 */
public final class ContextCacheDefinition extends Lambda implements Function2 {
    public static final ContextCacheDefinition INSTANCE = new ContextCacheDefinition();

    public ContextCacheDefinition() {
        super(2);
    }

    @Override
    public final SessionPreferences invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new SessionPreferences((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
