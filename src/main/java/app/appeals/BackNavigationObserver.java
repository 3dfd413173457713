/*
 * Reacts to a back-navigation event on the appeals list. It reads the NAV_DESTINATION extra from
 * the host activity's intent and then either finishes the activity or performs a back press. The
 * registrar gives access to the fragment, which supplies the activity.
 */
package app.appeals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import by.solrivo.ui.screens.menu.support.SupportActivity;
import by.solrivo.ui.screens.menu.support.appeals.list.AppealsListFragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class BackNavigationObserver implements Observer {
    public final ObserverRegistrar registrar;

    // Finishes the activity or goes back, depending on the destination the activity was opened with.
    @Override
    public void onChanged(Object o) {
        Activity activity = registrar.this$0.requireActivity();
        Intent intent = activity.getIntent();
        Bundle extras;
        SupportActivity.NavDestination navDestination;
        // A missing intent or missing extras leaves the destination null, and the second branch
        // treats null the same as OtherDestination.
        if (intent != null && (extras = intent.getExtras()) != null) {
            navDestination = extras.getParcelable("NAV_DESTINATION");
        } else {
            navDestination = null;
        }
        // When the activity was started with AppealsListDestination, the whole activity is
        // finished instead of going back a step.
        if (Intrinsics.areEqual(navDestination, SupportActivity.NavDestination.AppealsListDestination.INSTANCE)) {
            registrar.this$0.requireActivity().finish();
        } else if (Intrinsics.areEqual(navDestination, SupportActivity.NavDestination.OtherDestination.INSTANCE) || navDestination == null) {
            // getActivity can return null once the fragment is detached, so the back press only
            // happens while a host exists. Any destination value other than these two does
            // nothing.
            ComponentActivity hostActivity = registrar.this$0.getActivity();
            if (hostActivity != null) {
                hostActivity.onBackPressed();
            }
        }
    }

    public BackNavigationObserver(ObserverRegistrar registrar) {
        this.registrar = registrar;
    }

    public BackNavigationObserver(AppealsListFragment fragment) {
        this(new ObserverRegistrar(fragment));
    }
}
