package app.registration.authcode;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import b.h.a.b.n.f0;

import java.util.Objects;
import java.util.concurrent.Executor;

import org.gotrend.R;

import p0.p.b0;

public final class SmsStatusObserver<T> implements b0 {
    public final AuthCodeObserversSetup setup;

    @Override
    public void d(Object o) {
        SmsCodeTimer.TimerEvent event = (SmsCodeTimer.TimerEvent) o;
        // Unlike the tick observer, unknown timer events fall through every branch and do nothing.
        if (event instanceof SmsCodeTimer.TimerEvent.StartedEvent) {
            TextView view = (AppCompatTextView) setup.this$0.findCachedViewById(R.id.tvRequestCodeDsc);
            // The resend text stays disabled while the timer runs, so a second request cannot
            // start early.
            view.setEnabled(false);
            // Start the SMS retriever; its result is ignored.
            Context context = setup.this$0.J0();
            b.h.a.b.n.i task = new b.h.a.b.h.b.h(context).b(1, new b.h.a.b.h.b.i());
            VoidSuccessListener successListener = VoidSuccessListener.INSTANCE;
            f0 taskImpl = (f0) task;
            Objects.requireNonNull(taskImpl);
            Executor executor = b.h.a.b.n.k.a;
            // Both listeners run on the same executor; success and failure are each passed to a
            // listener that does nothing.
            taskImpl.g(executor, successListener);
            taskImpl.e(executor, FailureLogger.INSTANCE);
        } else if (event instanceof SmsCodeTimer.TimerEvent.FinishedEvent) {
            TextView view = (AppCompatTextView) setup.this$0.findCachedViewById(R.id.tvRequestCodeDsc);
            // When the timer finishes, the text switches to resend_again and becomes clickable
            // again.
            view.setText(setup.this$0.S(R.string.resend_again));
            TextView view1 = (AppCompatTextView) setup.this$0.findCachedViewById(R.id.tvRequestCodeDsc);
            view1.setEnabled(true);
        } else if (event instanceof SmsCodeTimer.TimerEvent.RestartedEvent) {
            TextView view = (AppCompatTextView) setup.this$0.findCachedViewById(R.id.tvRequestCodeDsc);
            // A restart disables the text again but keeps the current text; the ticks then rewrite
            // it.
            view.setEnabled(false);
        } else if (event instanceof SmsCodeTimer.TimerEvent.ExpiredEvent) {
            // An expired code only raises an error; the resend text is left as it was.
            setup.this$0.showError("Sms Expired");
        }
    }

    public SmsStatusObserver(AuthCodeObserversSetup setup) {
        this.setup = setup;
    }
}
