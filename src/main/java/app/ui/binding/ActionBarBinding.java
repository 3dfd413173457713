/*
 * Abstract data-binding holder for a layout with close and menu buttons over a frame container,
 * carrying one SelectLocationViewModel variable named settings that a concrete subclass assigns
 * through setSettings.
 */
package app.ui.binding;

import app.report.form.location.SelectLocationViewModel;

public abstract class ActionBarBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final android.widget.ImageButton closeButton;
    public final androidx.appcompat.widget.AppCompatImageButton menuButton;
    public final android.widget.FrameLayout containerLayout;
    // variables
    public SelectLocationViewModel settings;

    /**
     * Passes the root and the observed-field count straight to ViewDataBinding and keeps three of
     * the views it receives as final fields.
     */
    public ActionBarBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageButton closeButton, androidx.appcompat.widget.AppCompatImageButton menuButton
        , android.widget.FrameLayout containerLayout, android.widget.TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.menuButton = menuButton;
        this.containerLayout = containerLayout;
    }
    public abstract void setSettings(SelectLocationViewModel settings);

}
