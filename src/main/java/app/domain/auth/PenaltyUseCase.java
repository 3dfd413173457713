/*
 * Keeps the PenaltyRepository passed to the constructor in a public final field, with no
 * operations here.
 */
package app.domain.auth;

import app.data.repository.PenaltyRepository;

public final class PenaltyUseCase {
    public final PenaltyRepository penaltyGateway;

    public PenaltyUseCase(PenaltyRepository penaltyGateway) {
        this.penaltyGateway = penaltyGateway;
    }

}
