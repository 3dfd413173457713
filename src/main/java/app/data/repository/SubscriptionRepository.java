/*
 * Declares suspending subscription calls: listing owned, promo-based and available subscriptions,
 * and buying one.
 */
package app.data.repository;

import by.solrivo.domain.models.BuySubscriptionModel;
import by.solrivo.domain.models.SubscriptionModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SubscriptionRepository {

    @Nullable
    Object getSubscriptions(@NotNull Continuation<? super List<SubscriptionModel>> continuation);

    /**
     * The promo code has no nullability annotation, so nothing here rules out null.
     */
    @Nullable
    Object getSubscriptionsByPromo(String code, @NotNull Continuation<? super List<SubscriptionModel>> continuation);

    @Nullable
    Object getAvailableSubscriptions(@NotNull Continuation<? super List<SubscriptionModel>> continuation);

    /**
     * The id is a String with no nullability annotation, and the call resolves to the bought
     * SubscriptionModel.
     */
    @Nullable
    Object buySubscription(String id, @NotNull BuySubscriptionModel buySubscriptionModel, @NotNull Continuation<? super SubscriptionModel> continuation);
}
