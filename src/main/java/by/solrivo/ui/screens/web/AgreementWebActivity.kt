/*
 * Web screen for the lease agreement page, whose URL comes from the app.url.agreement system
 * property or else a built-in default.
 */
package by.solrivo.ui.screens.web

import app.ui.base.WebViewActivity
import org.gotrend.R

class AgreementWebActivity : WebViewActivity() {
    private val url = System.getProperty("app.url.agreement", "https://rental.example/dogovor/")

    override fun getPageTitle() = getString(R.string.lease_contract)
    override fun getPageUrl(): String = url

}
