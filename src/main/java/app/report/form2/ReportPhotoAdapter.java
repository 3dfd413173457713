/*
 * Gives BindingListAdapter the photo-list specifics. It inflates item_report_photo_list with data
 * binding, wraps each binding in a ReportPhotoViewHolder that receives the adapter's click
 * listener, and compares old and new lists with ItemDiffCallback.
 */
package app.report.form2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import app.ui.binding.ItemBindingBase;
import app.ui.base.BindingListAdapter;
import app.ui.base.BindingViewHolder;

import kotlin.jvm.functions.Function1;

import java.util.List;

import org.gotrend.R;

public final class ReportPhotoAdapter extends BindingListAdapter {
    public ReportPhotoAdapter(Function1 clickListener) {
        super(clickListener);
    }

    @Override
    public ViewDataBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // The final null is the data binding component. The layout must produce an
        // ItemBindingBase, or this cast and the one in createViewHolder fail.
        ItemBindingBase binding = (ItemBindingBase) DataBindingUtil.inflate(inflater, R.layout.item_report_photo_list, parent, attachToRoot, null);
        return (ViewDataBinding) binding;
    }

    @Override
    public BindingViewHolder createViewHolder(ViewDataBinding binding, Function1 clickListener) {
        ItemBindingBase itemBinding = (ItemBindingBase) binding;
        return new ReportPhotoViewHolder(itemBinding, clickListener);
    }

    @Override
    public DiffUtil.Callback createDiffCallback(List newItems) {
        // items is the list the adapter currently shows; it is diffed against the incoming list.
        return new ItemDiffCallback(items, newItems);
    }
}
