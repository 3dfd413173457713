/*
 * Declares a binding for a PIN entry screen with a PinEntryEditText, a NumPad and a backspace
 * button, holding an AuthCodeViewModel that subclasses set through setViewModel. Only five of the
 * views handed to the constructor are kept as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.registration.authcode.AuthCodeViewModel;

import by.solrivo.ui.views.NumPad;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public abstract class PinEntryBinding extends ViewDataBinding {
    public final PinEntryEditText pinEntry;
    public final AppCompatImageButton backspaceButton;
    public final NumPad numPad;
    public final ConstraintLayout pinContainer;
    public final AppCompatTextView titleText;
    public AuthCodeViewModel mViewModel;

    /**
     * The many AppCompatTextView parameters sit side by side, so callers must pass them in exactly
     * this order; a swap compiles but stores the wrong view as titleText.
     */
    public PinEntryBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView dotOne, PinEntryEditText pinEntry, AppCompatButton callButton, AppCompatImageButton backspaceButton, AppCompatTextView eightAndOther, AppCompatTextView numberEight, AppCompatTextView numberFive, AppCompatTextView numberFour, AppCompatTextView numberNine, AppCompatTextView numberOne, AppCompatTextView numberSeven, AppCompatTextView numberSix, AppCompatTextView numberThree, AppCompatTextView numberTwo, NumPad numPad, ConstraintLayout pinContainer, ConstraintLayout pinContent, AppCompatTextView subtitleText, AppCompatTextView titleText, TextView zeroAndOther) {
        super(bindingComponent, root, localFieldCount);
        this.pinEntry = pinEntry;
        this.backspaceButton = backspaceButton;
        this.numPad = numPad;
        this.pinContainer = pinContainer;
        this.titleText = titleText;
    }

    public abstract void setViewModel(AuthCodeViewModel viewModel);
}
