/*
 * Holds two observable channels: initModel carries the request model to load and closeEvent
 * signals closing. Each is also exposed through a LiveData field bound to the same object.
 */
package app.payment.assist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.adapters.SingleLiveEvent;
import app.common.base.BaseViewModel;
import app.domain.auth.ProfileInteractor;
import app.domain.auth.UsersUseCase;

/** Внутренний компонент **/
public final class AssistViewModel extends BaseViewModel {
    /**
     * The profile read and profile update use cases are kept exactly as the constructor receives
     * them, for the lifetime of the view model.
     */
    public final ProfileInteractor getProfileUseCase;
    public final UsersUseCase updateProfileUseCase;

    public final SingleLiveEvent closeEvent = new SingleLiveEvent();
    public final LiveData closeEventLive;
    public final MutableLiveData<InitAssistModelItem> initModel = new MutableLiveData();
    public final LiveData<InitAssistModelItem> initModelLive;

    public AssistViewModel(ProfileInteractor getProfile, UsersUseCase updateProfile) {
        super();
        this.getProfileUseCase = getProfile;
        this.updateProfileUseCase = updateProfile;
        this.initModelLive = this.initModel;
        this.closeEventLive = this.closeEvent;
    }
}
