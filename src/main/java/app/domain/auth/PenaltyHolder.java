/*
 * Keeps the PenaltyRepository given at construction in a public final field, with nothing else.
 */
package app.domain.auth;

import app.data.repository.PenaltyRepository;

public final class PenaltyHolder {
  public final PenaltyRepository penaltyGateway;

  public PenaltyHolder(PenaltyRepository penaltyGateway) {
    this.penaltyGateway = penaltyGateway;
  }
}
