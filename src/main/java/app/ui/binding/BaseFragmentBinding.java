/*
 * Abstract data-binding base for a map screen layout bound to RideMapViewModel. The constructor
 * receives the inflated views in a fixed argument order, hands the binding component, root and
 * local field count to ViewDataBinding, and stores the views in final fields. Many views are
 * stored twice, once under a generic name and once under a screen-specific alias, so both names
 * reach the same object. A subclass implements setViewModel and owns startRideButton, while
 * getViewModel reads the protected field they share.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.map.coroutines.RideMapViewModel;

import by.solrivo.ui.views.CountDownTimerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

public abstract class BaseFragmentBinding extends ViewDataBinding {
    /**
     * Shared with subclasses; this class never writes it, so getViewModel returns whatever a
     * subclass has placed here, and null before any assignment.
     */
    protected RideMapViewModel viewModel;

    public RideMapViewModel getViewModel() {
        return viewModel;
    }
    public final AppCompatTextView titleText;
    public final AppCompatButton actionButton;
    public final ImageView iconImage;
    public final CardView topCard;
    public final CardView bottomCard;
    public final ImageView badgeImage;
    public final ImageButton closeButton;
    public final AppCompatImageView leftImage;
    public final AppCompatImageView rightImage;
    public final ImageButton backButton;
    public final ImageButton menuButton;
    public final ImageButton shareButton;
    public final AppCompatImageView topImage;
    public final AppCompatImageView bottomImage;
    public final ProgressBar progressBar;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final View dividerView;
    public final View separatorView;
    public final TabLayout tabLayout;
    public final View overlayView;
    public final MotionLayout topMotionLayout;
    public final MotionLayout bottomMotionLayout;
    public final CountDownTimerView countDownView;
    public final AppCompatTextView headerText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView labelText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView descriptionText;
    public final TextView footerText;
    public final View bottomDivider;
    public final ViewPager2 pager;

    /**
     * Left to the concrete binding, which decides how the model is stored and bound.
     */
    public abstract void setViewModel(RideMapViewModel viewModel);

    /**
     * Each field is taken from one fixed argument position, so the caller must pass views in
     * exactly this order; since several parameters share a type (AppCompatTextView, ImageButton,
     * ConstraintLayout), a reordering compiles and silently swaps which view a field holds.
     */
    public BaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView appCompatTextView0, LottieAnimationView lottieAnimationView, AppCompatButton appCompatButton, FrameLayout frameLayout, View view, ImageView imageView, CardView cardView, LinearLayout linearLayout, CardView cardView2, ImageView imageView2, ImageButton imageButton, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, ImageButton imageButton2, ImageButton imageButton3, ImageButton imageButton4, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, ProgressBar progressBar, LinearLayout linearLayout2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, View view2, View view3, TabLayout tabLayout, ConstraintLayout constraintLayout3, View view4, MotionLayout motionLayout, FrameLayout frameLayout2, MotionLayout motionLayout2, CountDownTimerView countDownTimerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, TextView textView, View view5, ViewPager2 viewPager2) {
        // ViewDataBinding keeps the component, root and local field count; every view field here
        // is final, so each must be assigned exactly once in this constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = appCompatTextView0;
        this.actionButton = appCompatButton;
        this.iconImage = imageView;
        this.topCard = cardView;
        this.bottomCard = cardView2;
        this.badgeImage = imageView2;
        this.closeButton = imageButton;
        this.leftImage = appCompatImageView2;
        this.rightImage = appCompatImageView3;
        this.backButton = imageButton2;
        this.menuButton = imageButton3;
        this.shareButton = imageButton4;
        this.topImage = appCompatImageView4;
        // bottomImage takes the sixth AppCompatImageView argument, appCompatImageView6, not the
        // fifth.
        this.bottomImage = appCompatImageView6;
        this.progressBar = progressBar;
        this.contentLayout = constraintLayout;
        this.footerLayout = constraintLayout2;
        this.dividerView = view2;
        this.separatorView = view3;
        this.tabLayout = tabLayout;
        this.overlayView = view4;
        this.topMotionLayout = motionLayout;
        this.bottomMotionLayout = motionLayout2;
        this.countDownView = countDownTimerView;
        this.headerText = appCompatTextView2;
        this.subtitleText = appCompatTextView3;
        this.dateText = appCompatTextView4;
        this.timeText = appCompatTextView5;
        this.labelText = appCompatTextView6;
        this.valueText = appCompatTextView7;
        this.descriptionText = appCompatTextView8;
        this.footerText = textView;
        this.bottomDivider = view5;
        this.pager = viewPager2;
        // From here the alias fields reuse the arguments behind the generic ones: containerRides
        // is bottomCard, bookButton is actionButton, timerView is countDownView and vpRides is
        // pager, so a listener set through either name lands on the one view.
        this.containerRides = cardView2;
        // ridesScroll is the one alias with no generic counterpart; it holds the third
        // ConstraintLayout argument.
        this.ridesScroll = constraintLayout3;
        this.profileBtnContainer = constraintLayout;
        this.profileBtnContainerTop = constraintLayout2;
        this.profileClickHandler = view2;
        this.profileClickHandlerTop = view3;
        this.containerVehicleDetail = motionLayout;
        this.ridesMotionLayout = motionLayout2;
        this.bookButton = appCompatButton;
        this.timerView = countDownTimerView;
        this.vpRides = viewPager2;
        // The warning group reuses topCard, topImage and two text views: tvCommonWarningTitle is
        // the same object as subtitleText and tvCommonWarningDescription the same as headerText.
        this.containerCommonWarnings = cardView;
        this.ivCommonWarning = appCompatImageView4;
        this.tvCommonWarningTitle = appCompatTextView3;
        this.tvCommonWarningDescription = appCompatTextView2;
        // priceText and statusText share their views with labelText and valueText, so text written
        // through one name replaces what the other shows.
        this.priceText = appCompatTextView6;
        this.statusText = appCompatTextView7;
    }

    /**
     * The same views under the names the map screen and its observers read.
     */
    public final CardView containerRides;
    /**
     * Declared as View although it holds a ConstraintLayout, so callers that need layout methods
     * must cast.
     */
    public final View ridesScroll;
    public final ConstraintLayout profileBtnContainer;
    public final ConstraintLayout profileBtnContainerTop;
    public final View profileClickHandler;
    public final View profileClickHandlerTop;
    public final MotionLayout containerVehicleDetail;
    public final MotionLayout ridesMotionLayout;
    public final AppCompatButton bookButton;
    public final CountDownTimerView timerView;
    public final ViewPager2 vpRides;
    public final CardView containerCommonWarnings;
    public final AppCompatImageView ivCommonWarning;
    public final AppCompatTextView tvCommonWarningTitle;
    public final AppCompatTextView tvCommonWarningDescription;
    public final AppCompatTextView priceText;
    public final AppCompatTextView statusText;
    // set by the subclass that holds it
    public AppCompatButton startRideButton;
}
