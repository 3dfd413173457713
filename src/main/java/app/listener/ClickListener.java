/*
 * Binds a fixed position to a click callback so one ClickCallback can serve many views; each click
 * forwards that stored position together with the clicked view.
 */
package app.listener;

import android.view.View;

public final class ClickListener implements View.OnClickListener {

    public final ClickCallback callback;
    public final int position;

    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position, v);
    }

    public interface ClickCallback {
        void onItemClick(int position, View view);
    }
}
