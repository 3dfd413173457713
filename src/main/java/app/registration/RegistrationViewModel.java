/*
 * Sends the app to the right start screen. The constructor reads the stored registration status
 * once and fires exactly one of four single-shot events for it. For a fully authorised user it
 * also asks Firebase Messaging for the current token and passes the result to TokenUpdateListener.
 * Each event is exposed twice, as the SingleLiveEvent and as a LiveData view of the same object.
 */
package app.registration;

import androidx.lifecycle.LiveData;

import by.solrivo.domain.models.RegistrationStatus;

import app.binding.adapters.AppExtensionsKt;
import app.binding.adapters.SingleLiveEvent;
import app.common.base.BaseViewModel;
import app.domain.auth.DeviceRegistrationUseCase;
import app.domain.auth.UsersUseCase2;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Objects;

public final class RegistrationViewModel extends BaseViewModel {
    /**
     * Held so that other code working with this view model, such as the token listener that
     * receives it, can reach it.
     */
    public final DeviceRegistrationUseCase updateFcmTokenUseCase;
    public final SingleLiveEvent notAuthEvents;
    public final LiveData notAuthEventsLive;
    public final SingleLiveEvent authPhoneEvents;
    public final LiveData authPhoneEventsLive;
    public final SingleLiveEvent authFullEvents;
    public final LiveData authFullEventsLive;
    public final SingleLiveEvent wizardEvents;
    public final LiveData wizardEventsLive;

    public RegistrationViewModel(UsersUseCase2 getRegistrationStatus, DeviceRegistrationUseCase updateFcmToken) {
        super();
        updateFcmTokenUseCase = updateFcmToken;
        notAuthEvents = new SingleLiveEvent<>();
        notAuthEventsLive = notAuthEvents;
        authPhoneEvents = new SingleLiveEvent<>();
        authPhoneEventsLive = authPhoneEvents;
        authFullEvents = new SingleLiveEvent<>();
        authFullEventsLive = authFullEvents;
        wizardEvents = new SingleLiveEvent<>();
        wizardEventsLive = wizardEvents;
        // The status is read synchronously during construction, so the event is already pending
        // when observers attach. A status that matches none of the four branches fires no event.
        RegistrationStatus status = getRegistrationStatus.repository.getRegistrationStatus();
        if (Objects.equals(status, RegistrationStatus.NotAuth.INSTANCE)) {
            AppExtensionsKt.emitNull((SingleLiveEvent) notAuthEventsLive);
        } else if (Objects.equals(status, RegistrationStatus.AuthPhone.INSTANCE)) {
            AppExtensionsKt.emitNull((SingleLiveEvent) authPhoneEventsLive);
        } else if (Objects.equals(status, RegistrationStatus.AuthFull.INSTANCE)) {
            // The token request completes asynchronously, and the authFull event below is fired
            // without waiting for it.
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            messaging.getToken().addOnCompleteListener(new TokenUpdateListener(this));
            AppExtensionsKt.emitNull((SingleLiveEvent) authFullEventsLive);
        } else if (Objects.equals(status, RegistrationStatus.WizardNotCompleted.INSTANCE)) {
            AppExtensionsKt.emitNull((SingleLiveEvent) wizardEventsLive);
        }
    }
}
