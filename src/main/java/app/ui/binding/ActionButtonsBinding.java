/*
 * Abstract data-binding base for a layout with cancel and finish buttons and a rules text. It
 * keeps the three view references that a subclass finds and passes to its constructor, and binds
 * no variables itself.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton cancelButton;
    @NonNull
    public final AppCompatButton finishButton;
    @NonNull
    public final AppCompatTextView rulesText;

    /**
     * The subclass locates the views and hands them over; localFieldCount goes straight to
     * ViewDataBinding, where it sets how many observable fields the binding can track.
     */
    public ActionButtonsBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatButton cancelButton
        , AppCompatButton finishButton
        , AppCompatTextView rulesText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.finishButton = finishButton;
        this.rulesText = rulesText;
    }

}
