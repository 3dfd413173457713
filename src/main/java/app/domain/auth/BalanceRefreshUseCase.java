/*
 * Keeps the BalanceRepository given to the constructor in a public final field and defines no
 * operations of its own.
 */
package app.domain.auth;

import app.data.repository.BalanceRepository;

public final class BalanceRefreshUseCase {
    public final BalanceRepository balanceGateway;

    public BalanceRefreshUseCase(BalanceRepository usersBalanceGateway) {
        balanceGateway = usersBalanceGateway;
    }


}
