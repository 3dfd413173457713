package app.payment.liqpay;

import androidx.lifecycle.LiveData;

import app.common.base.BaseViewModel;
import app.binding.adapters.SingleLiveEvent;

import p0.p.a0;

/**
 * The read-only LiveData fields alias the writable ones, so emits reach their observers.
 */
public final class LiqPayViewModel extends BaseViewModel {
    public final SingleLiveEvent backPressEvent = new SingleLiveEvent<>();
    public final LiveData backPressEvents = this.backPressEvent;
    public final a0<LiqPayInitItem> initItemData = new a0<>();
    public final LiveData<LiqPayInitItem> initItemEvents = this.initItemData;
}
