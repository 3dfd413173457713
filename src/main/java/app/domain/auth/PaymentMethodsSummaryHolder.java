package app.domain.auth;

import app.data.repository.PaymentRepository;

/**
 * Holds the PaymentRepository given at construction and adds no behaviour.
 */
public final class PaymentMethodsSummaryHolder {
  public final PaymentRepository paymentMethodsGateway;

  public PaymentMethodsSummaryHolder(PaymentRepository paymentMethodsGateway) {
    this.paymentMethodsGateway = paymentMethodsGateway;
  }
}
