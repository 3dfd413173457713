/*
 * Reacts to the SMS timer's lifecycle events by toggling the tvRequestCodeDsc resend label,
 * starting the SMS Retriever client when a timer starts, and showing an error dialog once the code
 * expires. Events of any other TimerEvent type are ignored, because no branch matches them.
 */
package app.registration.authcode;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

import org.gotrend.R;

public final class SmsStatusObserver<T> implements Observer<T> {
    public final AuthCodeObserversSetup setup;

    @Override
    public void onChanged(Object o) {
        SmsCodeTimer.TimerEvent event = (SmsCodeTimer.TimerEvent) o;
        if (event instanceof SmsCodeTimer.TimerEvent.StartedEvent) {
            TextView view = (AppCompatTextView) setup.this$0.requireView().findViewById(R.id.tvRequestCodeDsc);
            // Disabled while the countdown runs; FinishedEvent enables it again.
            view.setEnabled(false);
            // Start the SMS retriever; its result is ignored.
            Context context = setup.this$0.requireContext();
            Task<Void> task = SmsRetriever.getClient(context).startSmsRetriever();
            VoidSuccessListener successListener = VoidSuccessListener.INSTANCE;
            // Both no-op listeners run on the main thread executor, and neither reacts to the
            // outcome.
            Executor executor = TaskExecutors.MAIN_THREAD;
            task.addOnSuccessListener(executor, successListener);
            task.addOnFailureListener(executor, FailureLogger.INSTANCE);
        } else if (event instanceof SmsCodeTimer.TimerEvent.FinishedEvent) {
            TextView view = (AppCompatTextView) setup.this$0.requireView().findViewById(R.id.tvRequestCodeDsc);
            // On finish the countdown text is replaced with resend_again and the label is enabled
            // again.
            view.setText(setup.this$0.getString(R.string.resend_again));
            TextView view1 = (AppCompatTextView) setup.this$0.requireView().findViewById(R.id.tvRequestCodeDsc);
            view1.setEnabled(true);
        } else if (event instanceof SmsCodeTimer.TimerEvent.RestartedEvent) {
            TextView view = (AppCompatTextView) setup.this$0.requireView().findViewById(R.id.tvRequestCodeDsc);
            // A restart disables the label again without changing its text; ResendTimerObserver
            // updates the text from ticks.
            view.setEnabled(false);
        } else if (event instanceof SmsCodeTimer.TimerEvent.ExpiredEvent) {
            setup.this$0.showErrorDialog("Sms Expired");
        }
    }

    public SmsStatusObserver(AuthCodeObserversSetup setup) {
        this.setup = setup;
    }
}
