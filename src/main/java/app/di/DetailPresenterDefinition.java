/*
 * Builds a SubscriptionViewModel for a Koin scope from two objects the scope's b method returns, a
 * SubscriptionStatusHolder and a SubscriptionTitleFormatter, passed to the constructor in that
 * order.
 */
package app.di;

import app.domain.auth.SubscriptionStatusHolder;
import app.domain.auth.SubscriptionTitleFormatter;
import app.profile.subscription.SubscriptionViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class DetailPresenterDefinition extends Lambda implements Function2<Scope, DefinitionParameters, SubscriptionViewModel> {
    public static final DetailPresenterDefinition INSTANCE = new DetailPresenterDefinition();

    public DetailPresenterDefinition() {
        super(2);
    }

    @Override  // kotlin.jvm.functions.Function2
    public SubscriptionViewModel invoke(Scope $receiver, DefinitionParameters it) {
        Intrinsics.e($receiver, "$receiver");
        Intrinsics.e(it, "it");
        // The status holder is requested before the title formatter; both are cast, so an object
        // of the wrong type from b stops construction with ClassCastException.
        SubscriptionViewModel subscriptionViewModel = new SubscriptionViewModel((SubscriptionStatusHolder) $receiver.b(Reflection.a(SubscriptionStatusHolder.class), null, null), (SubscriptionTitleFormatter) $receiver.b(Reflection.a(SubscriptionTitleFormatter.class), null, null));
        return subscriptionViewModel;
    }
}
