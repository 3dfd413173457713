/*
 * Declares payment method access: an observable current method, suspending loads and deletion, and
 * a synchronous default setter.
 */
package app.data.repository;

import androidx.lifecycle.LiveData;

import by.solrivo.domain.models.PaymentMethodModel;
import by.solrivo.ui.screens.payment.models.BasePaymentModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PaymentRepository {

    /**
     * Observable counterpart to the suspending loads; callers watch it rather than request it.
     */
    @NotNull
    LiveData<PaymentMethodModel> getLivePaymentMethod();

    @Nullable
    Object getPaymentMethod(int id, @NotNull Continuation<? super PaymentMethodModel> continuation);

    @Nullable
    Object getPaymentMethods(@NotNull Continuation<? super List<PaymentMethodModel>> continuation);

    /**
     * Resolves to a BasePaymentModel, a UI-layer type, not a payment method model.
     */
    @Nullable
    Object getPaymentModel(@NotNull Continuation<? super BasePaymentModel> continuation);

    @Nullable
    Object deletePaymentMethod(int paymentId, @NotNull Continuation<? super Unit> continuation);

    /**
     * Plain void call with no continuation, so it returns without suspending and reports no result
     * or failure through a coroutine.
     */
    void setDefaultPaymentMethod(@NotNull PaymentMethodModel paymentMethodModel);

}
