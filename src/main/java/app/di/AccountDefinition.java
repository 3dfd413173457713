package app.di;

import app.domain.auth.SubscriptionStatusHolder;
import app.data.repository.SubscriptionRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Each call returns a new SubscriptionStatusHolder over the SubscriptionRepository from scope.get,
 * the same lookup SettingsDefinition and FeedbackDefinition make.
 */
public final class AccountDefinition extends Lambda implements Function2 {
    public static final AccountDefinition INSTANCE = new AccountDefinition();

    public AccountDefinition() {
        super(2);
    }

    @Override
    public final SubscriptionStatusHolder invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new SubscriptionStatusHolder((SubscriptionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null));
    }
}
