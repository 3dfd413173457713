/*
 * Hosts a JavaScript-enabled WebView that loads a payment redirect URL taken from the fragment
 * arguments. onCreateView inflates the data-binding layout into binding, and onViewCreated then
 * hands the view model to the layout, installs the WebView clients and writes the URL into the
 * view model's initModel. The observer binder attaches LoadUrlObserver and BackPressedObserver to
 * the view model's live data, so loading and closing are driven through the view model rather than
 * by direct WebView calls here.
 */
package by.solrivo.ui.screens.payment.bankofgeorgia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.databinding.DataBindingUtil
import app.binding.adapters.emitNull
import app.common.base.BaseViewModel
import app.common.base.BaseViewModelFragment
import app.payment.bankofgeorgia.BackPressedObserver
import app.payment.bankofgeorgia.BankOfGeorgiaViewModel
import app.payment.bankofgeorgia.BankOfGeorgiaWebViewClient
import app.payment.bankofgeorgia.InitBankOfGeorgiaModelItem
import app.payment.bankofgeorgia.LoadUrlObserver
import app.payment.bankofgeorgia.ObserverScope
import app.ui.binding.WebViewBinding3
import by.solrivo.ui.screens.payment.models.PaymentInitBankOfGeorgiaModel
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class BankOfGeorgiaPaymentFragment : BaseViewModelFragment<BankOfGeorgiaViewModel>() {

    lateinit var binding: WebViewBinding3

    override val viewModel: BankOfGeorgiaViewModel by viewModel()

    /**
     * Reads viewLifecycleOwner, so this must run only while the fragment's view exists; both
     * observers are removed when that view is destroyed.
     */
    private var observerBinder: (BankOfGeorgiaViewModel) -> Unit = { model ->
        model.closeEventLive.observe(viewLifecycleOwner, BackPressedObserver<Any>(ObserverScope(this)))
        model.initModelLive.observe(viewLifecycleOwner, LoadUrlObserver<Any>(ObserverScope(this)))
    }

    override fun getObserverBinder(): (BankOfGeorgiaViewModel) -> Unit {
        return observerBinder
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            webModel = viewModel
            bogWebView.apply {
                settings.apply {
                    javaScriptEnabled = true
                }
                webViewClient = BankOfGeorgiaWebViewClient(this@BankOfGeorgiaPaymentFragment)
                webChromeClient = WebChromeClient()
            }
            // Without the paymentInitModel argument nothing is loaded and closeEvent is emitted
            // instead; if the key exists but maps to null, the safe call skips both actions.
            if(arguments?.containsKey("paymentInitModel") == true) {
                arguments?.getParcelable<PaymentInitBankOfGeorgiaModel>("paymentInitModel")?.run {
                    webModel?.initModel?.value = InitBankOfGeorgiaModelItem(this.redirectUrl)
                }
            } else binding.webModel?.closeEvent?.emitNull()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit and first assigned here; onViewCreated can read it only because
        // Android calls onCreateView before onViewCreated.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_bank_of_georgia_payment, container, false
        )
        return binding.root
    }

    override fun onScreenStarted() {

    }

}
