/*
 * Loads the baseUrl of each received model into the binding's webView of owner.this$0. The value
 * must be a non-null model item of this type.
 */
package app.payment.adyen;

import androidx.lifecycle.Observer;

/** Загружает адрес из полученной модели в WebView фрагмента **/
public final class LoadUrlObserver<T> implements Observer {
    public final ObserverScope owner;

    @Override
    public void onChanged(Object value) {
        InitAdyenModelItem it = (InitAdyenModelItem) value;
        owner.this$0.binding.webView.loadUrl(it.baseUrl);
    }

    public LoadUrlObserver(ObserverScope owner) {
        this.owner = owner;
    }
}
