/*
 * Tells DiffUtil how an old and a new list of CountryCodeItem differ, so a list update can be
 * applied row by row. Identity uses full item equality, which includes the checked flag. Content
 * equality compares only the cc, name and code of each item's country code.
 */
package app.registration.countrycode;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CountryCodeDiffCallback extends DiffUtil.Callback {

    public final List<CountryCodeItem> oldItems;
    public final List<CountryCodeItem> newItems;

    public CountryCodeDiffCallback(List<CountryCodeItem> oldItems, List<CountryCodeItem> newItems) {
        Intrinsics.checkNotNullParameter(oldItems, "oldItems");
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        // CountryCodeItem.equals also compares checked, so toggling that flag makes DiffUtil see a
        // removal plus an insertion rather than a changed row.
        return Intrinsics.areEqual(this.oldItems.get(oldPosition), this.newItems.get(newPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        // DiffUtil only asks this for pairs that areItemsTheSame matched, and the checked flag
        // plays no part here.
        return Intrinsics.areEqual(this.oldItems.get(oldPosition).countryCode.getCc(), this.newItems.get(newPosition).countryCode.getCc()) && Intrinsics.areEqual(this.oldItems.get(oldPosition).countryCode.getName(), this.newItems.get(newPosition).countryCode.getName()) && Intrinsics.areEqual(this.oldItems.get(oldPosition).countryCode.getCode(), this.newItems.get(newPosition).countryCode.getCode());
    }

    @Override
    public int getNewListSize() {
        // The new list's size comes first; swapping this with getOldListSize() would index the
        // wrong list.
        return this.newItems.size();
    }

    @Override
    public int getOldListSize() {
        return this.oldItems.size();
    }
}
