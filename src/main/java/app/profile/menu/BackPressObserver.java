/*
 * Turns each emission of a Void event into a back press on the activity that hosts the holder's
 * fragment. When the fragment has no activity, such as after it is detached, the emission is
 * ignored.
 */
package app.profile.menu;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

public final class BackPressObserver<T> implements Observer<Void> {
    public final ProfileMenuFragmentHolder holder;

    public BackPressObserver(ProfileMenuFragmentHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onChanged(Void ignored) {
        FragmentActivity activity = this.holder.this$0.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
