package app.di;

import app.gateway.FaqsGateway;
import app.remote.api.FaqService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Each call of invoke returns a new FaqsGateway over the FaqService from scope.get; the parameters are
 * cast but unused.
 */
public final class HttpClientDefinition extends Lambda implements Function2 {
    public static final HttpClientDefinition INSTANCE = new HttpClientDefinition();

    public HttpClientDefinition() {
        super(2);
    }

    @Override
    public final FaqsGateway invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new FaqsGateway((FaqService) scope.get(Reflection.getOrCreateKotlinClass(FaqService.class), null, null));
    }
}
