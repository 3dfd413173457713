package app.payment.liqpay;

import androidx.lifecycle.LiveData;

import app.common.base.BaseViewModel;
import app.binding.adapters.SingleLiveEvent;

import androidx.lifecycle.MutableLiveData;

/**
 * The read-only LiveData fields alias the writable ones, so emits reach their observers.
 */
public final class LiqPayViewModel extends BaseViewModel {
    public final SingleLiveEvent backPressEvent = new SingleLiveEvent<>();
    public final LiveData backPressEvents = this.backPressEvent;
    /**
     * backPressEvent under the name the LiqPay screen emits on when it has no payment model.
     */
    public final SingleLiveEvent closeEvent = this.backPressEvent;
    public final MutableLiveData<LiqPayInitItem> initItemData = new MutableLiveData<>();
    public final LiveData<LiqPayInitItem> initItemEvents = this.initItemData;
}
