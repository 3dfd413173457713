/*
 * Immutable pair of a LiqPay base URL and base data. Equality, hashing and text form are all built
 * from both strings, and both must be non-null at construction.
 */
package app.payment.liqpay;

import kotlin.jvm.internal.Intrinsics;

public final class LiqPayInitItem {
    public final String baseData;
    public final String baseUrl;

    /**
     * checkNotNullParameter throws a NullPointerException for a null argument, so neither field
     * can be null after the constructor returns.
     */
    public LiqPayInitItem(String baseUrl, String baseData) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(baseData, "baseData");
        this.baseUrl = baseUrl;
        this.baseData = baseData;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LiqPayInitItem) {
                LiqPayInitItem liqPayInitItem = (LiqPayInitItem) obj;
                // Intrinsics.areEqual compares with equals, so two items holding equal strings are
                // equal even when they are different objects.
                return Intrinsics.areEqual(this.baseUrl, liqPayInitItem.baseUrl) && Intrinsics.areEqual(this.baseData, liqPayInitItem.baseData);
            }
            return false;
        }
        return true;
    }

    /**
     * Multiplies the baseUrl hash by 31 and adds the baseData hash, with int wraparound. For "a"
     * and "b" that is 97 * 31 + 98 = 3105.
     */
    public int hashCode() {
        String str = this.baseUrl;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.baseData;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("InitLiqPayModelItem(baseUrl=");
        builder.append(this.baseUrl);
        builder.append(", baseData=");
        builder.append(this.baseData);
        builder.append(")");
        return builder.toString();
    }
}
