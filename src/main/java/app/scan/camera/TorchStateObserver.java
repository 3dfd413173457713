/*
 * Switches the scanner view's torch whenever the observed Boolean changes. It reaches the barcode
 * view through the owner, the fragment and its binding. Each branch sets the torch on the inner
 * barcode view, then tells the torch listener, if one is attached, which state was applied.
 */
package app.scan.camera;

import by.solrivo.ui.screens.scan.camera.ScanCameraFragment;
import by.solrivo.ui.views.zxing.DecoratedBarcodeView;

import app.ui.binding.ScannerBindingBase;

import androidx.lifecycle.Observer;

public final class TorchStateObserver implements Observer<Object> {
    public final ScanCameraObserversSetup owner;

    @Override
    public void onChanged(Object o) {
        // Unboxing in the check below needs a non-null value.
        Boolean enabled = (Boolean) o;
        ScanCameraFragment fragment = owner.fragment;
        if (!enabled) {
            ScannerBindingBase binding = fragment.binding;
            DecoratedBarcodeView view = binding.barcodeView;
            view.barcodeView.setTorch(true);
            DecoratedBarcodeView.TorchListener listener = view.torchListener;
            // A listener is optional, so the torch still changes when none is attached.
            if (listener != null) {
                listener.onTorchOn();
            }
        } else {
            ScannerBindingBase binding = fragment.binding;
            DecoratedBarcodeView view = binding.barcodeView;
            view.barcodeView.setTorch(false);
            DecoratedBarcodeView.TorchListener listener = view.torchListener;
            if (listener != null) {
                listener.onTorchOff();
            }
        }
    }

    public TorchStateObserver(ScanCameraObserversSetup owner) {
        this.owner = owner;
    }
}
