/*
 * Styles the start ride button from a Boolean availability flag: true gives black text and a black
 * plus icon, false gives gray text and a gray plus icon. Each change also installs a new click
 * listener, ViewClickLambda variant 0 when available and variant 1 when not, replacing the one set
 * before.
 */
package app.map.coroutines;

import org.gotrend.R;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class StartRideObserver<T> implements Observer<T> {
    public final MapHolder owner;

    public StartRideObserver(MapHolder mapHolder) {
        this.owner = mapHolder;
    }

    @Override
    public final void onChanged(T t) {
        Boolean expr = (Boolean) t;
        // A null value throws here, so the LiveData has to carry only true or false.
        Intrinsics.checkNotNullExpressionValue(expr, "isStartRideAvailable");
        if (expr) {

            this.owner.this$0.getBinding().startRideButton
                    .setTextColor(this.owner.this$0.getResources().getColor(R.color.colorBlack));

            // The icon goes in the left slot, sized to its own bounds.
            this.owner.this$0.getBinding().startRideButton.setCompoundDrawablesWithIntrinsicBounds(
                    this.owner.this$0.getDrawable(R.drawable.ic_plus_black),
                    null, null, null);

            this.owner.this$0.getBinding().startRideButton.setOnClickListener(new unnamed.ViewClickLambda(0, this));
        } else {
            this.owner.this$0.getBinding().startRideButton
                    .setTextColor(this.owner.this$0.getResources().getColor(R.color.colorGray4));

            this.owner.this$0.getBinding().startRideButton.setCompoundDrawablesWithIntrinsicBounds(
                    this.owner.this$0.getDrawable(R.drawable.ic_plus_gray),
                    null, null, null);

            this.owner.this$0.getBinding().startRideButton.setOnClickListener(new unnamed.ViewClickLambda(1, this));
        }
    }
}
