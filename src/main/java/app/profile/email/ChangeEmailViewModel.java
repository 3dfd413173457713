/*
 * Validates a new email as it is entered. Text posted to emailSource is mapped by EmailMapper to
 * an EmailState, and that state is mapped by IsValidMapper to a Boolean. The derived LiveData
 * values track their source only while observed, as Transformations.map does. A separate
 * SingleLiveEvent is exposed both as mutableEmail and as emailLiveData.
 */
package app.profile.email;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.adapters.SingleLiveEvent;
import app.common.base.BaseViewModel;
import app.domain.auth.UserHolder;
import app.validation.EmailState;

import androidx.lifecycle.Transformations;

public final class ChangeEmailViewModel extends BaseViewModel {
    public final UserHolder changeEmailUseCase;
    public final LiveData emailLiveData;
    public final MutableLiveData<String> emailSource;
    public final LiveData<EmailState> emailValidation;
    public final LiveData<Boolean> isEmailValid;
    public final SingleLiveEvent mutableEmail;

    public ChangeEmailViewModel(UserHolder changeEmail) {
        this.changeEmailUseCase = changeEmail;
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        this.emailSource = mutableLiveData;
        SingleLiveEvent singleLiveEvent = new SingleLiveEvent<>();
        this.mutableEmail = singleLiveEvent;
        this.emailLiveData = singleLiveEvent;
        // Until something is posted to emailSource, emailValidation and isEmailValid hold no value
        // and no validation runs.
        LiveData<EmailState> validationData = Transformations.map(mutableLiveData, new EmailMapper()::apply);
        this.emailValidation = validationData;
        LiveData<Boolean> validData = Transformations.map(validationData, new IsValidMapper()::apply);
        this.isEmailValid = validData;
    }
}
