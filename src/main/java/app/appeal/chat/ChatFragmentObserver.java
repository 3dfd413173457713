/*
 * Observer that turns chat screen events into navigation, reading the fragment only when a value
 * arrives.
 */
package app.appeal.chat;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;

import by.solrivo.ui.screens.menu.support.appeals.chat.ChatFragment;

import kotlin.Unit;

/**
 * Chat screen clicks, chosen by mode: 0 goes back, 1 opens the image picker. The emitted value is
 * ignored.
 */
public final class ChatFragmentObserver implements Observer {
    public final int mode;
    public final ChatFragment owner;

    public ChatFragmentObserver(int mode, ChatFragment owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object o) {
        // Only 0 goes back; every other mode, not just 1, launches the picker.
        if (mode == 0) {
            ComponentActivity activity = owner.getActivity();
            // This is null once the fragment is detached, and the back event is then dropped.
            if (activity != null) {
                activity.onBackPressed();
            }
        } else {
            // The picker launcher takes no real input, so Unit is passed.
            owner.getActivityResultLauncher().launch(Unit.INSTANCE);
        }
    }
}
