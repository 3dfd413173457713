package app.profile.subscription;

import by.solrivo.domain.models.SubscriptionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless listener that ignores the clicked subscription. A null item still throws from
 * the check.
 */
public final class SubscriptionNoOpClick extends Lambda implements Function1 {
    public static final SubscriptionNoOpClick INSTANCE = new SubscriptionNoOpClick();

    public SubscriptionNoOpClick() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((SubscriptionModel) obj, "it");
        return Unit.INSTANCE;
    }
}
