/*
 * Concrete binding for the single-frame layout. It keeps the dirty-flag bookkeeping but binds
 * nothing, so a rebind only clears the flags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.gotrend.R;
import app.rent.StartRentSavedState;

public class FrameItemBindingImpl extends FrameItemBinding {
	public long dirtyFlags = -1L;

	public FrameItemBindingImpl(DataBindingComponent bindingComponent, View root) {
		// mapBindings fills a one-slot array whose only entry, the root FrameLayout, goes to the
		// base constructor.
		super(bindingComponent, root, 0, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
		this.frameLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setItem(StartRentSavedState item) {
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Variable id 28 is routed to setItem; the cast throws if the value has another type.
		if (variableId == 28) {
			setItem((StartRentSavedState) variable);
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		// Clearing the flags makes hasPendingBindings return false after a pass.
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}
}
