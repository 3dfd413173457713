/*
 * Whatever value is emitted, opens MapActivity, then closes the host activity together with the
 * activities below it in its task that share its affinity.
 */
package app.registration.wizard;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Observer;

import by.solrivo.ui.screens.map.MapActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MapNavigationObserver<T> implements Observer<T> {
    public MapNavigationObserver(WizardActivityHost host) {
        this.host = host;
    }

    @Override
    public void onChanged(Object obj) {
        Activity activity = host.this$0;
        Intrinsics.checkNotNullParameter(activity, "context");
        activity.startActivity(new Intent(activity, MapActivity.class));
        // This runs after startActivity, so the map screen has already been launched when these
        // activities finish.
        host.this$0.finishAffinity();
    }

    public final WizardActivityHost host;
}
