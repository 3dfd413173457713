/*
 * Concrete binding for the two-button dialog. The constructor maps the views and creates one
 * ClickListener per button, and the first rebind after invalidateAll attaches them. Clicks come
 * back through onItemClick with the listener's index, 1 for cancel and 2 for OK, and each calls
 * emitNull on the model's mutableLiveData when a model is set. setModel and setVariable only
 * record the model; no view content depends on it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.gotrend.R;
import app.binding.adapters.AppExtensionsKt;
import app.listener.ClickListener;
import app.parking.rules.ViewModelHolder;

public class DialogButtonsBindingImpl extends DialogButtonsBinding implements ClickListener.ClickCallback {
	/**
	 * Slots 3 to 5 are found by id. Slots 0 to 2 are not listed here; the constructor reads them
	 * as container, cancel and OK.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.titleContainer, 3);
		sViewsWithIds.put(R.id.tvTitle, 4);
		sViewsWithIds.put(R.id.tvMessage2, 5);
	}

	public long dirtyFlags = -1L;

	public DialogButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// mapBindings fills a six-slot array from the root view.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
	}

	private DialogButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (AppCompatButton) bindings[2], (AppCompatImageButton) bindings[1], (ConstraintLayout) bindings[0], (RelativeLayout) bindings[3], (AppCompatTextView) bindings[5], (TextView) bindings[4]);
		this.okButton.setTag(null);
		this.cancelButton.setTag(null);
		this.container.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// executeBindings gives index 0x1 to cancelButton and 0x2 to okButton, so the index tells
		// onItemClick which button was pressed.
		firstClickListener = new ClickListener(this, 0x1);
		secondClickListener = new ClickListener(this, 0x2);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only bit 0x2 is needed here, because it alone drives the listener wiring.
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
		// No observables are registered, so this binding never rebinds because of a field change.
		return false;
	}

	@Override
	public void setModel(ViewModelHolder model) {
		this.model = model;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		// Property 28 is notified and a rebind requested, though executeBindings does nothing for
		// bit 0x1.
		notifyPropertyChanged(28);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The flags are copied and cleared under the lock, so bits set during this pass are
			// kept for the next one.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Listeners are wired only when bit 0x2 is set, which happens after invalidateAll.
		if ((dirtyFlags & 0x2L) != 0) {
			this.okButton.setOnClickListener(secondClickListener);
			this.cancelButton.setOnClickListener(firstClickListener);
		}
	}

	@Override
	public final void onItemClick(int index, View view) {

		// Example: tapping okButton fires secondClickListener with index 2, so case 2 runs;
		// tapping cancel gives index 1.
		switch (index) {
			case 1:
				// A single read into a local keeps the null check and the use on the same object.
				final ViewModelHolder modelJavaLangObjectNull = model;
				final boolean modelJavaLangObjectNull1 = modelJavaLangObjectNull != null;
				if (modelJavaLangObjectNull1) {

					// Calls emitNull on the model's mutableLiveData; with no model set, the click
					// is dropped.
					AppExtensionsKt.emitNull(modelJavaLangObjectNull.mutableLiveData);
				}
				break;
			case 2:
				final ViewModelHolder modelJavaLangObjectNull2 = model;
				final boolean modelJavaLangObjectNull3 = modelJavaLangObjectNull2 != null;
				if (modelJavaLangObjectNull3) {

					AppExtensionsKt.emitNull(modelJavaLangObjectNull2.mutableLiveData);
				}
				break;
		}
	}

	public final View.OnClickListener firstClickListener;

	public final View.OnClickListener secondClickListener;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 28 is accepted; the cast throws ClassCastException if the value is not
        // a ViewModelHolder.
        if (28 == variableId) {
            setModel((ViewModelHolder) variable);
            return true;
        }
        return false;
    }
}
