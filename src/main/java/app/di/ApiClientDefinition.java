package app.di;

import app.api.SubscriptionApi;
import app.data.remote.SubscriptionDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Each call of invoke returns a new SubscriptionDataSource; INSTANCE is one shared object with no
 * fields declared here.
 */
public final class ApiClientDefinition extends Lambda implements Function2 {
    public static final ApiClientDefinition INSTANCE = new ApiClientDefinition();

    public ApiClientDefinition() {
        super(2);
    }

    @Override
    public final SubscriptionDataSource invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // A null returned for SubscriptionApi passes the cast and reaches the constructor; an
        // object of another type throws ClassCastException.
        return new SubscriptionDataSource((SubscriptionApi) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionApi.class), null, null));
    }
}
