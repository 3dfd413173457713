/*
 * Base class for the phone-login tests. enterNumber must be called first, since it sets the
 * activity that every other helper reads through screen. sendNumber then moves to the code screen,
 * and the type extension taps that screen's keypad. screen returns whatever fragment the
 * validation nav host currently shows as primary, so each helper follows the step on display.
 */
package by.solrivo.ui.screens.registration.phoneNumberValidation

import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.binding.PhoneNumberBinding
import by.solrivo.AppTest
import by.solrivo.ui.screens.registration.phoneNumberValidation.authCode.AuthCodeFragment
import by.solrivo.ui.screens.registration.phoneNumberValidation.phoneNumber.PhoneNumberFragment
import org.gotrend.R

/** Phone login's tests start with no stored profile, on the phone login screen the splash opens. */
abstract class PhoneLoginAppTest : AppTest() {

    lateinit var activity: PhoneNumberValidationActivity

    /**
     * The !! throws if the nav host is missing. The result is null while the host has no primary
     * fragment.
     */
    fun screen(): Fragment? = activity.supportFragmentManager
        .findFragmentById(R.id.phoneNumberValidationNavHostFragment)!!.childFragmentManager.primaryNavigationFragment

    /** Starts the app and types [number] once the default country is shown. */
    fun enterNumber(number: String): PhoneNumberBinding {
        activity = startApp() as PhoneNumberValidationActivity
        val binding = (screen() as PhoneNumberFragment).binding as PhoneNumberBinding
        // Waits for the default +995 code before typing. The number is then formatted by that
        // country's mask, as the tests' grouped texts expect.
        waitUntil { binding.countryCodeText.text.toString() == "+995" }
        binding.etPhoneNumber.setText(number)
        waitUntil { true }
        return binding
    }

    /** Taps "next" and returns the code screen it opens. */
    fun sendNumber(binding: PhoneNumberBinding): AuthCodeFragment {
        tapVisible(binding.primaryButton)
        waitUntil { screen() is AuthCodeFragment }
        return screen() as AuthCodeFragment
    }

    /** Types [code] on the code screen's num pad. */
    fun AuthCodeFragment.type(code: String) {
        // A key is found as keys[digit - '0']: '7' - '0' = 7 picks R.id.num_7. Any non-digit
        // character gives an index outside 0..9 and throws.
        val keys = listOf(R.id.num_0, R.id.num_1, R.id.num_2, R.id.num_3, R.id.num_4, R.id.num_5, R.id.num_6,
            R.id.num_7, R.id.num_8, R.id.num_9)
        for (digit in code) {
            tapVisible(requireView().findViewById<TextView>(keys[digit - '0']))
            waitUntil { true }
        }
    }
}
