/*
 * Hides the rides panel once its slide-out animation ends. Setting containerRides and ridesScroll
 * to GONE only at the end keeps both views drawn while they slide. ProfileAnimationObserver
 * attaches this listener only to its hide animation, and the listener reaches the screen binding
 * through that observer's owner chain.
 */
package app.map.coroutines;

import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final ProfileAnimationObserver owner;

    public AnimationEndListener(ProfileAnimationObserver profileAnimationObserver) {
        this.owner = profileAnimationObserver;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        FrameLayout frameLayout = this.owner.owner.this$0.getBinding().containerRides;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.containerRides");
        frameLayout.setVisibility(View.GONE);
        View view = this.owner.owner.this$0.getBinding().ridesScroll;
        Intrinsics.checkNotNullExpressionValue(view, "binding.ridesScroll");
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
