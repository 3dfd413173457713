/*
 * Concrete binding for the cooperation list layout. It maps the inflated views, tracks pending
 * work in dirtyFlags and, on rebind, attaches a click listener to the banner. A banner click comes
 * back through onItemClick, which calls emitNull on the view model's navigation LiveData if a view
 * model is set. setCooperation only marks bit 0x1; executeBindings acts on bit 0x2 alone.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.gotrend.R;
import app.binding.adapters.AppExtensionsKt;
import app.listener.ClickListener;
import app.report.category.CategoriesViewModel;

public class CooperationListBindingImpl extends CooperationListBinding implements ClickListener.ClickCallback {
	/**
	 * Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1 are not listed
	 * here; the constructor reads them as container and banner.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.titleContainer, 2);
		sViewsWithIds.put(R.id.tvTitle, 3);
		sViewsWithIds.put(R.id.banner, 4);
		sViewsWithIds.put(R.id.rvCooperationList, 5);
	}

	/**
	 * Starts with every bit set; invalidateAll in the constructor replaces it with 0x2.
	 */
	public long dirtyFlags = -1L;

	public CooperationListBindingImpl(DataBindingComponent bindingComponent, View root) {
		// mapBindings walks the root view and fills a six-slot array, which the private
		// constructor casts into the view fields.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
	}

	private CooperationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (AppCompatImageButton) bindings[1], (ConstraintLayout) bindings[0], (RecyclerView) bindings[5], (ConstraintLayout) bindings[2], (TextView) bindings[3]);
		// Clears the binding tags that mapBindings used to locate these views.
		this.banner.setTag(null);
		this.container.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Index 0x1 is the value onItemClick receives when the banner is clicked.
		clickListener = new ClickListener(this, 0x1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x2 asks for the listener wiring in executeBindings.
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
		// No observable fields are registered, so field changes never cause a rebind.
		return false;
	}

	@Override
	public void setCooperation(CategoriesViewModel cooperation) {
		this.cooperation = cooperation;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		// Notifies property 28 and schedules a rebind, but executeBindings has no work when only
		// bit 0x1 is set.
		notifyPropertyChanged(28);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The flags are copied and cleared under the lock, so a change that arrives during
			// binding sets fresh bits for the next pass.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// True after invalidateAll, so the listener is attached on the first pass and after any
		// later full invalidation.
		if ((dirtyFlags & 0x2L) != 0) {
			this.banner.setOnClickListener(clickListener);
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Any other variable id returns false, telling the caller that this binding has no such
		// variable.
		if (variableId == org.gotrend.BR.cooperation) {
			setCooperation((CategoriesViewModel) variable);
			return true;
		}
		return false;
	}

	@Override
	public final void onItemClick(int index, View view) {

		// The field is read once into a local, so a concurrent setCooperation cannot change it
		// between the null check and the use.
		final CategoriesViewModel cooperationJavaLangObjectNull = cooperation;
		final boolean cooperationJavaLangObjectNull1 = cooperationJavaLangObjectNull != null;
		if (cooperationJavaLangObjectNull1) {

			// Calls emitNull on the view model's mutableNavigation. When no view model is set, the
			// click does nothing.
			AppExtensionsKt.emitNull(cooperationJavaLangObjectNull.mutableNavigation);
		}
	}

	public final View.OnClickListener clickListener;
}
