/*
 * Holds the state of one ride's history details screen. It keeps the chosen history entry, a ride
 * LiveData, a derived flag for whether the ride ended unpaid, and three one-shot events for
 * closing, opening penalties and reporting. Construction wires the flag from the ride state
 * through EndNotPaidMapper and distinctUntilChanged, then launches GetHistoryDetailsCoroutine for
 * the entry's id in the view model's scope. formatDate turns an optional date into a day, month
 * and year string in the device locale.
 */
package app.history.coroutines;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import by.solrivo.domain.models.HistoryListModel;
import by.solrivo.domain.models.RideModel;

import app.common.base.BaseViewModel;
import app.binding.adapters.SingleLiveEvent;
import app.domain.auth.AppContextWrapper;
import app.domain.auth.DurationFormatter;
import app.domain.auth.PlaceholderHolder;
import app.domain.auth.RideStatusHolder;
import app.domain.auth.SubscriptionTitleFormatter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * View model for [HistoryDetailsFragment]
 * @property historyListModel The history list model
 * @property getHistoryDetailsUseCase Use case for history details
 * @property priceUnitTypeResource Use case for getting the price unit type string
 * @property historyTotalTimeStringUseCase Use case for getting the total ride time string
 * @property subscriptionTitleResource Use case for getting the subscription title string
 */
public final class HistoryDetailsViewModel extends BaseViewModel {
    public final HistoryListModel historyListModel;
    public final RideStatusHolder getHistoryDetailsUseCase;
    public final DurationFormatter priceUnitTypeResource;
    public final AppContextWrapper historyTotalTimeStringUseCase;
    public final SubscriptionTitleFormatter subscriptionTitleResource;
    /**
     * One-shot event, also exposed as loading and as closeEvent.
     */
    public final  SingleLiveEvent loadingState;
    public final LiveData loading;
    /**
     * One-shot ride event, read-only as rideDetails and the same object as actionEvent.
     */
    public final SingleLiveEvent<RideModel> rideDetailsState;
    public final LiveData<RideModel> rideDetails;
    /**
     * One-shot ride id, read-only as selectedRideId and the same object as penaltiesRideId.
     */
    public final SingleLiveEvent<Long> selectedRideIdState;
    public final LiveData<Long> selectedRideId;
    /**
     * Current ride, the source the isEndNotPaid flag is derived from.
     */
    public final MutableLiveData<RideModel> rideState;
    /**
     * Stays without a value until a ride is set in rideState.
     */
    public final LiveData<Boolean> isEndNotPaid;
    /**
     * The three events under the names the layout's clicks send them: close, open the ride's
     * penalties, report the ride.
     */
    public final SingleLiveEvent closeEvent;
    public final SingleLiveEvent<Long> penaltiesRideId;
    public final SingleLiveEvent<RideModel> actionEvent;
    /**
     * The formatter of the ride's pause and duration texts.
     */
    public final DurationFormatter durationFormatter;

    public HistoryDetailsViewModel(HistoryListModel historyListModel,
                                   RideStatusHolder getHistoryDetails,
                                   PlaceholderHolder getVehicleTypeImages,
                                   DurationFormatter getPriceUnitTypeResource,
                                   AppContextWrapper getHistoryTotalTimeString,
                                   SubscriptionTitleFormatter getSubscriptionTitleResource) {
        super();
        Intrinsics.checkNotNullParameter(historyListModel, "historyListModel");
        Intrinsics.checkNotNullParameter(getHistoryDetails, "getHistoryDetails");
        // The vehicle images argument is checked for null but not kept in any field.
        Intrinsics.checkNotNullParameter(getVehicleTypeImages, "getVehicleTypeImages");
        Intrinsics.checkNotNullParameter(getPriceUnitTypeResource, "getPriceUnitTypeResource");

        Intrinsics.checkNotNullParameter(getHistoryTotalTimeString, "getHistoryTotalTimeString");
        Intrinsics.checkNotNullParameter(getSubscriptionTitleResource, "getSubscriptionTitleResource");
        this.historyListModel = historyListModel;
        this.getHistoryDetailsUseCase = getHistoryDetails;
        this.priceUnitTypeResource = getPriceUnitTypeResource;
        // The same DurationFormatter instance is stored in both priceUnitTypeResource and this
        // field.
        this.durationFormatter = getPriceUnitTypeResource;

        this.historyTotalTimeStringUseCase = getHistoryTotalTimeString;
        this.subscriptionTitleResource = getSubscriptionTitleResource;
        this.loadingState=new SingleLiveEvent();
        this.loading=loadingState;
        this.rideDetailsState = new SingleLiveEvent();
        this.rideDetails = (LiveData)this.rideDetailsState;
        this.selectedRideIdState = new SingleLiveEvent();
        this.selectedRideId = (LiveData)this.selectedRideIdState;
        // These three assignments reuse the events already created instead of making new ones.
        // Posting to loadingState therefore fires closeEvent, selectedRideIdState fires
        // penaltiesRideId, and rideDetailsState fires actionEvent.
        this.closeEvent = this.loadingState;
        this.penaltiesRideId = this.selectedRideIdState;
        this.actionEvent = this.rideDetailsState;

        // Built as a local so the mapping can be set up before the field is assigned, and both
        // refer to the same LiveData.
        MutableLiveData<RideModel> rideState = new MutableLiveData<>();
        // map applies EndNotPaidMapper to each ride set in rideState, giving true only for an
        // EndNotPaid status.
        LiveData endNotPaid = Transformations.map(rideState, new EndNotPaidMapper()::apply);

        // The string is only the failure message of the null check.
        Intrinsics.checkNotNullExpressionValue(endNotPaid, "Transformations.map(this) { transform(it) }");
        // Drops repeats: two rides in a row that are both EndNotPaid emit true once, and a later
        // ride with another status emits false.
        endNotPaid=Transformations.distinctUntilChanged(endNotPaid);
        Intrinsics.checkNotNullExpressionValue(endNotPaid, "Transformations.distinctUntilChanged(this)");
        this.rideState = rideState;
        this.isEndNotPaid = endNotPaid;
        // Read before the launch, so the coroutine gets a plain long. The coroutine receives this
        // view model as both of its first two arguments.
        long rideId = historyListModel.getId();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new GetHistoryDetailsCoroutine(this, this, rideId).invoke(continuation));
    }

    /**
     * Returns "" for a null date. Otherwise the pattern gives a two-digit day, the full month name
     * and a four-digit year.
     */
    public final String formatDate(Date date) {
        String result = "";
        if (date != null) {
            String pattern = "dd MMMM yyyy";
            // The default locale is read on each call, so a locale change applies from the next
            // formatted date on.
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
            Intrinsics.checkNotNullParameter(pattern, "pattern");
            Intrinsics.checkNotNullParameter(locale, "locale");
            // A new formatter is built on each call, so no SimpleDateFormat instance is shared
            // between calls.
            SimpleDateFormat formatter = new SimpleDateFormat(pattern, locale);
            Intrinsics.checkNotNullParameter(date, "date");
            result = formatter.format(date);
            Intrinsics.checkNotNullExpressionValue(result, "formatter.format(date)");
        }
        return result;
    }
}
