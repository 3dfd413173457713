/*
 * Abstract binding base for an event details header. It stores an image view, an image button and
 * a root ConstraintLayout, keeps a public EventDetailsViewModel field and leaves setViewModel to
 * subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.events.details.EventDetailsViewModel;

public abstract class ToolbarBinding extends ViewDataBinding {
    public EventDetailsViewModel viewModel;
    public final AppCompatImageView navigationIcon;
    public final AppCompatImageButton menuButton;
    public final ConstraintLayout toolbarContainer;
    /**
     * The same three views under the names the generated subclass uses: the event image, the back
     * button and the root layout.
     */
    public final AppCompatImageView imageView;
    public final AppCompatImageButton backButton;
    public final ConstraintLayout rootLayout;

    /**
     * Each pair of final fields is set from one argument, so both names always refer to the same
     * view; for example, imageView == navigationIcon.
     */
    public ToolbarBinding(Object item, View container, int extraLayout, AppCompatImageView navigationIcon, AppCompatImageButton menuButton, ConstraintLayout toolbarContainer, ConstraintLayout filterContainer, TextView tvTitle) {
        super(item, container, extraLayout);
        this.navigationIcon = navigationIcon;
        this.menuButton = menuButton;
        this.toolbarContainer = toolbarContainer;
        this.imageView = navigationIcon;
        this.backButton = menuButton;
        this.rootLayout = toolbarContainer;
    }

    public abstract void setViewModel(EventDetailsViewModel viewModel);
}
