/*
 * Runs a payment page in a WebView with JavaScript enabled. onViewCreated reads a
 * PaymentInitAdyenModel from the arguments under paymentInitModel. It copies that model's url and
 * resultUrl into the view model's initModel as an InitAdyenModelItem. initModelLive is observed
 * with LoadUrlObserver and closeEventLive with BackPressedObserver, both scoped to this fragment
 * through ObserverScope. Both are tied to viewLifecycleOwner, so they are removed when the view is
 * destroyed.
 */
package by.solrivo.ui.screens.payment.adyen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.databinding.DataBindingUtil
import app.binding.adapters.emitNull
import app.common.base.BaseViewModel
import app.common.base.BaseViewModelFragment
import app.payment.adyen.AdyenViewModel
import app.payment.adyen.AdyenWebViewClient
import app.payment.adyen.BackPressedObserver
import app.payment.adyen.LoadUrlObserver
import app.payment.adyen.ObserverScope
import app.payment.adyen.InitAdyenModelItem
import app.ui.binding.AdyenWebViewBinding
import by.solrivo.ui.screens.payment.models.PaymentInitAdyenModel
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class AdyenFragment : BaseViewModelFragment<AdyenViewModel>() {
    override val viewModel by viewModel<AdyenViewModel>()
    lateinit var binding: AdyenWebViewBinding

    override val onViewModelReady: AdyenViewModel.() -> Unit = {
        closeEventLive.observe(viewLifecycleOwner, BackPressedObserver<Any>(ObserverScope(this@AdyenFragment)))
        initModelLive.observe(viewLifecycleOwner, LoadUrlObserver<Any>(ObserverScope(this@AdyenFragment)))
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_adyen_payment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        val webView = binding.adyenWebView
        val webSettings = webView.settings
        // JavaScript is enabled before initModel is set below, so the settings are already in
        // place when its observer reacts.
        webSettings.javaScriptEnabled = true
        webView.webViewClient = AdyenWebViewClient(this)
        webView.webChromeClient = WebChromeClient()
        // Null arguments do not compare equal to true, so they take the close branch just like a
        // missing key.
        if (arguments?.containsKey("paymentInitModel") == true) {
            // If the key is present but its value is null, let does nothing, so initModel stays
            // unset and the screen is not closed.
            arguments?.getParcelable<PaymentInitAdyenModel>("paymentInitModel")?.let { paymentInitModel ->
                binding.viewModel?.initModel?.value =
                        InitAdyenModelItem(paymentInitModel.url, paymentInitModel.resultUrl)
            }
        } else {
            // Without a payment model there is nothing to load, so the screen is closed
            binding.viewModel?.closeEvent?.emitNull()
        }
    }

}
