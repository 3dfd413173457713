package app.domain.auth;

import app.data.repository.SubscriptionRepository;

/**
 * Holds the SubscriptionRepository given at construction; the field is final.
 */
public final class SubscriptionUseCase {
    public final SubscriptionRepository subscriptionGateway;

    public SubscriptionUseCase(SubscriptionRepository subscriptionRepository) {
        this.subscriptionGateway = subscriptionRepository;
    }

}
