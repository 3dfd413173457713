/*
 * Loads the base URL of each emitted StripeInitItem into the web view of the owner fragment's
 * binding, which it gets through requireBinding.
 */
package app.payment.stripe;

import androidx.lifecycle.Observer;

public final class StripeUrlObserver<T> implements Observer {
    public final StripeObserverScope owner;

    public StripeUrlObserver(StripeObserverScope observerScope) {
        this.owner = observerScope;
    }

    @Override // p0.p.b0
    public final void onChanged(Object obj) {
        // An emitted value that is not a StripeInitItem throws ClassCastException here.
        StripeInitItem item = (StripeInitItem) obj;
        this.owner.this$0.requireBinding().webView.loadUrl(item.baseUrl);
    }
}
