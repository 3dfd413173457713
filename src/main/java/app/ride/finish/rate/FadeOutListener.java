/*
 * Animation listener that hides the bad-rate description field once an animation ends. The start
 * and repeat callbacks do nothing, so hiding happens only after the fade completes.
 */
package app.ride.finish.rate;

import android.view.View;

import android.view.animation.Animation;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class FadeOutListener implements Animation.AnimationListener {
    public final RateYourTripDialogHost owner;

    public FadeOutListener(RateYourTripDialogHost rateYourTripDialogHost) {
        this.owner = rateYourTripDialogHost;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        // The binding is fetched through the dialog at end time, not stored, so it reflects the
        // dialog's current view.
        EditText editText = RateYourTripDialog.bindingOf(this.owner.dialog).etBadRateDesc;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.etBadRateDesc");
        // INVISIBLE rather than GONE keeps the field's layout space, so the views around it do not
        // move.
        editText.setVisibility(View.INVISIBLE);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }
}
