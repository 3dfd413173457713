/*
 * Holds one event source, written through mutableLiveData and observed read-only through liveData,
 * which is the same object.
 */
package app.parking.rules;

import androidx.lifecycle.LiveData;

import app.binding.adapters.SingleLiveEvent;
import app.common.base.BaseViewModel;

public final class ViewModelHolder extends BaseViewModel {

    public final SingleLiveEvent mutableLiveData = new SingleLiveEvent<>();
    public final LiveData liveData = mutableLiveData;

}
