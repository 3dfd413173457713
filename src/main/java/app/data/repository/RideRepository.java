/*
 * Declares ride operations, most keyed by an int vehicle id and resolving to the ride model as it
 * stands after the call.
 */
package app.data.repository;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;

import by.solrivo.domain.models.ChangeGearModel;
import by.solrivo.domain.models.ForceStop;
import by.solrivo.domain.models.HistoryListModel;
import by.solrivo.domain.models.LocationModel;
import by.solrivo.domain.models.PayForRides;
import by.solrivo.domain.models.PenaltyModel;
import by.solrivo.domain.models.Rating;
import by.solrivo.domain.models.RideModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RideRepository {

    /**
     * Observable ride for the UI, separate from the suspending calls, which each hand back their
     * own RideModel.
     */
    @NotNull
    LiveData<RideModel> getLiveRide();

    @Nullable
    Object getRides(@NotNull Continuation<? super List<RideModel>> continuation);

    /**
     * getActiveRide and getRide take an int vehicle id, while getRideById and getRidePenalties
     * take a long ride id; passing one kind of id where the other is expected compiles only after
     * a widening or narrowing of the number.
     */
    @Nullable
    Object getActiveRide(int vehicleId, @NotNull Continuation<? super RideModel> continuation);

    @Nullable
    Object getRideById(long id, @NotNull Continuation<? super RideModel> continuation);

    @Nullable
    Object getRide(int vehicleId, @NotNull Continuation<? super RideModel> continuation);

    @Nullable
    Object getRidePenalties(long id, @NotNull Continuation<? super List<PenaltyModel>> continuation);

    /**
     * Resolves to a list of history models, a different type from the RideModel list of getRides.
     */
    @Nullable
    Object getRideHistory(@NotNull Continuation<? super List<HistoryListModel>> continuation);

    /**
     * Sends a LocationModel for the vehicle and resolves to the ride model as returned.
     */
    @Nullable
    Object updateLocation(int vehicleId, @NotNull LocationModel locationModel, @NotNull Continuation<? super RideModel> continuation);
    /**
     * startRide, finishRide, cancelRide and endRide share one shape, an int vehicle id in and a
     * RideModel out, so the caller must pick the right call for the ride's state.
     */
    @Nullable
    Object startRide(int vehicleId, @NotNull Continuation<? super RideModel> continuation);
    @Nullable
    Object finishRide(int vehicleId, @NotNull Continuation<? super RideModel> continuation);
    @Nullable
    Object cancelRide(int vehicleId, @NotNull Continuation<? super RideModel> continuation);
    @Nullable
    Object endRide(int vehicleId, @NotNull Continuation<? super RideModel> continuation);

    /**
     * Gear change and force stop each take their own request model besides the vehicle id.
     */
    @Nullable
    Object changeGear(int vehicleId, @NotNull ChangeGearModel changeGearModel, @NotNull Continuation<? super RideModel> continuation);

    @Nullable
    Object forceStop(int vehicleId, @NotNull ForceStop forceStop, @NotNull Continuation<? super RideModel> continuation);

    /**
     * Takes an in-memory Bitmap rather than a Uri or File, unlike the other upload calls.
     */
    @Nullable
    Object uploadRidePhoto(int vehicleId, @NotNull Bitmap photo, @NotNull Continuation<? super RideModel> continuation);

    /**
     * Resolves to a list of rides, so one payment can cover several rides.
     */
    @Nullable
    Object payForRides(@NotNull PayForRides payForRides, @NotNull Continuation<? super List<RideModel>> continuation);

    /**
     * Resolves to Unit, unlike the other ride calls, so no updated ride comes back.
     */
    @Nullable
    Object rateRide(int vehicleId, @NotNull Rating rating, @NotNull Continuation<? super Unit> continuation);
}
