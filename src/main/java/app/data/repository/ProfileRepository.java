/*
 * Declares the user profile and account operations: login and registration state, profile loads
 * and edits, avatar upload, email and password changes, coupons and logout.
 */
package app.data.repository;

import android.net.Uri;

import androidx.lifecycle.LiveData;

import by.solrivo.domain.models.ChangeEmailModel;
import by.solrivo.domain.models.ChangeProfileModel;
import by.solrivo.domain.models.CouponDetailsModel;
import by.solrivo.domain.models.PhoneNumber;
import by.solrivo.domain.models.Profile;
import by.solrivo.domain.models.RegistrationResult;
import by.solrivo.domain.models.RegistrationStatus;
import by.solrivo.domain.models.SmsValidInfo;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProfileRepository {
    /**
     * Synchronous check with no continuation, so it can be called outside a coroutine and cannot
     * wait on a network result.
     */
    boolean isLoggedIn();

    @NotNull
    LiveData<Profile> getLiveProfile();

    void setNotifications(boolean enabled);

    @Nullable
    Object clearProfile(@NotNull Continuation<? super Unit> continuation);

    /**
     * Both the new password and its confirmation are passed, so any matching check belongs to the
     * implementation or the caller.
     */
    @Nullable
    Object changePassword(@NotNull String newPassword, @NotNull String confirmPassword, @NotNull Continuation<? super Unit> continuation);

    /**
     * Unlike its neighbours it carries no nullability annotation on the return, but it follows the
     * same continuation convention and resolves to a RegistrationResult.
     */
    Object register(@NotNull String promoCode, @NotNull PhoneNumber phoneNumber, @NotNull Continuation<? super RegistrationResult> continuation);

    @Nullable
    Object changeEmail(@NotNull ChangeEmailModel changeEmailModel, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object logout(@NotNull Continuation<? super Unit> continuation);

    /**
     * Takes the same PhoneNumber type as register and resolves to the SMS validation info for that
     * number.
     */
    Object getSmsValidInfo(@NotNull PhoneNumber phoneNumber, @NotNull Continuation<? super SmsValidInfo> continuation);

    @Nullable
    Object getProfile(@NotNull Continuation<? super Profile> continuation);

    /**
     * Both Uri and File are required here, unlike the image upload repository where the file may
     * be null; it resolves to the updated profile.
     */
    @Nullable
    Object uploadAvatar(@NotNull Uri uri, @NotNull File file, @NotNull Continuation<? super Profile> continuation);

    @Nullable
    Object updateProfile(@NotNull ChangeProfileModel changeProfileModel, @NotNull Continuation<? super Profile> continuation);

    @Nullable
    Object getCoupon(@NotNull String codeWord, @NotNull Continuation<? super CouponDetailsModel> continuation);

    /**
     * Returned directly, not through a continuation, so the status must already be available when
     * it is asked for.
     */
    @NotNull
    RegistrationStatus getRegistrationStatus();

}
