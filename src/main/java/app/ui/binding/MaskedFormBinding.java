/*
 * Declares an abstract data-binding base for a profile editing form. The form has first and last
 * name inputs, avatar, photo and badge images, clear and menu buttons, and email and phone text.
 * The constructor passes the binding pieces to ViewDataBinding and keeps eleven views in public
 * final fields. A concrete subclass implements setProfile, and the getters expose the model and
 * the two name inputs.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.profile.viewmodel.EditProfileViewModel;

public abstract class MaskedFormBinding extends ViewDataBinding {

    public final android.widget.ImageView avatarView;
    public final androidx.appcompat.widget.AppCompatImageView badgeView;
    public final androidx.appcompat.widget.AppCompatImageButton clearButton;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.TextView emailText;
    public final com.google.android.material.textfield.TextInputEditText firstNameInput;
    public final com.google.android.material.textfield.TextInputEditText lastNameInput;
    public final android.widget.ImageButton menuButton;
    public final android.widget.TextView phoneText;
    public final android.widget.ImageView photoView;
    public final android.widget.ImageView editIcon;
    /**
     * Starts null and nothing here assigns it, so getProfile returns null until the field is set
     * elsewhere.
     */
    public EditProfileViewModel mProfile;

    /**
     * Arguments are positional, so a subclass must pass the views in exactly this order. Each
     * stored field takes the argument of the same name, except editIcon.
     */
    public MaskedFormBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText firstNameInput, com.google.android.material.textfield.TextInputEditText lastNameInput, android.widget.FrameLayout photoContainer, androidx.appcompat.widget.AppCompatImageButton clearButton, android.widget.ImageButton menuButton, android.widget.ImageView avatarView, android.widget.ImageView photoView, androidx.appcompat.widget.AppCompatImageView badgeView, android.widget.ImageView editNameIcon, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.ScrollView scrollView, androidx.constraintlayout.widget.ConstraintLayout header, android.widget.TextView emailText, android.widget.TextView phoneText, android.widget.TextView textInputLayout5, com.google.android.material.textfield.TextInputLayout firstNameInputLayout, com.google.android.material.textfield.TextInputLayout lastNameInputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.clearButton = clearButton;
        this.container = container;
        this.emailText = emailText;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.menuButton = menuButton;
        this.phoneText = phoneText;
        this.photoView = photoView;
        // editIcon is filled from the editNameIcon argument.
        this.editIcon = editNameIcon;
    }

    /**
     * Implemented by the concrete subclass that receives the EditProfileViewModel.
     */
    public abstract void setProfile(EditProfileViewModel profile);

    /**
     * The model and the name fields under the names the screen reads them by.
     */
    public EditProfileViewModel getProfile() {
        return mProfile;
    }

    /**
     * Returns the same view object as firstNameInput, so text set through it changes the live
     * input.
     */
    public com.google.android.material.textfield.TextInputEditText getEtFirstName() {
        return firstNameInput;
    }

    /**
     * Likewise returns the same object as lastNameInput.
     */
    public com.google.android.material.textfield.TextInputEditText getEtLastName() {
        return lastNameInput;
    }
}
