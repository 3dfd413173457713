/*
 * Declares an abstract data-binding base for a profile-creation form bound to a
 * CreateYourProfileViewModel. The form has a masked input, name, email, address and city text
 * inputs, an address clear button in a wrapper, an image and an action button. The constructor
 * hands the binding component, root and field count to ViewDataBinding and keeps ten of the views
 * as public final fields. A concrete subclass implements setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.registration.createprofile.CreateYourProfileViewModel;

import by.solrivo.maskededittext.MaskEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PaymentFormBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final AppCompatImageButton adressClear;
    public final TextInputEditText addressInput;
    public final FrameLayout adressInputWrapper;
    public final TextInputEditText cityInput;
    public final MaskEditText maskedInput;
    public final FrameLayout container;
    public final TextInputEditText emailInput;
    public final AppCompatImageView img;
    public final TextInputEditText nameInput;
    /**
     * Starts null; nothing in this class assigns it.
     */
    public CreateYourProfileViewModel mViewModel;

    /**
     * Views are positional, so a subclass must pass them in exactly this order. Each kept field
     * takes the argument of the same name.
     */
    public PaymentFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton actionButton
        , FrameLayout adressInputWrapper
        , MaskEditText maskedInput
        , TextInputEditText nameInput
        , TextInputEditText emailInput
        , TextInputEditText addressInput
        , TextInputEditText cityInput
        , FrameLayout buttonWrapper
        , AppCompatImageButton adressClear
        , View separator
        , ImageView bg
        , AppCompatImageView img
        , FrameLayout container
        , ScrollView scrollView
        , ConstraintLayout contentLayout
        , TextView header
        , TextInputLayout nameInputLayout
        , TextInputLayout emailInputLayout
        , TextInputLayout textInputLayout
        , TextInputLayout addressInputLayout
        , TextInputLayout cityInputLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.adressClear = adressClear;
        this.addressInput = addressInput;
        this.adressInputWrapper = adressInputWrapper;
        this.cityInput = cityInput;
        this.maskedInput = maskedInput;
        this.container = container;
        this.emailInput = emailInput;
        this.img = img;
        this.nameInput = nameInput;
    }
    /**
     * Left to the concrete subclass, which receives the CreateYourProfileViewModel.
     */
    public abstract void setViewModel(CreateYourProfileViewModel ViewModel);
}
