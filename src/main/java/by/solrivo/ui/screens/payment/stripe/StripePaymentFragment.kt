/*
 * Runs a card payment page inside a WebView, driven by StripeViewModel. onCreateView inflates the
 * binding. onViewCreated then wires the binding to the view model and configures the WebView.
 * Last, it either pushes a start URL built from the paymentInitModel argument into initItemData,
 * or emits a back-press event when the argument is absent. The observers registered in
 * onViewModelReady react to those view model streams through an observer scope over this fragment,
 * so they reach the binding only after onCreateView has assigned it.
 */
package by.solrivo.ui.screens.payment.stripe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.databinding.DataBindingUtil
import app.binding.adapters.emitNull
import app.common.base.BaseViewModelFragment
import app.payment.stripe.StripeBackPressObserver
import app.payment.stripe.StripeInitItem
import app.payment.stripe.StripeObserverScope
import app.payment.stripe.StripeUrlObserver
import app.payment.stripe.StripeViewModel
import app.payment.stripe.StripeWebViewClient
import app.ui.binding.WebViewBaseBinding
import by.solrivo.ui.screens.payment.models.PaymentInitStripeModel
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class StripePaymentFragment : BaseViewModelFragment<StripeViewModel>() {

    // Инициализация
    override val onViewModelReady: (StripeViewModel) -> Unit = {
        // Регистрируем обработчики ViewModel
        it.backPressEvents.observe(
            viewLifecycleOwner,
            StripeBackPressObserver<Any>(StripeObserverScope(this))
        )

        it.initItemEvents.observe(
            viewLifecycleOwner,
            StripeUrlObserver<Any>(StripeObserverScope(this))
        )
    }

    /**
     * Assigned in onCreateView; reading it earlier, including through requireBinding, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: WebViewBaseBinding

    /**
     * The binding, as the observers read it once the view exists.
     */
    fun requireBinding() = binding

    /**
     * Koin resolves this lazily, on first access.
     */
    override val viewModel: StripeViewModel by viewModel()

    override fun onScreenStarted() {

    }

    override fun onStart() {
        super.onStart()


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@StripePaymentFragment.viewModel

            stripeWebView.apply {
                settings.apply {
                    // JavaScript is enabled for whatever page the view model's URL loads, and
                    // StripeWebViewClient gets this fragment to act on.
                    javaScriptEnabled = true
                }
                webViewClient = StripeWebViewClient(this@StripePaymentFragment)
                webChromeClient = WebChromeClient()
            }
        }

        // If the key exists but holds null or another type, the let block is skipped and neither a
        // URL nor a back press is emitted. Example: with the app.url.stripe property unset and
        // token abc, the URL is the default base followed by
        // /api/paymentMethods/init/stripe?token=abc.
        if (arguments?.containsKey("paymentInitModel") == true) {
            (arguments?.getParcelable<PaymentInitStripeModel>("paymentInitModel"))?.let { stripePayModel ->
                binding.viewModel?.initItemData?.value =
                    StripeInitItem(System.getProperty("app.url.stripe", "https://mob.example") + "/api/paymentMethods/init/stripe?token=${stripePayModel.token}")
            }
        } else {
            // With no payment data, a back-press event is emitted instead, so no page is loaded.
            binding.viewModel?.backPressEvent?.emitNull()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself;
        // container only supplies layout params.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_stripe_payment,
            container,
            false
        )
        return binding.root
    }
}
