package app.domain.auth;

import app.data.repository.PaymentRepository;

/**
 * Holds the PaymentRepository given at construction; the field is final.
 */
public final class PaymentMethodsInteractor {
    public final PaymentRepository paymentMethodsGateway;

    public PaymentMethodsInteractor(PaymentRepository paymentRepository) {
        this.paymentMethodsGateway = paymentRepository;
    }

}
