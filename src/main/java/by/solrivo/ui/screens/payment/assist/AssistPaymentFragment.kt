/*
 * Runs a payment form in a WebView with JavaScript enabled and starts the payment through the view
 * model. onViewCreated takes a PaymentInitAssistModel from the arguments. It builds an
 * InitAssistModelItem from the model's paymentBaseUrl and a parameter string extended with the
 * user's name and email, stores the item in initModel and then launches initPayment. initModelLive
 * goes to AssistPostUrlObserver and closeEventLive to BackPressedObserver on viewLifecycleOwner,
 * and a missing model emits closeEvent instead.
 */
package by.solrivo.ui.screens.payment.assist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import app.binding.adapters.emitNull
import app.common.base.BaseViewModel
import app.common.base.BaseViewModelFragment
import app.payment.assist.AssistPostUrlObserver
import app.payment.assist.AssistViewModel
import app.payment.assist.AssistWebViewClient
import app.payment.assist.BackPressedObserver
import app.payment.assist.InitAssistModelItem
import app.payment.assist.ObserverScope
import app.payment.assist.initPayment
import app.ui.binding.WebViewBinding2
import by.solrivo.domain.models.Profile
import by.solrivo.ui.screens.payment.models.PaymentInitAssistModel
import kotlinx.coroutines.launch
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.net.URLEncoder

class AssistPaymentFragment : BaseViewModelFragment<AssistViewModel>() {
    override val viewModel by viewModel<AssistViewModel>()
    lateinit var binding: WebViewBinding2

    override val onViewModelReady: AssistViewModel.() -> Unit = {
        closeEventLive.observe(viewLifecycleOwner, BackPressedObserver<Any>(ObserverScope(this@AssistPaymentFragment)))
        initModelLive.observe(viewLifecycleOwner, AssistPostUrlObserver(this@AssistPaymentFragment))
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_assist_payment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        val webView = binding.assistWebView
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webView.webViewClient = AssistWebViewClient(this)
        webView.webChromeClient = WebChromeClient()
        if (arguments?.containsKey("paymentInitModel") == true) {
            arguments?.getParcelable<PaymentInitAssistModel>("paymentInitModel")?.let { paymentInitModel ->
                binding.viewModel?.let { vm ->
                    val profile: Profile? = vm.getProfileUseCase.getProfile().value
                    vm.initModel.value =
                            InitAssistModelItem(
                                    paymentInitModel.paymentBaseUrl,
                                    paymentInitModel.toString() +
                                            "&Firstname=${URLEncoder.encode(profile?.firstName.toString(), "UTF-8")}" +
                                            "&Lastname=${URLEncoder.encode(profile?.lastName.toString(), "UTF-8")}" +
                                            "&Email=${URLEncoder.encode(profile?.email.toString(), "UTF-8")}"
                            )
                    // initModel is set before this launch, so it already holds the item when
                    // initPayment runs. The coroutine lives in viewModelScope, so it is cancelled
                    // when the view model is cleared, not when the view is destroyed.
                    vm.viewModelScope.launch {
                        vm.initPayment()
                    }
                }
            }
        } else {
            // Without a payment model there is nothing to load, so the screen is closed
            binding.viewModel?.closeEvent?.emitNull()
        }

    }

}
