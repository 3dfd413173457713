/*
 * Holds a loading flag and exposes a view of it that drops repeated values: setting true, true,
 * false reaches observers as true, false.
 */
package app.report.form.imagedialog;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class StateViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    public final LiveData<Boolean> loadingStateChanges;

    public StateViewModel() {
        // loadingState is set by its field initializer before this body runs, so it is non-null
        // here.
        LiveData distinctUntilChanged = Transformations.distinctUntilChanged(loadingState);
        Intrinsics.checkNotNullExpressionValue(distinctUntilChanged, "Transformations.distinctUntilChanged(this)");
        loadingStateChanges = distinctUntilChanged;
    }
}
