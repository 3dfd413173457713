/*
 * Callback with no arguments that makes profileBtnContainerTop INVISIBLE. ProfileAnimationObserver
 * hands it to circularUnReveal when hiding the profile controls.
 */
package app.map.coroutines;

import android.view.View;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideProfileLambda extends Lambda implements Function0 {
    public final ProfileAnimationObserver owner;

    public HideProfileLambda(ProfileAnimationObserver profileAnimationObserver) {
        // Arity 0 matches Function0, and invoke returns Unit because Kotlin function types must
        // return a value.
        super(0);
        this.owner = profileAnimationObserver;
    }

    @Override
    public final Object invoke() {
        ViewGroup profileBtnContainerTop = this.owner.owner.this$0.getBinding().profileBtnContainerTop;
        Intrinsics.checkNotNullExpressionValue(profileBtnContainerTop, "binding.profileBtnContainerTop");
        // INVISIBLE rather than GONE keeps the container's space in the layout.
        profileBtnContainerTop.setVisibility(View.INVISIBLE);
        return Unit.INSTANCE;
    }
}
