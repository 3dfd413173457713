/*
 * Abstract binding base that holds the four views of an action card as final fields: the button,
 * icon, title and subtitle. The constructor fills each field once, after passing the component,
 * root view and count up to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionCardBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final ImageView iconView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public ActionCardBinding(Object item, View container, int extraLayout, AppCompatButton actionButton, ImageView iconView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(item, container, extraLayout);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
