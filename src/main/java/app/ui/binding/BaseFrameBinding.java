/*
 * Abstract data-binding base for a layout whose one exposed view is a FrameLayout, held in a
 * public final field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {
	public BaseFrameBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout) {
		super(bindingComponent, root, localFieldCount);
		this.frameLayout = frameLayout;

	}

	public final FrameLayout frameLayout;
}
