/*
 * Backs a profile-creation screen. Five MutableLiveData inputs feed mapped validity states, and
 * canContinue combines those states with screenState. Three coroutine actions share one pattern:
 * avatar upload, avatar removal and profile submit. Each one locks uiState, calls an injected
 * holder, signals an event through emitNull, posts an Error on any Throwable, and unlocks after
 * 500 ms. Upload and removal both signal nextResult, while submit signals navigationResult.
 */
package app.registration.createprofile

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.binding.adapters.SingleLiveEvent
import app.binding.adapters.combineLiveData
import app.binding.adapters.emitNull
import app.binding.adapters.toInputState
import app.binding.adapters.validateEmail
import app.common.base.BaseViewModel
import app.domain.auth.ProfileInteractor
import app.domain.auth.UserAccountHolder
import app.domain.auth.UserProfileHolder
import app.domain.auth.UsersStatusHolder
import app.domain.result.Outcome
import app.validation.EmailState
import app.validation.InputState
import by.solrivo.domain.models.BirthDate
import by.solrivo.domain.models.ChangeProfileModel
import by.solrivo.domain.models.Profile
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CreateYourProfileViewModel(
    private val getProfile: ProfileInteractor,
    private val addAvatar: UserProfileHolder,
    private val deleteAvatar: UserAccountHolder,
    private val changeProfile: UsersStatusHolder,
) : BaseViewModel() {


  val inviteCodeInput = MutableLiveData<String>()
  val firstNameInput = MutableLiveData<String>()
  val lastNameInput = MutableLiveData<String>()
  val emailInput = MutableLiveData<String>()
  val birthDate = MutableLiveData<BirthDate?>(null)

  val firstNameValid = firstNameInput.map { it.toInputState() }
  val lastNameValid = lastNameInput.map { it.toInputState() }
  val screenState: LiveData<Outcome> = MutableLiveData<Outcome>(Outcome.Loading)
  /**
   * Email validity follows emailInput, not inviteCodeInput.
   */
  val emailValid = emailInput.map {
    it.validateEmail()
  }
  /**
   * The lambda reads each source's current value rather than its arguments. It yields true only
   * when both names are Filled, the email is Valid and screenState is Loading, which is
   * screenState's initial value.
   */
  val canContinue = combineLiveData(firstNameValid, lastNameValid, emailValid, screenState) {
    firstNameValid.value is InputState.Filled &&
        lastNameValid.value is InputState.Filled &&
        emailValid.value is EmailState.Valid &&
        screenState.value is Outcome.Loading
  }
  /**
   * getProfile() is called once, while the view model is being constructed.
   */
  val profile: LiveData<Profile> =  getProfile.getProfile()

  val avatarResult = SingleLiveEvent<Unit>()
  val avatarEvent: LiveData<Unit> = avatarResult
  val deleteAvatarResult = SingleLiveEvent<Unit>()
  val deleteAvatarEvent: LiveData<Unit> = deleteAvatarResult

  val avatarClickEvent = SingleLiveEvent<Boolean>()
  /**
   * This is a read-only view of avatarClickEvent.
   */
  val changeProfileEvent: LiveData<Boolean> = avatarClickEvent

  val nextResult = SingleLiveEvent<Unit>()
  val nextEvent: LiveData<Unit> = nextResult


  val uiEvent = SingleLiveEvent<Unit>()
  val uiEventLive: LiveData<Unit> = uiEvent

  /**
   * The upload passes the uri and the optional file to addAvatar. A successful upload signals
   * nextResult, the same event that deletePhoto signals.
   */
  fun addAvatarEvent(uri: Uri, nameFile: File?) {
    viewModelScope.launch {
      try {
        uiState.value = BaseViewModel.UiState.Locked
        val result = addAvatar.invoke(uri, nameFile)
        nextResult.emitNull()
      } catch (e: Throwable) {
        // postValue queues the Error on the main thread, so it is delivered before the Unlocked
        // value that finally sets 500 ms later.
        uiState.postValue(BaseViewModel.UiState.Error(e))
      } finally {
        // The UI stays locked for a short moment after the request ends
        delay(500)
        uiState.value = BaseViewModel.UiState.Unlocked
      }
    }
  }

  /**
   * Removal mirrors addAvatarEvent, but deleteAvatar takes no arguments.
   */
  fun deletePhoto() {
    viewModelScope.launch {
      try {
        uiState.value = BaseViewModel.UiState.Locked
        val result = deleteAvatar.invoke()
        nextResult.emitNull()
      } catch (e: Throwable) {
        uiState.postValue(BaseViewModel.UiState.Error(e))
      } finally {
        delay(500)
        uiState.value = BaseViewModel.UiState.Unlocked
      }
    }
  }

  fun nextClick() {
    viewModelScope.launch {
      try {
        uiState.value = BaseViewModel.UiState.Locked
        // firstNameInput, lastNameInput and emailInput must already hold values, or !! throws
        // before any request and the catch reports it as an Error state. A missing
        // inviteCodeInput becomes an empty string. All four values are trimmed.
        val changeProfileModel = ChangeProfileModel(
          inviteCodeInput.value.orEmpty().trim(),
          firstNameInput.value!!.trim(),
          lastNameInput.value!!.trim(),
          emailInput.value!!.trim(),
          birthDate.value,
        )
        changeProfile.invoke(changeProfileModel)
        // On success the submit signals navigationResult rather than nextResult.
        navigationResult.emitNull()
      } catch (e: Throwable) {
        uiState.postValue(BaseViewModel.UiState.Error(e))
      } finally {
        delay(500)
        uiState.value = BaseViewModel.UiState.Unlocked
      }
    }
  }

  /**
   * This is declared after nextClick, but it is still initialised during construction, before any
   * click can reach emitNull.
   */
  val navigationResult = SingleLiveEvent<Unit>()
  val navigationLive: LiveData<Unit> = navigationResult
}
