/*
 * Holds the Stripe screen's state: a single-use back-press event and the init item. Each is also
 * exposed through a read-only LiveData field that refers to the same object.
 */
package app.payment.stripe;

import androidx.lifecycle.LiveData;

import app.common.base.BaseViewModel;
import app.binding.adapters.SingleLiveEvent;

import androidx.lifecycle.MutableLiveData;

public final class StripeViewModel extends BaseViewModel {
    public final SingleLiveEvent backPressEvent = new SingleLiveEvent<>();
    public final LiveData backPressEvents = this.backPressEvent;
    public final MutableLiveData<StripeInitItem> initItemData = new MutableLiveData<>();
    public final LiveData<StripeInitItem> initItemEvents = this.initItemData;
}
