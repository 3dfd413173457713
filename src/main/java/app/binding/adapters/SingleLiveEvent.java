package app.binding.adapters;

import i0.x.c.i;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import p0.p.a0;
import p0.p.b0;
import p0.p.s;

/**
 * Passes each set value to at most one observer. Whichever wrapped observer receives the value
 * first clears the pending flag, and the others get nothing.
 */
public final class SingleLiveEvent<T> extends a0<T> {
  public final AtomicBoolean mPending = new AtomicBoolean(false);

  @Override
  public void f(s owner, final b0<? super T> observer) {
    i.e(owner, "owner");
    i.e(observer, "observer");

    if (e()) {
      Object[] args = new Object[0];
      Objects.requireNonNull(w0.a.a.c);
      for (w0.a.a.b logWriter : w0.a.a.b) {
        logWriter.e("Multiple observers registered but only one will be notified of changes.", args);
      }
    }

    // Deliver a value only once, after it was set
    super.f(owner, new b0<T>() {
      @Override
      public final void d(T t) {
        if (mPending.compareAndSet(true, false)) {
          observer.d(t);
        }
      }
    });
  }

  @Override
  public void l(T t) {
    // The flag is raised before the value is handed on, so the wrapper already finds it set.
    mPending.set(true);
    super.l(t);
  }
}
