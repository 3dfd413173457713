/*
 * Declares the view references and the BadRateViewModel slot for the force-stop form binding, and
 * leaves the data flow to a subclass that implements setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.ride.forcefinish.BadRateViewModel;

public abstract class ForceStopBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatTextView errorText;
    @NonNull
    public final AppCompatEditText reasonEditText;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final AppCompatImageButton clearButton;
    @NonNull
    public final ConstraintLayout formLayout;
    /**
     * Read by the subclass in executeBindings and in its text and click callbacks. It is null
     * until setViewModel runs, and those paths then fall back to defaults or do nothing.
     */
    public BadRateViewModel viewModel;

    /**
     * localFieldCount is passed to ViewDataBinding, which reserves that many observer slots;
     * ForceStopBinding passes 3, one for each LiveData it registers.
     */
    public ForceStopBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton confirmButton, AppCompatEditText reasonEditText, AppCompatTextView hintText, AppCompatImageButton clearButton, NestedScrollView scrollView, ConstraintLayout formLayout, RelativeLayout titleContainer, AppCompatTextView errorText, AppCompatTextView separatorText, AppCompatTextView descriptionText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.reasonEditText = reasonEditText;
        this.hintText = hintText;
        this.clearButton = clearButton;
        this.formLayout = formLayout;
        this.errorText = errorText;
        this.descriptionText = descriptionText;
    }

    /**
     * ForceStopBinding's version stores the model, marks bit 8 dirty and requests a rebind so the
     * views pick up the model's LiveData.
     */
    public abstract void setViewModel(@Nullable BadRateViewModel viewModel);
}
