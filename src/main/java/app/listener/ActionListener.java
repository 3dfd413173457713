package app.listener;

import app.ui.ActionSource;

/**
 * Only holds its callback. ActionCallback declares no methods.
 */
public final class ActionListener implements ActionSource {
    public final ActionCallback callback;

    public ActionListener(ActionCallback callback, int position) {
        this.callback = callback;
    }

    public interface ActionCallback {

    }
}
