package app.recharge.payment;

/**
 * A shared no-op, used as the cancel action so that cancelling changes nothing.
 */
public final class DoNothingLambda extends i0.x.c.k implements i0.x.b.a {
    public static final DoNothingLambda INSTANCE = new DoNothingLambda();

    @Override
    public Object p() {
        return i0.r.a;
    }

    public DoNothingLambda() {
        super(0);
    }
}
