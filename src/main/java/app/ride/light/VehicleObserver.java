package app.ride.light;

import p0.p.b0;

/**
 * Ignores every value. It is stateless, so the single instance is shared.
 */
public final class VehicleObserver<T> implements b0 {
    public static final VehicleObserver INSTANCE = new VehicleObserver<>();

    @Override // p0.p.b0
    public final void d(Object t) {
    }
}
