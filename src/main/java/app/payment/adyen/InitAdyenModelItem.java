/*
 * An immutable pair of strings, baseUrl and baseData, with value semantics: equality and hash both
 * use the two fields, and either field may be null.
 */
package app.payment.adyen;

import kotlin.jvm.internal.Intrinsics;

/** Модель запроса **/
public final class InitAdyenModelItem {
    public final String baseUrl;
    public final String baseData;

    public InitAdyenModelItem(String baseUrl, String baseData) {
        super();
        this.baseUrl = baseUrl;
        this.baseData = baseData;
    }

    @Override
    public String toString() {
        return "InitAdyenModelItem(baseUrl=" + this.baseUrl + ", baseData=" + this.baseData + ")";
    }

    @Override
    public int hashCode() {
        String value = this.baseUrl;
        // The hash is 31 * hash(baseUrl) + hash(baseData), with null counted as 0. For baseUrl "a"
        // and baseData null this gives 97 * 31 = 3007.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.baseData;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof InitAdyenModelItem) {
                InitAdyenModelItem other = (InitAdyenModelItem) o;
                // areEqual treats two nulls as equal, so two items whose fields are both null
                // compare equal.
                if (Intrinsics.areEqual(this.baseUrl, other.baseUrl) && Intrinsics.areEqual(this.baseData, other.baseData)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
