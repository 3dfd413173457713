/*
 * Holds one ScanCameraFragment set by the constructor; unlike the other holders, the class is not
 * final and can be extended.
 */
package app.scan.camera;

import by.solrivo.ui.screens.scan.camera.ScanCameraFragment;

/**
 * The camera scan screen as the observers set up on its view model reach it.
 */
public class ScanCameraObserversSetup {
    public final ScanCameraFragment fragment;

    public ScanCameraObserversSetup(ScanCameraFragment fragment) {
        this.fragment = fragment;
    }
}
