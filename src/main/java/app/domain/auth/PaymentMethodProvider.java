/*
 * Passes along the payment method LiveData held by the PaymentRepository.
 */
package app.domain.auth;

import androidx.lifecycle.LiveData;

import by.solrivo.domain.models.PaymentMethodModel;

import app.data.repository.PaymentRepository;

public final class PaymentMethodProvider {
  public final PaymentRepository paymentMethodsGateway;

  public PaymentMethodProvider(PaymentRepository paymentMethodsGateway) {
    this.paymentMethodsGateway = paymentMethodsGateway;
  }

  /**
   * Returns whatever getLivePaymentMethod gives, with no mapping or filtering, so observers see
   * the repository's updates directly.
   */
  public final LiveData<PaymentMethodModel> getPaymentMethod() {
    return paymentMethodsGateway.getLivePaymentMethod();
  }
}
