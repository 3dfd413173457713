/*
 * A do-nothing callback that takes no arguments and returns Unit. It is shared through INSTANCE
 * and used as the cancel action of the purchase confirmation dialog.
 */
package app.subscription.buy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
