/*
 * Shows the SMS code step of registration. Koin builds the view model from the AuthCodeDto in this
 * fragment's navigation arguments. Once the view model is ready, onViewModelReady attaches
 * observers tied to the view lifecycle: three WizardNavObserver instances for the navigate, resend
 * and error streams, three observers sharing AuthCodeObserversSetup for the phone number, resend
 * timer and SMS expiry, and AuthCodeObserver, which is built on the view model itself, for
 * smsCode. onCreateView inflates the binding, and onViewCreated then hands it the view model.
 */
package by.solrivo.ui.screens.registration.phoneNumberValidation.authCode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import app.ui.binding.PinEntryBinding
import app.registration.authcode.AuthCodeFragmentArgs
import app.registration.authcode.AuthCodeObserver
import app.registration.authcode.AuthCodeObserversSetup
import app.registration.authcode.AuthCodeViewModel
import app.registration.authcode.PhoneNumberObserver
import app.registration.authcode.ResendTimerObserver
import app.registration.authcode.SmsStatusObserver
import app.common.base.BaseViewModelFragment
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.WizardNavHost
import unnamed.WizardNavObserver

class AuthCodeFragment : BaseViewModelFragment<AuthCodeViewModel>() {

    /**
     * Holds the navigation arguments, parsed lazily from the fragment's arguments Bundle on first
     * read, which happens inside the viewModel factory below.
     */
    private val sharedViewModel by navArgs<AuthCodeFragmentArgs>()

    /**
     * Koin passes the DTO from the navigation arguments to the view model constructor. The
     * arguments must be present the first time viewModel is read.
     */
    override val viewModel: AuthCodeViewModel by viewModel { parametersOf(sharedViewModel.authCodeDto) }

    /**
     * This reads viewLifecycleOwner, so it may only run while the fragment has a view; every
     * observer is removed when that view is destroyed.
     */
    override val onViewModelReady: ((AuthCodeViewModel) -> Unit) = { vm ->

        vm.navigateLiveData.observe(viewLifecycleOwner, WizardNavObserver<Any>(0, WizardNavHost(this)))

        vm.resendLive.observe(viewLifecycleOwner, WizardNavObserver<Any>(1, WizardNavHost(this)))
        vm.errorLive.observe(viewLifecycleOwner, WizardNavObserver<Any>(2, WizardNavHost(this)))

        vm.phoneNumberLive.observe(viewLifecycleOwner, PhoneNumberObserver(AuthCodeObserversSetup(this)))
        vm.resendTimeLive.observe(viewLifecycleOwner, ResendTimerObserver(AuthCodeObserversSetup(this)))
        vm.smsExpiredTime.observe(viewLifecycleOwner, SmsStatusObserver(AuthCodeObserversSetup(this)))
        vm.smsCode.observe(viewLifecycleOwner, AuthCodeObserver(vm))
    }

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: PinEntryBinding

    /**
     * Runs after onCreateView, so binding is already set; reading viewModel here creates it
     * through Koin if nothing has done so yet.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auth_code, container, false)
        return binding.root
    }
}
