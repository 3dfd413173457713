/*
 * Wraps an observer so that it gets exactly one value: the first change is passed on, and then the
 * wrapper removes itself from the given LiveData.
 */
package app.binding.adapters;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class OneShotObserver implements Observer {
  public final LiveData liveData;
  public final Observer observer;

  @Override
  public void onChanged(Object t) {
    this.observer.onChanged(t);
    // Removal comes after forwarding, so the wrapped observer still sees the value. The LiveData
    // passed in must be the one this wrapper was registered on.
    this.liveData.removeObserver(this);
  }

  public OneShotObserver(LiveData liveData, Observer observer) {
    this.liveData = liveData;
    this.observer = observer;
  }
}
