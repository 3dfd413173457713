/*
 * Web screen for the terms of use page, whose URL comes from the app.url.terms system property or
 * else a built-in default.
 */
package by.solrivo.ui.screens.web

import app.ui.base.WebViewActivity
import org.gotrend.R

class TermsWebActivity : WebViewActivity() {
    private val url = System.getProperty("app.url.terms", "https://service.example/terms-of-services/")

    override fun getPageTitle() = getString(R.string.terms_of_use)
    override fun getPageUrl(): String = url

}
