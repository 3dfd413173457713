/*
 * Keeps the BalanceRepository given to the constructor in a public final field; callers reach the
 * repository directly.
 */
package app.domain.auth;

import app.data.repository.BalanceRepository;

public final class BalanceUseCase {
    public final BalanceRepository balanceGateway;

    public BalanceUseCase(BalanceRepository usersBalanceGateway) {
        balanceGateway = usersBalanceGateway;
    }

}
