/*
 * Suspend API for reading, configuring and topping up a user balance. Every method takes an
 * authorization string and a user identifier, and three of the four resume with a UserBalanceJson.
 */
package app.remote.api;

import by.solrivo.data.remote.json.models.request.BalanceSettingsRequestJson;
import by.solrivo.data.remote.json.models.request.RechargeRequestJson;
import by.solrivo.data.remote.json.models.response.RechargeItemJson;
import by.solrivo.data.remote.json.models.response.UserBalanceJson;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface BalanceService {

    /**
     * Names its user parameter id, but it sits where the other methods take userId.
     */
    Object getBalance(
        String authorization,
        String id,
        Continuation<? super UserBalanceJson> continuation
    );

    Object updateBalanceSettings(
        String authorization,
        String userId,
        BalanceSettingsRequestJson balanceSettingsModel,
        Continuation<? super UserBalanceJson> continuation
    );

    /**
     * Resumes with a list of RechargeItemJson rather than a balance.
     */
    Object getRechargeItems(
        String authorization,
        String userId,
        Continuation<? super List<RechargeItemJson>> continuation
    );

    Object rechargeBalance(
        String authorization,
        String userId,
        RechargeRequestJson rechargeModel,
        Continuation<? super UserBalanceJson> continuation
    );

}
