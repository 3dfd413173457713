/*
 * An immutable holder of one redirect address, with value semantics based only on redirectUrl.
 */
package app.payment.bankofgeorgia;

import kotlin.jvm.internal.Intrinsics;

/** Модель запроса **/
public final class InitBankOfGeorgiaModelItem {
    public final String redirectUrl;

    public InitBankOfGeorgiaModelItem(String redirectUrl) {
        super();
        this.redirectUrl = redirectUrl;
    }

    @Override
    public String toString() {
        return "InitBankOfGeorgiaModelItem(redirectUrl=" + this.redirectUrl + ")";
    }

    @Override
    public int hashCode() {
        String value = this.redirectUrl;
        // A null redirectUrl hashes to 0, and two items with a null redirectUrl compare equal
        // through areEqual.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public boolean equals(Object o) {
        // The identity shortcut returns true before the field comparison; objects of any other
        // type are never equal.
        if (this != o) {
            if (o instanceof InitBankOfGeorgiaModelItem) {
                InitBankOfGeorgiaModelItem other = (InitBankOfGeorgiaModelItem) o;
                if (Intrinsics.areEqual(this.redirectUrl, other.redirectUrl)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
