/*
 * Moves the purchase screen between its three steps as the observed step changes. Each step picks
 * a motion layout state and a pay button label. Steps are told apart by ordinal, so the order of
 * the Step constants fixes the mapping: 0 is city selection, 1 is vehicle type and 2 is duration.
 */
package app.subscription.buy;

import android.widget.Button;

import androidx.lifecycle.Observer;

import org.gotrend.R;

public final class StepObserver<T> implements Observer<BuySubscriptionViewModel.Step> {
    public final FragmentOwner owner;

    public StepObserver(FragmentOwner fragmentOwner) {
        this.owner = fragmentOwner;
    }

    @Override
    public final void onChanged(BuySubscriptionViewModel.Step step) {
        BuySubscriptionViewModel.Step step2 = step;
        // A null step, or an ordinal above 2, leaves the layout and the button unchanged.
        if (step2 != null) {
            int ordinal = step2.ordinal();
            if (ordinal == 0) {
                this.owner.fragment.getBinding().motionLayout.transitionToState(R.id.selectCitySet);
                Button button = this.owner.fragment.getBinding().payButton;
                button.setText(this.owner.fragment.getString(R.string._continue));
            } else if (ordinal == 1) {
                this.owner.fragment.getBinding().motionLayout.transitionToState(R.id.selectVehicleTypeSet);
                Button button2 = this.owner.fragment.getBinding().payButton;
                button2.setText(this.owner.fragment.getString(R.string._continue));
            } else if (ordinal == 2) {
                // Only the last step labels the button as a purchase; the first two show continue.
                this.owner.fragment.getBinding().motionLayout.transitionToState(R.id.selectDurationSet);
                Button button3 = this.owner.fragment.getBinding().payButton;
                button3.setText(this.owner.fragment.getString(R.string.buy_subscription_button));
            }
        }
    }
}
