/*
 * An observer for the scan screen that ignores the emitted value and acts by mode. Mode 0 backs
 * out, 1 opens the scan PIN fragment, 2 sets an OK result and backs out, 3 shows the scan hint
 * dialog, and 4 plays a beep and vibrates; other modes throw NullPointerException. The owner must
 * be a ScanFlowHost.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.google.zxing.client.android.BeepManager;

import org.gotrend.R;

public final class ScanFlowObserver implements Observer<Object> {
    public final int mode;
    public final Object owner;

    public ScanFlowObserver(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final void onChanged(Object t) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                NavHostFragment.findNavController(((ScanFlowHost) this.owner).this$0).navigate(R.id.openScanPinFragment, new Bundle(), null);
            } else if (i == 2) {
                Activity x1 = ((ScanFlowHost) this.owner).this$0.getActivity();
                if (x1 != null) {
                    // -1 is Activity.RESULT_OK. It is set before onBackPressed so that, if the
                    // back press finishes the activity, the caller receives OK rather than
                    // RESULT_CANCELED.
                    x1.setResult(-1);
                }
                ComponentActivity x12 = ((ScanFlowHost) this.owner).this$0.getActivity();
                if (x12 != null) {
                    x12.onBackPressed();
                }
            } else if (i == 3) {
                NavHostFragment.findNavController(((ScanFlowHost) this.owner).this$0).navigate(R.id.openScanHintDialog, new Bundle(), null);
            } else if (i == 4) {
                BeepManager beepManager = ((ScanFlowHost) this.owner).this$0.getCaptureManager();
                beepManager.playBeepSoundAndVibrate();
            } else {
                throw null;
            }
            return;
        }
        ComponentActivity x13 = ((ScanFlowHost) this.owner).this$0.getActivity();
        if (x13 != null) {
            x13.onBackPressed();
        }
    }
}
