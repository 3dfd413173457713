/*
 * Suspend API for subscriptions. It lists plans, reads the active subscription, buys a
 * subscription by String id and reads a user's history, and every call takes an authorization
 * string.
 */
package app.remote.api;

import by.solrivo.data.remote.json.models.request.BuySubscriptionJson;
import by.solrivo.data.remote.json.models.response.SubscriptionModelJson;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface SubscriptionService {
    Object getSubscriptions(
        String authorization,
        Continuation<? super List<SubscriptionModelJson>> continuation
    );

    /**
     * Resumes with a list of SubscriptionModelJson, not a single item, so an empty list or several
     * entries are both possible.
     */
    Object getActiveSubscription(
        String authorization,
        Continuation<? super List<SubscriptionModelJson>> continuation
    );

    /**
     * Takes the subscription id as a String plus a BuySubscriptionJson body, and resumes with a
     * single SubscriptionModelJson.
     */
    Object buySubscription(
        String authorization,
        String id,
        BuySubscriptionJson requestModel,
        Continuation<? super SubscriptionModelJson> continuation
    );

    Object getSubscriptionHistory(
        String authorization,
        String userId,
        Continuation<? super List<SubscriptionModelJson>> continuation
    );
}
