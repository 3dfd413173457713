/*
 * Updates the ride screen from emitted integers, by kind. Kind 0 watches a numeric state: 10 calls
 * onBluetoothOff and 12 re-posts the current vehicle; kind 1 maps gear levels 1, 2 and 3 to the
 * low, medium and high label and icon on tvGear. The owner is a GearLevelHost wrapping a
 * RideFragment.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import android.widget.TextView;

import app.ride.light.GearLevelHost;
import app.ride.light.RideFragment;
import app.ride.light.RideViewModel;

import org.gotrend.R;

public final class GearLevelObserver implements Observer {
    public final int kind;
    public final Object owner;

    public GearLevelObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Wraps the fragment in a GearLevelHost so the casts in onChanged succeed.
     */
    public GearLevelObserver(int kind, RideFragment fragment) {
        this(kind, new GearLevelHost(fragment));
    }

        @Override
        public final void onChanged(Object t) {
            int i = this.kind;
            if (i != 0) {
                if (i == 1) {
                    Integer level = (Integer) t;
                    // Null and any level outside 1–3 leave the label unchanged; the null check
                    // comes first so unboxing never throws.
                    if (level != null && level == 1) {
                        TextView gearView = ((GearLevelHost) owner).fragment.getBinding().tvGear;
                        Intrinsics.checkNotNullExpressionValue(gearView, "binding.tvGear");
                        // The text and the start drawable are set as a pair; zeros for top, end
                        // and bottom clear any drawables there.
                        gearView.setText(((GearLevelHost) owner).fragment.getString(R.string.low));
                        ((GearLevelHost) owner).fragment.getBinding().tvGear.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_speed_low, 0, 0, 0);
                    } else if (level != null && level == 2) {
                        TextView gearView = ((GearLevelHost) owner).fragment.getBinding().tvGear;
                        Intrinsics.checkNotNullExpressionValue(gearView, "binding.tvGear");
                        gearView.setText(((GearLevelHost) owner).fragment.getString(R.string.medium));
                        ((GearLevelHost) owner).fragment.getBinding().tvGear.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_speed_mid, 0, 0, 0);
                    } else if (level != null && level == 3) {
                        TextView gearView = ((GearLevelHost) owner).fragment.getBinding().tvGear;
                        Intrinsics.checkNotNullExpressionValue(gearView, "binding.tvGear");
                        gearView.setText(((GearLevelHost) owner).fragment.getString(R.string.high));
                        ((GearLevelHost) owner).fragment.getBinding().tvGear.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_speed_fast, 0, 0, 0);
                    }
                } else {
                    throw null;
                }
            } else {
                Integer level = (Integer) t;
                // Values other than 10 and 12, and null, are ignored.
                if (level != null && level == 10) {
                    ((GearLevelHost) owner).fragment.onBluetoothOff();
                } else if (level != null && level == 12) {
                    RideViewModel viewModel = ((GearLevelHost) owner).fragment.getViewModel();
                    // Posting the current vehicle value again makes distinctVehicle's observers
                    // see it anew; postValue delivers later on the main thread.
                    viewModel.distinctVehicle.postValue(viewModel.vehicle.getValue());
                }
            }
        }
}
