/*
 * Abstract binding base for a bonuses payment-method sheet driven by a BonusesViewModel, which is
 * held in mModel and set by subclasses through setModel. Of the eight views the constructor
 * receives, only closeButton, contentLayout and progressLayout are stored as final fields; the
 * layout, image, header, title and text views are not kept on this class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.profile.bonuses.BonusesViewModel;

public abstract class PaymentMethodBindingBase extends ViewDataBinding {

    public BonusesViewModel mModel;

    public PaymentMethodBindingBase(Object _bindingComponent, View _root, int localFieldCount
        , LinearLayout layout, AppCompatImageButton closeButton, ImageView imageView
        , ConstraintLayout contentLayout, FrameLayout progressLayout, ConstraintLayout headerLayout
        , AppCompatTextView titleView, TextView textView) {
        super(_bindingComponent, _root, localFieldCount);
        this.closeButton = closeButton;
        this.contentLayout = contentLayout;
        this.progressLayout = progressLayout;
    }

    public abstract void setModel(BonusesViewModel model);


    public final AppCompatImageButton closeButton;
    public final ConstraintLayout contentLayout;
    public final FrameLayout progressLayout;
}
