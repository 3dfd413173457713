/*
 * A no-argument callback that only returns Unit, shared through INSTANCE as the second action of
 * the recharge confirmation dialog.
 */
package app.recharge.payment;

public final class DoNothingLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final DoNothingLambda INSTANCE = new DoNothingLambda();

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }

    public DoNothingLambda() {
        super(0);
    }
}
