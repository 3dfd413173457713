/*
 * Abstract binding base for the ride timer screen, holding its RideViewModel and most of its
 * views. Of the thirty-three views the constructor receives, twenty-four are stored in final
 * fields under their parameter names and nine are not kept. Seven more fields are then assigned as
 * aliases of views already stored, so the same object can be reached under two or three names.
 * Subclasses supply setModel, and getModel returns whatever mModel currently holds, which is null
 * until a subclass sets it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import app.ride.light.RideViewModel;

import by.solrivo.ui.views.CountDownTimerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class TimerScreenBindingBase extends ViewDataBinding {

    /**
     * Protected so subclasses can assign it directly; outside code reads it through getModel.
     */
    protected RideViewModel mModel;

    public RideViewModel getModel() {
        return mModel;
    }

    public TimerScreenBindingBase(Object _bindingComponent, View _root, int localFieldCount
        , AppCompatButton firstButton
        , AppCompatButton secondButton
        , AppCompatButton thirdButton
        , AppCompatButton fourthButton
        , AppCompatButton fifthButton
        , AppCompatButton sixthButton
        , AppCompatButton seventhButton
        , FrameLayout closeButtonLayout, ImageButton closeButton
        , AppCompatImageView imageView, LottieAnimationView animationView
        , LinearLayout footerLayout, LinearLayout layout, ProgressBar progressBar
        , LinearLayout contentLayout, MotionLayout motionLayout
        , AppCompatTextView titleView, AppCompatTextView textView
        , CountDownTimerView countDownView, AppCompatTextView subtitleView
        , AppCompatTextView descriptionView, TextView priceView, TextView amountView
        , AppCompatTextView paymentHintView, AppCompatTextView noteView
        , AppCompatTextView statusView, AppCompatTextView errorView
        , AppCompatTextView buttonLabelView, TextView summaryView
        , LinearLayout summaryLayout
        , View headerView, View extraView1, View extraView2) {
        super(_bindingComponent, _root, localFieldCount);
        // Every stored field must be assigned exactly once in this constructor because each one is
        // final.
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.closeButton = closeButton;
        this.animationView = animationView;
        this.footerLayout = footerLayout;
        this.progressBar = progressBar;
        this.motionLayout = motionLayout;
        this.titleView = titleView;
        this.countDownView = countDownView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.priceView = priceView;
        this.amountView = amountView;
        this.paymentHintView = paymentHintView;
        this.noteView = noteView;
        this.statusView = statusView;
        this.errorView = errorView;
        this.buttonLabelView = buttonLabelView;
        this.summaryView = summaryView;
        // Aliases share one object: hintView is paymentHintView, wheelView and ivWheel are both
        // animationView, tvLightMode is amountView, tvGear is priceView, btnRideAction is
        // fourthButton and mlRoot is motionLayout. Changing a view through either name affects
        // both, so if the source argument changes, its aliases must change with it.
        this.hintView = paymentHintView;
        this.wheelView = animationView;
        this.ivWheel = animationView;
        this.tvLightMode = amountView;
        this.tvGear = priceView;
        this.btnRideAction = fourthButton;
        this.mlRoot = motionLayout;
    }

    /**
     * The same views under the names the ride page, its observers and RideBinding read.
     */
    public final AppCompatTextView hintView;
    public final LottieAnimationView wheelView;
    /**
     * Same object as wheelView and animationView.
     */
    public final LottieAnimationView ivWheel;
    public final TextView tvLightMode;
    public final TextView tvGear;
    public final AppCompatButton btnRideAction;
    public final MotionLayout mlRoot;

    public abstract void setModel(RideViewModel model);


    /**
     * These fields are declared after the constructor, which Java allows; they are still set only
     * by it.
     */
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final AppCompatButton thirdButton;
    public final AppCompatButton fourthButton;
    public final AppCompatButton fifthButton;
    public final AppCompatButton sixthButton;
    public final AppCompatButton seventhButton;
    public final ImageButton closeButton;
    public final LottieAnimationView animationView;
    public final LinearLayout footerLayout;
    public final ProgressBar progressBar;
    public final MotionLayout motionLayout;
    public final AppCompatTextView titleView;
    public final CountDownTimerView countDownView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView descriptionView;
    public final TextView priceView;
    public final TextView amountView;
    public final AppCompatTextView paymentHintView;
    public final AppCompatTextView noteView;
    public final AppCompatTextView statusView;
    public final AppCompatTextView errorView;
    public final AppCompatTextView buttonLabelView;
    public final TextView summaryView;
}
