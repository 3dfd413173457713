/*
 * Gives BindingListAdapter the report-type list specifics. It inflates item_report_type_list with
 * data binding, wraps each binding in a ReportTypeViewHolder that gets the click listener, and
 * diffs lists with ReportTypeDiffCallback so that checked-state changes are detected.
 */
package app.report.form2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import app.ui.binding.SingleFieldBinding;
import app.ui.base.BindingListAdapter;
import app.ui.base.BindingViewHolder;

import kotlin.jvm.functions.Function1;

import java.util.List;

import org.gotrend.R;

public final class ReportTypeAdapter extends BindingListAdapter {
    public ReportTypeAdapter(Function1 clickListener) {
        super(clickListener);
    }

    @Override
    public ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // The final null is the data binding component; the layout must yield a SingleFieldBinding
        // or this cast fails.
        SingleFieldBinding binding = (SingleFieldBinding) DataBindingUtil.inflate(inflater, R.layout.item_report_type_list, parent, attachToRoot, null);
        return (ViewDataBinding) binding;
    }

    @Override
    public BindingViewHolder createViewHolder(ViewDataBinding binding, Function1 clickListener) {
        SingleFieldBinding itemBinding = (SingleFieldBinding) binding;
        return new ReportTypeViewHolder(itemBinding, clickListener);
    }

    @Override
    public DiffUtil.Callback createDiffCallback(List newItems) {
        // items is the list currently shown, compared against the new one.
        return new ReportTypeDiffCallback(items, newItems);
    }
}
