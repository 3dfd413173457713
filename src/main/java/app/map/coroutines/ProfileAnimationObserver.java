/*
 * Switches the map screen between two PopupState layouts with animations. Ordinal 0 hides
 * profileBtnContainerTop, reveals profileBtnContainer and slides the rides panel down by 70% of
 * the display height, leaving it GONE through AnimationEndListener. Ordinal 1 does the reverse: it
 * makes the panel VISIBLE first and then slides it back up. A null state or any other ordinal
 * throws NoWhenBranchMatchedException.
 */
package app.map.coroutines;

import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.binding.adapters.AppExtensionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileAnimationObserver<T> implements Observer<T> {
    public final MapHolder owner;

    public ProfileAnimationObserver(MapHolder mapHolder) {
        this.owner = mapHolder;
    }

    @Override
    public final void onChanged(T t) {
        RideMapViewModel.PopupState popupState = (RideMapViewModel.PopupState) t;
        if (popupState != null) {
            int ordinal = popupState.ordinal();
            TranslateAnimation animate;
            if (ordinal == 0) {
                ConstraintLayout profileBtnContainerTop = this.owner.this$0.getBinding().profileBtnContainerTop;
                Intrinsics.checkNotNullExpressionValue(profileBtnContainerTop, "binding.profileBtnContainerTop");
                // HideProfileLambda, which makes the top container INVISIBLE, is handed to
                // circularUnReveal as a callback.
                AppExtensionsKt.circularUnReveal(profileBtnContainerTop, 0, 0, 0, null,
                        new HideProfileLambda(this), null, null, 0.0f, 239);

                ConstraintLayout profileBtnContainer = this.owner.this$0.getBinding().profileBtnContainer;
                Intrinsics.checkNotNullExpressionValue(profileBtnContainer, "binding.profileBtnContainer");
                AppExtensionsKt.circularReveal(profileBtnContainer, 0, 0,
                        0, null, null, null, null, 0.0f, 255);

                // Moves from 0 to 70% of the display height on the Y axis, so on a 2000 px tall
                // display the panel ends 1400 px lower. A TranslateAnimation without fillAfter
                // puts the views back in place afterward, so the end listener hides them.
                animate = new TranslateAnimation(0.0f, 0.0f, 0.0f,
                        AppExtensionsKt.getDisplaySize(this.owner.this$0).height * 0.7f);
                animate.setAnimationListener(new AnimationEndListener(this));
                animate.setDuration(400);
                // The same animation object is started on both views, so they move in step.
                this.owner.this$0.getBinding().containerRides.startAnimation(animate);
                this.owner.this$0.getBinding().ridesScroll.startAnimation(animate);
                return;
            }
            if (ordinal == 1) {
                ConstraintLayout profileBtnContainerTop = this.owner.this$0.getBinding().profileBtnContainerTop;
                Intrinsics.checkNotNullExpressionValue(profileBtnContainerTop, "binding.profileBtnContainerTop");
                AppExtensionsKt.circularReveal(profileBtnContainerTop, 0, 0,
                        0, null, null, null, null, 0.0f, 255);

                ConstraintLayout profileBtnContainer = this.owner.this$0.getBinding().profileBtnContainer;
                Intrinsics.checkNotNullExpressionValue(profileBtnContainer, "binding.profileBtnContainer");
                AppExtensionsKt.circularUnReveal(profileBtnContainer, 0, 0,
                        0, null, null, null, null, 0.0f, 255);

                // Reverse slide: starts 70% of the display height down and ends in place, with no
                // end listener.
                animate = new TranslateAnimation(0.0f, 0.0f,
                        AppExtensionsKt.getDisplaySize(this.owner.this$0).height * 0.7f, 0.0f);
                View ridesScroll = this.owner.this$0.getBinding().ridesScroll;
                Intrinsics.checkNotNullExpressionValue(ridesScroll, "binding.ridesScroll");
                // Visibility is set before the animation starts, because a GONE view is not drawn
                // and the slide would not be seen.
                ridesScroll.setVisibility(View.VISIBLE);
                FrameLayout containerRides = this.owner.this$0.getBinding().containerRides;
                Intrinsics.checkNotNullExpressionValue(containerRides, "binding.containerRides");
                containerRides.setVisibility(View.VISIBLE);
                animate.setDuration(400);
                this.owner.this$0.getBinding().containerRides.startAnimation(animate);
                this.owner.this$0.getBinding().ridesScroll.startAnimation(animate);
                return;
            }
        }
        // Reached for a null state and for any ordinal other than 0 and 1, since both branches
        // return.
        throw new NoWhenBranchMatchedException();
    }
}
