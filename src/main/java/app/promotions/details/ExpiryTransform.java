/*
 * Maps a promotion to one of three yes/no facts, chosen by the kind fixed at construction, for use
 * in LiveData map transformations.
 */
package app.promotions.details;

import androidx.arch.core.util.Function;

import by.solrivo.domain.models.PromotionModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Collection;

/* kind 0: promotion has ended, 1: bonus can be requested, 2: promotion has achievements */
public final class ExpiryTransform<I, O> implements Function<PromotionModel, Boolean> {
    public final int kind;

    @Override
    public final Boolean apply(PromotionModel o) {
        // Kind 0 is true only when the current time is strictly after the promo end date, so at
        // exactly the end date it is still false.
        if (kind == 0) {
            PromotionModel promotionModel = (PromotionModel) o;
            Calendar calendar = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(calendar, "Calendar.getInstance()");
            return Boolean.valueOf(calendar.getTime().compareTo(promotionModel.getPromo().getEndDate()) > 0);
        }
        if (kind == 1) {
            return ((PromotionModel) o).getCanGetBonus();
        }
        if (kind == 2) {
            // A null achievement list and an empty one both give false.
            Collection achievements = ((PromotionModel) o).getAchievements();
            return Boolean.valueOf(!(achievements == null || achievements.isEmpty()));
        }
        // Any kind other than 0, 1 or 2 throws a NullPointerException on the first value mapped.
        throw null;
    }

    public ExpiryTransform(int kind) {
        this.kind = kind;
    }
}
