/*
 * Abstract binding for a panel with a button, a container and a RecyclerView, bound to a
 * SubscriptionsByTypeViewModel through setEntry, which the subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.subscriptions.byType.ui.SubscriptionsByTypeViewModel;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
	/**
	 * The RecyclerView is stored as rvSubscriptionsByType; the header layout and title view are
	 * accepted but not kept.
	 */
	public RecyclerPanelBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton button, ConstraintLayout container, RecyclerView recyclerView, ConstraintLayout headerLayout, TextView titleView) {
		super(bindingComponent, root, localFieldCount);
		this.button = button;
		this.container = container;
		this.rvSubscriptionsByType = recyclerView;

	}

	public final RecyclerView rvSubscriptionsByType;

	public final AppCompatImageButton button;

	public final ConstraintLayout container;

	public abstract void setEntry(SubscriptionsByTypeViewModel entry);

	/**
	 * Set by the subclass's setEntry; it stays null until then.
	 */
	public SubscriptionsByTypeViewModel mEntry;
}
