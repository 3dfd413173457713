package app.payment.stripe;

import p0.p.b0;

public final class StripeUrlObserver<T> implements b0 {
    public final StripeObserverScope owner;

    public StripeUrlObserver(StripeObserverScope observerScope) {
        this.owner = observerScope;
    }

    @Override // p0.p.b0
    public final void d(Object obj) {
        // A value that is not a StripeInitItem throws ClassCastException.
        StripeInitItem item = (StripeInitItem) obj;
        this.owner.this$0.requireBinding().webView.loadUrl(item.baseUrl);
    }
}
