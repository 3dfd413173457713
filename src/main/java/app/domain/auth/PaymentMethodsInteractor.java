package app.domain.auth;

import app.data.repository.PaymentRepository;
import by.solrivo.domain.models.PaymentMethodModel;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Holds the PaymentRepository given at construction; invoke loads the payment methods through it.
 */
public final class PaymentMethodsInteractor {
    public final PaymentRepository paymentMethodsGateway;

    public PaymentMethodsInteractor(PaymentRepository paymentRepository) {
        this.paymentMethodsGateway = paymentRepository;
    }

    public final Object invoke(Continuation<? super List<PaymentMethodModel>> continuation) {
        return paymentMethodsGateway.getPaymentMethods(continuation);
    }
}
