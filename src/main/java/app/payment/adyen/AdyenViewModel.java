/*
 * Holds two observable channels: initModel carries the request model whose address gets loaded,
 * and closeEvent signals closing. Each is also exposed through a LiveData field that points at the
 * same object.
 */
package app.payment.adyen;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.adapters.SingleLiveEvent;
import app.common.base.BaseViewModel;

/** Внутренний компонент, необходимый для загрузки страницы запроса **/
public final class AdyenViewModel extends BaseViewModel {
    public final SingleLiveEvent closeEvent = new SingleLiveEvent();
    public final LiveData closeEventLive;
    public final MutableLiveData<InitAdyenModelItem> initModel = new MutableLiveData();
    public final LiveData<InitAdyenModelItem> initModelLive;

    public AdyenViewModel() {
        super();
        // Both read-only fields are the same instances as the mutable ones, so observers of the
        // LiveData fields see every value set or emitted on them.
        this.initModelLive = this.initModel;
        this.closeEventLive = this.closeEvent;
    }
}
