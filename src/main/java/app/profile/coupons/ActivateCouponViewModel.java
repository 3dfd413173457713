/*
 * Holds the state for activating a coupon: a text field for the code and three single-fire events,
 * for the result, the entered coupon and an error. Each event is exposed twice: as a
 * SingleLiveEvent the view model can post to, and as a LiveData field pointing at the same
 * instance for observers. The coupon text field starts as an empty string, and the UsersHolder is
 * kept for the activation work.
 */
package app.profile.coupons;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;

import app.binding.adapters.SingleLiveEvent;
import app.domain.auth.UsersHolder;
import app.common.base.BaseViewModel;

public final class ActivateCouponViewModel extends BaseViewModel {
    public final UsersHolder activateCoupon;
    public final LiveData couponError;
    public final SingleLiveEvent couponErrorSource;
    /**
     * Only couponInput is typed as String. The result and error events are raw, so their payload
     * type is set by whatever posts to them.
     */
    public final LiveData<String> couponInput;
    public final SingleLiveEvent<String> couponInputSource;
    public final LiveData couponResult;
    public final SingleLiveEvent couponResultSource;
    public final ObservableField<String> couponTextField;

    public ActivateCouponViewModel(UsersHolder activateCoupon) {
        this.activateCoupon = activateCoupon;
        SingleLiveEvent singleLiveEvent = new SingleLiveEvent<>();
        this.couponResultSource = singleLiveEvent;
        this.couponResult = singleLiveEvent;
        SingleLiveEvent<String> singleLiveEvent2 = new SingleLiveEvent<>();
        this.couponInputSource = singleLiveEvent2;
        this.couponInput = singleLiveEvent2;
        SingleLiveEvent singleLiveEvent3 = new SingleLiveEvent<>();
        this.couponErrorSource = singleLiveEvent3;
        this.couponError = singleLiveEvent3;
        // Bound views start with a non-null value instead of null.
        this.couponTextField = new ObservableField<>("");
    }
}
