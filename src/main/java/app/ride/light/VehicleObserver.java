package app.ride.light;

import androidx.lifecycle.Observer;

/**
 * Ignores every value. It is stateless, so the single instance is shared.
 */
public final class VehicleObserver implements Observer {
    public static final VehicleObserver INSTANCE = new VehicleObserver();

    @Override // p0.p.b0
    public final void onChanged(Object t) {
    }
}
