package app.di;

import app.domain.auth.SubscriptionUseCase;
import app.data.repository.SubscriptionRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Each call of invoke builds a new SubscriptionUseCase from the SubscriptionRepository that scope.get
 * returns; the parameters are cast but not otherwise used.
 */
public final class SettingsDefinition extends Lambda implements Function2 {
    public static final SettingsDefinition INSTANCE = new SettingsDefinition();

    public SettingsDefinition() {
        super(2);
    }

    @Override
    public final SubscriptionUseCase invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new SubscriptionUseCase((SubscriptionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null));
    }
}
