/*
 * Maps a promotion to its first achievement, or to null when it has none, for a LiveData map
 * transformation.
 */
package app.promotions.details;

import androidx.arch.core.util.Function;

import by.solrivo.domain.models.PromotionAchievementModel;
import by.solrivo.domain.models.PromotionModel;

import java.util.List;

public final class FirstAchievementTransform<I, O> implements Function<PromotionModel, PromotionAchievementModel> {
    @Override
    public final PromotionAchievementModel apply(PromotionModel o) {
        List<PromotionAchievementModel> achievements = ((PromotionModel) o).getAchievements();
        // A null list and an empty list both yield null instead of failing on get(0).
        if (achievements != null && !achievements.isEmpty()) {
            return achievements.get(0);
        }
        return null;
    }
}
