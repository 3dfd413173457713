/*
 * Orders CountryCodeItem values in one of three ways fixed by the constructor argument; any other
 * order throws on the first comparison.
 */
package unnamed;

import app.registration.countrycode.CountryCodeItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ItemComparator<T> implements Comparator<T> {
    public final int order;

    public ItemComparator(int order) {
        this.order = order;
    }

    // 0: by name, 1: GE and RU codes first, 2: checked items first
    @Override
    public final int compare(T a, T b) {
        int i = this.order;
        if (i != 0) {
            boolean aPreferred = true;
            if (i == 1) {
                CountryCodeItem item = (CountryCodeItem) b;
                boolean bPreferred = Intrinsics.areEqual(item.countryCode.getCc(), "GE") || Intrinsics.areEqual(item.countryCode.getCc(), "RU");
                item = (CountryCodeItem) a;
                if (!Intrinsics.areEqual(item.countryCode.getCc(), "GE") && !Intrinsics.areEqual(item.countryCode.getCc(), "RU")) {
                    aPreferred = false;
                }
                // b's flag goes first so true sorts ahead of false: a = GE, b = DE gives
                // compareValues(false, true) < 0, putting a first; two preferred or two other
                // codes compare equal.
                return ComparisonsKt.compareValues(Boolean.valueOf(bPreferred), Boolean.valueOf(aPreferred));
            } else if (i == 2) {
                return ComparisonsKt.compareValues(((CountryCodeItem) b).checked, ((CountryCodeItem) a).checked);
            } else {
                throw null;
            }
        } else {
            // compareValues puts a null name before any non-null one; names use case-sensitive
            // String order.
            return ComparisonsKt.compareValues(((CountryCodeItem) a).countryCode.getName(), ((CountryCodeItem) b).countryCode.getName());
        }
    }
}
