package app.di;

import app.data.repository.CollectionSource;
import app.domain.auth.AppContextHolder;
import app.domain.auth.UserSettingsHolder;
import app.domain.auth.WizardUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Stateless singleton that builds a WizardUseCase from three class-keyed lookups on the receiver.
 */
public final class RemoteSourceFactory extends Lambda implements Function2 {
    public static final RemoteSourceFactory INSTANCE = new RemoteSourceFactory();

    public RemoteSourceFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiverArg, Object paramsArg) {
        Scope receiver = (Scope) receiverArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        // The arguments go in the same order as their lookups: CollectionSource,
        // UserSettingsHolder, AppContextHolder.
        return new WizardUseCase((CollectionSource) receiver.get(Reflection.getOrCreateKotlinClass(CollectionSource.class), null, null), (UserSettingsHolder) receiver.get(Reflection.getOrCreateKotlinClass(UserSettingsHolder.class), null, null), (AppContextHolder) receiver.get(Reflection.getOrCreateKotlinClass(AppContextHolder.class), null, null));
    }
}
