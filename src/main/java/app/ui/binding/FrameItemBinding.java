/*
 * Abstract binding for a layout made of one FrameLayout, which is reachable as frameLayout or
 * through getRootLayout. The subclass implements how a StartRentSavedState item is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.rent.StartRentSavedState;

public abstract class FrameItemBinding extends ViewDataBinding {
	public FrameItemBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout) {
		super(bindingComponent, root, localFieldCount);
		this.frameLayout = frameLayout;

	}

	public final FrameLayout frameLayout;

	/**
	 * The root frame under the name the rent screen uses.
	 */
	public FrameLayout getRootLayout() {
		return frameLayout;
	}

	/**
	 * The subclass decides what, if anything, setting the item does.
	 */
	public abstract void setItem(StartRentSavedState item);
}
