package app.di;

import app.gateway.PaymentMethodsGateway;
import app.remote.api.PaymentService;
import app.remote.api.ProfileStorage;
import app.domain.auth.NoOpUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

public final class SessionRepositoryDefinition extends Lambda implements Function2 {
    public static final SessionRepositoryDefinition INSTANCE = new SessionRepositoryDefinition();

    public SessionRepositoryDefinition() {
        super(2);
    }

    @Override
    public final PaymentMethodsGateway invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Constructor order is PaymentService, ProfileStorage, NoOpUseCase; each is cast, so a
        // wrong type throws ClassCastException and a null passes through.
        return new PaymentMethodsGateway((PaymentService) scope.get(Reflection.getOrCreateKotlinClass(PaymentService.class), null, null), (ProfileStorage) scope.get(Reflection.getOrCreateKotlinClass(ProfileStorage.class), null, null), (NoOpUseCase) scope.get(Reflection.getOrCreateKotlinClass(NoOpUseCase.class), null, null));
    }
}
