/*
 * Writes the resend countdown into the tvRequestCodeDsc label on each tick from the view model's
 * timer.
 */
package app.registration.authcode;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import kotlin.NoWhenBranchMatchedException;

import org.gotrend.R;

/**
 * Resend request timer observer.
 */
public final class ResendTimerObserver<T> implements Observer<T> {
    public final AuthCodeObserversSetup setup;

    @Override
    public void onChanged(Object o) {
        SmsCodeTimer.TickEvent event = (SmsCodeTimer.TickEvent) o;
        TextView view = (AppCompatTextView) setup.this$0.requireView().findViewById(R.id.tvRequestCodeDsc);
        String text;
        // ActiveTick and RestartedTick both render the same resend_again_after_n_seconds text with
        // their remaining seconds. For example, 30 remaining gives the string formatted with 30;
        // only the class the count comes from differs.
        if (event instanceof SmsCodeTimer.TickEvent.ActiveTick) {
            text = setup.this$0.getString(R.string.resend_again_after_n_seconds,
                    ((SmsCodeTimer.TickEvent.ActiveTick) event).getRemainingSeconds());
        } else {
            if (!(event instanceof SmsCodeTimer.TickEvent.RestartedTick)) {
                // Any other TickEvent subtype fails loudly rather than leaving the label stale.
                throw new NoWhenBranchMatchedException();
            }
            text = setup.this$0.getString(R.string.resend_again_after_n_seconds,
                    ((SmsCodeTimer.TickEvent.RestartedTick) event).getRemainingSeconds());
        }
        view.setText(text);
    }

    public ResendTimerObserver(AuthCodeObserversSetup setup) {
        this.setup = setup;
    }
}
