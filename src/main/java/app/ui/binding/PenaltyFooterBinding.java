/*
 * Abstract binding for the penalty details footer, with a help button, a container and a title
 * view, bound to a PenaltiesDetailsViewModel. The generated subclass fills the remaining views and
 * handles the clicks.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.penalties.details.PenaltiesDetailsViewModel;

public abstract class PenaltyFooterBinding extends ViewDataBinding {
	/**
	 * titleContainer is passed in but not kept; tvTitle is stored as titleView.
	 */
	public PenaltyFooterBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton helpButton, ConstraintLayout container, ConstraintLayout titleContainer, TextView tvTitle) {
		super(bindingComponent, root, localFieldCount);
		this.helpButton = helpButton;
		this.container = container;
		this.titleView = tvTitle;

	}

	public final AppCompatImageButton helpButton;

	public final ConstraintLayout container;

	public final TextView titleView;

	public abstract void setPenalty(PenaltiesDetailsViewModel penalty);

	/**
	 * Last model given to setPenalty; while it is null, clicks do nothing and the views show the
	 * fallback values.
	 */
	public PenaltiesDetailsViewModel penalty;
}
