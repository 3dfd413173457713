package app.domain.auth;

import app.data.repository.PaymentRepository;

/**
 * Exposes the payment repository through a public final field and has no methods.
 */
public final class PaymentMethodsUseCase2 {
    public final PaymentRepository paymentMethodsGateway;

    public PaymentMethodsUseCase2(PaymentRepository paymentMethodsGateway) {
        this.paymentMethodsGateway = paymentMethodsGateway;
    }

}
