/*
 * An observer for a wizard fragment that ignores the emitted value. Mode 0 navigates to create
 * profile and calls finishAffinity, mode 1 starts a new WizardActivity and calls finishAffinity,
 * and mode 2 navigates up; other modes throw NullPointerException. The owner must be a
 * WizardNavHost.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import by.solrivo.ui.screens.registration.wizard.WizardActivity;

import org.gotrend.R;

public final class WizardNavObserver<T> implements Observer<T> {
    public final int mode;
    public final Object owner;

    public WizardNavObserver(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final void onChanged(Object t) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                }
                NavHostFragment.findNavController(((WizardNavHost) this.owner).this$0).navigateUp();
                return;
            }
            Fragment wizardFragment = ((WizardNavHost) this.owner).this$0;
            Context J0 = wizardFragment.requireContext();
            // The new WizardActivity is started first. finishAffinity then finishes the current
            // activity and those below it with the same affinity, so pressing back does not return
            // to them.
            wizardFragment.startActivity(WizardActivity.createIntent(J0));
            Activity x1 = ((WizardNavHost) this.owner).this$0.getActivity();
            if (x1 != null) {
                x1.finishAffinity();
            }
            return;
        }
        // navigate runs before finishAffinity. The activity is null-checked because getActivity
        // returns null once the fragment is detached.
        NavHostFragment.findNavController(((WizardNavHost) this.owner).this$0).navigate(R.id.openCreateYourProfile, new Bundle(), null);
        Activity x12 = ((WizardNavHost) this.owner).this$0.getActivity();
        if (x12 != null) {
            x12.finishAffinity();
        }
    }
}
