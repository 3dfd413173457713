/*
 * Passes each new photo list to the report form fragment's photo adapter. The second constructor
 * wraps a ReportFormFragment in ReportFormObserverSetup.
 */
package app.report.form2;

import androidx.lifecycle.Observer;

import by.solrivo.ui.screens.report.form.ReportFormFragment;

import java.util.List;

public final class ReportPhotosObserver implements Observer<List<ReportPhotoModelItem>> {

    public final ReportFormObserverSetup fragment;

    public ReportPhotosObserver(ReportFormObserverSetup fragment) {
        this.fragment = fragment;
    }

    public ReportPhotosObserver(ReportFormFragment fragment) {
        this(new ReportFormObserverSetup(fragment));
    }

    /**
     * Each emission replaces the adapter's whole list; the cast needs photoAdapterLive to already
     * hold a ReportPhotoAdapter.
     */
    @Override
    public void onChanged(List<ReportPhotoModelItem> it) {
        ((ReportPhotoAdapter) this.fragment.this$0.photoAdapterLive.getValue()).setItems(it);
    }
}
