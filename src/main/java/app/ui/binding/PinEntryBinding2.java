/*
 * Abstract data-binding base for a PIN entry screen driven by a NumPadViewModel. The constructor
 * takes many views, but it assigns only the PIN field, delete button, number pad and root layout.
 * The delete button is exposed under a second name, backButton. A subclass supplies setViewModel
 * and is expected to store the model in mViewModel, which getViewModel returns.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.scan.numpad.NumPadViewModel;

import by.solrivo.ui.views.NumPad;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public abstract class PinEntryBinding2 extends ViewDataBinding {

    /**
     * getViewModel returns this field, so it stays null until a subclass's setViewModel assigns
     * it.
     */
    public NumPadViewModel mViewModel;
    @NonNull
    public final PinEntryEditText pinEntry;
    @NonNull
    public final AppCompatImageButton deleteButton;
    /**
     * deleteButton under the name PinBinding uses; it leaves the screen.
     */
    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final NumPad numPad;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Only pinEntry, deleteButton, numPad and rootLayout are assigned from these parameters.
     */
    public PinEntryBinding2(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView textView0
        , AppCompatImageView iconView
        , PinEntryEditText pinEntry
        , AppCompatButton btnConnect
        , AppCompatImageButton deleteButton
        , AppCompatTextView tvLocCorrectCode
        , AppCompatTextView tv1
        , AppCompatTextView tv2
        , AppCompatTextView tv3
        , AppCompatTextView tv4
        , AppCompatTextView tv5
        , AppCompatTextView tv6
        , AppCompatTextView tv7
        , AppCompatTextView tv8
        , AppCompatTextView tv9
        , NumPad numPad
        , ConstraintLayout rootLayout
        , ConstraintLayout clLocation
        , AppCompatTextView tvDescription
        , AppCompatTextView tvLocDescription
        ) {
        super(bindingComponent, root, localFieldCount);
        this.pinEntry = pinEntry;
        this.deleteButton = deleteButton;
        // backButton and deleteButton refer to the same object, so a click listener set through
        // one name replaces a listener set through the other.
        this.backButton = deleteButton;
        this.numPad = numPad;
        this.rootLayout = rootLayout;
    }
    public abstract void setViewModel(@Nullable NumPadViewModel viewModel);

    @Nullable
    public NumPadViewModel getViewModel() {
        return mViewModel;
    }

}
