/*
 * Binds the ride bottom sheet to a RideMapViewModel: five LiveData values (distance in meters,
 * action flag, profile, selected vehicle, distance to vehicle) fill texts, images, progress and
 * visibility, and ten click listeners route taps back into the view model. onFieldChange and
 * setViewModel set bits in mDirtyFlags and request a rebind; executeBindings snapshots and clears
 * them, re-reads only the affected LiveData, re-registers observation and updates the matching
 * views. Each tap reaches onItemClick with its listener's id, which reads the current view model
 * and posts events, moves the map camera or starts vehicle actions.
 */
package app.ui.binding;

import android.location.Location;
import android.util.SparseIntArray;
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
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.adapters.AppExtensionsKt;
import app.map.coroutines.ReserveVehicleClickWork;
import app.map.coroutines.RideMapViewModel;
import app.listener.ClickListener;
import by.solrivo.domain.models.DateUnitType;
import by.solrivo.domain.models.PriceModel;
import by.solrivo.domain.models.Profile;
import by.solrivo.domain.models.VehicleModel;
import by.solrivo.ui.views.CountDownTimerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.gotrend.R;

public class RideSheetBinding extends BaseFragmentBinding implements ClickListener.ClickCallback {
    
    /**
     * Maps the 22 view ids that take no data to slots 22 through 43 of the bindings array; the
     * lower slots are left to mapBindings to fill.
     */
    public static final SparseIntArray sViewIdToIndex = new SparseIntArray();
    // dirty flag bits 0-4: observed LiveData, 5: view model, 6: initial bind
    public long mDirtyFlags = -1L;
    /**
     * Also stored as startRideButton on the base class in the constructor; its taps go to
     * onItemClick case 1 and its enabled state follows isActionEnabled.
     */
    public final AppCompatButton actionButton3;
    /**
     * Each listener here forwards its tap to onItemClick with a fixed id, and those ids 1 to 10
     * are the switch cases there.
     */
    public final View.OnClickListener backButtonClickListener;
    public final View.OnClickListener titleTextClickListener;
    public final View.OnClickListener overlayClickListener;
    public final View.OnClickListener actionButton3ClickListener;
    public final View.OnClickListener shareButtonClickListener;
    public final View.OnClickListener closeButtonClickListener;
    public final View.OnClickListener topCardClickListener;
    public final View.OnClickListener menuButtonClickListener;
    public final View.OnClickListener badgeImageClickListener;
    public final View.OnClickListener actionButtonClickListener;
    
    static {
        sViewIdToIndex.put(R.id.containerBottomNavigation, 22);
        sViewIdToIndex.put(R.id.profileBtnContainer, 23);
        sViewIdToIndex.put(R.id.profileClickHandler, 24);
        sViewIdToIndex.put(R.id.profileBtnContainerTop, 25);
        sViewIdToIndex.put(R.id.profileClickHandlerTop, 26);
        sViewIdToIndex.put(R.id.scanBtnContainer, 27);
        sViewIdToIndex.put(R.id.ivCommonWarningIcon, 28);
        sViewIdToIndex.put(R.id.tvCommonWarningTitle, 29);
        sViewIdToIndex.put(R.id.tvCommonWarningDescription, 30);
        sViewIdToIndex.put(R.id.containerChooseVehicleType, 31);
        sViewIdToIndex.put(R.id.containerRides, 32);
        sViewIdToIndex.put(R.id.rideTabsContainer, 33);
        sViewIdToIndex.put(R.id.rideTabs, 34);
        sViewIdToIndex.put(R.id.vpRides, 35);
        sViewIdToIndex.put(R.id.arrowDownUp, 36);
        sViewIdToIndex.put(R.id.rootLayoutVehicleDetail, 37);
        sViewIdToIndex.put(R.id.tvBookTimeRemaining, 38);
        sViewIdToIndex.put(R.id.ivRhombus, 39);
        sViewIdToIndex.put(R.id.powerContainer, 40);
        sViewIdToIndex.put(R.id.containerDistanceToVehicle, 41);
        sViewIdToIndex.put(R.id.containerBooked, 42);
        sViewIdToIndex.put(R.id.tvBooked, 43);
    }
    
