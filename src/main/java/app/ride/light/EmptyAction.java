/*
 * Zero-argument function that does nothing and returns Unit, shared through INSTANCE; the finish
 * confirmation dialog uses it as its cancel action.
 */
package app.ride.light;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    public EmptyAction() {
        super(0);
    }
}
