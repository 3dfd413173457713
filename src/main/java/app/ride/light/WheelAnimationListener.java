/*
 * Animation listener that hides the wheel image on the ride page when an animation ends. The start
 * and repeat callbacks do nothing.
 */
package app.ride.light;

import android.view.View;

import android.view.animation.Animation;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class WheelAnimationListener implements Animation.AnimationListener {
    public final RideFragmentHost owner;

    public WheelAnimationListener(RideFragmentHost rideFragmentHost) {
        this.owner = rideFragmentHost;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        // The binding is read from the fragment when the animation ends, so the fragment's view
        // must still exist at that point.
        ImageView imageView = this.owner.fragment.getBinding().ivWheel;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivWheel");
        // INVISIBLE rather than GONE keeps the wheel's layout space, so nearby views keep their
        // positions.
        imageView.setVisibility(View.INVISIBLE);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }
}
