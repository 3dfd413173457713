/*
 * Stores the PromotionRepository passed in as a public final field named repository and defines no
 * methods.
 */
package app.domain.auth;

import app.data.repository.PromotionRepository;

public final class PromotionsUseCase {
    public final PromotionRepository repository;

    public PromotionsUseCase(PromotionRepository promotionsGateway) {
        this.repository = promotionsGateway;
    }

}
