/*
 * Shows or clears the error under the email field of the owner's this$0 form whenever a new
 * EmailState arrives.
 */
package app.profile.email;

import androidx.lifecycle.Observer;

import app.ui.binding.FormBinding;
import app.validation.EmailState;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.gotrend.R;

public final class EmailErrorObserver<T> implements Observer<EmailState> {
    public final ChangeEmailObservers owner;

    public EmailErrorObserver(ChangeEmailObservers changeEmailObservers) {
        this.owner = changeEmailObservers;
    }

    @Override
    public final void onChanged(EmailState result) {
        String str;
        FormBinding formBinding = this.owner.this$0.binding;
        // If the form binding is still null, UninitializedPropertyAccessException naming binding
        // is thrown.
        if (formBinding != null) {
            TextInputLayout textInputLayout = formBinding.emailLayout;
            if (result instanceof EmailState.Valid) {
                str = null;
            } else if (result instanceof EmailState.Invalid) {
                str = this.owner.this$0.getString(R.string.email_invalid);
            } else {
                // Any other state, including null, ends in NoWhenBranchMatchedException, so each
                // new EmailState subtype needs its own branch here.
                throw new NoWhenBranchMatchedException();
            }
            // Passing null removes a message shown earlier; the email_invalid text is shown for
            // Invalid.
            textInputLayout.setError(str);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
