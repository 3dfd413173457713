/*
 * POSTs each emitted LiqPay item's data to its base URL in the fragment's web view; other types
 * throw.
 */
package app.payment.liqpay

import androidx.lifecycle.Observer
import by.solrivo.ui.screens.payment.liqpay.LiqPayFragment

class BindingPostUrlObserver<T : Any?>(
    private val owner: LiqPayFragment
) : Observer<T> {

    override fun onChanged(value: T){
        val it = value as LiqPayInitItem
        owner.binding.webView.postUrl(it.baseUrl, it.baseData.toByteArray())
    }

}
