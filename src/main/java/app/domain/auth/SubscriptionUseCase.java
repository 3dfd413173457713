/*
 * Holds the SubscriptionRepository passed to its constructor in a public final field; no methods
 * are declared.
 */
package app.domain.auth;

import app.data.repository.SubscriptionRepository;

public final class SubscriptionUseCase {
    public final SubscriptionRepository repository;

    public SubscriptionUseCase(SubscriptionRepository subscriptionRepository) {
        this.repository = subscriptionRepository;
    }

}
