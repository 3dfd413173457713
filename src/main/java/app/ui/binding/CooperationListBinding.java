/*
 * Abstract binding for a layout with a banner button, a container and a RecyclerView, bound to a
 * CategoriesViewModel. The generated subclass implements setCooperation and the rebind logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.report.category.CategoriesViewModel;

public abstract class CooperationListBinding extends ViewDataBinding {
	/**
	 * Only banner, container and the RecyclerView are kept in fields; the background, title
	 * container and title views passed in are not stored.
	 */
	public CooperationListBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView background, AppCompatImageButton banner, ConstraintLayout container, RecyclerView rvCooperationList, ConstraintLayout titleContainer, TextView tvTitle) {
		super(bindingComponent, root, localFieldCount);
		this.banner = banner;
		this.container = container;
		this.recyclerView = rvCooperationList;

	}

	public final RecyclerView recyclerView;

	public final AppCompatImageButton banner;

	public final ConstraintLayout container;

	public abstract void setCooperation(CategoriesViewModel cooperation);

	/**
	 * Last view model given to setCooperation. The subclass reads it at click time and ignores the
	 * click while it is null.
	 */
	public CategoriesViewModel cooperation;

	/**
	 * Returns the same RecyclerView as the recyclerView field, under the layout-id name.
	 */
	public RecyclerView getRvCooperationList() { return recyclerView; }
}
