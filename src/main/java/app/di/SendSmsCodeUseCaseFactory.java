package app.di;

import app.data.repository.ProfileRepository;
import app.domain.auth.SendSmsCodeUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Keeps no state besides INSTANCE, so sharing the one instance is enough.
 */
public final class SendSmsCodeUseCaseFactory extends Lambda implements Function2 {
    public static final SendSmsCodeUseCaseFactory INSTANCE = new SendSmsCodeUseCaseFactory();

    public SendSmsCodeUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arguments) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) arguments;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Returns a new SendSmsCodeUseCase per call, built on the ProfileRepository returned for
        // that class.
        return new SendSmsCodeUseCase((ProfileRepository) scope.get(Reflection.getOrCreateKotlinClass(ProfileRepository.class), null, null));
    }
}
