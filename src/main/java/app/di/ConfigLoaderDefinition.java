/*
 * Produces a SubscriptionsByTypeViewModel, not a config loader, for a Koin scope: invoke takes the
 * SubscriptionUseCase that the scope's b method returns and passes it to a new view model.
 */
package app.di;

import app.domain.auth.SubscriptionUseCase;
import app.subscriptions.byType.ui.SubscriptionsByTypeViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ConfigLoaderDefinition extends Lambda implements Function2<Scope, DefinitionParameters, SubscriptionsByTypeViewModel> {
    public static final ConfigLoaderDefinition INSTANCE = new ConfigLoaderDefinition();

    public ConfigLoaderDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public SubscriptionsByTypeViewModel invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.e($receiver, "$receiver");
        Intrinsics.e(it, "it");
        // Every call builds a separate view model, while whether the SubscriptionUseCase is shared
        // between them depends on how b resolves it.
        SubscriptionsByTypeViewModel subscriptionsByTypeViewModel = new SubscriptionsByTypeViewModel((SubscriptionUseCase)$receiver.b(Reflection.a(SubscriptionUseCase.class), null, null));
        return subscriptionsByTypeViewModel;
    }
}
