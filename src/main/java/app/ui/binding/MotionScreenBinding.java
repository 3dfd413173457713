/*
 * Declares a binding for a screen rooted in a MotionLayout with a list, header texts and a footer,
 * holding a MenuViewModel that subclasses set through setViewModel. The constructor stores the
 * views it exposes and fills two more fields, rootLayout and carbonView, with the same objects as
 * footerContainer and descriptionView, so either name reaches one view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.menu.MenuViewModel;

public abstract class MotionScreenBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final FrameLayout bodyContainer;
    public final AppCompatImageView logoImage;
    public final MotionLayout motionRoot;
    public final FrameLayout footerContainer;
    public final RecyclerView itemsList;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView descriptionView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView actionView;
    public MenuViewModel mViewModel;

    public MotionScreenBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout constraintLayout, FrameLayout headerContainer, AppCompatImageButton backButton, FrameLayout bodyContainer, ImageView backgroundImage, AppCompatImageView logoImage, MotionLayout motionRoot, FrameLayout footerContainer, RecyclerView itemsList, LinearLayout priceContainer, AppCompatTextView titleView, AppCompatTextView footerView, AppCompatTextView subtitleView, AppCompatTextView descriptionView, AppCompatTextView priceView, AppCompatTextView actionView) {
        // Callers must pass arguments in exactly this order: several share a type, such as the six
        // AppCompatTextView parameters, and a swap compiles but stores the wrong view in a field
        // like titleView or priceView.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.bodyContainer = bodyContainer;
        this.logoImage = logoImage;
        this.motionRoot = motionRoot;
        this.footerContainer = footerContainer;
        this.itemsList = itemsList;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.priceView = priceView;
        this.actionView = actionView;
        // These final fields are declared further down, which Java allows since the constructor
        // assigns them; because they are the same objects, a change made through rootLayout
        // appears on footerContainer and one through carbonView on descriptionView.
        this.rootLayout = footerContainer;
        this.carbonView = descriptionView;
    }

    /**
     * The same views under the names the menu screen (MenuActivity, CloseMenuHandler) and
     * ProfileBinding2 read.
     */
    public final FrameLayout rootLayout;
    public final AppCompatTextView carbonView;

    public abstract void setViewModel(MenuViewModel viewModel);
}
