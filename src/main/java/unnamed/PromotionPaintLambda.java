/*
 * A zero-argument callback that copies one PromotionProgressBar property onto the matching Paint,
 * with the mode choosing which one: 0 is marker color, 1 is progress background color, 2 is
 * progress color, 3 is marker text color and 4 is marker text size. Modes outside 0 to 4 fall
 * through every branch and throw NullPointerException. The owner must be the PromotionProgressBar
 * itself.
 */
package unnamed;

import by.solrivo.ui.views.PromotionProgressBar;

public final class PromotionPaintLambda extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int mode;
    public final Object owner;

    public PromotionPaintLambda(int i, Object obj) {
        super(0);
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final kotlin.Unit invoke() {
        // Each branch reads the getter when it is called rather than a captured value, so calling
        // this after a property changes brings the Paint up to date.
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            ((PromotionProgressBar) this.owner).getPaintText().setTextSize(((PromotionProgressBar) this.owner).getTextSizeMarkers());
                            return kotlin.Unit.INSTANCE;
                        }
                    } else {
                        ((PromotionProgressBar) this.owner).getPaintText().setColor(((PromotionProgressBar) this.owner).getTextColorMarker());
                        return kotlin.Unit.INSTANCE;
                    }
                } else {
                    ((PromotionProgressBar) this.owner).paintProgress.setColor(((PromotionProgressBar) this.owner).getProgressColor());
                    return kotlin.Unit.INSTANCE;
                }
            } else {
                ((PromotionProgressBar) this.owner).paintProgressBackground.setColor(((PromotionProgressBar) this.owner).getProgressBackgroundColor());
                return kotlin.Unit.INSTANCE;
            }
        } else {
            ((PromotionProgressBar) this.owner).paintMarker.setColor(((PromotionProgressBar) this.owner).getMarkerColor());
            return kotlin.Unit.INSTANCE;
        }
        throw null;
    }
}
