/*
 * One page of the ride pager: a ride id with its vehicle type and model, built from a RideModel or
 * directly, and passed between components as a Parcelable. writeToParcel and ParcelCreator must
 * keep the same field order, and equality and hashing cover all three fields.
 */
package app.ride.light;

import android.os.Parcel;
import android.os.Parcelable;

import by.solrivo.domain.models.RideModel;
import by.solrivo.domain.models.VehicleModelType;
import by.solrivo.domain.models.VehicleType;

import kotlin.jvm.internal.Intrinsics;

public final class RideViewPagerItem implements Parcelable {
    public static final Parcelable.Creator<RideViewPagerItem> CREATOR = new ParcelCreator();
    public final int rideId;
    public final VehicleType vehicleType;
    public final VehicleModelType vehicleModel;

    // the type and model under the names the map's ride tabs read
    public VehicleType getType() {
        return vehicleType;
    }

    public VehicleModelType getVehicleModelType() {
        return vehicleModel;
    }

    /**
     * Type and model must be non-null; the id is taken as given.
     */
    public RideViewPagerItem(int id, VehicleType type, VehicleModelType model) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(model, "model");
        this.rideId = id;
        this.vehicleType = type;
        this.vehicleModel = model;
    }

    // The page of a ride, for its vehicle's type and model
    public RideViewPagerItem(RideModel ride) {
        // Reads the id from the ride and both vehicle fields from its bike.
        this(ride.getId(), ride.getBike().getType(), ride.getBike().getModel());
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RideViewPagerItem)) return false;
        RideViewPagerItem item = (RideViewPagerItem) other;
        return this.rideId == item.rideId && Intrinsics.areEqual(this.vehicleType, item.vehicleType) && Intrinsics.areEqual(this.vehicleModel, item.vehicleModel);
    }

    /**
     * Standard 31-based combination of the three fields; for rideId 5 it gives 4805 + 31 ×
     * typeHash + modelHash.
     */
    public int hashCode() {
        int rideIdHash = rideId;
        int result = rideIdHash * 31;
        VehicleType vehicleType = this.vehicleType;
        result = (result + (vehicleType != null ? vehicleType.hashCode() : 0)) * 31;
        VehicleModelType vehicleModel = this.vehicleModel;
        return result + (vehicleModel != null ? vehicleModel.hashCode() : 0);
    }

    public String toString() {
        return "RideViewPagerItem(id=" + this.rideId + ", type=" + this.vehicleType + ", model=" + this.vehicleModel + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel in, int flags) {
        Intrinsics.checkNotNullParameter(in, "parcel");
        // Writes the id, then type, then model; createFromParcel reads them back in exactly this
        // order, so a change here must be mirrored there.
        in.writeInt(rideId);
        in.writeParcelable(vehicleType, flags);
        in.writeParcelable(vehicleModel, flags);
    }


    public static final class ParcelCreator implements Parcelable.Creator<RideViewPagerItem> {
        @Override
        public RideViewPagerItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // A null type or model read from the parcel fails the constructor's non-null check
            // instead of producing a partial item.
            return new RideViewPagerItem(parcel.readInt(),
                    (VehicleType) parcel.readParcelable(RideViewPagerItem.class.getClassLoader()),
                    (VehicleModelType) parcel.readParcelable(RideViewPagerItem.class.getClassLoader()));
        }

        @Override
        public RideViewPagerItem[] newArray(int size) {
            // Array of nulls of the requested size, as the Parcelable creator contract expects.
            return new RideViewPagerItem[size];
        }
    }

}
