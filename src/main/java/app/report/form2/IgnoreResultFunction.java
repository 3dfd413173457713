/*
 * A one-argument Kotlin function over photo items that returns Unit and does nothing else, exposed
 * through one shared INSTANCE.
 */
package app.report.form2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Click listener that ignores the clicked photo.
public final class IgnoreResultFunction extends Lambda<Unit> implements Function1<ReportPhotoModelItem, Unit> {

    public static final IgnoreResultFunction INSTANCE = new IgnoreResultFunction();

    public IgnoreResultFunction() {
        // The 1 passed to Lambda is the function's arity and matches the single invoke parameter.
        super(1);
    }

    @Override
    public Unit invoke(ReportPhotoModelItem reportPhotoModelItem) {
        return Unit.INSTANCE;
    }
}
