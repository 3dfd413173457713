/*
 * Holds the SubscriptionRepository passed to its constructor in a public final field; no methods
 * are declared here.
 */
package app.domain.auth;

import app.data.repository.SubscriptionRepository;

public final class SubscriptionInteractor {
    public final SubscriptionRepository subscriptionGateway;

    public SubscriptionInteractor(SubscriptionRepository subscriptionRepository) {
        this.subscriptionGateway = subscriptionRepository;
    }

}
