package app.payment.liqpay

import androidx.lifecycle.Observer

class BindingPostUrlObserver<T : Any?>(
    private val owner: LiqPayPaymentFragment
) : Observer<T> {

    override fun onChanged(value: T){
        // Throws ClassCastException if the emitted value is not a LiqPayInitItem.
        val it = value as LiqPayInitItem
        owner.binding.webView.postUrl(it.baseUrl, it.baseData.toByteArray())
    }

}
