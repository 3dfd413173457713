/*
 * A WebView built on a context made from a blank Configuration that always reports itself as a
 * text editor.
 */
package by.solrivo.ui.views

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.webkit.WebView

class LollipopFixedWebView(context: Context, attrs: AttributeSet)
    : WebView(context.createConfigurationContext(Configuration()), attrs, 0, 0) {

    override fun onCheckIsTextEditor() = true
}
