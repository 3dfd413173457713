/*
 * Holds a vehicle together with the scan result that found it, and lets the pair cross Android
 * component boundaries as a Parcelable. Writing and reading must use the same field order. It has
 * value equality over both fields.
 */
package app.scan;

import android.os.Parcel;
import android.os.Parcelable;

import by.solrivo.domain.models.VehicleModel;

import java.util.Objects;

public final class ScannedVehicle implements Parcelable {
    public static final Parcelable.Creator<ScannedVehicle> CREATOR = new ParcelCreator();
    public final VehicleModel vehicleModel;
    /**
     * Mutable and part of equals and hashCode, so changing it affects matching in hashed
     * collections.
     */
    public ScanResult scannedBy;

    public ScannedVehicle(VehicleModel vehicleModel, ScanResult scannedBy) {
        this.vehicleModel = vehicleModel;
        this.scannedBy = scannedBy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ScannedVehicle) {
                ScannedVehicle other = (ScannedVehicle) o;
                if (Objects.equals(vehicleModel, other.vehicleModel) && Objects.equals(scannedBy, other.scannedBy)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the vehicle hash times 31 plus the scan hash, with null counting as 0.
        // Hashes of 7 and 3 give 220.
        int result = (vehicleModel != null ? vehicleModel.hashCode() : 0) * 31;
        return result + (scannedBy != null ? scannedBy.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("ScannedVehicleModel(vehicleModel=").append(vehicleModel).append(", scannedBy=")
                .append(scannedBy).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The vehicle is written directly with no null marker, so vehicleModel must be non-null
        // when parcelling. Its fields come first because createFromParcel reads them first.
        vehicleModel.writeToParcel(parcel, 0);
        parcel.writeParcelable(scannedBy, flags);
    }

    public static final class ParcelCreator implements Parcelable.Creator<ScannedVehicle> {
        @Override
        public ScannedVehicle createFromParcel(Parcel in) {
            // The class loader lets readParcelable find the ScanResult class, and the order
            // matches writeToParcel.
            return new ScannedVehicle(VehicleModel.CREATOR.createFromParcel(in),
                    (ScanResult) in.readParcelable(ScannedVehicle.class.getClassLoader()));
        }

        @Override
        public ScannedVehicle[] newArray(int size) {
            return new ScannedVehicle[size];
        }
    }
}
