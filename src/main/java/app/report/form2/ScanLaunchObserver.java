/*
 * Opens the scan screen each time the observed value changes. The emitted view is not read; the
 * observer takes the hosting fragment from ReportFormObserverSetup and starts ScanActivity for a
 * result through that fragment.
 */
package app.report.form2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import by.solrivo.ui.screens.report.form.ReportFormFragment;

import by.solrivo.ui.screens.scan.ScanActivity;

public final class ScanLaunchObserver implements Observer<View> {

    public final ReportFormObserverSetup fragment;

    public ScanLaunchObserver(ReportFormObserverSetup fragment) {
        this.fragment = fragment;
    }

    public ScanLaunchObserver(ReportFormFragment fragment) {
        this(new ReportFormObserverSetup(fragment));
    }

    @Override
    public void onChanged(View view) {
        Fragment hostFragment = this.fragment.this$0;
        Context context = hostFragment.getContext();
        // The scan result comes back to the fragment tagged with this code, so any code that
        // matches scan results must use the same value.
        final int REQUEST_CODE = 51994;

        // The scan result is delivered back to the hosting fragment.
        Intent scanLaunchIntent = new Intent(context, ScanActivity.class);
        // Starting through the fragment rather than its activity routes the result to the
        // fragment's own result callback.
        hostFragment.startActivityForResult(scanLaunchIntent, REQUEST_CODE);
    }
}
