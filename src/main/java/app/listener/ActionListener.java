package app.listener;

import app.ui.ActionSource;

/**
 * Holds its callback and the id it hands on with each checked change.
 */
public final class ActionListener implements ActionSource {
    public final ActionCallback callback;
    public final int position;

    public ActionListener(ActionCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    public interface ActionCallback {
        void onCheckedChanged(int position, android.widget.CompoundButton buttonView, boolean isChecked);
    }
}
