package app.binding.adapters;

import androidx.lifecycle.LiveData;

import p0.p.b0;

public final class OneShotObserver implements b0 {
  public final LiveData liveData;
  public final b0 observer;

  @Override
  public void d(Object t) {
    this.observer.d(t);
    // Runs only after forwarding, so the wrapped observer always gets this value first.
    this.liveData.k(this);
  }

  public OneShotObserver(LiveData liveData, b0 observer) {
    this.liveData = liveData;
    this.observer = observer;
  }
}
