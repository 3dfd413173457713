/*
 * Abstract binding base for the start-rent layout bound to StartRentViewModel. It keeps a back
 * button, a container and a RecyclerView, with getRvVehicleSubscriptions returning that same list,
 * and leaves setViewModel to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.rent.start.StartRentViewModel;

public abstract class RecyclerBinding extends ViewDataBinding {
    public StartRentViewModel viewModel;
    public final AppCompatImageButton backButton;
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;

    public abstract void setViewModel(StartRentViewModel startRentViewModel);

    /**
     * The subscriptions list under the name the start-rent screen uses.
     */
    public RecyclerView getRvVehicleSubscriptions() {
        return recyclerView;
    }

    /**
     * Only the image button, the first ConstraintLayout and the RecyclerView are stored, each from
     * a fixed position, so callers must keep this argument order.
     */
    public RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout, AppCompatImageButton appCompatImageButton, ConstraintLayout constraintLayout, RecyclerView recyclerView2, LinearLayout linearLayout2, ConstraintLayout constraintLayout2, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = appCompatImageButton;
        this.container = constraintLayout;
        this.recyclerView = recyclerView2;
    }
}
