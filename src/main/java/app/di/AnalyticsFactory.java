package app.di;

import app.domain.auth.ProfileInteractor;
import app.domain.auth.UserAccountHolder;
import app.domain.auth.UserProfileHolder;
import app.domain.auth.UsersStatusHolder;
import app.registration.createprofile.CreateYourProfileViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Stateless singleton that builds CreateYourProfileViewModel from four class-keyed lookups.
 */
public final class AnalyticsFactory extends Lambda implements Function2 {
    public static final AnalyticsFactory INSTANCE = new AnalyticsFactory();

    public AnalyticsFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiverArg, Object paramsArg) {
        Scope receiver = (Scope) receiverArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // The arguments go in the order ProfileInteractor, UserProfileHolder, UserAccountHolder,
        // UsersStatusHolder. params is not used beyond i.e.
        return new CreateYourProfileViewModel((ProfileInteractor) receiver.get(Reflection.getOrCreateKotlinClass(ProfileInteractor.class), null, null), (UserProfileHolder) receiver.get(Reflection.getOrCreateKotlinClass(UserProfileHolder.class), null, null), (UserAccountHolder) receiver.get(Reflection.getOrCreateKotlinClass(UserAccountHolder.class), null, null), (UsersStatusHolder) receiver.get(Reflection.getOrCreateKotlinClass(UsersStatusHolder.class), null, null));
    }
}
