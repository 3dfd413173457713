/*
 * Keeps the BalanceRepository given at construction in a public final field, with nothing else.
 */
package app.domain.auth;

import app.data.repository.BalanceRepository;

public final class UsersBalanceHolder {
  public final BalanceRepository usersBalanceGateway;

  public UsersBalanceHolder(BalanceRepository usersBalanceGateway) {
    this.usersBalanceGateway = usersBalanceGateway;
  }
}
