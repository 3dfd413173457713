package app.di;

import app.domain.auth.DeviceRegistrationUseCase;
import app.domain.auth.UsersUseCase2;
import app.registration.RegistrationViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Stateless singleton that builds RegistrationViewModel.
 */
public final class MessengerFactory extends Lambda implements Function2 {
    public static final MessengerFactory INSTANCE = new MessengerFactory();

    public MessengerFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiverArg, Object paramsArg) {
        Scope receiver = (Scope) receiverArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // UsersUseCase2 is passed first and DeviceRegistrationUseCase second. Both come from
        // receiver.get by class.
        return new RegistrationViewModel((UsersUseCase2) receiver.get(Reflection.getOrCreateKotlinClass(UsersUseCase2.class), null, null), (DeviceRegistrationUseCase) receiver.get(Reflection.getOrCreateKotlinClass(DeviceRegistrationUseCase.class), null, null));
    }
}
