/*
 * Keeps the SubscriptionRepository given at construction in a public final field named repository,
 * with nothing else.
 */
package app.domain.auth;

import app.data.repository.SubscriptionRepository;

public final class SubscriptionStatusHolder {
  public final SubscriptionRepository repository;

  public SubscriptionStatusHolder(SubscriptionRepository subscriptionGateway) {
    this.repository = subscriptionGateway;
  }
}
