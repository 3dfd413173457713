/*
 * Opens each of five payment pages straight in the wallet's payment graph with a hand-made init
 * model. It then checks what the page's WebView gets: a plain URL load, or a form POST captured by
 * PostingWebView. Each test ends by reporting a return URL to the WebViewClient and waiting for
 * the wallet screen to come back. All page URLs point at the local test server.
 */
package by.solrivo.ui.screens.wallet

import android.webkit.WebView
import by.solrivo.ui.screens.payment.adyen.AdyenFragment
import by.solrivo.ui.screens.payment.assist.AssistPaymentFragment
import by.solrivo.ui.screens.payment.fondy.FondyPaymentFragment
import by.solrivo.ui.screens.payment.liqpay.LiqPayFragment
import by.solrivo.ui.screens.payment.models.PaymentInitAdyenModel
import by.solrivo.ui.screens.payment.models.PaymentInitAssistModel
import by.solrivo.ui.screens.payment.models.PaymentInitFondyModel
import by.solrivo.ui.screens.payment.models.PaymentInitLiqPayModel
import by.solrivo.ui.screens.payment.models.PaymentInitStripeModel
import by.solrivo.ui.screens.payment.stripe.StripePaymentFragment
import by.solrivo.ui.screens.wallet.fragments.WalletFragment
import org.gotrend.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWebView

/**
 * J22-J26: the pages of Adyen, Assist, Fondy, LiqPay and Stripe. No init endpoint hands out their models, so each
 * page is opened in the wallet's payment graph with its model, as the code opens the Bank of Georgia page.
 */
@Config(shadows = [PaymentPagesTest.PostingWebView::class])
class PaymentPagesTest : MoneyAppTest() {

    /** Robolectric's WebView, also keeping the last form posted to a page (its own shadow drops postUrl). */
    @Implements(WebView::class)
    class PostingWebView : ShadowWebView() {
        /**
         * Set by each postUrl call to the target URL and the body decoded as a string; null until
         * a form is posted.
         */
        var posted: Pair<String, String>? = null

        @Implementation
        protected fun postUrl(url: String, postData: ByteArray) {
            // Replaces the WebView's postUrl, so the post is only recorded.
            posted = url to String(postData)
        }
    }

    /**
     * Base of every page and return URL, built on the running server's HTTP port.
     */
    private val page get() = "http://127.0.0.1:${server.httpPort()}/pay/"

    private fun posted(web: WebView) = Shadow.extract<PostingWebView>(web).posted

    /** Tells the page's WebViewClient that [url] loads, and waits for the wallet to show again. */
    private fun WalletActivity.closesOn(web: WebView, url: String) {
        shadowOf(web).webViewClient.onLoadResource(web, url)
        waitUntil { screen(R.id.walletNavHostFragment) is WalletFragment }
    }

    @Test
    fun adyenPageLoadsItsUrlAndClosesOnResultUrl() {
        val wallet = openWallet()
        val adyen = wallet.openPage(R.id.adyenFragment, PaymentInitAdyenModel(page + "adyen/1", page + "adyen/result")) as AdyenFragment
        val web = adyen.binding.adyenWebView
        assertEquals(page + "adyen/1", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
        // A resource under the page's own address must not close it.
        shadowOf(web).webViewClient.onLoadResource(web, page + "adyen/1/form.js")
        assertTrue(wallet.screen(R.id.walletNavHostFragment) is AdyenFragment)
        // The result URL still closes the page when a query is added.
        wallet.closesOn(web, page + "adyen/result?status=authorised")
    }

    @Test
    fun assistPageGetsOrderWithPayerAndClosesOnFailUrl() {
        val wallet = openWallet()
        val model = PaymentInitAssistModel(10f, "GEL", page + "assist", "M 1", page + "assist/no", page + "assist/ok", "T1", "1")
        val assist = wallet.openPage(R.id.assistPaymentFragment, model) as AssistPaymentFragment
        val web = assist.binding.assistWebView
        // The form is URL-encoded: the space in M 1 becomes +, 10f prints as 10.0, and the return
        // URLs are percent-encoded. The payer's first name, last name and email come from the
        // signed-in profile, with the @ sent as %40.
        assertEquals(page + "assist" to "Merchant_ID=M+1&OrderNumber=T1&OrderAmount=10.0&OrderCurrency=GEL&CustomerNumber=1" +
            "&URL_RETURN_OK=" + java.net.URLEncoder.encode(page + "assist/ok", "UTF-8") +
            "&URL_RETURN_NO=" + java.net.URLEncoder.encode(page + "assist/no", "UTF-8") +
            "&Firstname=Nino&Lastname=Beridze&Email=nino%40example.com", posted(web))
        wallet.closesOn(web, page + "assist/no?reason=declined")
    }

    @Test
    fun fondyPageLoadsCheckoutAndClosesOnResultUrl() {
        val wallet = openWallet()
        val fondy = wallet.openPage(R.id.fondyPaymentFragment, PaymentInitFondyModel(page + "fondy/checkout", page + "fondy/result")) as FondyPaymentFragment
        val web = fondy.binding.fondyWebView
        assertEquals(page + "fondy/checkout", shadowOf(web).lastLoadedUrl)
        wallet.closesOn(web, page + "fondy/result")
    }

    @Test
    fun liqPayPageGetsSignedDataAndClosesOnResultUrl() {
        val wallet = openWallet()
        val model = PaymentInitLiqPayModel(page + "liqpay/checkout", "eyJhbW91bnQiOjEwfQ==", "c2ln+", page + "liqpay/result")
        val liqPay = wallet.openPage(R.id.liqPayFragment, model) as LiqPayFragment
        val web = liqPay.binding.liqPayWebView
        // Both values are form-encoded, so = turns into %3D and + into %2B.
        assertEquals(page + "liqpay/checkout" to "data=eyJhbW91bnQiOjEwfQ%3D%3D&signature=c2ln%2B", posted(web))
        wallet.closesOn(web, page + "liqpay/result")
    }

    @Test
    fun stripePageLoadsSessionOfTokenAndClosesOnCancelUrl() {
        val wallet = openWallet()
        val model = PaymentInitStripeModel("tok_1", page + "stripe/cancel", page + "stripe/success")
        val stripe = wallet.openPage(R.id.stripePaymentFragment, model) as StripePaymentFragment
        val web = stripe.binding.stripeWebView
        // This page is not the model's URL but the server address from the app.url.stripe system
        // property, with the token as a query.
        assertEquals(System.getProperty("app.url.stripe") + "/api/paymentMethods/init/stripe?token=tok_1", shadowOf(web).lastLoadedUrl)
        wallet.closesOn(web, page + "stripe/cancel")
    }
}
