/*
 * Click listener that sends a click on any view it is set on to the held activity's back-press
 * handling.
 */
package app.ui.base;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final WebViewActivity activity;

    public BackClickListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
