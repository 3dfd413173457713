/*
 * Watches the resources loaded by the Stripe payment web view. When a loaded URL contains the
 * cancel or success URL from the fragment's arguments, it fires the fragment's back-press event;
 * every other load goes to the default handling.
 */
package app.payment.stripe

import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.adapters.emitNull
import by.solrivo.ui.screens.payment.models.BasePaymentModel
import by.solrivo.ui.screens.payment.models.PaymentInitStripeModel
import by.solrivo.ui.screens.payment.stripe.StripePaymentFragment

class StripeWebViewClient(
    private val fragment: StripePaymentFragment
) : WebViewClient() {

    // Leaves the screen once the payment page loads the cancel or success URL.
    override fun onLoadResource(view: WebView?, url: String?) {
        // Read again on each resource load; missing arguments make the cast throw.
        val paymentInitModel = fragment.arguments?.getParcelable<BasePaymentModel>("paymentInitModel")
                as PaymentInitStripeModel

        // A null URL skips every branch, including the call to super.
        url?.apply {
            if (contains(paymentInitModel.cancelUrl)) {
                fragment.binding.documentModel?.backPressEvent?.emitNull()
            } else if (contains(paymentInitModel.successUrl)) {
                fragment.binding.documentModel?.backPressEvent?.emitNull()
            } else {
                super.onLoadResource(view, url)
            }
        }
    }

}
