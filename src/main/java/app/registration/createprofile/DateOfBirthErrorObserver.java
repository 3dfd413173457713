package app.registration.createprofile;

import androidx.lifecycle.Observer;

import app.domain.result.Outcome;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.gotrend.R;

/**
 * Observes date of birth input validation state and displays an error message if input is invalid.
 */
public final class DateOfBirthErrorObserver<T> implements Observer<T> {
    public final ProfileObserversSetup setup;

    @Override
    public void onChanged(Object o) {
        Outcome validation = (Outcome) o;
        // The date of birth layout shows the error text for the current validation state.
        TextInputLayout layout = (TextInputLayout) setup.this$0.findViewById(R.id.vDateOfBirthLayout);
        String error;
        // Loading, the initial state, shows no error, so an untouched field starts clean.
        if (Intrinsics.areEqual(validation, Outcome.Loading.INSTANCE)) {
            error = null;
        } else {
            // Only Empty sets an error; any other state throws.
            if (!Intrinsics.areEqual(validation, Outcome.Empty.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            error = setup.this$0.getString(R.string.birth_date_invalid);
        }
        layout.setError(error);
    }

    public DateOfBirthErrorObserver(ProfileObserversSetup setup) {
        this.setup = setup;
    }
}
