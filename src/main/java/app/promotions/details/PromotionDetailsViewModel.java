package app.promotions.details;

import androidx.lifecycle.LiveData;

import app.binding.adapters.SingleLiveEvent;
import app.domain.auth.DateFormatter;
import app.domain.auth.PromotionsHolder;
import app.domain.auth.PromotionsUseCase;
import app.common.base.BaseViewModel;

import by.solrivo.domain.models.PromotionAchievementModel;
import by.solrivo.domain.models.PromotionDetailsModel;
import by.solrivo.domain.models.PromotionModel;

import i0.a.a.a.v0.m.o1.c_2;
import i0.x.c.i;

import p0.h.b.f;
import p0.p.a0;

/**
 * Detail screen state: one promotion plus flags derived from it, filled by a load that starts in
 * the constructor.
 */
public final class PromotionDetailsViewModel extends BaseViewModel {
    public final DateFormatter getFormattedDateString;
    public final PromotionsUseCase getPromotionDetails;
    public final PromotionsHolder requestPromotionBonus;
    public final SingleLiveEvent backEvent;
    public final LiveData backEvents;
    public final a0<PromotionModel> promotionState;
    public final LiveData<PromotionModel> promotion;
    public final LiveData<Boolean> isExpired;
    public final LiveData<Boolean> canGetBonus;
    public final LiveData<Boolean> hasAchievements;
    public final LiveData<PromotionAchievementModel> firstAchievement;

    public PromotionDetailsViewModel(PromotionDetailsModel promotionDetailsModel, DateFormatter getFormattedDateString, PromotionsUseCase getPromotionDetails, PromotionsHolder requestPromotionBonus) {
        i.e(promotionDetailsModel, "promotionDetailsModel");
        i.e(getFormattedDateString, "getFormattedDateString");
        i.e(getPromotionDetails, "getPromotionDetails");
        i.e(requestPromotionBonus, "requestPromotionBonus");
        this.getFormattedDateString = getFormattedDateString;
        this.getPromotionDetails = getPromotionDetails;
        this.requestPromotionBonus = requestPromotionBonus;
        this.backEvent = new SingleLiveEvent<>();
        // Same object as backEvent, exposed as plain LiveData for observers.
        this.backEvents = this.backEvent;
        a0<PromotionModel> state = new a0<>();
        this.promotionState = state;
        // promotion and promotionState are one object; values set on promotionState are what every
        // derived LiveData below reads.
        this.promotion = state;
        // Each flag gets its own ExpiryTransform kind; 0, 1 and 2 are the only kinds it handles.
        LiveData<Boolean> expired = f.K(this.promotion, new ExpiryTransform<>(0));
        i.d(expired, "Transformations.map(this) { transform(it) }");
        this.isExpired = expired;
        LiveData<Boolean> bonus = f.K(this.promotion, new ExpiryTransform<>(1));
        i.d(bonus, "Transformations.map(this) { transform(it) }");
        this.canGetBonus = bonus;
        LiveData<Boolean> achievements = f.K(this.promotion, new ExpiryTransform<>(2));
        i.d(achievements, "Transformations.map(this) { transform(it) }");
        this.hasAchievements = achievements;
        LiveData<PromotionAchievementModel> achievement = f.K(this.promotion, new FirstAchievementTransform<>());
        i.d(achievement, "Transformations.map(this) { transform(it) }");
        this.firstAchievement = achievement;
        // Only the id of the passed model is used; the model itself is not stored.
        int id = promotionDetailsModel.getId();
        // Started last because the task receives this, so every field above must already be
        // assigned.
        c_2.Z(f.F(this), null, 0, new LoadPromotionTask(this, null, this, id), 3, null);
    }
}
