package unnamed;

import by.solrivo.domain.models.PaymentMethodModel;

import app.payments.coroutines.DeletePaymentMethodCoroutine;
import app.payments.coroutines.PaymentCardsViewModel;
import app.payments.coroutines.SetDefaultPaymentCoroutine;

import i0.a.a.a.v0.m.o1.c_2;

/**
 * A one-argument callback for a payment method. Mode 0 makes the method the default and mode 1
 * deletes it. Other modes throw NullPointerException.
 */
public final class PaymentMethodLambda extends i0.x.c.k implements i0.x.b.l {
    public final int mode;
    public final Object owner;

    public PaymentMethodLambda(int i, Object obj) {
        super(1);
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final Object u(Object obj) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            PaymentMethodModel paymentMethodModel = (PaymentMethodModel) obj;
            PaymentCardsViewModel h1 = ((PaymentMethodHost) this.owner).this$0.getViewModel().paymentCardsViewModel;
            // When paymentCardsViewModel is null the request is dropped, not queued, and i0.r.a is
            // still returned.
            if (h1 != null) {
                c_2.Z(p0.h.b.f.F(h1), null, 0, new DeletePaymentMethodCoroutine(h1, null, h1, paymentMethodModel), 3, null);
            }
            return i0.r.a;
        }
        PaymentMethodModel paymentMethodModel2 = (PaymentMethodModel) obj;
        PaymentCardsViewModel h12 = ((PaymentMethodHost) this.owner).this$0.getViewModel().paymentCardsViewModel;
        if (h12 != null) {
            c_2.Z(p0.h.b.f.F(h12), null, 0, new SetDefaultPaymentCoroutine(h12, null, h12, paymentMethodModel2), 3, null);
        }
        return i0.r.a;
    }
}
