/*
 * Holds two observable channels: initModel carries the request model whose redirect address gets
 * loaded, and closeEvent signals closing. Each is also exposed through a LiveData field pointing
 * at the same object.
 */
package app.payment.bankofgeorgia;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.adapters.SingleLiveEvent;
import app.common.base.BaseViewModel;

/** Внутренний компонент, необходимый для загрузки страницы запроса **/
public final class BankOfGeorgiaViewModel extends BaseViewModel {
    public final SingleLiveEvent closeEvent = new SingleLiveEvent();
    public final LiveData closeEventLive;
    public final MutableLiveData<InitBankOfGeorgiaModelItem> initModel = new MutableLiveData();
    public final LiveData<InitBankOfGeorgiaModelItem> initModelLive;

    public BankOfGeorgiaViewModel() {
        super();
        this.initModelLive = this.initModel;
        this.closeEventLive = this.closeEvent;
    }
}
