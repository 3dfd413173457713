/*
 * Loads the Assist payment page by POSTing each emitted item's data, as bytes, to its base URL in
 * the fragment's web view.
 */
package app.payment.assist

import androidx.lifecycle.Observer
import by.solrivo.ui.screens.payment.assist.AssistPaymentFragment

class AssistPostUrlObserver<T : Any?>(
    private val owner: AssistPaymentFragment
) : Observer<T> {

    override fun onChanged(value: T){
        val it = value as InitAssistModelItem
        owner.binding.webView.postUrl(it.baseUrl, it.baseData.toByteArray())
    }

}
