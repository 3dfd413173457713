/*
 * Only kind 0 casts the owner to StartRideObserver and reaches the view model through
 * owner.this$0, and the tapped view itself becomes the event's value.
 */
package unnamed;

import android.view.View;

import app.map.coroutines.StartRideObserver;

/**
 * The map's start-ride button, as StartRideObserver sets it: kind 0 (a ride can be started) opens
 * the scanner through the view model's selectBookClickEvent; kind 1 (no free ride slot) does
 * nothing.
 */
public final class ViewClickLambda implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ViewClickLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Every kind other than 0, not just 1, falls through and does nothing.
        if (this.kind == 0) {
            ((StartRideObserver) this.owner).owner.this$0.getViewModel().selectBookClickEvent.setValue(view);
        }
    }
}
