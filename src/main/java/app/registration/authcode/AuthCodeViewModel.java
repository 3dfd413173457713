/*
 * Holds the auth code screen's state: the phone number from the incoming AuthCodeDto, the code
 * typed on the num pad or received by SMS, and the resend and expiry timers. The constructor wires
 * every LiveData and starts both timers at once, so countdown events begin as soon as the view
 * model exists. Each underscore field is the writable source, and its paired LiveData field is the
 * same object exposed for observers.
 */
package app.registration.authcode;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.domain.auth.DeviceRegistrationUseCase;
import app.domain.auth.RegisterPhoneUseCase;
import app.domain.auth.SendSmsCodeUseCase;
import app.domain.auth.SmsHolder;
import app.common.base.BaseViewModel;
import app.binding.adapters.SingleLiveEvent;

import by.solrivo.domain.models.PhoneNumber;
import by.solrivo.domain.models.SmsValidInfo;
import by.solrivo.ui.screens.registration.phoneNumberValidation.authCode.AuthCodeDto;
import by.solrivo.ui.views.NumPad;

import kotlin.text.StringsKt;

/**
 * View model that holds an auth code received by SMS or typed on the num pad.
 */
public final class AuthCodeViewModel extends BaseViewModel {
    public final AuthCodeDto authCodeDto;
    public final RegisterPhoneUseCase confirmAuthCode;
    public final SmsHolder smsLiveData;
    public final SendSmsCodeUseCase requestAuthCodeBySms;
    public final DeviceRegistrationUseCase updateFcmToken;
    public final SmsValidInfo smsValidInfo;

    /**
     * Auth code received by SMS.
     */
    public final SingleLiveEvent<String> smsCode;

    /**
     * Auth code after digit input.
     */
    public final MutableLiveData<String> codeInput;

    public final SingleLiveEvent _navigateEvent;
    public final LiveData navigateLiveData;

    public final MutableLiveData<PhoneNumber> _phoneNumber;

    /**
     * Live phone number that was sent to.
     */
    public final LiveData<PhoneNumber> phoneNumberLive;

    public final SingleLiveEvent _resendEvent;
    public final LiveData resendLive;
    public final SingleLiveEvent _errorEvent;
    public final LiveData errorLive;

    /**
     * Timer for manual request sms code.
     */
    public final SmsCodeTimer resendTimer;

    public final LiveData<SmsCodeTimer.TimerEvent> smsExpiredTime;

    /**
     * Resend sms timer.
     */
    public final LiveData<SmsCodeTimer.TickEvent> resendTimeLive;

    /**
     * {@link NumPad.ClickListener} that handles all click callbacks on the num pad.
     */
    public final NumPad.ClickListener numPadListener;

    public AuthCodeViewModel(AuthCodeDto authCodeDto, RegisterPhoneUseCase confirmAuthCode, SmsHolder smsLiveData,
                             SendSmsCodeUseCase requestAuthCodeBySms, DeviceRegistrationUseCase updateFcmToken) {
        super();
        this.authCodeDto = authCodeDto;
        this.confirmAuthCode = confirmAuthCode;
        this.smsLiveData = smsLiveData;
        this.requestAuthCodeBySms = requestAuthCodeBySms;
        this.updateFcmToken = updateFcmToken;
        // Read before startTimers, which takes its request interval and expiry values.
        smsValidInfo = authCodeDto.getSmsValidInfo();
        // Comes from the injected SmsHolder's source rather than being created here.
        smsCode = smsLiveData.source.getToken();
        // Starts as an empty string so onDigit's concatenation never yields a "null" prefix;
        // pressing 7 first gives "7".
        codeInput = new MutableLiveData<>("");
        _navigateEvent = new SingleLiveEvent<>();
        navigateLiveData = _navigateEvent;
        _phoneNumber = new MutableLiveData<>();
        phoneNumberLive = _phoneNumber;
        _resendEvent = new SingleLiveEvent<>();
        resendLive = _resendEvent;
        _errorEvent = new SingleLiveEvent<>();
        errorLive = _errorEvent;
        resendTimer = new SmsCodeTimer();
        smsExpiredTime = resendTimer.getEvents();
        resendTimeLive = resendTimer.getTicks();
        // Both countdowns start here, and their events are delivered through smsExpiredTime and
        // resendTimeLive.
        resendTimer.startTimers(smsValidInfo.getSmsRequestInterval(), smsValidInfo.getSmsExpired());
        ((MutableLiveData) phoneNumberLive).postValue(authCodeDto.getPhoneNumber());
        numPadListener = new NumPad.ClickListener() {
            @Override
            public void onBackspace() {
                String code = codeInput.getValue();
                // Null or empty input is left unchanged; otherwise one character is dropped, so
                // "123" becomes "12".
                if (code != null && code.length() != 0) {
                    codeInput.postValue(StringsKt.dropLast(code, 1));
                }
            }

            @Override
            public void onDigit(String num) {
                // Appends the pressed digit to the current value, so "12" plus "3" gives "123";
                // there is no length limit.
                codeInput.postValue(codeInput.getValue() + num);
            }
        };
    }
}
