/*
 * Keeps the PaymentRepository given at construction in a public final field, with no further
 * logic.
 */
package app.domain.auth;

import app.data.repository.PaymentRepository;

public final class PaymentMethodsHolder {
  public final PaymentRepository paymentMethodsGateway;

  public PaymentMethodsHolder(PaymentRepository paymentMethodsGateway) {
    this.paymentMethodsGateway = paymentMethodsGateway;
  }
}
