package app.penalties.details;

import androidx.lifecycle.LiveData;

import app.domain.auth.DateFormatter;
import app.domain.auth.PaymentCardIconMapper;
import app.domain.auth.PaymentMethodProvider;
import app.domain.auth.PaymentMethodsHolder;
import app.domain.auth.PaymentMethodsInteractor;
import app.domain.auth.PenaltyUseCase;
import app.common.base.BaseViewModel;
import app.binding.adapters.SingleLiveEvent;

import by.solrivo.domain.models.PaymentMethodModel;
import by.solrivo.domain.models.PenaltyModel;

import i0.t.n;
import i0.x.c.i;

import java.util.List;

import p0.p.a0;

/**
 * Details screen state. Three one-shot events each have a read-only LiveData alias of the same
 * object.
 */
public final class PenaltiesDetailsViewModel extends BaseViewModel {
    public final PaymentMethodsInteractor getPaymentMethods;
    public final PaymentMethodProvider getSelectedPaymentMethod;
    public final SingleLiveEvent backPressEvent = new SingleLiveEvent<>();
    public final LiveData backPressEvents = this.backPressEvent;
    public final SingleLiveEvent noCardsEvent = new SingleLiveEvent<>();
    public final LiveData noCardsEvents = this.noCardsEvent;
    public final SingleLiveEvent selectPaymentMethodEvent = new SingleLiveEvent<>();
    public final LiveData selectPaymentMethodEvents = this.selectPaymentMethodEvent;
    public final a0<List<PaymentMethodModel>> paymentMethods = new a0<>(n.o);
    public final PenaltyUseCase payPenalty;
    public final PenaltyModel selectedPenalty;
    public final LiveData<PaymentMethodModel> selectedPaymentMethod;

    public PenaltiesDetailsViewModel(PenaltyModel penaltyModel, PenaltyUseCase penaltyUseCase, DateFormatter dateFormatter, PaymentMethodsInteractor paymentMethodsInteractor, PaymentMethodProvider paymentMethodProvider, PaymentMethodsHolder paymentMethodsHolder, PaymentCardIconMapper paymentCardIconMapper) {
        i.e(penaltyModel, "selectedPenalty");
        i.e(penaltyUseCase, "payPenalty");
        i.e(dateFormatter, "getFormattedDateString");
        i.e(paymentMethodsInteractor, "getPaymentMethods");
        i.e(paymentMethodProvider, "getSelectedPaymentMethod");
        i.e(paymentMethodsHolder, "selectPaymentMethod");
        i.e(paymentCardIconMapper, "getPaymentCardTypeImages");
        this.selectedPenalty = penaltyModel;
        this.payPenalty = penaltyUseCase;
        this.getPaymentMethods = paymentMethodsInteractor;
        this.getSelectedPaymentMethod = paymentMethodProvider;
        // The selected payment method is taken from the provider once, at construction.
        this.selectedPaymentMethod = paymentMethodProvider.getPaymentMethod();
        // Loading starts during construction and receives this instance. All fields are therefore
        // assigned above, before the job starts.
        i0.a.a.a.v0.m.o1.c_2.Z(p0.h.b.f.F(this), null, 0, new PenaltyMethodsLoadCoroutine(this, null, this), 3, null);
    }
}
