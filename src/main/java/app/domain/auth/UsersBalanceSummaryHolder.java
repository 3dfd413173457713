/*
 * Keeps the BalanceRepository given at construction in a public final field, with nothing else
 * added.
 */
package app.domain.auth;

import app.data.repository.BalanceRepository;

public final class UsersBalanceSummaryHolder {
  public final BalanceRepository usersBalanceGateway;

  public UsersBalanceSummaryHolder(BalanceRepository usersBalanceGateway) {
    this.usersBalanceGateway = usersBalanceGateway;
  }
}
