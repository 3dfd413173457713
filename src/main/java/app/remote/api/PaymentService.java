/*
 * Suspend API for stored payment methods, which are addressed by int id, plus a call that starts a
 * payment. Every call takes an authorization string.
 */
package app.remote.api;

import by.solrivo.data.remote.json.models.response.PaymentInitBankOfGeorgiaJson;
import by.solrivo.data.remote.json.models.response.PaymentMethodJson;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PaymentService {
    Object getPaymentMethods(
        String authorization,
        Continuation<? super List<PaymentMethodJson>> continuation
    );

    /**
     * Despite the plural name, it takes a single int id and resumes with Unit.
     */
    Object deletePaymentMethods(
        String authorization,
        int id,
        Continuation<? super Unit> continuation
    );

    Object getPaymentMethod(
        String authorization,
        int id,
        Continuation<? super PaymentMethodJson> continuation
    );

    /**
     * Takes no id or body, only the authorization string, and resumes with
     * PaymentInitBankOfGeorgiaJson.
     */
    Object initBankOfGeorgiaPayment(
        String authorization,
        Continuation<? super PaymentInitBankOfGeorgiaJson> continuation
    );
}
