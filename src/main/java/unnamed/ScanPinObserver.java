/*
 * Ends the PIN-scan step on the ScanPinHost owner's fragment for each emitted value: kind 0 leaves
 * by back press when the camera permission is held and by navigateUp otherwise, kind 1 reports
 * success to the caller and then presses back.
 */
package unnamed;

import android.app.Activity;

import by.solrivo.ui.screens.scan.pin.ScanPinFragment;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

public final class ScanPinObserver<T> implements Observer<Object> {
    public final int kind;
    public final Object owner;

    public ScanPinObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object t) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                Activity activity = ((ScanPinHost) owner).fragment.getActivity();
                if (activity != null) {
                    // -1 is Activity.RESULT_OK; setting it before the back press lets the caller
                    // receive it once this activity finishes.
                    activity.setResult(-1);
                }
                Activity activity2 = ((ScanPinHost) owner).fragment.getActivity();
                if (activity2 != null) {
                    activity2.onBackPressed();
                    return;
                }
                return;
            }
            throw null;
        }
        ScanPinFragment fragment = ((ScanPinHost) owner).fragment;
        int defaultIndex = ScanPinFragment.DEFAULT_INDEX;
        // Without camera permission only the navigation graph steps up; the activity stays open.
        if (fragment.checkPermission("android.permission.CAMERA")) {
            Activity activity3 = ((ScanPinHost) owner).fragment.getActivity();
            if (activity3 != null) {
                activity3.onBackPressed();
            }
        } else {
            NavHostFragment.findNavController(((ScanPinHost) owner).fragment).navigateUp();
        }
    }
}
