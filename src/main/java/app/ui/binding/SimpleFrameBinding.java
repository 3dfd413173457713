/*
 * Abstract binding base that wraps a single FrameLayout, passed in as vehicle and stored as
 * container. Subclasses must accept a ScanBaseViewModel through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.scan.ScanBaseViewModel;

public abstract class SimpleFrameBinding extends ViewDataBinding {
    public final FrameLayout container;

    /**
     * The root frame under the name the scan screen uses.
     */
    public FrameLayout getRootLayout() {
        return container;
    }

    public SimpleFrameBinding(Object item, View container, int extraLayout, FrameLayout vehicle) {
        super(item, container, extraLayout);
        this.container = vehicle;
    }

    public abstract void setViewModel(ScanBaseViewModel viewModel);
}
