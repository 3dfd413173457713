/*
 * Holds a Stripe base URL, with value equality on that URL, a hash equal to the URL's own hash,
 * and a labelled text form.
 */
package app.payment.stripe;

import kotlin.jvm.internal.Intrinsics;

public final class StripeInitItem {
    public final String baseUrl;

    public StripeInitItem(String baseUrl) {
        // A null URL throws a NullPointerException here, so baseUrl is never null after
        // construction.
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        this.baseUrl = baseUrl;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof StripeInitItem) && Intrinsics.areEqual(this.baseUrl, ((StripeInitItem) obj).baseUrl);
        }
        return true;
    }

    /**
     * Uses String.hashCode directly; for example, a baseUrl of "a" hashes to 97.
     */
    public int hashCode() {
        String str = this.baseUrl;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("InitStripeModelItem(baseUrl=");
        builder.append(this.baseUrl);
        builder.append(")");
        return builder.toString();
    }
}
