/*
 * Pushes each new appeal list from LiveData into the list fragment's adapter. onChanged casts the
 * value to a List, takes the AppealsAdapter from adapterData through the registrar and calls
 * setItems on it. The second constructor wraps a fragment in a new ObserverRegistrar.
 */
package app.appeals;

import app.ui.base.BindingListAdapter;

import java.util.List;

import androidx.lifecycle.Observer;

import by.solrivo.ui.screens.menu.support.appeals.list.AppealsListFragment;

public final class AppealsListObserver implements Observer {
    public final ObserverRegistrar registrar;

    @Override
    public void onChanged(Object o) {
        List list = (List) o;
        BindingListAdapter adapter = (AppealsAdapter) registrar.this$0.adapterData.getValue();
        adapter.setItems(list);
    }

    public AppealsListObserver(ObserverRegistrar registrar) {
        this.registrar = registrar;
    }

    public AppealsListObserver(AppealsListFragment fragment) {
        this(new ObserverRegistrar(fragment));
    }
}
