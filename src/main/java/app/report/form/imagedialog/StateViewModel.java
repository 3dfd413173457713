package app.report.form.imagedialog;

import androidx.lifecycle.LiveData;

import i0.x.c.i;

import p0.h.b.f;
import p0.p.a0;
import p0.p.l0;

/**
 * Holds a loading flag. loadingStateChanges is derived from loadingState once, in the constructor,
 * and is never reassigned.
 */
public final class StateViewModel extends l0 {
    public final a0<Boolean> loadingState = new a0<>();
    public final LiveData<Boolean> loadingStateChanges;

    public StateViewModel() {
        LiveData distinctUntilChanged = f.s(loadingState);
        i.d(distinctUntilChanged, "Transformations.distinctUntilChanged(this)");
        loadingStateChanges = distinctUntilChanged;
    }
}
