/*
 * Koin definition that builds an AuthCodeViewModel from one AuthCodeDto supplied by the caller
 * plus four dependencies resolved from the receiver scope: RegisterPhoneUseCase, SmsHolder,
 * SendSmsCodeUseCase and DeviceRegistrationUseCase, passed in that order.
 */
package app.di;

import app.domain.auth.RegisterPhoneUseCase;
import app.domain.auth.SendSmsCodeUseCase;
import app.domain.auth.DeviceRegistrationUseCase;
import app.domain.auth.SmsHolder;
import app.registration.authcode.AuthCodeViewModel;
import by.solrivo.ui.screens.registration.phoneNumberValidation.authCode.AuthCodeDto;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class AuthCodeDefinition extends Lambda implements Function2 {
  public static final AuthCodeDefinition INSTANCE = new AuthCodeDefinition();

  public AuthCodeDefinition() {
    super(2);
  }

  @Override
  public Object invoke(Object receiver, Object parameters) {
    Scope scope = (Scope) receiver;
    Intrinsics.checkNotNullParameter(scope, "$receiver");
    // The parameters are destructured, so a null parameters object throws here, and the label is
    // the name the failure message reports.
    Intrinsics.checkNotNullParameter(parameters, "<name for destructuring parameter 0>");
    // Whoever requests the view model must pass an AuthCodeDto as the first definition parameter;
    // any other type fails this cast, while a null passes through to the constructor.
    AuthCodeDto param = (AuthCodeDto) ((DefinitionParameters) parameters).component1();
    return new AuthCodeViewModel(param,
        (RegisterPhoneUseCase) scope.get(Reflection.getOrCreateKotlinClass(RegisterPhoneUseCase.class), null, null),
        (SmsHolder) scope.get(Reflection.getOrCreateKotlinClass(SmsHolder.class), null, null),
        (SendSmsCodeUseCase) scope.get(Reflection.getOrCreateKotlinClass(SendSmsCodeUseCase.class), null, null),
        (DeviceRegistrationUseCase) scope.get(
            Reflection.getOrCreateKotlinClass(DeviceRegistrationUseCase.class), null, null));
  }
}
