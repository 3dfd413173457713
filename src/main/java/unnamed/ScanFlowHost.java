/*
 * The same fragment goes to the ScanCameraObserversSetup constructor and is also kept in the
 * public final field this$0, where observers read it directly; unlike the other hosts, this class
 * is not final.
 */
package unnamed;

import app.scan.camera.ScanCameraObserversSetup;

import by.solrivo.ui.screens.scan.camera.ScanCameraFragment;

/**
 * ScanCameraObserversSetup as the scan flow observers reach it: the fragment under this$0.
 */
public class ScanFlowHost extends ScanCameraObserversSetup {
    public final ScanCameraFragment this$0;

    public ScanFlowHost(ScanCameraFragment fragment) {
        super(fragment);
        this.this$0 = fragment;
    }
}
