/*
 * Immutable value returned by BaseActivity.getRevealParams: a scene-transition options bundle plus
 * the x and y of the reveal center, with value-style equals, hashCode and toString.
 */
package app.ui.base;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class RevealAnimationParams {

    public final Bundle options;
    public final int revealX;
    public final int revealY;

    public RevealAnimationParams(Bundle options, int revealX, int revealY) {
        this.options = options;
        this.revealX = revealX;
        this.revealY = revealY;
    }

    @Override
    public boolean equals(Object other) {
        // Two values are equal when both are this type, their bundles match by a null-tolerant
        // equals, and both coordinates match.
        if (this != other) {
            if (other instanceof RevealAnimationParams) {
                RevealAnimationParams revealAnimationParams = (RevealAnimationParams) other;
                if (Intrinsics.areEqual(this.options, revealAnimationParams.options)) {
                    if (this.revealX == revealAnimationParams.revealX) {
                        if (this.revealY == revealAnimationParams.revealY) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Bundle bundle = this.options;
        // A null bundle counts as 0; for example, null, x 2 and y 3 give (0*31 + 2)*31 + 3 = 65.
        return ((((bundle != null ? bundle.hashCode() : 0) * 31) + this.revealX) * 31) + this.revealY;
    }

    @Override
    public String toString() {
        // Produces text such as RevealAnimationParams(options=null, revealX=2, revealY=3).
        StringBuilder sb = new StringBuilder();
        sb.append("RevealAnimationParams(options=");
        sb.append(this.options);
        sb.append(", revealX=");
        sb.append(this.revealX);
        sb.append(", revealY=");
        sb.append(this.revealY);
        sb.append(")");
        return sb.toString();
    }
}
