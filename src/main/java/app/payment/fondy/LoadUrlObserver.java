/*
 * Loads the baseUrl of each received model into the binding's webView of owner.this$0. The value
 * has to be a non-null model item.
 */
package app.payment.fondy;

import androidx.lifecycle.Observer;

/** Загружает адрес из полученной модели в WebView фрагмента **/
public final class LoadUrlObserver<T> implements Observer {
    public final ObserverScope owner;

    @Override
    public void onChanged(Object value) {
        InitFondyModelItem model = (InitFondyModelItem) value;
        owner.this$0.binding.webView.loadUrl(model.baseUrl);
    }

    public LoadUrlObserver(ObserverScope owner) {
        this.owner = owner;
    }
}
