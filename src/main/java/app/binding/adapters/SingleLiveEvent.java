/*
 * A MutableLiveData that delivers each set value at most once. setValue raises a pending flag, and
 * the wrapper that observe registers passes a change on only if it can clear that flag atomically.
 * With several observers, whichever wrapper clears the flag first gets the value and the others
 * skip it, which is why a warning is logged.
 */
package app.binding.adapters;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {
  public final AtomicBoolean mPending = new AtomicBoolean(false);

  @Override
  public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
    Intrinsics.checkNotNullParameter(owner, "owner");
    Intrinsics.checkNotNullParameter(observer, "observer");

    if (hasActiveObservers()) {
      Timber.w("Multiple observers registered but only one will be notified of changes.");
    }

    // Deliver a value only once, after it was set
    super.observe(owner, new Observer<T>() {
      @Override
      public final void onChanged(T t) {
        // compareAndSet checks and clears the flag in one step. A redelivery of the same value,
        // for example when the lifecycle restarts, finds the flag false and is dropped.
        if (mPending.compareAndSet(true, false)) {
          observer.onChanged(t);
        }
      }
    });
  }

  @Override
  public void setValue(T t) {
    // The flag must be raised before super.setValue, which dispatches to active observers right
    // away.
    mPending.set(true);
    super.setValue(t);
  }
}
