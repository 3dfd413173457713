/*
 * Holds the view references of the subscription order form for its generated binding subclass. The
 * constructor receives 14 views in a fixed order and keeps eight of them as final fields. The
 * subclass supplies the view model through setViewModel into mViewModel, which executeBindings and
 * the click handler read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.subscription.buy.BuySubscriptionViewModel;

public abstract class OrderFormBindingBase extends ViewDataBinding {
    /**
     * The parameter order is the order OrderFormBinding passes slots in. buttonContainer, root,
     * titleContainer and the four subtitle and title views other than tvTitle are accepted without
     * being stored.
     */
    public OrderFormBindingBase(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatButton payButton,
            FrameLayout buttonContainer,
            LinearLayout paymentMethodContainer,
            AppCompatImageButton backButton,
            MotionLayout motionLayout,
            RecyclerView rvCities,
            RecyclerView rvDurations,
            RecyclerView rvVehicleTypes,
            View root,
            ConstraintLayout titleContainer,
            TextView tvCitiesSubtitle,
            TextView tvDurationSubtitle,
            TextView tvTitle,
            TextView tvVehicleTypesSubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.payButton = payButton;
        this.paymentMethodContainer = paymentMethodContainer;
        this.backButton = backButton;
        this.motionLayout = motionLayout;
        this.rvCities = rvCities;
        this.rvDurations = rvDurations;
        this.rvVehicleTypes = rvVehicleTypes;
        // tvTitle is kept under the name titleView.
        this.titleView = tvTitle;
    }

    public final AppCompatButton payButton;
    public final LinearLayout paymentMethodContainer;
    public final AppCompatImageButton backButton;
    public final MotionLayout motionLayout;
    public final RecyclerView rvCities;
    public final RecyclerView rvVehicleTypes;
    public final RecyclerView rvDurations;
    public final TextView titleView;
    /**
     * Null until the subclass's setViewModel stores a model, and each reader treats null as "no
     * data".
     */
    public BuySubscriptionViewModel mViewModel;

    public abstract void setViewModel(BuySubscriptionViewModel viewModel);
}
