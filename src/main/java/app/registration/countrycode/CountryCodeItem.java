/*
 * Pairs a CountryCode with a checked flag so a row can be shown as selected, and makes the pair
 * Parcelable so it can travel in a Bundle. equals and hashCode both cover the country code and the
 * flag, so two items for the same country differ when only one of them is checked. In the parcel,
 * the country code's own data comes first and one int for the flag follows. CREATOR reads them
 * back in that same order.
 */
package app.registration.countrycode;

import android.os.Parcel;
import android.os.Parcelable;

import by.solrivo.domain.models.CountryCode;

import kotlin.jvm.internal.Intrinsics;

public final class CountryCodeItem implements Parcelable {
    public final CountryCode countryCode;
    /**
     * The flag is mutable yet part of equals and hashCode, so changing it changes the item's
     * identity for DiffUtil and for hash-based collections.
     */
    public boolean checked;

    public CountryCodeItem(CountryCode countryCode, boolean checked) {
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        this.countryCode = countryCode;
        this.checked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CountryCodeItem) {
                CountryCodeItem countryCodeItem = (CountryCodeItem) obj;
                if (Intrinsics.areEqual(this.countryCode, countryCodeItem.countryCode) && this.checked == countryCodeItem.checked) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        CountryCode countryCode = this.countryCode;
        // The result is 31 times the country-code hash plus the flag. With a country-code hash of
        // 10, a checked item gives 311 and an unchecked one gives 310.
        int hashCode = (countryCode != null ? countryCode.hashCode() : 0) * 31;
        boolean checkedValue = this.checked;
        if (checkedValue) {
            checkedValue = true;
        }
        return hashCode + (checkedValue ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CountryCodeItem(countryCode=");
        sb.append(this.countryCode);
        sb.append(", checked=");
        sb.append(this.checked);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The country code is written with flags 0 whatever the caller passed. The reader must
        // take the country code first and then the int.
        this.countryCode.writeToParcel(parcel, 0);
        parcel.writeInt(this.checked ? 1 : 0);
    }

    public static final class CountryCodeItemCreator implements Parcelable.Creator<CountryCodeItem> {
        @Override
        public CountryCodeItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // The country code is read before readInt, in the same order writeToParcel uses. Any
            // nonzero int counts as checked.
            return new CountryCodeItem(CountryCode.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
        }

        @Override
        public CountryCodeItem[] newArray(int size) {
            return new CountryCodeItem[size];
        }
    }

    public static final Parcelable.Creator<CountryCodeItem> CREATOR = new CountryCodeItemCreator();
}
