package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Declares a binding whose only exposed view is titleText, handed in by the subclass through the
 * constructor; it has no data variables.
 */
public abstract class SimpleTextBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public SimpleTextBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
}
