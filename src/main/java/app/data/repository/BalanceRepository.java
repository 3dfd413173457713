/*
 * Declares suspending balance operations: reading the balance, topping it up, listing recharges
 * and switching automatic recharge.
 */
package app.data.repository;

import by.solrivo.domain.models.RechargeModel;
import by.solrivo.domain.models.UserBalanceModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BalanceRepository {

    @Nullable
    Object getUserBalance(@NotNull Continuation<? super UserBalanceModel> continuation);

    /**
     * The amount is a float and the method is chosen by an int id; both this call and the
     * auto-recharge toggle resolve to the updated balance model.
     */
    @Nullable
    Object recharge(float amount, int methodId, @NotNull Continuation<? super UserBalanceModel> continuation);

    @Nullable
    Object getRecharges(@NotNull Continuation<? super List<RechargeModel>> continuation);

    @Nullable
    Object updateAutoRecharge(boolean enabled, @NotNull Continuation<? super UserBalanceModel> continuation);
}
