/*
 * Forwards each emitted category list to the report category adapter held by the owning screen.
 */
package app.report.form.category;

import androidx.lifecycle.Observer;

import by.solrivo.ui.screens.report.list.ReportListFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryListObserver implements Observer {
    public final ReportCategoryScreen owner;

    public CategoryListObserver(ReportCategoryScreen reportCategoryScreen) {
        this.owner = reportCategoryScreen;
    }

    public CategoryListObserver(ReportListFragment fragment) {
        // Wraps the fragment in a ReportCategoryScreen so that both constructors end with an
        // owner.
        this(new ReportCategoryScreen(fragment));
    }

    @Override
    public void onChanged(Object o) {
        List list = (List) o;
        ReportCategoryAdapterDelegate adapter = (ReportCategoryAdapterDelegate) this.owner.this$0.adapter.getValue();
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // A null emission fails the check above before it reaches the adapter.
        adapter.setItems(list);
    }
}
