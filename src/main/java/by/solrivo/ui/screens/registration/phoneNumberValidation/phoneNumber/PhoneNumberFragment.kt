/*
 * Runs the phone number entry step. onViewModelReady passes the authCode and countryCode streams
 * to AuthCodeNavigator and CountryCodeDialogOpener, both wrapping StartRentFragmentHost, and
 * selectedCountry to CountryCodeLogger. onViewCreated builds the agreement text with two clickable
 * spans that navigate to the policy and terms web destinations. Between onResume and onPause, a
 * global layout listener compares the visible window frame with the screen. It raises the primary
 * button when the space under the title text can hold it, and restores the button's original
 * bottom margin otherwise.
 */
package by.solrivo.ui.screens.registration.phoneNumberValidation.phoneNumber

import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.ui.binding.ActionsBinding
import app.registration.phone2.AuthCodeNavigator
import app.registration.phone2.CountryCodeDialogOpener
import app.registration.phone2.CountryCodeLogger
import app.registration.phone2.PhoneNumberViewModel
import app.registration.phone2.StartRentFragmentHost
import app.common.base.BaseViewModelFragment
import app.binding.adapters.convertDpToPx
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhoneNumberFragment : BaseViewModelFragment<PhoneNumberViewModel>() {

    override val viewModel: PhoneNumberViewModel by viewModel()

    override val onViewModelReady: ((vm: PhoneNumberViewModel) -> Unit) = { vm ->
        vm.authCode.observe(viewLifecycleOwner, AuthCodeNavigator(StartRentFragmentHost(this)))

        vm.countryCode.observe(viewLifecycleOwner, CountryCodeDialogOpener(StartRentFragmentHost(this)))
        vm.selectedCountry.observe(viewLifecycleOwner, CountryCodeLogger.INSTANCE)
    }

    lateinit var binding: ActionsBinding

    /**
     * The button's layout bottom margin, captured on the first layout pass and used as the value
     * to restore.
     */
    private var bottomMargin : Int? = null
    /**
     * Screen position of titleText, measured once on the first layout pass and never refreshed
     * afterwards.
     */
    private var locationOnScreen : IntArray? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setDetail(viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)

        val termsOfUse = getString(R.string.terms_of_use_clickable)
        val privacyPolicy = getString(R.string.privacy_policy_clickable)

        val text = getString(R.string.by_clicking_further_yo_agree_to_the_rules_and_user_agreement, privacyPolicy, termsOfUse)
        val spannableText = SpannableString(text)

        val policyClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                findNavController().navigate(R.id.openPolconfWeb, Bundle())
            }
        }
        // Each span starts where its phrase sits in the formatted text; for "Agree to Policy and
        // Terms", "Policy" spans 9 to 15, and EXCLUSIVE_EXCLUSIVE keeps text inserted at either
        // edge out of the span.
        spannableText.setSpan(policyClick, text.indexOf(privacyPolicy), text.indexOf(privacyPolicy)+privacyPolicy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val termsClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                findNavController().navigate(R.id.openTermsWeb, Bundle())
            }
        }
        spannableText.setSpan(termsClick, text.indexOf(termsOfUse), text.indexOf(termsOfUse)+termsOfUse.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        with(binding.titleText) {
            setText(spannableText, TextView.BufferType.SPANNABLE)
            // Without LinkMovementMethod, the ClickableSpans get no taps; the transparent
            // highlight hides the press color.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_phone_number, container, false)

        return binding.root
    }

    override fun onResume() {
        // Added here and removed in onPause, so the listener only adjusts the button while the
        // fragment is resumed.
        binding.primaryButton.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        super.onResume()
    }

    override fun onPause() {
        binding.primaryButton.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onPause()
    }

    // Lifts the next button above the keyboard when there is room below the rules text
    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (bottomMargin == null)
                bottomMargin = (binding.primaryButton.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin

            val r = Rect()
            requireActivity().window.decorView.getWindowVisibleDisplayFrame(r)
            val size = Point()
            requireActivity().windowManager.defaultDisplay.getSize(size)

            // Positive when the visible frame ends above the display bottom, as when the keyboard
            // is open; for example, a display of 2000 with r.bottom at 1200 gives 800.
            val screenHeight: Int = size.y - r.bottom
            val params: ViewGroup.MarginLayoutParams = binding.primaryButton.layoutParams as ViewGroup.MarginLayoutParams
            if (locationOnScreen == null) {
                locationOnScreen = IntArray(2)
                binding.titleText.getLocationOnScreen(locationOnScreen)
            }
            // Lifts only if the gap from the title's bottom to the visible bottom beats the button
            // height plus 42dp; for example, 1200 - (400 + 200) = 600 is greater than 150 + 84 at
            // density 2.
            if (screenHeight > 0 && (r.bottom - (locationOnScreen!![1] + binding.titleText.height)) > ((binding.primaryButton.height + convertDpToPx(requireContext(), 42)))) {
                // For example, a rightPanel of 1900, r.bottom at 1200, an original margin of 32
                // and 20dp as 40 give 700 + 32 + 40 = 772.
                val newValue = (binding.rightPanel.height - r.bottom) + bottomMargin!! + convertDpToPx(requireContext(), 20)
                // requestLayout fires another global layout, so skipping an unchanged margin stops
                // an endless relayout loop.
                if (params.bottomMargin == newValue)
                    return

                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin,newValue)
                binding.primaryButton.requestLayout()
            } else if (!(params.bottomMargin == bottomMargin && bottomMargin != null)) {
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin,bottomMargin!!)
                binding.primaryButton.requestLayout()
            }
        }
    }
}
