package app.di;

import app.domain.auth.SubscriptionHolder;
import app.data.repository.SubscriptionRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

/**
 * Each call of invoke returns a new SubscriptionHolder over the SubscriptionRepository from scope.get; a
 * null there passes the cast and reaches the constructor.
 */
public final class FeedbackDefinition extends Lambda implements Function2 {
    public static final FeedbackDefinition INSTANCE = new FeedbackDefinition();

    public FeedbackDefinition() {
        super(2);
    }

    @Override
    public final SubscriptionHolder invoke(Object receiver, Object args) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) args;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new SubscriptionHolder((SubscriptionRepository) scope.get(Reflection.getOrCreateKotlinClass(SubscriptionRepository.class), null, null));
    }
}
