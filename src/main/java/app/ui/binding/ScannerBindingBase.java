/*
 * Abstract binding base for a barcode scanning screen, holding a DecoratedBarcodeView, its
 * container, a flashlight button and a ScanCameraViewModel. The clRoot argument is accepted
 * without being stored. rootLayout and torchToggle refer to the same objects as scannerContainer
 * and flashlightButton.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.scan.camera.ScanCameraViewModel;
import by.solrivo.ui.views.zxing.DecoratedBarcodeView;

public abstract class ScannerBindingBase extends ViewDataBinding {
    public ScannerBindingBase(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout clRoot,
            DecoratedBarcodeView barcodeView,
            ConstraintLayout scannerContainer,
            AppCompatImageView flashlightButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barcodeView = barcodeView;
        this.scannerContainer = scannerContainer;
        this.flashlightButton = flashlightButton;
        this.rootLayout = scannerContainer;
        this.torchToggle = flashlightButton;
    }

    public final DecoratedBarcodeView barcodeView;
    public final ConstraintLayout scannerContainer;
    public final AppCompatImageView flashlightButton;
    /**
     * mViewModel and viewModel are separate fields. The constructor sets neither, so each stays
     * null until assigned, and assigning one does not change the other.
     */
    public ScanCameraViewModel mViewModel;
    /**
     * The same views and view model under the names BarcodeScannerBinding and the camera screen use.
     */
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView torchToggle;
    public ScanCameraViewModel viewModel;

    public abstract void setViewModel(ScanCameraViewModel viewModel);
}
