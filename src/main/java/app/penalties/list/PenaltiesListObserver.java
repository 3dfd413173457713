package app.penalties.list;

import app.ui.base.BindingListAdapter;

import i0.x.c.i;

import java.util.List;

import p0.p.b0;

public final class PenaltiesListObserver<T> implements b0 {
    public final PenaltiesListObserverScope owner;

    public PenaltiesListObserver(PenaltiesListObserverScope observerScope) {
        this.owner = observerScope;
    }

    @Override // p0.p.b0
    public final void d(Object obj) {
        List list = (List) obj;
        BindingListAdapter penaltiesListAdapter = (PenaltiesListAdapter) this.owner.this$0.adapter.getValue();
        i.d(list, "it");
        penaltiesListAdapter.setItems(list);
    }
}
