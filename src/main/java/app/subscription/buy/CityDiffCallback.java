/*
 * Decides whether two city rows show the same content during a list diff by comparing only name. A
 * change to title or selected alone is treated as no content change. areEqual also lets two null
 * names match.
 */
package app.subscription.buy;

import java.util.List;

import app.ui.base.ListDiffCallback;

import kotlin.jvm.internal.Intrinsics;

public final class CityDiffCallback extends ListDiffCallback<CityItem> {
    public final List<CityItem> newItems;
    public final List<CityItem> oldItems;

    public CityDiffCallback(List<CityItem> list, List<CityItem> list2) {
        super(list, list2);
        this.oldItems = list;
        this.newItems = list2;
    }

    @Override // app.ui.base.ListDiffCallback
    public boolean areContentsTheSame(int i, int i2) {
        return Intrinsics.areEqual(this.oldItems.get(i).name, this.newItems.get(i2).name);
    }
}
