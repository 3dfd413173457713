/*
 * Definition behind factory<DeviceRegistrationUseCase>, which RegistrationViewModel receives.
 * Every lookup builds a new use case over the shared Context and the ProfileRepository single,
 * which is UsersGateway.
 */
package app.di;

import android.content.Context;
import app.data.repository.ProfileRepository;
import app.domain.auth.DeviceRegistrationUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds a DeviceRegistrationUseCase on the Android Context and the ProfileRepository from the receiver scope.
 */
public final class DeviceRegistrationUseCaseDefinition extends Lambda<DeviceRegistrationUseCase> implements Function2<Scope, DefinitionParameters, DeviceRegistrationUseCase> {
    /**
     * It holds no state, so one shared instance is enough.
     */
    public static final DeviceRegistrationUseCaseDefinition INSTANCE = new DeviceRegistrationUseCaseDefinition();

    public DeviceRegistrationUseCaseDefinition() {
        // Arity 2 matches Function2's scope and parameters.
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public DeviceRegistrationUseCase invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        // Context is resolved before ProfileRepository, and resolving the repository may first
        // build UsersGateway and its data sources; if either lookup fails, nothing is constructed.
        return new DeviceRegistrationUseCase((Context) $receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null),
                (ProfileRepository) $receiver.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
    }
}
