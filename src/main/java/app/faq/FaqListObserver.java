/*
 * Pushes each new FAQ list from LiveData into the FAQ fragment's adapter. onChanged casts the
 * value to a List, takes the FaqAdapter from adapterData through the registrar and calls setItems
 * on it.
 */
package app.faq;

import app.ui.base.BindingListAdapter;

import java.util.List;

import androidx.lifecycle.Observer;

import by.solrivo.ui.screens.menu.support.faq.FaqListFragment;

public final class FaqListObserver implements Observer {
    public final ObserverRegistrar registrar;

    @Override
    public void onChanged(Object o) {
        List list = (List) o;
        BindingListAdapter adapter = (FaqAdapter) registrar.this$0.adapterData.getValue();
        adapter.setItems(list);
    }

    public FaqListObserver(ObserverRegistrar registrar) {
        this.registrar = registrar;
    }

    public FaqListObserver(FaqListFragment fragment) {
        this(new ObserverRegistrar(fragment));
    }
}
