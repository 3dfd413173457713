/*
 * Holds the ScanPinFragment in one public final field that the constructor sets.
 */
package unnamed;

import by.solrivo.ui.screens.scan.pin.ScanPinFragment;

/**
 * The vehicle number screen as its observers reach it.
 */
public final class ScanPinHost {
    public final ScanPinFragment fragment;

    public ScanPinHost(ScanPinFragment fragment) {
        this.fragment = fragment;
    }
}
