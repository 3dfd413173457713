package app.report.form.location;

import androidx.lifecycle.Observer;

import by.solrivo.ui.screens.report.form.selectLocation.SelectLocationActivity;

public final class LocationCallbackObserver implements Observer {
    public final SelectLocationHost owner;

    public LocationCallbackObserver(SelectLocationHost host) {
        this.owner = host;
    }

    public LocationCallbackObserver(SelectLocationActivity activity) {
        this(new SelectLocationHost(activity));
    }

    @Override
    public void onChanged(Object o) {
        // The Void payload carries nothing: "Select" (once the place is stored) and the red cross
        // both close the screen.
        Void event = (Void) o;
        this.owner.this$0.finish();
    }
}
