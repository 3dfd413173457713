/*
 * Abstract binding base for an e-mail change form. It keeps the submit button, the e-mail input,
 * its frame and its input layout as final fields. Subclasses implement setViewModel, which takes
 * the ChangeEmailViewModel that the public viewModel field holds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.profile.email.ChangeEmailViewModel;

import by.solrivo.ui.views.TextInputEditTextBackEvent;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding extends ViewDataBinding {
    /**
     * Not final and not set here; a subclass's setViewModel writes it before a rebind reads it.
     */
    public ChangeEmailViewModel viewModel;
    public final AppCompatButton submitButton;
    public final TextInputEditTextBackEvent emailInput;
    public final FrameLayout inputContainer;

    public
    final TextInputLayout emailLayout;
    public FormBinding(Object item, View container, int message, AppCompatButton submitButton, TextInputEditTextBackEvent emailInput, FrameLayout inputContainer, AppCompatTextView textInputLayout, TextInputLayout emailLayout) {
        super(item, container, message);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.inputContainer = inputContainer;

        this.emailLayout = emailLayout;
    }

    public abstract void setViewModel(ChangeEmailViewModel viewModel);

    /**
     * The e-mail field under the name the screen reads it by.
     */
    public TextInputEditTextBackEvent getEtEmail() {
        return emailInput;
    }
}
