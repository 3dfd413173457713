/*
 * Moves ridesMotionLayout to the collapsed set for SheetState ordinal 0 and to the expanded set
 * for ordinal 1. A null state or any other ordinal leaves the layout where it is.
 */
package app.map.coroutines;

import org.gotrend.R;

import androidx.lifecycle.Observer;

public final class RidesStateObserver<T> implements Observer<T> {
    public final MapHolder owner;

    public RidesStateObserver(MapHolder mapHolder) {
        this.owner = mapHolder;
    }

    @Override
    public final void onChanged(T t) {
        RideMapViewModel.SheetState sheetState = (RideMapViewModel.SheetState) t;
        if (sheetState != null) {
            int ordinal =  sheetState.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    this.owner.this$0.getBinding().ridesMotionLayout.transitionToState(R.id.ridesExpandedSet);
                }
            } else {
                this.owner.this$0.getBinding().ridesMotionLayout.transitionToState(R.id.ridesCollapseSet);
            }
        }
    }
}
