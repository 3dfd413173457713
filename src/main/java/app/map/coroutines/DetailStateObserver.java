/*
 * Drives the vehicle detail panel from ReserveBadgeState. Each state moves containerVehicleDetail
 * to its own motion state, and the two shown states also set the book button label to book or
 * cancel.
 */
package app.map.coroutines;

import org.gotrend.R;

import androidx.lifecycle.Observer;

public final class DetailStateObserver<T> implements Observer<T> {
    public final MapHolder owner;

    public DetailStateObserver(MapHolder mapHolder) {
        this.owner = mapHolder;
    }

    @Override
    public final void onChanged(T t) {
        RideMapViewModel.ReserveBadgeState detailState = (RideMapViewModel.ReserveBadgeState) t;
        // The 300 ms duration is set before the null check, so it applies even when a null state
        // is ignored.
        this.owner.this$0.getBinding().containerVehicleDetail.setTransitionDuration(300);

        if (detailState == null) {
            return;
        }
        switch (detailState) {
            // NOT_SHOWED leaves the button text as the last shown state set it.
            case NOT_SHOWED:
                this.owner.this$0.getBinding().containerVehicleDetail.transitionToState(R.id.containerVehicleDetailNotShowedState);
                break;
            case SHOWED:
                this.owner.this$0.getBinding().containerVehicleDetail.transitionToState(R.id.containerVehicleDetailShowedState);
                this.owner.this$0.getBinding().bookButton.setText(R.string.book);
                break;
            case SHOWED_RESERVED:
                this.owner.this$0.getBinding().containerVehicleDetail.transitionToState(R.id.containerVehicleDetailShowedReservedState);
                this.owner.this$0.getBinding().bookButton.setText(R.string.cancel);
                break;
        }
    }
}
