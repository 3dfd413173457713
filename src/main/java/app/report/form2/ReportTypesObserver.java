/*
 * Passes each new report-type list to the report form fragment's type adapter. The second
 * constructor wraps a ReportFormFragment in ReportFormObserverSetup.
 */
package app.report.form2;

import androidx.lifecycle.Observer;

import by.solrivo.ui.screens.report.form.ReportFormFragment;

import java.util.List;

public final class ReportTypesObserver implements Observer<List<ReportTypeModelItem>> {
    public final ReportFormObserverSetup fragment;

    public ReportTypesObserver(ReportFormObserverSetup fragment) {
        this.fragment = fragment;
    }

    public ReportTypesObserver(ReportFormFragment fragment) {
        this(new ReportFormObserverSetup(fragment));
    }

    /**
     * Each emission replaces the whole list; the cast needs typeAdapterLive to already hold a
     * ReportTypeAdapter.
     */
    @Override
    public void onChanged(List<ReportTypeModelItem> it) {
        ((ReportTypeAdapter) this.fragment.this$0.typeAdapterLive.getValue()).setItems(it);
    }
}
