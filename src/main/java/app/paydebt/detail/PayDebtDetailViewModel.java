package app.paydebt.detail;

import androidx.lifecycle.LiveData;

import by.solrivo.domain.models.PaymentDetailsModel;
import by.solrivo.domain.models.PaymentMethodModel;
import by.solrivo.domain.models.RideModel;
import by.solrivo.domain.models.Rides;

import app.binding.adapters.SingleLiveEvent;
import app.common.base.BaseViewModel;
import app.domain.auth.PaymentCardIconMapper;
import app.domain.auth.PaymentCardLabelFormatter;
import app.domain.auth.PaymentMethodProvider;
import app.domain.auth.PaymentMethodsHolder;
import app.domain.auth.PaymentMethodsInteractor;
import app.domain.auth.PaymentSystemIconMapper;
import app.domain.auth.RideStatusUseCase;

import i0.t.n;
import i0.x.c.i;

import java.util.Iterator;
import java.util.List;

import p0.h.b.f;
import p0.p.a0;

/**
 * Detail screen for paying the debt over a set of rides. The total and the currency are fixed at
 * construction.
 */
public final class PayDebtDetailViewModel extends BaseViewModel {

    public final LiveData<PaymentMethodModel> selectedPaymentMethod;
    public final PaymentMethodsInteractor paymentMethodsUseCase;
    public final PaymentMethodProvider selectPaymentMethodUseCase;
    public final PaymentCardIconMapper paymentCardTypeImagesUseCase;
    public final PaymentSystemIconMapper paymentSystemTypeImagesUseCase;
    public final PaymentCardLabelFormatter paymentCardNameUseCase;
    public final RideStatusUseCase payDebtUseCase;


    public final SingleLiveEvent mutableLoading = new SingleLiveEvent<>();
    public final LiveData loading = mutableLoading;

    public final SingleLiveEvent mutableError = new SingleLiveEvent<>();
    public final LiveData error = mutableError;

    public final SingleLiveEvent mutableClose = new SingleLiveEvent<>();
    public final LiveData close = mutableClose;

    public final Rides rides;

    public final a0<List<PaymentMethodModel>> paymentMethods;

    public final float debitCash;

    public final String currency;

    public PayDebtDetailViewModel(
            Rides rides,
            PaymentMethodsInteractor getPaymentMethods,
            PaymentMethodProvider getSelectedPaymentMethod,
            PaymentMethodsHolder selectPaymentMethod,
            PaymentCardIconMapper getPaymentCardTypeImages,
            PaymentSystemIconMapper getPaymentSystemTypeImages,
            PaymentCardLabelFormatter getPaymentCardName,
            RideStatusUseCase payDebt
    ) {
        i.e(rides, "rides");
        i.e(getPaymentMethods, "getPaymentMethods");
        i.e(getSelectedPaymentMethod, "getSelectedPaymentMethod");
        i.e(selectPaymentMethod, "selectPaymentMethod");
        i.e(getPaymentCardTypeImages, "getPaymentCardTypeImages");
        i.e(getPaymentSystemTypeImages, "getPaymentSystemTypeImages");
        i.e(getPaymentCardName, "getPaymentCardName");
        i.e(payDebt, "payDebt");
        this.rides = rides;
        paymentMethodsUseCase = getPaymentMethods;
        selectPaymentMethodUseCase = getSelectedPaymentMethod;
        paymentCardTypeImagesUseCase = getPaymentCardTypeImages;
        paymentSystemTypeImagesUseCase = getPaymentSystemTypeImages;
        paymentCardNameUseCase = getPaymentCardName;
        payDebtUseCase = payDebt;

        paymentMethods = new a0<>(n.o);
        selectedPaymentMethod = getSelectedPaymentMethod.getPaymentMethod();
        // Sums debitCash over all rides. A ride without payment details adds 0, so an empty list
        // gives 0.
        Iterator<RideModel> iterator = rides.getRides().iterator();
        // Summed in double and narrowed to float only once at the end. Example: 1.5 + 2.25 gives
        // 3.75.
        double d = 0.0d;
        while (iterator.hasNext()) {
            PaymentDetailsModel paymentDetails = iterator.next().getPaymentDetails();
            double debitCash = paymentDetails != null ? paymentDetails.getDebitCash() : 0.0d;
            d += debitCash;
        }
        debitCash = (float) d;
        // The currency is taken from the first ride only; later rides are not checked. An empty
        // ride list throws here, so at least one ride is required.
        currency = ((RideModel) this.rides.getRides().get(0)).getCurrency();

        // Runs last, after every field has been assigned, because this view model is handed to the
        // loader.
        i0.a.a.a.v0.m.o1.c_2.Z(f.F(this), null, 0, new PayDebtMethodsLoader(this, null, this), 3, null);
    }
}
