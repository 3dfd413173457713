/*
 * Maps each emitted value to a start-rent navigation step chosen by kind on the
 * StartRentFragmentHost owner's fragment: returning to the start-rent screen (0 and 5), opening
 * the device-not-found dialog (1 and 6) or the device-offline dialog (2), pressing back (3), or
 * opening the profile at buy subscriptions (4). Kinds above 6 throw.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.rent.start.StartRentFragmentHost;

import by.solrivo.ui.screens.menu.profile.ProfileActivity;

import kotlin.jvm.internal.Intrinsics;

import org.gotrend.R;

public final class NavigationObserver<T> implements Observer<Object> {
    public final int kind;
    public final Object owner;

    public NavigationObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object t) {
        int i = this.kind;
        switch (i) {
            case 0:
                // inclusive false pops everything above startRentFragment but keeps it as the
                // current destination.
                NavHostFragment.findNavController(((StartRentFragmentHost) owner).fragment).popBackStack(R.id.startRentFragment, false);
                return;
            case 1:
                // launchSingleTop stops a repeated event from stacking a second copy of the dialog
                // while it is already on top.
                NavHostFragment.findNavController(((StartRentFragmentHost) owner).fragment).navigate(R.id.bluetoothDeviceNotFoundDialog, null, new NavOptions.Builder().setLaunchSingleTop(true).build());
                return;
            case 2:
                NavHostFragment.findNavController(((StartRentFragmentHost) owner).fragment).navigate(R.id.deviceOfflineDialog, null, new NavOptions.Builder().setLaunchSingleTop(true).build());
                return;
            case 3: {
                Fragment fragment = ((StartRentFragmentHost) owner).fragment;
                ComponentActivity activity = fragment.getActivity();
                // getActivity is null once the fragment is detached, so back is skipped then.
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            }
            case 4: {
                Fragment fragment = ((StartRentFragmentHost) owner).fragment;
                ProfileActivity.Companion companion = ProfileActivity.Companion;
                // requireContext throws IllegalStateException if the fragment is detached, unlike
                // the null check in case 3.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                fragment.startActivity(companion.createIntent(context, ProfileActivity.FinalDestination.BuySubscriptionsDestination.INSTANCE));
                return;
            }
            case 5:
                NavHostFragment.findNavController(((StartRentFragmentHost) owner).fragment).popBackStack(R.id.startRentFragment, false);
                return;
            case 6:
                // Repeats case 1 exactly, as case 5 repeats case 0.
                NavHostFragment.findNavController(((StartRentFragmentHost) owner).fragment).navigate(R.id.bluetoothDeviceNotFoundDialog, null, new NavOptions.Builder().setLaunchSingleTop(true).build());
                return;
            default:
                throw null;
        }
    }
}
