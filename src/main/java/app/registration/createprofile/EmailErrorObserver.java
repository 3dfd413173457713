package app.registration.createprofile;

import androidx.lifecycle.Observer;

import app.validation.EmailState;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.NoWhenBranchMatchedException;

import org.gotrend.R;

/**
 * Observes email input validation state and displays an error message if input is invalid.
 */
public final class EmailErrorObserver<T> implements Observer<T> {
    public final ProfileObserversSetup setup;

    @Override
    public void onChanged(Object o) {
        EmailState validation = (EmailState) o;
        TextInputLayout layout = (TextInputLayout) setup.this$0.findViewById(R.id.vEmailLayout);
        String error;
        // Valid clears the error text and Invalid shows email_invalid.
        if (validation instanceof EmailState.Valid) {
            error = null;
        } else {
            // Any other validation subtype throws rather than leaving a stale error.
            if (!(validation instanceof EmailState.Invalid)) {
                throw new NoWhenBranchMatchedException();
            }
            error = setup.this$0.getString(R.string.email_invalid);
        }
        layout.setError(error);
    }

    public EmailErrorObserver(ProfileObserversSetup setup) {
        this.setup = setup;
    }
}