    /**
     * mapBindings scans root into a 44-slot array that the private constructor casts slot by slot
     * to the view types the base class expects.
     */
    public RideSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, null, sViewIdToIndex));
    }

    private RideSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed LiveData slots, matching registration ids 0 to 4 used in
        // executeBindings and onFieldChange; the cast order must match the base constructor's
        // parameters.
        super(bindingComponent, root, 5, (AppCompatTextView) bindings[8], (LottieAnimationView) bindings[36],
                (AppCompatButton) bindings[20], (FrameLayout) bindings[42], (View) bindings[22],
                (ImageView) bindings[31], (CardView) bindings[7], (LinearLayout) bindings[41],
                (CardView) bindings[32], (ImageView) bindings[10], (ImageButton) bindings[4],
                (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (ImageButton) bindings[5],
                (ImageButton) bindings[21], (ImageButton) bindings[6], (AppCompatImageView) bindings[28],
                (AppCompatImageView) bindings[39], (AppCompatImageView) bindings[12], (ProgressBar) bindings[13],
                (LinearLayout) bindings[40], (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[25],
                (View) bindings[24], (View) bindings[26], (TabLayout) bindings[34], (ConstraintLayout) bindings[33],
                (View) bindings[9], (MotionLayout) bindings[37], (FrameLayout) bindings[27],
                (MotionLayout) bindings[0], (CountDownTimerView) bindings[38], (AppCompatTextView) bindings[43],
                (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[29],
                (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[16], (TextView) bindings[11], (View) bindings[18],
                (ViewPager2) bindings[35]);
        // Clears the tags the layout left on the bound views, so those views carry no tag once
        // binding starts.
        titleText.setTag(null);
        actionButton.setTag(null);
        topCard.setTag(null);
        badgeImage.setTag(null);
        closeButton.setTag(null);
        leftImage.setTag(null);
        rightImage.setTag(null);
        backButton.setTag(null);
        menuButton.setTag(null);
        shareButton.setTag(null);
        bottomImage.setTag(null);
        actionButton3 = ((AppCompatButton) bindings[3]);
        actionButton3.setTag(null);
        // startRideButton and actionButton3 refer to the same button, so code using either sees
        // the listener and enabled state set in executeBindings.
        startRideButton = actionButton3;
        progressBar.setTag(null);
        overlayView.setTag(null);
        bottomMotionLayout.setTag(null);
        priceText.setTag(null);
        dateText.setTag(null);
        timeText.setTag(null);
        statusText.setTag(null);
        descriptionText.setTag(null);
        footerText.setTag(null);
        bottomDivider.setTag(null);
        // Lets the root view be mapped back to this binding instance.
        root.setTag(R.id.dataBinding, this);
        // listeners
        backButtonClickListener = new ClickListener(this, 3);
        // Id pairs: 1 actionButton3, 2 closeButton, 3 backButton, 4 shareButton, 5 topCard, 6
        // titleText, 7 overlayView, 8 badgeImage, 9 actionButton, 10 menuButton; listeners are
        // created here but attached only when executeBindings sees bit 0x40.
        titleTextClickListener = new ClickListener(this, 6);
        overlayClickListener = new ClickListener(this, 7);
        actionButton3ClickListener = new ClickListener(this, 1);
        shareButtonClickListener = new ClickListener(this, 4);
        closeButtonClickListener = new ClickListener(this, 2);
        topCardClickListener = new ClickListener(this, 5);
        menuButtonClickListener = new ClickListener(this, 10);
        badgeImageClickListener = new ClickListener(this, 8);
        actionButtonClickListener = new ClickListener(this, 9);
        // Replaces the initial all-ones flags with bit 0x40 alone, which still matches every mask
        // tested in executeBindings, so the first pass computes every value and attaches the
        // listeners.
        invalidateAll();
    }
    
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int i, View view) {
        // Every case reads this.viewModel at tap time and does nothing when it is null, so taps
        // before setViewModel are dropped.
        switch (i) {
            // Action button 3 here and the title text in case 6 both post the tapped view itself
            // to selectBookClickEvent; postValue hands it to observers later on the main thread,
            // not during this call.
            case 1: {
                RideMapViewModel viewModel = this.viewModel;
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = (viewModel != null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull) {
                    viewModel.selectBookClickEvent.postValue(view);
                }
                break;
            }
            // Close and back buttons (cases 2 and 3) emit a null value through emitNull on the
            // dialog and banner events respectively.
            case 2: {
                RideMapViewModel viewModel = this.viewModel;
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = (viewModel != null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull) {
                    AppExtensionsKt.emitNull(viewModel.dialogEventMutable);
                }
                break;
            }
            case 3: {
                RideMapViewModel viewModel = this.viewModel;
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = (viewModel != null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull) {
                    AppExtensionsKt.emitNull(viewModel.bannerEventMutable);
                }
                break;
            }
            case 4: {
                RideMapViewModel viewModel = this.viewModel;
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = (viewModel != null);
                // move the map to the user's location, if known
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull) {
                    // Share button tap; with no user location value yet, the tap posts nothing.
                    Location userLocation = viewModel.userLocation.getValue();
                    if (userLocation != null) {
                        viewModel.cameraTargetLocation.postValue(userLocation);
                    }
                }
                break;
            }
            case 5: {
                RideMapViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelParkingStateInt0 = (viewModel != null);
                // viewModel?.parkingState != null
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelParkingStateParkingStateInt1 = false;
                // viewModel?.parkingState
                LiveData<RideMapViewModel.ParkingWarning> viewModelParkingState = null;
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelParkingStateInt0) {
                    viewModelParkingState = viewModel.parkingState;
                    androidxDatabindingViewDataBindingSafeUnboxViewModelParkingStateParkingStateInt1 = (viewModelParkingState != null);
                }
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelParkingStateInt0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelParkingStateParkingStateInt1) {
                        // The warning list is consulted only when the parking state is the
                        // ParkingWarning constant with ordinal 4; a non-empty list then has its
                        // first entry posted as the selected warning, for example a list of two
                        // warnings posts the first one.
                        RideMapViewModel.ParkingWarning parkingWarning = viewModelParkingState.getValue();
                        if (parkingWarning != null && parkingWarning.ordinal() == 4) {
                            List warningList = viewModel.warningList.getValue();
                            if (warningList != null) {
                                if (!warningList.isEmpty()) {
                                    ((androidx.lifecycle.MutableLiveData) viewModel.selectedWarning).postValue(warningList.get(0));
                                }
                            }
                        }
                        // Fires for every top-card tap where parkingState exists, whatever its
                        // value and whether or not a warning was selected above.
                        AppExtensionsKt.emitNull(viewModel.warningDismissEvent);
                    }
                }
                break;
            }
            case 6: {
                RideMapViewModel viewModel = this.viewModel;
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = (viewModel != null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull) {
                    viewModel.selectBookClickEvent.postValue(view);
                }
                break;
            }
            case 7: {
                RideMapViewModel viewModel = this.viewModel;
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = (viewModel != null);
                // toggles the sheet between expanded and collapsed
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull) {
                    // EXPANDED is posted when the current state is null or the ordinal-0 constant,
                    // COLLAPSED when it is ordinal 1, and any further SheetState constant makes
                    // the tap throw NoWhenBranchMatchedException.
                    RideMapViewModel.SheetState nextSheetState = RideMapViewModel.SheetState.EXPANDED;
                    androidx.lifecycle.MutableLiveData<RideMapViewModel.SheetState> sheetStateMutable = viewModel.sheetStateMutable;
                    RideMapViewModel.SheetState currentState = sheetStateMutable.getValue();
                    if (currentState != null) {
                        int ordinal = currentState.ordinal();
                        if (ordinal != 0) {
                            if (ordinal == 1) {
                                nextSheetState = RideMapViewModel.SheetState.COLLAPSED;
                            } else {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                        }
                    }
                    sheetStateMutable.postValue(nextSheetState);
                }
                break;
            }
            case 8: {
                RideMapViewModel viewModel = this.viewModel;
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = (viewModel != null);
                // viewModel.selectedVehicleMutable != null
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedVehicleMutableInt0 = false;
                LiveData<VehicleModel> viewModelSelectedVehicleMutableAndroidxLifecycleLiveDataBySelectedVehicleA = null;
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull) {
                    viewModelSelectedVehicleMutableAndroidxLifecycleLiveDataBySelectedVehicleA = viewModel.selectedVehicleMutable;
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedVehicleMutableInt0 = (viewModelSelectedVehicleMutableAndroidxLifecycleLiveDataBySelectedVehicleA != null);
                }
                // move the map to the selected vehicle
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedVehicleMutableInt0) {
                        // With no selected vehicle nothing is posted; otherwise a Location
                        // carrying only the vehicle's latitude and longitude becomes the camera
                        // target.
                        VehicleModel vehicleModel = viewModelSelectedVehicleMutableAndroidxLifecycleLiveDataBySelectedVehicleA.getValue();
                        if (vehicleModel != null) {
                            androidx.lifecycle.MutableLiveData cameraTargetLocation = viewModel.cameraTargetLocation;
                            Location location = new Location("");
                            location.setLatitude(vehicleModel.getLat());
                            location.setLongitude(vehicleModel.getLng());
                            cameraTargetLocation.postValue(location);
                        }
                    }
                }
                break;
            }
            case 9: {
                RideMapViewModel viewModel = this.viewModel;
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = (viewModel != null);
                // viewModel.selectedVehicleMutable != null
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedVehicleMutableInt0 = false;
                LiveData<VehicleModel> viewModelSelectedVehicleMutableAndroidxLifecycleLiveDataBySelectedVehicleA = null;
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull) {
                    viewModelSelectedVehicleMutableAndroidxLifecycleLiveDataBySelectedVehicleA = viewModel.selectedVehicleMutable;
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedVehicleMutableInt0 = (viewModelSelectedVehicleMutableAndroidxLifecycleLiveDataBySelectedVehicleA != null);
                }
                // launches the reservation in the view model's scope
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedVehicleMutableInt0) {
                        // The vehicle value is handed to ReserveVehicleClickWork as read; running
                        // in the view model's scope ties the work to the view model's lifetime, so
                        // it survives the view but is cancelled when the view model is cleared.
                        VehicleModel androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedVehicleMutableBySelectedVehicleA = viewModelSelectedVehicleMutableAndroidxLifecycleLiveDataBySelectedVehicleA.getValue();
                        ReserveVehicleClickWork work = new ReserveVehicleClickWork(viewModel, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedVehicleMutableBySelectedVehicleA);
                        // The lambda only forwards the coroutine's continuation to work.invoke;
                        // DEFAULT start schedules it right away on the scope's dispatcher.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> work.invoke(continuation));
                    }
                }
                break;
            }
            case 10: {
                RideMapViewModel viewModel = this.viewModel;
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = (viewModel != null);
                // viewModel.selectedVehicleMutable != null
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedVehicleMutableInt0 = false;
                LiveData<VehicleModel> viewModelSelectedVehicleMutableAndroidxLifecycleLiveDataBySelectedVehicleA = null;
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull) {
                    viewModelSelectedVehicleMutableAndroidxLifecycleLiveDataBySelectedVehicleA = viewModel.selectedVehicleMutable;
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedVehicleMutableInt0 = (viewModelSelectedVehicleMutableAndroidxLifecycleLiveDataBySelectedVehicleA != null);
                }
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedVehicleMutableInt0) {
                        VehicleModel androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedVehicleMutableBySelectedVehicleA = viewModelSelectedVehicleMutableAndroidxLifecycleLiveDataBySelectedVehicleA.getValue();
                        if (androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedVehicleMutableBySelectedVehicleA != null) {
                            // The menu button unlocks with the selected vehicle's number and does
                            // nothing while no vehicle is selected.
                            viewModel.unlockBike(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedVehicleMutableBySelectedVehicleA.getNumber());
                        }
                    }
                }
                break;
            }
        }
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock so a change arriving during this pass sets fresh bits
        // and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RideMapViewModel viewModel = this.viewModel;
        // Locals keep these defaults when their block is skipped; each view update below tests the
        // same mask as the block that computed its values, so defaults are never written to views.
        String distanceToVehicleText = null;
        int distanceToVehicleVisibility = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsActionEnabled = false;
        int viewModelIsActionEnabledVISIBLEGONE = 0;
        Profile viewModelProfileD = null;
        VehicleModel selectedVehicleMutableD = null;
        String selectedVehicleMutableDNumber = null;
        String powerPercentsText = null;
        int selectedVehicleMutableDPowerInPercentUnboxInt = 0;
        int powerVisibility = 0;
        String estimatedDistanceText = null;
        String priceDescriptionText = null;
        String minToVehicleText = null;
        int minToVehicleVisibility = 0;
        // 0x7f covers bits 0 to 6; each block below runs on its own LiveData bit, on bit 5 for a
        // new view model, or on bit 6 for a full invalidate.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // viewModel?.distanceToVehicleMeters
                LiveData<Double> distanceToVehicleMeters = null;
                if (viewModel != null) {
                    distanceToVehicleMeters = viewModel.distanceToVehicleMeters;
                }
                // Re-registering slot 0 moves observation to the current view model's LiveData, or
                // clears it when that is null, so later value changes come back through
                // onFieldChange case 0.
                updateLiveDataRegistration(0, distanceToVehicleMeters);

                Double distanceToVehicleMetersD = distanceToVehicleMeters != null ? distanceToVehicleMeters.getValue() : null;
                boolean distanceToVehicleMetersDNull = distanceToVehicleMetersD == null;
                // A null distance unboxes to 0.0 so the division still works; the text is built
                // anyway but the view is hidden.
                double unboxDistanceToVehicleMetersD = distanceToVehicleMetersD == null ? 0.0 : distanceToVehicleMetersD.doubleValue();
                if((dirtyFlags & 0x61L) != 0) {
                    if(distanceToVehicleMetersDNull) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                distanceToVehicleVisibility = ((distanceToVehicleMetersDNull) ? (View.GONE) : (View.VISIBLE));
                // For example 1500.0 meters gives 1.5, formatted through
                // distance_to_vehicle_template into priceText, with the same visibility applied to
                // bottomDivider.
                double distanceToVehicleKm = (unboxDistanceToVehicleMetersD / 1000.0);
                distanceToVehicleText = this.priceText.getResources().getString(R.string.distance_to_vehicle_template, Double.valueOf(distanceToVehicleKm));
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // viewModel?.isActionEnabled
                LiveData<Boolean> isActionEnabled = null;
                if (viewModel != null) {
                    isActionEnabled = viewModel.isActionEnabled;
                }
                updateLiveDataRegistration(1, isActionEnabled);

                Boolean isActionEnabledD = isActionEnabled != null ? isActionEnabled.getValue() : null;
                // safeUnbox turns a missing flag into false, which hides titleText and disables
                // actionButton3.
                androidxDatabindingViewDataBindingSafeUnboxIsActionEnabled = ViewDataBinding.safeUnbox(isActionEnabledD);
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsActionEnabled) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }

                viewModelIsActionEnabledVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsActionEnabled) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x64L) != 0) {
                // viewModel?.profile
                LiveData<Profile> viewModelProfile = null;
                if (viewModel != null) {
                    viewModelProfile = viewModel.profile;
                }
                updateLiveDataRegistration(2, viewModelProfile);
                // The profile may be null; bindProfileAvatar receives it together with a
                // placeholder drawable.
                viewModelProfileD = viewModelProfile != null ? viewModelProfile.getValue() : null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                // viewModel?.selectedVehicleMutable
                LiveData<VehicleModel> selectedVehicleMutable = null;
                if (viewModel != null) {
                    selectedVehicleMutable = viewModel.selectedVehicleMutable;
                }
                updateLiveDataRegistration(3, selectedVehicleMutable);
                selectedVehicleMutableD = selectedVehicleMutable != null ? selectedVehicleMutable.getValue() : null;

                PriceModel selectedVehicleMutableDPriceModel = null;
                Integer selectedVehicleMutableDPowerInPercent = null;
                Integer selectedVehicleMutableDEstimatedDistanceKm = null;
                // With no selected vehicle every derived value stays null or zero, so the price
                // line is still formatted, with 0.0 prices, a null currency and a unit text for a
                // count of zero.
                if (selectedVehicleMutableD != null) {
                    selectedVehicleMutableDPriceModel = selectedVehicleMutableD.getPrice();
                    selectedVehicleMutableDPowerInPercent = selectedVehicleMutableD.getPowerInPercent();
                    selectedVehicleMutableDEstimatedDistanceKm = selectedVehicleMutableD.getEstimatedDistanceKm();
                    selectedVehicleMutableDNumber = selectedVehicleMutableD.getNumber();
                }

                int selectedVehicleMutableDPriceModelPriceI = 0;
                DateUnitType priceUnitType = null;
                float unlockPrice = 0.0f;
                float selectedVehicleMutableDPriceModelPrice = 0.0f;
                String selectedVehicleMutableDPriceModelPriceCurrency = null;
                if (selectedVehicleMutableDPriceModel != null) {
                    selectedVehicleMutableDPriceModelPriceI = selectedVehicleMutableDPriceModel.getUnitCount();
                    priceUnitType = selectedVehicleMutableDPriceModel.getPriceUnitType();
                    unlockPrice = selectedVehicleMutableDPriceModel.getUnlockPrice();
                    selectedVehicleMutableDPriceModelPrice = selectedVehicleMutableDPriceModel.getPrice();
                    selectedVehicleMutableDPriceModelPriceCurrency = selectedVehicleMutableDPriceModel.getCurrency();
                }

                // selectedVehicleMutable.d().powerInPercent == null
                boolean selectedVehicleMutableDPowerInPercentNull = (selectedVehicleMutableDPowerInPercent) == null;
                // A null percentage still goes into the template, but the progress bar and status
                // text are hidden and progress set to 0; a value of 73 shows progress 73 with both
                // views visible.
                powerPercentsText = this.statusText.getResources().getString(R.string.power_percents_template, selectedVehicleMutableDPowerInPercent);
                selectedVehicleMutableDPowerInPercentUnboxInt = ViewDataBinding.safeUnbox(selectedVehicleMutableDPowerInPercent);
                estimatedDistanceText = this.dateText.getResources().getString(R.string.estimated_distance_km_template, selectedVehicleMutableDEstimatedDistanceKm);
                if((dirtyFlags & 0x68L) != 0) {
                    if(selectedVehicleMutableDPowerInPercentNull) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // The unit text needs the view model's formatter, so it is null when no view model
                // is set.
                String dateUnitText = viewModel != null ? viewModel.dateUnitFormatter.format(priceUnitType, Integer.valueOf(selectedVehicleMutableDPriceModelPriceI)) : null;
                powerVisibility = ((selectedVehicleMutableDPowerInPercentNull) ? (View.GONE) : (View.VISIBLE));
                // Template arguments in order: unlock price, currency, price per unit, unit text;
                // the string resource's placeholders must keep that order.
                priceDescriptionText = this.descriptionText.getResources().getString(R.string.price_template, Float.valueOf(unlockPrice), selectedVehicleMutableDPriceModelPriceCurrency, Float.valueOf(selectedVehicleMutableDPriceModelPrice), dateUnitText);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // viewModel?.distanceToVehicle
                LiveData<Double> distanceToVehicle = null;
                if (viewModel != null) {
                    distanceToVehicle = viewModel.distanceToVehicle;
                }
                updateLiveDataRegistration(4, distanceToVehicle);

                Double distanceToVehicleD = distanceToVehicle != null ? distanceToVehicle.getValue() : null;
                boolean distanceToVehicleDNull = distanceToVehicleD == null;
                // The raw distanceToVehicle value, without conversion, fills
                // min_to_vehicle_template.
                minToVehicleText = this.timeText.getResources().getString(R.string.min_to_vehicle_template, distanceToVehicleD);
                if((dirtyFlags & 0x70L) != 0) {
                    if(distanceToVehicleDNull) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // When a value is present minToVehicleVisibility stays 0, which is View.VISIBLE.
                if (distanceToVehicleDNull) {
                    minToVehicleVisibility = View.GONE;
                }
            }
        }
        // Bit 0x40 comes only from invalidateAll, so listeners are attached on the first pass and
        // after each full invalidate, not on ordinary data changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.titleText.setOnClickListener(this.titleTextClickListener);
            this.actionButton.setOnClickListener(this.actionButtonClickListener);
            this.topCard.setOnClickListener(this.topCardClickListener);
            this.badgeImage.setOnClickListener(this.badgeImageClickListener);
            this.closeButton.setOnClickListener(this.closeButtonClickListener);
            this.backButton.setOnClickListener(this.backButtonClickListener);
            this.menuButton.setOnClickListener(this.menuButtonClickListener);
            this.shareButton.setOnClickListener(this.shareButtonClickListener);
            this.actionButton3.setOnClickListener(this.actionButton3ClickListener);
            this.overlayView.setOnClickListener(this.overlayClickListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.titleText.setVisibility(viewModelIsActionEnabledVISIBLEGONE);
            this.actionButton3.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIsActionEnabled);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ImageView leftImage = this.leftImage;
            AppExtensionsKt.bindProfileAvatar(leftImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(leftImage.getContext(), R.drawable.ic_profile_placeholder), viewModelProfileD);
            ImageView rightImage = this.rightImage;
            AppExtensionsKt.bindProfileAvatar(rightImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(rightImage.getContext(), R.drawable.ic_profile_placeholder), viewModelProfileD);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // bottomImage receives null when no vehicle is selected.
            AppExtensionsKt.setVehicleModelImage(this.bottomImage, selectedVehicleMutableD);

            this.progressBar.setProgress(selectedVehicleMutableDPowerInPercentUnboxInt);
            this.progressBar.setVisibility(powerVisibility);
            // Pairings to keep in mind: dateText gets the estimated distance, statusText the power
            // percentage, descriptionText the price line and footerText the vehicle number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, estimatedDistanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, powerPercentsText);
            this.statusText.setVisibility(powerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, priceDescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, selectedVehicleMutableDNumber);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, distanceToVehicleText);
            this.priceText.setVisibility(distanceToVehicleVisibility);
            this.bottomDivider.setVisibility(distanceToVehicleVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, minToVehicleText);
            this.timeText.setVisibility(minToVehicleVisibility);
        }
    }
    
    /**
     * Reports true while any bit, including the initial 0x40, still waits for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,
                                       final int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration and selects dirty bit 1 <<
        // localFieldId; only fieldId 0, a whole-value change, sets the bit, and other ids return
        // false so no rebind follows.
        switch (localFieldId) {
            case 0: {
                // viewModel.distanceToVehicleMeters
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                // viewModel.isActionEnabled
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                // viewModel.profile
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                // viewModel.selectedVehicleMutable
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                // viewModel.distanceToVehicle
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
        }
        // Unknown slot ids are ignored.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops pending bits, which loses nothing because bit 0x40
            // alone re-runs every block.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    
    @Override
    public void setViewModel(RideMapViewModel ViewModel) {
        // The field is written before the flag so the rebind reads the new view model; bit 0x20
        // re-runs every data block and moves all five registrations to the new model's LiveData.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of property 28, the same id setVariable accepts.
        notifyPropertyChanged(28);
        requestRebind();
    }
    

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable.
        if (28 == variableId) {
            setViewModel((RideMapViewModel) variable);
            return true;
        }
        return false;
    }
}
