/*
 * Sends this device's Settings.Secure android_id, read through the stored Context, to the profile
 * repository together with a caller-supplied token. registerDevice uses the Kotlin suspend calling
 * convention: Java callers pass a Continuation, and Kotlin callers await it.
 */
package app.domain.auth;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import app.data.repository.ProfileRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DeviceRegistrationUseCase {
    public final ProfileRepository usersGateway;
    public final Context appContext;

    public DeviceRegistrationUseCase(Context context, ProfileRepository usersGateway) {
        appContext = context;
        this.usersGateway = usersGateway;
    }

    /**
     * The id is read again on each call. The method returns COROUTINE_SUSPENDED when
     * changePassword suspends and Unit.INSTANCE otherwise, so any value the repository returns at
     * once is dropped.
     */
    @SuppressLint("HardwareIds")
    public final Object registerDevice(String firebaseToken, Continuation<? super Unit> continuation) {
        ProfileRepository repository = usersGateway;
        String androidId = Settings.Secure.getString(appContext.getContentResolver(), "android_id");
        Object result = repository.changePassword(androidId, firebaseToken, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

}
