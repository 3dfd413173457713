/*
 * Pushes each emitted promotion list into the list fragment's adapter, replacing the items it
 * shows.
 */
package app.promotions.list;

import app.ui.base.BindingListAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.lifecycle.Observer;

import by.solrivo.ui.screens.promotions.list.PromotionsListFragment;

public final class PromotionsListObserver<T> implements Observer<T> {
    public final PromotionsListFragment fragment;

    public PromotionsListObserver(PromotionsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(T o) {
        // The value is cast to List without checking its elements. A null emission passes the cast
        // but fails the not-null check before setItems is reached.
        List list = (List) o;
        BindingListAdapter value = this.fragment.getAdapter();
        Intrinsics.checkNotNullExpressionValue(list, "it");
        value.setItems(list);
    }
}
