/*
 * Abstract binding for a history list item with one icon view. It holds the summary view model and
 * a HistoryListModel entry, which the subclass sets.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.history.list.HistoryListViewModel;
import by.solrivo.domain.models.HistoryListModel;

public abstract class HistoryListBinding extends ViewDataBinding {
	public HistoryListBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView icon) {
		super(bindingComponent, root, localFieldCount);
		this.icon = icon;

	}

	public final AppCompatImageView icon;

	public abstract void setSummary(HistoryListViewModel summary);

	public abstract void setHistory(HistoryListModel history);

	/**
	 * Both fields stay null until setSummary and setHistory are called.
	 */
	public HistoryListViewModel summary;

	public HistoryListModel history;

	public static final int defaultIndex;

	static {
		defaultIndex = 0;
	}
}
