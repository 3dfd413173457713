/*
 * Binds a list of profile menu items to rows of the item_profile_menu layout on top of
 * BindingListAdapter. inflateBinding produces the binding that createViewHolder casts and wraps
 * together with the click listener passed to the constructor. createDiffCallback pairs the
 * adapter's current items with a new list.
 */
package app.profile.menu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import app.ui.base.BindingListAdapter;
import app.ui.base.BindingViewHolder;
import app.ui.binding.GuidelineTextBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.gotrend.R;

public final class ProfileMenuAdapter extends BindingListAdapter {
    public ProfileMenuAdapter(Function1 clickListener) {
        super(clickListener);
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
    }

    @Override
    public ViewDataBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // This assignment holds only if the layout's generated binding is a GuidelineTextBinding;
        // the attach flag is passed through unchanged.
        GuidelineTextBinding inflate = DataBindingUtil.inflate(layoutInflater, R.layout.item_profile_menu, viewGroup, z, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "ItemProfileMenuBinding.i\u2026er, parent, attachToRoot)");
        return inflate;
    }

    @Override
    public DiffUtil.Callback createDiffCallback(List newItems) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        return new ProfileMenuDiffCallback(this.items, newItems);
    }

    @Override
    public BindingViewHolder createViewHolder(ViewDataBinding viewDataBinding, Function1 function1) {
        // The cast holds only for bindings made by inflateBinding above; any other binding type
        // throws ClassCastException here.
        Intrinsics.checkNotNullParameter((GuidelineTextBinding) viewDataBinding, "binding");
        Intrinsics.checkNotNullParameter(function1, "clickListener");
        return new ProfileMenuViewHolder((GuidelineTextBinding) viewDataBinding, function1);
    }
}
