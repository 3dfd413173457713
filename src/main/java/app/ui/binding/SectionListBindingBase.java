/*
 * Abstract binding base for the subscription list screen, driven by a SubscriptionViewModel in
 * mModel that subclasses set through setModel. The constructor receives eight views and stores
 * four of them as clAdd, btnBack, clRoot and rvMySubscriptions; the image view, both text views
 * and the second container are not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.subscription.SubscriptionViewModel;

public abstract class SectionListBindingBase extends ViewDataBinding {

    public SubscriptionViewModel mModel;

    public SectionListBindingBase(Object _bindingComponent, View _root, int localFieldCount
        , ConstraintLayout container
        , AppCompatImageButton button, ImageView imageView
        , ConstraintLayout layout, RecyclerView listView, TextView textView
        , ConstraintLayout container1, TextView textView1) {
        super(_bindingComponent, _root, localFieldCount);
        this.clAdd = container;
        this.btnBack = button;
        this.clRoot = layout;
        this.rvMySubscriptions = listView;
    }

    public abstract void setModel(SubscriptionViewModel model);


    public final ConstraintLayout clAdd;
    public final AppCompatImageButton btnBack;
    public final ConstraintLayout clRoot;
    public final RecyclerView rvMySubscriptions;
}
