/*
 * Keeps the PromotionRepository given to the constructor in a public final field named repository;
 * it adds no operations.
 */
package app.domain.auth;

import app.data.repository.PromotionRepository;

public final class PromotionsRefreshUseCase {
    public final PromotionRepository repository;

    public PromotionsRefreshUseCase(PromotionRepository promotionsGateway) {
        this.repository = promotionsGateway;
    }


}
