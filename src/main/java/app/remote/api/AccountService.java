/*
 * Declares the account operations of the remote API as Kotlin suspend functions. Each method takes
 * a Continuation as its last parameter, which receives the typed result, and returns Object, which
 * is either that result or the coroutine suspension marker. Every call except sendAuthSms and
 * confirmPhone passes an authorization string and a user id ahead of any payload.
 */
package app.remote.api;

import by.solrivo.data.remote.json.models.request.ActivateCouponRequestJson;
import by.solrivo.data.remote.json.models.request.ChangeEmailJson;
import by.solrivo.data.remote.json.models.request.ChangeProfileJson;
import by.solrivo.data.remote.json.models.request.ConfirmAuthPhoneJson;
import by.solrivo.data.remote.json.models.request.DeviceTokenRequestJson;
import by.solrivo.data.remote.json.models.request.SendAuthPhoneJson;
import by.solrivo.data.remote.json.models.response.CouponDetailsModelJson;
import by.solrivo.data.remote.json.models.response.ProfileJson;
import by.solrivo.data.remote.json.models.response.RegistrationResultJson;
import by.solrivo.data.remote.json.models.response.SmsValidInfoJson;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface AccountService {

    Object activateCoupon(
        String authorization,
        String userId,
        ActivateCouponRequestJson couponRequest,
        Continuation<? super CouponDetailsModelJson> continuation
    );

    Object registerDeviceToken(
        String authorization,
        String userId,
        DeviceTokenRequestJson deviceTokenRequestJson,
        Continuation<? super Unit> continuation
    );

    /**
     * Takes the same parameters and resumes with the same ProfileJson type as getProfileById, so
     * the signatures alone do not tell the two apart.
     */
    Object getUserProfile(
        String authorization,
        String userId,
        Continuation<? super ProfileJson> continuation
    );

    /**
     * Takes only a request body, with no authorization or user id, and resumes with
     * SmsValidInfoJson rather than a profile.
     */
    Object sendAuthSms(
        SendAuthPhoneJson request,
        Continuation<? super SmsValidInfoJson> continuation
    );

    /**
     * Also has no authorization or user id; it is the only account call that resumes with
     * RegistrationResultJson.
     */
    Object confirmPhone(
        ConfirmAuthPhoneJson request,
        Continuation<? super RegistrationResultJson> continuation
    );

    Object changeEmail(
        String authorization,
        String userId,
        ChangeEmailJson request,
        Continuation<? super ProfileJson> continuation
    );

    Object getProfileById(
        String authorization,
        String userId,
        Continuation<? super ProfileJson> continuation
    );

    Object updateProfile(
        String authorization,
        String userId,
        ChangeProfileJson request,
        Continuation<? super ProfileJson> continuation
    );


    /**
     * Resumes with Unit, like registerDeviceToken, so success brings no data back.
     */
    Object logout(
        String authorization,
        String userId,
        Continuation<? super Unit> continuation
    );

    /**
     * Sends the photo as a File rather than a JSON body and resumes with a ProfileJson.
     */
    Object uploadAvatar(
        String authorization,
        String userId,
        File photo,
        Continuation<? super ProfileJson> continuation
    );

}
