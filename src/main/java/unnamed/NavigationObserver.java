package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;

import by.solrivo.ui.screens.menu.profile.ProfileActivity;

import org.gotrend.R;

/**
 * Navigation observer for the start-rent fragment, selected by kind. The emitted value is ignored
 * in every case. Kinds outside 0–6 throw a NullPointerException.
 */
public final class NavigationObserver<T> implements p0.p.b0 {
    public final int kind;
    public final Object owner;

    public NavigationObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void d(Object t) {
        int i = this.kind;
        switch (i) {
            case 0:
                p0.h.b.f.v(((StartRentFragmentHost) owner).fragment).g(R.id.startRentFragment, false);
                return;
            case 1:
                p0.h.b.f.v(((StartRentFragmentHost) owner).fragment).d(R.id.bluetoothDeviceNotFoundDialog, null, new p0.s.r(true, -1, false, -1, -1, -1, -1));
                return;
            case 2:
                p0.h.b.f.v(((StartRentFragmentHost) owner).fragment).d(R.id.deviceOfflineDialog, null, new p0.s.r(true, -1, false, -1, -1, -1, -1));
                return;
            // With the fragment detached, x() is null and the back press is skipped.
            case 3: {
                p0.m.b.m fragment = ((StartRentFragmentHost) owner).fragment;
                ComponentActivity activity = fragment.x();
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            }
            // Opens the profile screen directly at the subscription purchase destination.
            case 4: {
                p0.m.b.m fragment = ((StartRentFragmentHost) owner).fragment;
                ProfileActivity.Companion companion = ProfileActivity.Companion;
                Context context = fragment.J0();
                i0.x.c.i.d(context, "requireContext()");
                fragment.W0(companion.createIntent(context, ProfileActivity.FinalDestination.BuySubscriptionsDestination.INSTANCE));
                return;
            }
            // Cases 5 and 6 repeat cases 0 and 1. Editing one of a pair does not change the other.
            case 5:
                p0.h.b.f.v(((StartRentFragmentHost) owner).fragment).g(R.id.startRentFragment, false);
                return;
            case 6:
                p0.h.b.f.v(((StartRentFragmentHost) owner).fragment).d(R.id.bluetoothDeviceNotFoundDialog, null, new p0.s.r(true, -1, false, -1, -1, -1, -1));
                return;
            default:
                throw null;
        }
    }
}
