/*
 * Holds the PaymentRepository passed to its constructor in a public final field; no methods are
 * declared.
 */
package app.domain.auth;

import app.data.repository.PaymentRepository;

public final class PaymentMethodsUseCase {
    public final PaymentRepository paymentMethodsGateway;

    public PaymentMethodsUseCase(PaymentRepository paymentRepository) {
        this.paymentMethodsGateway = paymentRepository;
    }

}
