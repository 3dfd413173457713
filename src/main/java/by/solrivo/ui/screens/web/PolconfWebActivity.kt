/*
 * Web screen for the privacy policy page, whose URL comes from the app.url.polconf system property
 * or else a built-in default.
 */
package by.solrivo.ui.screens.web

import app.ui.base.WebViewActivity
import org.gotrend.R

class PolconfWebActivity : WebViewActivity() {
    private val url = System.getProperty("app.url.polconf", "https://service.example/privacy-notice/")

    override fun getPageTitle() = getString(R.string.privacy_policy)
    override fun getPageUrl(): String = url
}
