package app.registration.createprofile;

import com.google.android.material.textfield.TextInputLayout;

import i0.h;

import org.gotrend.R;

import p0.p.b0;

/**
 * Observes email input validation state and displays an error message if input is invalid.
 */
public final class EmailErrorObserver<T> implements b0 {
    public final ProfileObserversSetup setup;

    @Override
    public void d(Object o) {
        c.c.a.a.a.a validation = (c.c.a.a.a.a) o;
        TextInputLayout layout = (TextInputLayout) setup.this$0.findCachedViewById(R.id.vEmailLayout);
        String error;
        // b_2 clears the error text and a_2 shows email_invalid.
        if (validation instanceof c.c.a.a.a.a.b_2) {
            error = null;
        } else {
            // Any other validation subtype throws rather than leaving a stale error.
            if (!(validation instanceof c.c.a.a.a.a.a_2)) {
                throw new h();
            }
            error = setup.this$0.getString(R.string.email_invalid);
        }
        layout.setError(error);
    }

    public EmailErrorObserver(ProfileObserversSetup setup) {
        this.setup = setup;
    }
}
