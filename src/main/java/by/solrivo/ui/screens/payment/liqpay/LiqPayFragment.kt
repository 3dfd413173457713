/*
 * Opens a checkout page in a JavaScript-enabled WebView, driven by a PaymentInitLiqPayModel passed
 * in the fragment arguments. onCreateView inflates the layout into binding, and onViewCreated
 * attaches the view model as documentModel, installs LiqPayWebViewClient and a plain
 * WebChromeClient, and then writes a LiqPayInitItem into initItemData. The observer binder
 * subscribes BindingPostUrlObserver to initItemEvents and LiqPayBackPressObserver to
 * backPressEvents, so loading and leaving the screen are both driven by the view model's streams.
 */
package by.solrivo.ui.screens.payment.liqpay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.adapters.emitNull
import app.common.base.BaseViewModel
import app.common.base.BaseViewModelFragment
import app.payment.liqpay.BindingPostUrlObserver
import app.payment.liqpay.LiqPayBackPressObserver
import app.payment.liqpay.LiqPayInitItem
import app.payment.liqpay.LiqPayObserverScope
import app.payment.liqpay.LiqPayViewModel
import app.payment.liqpay.LiqPayWebViewClient
import app.ui.binding.WebEditorBinding
import by.solrivo.ui.screens.payment.models.PaymentInitLiqPayModel
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class LiqPayFragment :
        BaseViewModelFragment<LiqPayViewModel>() {

    lateinit var binding: WebEditorBinding

    override val viewModel: LiqPayViewModel by viewModel()

    /**
     * viewLifecycleOwner ties both observers to the view's lifetime, so this lambda must run only
     * while the view exists.
     */
    private var observerBinder: (LiqPayViewModel) -> Unit = { model ->
        model.backPressEvents.observe(viewLifecycleOwner, LiqPayBackPressObserver<Any>(LiqPayObserverScope(this)))
        model.initItemEvents.observe(viewLifecycleOwner, BindingPostUrlObserver(this))
    }

    override fun getObserverBinder(): (LiqPayViewModel) -> Unit {
        return observerBinder
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            documentModel = viewModel
            liqPayWebView.apply {
                settings.apply {
                    javaScriptEnabled = true
                }
                webViewClient = LiqPayWebViewClient(this@LiqPayFragment)
                webChromeClient = android.webkit.WebChromeClient()
            }
            // A missing paymentInitModel argument emits closeEvent; a key present with a null
            // value sets neither initItemData nor closeEvent.
            if(arguments?.containsKey("paymentInitModel") == true) {
                arguments?.getParcelable<PaymentInitLiqPayModel>("paymentInitModel")?.run {
                    // The item carries the checkout URL plus the model's full toString() text, so
                    // any change to PaymentInitLiqPayModel's toString changes what is passed on.
                    binding.documentModel?.initItemData?.value =
                        LiqPayInitItem(this.checkoutUrl, this.toString())
                }
            } else binding.documentModel?.closeEvent?.emitNull()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigns the lateinit binding; onViewCreated depends on this having run first.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_liqpay_payment, container, false)
        return binding.root
    }

    override fun onScreenStarted() {

    }

}
