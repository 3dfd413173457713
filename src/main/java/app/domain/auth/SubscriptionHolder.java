/*
 * Keeps the SubscriptionRepository given at construction in a public final field named repository.
 */
package app.domain.auth;

import app.data.repository.SubscriptionRepository;

public final class SubscriptionHolder {
  public final SubscriptionRepository repository;

  public SubscriptionHolder(SubscriptionRepository subscriptionGateway) {
    this.repository = subscriptionGateway;
  }
}
