package app.ride.light;

/**
 * Stateless and does nothing, so one shared instance serves every cancel.
 */
public final class EmptyAction extends i0.x.c.k implements i0.x.b.a {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public Object p() {
        return i0.r.a;
    }

    public EmptyAction() {
        super(0);
    }
}
