/*
 * Declares vehicle operations: suspending loads, selection, trip start, gear and fuel updates,
 * plus observable vehicle, scan state and filters with synchronous setters.
 */
package app.data.repository;

import android.location.Location;

import androidx.lifecycle.LiveData;

import app.scan.ScannedVehicle;
import app.vehicletype.VehicleTypeItemModel;
import by.solrivo.domain.models.RideModel;
import by.solrivo.domain.models.SubscriptionModel;
import by.solrivo.domain.models.VehicleModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VehicleRepository {

    /**
     * The only getter here with no nullability annotation on its LiveData.
     */
    LiveData<String> getVehicleNumber();

    @Nullable
    Object getVehicles(@NotNull Continuation<? super List<VehicleModel>> continuation);

    /**
     * getVehicleById and fetchVehicle share one signature; how their sources differ is left to the
     * implementation.
     */
    @Nullable
    Object getVehicleById(@NotNull String id, @NotNull Continuation<? super VehicleModel> continuation);

    @Nullable
    Object fetchVehicle(@NotNull String id, @NotNull Continuation<? super VehicleModel> continuation);

    @Nullable
    Object removeVehicle(@NotNull String id, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object selectVehicle(@NotNull String id, @NotNull Continuation<? super Unit> continuation);

    /**
     * Location and subscription may both be null; the call resolves to the started ride's model.
     */
    @Nullable
    Object startTrip(@NotNull String id, @Nullable Location location, @Nullable SubscriptionModel subscriptionModel, @NotNull Continuation<? super RideModel> continuation);

    /**
     * The three LiveData getters below pair with setVehicleFilter, setVehicleState and
     * clearVehicle, which return without suspending.
     */
    @NotNull
    LiveData<ScannedVehicle> getLiveState();

    @NotNull
    LiveData<VehicleModel> getLiveVehicle();

    @NotNull
    LiveData<List<VehicleTypeItemModel>> getLiveFilters();

    void setVehicleFilter(@NotNull VehicleTypeItemModel vehicleTypeItemModel);

    void setVehicleState(@NotNull ScannedVehicle scannedVehicle);

    /**
     * Gear is passed as a long here, while reportFuel passes an int amount and a long time.
     */
    @Nullable
    Object updateGear(@NotNull String id, long gear, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object reportFuel(@NotNull String id, int amount, long time, @NotNull Continuation<? super Unit> continuation);

    void clearVehicle();
}
