/*
 * Wraps one ReportListFragment in this$0; the constructor sets it once, and nothing else is
 * stored.
 */
package app.report.form.category;

import by.solrivo.ui.screens.report.list.ReportListFragment;

/**
 * The report category list screen as its list observer reaches it.
 */
public final class ReportCategoryScreen {
    public final ReportListFragment this$0;

    public ReportCategoryScreen(ReportListFragment fragment) {
        this.this$0 = fragment;
    }
}
