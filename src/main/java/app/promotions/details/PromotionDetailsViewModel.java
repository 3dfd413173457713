/*
 * Drives the promotion details screen from a starting details model. The constructor creates one
 * mutable promotion state and derives four values from it: expired, can-get-bonus and
 * has-achievements through ExpiryTransform kinds 0, 1 and 2, and the first achievement through
 * FirstAchievementTransform. It then starts GetPromotionDetailsCoroutine with the model's id in
 * the view-model scope. The state starts unset, so none of the derived values emits until the
 * state first gets a value. After that, each one recomputes whenever the state changes. A single
 * SingleLiveEvent serves as the back event under several names.
 */
package app.promotions.details;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LiveData;

import app.binding.adapters.SingleLiveEvent;
import app.domain.auth.DateFormatter;
import app.domain.auth.PromotionsHolder;
import app.domain.auth.PromotionsUseCase;
import app.common.base.BaseViewModel;

import by.solrivo.domain.models.PromotionAchievementModel;
import by.solrivo.domain.models.PromotionDetailsModel;
import by.solrivo.domain.models.PromotionModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

public final class PromotionDetailsViewModel extends BaseViewModel {
    public final DateFormatter getFormattedDateString;
    public final PromotionsUseCase getPromotionDetails;
    public final PromotionsHolder requestPromotionBonus;
    /**
     * backEvents, events and getEventsData all return this one event object.
     */
    public final SingleLiveEvent backEvent;
    public final LiveData backEvents;
    /**
     * The writable source behind every derived LiveData below; promotion exposes the same object
     * read-only.
     */
    public final MutableLiveData<PromotionModel> promotionState;
    public final LiveData<PromotionModel> promotion;
    public final LiveData<Boolean> isExpired;
    public final LiveData<Boolean> canGetBonus;
    public final LiveData<Boolean> hasAchievements;
    public final LiveData<PromotionAchievementModel> firstAchievement;
    /**
     * The date formatter and the back event under the names the layout uses.
     */
    public final DateFormatter dateFormatter;
    public final SingleLiveEvent events;

    public PromotionDetailsViewModel(PromotionDetailsModel promotionDetailsModel, DateFormatter getFormattedDateString, PromotionsUseCase getPromotionDetails, PromotionsHolder requestPromotionBonus) {
        Intrinsics.checkNotNullParameter(promotionDetailsModel, "promotionDetailsModel");
        Intrinsics.checkNotNullParameter(getFormattedDateString, "getFormattedDateString");
        Intrinsics.checkNotNullParameter(getPromotionDetails, "getPromotionDetails");
        Intrinsics.checkNotNullParameter(requestPromotionBonus, "requestPromotionBonus");
        this.getFormattedDateString = getFormattedDateString;
        this.getPromotionDetails = getPromotionDetails;
        this.requestPromotionBonus = requestPromotionBonus;
        this.backEvent = new SingleLiveEvent<>();
        this.backEvents = this.backEvent;
        this.dateFormatter = getFormattedDateString;
        this.events = this.backEvent;
        MutableLiveData<PromotionModel> state = new MutableLiveData<>();
        this.promotionState = state;
        this.promotion = state;
        // These maps read promotion, so they must stay after the assignment above. Moving them
        // earlier would hand map a null source.
        LiveData<Boolean> expired = Transformations.map(this.promotion, new ExpiryTransform<>(0)::apply);
        Intrinsics.checkNotNullExpressionValue(expired, "Transformations.map(this) { transform(it) }");
        this.isExpired = expired;
        LiveData<Boolean> bonus = Transformations.map(this.promotion, new ExpiryTransform<>(1)::apply);
        Intrinsics.checkNotNullExpressionValue(bonus, "Transformations.map(this) { transform(it) }");
        this.canGetBonus = bonus;
        LiveData<Boolean> achievements = Transformations.map(this.promotion, new ExpiryTransform<>(2)::apply);
        Intrinsics.checkNotNullExpressionValue(achievements, "Transformations.map(this) { transform(it) }");
        this.hasAchievements = achievements;
        LiveData<PromotionAchievementModel> achievement = Transformations.map(this.promotion, new FirstAchievementTransform<>()::apply);
        Intrinsics.checkNotNullExpressionValue(achievement, "Transformations.map(this) { transform(it) }");
        this.firstAchievement = achievement;
        // Only the id is taken from the incoming model; the model itself is not stored.
        int id = promotionDetailsModel.getId();
        // Launched last so that every field is set before the coroutine starts. The job belongs to
        // the view-model scope and is cancelled when that scope is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new GetPromotionDetailsCoroutine(this, this, id).invoke(continuation));
    }

    /**
     * The back event under the name the screen observes it.
     */
    public final LiveData<Object> getEventsData() {
        return backEvents;
    }
}
