/*
 * Shows the observed phone number in the auth code prompt text of the fragment held by
 * setup.this$0.
 */
package app.registration.authcode;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import by.solrivo.domain.models.PhoneNumber;
import by.solrivo.domain.models.PhoneNumberKt;

import org.gotrend.R;

public final class PhoneNumberObserver<T> implements Observer<T> {
    public final AuthCodeObserversSetup setup;

    @Override
    public void onChanged(Object o) {
        PhoneNumber phoneNumber = (PhoneNumber) o;
        // requireView throws if the fragment has no view, so this callback depends on the view
        // still existing.
        TextView view = (AppCompatTextView) setup.this$0.requireView().findViewById(R.id.tvEnterAuthorizationCode);
        Fragment fragment = setup.this$0;
        Object[] args = new Object[1];
        // The formatted number fills the single placeholder of enter_auth_code_sent_to_n.
        args[0] = PhoneNumberKt.toPhoneNumberString(phoneNumber);
        view.setText(fragment.getString(R.string.enter_auth_code_sent_to_n, args));
    }

    public PhoneNumberObserver(AuthCodeObserversSetup setup) {
        this.setup = setup;
    }
}
