/*
 * Adapts checked events from a CompoundButton to the callback held by an ActionListener, adding
 * that listener's position.
 */
package app.ui.main.extensions;

import android.widget.CompoundButton;

import app.listener.ActionListener;

/**
 * Hands the checked changes of a switch to a binding's action listener.
 */
public final class ActionCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ActionListener listener;

    public ActionCheckedChangeListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // position is read from the listener at each change, not when this object is built.
        listener.callback.onCheckedChanged(listener.position, buttonView, isChecked);
    }
}
