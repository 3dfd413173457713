/*
 * Reacts to any LiveData value with a navigation step chosen by kind, ignoring the value: 0 opens
 * the profile screen at edit profile, 1 opens it at bonuses, and 2 presses back, each on the
 * activity held by the FragmentHost owner.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.Observer;

import by.solrivo.ui.screens.menu.profile.ProfileActivity;

public final class ActivityNavObserver<T> implements Observer {
    public final int kind;
    public final Object owner;

    public ActivityNavObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object t) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Activity activity = ((FragmentHost) owner).owner;
                activity.startActivity(ProfileActivity.Companion.createIntent(activity,
                        ProfileActivity.FinalDestination.BonusesDestination.INSTANCE));
                return;
            }
            if (i == 2) {
                ((FragmentHost) owner).owner.onBackPressed();
                return;
            }
            // Any other kind throws NullPointerException on the first emitted value.
            throw null;
        }
        Activity activity = ((FragmentHost) owner).owner;
        activity.startActivity(ProfileActivity.Companion.createIntent(activity,
                ProfileActivity.FinalDestination.EditProfileDestination.INSTANCE));
    }
}
