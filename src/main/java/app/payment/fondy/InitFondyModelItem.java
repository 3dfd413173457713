/*
 * An immutable holder of one address, with value semantics based only on baseUrl.
 */
package app.payment.fondy;

import kotlin.jvm.internal.Intrinsics;

/** Модель запроса **/
public final class InitFondyModelItem {
    public final String baseUrl;

    public InitFondyModelItem(String baseUrl) {
        super();
        this.baseUrl = baseUrl;
    }

    @Override
    public String toString() {
        return "InitFondyModelItem(baseUrl=" + this.baseUrl + ")";
    }

    @Override
    public int hashCode() {
        String value = this.baseUrl;
        // A null baseUrl hashes to 0, so a null-field item and an item whose baseUrl hashes to 0
        // land in the same bucket.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof InitFondyModelItem) {
                InitFondyModelItem other = (InitFondyModelItem) o;
                // areEqual makes two items with a null baseUrl equal. Objects of another type are
                // never equal.
                if (Intrinsics.areEqual(this.baseUrl, other.baseUrl)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
