package app.domain.auth;

import app.data.repository.PaymentRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Holds the PaymentRepository given at construction; invoke deletes a payment method through it.
 */
public final class PaymentMethodsSummaryHolder {
  public final PaymentRepository paymentMethodsGateway;

  public PaymentMethodsSummaryHolder(PaymentRepository paymentMethodsGateway) {
    this.paymentMethodsGateway = paymentMethodsGateway;
  }

  public final Object invoke(int paymentId, Continuation<? super Unit> continuation) {
    return paymentMethodsGateway.deletePaymentMethod(paymentId, continuation);
  }
}
