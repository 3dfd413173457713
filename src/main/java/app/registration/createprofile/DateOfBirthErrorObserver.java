package app.registration.createprofile;

import app.domain.validation.DateOfBirthValidationError;

import com.google.android.material.textfield.TextInputLayout;

import i0.h;
import i0.x.c.i;

import org.gotrend.R;

import p0.p.b0;

/**
 * Observes date of birth input validation state and displays an error message if input is invalid.
 */
public final class DateOfBirthErrorObserver<T> implements b0 {
    public final ProfileObserversSetup setup;

    @Override
    public void d(Object o) {
        DateOfBirthValidationError validation = (DateOfBirthValidationError) o;
        // The date of birth layout shows the error text for the current validation state.
        TextInputLayout layout = (TextInputLayout) setup.this$0.findCachedViewById(R.id.vDateOfBirthLayout);
        String error;
        // Startup, the initial state, shows no error, so an untouched field starts clean.
        if (i.a(validation, DateOfBirthValidationError.Startup.INSTANCE)) {
            error = null;
        } else {
            // Only InvalidDateOfBirth sets an error; any other state throws.
            if (!i.a(validation, DateOfBirthValidationError.InvalidDateOfBirth.INSTANCE)) {
                throw new h();
            }
            error = setup.this$0.getString(R.string.birth_date_invalid);
        }
        layout.setError(error);
    }

    public DateOfBirthErrorObserver(ProfileObserversSetup setup) {
        this.setup = setup;
    }
}
