/*
 * Shows a checkout page in a JavaScript-enabled WebView, with the URL taken from a
 * PaymentInitFondyModel in the fragment arguments. onCreateView inflates the layout into binding
 * before onViewCreated uses it to attach the view model and set up the WebView clients.
 * onViewCreated then writes the checkout URL into the view model's initModel. The observer binder
 * subscribes LoadUrlObserver to initModelLive and BackPressedObserver to closeEventLive, so the
 * page load and screen closing both react to view model state.
 */
package by.solrivo.ui.screens.payment.fondy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.adapters.emitNull
import app.common.base.BaseViewModel
import app.common.base.BaseViewModelFragment
import app.payment.fondy.BackPressedObserver
import app.payment.fondy.FondyViewModel
import app.payment.fondy.FondyWebViewClient
import app.payment.fondy.InitFondyModelItem
import app.payment.fondy.LoadUrlObserver
import app.payment.fondy.ObserverScope
import app.ui.binding.WebPaymentBinding
import by.solrivo.ui.screens.payment.models.PaymentInitFondyModel
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class FondyPaymentFragment : BaseViewModelFragment<FondyViewModel>() {

    lateinit var binding: WebPaymentBinding

    override val viewModel: FondyViewModel by viewModel()

    /**
     * viewLifecycleOwner is only valid after the view is created, so the base class must not
     * invoke this binder earlier.
     */
    private var observerBinder: (FondyViewModel) -> Unit = { model ->
        model.closeEventLive.observe(viewLifecycleOwner, BackPressedObserver<Any>(ObserverScope(this)))
        model.initModelLive.observe(viewLifecycleOwner, LoadUrlObserver<Any>(ObserverScope(this)))
    }

    override fun getObserverBinder(): (FondyViewModel) -> Unit {
        return observerBinder
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            // The qualified this@FondyPaymentFragment is required because, inside binding.apply, a
            // bare viewModel resolves to the binding's own property and would assign it to itself.
            viewModel = this@FondyPaymentFragment.viewModel
            fondyWebView.apply {
                settings.apply {
                    javaScriptEnabled = true
                }
                webViewClient = FondyWebViewClient(this@FondyPaymentFragment)
                webChromeClient = android.webkit.WebChromeClient()
            }
            // A missing paymentInitModel argument emits closeEvent instead of loading; a key that
            // maps to null leaves both initModel and closeEvent untouched.
            if(arguments?.containsKey("paymentInitModel") == true) {
                arguments?.getParcelable<PaymentInitFondyModel>("paymentInitModel")?.run {
                    binding.viewModel?.initModel?.value = InitFondyModelItem(this.checkoutUrl)
                }
            } else binding.viewModel?.closeEvent?.emitNull()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sets the lateinit binding that onViewCreated later reads.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_fondy_payment, container, false
        )
        return binding.root
    }

    override fun onScreenStarted() {

    }

}
