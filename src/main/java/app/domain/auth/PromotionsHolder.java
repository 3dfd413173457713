/*
 * Keeps the PromotionRepository given at construction in a public final field named repository.
 */
package app.domain.auth;

import app.data.repository.PromotionRepository;

public final class PromotionsHolder {
  public final PromotionRepository repository;

  public PromotionsHolder(PromotionRepository promotionsGateway) {
    this.repository = promotionsGateway;
  }
}
