/*
 * Provides a shared click handler for subscription rows that does nothing beyond rejecting a null
 * item.
 */
package app.profile.subscription;

import by.solrivo.domain.models.SubscriptionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionNoOpClick extends Lambda<Unit> implements Function1<SubscriptionModel, Unit> {
    public static final SubscriptionNoOpClick INSTANCE = new SubscriptionNoOpClick();

    public SubscriptionNoOpClick() {
        super(1);
    }

    @Override
    public Unit invoke(SubscriptionModel obj) {
        Intrinsics.checkNotNullParameter((SubscriptionModel) obj, "it");
        // Returning Unit satisfies Function1 with no side effect, and the single INSTANCE means no
        // new handler is allocated per use.
        return Unit.INSTANCE;
    }
}
