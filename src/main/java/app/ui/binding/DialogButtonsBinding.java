/*
 * Abstract binding for a dialog layout with an OK button, a cancel image button and a container,
 * driven by a ViewModelHolder set through setModel. The generated subclass holds the rebind and
 * click logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.parking.rules.ViewModelHolder;

public abstract class DialogButtonsBinding extends ViewDataBinding {
	/**
	 * The title container, message view and title view are passed in but not stored; only the two
	 * buttons and the container are kept.
	 */
	public DialogButtonsBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton okButton, AppCompatImageButton cancelButton, ConstraintLayout container, RelativeLayout titleContainer, AppCompatTextView tvMessage2, TextView tvTitle) {
		super(bindingComponent, root, localFieldCount);
		this.okButton = okButton;
		this.cancelButton = cancelButton;
		this.container = container;

	}

	/**
	 * Read by the subclass at click time; while it is null, button clicks are ignored.
	 */
	public ViewModelHolder model;

	public final AppCompatButton okButton;

	public final AppCompatImageButton cancelButton;

	public final ConstraintLayout container;

	public abstract void setModel(ViewModelHolder model);
}
