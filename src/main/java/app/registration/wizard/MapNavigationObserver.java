package app.registration.wizard;

import android.app.Activity;
import android.content.Intent;

import by.solrivo.ui.screens.map.MapActivity;

import i0.x.c.i;

import p0.p.b0;

public final class MapNavigationObserver<T> implements b0 {
    public MapNavigationObserver(WizardActivityHost host) {
        this.host = host;
    }

    @Override
    public void d(Object obj) {
        Activity activity = host.this$0;
        i.e(activity, "context");
        activity.startActivity(new Intent(activity, MapActivity.class));
        // Runs after startActivity and closes this activity and the ones below it in the task, so
        // Back cannot return to the wizard.
        host.this$0.finishAffinity();
    }

    public final WizardActivityHost host;
}
