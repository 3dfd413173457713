/*
 * Suspend API for renting, inspecting, BLE locking and unlocking, returning and disconnecting
 * vehicles, which are addressed by String ids, plus two LiveData streams. Every suspend call takes
 * an authorization string. rentVehicle resumes with a RideModelJson, the same type the ride calls
 * use, while the lock, unlock, return and disconnect calls resume with Unit.
 */
package app.remote.api;

import androidx.lifecycle.LiveData;

import by.solrivo.data.remote.json.models.request.BleBikeLockJson;
import by.solrivo.data.remote.json.models.request.BleBikeUnLockJson;
import by.solrivo.data.remote.json.models.request.RentVehicleJson;
import by.solrivo.data.remote.json.models.response.RideModelJson;
import by.solrivo.data.remote.json.models.response.VehicleModelJson;
import by.solrivo.data.remote.json.models.response.VehicleModelMinifiedJson;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface VehicleService {
    Object rentVehicle(
        String authorization,
        String vehicleId,
        RentVehicleJson request,
        Continuation<? super RideModelJson> continuation
    );

    /**
     * Shares its parameter types and its VehicleModelJson result with getVehicleDetails; only the
     * method name separates them.
     */
    Object getVehicle(
        String authorization,
        String id,
        Continuation<? super VehicleModelJson> continuation
    );

    Object bleUnlockVehicle(
        String authorization,
        String vehicleId,
        BleBikeUnLockJson unlockRequest,
        Continuation<? super Unit> continuation
    );

    Object bleLockVehicle(
        String authorization,
        String vehicleId,
        BleBikeLockJson unlockRequest,
        Continuation<? super Unit> continuation
    );

    /**
     * Takes no position or id, only authorization, and resumes with a list of minified vehicle
     * models.
     */
    Object getNearbyVehicles(
        String authorization,
        Continuation<? super List<VehicleModelMinifiedJson>> continuation
    );

    Object getVehicleDetails(
        String authorization,
        String vehicleId,
        Continuation<? super VehicleModelJson> continuation
    );

    Object returnVehicle(
        String authorization,
        String vehicleId,
        Continuation<? super Unit> continuation
    );

    /**
     * This stream and observeMinifiedVehicle are plain LiveData with no arguments and no
     * authorization.
     */
    LiveData<String> observeVehicleId();

    LiveData<VehicleModelMinifiedJson> observeMinifiedVehicle();

    Object disconnectVehicle(
        String authorization,
        String vehicleId,
        Continuation<? super Unit> continuation
    );
}
