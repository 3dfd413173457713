package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import org.gotrend.R;
import app.rent.StartRentSavedState;

public class FrameItemBindingImpl extends FrameItemBinding {
	/**
	 * Starts with every bit set; the constructor's call to l narrows it to 0x2.
	 */
	public long dirtyFlags = -1L;

	public FrameItemBindingImpl(p0.k.e bindingComponent, View root) {
		super(bindingComponent, root, 0, (FrameLayout) ViewDataBinding.o(bindingComponent, root, 1, null, null)[0]);
		this.frameLayout.setTag(null);
		root.setTag(R.id.dataBinding, this);
		l();
	}

	@Override
	public void l() {
		synchronized (this) {
			dirtyFlags = 0x2L;
		}
		s();
	}

	@Override
	public boolean j() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public boolean p(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void setItem(StartRentSavedState item) {
	}

	@Override
	public void g() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}
}
