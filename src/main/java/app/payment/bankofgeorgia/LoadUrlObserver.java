/*
 * Loads the redirectUrl of each received model into the binding's payWebView of owner.this$0. The
 * value must be a non-null model item of this type.
 */
package app.payment.bankofgeorgia;

import androidx.lifecycle.Observer;

/** Загружает адрес из полученной модели в WebView фрагмента **/
public final class LoadUrlObserver<T> implements Observer {
    public final ObserverScope owner;

    @Override
    public void onChanged(Object value) {
        InitBankOfGeorgiaModelItem model = (InitBankOfGeorgiaModelItem) value;
        owner.this$0.getBinding().payWebView.loadUrl(model.redirectUrl);
    }

    public LoadUrlObserver(ObserverScope owner) {
        this.owner = owner;
    }
}
