package app.report.form.location;

import androidx.lifecycle.Observer;

import by.solrivo.ui.screens.report.form.selectLocation.SelectLocationActivity;

public final class LocationCallbackObserver implements Observer {
    public final ReportFormFragment2 owner;

    public LocationCallbackObserver(ReportFormFragment2 reportFormFragment2) {
        this.owner = reportFormFragment2;
    }

    public LocationCallbackObserver(SelectLocationActivity activity) {
        this(new ReportFormFragment2(activity));
    }

    @Override
    public void onChanged(Object o) {
        // The Void payload carries nothing: "Select" (once the place is stored) and the red cross
        // both close the screen.
        Void event = (Void) o;
        this.owner.this$0.finish();
    }
}
