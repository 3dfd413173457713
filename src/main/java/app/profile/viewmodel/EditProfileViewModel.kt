/*
 * Backs a profile editing screen, holding editable first and last name fields seeded from the
 * stored profile and a canSave flag derived from both. Its actions change the avatar, delete it,
 * resend the verification email or save new names. Each action runs in viewModelScope, posts
 * Loading to the inherited mutableState, calls one injected use case, records any throwable as
 * Error, and after a 500 ms delay posts Done. One-shot results reach observers through
 * SingleLiveEvent signals exposed as read-only LiveData. Construction also starts a user sync
 * whose failure is only logged.
 */
package app.profile.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.binding.adapters.SingleLiveEvent
import app.binding.adapters.combineLiveData
import app.binding.adapters.emitNull
import app.binding.adapters.observeOnce
import app.common.base.BaseViewModel
import app.domain.auth.ProfileInteractor
import app.domain.auth.UserAccountHolder
import app.domain.auth.UserProfileHolder
import app.domain.auth.UsersInfoHolder
import app.domain.auth.UsersStatusHolder
import app.domain.auth.UsersUseCase
import by.solrivo.domain.models.ChangeProfileModel
import by.solrivo.domain.models.Profile
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File

class EditProfileViewModel(
    private val getProfileUseCase: ProfileInteractor,
    private val addAvatarUseCase: UserProfileHolder,
    private val deleteAvatarUseCase: UserAccountHolder,
    private val updateProfileUseCase: UsersUseCase,
    private val resendVerificationEmailUseCase: UsersInfoHolder,
    private val changeProfileUseCase: UsersStatusHolder
) : BaseViewModel() {

    val profile = getProfileUseCase.getProfile()

    val firstName = MutableLiveData<String>()

    val lastName = MutableLiveData<String>()

    /**
     * True when either field differs from the stored profile; the lambda reads each source's
     * current value, not its arguments. Example: stored first name "Ann" with field "Ann" and
     * equal last names gives false, while field "Anna" gives true. While the profile is still
     * null, any non-null field counts as a change.
     */
    val canSave = combineLiveData(firstName, lastName, profile) {
        firstName.value != profile.value?.firstName || lastName.value != profile.value?.lastName
    }

    val photoSignal = SingleLiveEvent<Unit>()

    val photo: LiveData<Unit> = photoSignal

    val deletePhotoSignal = SingleLiveEvent<Unit>()

    val deletePhoto: LiveData<Unit> = deletePhotoSignal

    private val resendEmailSignal = SingleLiveEvent<Unit>()

    /**
     * Read-only view of resendEmailSignal, which fires only after the resend call returns without
     * throwing.
     */
    val resendEmail: LiveData<Unit> = resendEmailSignal

    val isSavingSignal = SingleLiveEvent<Boolean>()

    val isSaving: LiveData<Boolean> = isSavingSignal

    val changeProfileSignal = SingleLiveEvent<Unit>()

    val changeProfile: LiveData<Unit> = changeProfileSignal

    val successSignal = SingleLiveEvent<Unit>()

    val success: LiveData<Unit> = successSignal

    /**
     * Shared by addAvatar and deletePhoto, so the screen reacts the same way to either avatar
     * change; emitted only after the use case succeeds.
     */
    val profileSavedSignal = SingleLiveEvent<Unit>()
    val profileSaved: LiveData<Unit> = profileSavedSignal

    init {
        viewModelScope.launch {
            try {
                // A sync failure is logged and leaves mutableState untouched, so the screen stays
                // usable with the profile it already has.
                updateProfileUseCase.syncUsers()
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }

        // Copies the profile's names into the editable fields, so canSave becomes false once both
        // sides match.
        profile.observeOnce(Observer<Profile> {
            firstName.postValue(it.firstName)
            lastName.postValue(it.lastName)
        })
    }

    fun addAvatar(uri: Uri, file: File?) {
        viewModelScope.launch {
            try {
                try {
                    mutableState.postValue(BaseViewModel.UiState.Loading)
                    addAvatarUseCase(uri, file)
                    profileSavedSignal.emitNull()
                } catch (e: Throwable) {
                    // viewModelScope runs on the main thread, so Error is set directly; the
                    // finally block still posts Done 500 ms later, which replaces it.
                    mutableState.value = BaseViewModel.UiState.Error(e)
                }
            } finally {
                // keep the UI locked a little longer before releasing it
                delay(500)
                mutableState.postValue(BaseViewModel.UiState.Done)
            }
        }
    }

    fun resendEmail() {
        viewModelScope.launch {
            try {
                try {
                    mutableState.postValue(BaseViewModel.UiState.Loading)
                    resendVerificationEmailUseCase()
                    resendEmailSignal.emitNull()
                } catch (e: Throwable) {
                    mutableState.value = BaseViewModel.UiState.Error(e)
                }
            } finally {
                // Same pause as in addAvatar, applied whether the resend succeeded or failed.
                delay(500)
                mutableState.postValue(BaseViewModel.UiState.Done)
            }
        }
    }


    fun deletePhoto() {
        viewModelScope.launch {
            try {
                try {
                    mutableState.postValue(BaseViewModel.UiState.Loading)
                    deleteAvatarUseCase()
                    profileSavedSignal.emitNull()
                } catch (e: Throwable) {
                    mutableState.value = BaseViewModel.UiState.Error(e)
                }
            } finally {
                delay(500)
                mutableState.postValue(BaseViewModel.UiState.Done)
            }
        }
    }

    fun changeProfile() {
        viewModelScope.launch {
            try {
                try {
                    mutableState.postValue(BaseViewModel.UiState.Loading)
                    // A field that is still null makes the not-null assertion throw, and the catch
                    // below turns that into an Error state. Trimming turns " Ann " into "Ann"
                    // before it is sent.
                    val trimmedFirstName = firstName.value!!.trim()
                    val trimmedLastName = lastName.value!!.trim()
                    val model = ChangeProfileModel(firstName = trimmedFirstName, lastName = trimmedLastName)
                    // No signal is emitted on success; only the state moving to Done after the
                    // delay marks completion.
                    changeProfileUseCase(model)
                } catch (e: Throwable) {
                    mutableState.value = BaseViewModel.UiState.Error(e)
                }
            } finally {
                delay(500)
                mutableState.postValue(BaseViewModel.UiState.Done)
            }
        }
    }
}
