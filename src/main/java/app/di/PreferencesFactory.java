package app.di;

import app.data.repository.SubscriptionRepository;
import app.domain.auth.SubscriptionInteractor;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Stateless singleton. params is only passed to i.e, so the result depends on
 * SubscriptionRepository alone.
 */
public final class PreferencesFactory extends Lambda implements Function2 {
    public static final PreferencesFactory INSTANCE = new PreferencesFactory();

    public PreferencesFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object receiverArg, Object paramsArg) {
        Scope receiver = (Scope) receiverArg;
        DefinitionParameters params = (DefinitionParameters) paramsArg;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Intrinsics.checkNotNullParameter(params, "it");
        return new SubscriptionInteractor((SubscriptionRepository) receiver.get(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null));
    }
}
