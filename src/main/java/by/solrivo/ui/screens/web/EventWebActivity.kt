/*
 * Web screen for an events page whose URL arrives as a navigation argument. onCreate copies it
 * into url and then loads it into the screen's web view.
 */
package by.solrivo.ui.screens.web

import android.os.Bundle
import androidx.navigation.navArgs
import app.ui.base.WebViewActivity
import app.web.WebActivityArgs
import by.solrivo.ui.views.LollipopFixedWebView
import org.gotrend.R

class EventWebActivity : WebViewActivity() {

    var url = ""

    override fun getPageTitle() = getString(R.string.events_list_title)
    override fun getPageUrl(): String = url

    private val viewModel: WebActivityArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        url = viewModel.url
        findViewById<LollipopFixedWebView>(R.id.vWebView).loadUrl(url)
    }
}
