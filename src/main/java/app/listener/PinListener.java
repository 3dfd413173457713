/*
 * Adapts the PIN entry widget's completion event to a PinCallback: when a PIN is entered, its text
 * is handed on with the fixed position 2.
 */
package app.listener;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public final class PinListener implements PinEntryEditText.OnPinEnteredListener {
    public final PinCallback callback;

    public PinListener(PinCallback callback, int position) {
        this.callback = callback;
    }

    @Override
    public void onPinEntered(CharSequence charSequence) {
        callback.onPinChanged(2, charSequence);
    }

    public interface PinCallback {
        void onPinChanged(int position, CharSequence charSequence);
    }
}
