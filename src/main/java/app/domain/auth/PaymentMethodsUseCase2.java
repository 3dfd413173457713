package app.domain.auth;

import app.data.repository.PaymentRepository;
import by.solrivo.ui.screens.payment.models.BasePaymentModel;
import kotlin.coroutines.Continuation;

/**
 * Exposes the payment repository through a public final field; invoke starts adding a payment
 * method and resumes with the payment model the repository returns.
 */
public final class PaymentMethodsUseCase2 {
    public final PaymentRepository paymentMethodsGateway;

    public PaymentMethodsUseCase2(PaymentRepository paymentMethodsGateway) {
        this.paymentMethodsGateway = paymentMethodsGateway;
    }

    public final Object invoke(Continuation<? super BasePaymentModel> continuation) {
        return paymentMethodsGateway.getPaymentModel(continuation);
    }
}
