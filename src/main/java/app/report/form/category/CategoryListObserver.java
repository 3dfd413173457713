package app.report.form.category;

import i0.x.c.i;

import java.util.List;

import p0.p.b0;

public final class CategoryListObserver<T> implements b0 {
    public final ReportCategoryScreen owner;

    public CategoryListObserver(ReportCategoryScreen reportCategoryScreen) {
        this.owner = reportCategoryScreen;
    }

    @Override
    public void d(Object o) {
        List list = (List) o;
        ReportCategoryAdapterDelegate adapter = (ReportCategoryAdapterDelegate) this.owner.this$0.adapter.getValue();
        i.d(list, "it");
        // The adapter is looked up on each emission and receives the whole new list.
        adapter.setItems(list);
    }
}
