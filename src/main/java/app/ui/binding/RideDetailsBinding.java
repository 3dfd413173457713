/*
 * Binds a ride-history detail layout to a HistoryDetailsViewModel, turning the ride in its
 * rideState LiveData into formatted texts, images and row visibilities, and showing a notice from
 * its isEndNotPaid LiveData. The constructor caches the views found by mapBindings and requests a
 * first full rebind. setViewModel, onFieldChange and invalidateAll each set a bit in mDirtyFlags
 * under the object's lock and lead to a rebind. executeBindings then takes and clears those bits
 * and rewrites only the view groups they cover. Clicks on the back button, penalty row and action
 * button come back into onCallbackClick, which reads the current ride from the view model and
 * fires its events.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.listener.ClickListener;
import app.history.coroutines.HistoryDetailsViewModel;
import app.domain.auth.DurationFormatter;
import app.binding.adapters.AppExtensionsKt;

import by.solrivo.domain.models.DateUnitType;
import by.solrivo.domain.models.PaymentDetailsModel;
import by.solrivo.domain.models.PenaltyModel;
import by.solrivo.domain.models.PriceModel;
import by.solrivo.domain.models.RideModel;
import by.solrivo.domain.models.SubscriptionModel;
import by.solrivo.domain.models.UserSubscriptionModel;
import by.solrivo.domain.models.VehicleModel;

import org.gotrend.R;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RideDetailsBinding extends ListItemBinding implements ClickListener.ClickCallback {

    /**
     * Maps the ids of views that carry no binding tag to slots in the 30-entry bindings array: 27,
     * 28 and 29, which the private constructor casts to the title container, the title text and
     * the details container.
     */
    public static final SparseIntArray VIEW_INDEXES;

    public final AppCompatImageView routeImage;
    public final AppCompatTextView durationText;
    public final AppCompatTextView pauseText;
    public final AppCompatTextView priceText;
    public final TextView penaltyLabel;
    public final LinearLayout penaltyContainer;
    public final TextView additionalText;
    public final LinearLayout additionalContainer;
    public final TextView subscriptionText;
    public final TextView subscriptionUntilText;
    public final LinearLayout giftContainer;
    public final TextView giftPaidText;
    public final LinearLayout balanceContainer;
    public final TextView balancePaidText;
    public final LinearLayout cashContainer;
    public final TextView cashPaidText;
    public final AppCompatTextView subscriptionNotice;
    public final TextView pauseTimeText;
    public final LinearLayout dateContainer;
    public final AppCompatTextView distanceText;
    public final AppCompatTextView caloriesText;
    public final AppCompatTextView co2Text;
    public final AppCompatImageView bikeImage;
    public final AppCompatTextView bikeNumberText;

    /**
     * Built in the constructor with this binding as callback and source ids 3, 2 and 1, the ids
     * onCallbackClick branches on; they are attached to the action button, the penalty row and the
     * back button.
     */
    public final View.OnClickListener unlockClickListener;
    public final View.OnClickListener penaltyClickListener;
    public final View.OnClickListener routeClickListener;

    // Dirty bits: 1 ride state, 2 end-not-paid state, 4 view model, 8 full rebind.
    public long mDirtyFlags;

    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.titleContainer, 27);
        VIEW_INDEXES.put(R.id.tvTitle, 28);
        VIEW_INDEXES.put(R.id.detailsContainer, 29);
    }

    /**
     * mapBindings walks the inflated view tree and fills a 30-slot array, placing tagged views by
     * their tag number and the three untagged ids by VIEW_INDEXES.
     */
    public RideDetailsBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 30, null, VIEW_INDEXES));
    }

    private RideDetailsBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 2 passed up matches the two observed LiveData slots, 0 for rideState and 1 for
        // isEndNotPaid, which executeBindings registers and onFieldChange dispatches on.
        super(component, view, 2,
                (LinearLayout) bindings[29],
                (AppCompatImageButton) bindings[2],
                (AppCompatButton) bindings[25],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[27],
                (TextView) bindings[28]);
        // All bits are set here, so hasPendingBindings reports true from the start; invalidateAll
        // below then narrows the flags to the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Each view's tag is cleared once it has been placed in the bindings array, leaving the
        // tag free for other use.
        backButton.setTag(null);
        AppCompatImageView routeImageView = (AppCompatImageView) bindings[1];
        routeImage = routeImageView;
        routeImageView.setTag(null);
        AppCompatTextView durationView = (AppCompatTextView) bindings[10];
        durationText = durationView;
        durationView.setTag(null);
        AppCompatTextView pauseView = (AppCompatTextView) bindings[11];
        pauseText = pauseView;
        pauseView.setTag(null);
        AppCompatTextView priceView = (AppCompatTextView) bindings[12];
        priceText = priceView;
        priceView.setTag(null);
        TextView penaltyLabelView = (TextView) bindings[13];
        penaltyLabel = penaltyLabelView;
        penaltyLabelView.setTag(null);
        LinearLayout penaltyLayout = (LinearLayout) bindings[14];
        penaltyContainer = penaltyLayout;
        penaltyLayout.setTag(null);
        TextView additionalView = (TextView) bindings[15];
        additionalText = additionalView;
        additionalView.setTag(null);
        LinearLayout additionalLayout = (LinearLayout) bindings[16];
        additionalContainer = additionalLayout;
        additionalLayout.setTag(null);
        TextView subscriptionView = (TextView) bindings[17];
        subscriptionText = subscriptionView;
        subscriptionView.setTag(null);
        TextView subscriptionUntilView = (TextView) bindings[18];
        subscriptionUntilText = subscriptionUntilView;
        subscriptionUntilView.setTag(null);
        LinearLayout giftLayout = (LinearLayout) bindings[19];
        giftContainer = giftLayout;
        giftLayout.setTag(null);
        TextView giftPaidView = (TextView) bindings[20];
        giftPaidText = giftPaidView;
        giftPaidView.setTag(null);
        LinearLayout balanceLayout = (LinearLayout) bindings[21];
        balanceContainer = balanceLayout;
        balanceLayout.setTag(null);
        TextView balancePaidView = (TextView) bindings[22];
        balancePaidText = balancePaidView;
        balancePaidView.setTag(null);
        LinearLayout cashLayout = (LinearLayout) bindings[23];
        cashContainer = cashLayout;
        cashLayout.setTag(null);
        TextView cashPaidView = (TextView) bindings[24];
        cashPaidText = cashPaidView;
        cashPaidView.setTag(null);
        AppCompatTextView noticeView = (AppCompatTextView) bindings[26];
        subscriptionNotice = noticeView;
        noticeView.setTag(null);
        TextView pauseTimeView = (TextView) bindings[3];
        pauseTimeText = pauseTimeView;
        pauseTimeView.setTag(null);
        LinearLayout dateLayout = (LinearLayout) bindings[4];
        dateContainer = dateLayout;
        dateLayout.setTag(null);
        AppCompatTextView distanceView = (AppCompatTextView) bindings[5];
        distanceText = distanceView;
        distanceView.setTag(null);
        AppCompatTextView caloriesView = (AppCompatTextView) bindings[6];
        caloriesText = caloriesView;
        caloriesView.setTag(null);
        AppCompatTextView co2View = (AppCompatTextView) bindings[7];
        co2Text = co2View;
        co2View.setTag(null);
        AppCompatImageView bikeImageView = (AppCompatImageView) bindings[8];
        bikeImage = bikeImageView;
        bikeImageView.setTag(null);
        AppCompatTextView bikeNumberView = (AppCompatTextView) bindings[9];
        bikeNumberText = bikeNumberView;
        bikeNumberView.setTag(null);
        actionButton.setTag(null);
        contentLayout.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view later.
        view.setTag(R.id.dataBinding, this);

        // Creating method listeners.
        this.unlockClickListener = new ClickListener(this, 3);
        this.penaltyClickListener = new ClickListener(this, 2);
        this.routeClickListener = new ClickListener(this, 1);
        // Sets only the full-rebind bit and schedules the first executeBindings, which fills every
        // view and attaches the three click listeners.
        invalidateAll();
    }

    /**
     * Branches on the source id given to each ClickListener. Id 1, from the back button, fires
     * closeEvent. Id 2, from the penalty row, posts the current ride's id to penaltiesRideId. Id
     * 3, from the action button, sends the current ride object through actionEvent. Each branch
     * does nothing when the view model, its rideState or the ride value is null, and any other id
     * is ignored.
     */
    public final void onCallbackClick(int sourceId, View view) {
        if (sourceId == 1) {
            HistoryDetailsViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                AppExtensionsKt.callEvent(viewModel.closeEvent);
            }
        } else if (sourceId == 2) {
            HistoryDetailsViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                LiveData<RideModel> rideState = viewModel.rideState;
                if (rideState != null) {
                    RideModel value = rideState.getValue();
                    if (value != null) {
                        long rideId = value.getId();
                        // postValue hands the id over asynchronously, so observers receive it on a
                        // later main-thread pass rather than during this click.
                        viewModel.penaltiesRideId.postValue(rideId);
                    }
                }
            }
        } else if (sourceId == 3) {
            HistoryDetailsViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                LiveData<RideModel> rideState = viewModel.rideState;
                if (rideState != null) {
                    RideModel value = rideState.getValue();
                    if (value != null) {
                        AppExtensionsKt.sendEvent(viewModel.actionEvent, value);
                    }
                }
            }
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        onCallbackClick(sourceId, view);
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the -1 from the constructor and the 8 left by
        // invalidateAll, until executeBindings takes the flags and zeroes them.
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 instead of OR-ing drops the other bits. Nothing is lost, because 8 is
            // inside every mask executeBindings tests (15, 13, 14 and 8), so this single bit
            // refreshes all views.
            mDirtyFlags = 8L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several
        // invalidations before the next frame can collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // rideState and 1 is isEndNotPaid. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeRideState((MutableLiveData) object, fieldId);
            case 1:
                return onChangeIsEndNotPaid((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRideState(MutableLiveData rideState, int fieldId) {
        // Only fieldId 0 marks the ride bit. Any other id returns false and leaves the flags
        // untouched, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | (long) 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsEndNotPaid(LiveData<Boolean> isEndNotPaid, int fieldId) {
        // Follows the same rule as onChangeRideState but sets bit 2, which only the subscription
        // notice depends on.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | (long) 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(HistoryDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 4 is inside both the 13 and 14 masks, so a new view model makes executeBindings
        // re-read and re-register both LiveData sources.
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | (long) 4;
        }
        // Property id 28 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 28 is bound. Any other variable id returns false, telling the caller the
        // variable was not taken.
        if (variableId == 28) {
            setViewModel((HistoryDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long countLong;
        // The flags are copied and zeroed inside the lock, so a change arriving while views are
        // being updated sets fresh bits and leads to another pass instead of being wiped.
        synchronized (this) {
            countLong = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HistoryDetailsViewModel viewModel = this.viewModel;
        int giftVisibility;
        int penaltyVisibility;
        Spanned distanceSpanned;
        Spanned caloriesSpanned;
        String subscriptionTill;
        String cashPaid;
        String balancePaid;
        String bikeNumber;
        int subscriptionVisibility;
        Spanned co2Spanned;
        VehicleModel bike;
        int pauseVisibility;
        String routeImageUrl;
        String endDate;
        int cashVisibility;
        String pauseTime;
        String additionalBody;
        int noticeVisibility;
        String duration;
        String priceDescription;
        String subscriptionDescription;
        int balanceVisibility;
        String giftPaid;
        // 15 covers all four bits. With none set nothing is recomputed, and the defaults in the
        // final else are never applied, because every apply block below tests a subset of 15.
        if ((15 & countLong) != 0) {
            // 13 is ride (1), view model (4) and full rebind (8): the bits after which the ride
            // and everything derived from it must be read again.
            long rideDirty = countLong & 13;
            if (rideDirty != 0) {
                LiveData<RideModel> rideState = viewModel != null ? viewModel.rideState : null;
                // Re-registering on every pass keeps slot 0 observing whatever rideState the
                // current view model holds. With no view model, the null drops the old
                // observation.
                updateLiveDataRegistration(0, rideState);
                RideModel value = rideState != null ? rideState.getValue() : null;
                Date endTime;
                PriceModel price;
                PaymentDetailsModel paymentDetails;
                List<PenaltyModel> penalties;
                Float carbonDioxide;
                Date startTime;
                Float calories;
                int totalPauseDurationSec;
                SubscriptionModel subscription;
                String currency;
                int distance;
                // With no ride every value falls back to null or zero, so texts become null and
                // the penalty, pause, subscription and payment rows are all hidden.
                if (value != null) {
                    endTime = value.getEndTime();
                    price = value.getPrice();
                    paymentDetails = value.getPaymentDetails();
                    penalties = value.getPenalties();
                    distance = value.getDistance();
                    carbonDioxide = value.getCarbonDioxide();
                    bike = value.getBike();
                    startTime = value.getStartTime();
                    calories = value.getCalories();
                    totalPauseDurationSec = value.getTotalPauseDurationSec();
                    subscription = value.getSubscription();
                    routeImageUrl = value.getRouteImageUrl();
                    currency = value.getCurrency();
                } else {
                    currency = null;
                    endTime = null;
                    distance = 0;
                    subscription = null;
                    price = null;
                    paymentDetails = null;
                    penalties = null;
                    carbonDioxide = null;
                    bike = null;
                    startTime = null;
                    calories = null;
                    totalPauseDurationSec = 0;
                    routeImageUrl = null;
                }
                // The date, pause and duration texts need the view model's formatters, so without
                // a view model they stay null.
                if (viewModel != null) {
                    endDate = viewModel.formatDate(endTime);
                    Integer pauseSeconds = totalPauseDurationSec;
                    DurationFormatter formatter = viewModel.durationFormatter;
                    // Splits the pause into whole minutes and leftover seconds; for example, 125 s
                    // gives 2 minutes and 5 seconds. A zero part becomes an empty string before
                    // both parts are put into the pause pattern.
                    int pauseMinutes = pauseSeconds != null ? pauseSeconds.intValue() / 60 : 0;
                    int pauseRestSeconds = pauseSeconds != null ? pauseSeconds.intValue() % 60 : 0;
                    String pauseSecondsText = "";
                    String pauseMinutesText;
                    if (pauseMinutes > 0) {
                        pauseMinutesText = formatter.context.getResources()
                                .getQuantityString(R.plurals.time_minutes, pauseMinutes, Integer.valueOf(pauseMinutes));
                    } else {
                        pauseMinutesText = "";
                    }
                    if (pauseRestSeconds > 0) {
                        pauseSecondsText = formatter.context.getResources()
                                .getQuantityString(R.plurals.time_seconds, pauseRestSeconds, Integer.valueOf(pauseRestSeconds));
                    }
                    pauseTime = formatter.context.getString(R.string.history_details_pause_pattern, pauseMinutesText, pauseSecondsText);

                    // Ride duration is the time between start and end without pauses.
                    Long startMillis = startTime != null ? startTime.getTime() : null;
                    Long endMillis = endTime != null ? endTime.getTime() : null;
                    int pauseMillis = pauseSeconds != null ? pauseSeconds.intValue() * 1000 : 0;
                    duration = "";
                    // Duration is computed only when both ride times exist; otherwise it stays an
                    // empty string.
                    if (startMillis != null && endMillis != null && pauseSeconds != null) {
                        // Example: an end time 3,845,000 ms after the start with a 120 s pause
                        // gives 3,725,000 ms. That splits into 1 hour, 62 % 60 = 2 minutes and
                        // 3725 % 60 = 5 seconds.
                        long rideMillis = endMillis - startMillis - pauseMillis;
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        long hours = unit.toHours(rideMillis);
                        long minutes = unit.toMinutes(rideMillis) % TimeUnit.HOURS.toMinutes(1L);
                        long seconds = unit.toSeconds(rideMillis) % TimeUnit.MINUTES.toSeconds(1L);
                        String hoursText;
                        if (hours > 0L) {
                            hoursText = formatter.context.getResources()
                                    .getQuantityString(R.plurals.time_hours, (int) hours, Long.valueOf(hours));
                        } else {
                            hoursText = "";
                        }
                        String secondsText = "";
                        if (seconds > 0L) {
                            secondsText = formatter.context.getResources()
                                    .getQuantityString(R.plurals.time_seconds, (int) seconds, Long.valueOf(seconds));
                        }
                        // Minutes are always formatted, even when zero, while hours and seconds
                        // are added only when positive. A 45 s ride therefore yields an empty
                        // hours part, the zero-minute plural and the seconds part.
                        duration = formatter.context.getResources()
                                .getString(R.string.history_details_h_m_s_pattern, hoursText,
                                        formatter.context.getResources()
                                                .getQuantityString(R.plurals.time_minutes, (int) minutes, Long.valueOf(minutes)),
                                        secondsText);
                    }
                    subscriptionDescription = viewModel.subscriptionTitleResource.formatSubscriptionTitle(subscription);
                } else {
                    subscriptionDescription = null;
                    pauseTime = null;
                    duration = null;
                    endDate = null;
                }
                DateUnitType pauseUnitType;
                float unlockPrice;
                int unitCount;
                String priceCurrency;
                float priceValue;
                Integer pauseUnitCount;
                DateUnitType priceUnitType;
                Float pausePrice;
                if (price != null) {
                    pauseUnitType = price.getPauseUnitType();
                    unlockPrice = price.getUnlockPrice();
                    unitCount = price.getUnitCount();
                    priceCurrency = price.getCurrency();
                    priceValue = price.getPrice();
                    pauseUnitCount = price.getPauseUnitCount();
                    priceUnitType = price.getPriceUnitType();
                    pausePrice = price.getPausePrice();
                } else {
                    pauseUnitType = null;
                    unlockPrice = 0.0f;
                    unitCount = 0;
                    priceCurrency = null;
                    priceValue = 0.0f;
                    pauseUnitCount = null;
                    priceUnitType = null;
                    pausePrice = null;
                }
                float debitGiftAmount;
                float debitBalance;
                float debitCash;
                if (paymentDetails != null) {
                    debitGiftAmount = paymentDetails.getDebitGiftAmount();
                    debitBalance = paymentDetails.getDebitBalance();
                    debitCash = paymentDetails.getDebitCash();
                } else {
                    debitCash = 0.0f;
                    debitGiftAmount = 0.0f;
                    debitBalance = 0.0f;
                }
                // The penalty count goes into the additional-charges text, and a null list counts
                // as 0.
                int size = penalties != null ? penalties.size() : 0;
                // The penalty label and row are shown whenever the list is non-null, even when it
                // is empty.
                boolean isPenalty = penalties != null;
                float distanceMeters = distance;
                String co2String = co2Text.getResources().getString(R.string.history_details_vd_n_gr, carbonDioxide);
                // safeUnbox turns a null calorie value into 0 instead of throwing.
                float caloriesValue = ViewDataBinding.safeUnbox(calories);
                // The pause row is shown only for a positive total pause; zero hides it even
                // though its text is still built.
                boolean hasPause = totalPauseDurationSec > 0;
                boolean hasSubscription = subscription != null;
                if (rideDirty != 0) {
                    countLong |= isPenalty ? 32L : 16L;
                }
                if ((countLong & 13) != 0) {
                    countLong |= hasPause ? 131072L : 65536L;
                }
                if ((countLong & 13) != 0) {
                    countLong |= hasSubscription ? 128L : 64L;
                }
                bikeNumber = bike != null ? bike.getNumber() : null;
                UserSubscriptionModel userSubscription = subscription != null ? subscription.getUserSubscription() : null;
                int pauseUnits = ViewDataBinding.safeUnbox(pauseUnitCount);
                giftPaid = giftPaidText.getResources().getString(R.string.history_details_paid_pattern, Float.valueOf(debitGiftAmount), currency);
                // Each payment row is shown only for a positive debit, though all three texts are
                // always formatted. For example, gift 0, balance 3.5 and cash 0 show the balance
                // row alone.
                boolean isHaveDebitPaid = debitGiftAmount > 0.0f;
                boolean balanceHaveDebitPaid = debitBalance > 0.0f;
                balancePaid = balancePaidText.getResources().getString(R.string.history_details_paid_pattern, Float.valueOf(debitBalance), currency);
                boolean cashHaveDebitPaid = debitCash > 0.0f;
                cashPaid = cashPaidText.getResources().getString(R.string.history_details_paid_pattern, Float.valueOf(debitCash), currency);
                additionalBody = additionalText.getResources().getString(R.string.history_details_additional_body, Integer.valueOf(size));
                // 0 and 8 are View.VISIBLE and View.GONE, the only two values used for
                // visibilities in this binding.
                penaltyVisibility = isPenalty ? 0 : 8;
                // Distance arrives in metres and is divided by 1000, so 2500 gives 2.5 for the
                // kilometre text. Calories are divided by 1000 the same way, so 150000 gives 150.
                float distanceKm = distanceMeters / 1000.0f;
                co2Spanned = Html.fromHtml(co2String);
                float caloriesKcal = caloriesValue / 1000.0f;
                pauseVisibility = hasPause ? 0 : 8;
                subscriptionVisibility = hasSubscription ? 0 : 8;
                if ((countLong & 13) != 0) {
                    countLong |= isHaveDebitPaid ? 32768L : 16384L;
                }
                if ((countLong & 13) != 0) {
                    countLong |= balanceHaveDebitPaid ? 2048L : 1024L;
                }
                if ((countLong & 13) != 0) {
                    countLong |= cashHaveDebitPaid ? 512L : 256L;
                }
                // The price-unit label needs the view model's priceUnitTypeResource. Without a
                // view model it is null and is passed into the price pattern as such.
                String priceUnit = viewModel != null ? viewModel.priceUnitTypeResource.format(priceUnitType, Integer.valueOf(unitCount)) : null;
                Date subscriptionEndTime = userSubscription != null ? userSubscription.getEndTime() : null;
                String pauseUnit;
                String formatTo;
                if (viewModel != null) {
                    // The pause-unit label uses the pause count, with a null count unboxed to 0
                    // above.
                    pauseUnit = viewModel.priceUnitTypeResource.format(pauseUnitType, pauseUnits);
                    formatTo = viewModel.formatDate(subscriptionEndTime);
                } else {
                    pauseUnit = null;
                    formatTo = null;
                }
                giftVisibility = isHaveDebitPaid ? 0 : 8;
                balanceVisibility = balanceHaveDebitPaid ? 0 : 8;
                cashVisibility = cashHaveDebitPaid ? 0 : 8;
                String distanceString = distanceText.getResources().getString(R.string.history_details_d_n_km, Float.valueOf(distanceKm));
                String caloriesString = caloriesText.getResources().getString(R.string.history_details_d_n_kcals, Float.valueOf(caloriesKcal));
                // Puts the unlock price, currency, unit price, unit label, pause price and pause
                // unit into one pattern, in that argument order.
                priceDescription = priceText.getResources().getString(R.string.history_details_price_pattern, Float.valueOf(unlockPrice),
                        priceCurrency, Float.valueOf(priceValue), priceUnit, pausePrice, pauseUnit);
                // The until-text formats the end time of the user's subscription the same way as
                // the ride's end date. With no subscription, the date argument is null.
                subscriptionTill = subscriptionUntilText.getResources().getString(R.string.history_details_subscription_available_till, formatTo);
                // The resource strings are parsed as HTML, so markup in them becomes spans in the
                // distance, calorie and CO2 texts.
                distanceSpanned = Html.fromHtml(distanceString);
                caloriesSpanned = Html.fromHtml(caloriesString);
            } else {
                distanceSpanned = null;
                caloriesSpanned = null;
                priceDescription = null;
                subscriptionTill = null;
                penaltyVisibility = 0;
                additionalBody = null;
                cashPaid = null;
                giftVisibility = 0;
                balanceVisibility = 0;
                balancePaid = null;
                bikeNumber = null;
                subscriptionVisibility = 0;
                co2Spanned = null;
                bike = null;
                duration = null;
                pauseVisibility = 0;
                routeImageUrl = null;
                endDate = null;
                cashVisibility = 0;
                subscriptionDescription = null;
                pauseTime = null;
                giftPaid = null;
            }
            // 14 is end-not-paid (2), view model (4) and full rebind (8).
            long endNotPaidDirty = countLong & 14;
            if (endNotPaidDirty != 0) {
                LiveData<Boolean> isEndNotPaid = viewModel != null ? viewModel.isEndNotPaid : null;
                // Slot 1 is re-registered the same way as slot 0, so the notice follows the
                // current view model's isEndNotPaid.
                updateLiveDataRegistration(1, isEndNotPaid);
                // A missing LiveData or a null value unboxes to false, which hides the notice.
                boolean endNotPaid = ViewDataBinding.safeUnbox(isEndNotPaid != null ? isEndNotPaid.getValue() : null);
                if (endNotPaidDirty != 0) {
                    countLong |= endNotPaid ? 8192L : 4096L;
                }
                noticeVisibility = endNotPaid ? 0 : 8;
            } else {
                // This default is used only on passes without bits 2, 4 or 8, and it is never
                // applied, because the notice update below tests the same mask.
                noticeVisibility = 0;
            }
        } else {
            pauseVisibility = 0;
            subscriptionVisibility = 0;
            subscriptionTill = null;
            subscriptionDescription = null;
            giftPaid = null;
            routeImageUrl = null;
            penaltyVisibility = 0;
            duration = null;
            pauseTime = null;
            balanceVisibility = 0;
            giftVisibility = 0;
            priceDescription = null;
            additionalBody = null;
            noticeVisibility = 0;
            cashVisibility = 0;
            balancePaid = null;
            cashPaid = null;
            endDate = null;
            distanceSpanned = null;
            caloriesSpanned = null;
            co2Spanned = null;
            bike = null;
            bikeNumber = null;
        }
        // The listeners never change, so they are attached only on a full rebind (bit 8), which
        // the constructor triggers through invalidateAll.
        if ((countLong & 8) != 0) {
            backButton.setOnClickListener(this.routeClickListener);
            penaltyContainer.setOnClickListener(this.penaltyClickListener);
            actionButton.setOnClickListener(this.unlockClickListener);
        }
        // Ride-derived views are written only when a ride-relevant bit is set, so an isEndNotPaid
        // change on its own leaves them as they are.
        if ((countLong & 13) != 0) {
            // loadImage receives the route URL, which is null when there is no ride or no view
            // model.
            AppExtensionsKt.loadImage(routeImage, routeImageUrl);
            TextViewBindingAdapter.setText(durationText, duration);
            TextViewBindingAdapter.setText(pauseText, pauseTime);
            pauseText.setVisibility(pauseVisibility);
            TextViewBindingAdapter.setText(priceText, priceDescription);
            penaltyLabel.setVisibility(penaltyVisibility);
            penaltyContainer.setVisibility(penaltyVisibility);
            TextViewBindingAdapter.setText(additionalText, additionalBody);
            additionalContainer.setVisibility(subscriptionVisibility);
            TextViewBindingAdapter.setText(subscriptionText, subscriptionDescription);
            TextViewBindingAdapter.setText(subscriptionUntilText, subscriptionTill);
            giftContainer.setVisibility(giftVisibility);
            TextViewBindingAdapter.setText(giftPaidText, giftPaid);
            balanceContainer.setVisibility(balanceVisibility);
            TextViewBindingAdapter.setText(balancePaidText, balancePaid);
            cashContainer.setVisibility(cashVisibility);
            TextViewBindingAdapter.setText(cashPaidText, cashPaid);
            TextViewBindingAdapter.setText(pauseTimeText, endDate);
            TextViewBindingAdapter.setText(distanceText, distanceSpanned);
            TextViewBindingAdapter.setText(caloriesText, caloriesSpanned);
            TextViewBindingAdapter.setText(co2Text, co2Spanned);
            // setVehicleImage receives the whole vehicle model, which is null when there is no
            // ride.
            AppExtensionsKt.setVehicleImage(bikeImage, bike);
            TextViewBindingAdapter.setText(bikeNumberText, bikeNumber);
        }
        // The notice has its own mask, so it updates on isEndNotPaid changes without recomputing
        // the ride texts.
        if ((countLong & 14) != 0) {
            subscriptionNotice.setVisibility(noticeVisibility);
        }
    }
}
