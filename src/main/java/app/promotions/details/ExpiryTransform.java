package app.promotions.details;

import by.solrivo.domain.models.PromotionModel;

import i0.x.c.i;

import java.util.Calendar;
import java.util.Collection;

/* kind 0: promotion has ended, 1: bonus can be requested, 2: promotion has achievements */
public final class ExpiryTransform<I, O> implements p0.c.a.c.a {
    /**
     * Set once at construction and selects the branch in a.
     */
    public final int kind;

    @Override
    public final Object a(Object o) {
        if (kind == 0) {
            PromotionModel promotionModel = (PromotionModel) o;
            Calendar calendar = Calendar.getInstance();
            i.d(calendar, "Calendar.getInstance()");
            // True only when now is strictly after the end date; a matching time gives false.
            return Boolean.valueOf(calendar.getTime().compareTo(promotionModel.getPromo().getEndDate()) > 0);
        }
        if (kind == 1) {
            return ((PromotionModel) o).getCanGetBonus();
        }
        if (kind == 2) {
            Collection achievements = ((PromotionModel) o).getAchievements();
            // A null or empty list both give false.
            return Boolean.valueOf(!(achievements == null || achievements.isEmpty()));
        }
        // Any kind other than 0, 1 or 2 throws a NullPointerException.
        throw null;
    }

    public ExpiryTransform(int kind) {
        this.kind = kind;
    }
}
