package app.di;

import android.content.Context;

import app.domain.auth.CountryCodeProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Each call of invoke returns a new CountryCodeProvider built on the Context that scope.get returns;
 * parameters are cast but unused.
 */
public final class PreferencesDefinition extends Lambda implements Function2 {
    public static final PreferencesDefinition INSTANCE = new PreferencesDefinition();

    public PreferencesDefinition() {
        super(2);
    }

    @Override
    public final CountryCodeProvider invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new CountryCodeProvider((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
