/*
 * Picks the map marker icon for a vehicle from its type, its selected and reserved flags, its
 * battery percentage and, for kick scooters, its model. Twenty-four Lazy fields each wrap a
 * VehicleIconSupplier, so each icon is rendered once on first request and the same descriptor is
 * returned afterwards. The suppliers call back into the static loadIcon or loadScaledIcon, which
 * read the context set in the constructor, and getVehicleIcon is the entry point that chooses
 * among the cached icons.
 */
package app.domain.auth;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import app.binding.adapters.AppExtensionsKt;
import by.solrivo.domain.models.VehicleModel;
import by.solrivo.domain.models.VehicleModelType;
import by.solrivo.domain.models.VehicleType;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class VehicleMarkerFactory {
    /**
     * Read only by the two static loaders, which run when a lazy icon is first requested, so the
     * factory holds this context for its whole lifetime.
     */
    public final Context context;

    /**
     * defaultIcon holds the plain bicycle drawable and is also the fallback for Other and null
     * vehicle types.
     */
    public final Lazy defaultIcon;
    public final Lazy reservedBicycleIcon;
    public final Lazy reservedSelectedBicycleIcon;
    public final Lazy selectedBicycleIcon;
    public final Lazy eBicycleIcon;
    public final Lazy eBicycle25Icon;
    public final Lazy eBicycle50Icon;
    public final Lazy eBicycle75Icon;
    public final Lazy eBicycle100Icon;
    public final Lazy reservedEBicycleIcon;
    public final Lazy reservedSelectedEBicycleIcon;
    public final Lazy selectedEBicycleIcon;
    public final Lazy kickScooterIcon;
    public final Lazy kickScooter100Icon;
    public final Lazy kickScooter75Icon;
    public final Lazy kickScooter50Icon;
    public final Lazy kickScooter25Icon;
    public final Lazy kickScooterXl100Icon;
    public final Lazy kickScooterXl75Icon;
    public final Lazy kickScooterXl50Icon;
    public final Lazy kickScooterXl25Icon;
    public final Lazy reservedKickScooterIcon;
    public final Lazy reservedSelectedKickScooterIcon;
    public final Lazy selectedKickScooterIcon;

    public VehicleMarkerFactory(Context context) {
        this.context = context;
        // Supplier indices are not in field order for the charge icons: eBicycle100Icon uses 5
        // while 25, 50 and 75 use 6 to 8, and kickScooter100Icon uses 13 ahead of 25 to 75 at 14
        // to 16; changing a number here without the supplier's switch swaps the displayed icon.
        defaultIcon = LazyKt.lazy(new VehicleIconSupplier(0, this));
        reservedBicycleIcon = LazyKt.lazy(new VehicleIconSupplier(1, this));
        reservedSelectedBicycleIcon = LazyKt.lazy(new VehicleIconSupplier(2, this));
        selectedBicycleIcon = LazyKt.lazy(new VehicleIconSupplier(3, this));
        eBicycleIcon = LazyKt.lazy(new VehicleIconSupplier(4, this));
        eBicycle25Icon = LazyKt.lazy(new VehicleIconSupplier(6, this));
        eBicycle50Icon = LazyKt.lazy(new VehicleIconSupplier(7, this));
        eBicycle75Icon = LazyKt.lazy(new VehicleIconSupplier(8, this));
        eBicycle100Icon = LazyKt.lazy(new VehicleIconSupplier(5, this));
        reservedEBicycleIcon = LazyKt.lazy(new VehicleIconSupplier(9, this));
        reservedSelectedEBicycleIcon = LazyKt.lazy(new VehicleIconSupplier(10, this));
        selectedEBicycleIcon = LazyKt.lazy(new VehicleIconSupplier(11, this));
        kickScooterIcon = LazyKt.lazy(new VehicleIconSupplier(12, this));
        kickScooter100Icon = LazyKt.lazy(new VehicleIconSupplier(13, this));
        kickScooter25Icon = LazyKt.lazy(new VehicleIconSupplier(14, this));
        kickScooter50Icon = LazyKt.lazy(new VehicleIconSupplier(15, this));
        kickScooter75Icon = LazyKt.lazy(new VehicleIconSupplier(16, this));
        reservedKickScooterIcon = LazyKt.lazy(new VehicleIconSupplier(17, this));
        reservedSelectedKickScooterIcon = LazyKt.lazy(new VehicleIconSupplier(18, this));
        selectedKickScooterIcon = LazyKt.lazy(new VehicleIconSupplier(19, this));
        kickScooterXl100Icon = LazyKt.lazy(new VehicleIconSupplier(20, this));
        kickScooterXl25Icon = LazyKt.lazy(new VehicleIconSupplier(21, this));
        kickScooterXl50Icon = LazyKt.lazy(new VehicleIconSupplier(22, this));
        kickScooterXl75Icon = LazyKt.lazy(new VehicleIconSupplier(23, this));
    }

    // Renders the drawable into a bitmap of its intrinsic size.
    public static final BitmapDescriptor loadIcon(VehicleMarkerFactory factory, int resId) {
        Drawable drawable = factory.context.getDrawable(resId);
        if (drawable != null) {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // Drawable bounds start empty, so without covering the whole bitmap nothing would be
            // drawn onto the canvas.
            drawable.setBounds(0, 0, width, height);
            Bitmap bitmap = Bitmap.createBitmap(width, height,Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.draw(canvas);
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        }
        return null;
    }

    // Bits 2 and 4 of the mask replace the given width and height with 52 dp.
    public static BitmapDescriptor loadScaledIcon(VehicleMarkerFactory factory, int resId, int reducePxWidth, int reducePxHeight, int mask) {
        if ((mask & 2) != 0) {
            reducePxWidth = 52;
        }
        if ((mask & 4) != 0) {
            reducePxHeight = 52;
        }
        // The resource is decoded to a bitmap and then resized with filtering turned off, so
        // scaled pixels are not smoothed.
        Bitmap bitmap = BitmapFactory.decodeResource(factory.context.getResources(), resId);
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(Bitmap.createScaledBitmap(bitmap, AppExtensionsKt.convertDpToPx(factory.context, reducePxWidth), AppExtensionsKt.convertDpToPx(factory.context, reducePxHeight), false));
        return descriptor;
    }


    /**
     * Resolution goes by type first, then by the selected and reserved flags, and only unselected,
     * unreserved electric vehicles are resolved by battery percentage.
     */
    public BitmapDescriptor getVehicleIcon(VehicleModel vehicleModel) {
        BitmapDescriptor defaultIcon;
        VehicleType type = vehicleModel.getType();
        if (Intrinsics.areEqual(type, VehicleType.Bicycle.INSTANCE)) {
            // Selected and reserved together win over either flag alone, and selected wins over
            // reserved; plain bicycles have no charge icons, so the percentage is not read here.
            defaultIcon = vehicleModel.getSelected() && vehicleModel.getReserved() ? (BitmapDescriptor) reservedSelectedBicycleIcon.getValue() : vehicleModel.getSelected() ? (BitmapDescriptor) selectedBicycleIcon.getValue() : vehicleModel.getReserved() ? (BitmapDescriptor) reservedBicycleIcon.getValue() : getDefaultIcon();
        } else {
            boolean isKickScooter = Intrinsics.areEqual(type, VehicleType.KickScooter.INSTANCE);
            // one is only the constant 1: each range test below evaluates to 1 or 0 and is
            // compared with 0, which is the same as testing the boolean directly.
            int one = 1;
            if (isKickScooter) {
                if (vehicleModel.getSelected() && vehicleModel.getReserved()) {
                    defaultIcon = (BitmapDescriptor) reservedSelectedKickScooterIcon.getValue();
                } else if (vehicleModel.getSelected()) {
                    defaultIcon = (BitmapDescriptor) selectedKickScooterIcon.getValue();
                } else if (vehicleModel.getReserved()) {
                    defaultIcon = (BitmapDescriptor) reservedKickScooterIcon.getValue();
                } else {
                    // A null percentage fails every range test below and ends at the plain kick
                    // scooter icon.
                    Integer valueOf = vehicleModel.getPowerInPercent();
                    IntRange range0to25 = new IntRange(0, 25);
                    if (((valueOf != null && range0to25.contains(valueOf.intValue())) ? one : 0) != 0) {
                        VehicleModelType model = vehicleModel.getModel();
                        // Mimida models get the XL drawable, while Base, Ninebot and any model not
                        // listed get the regular kick scooter 25 icon.
                        defaultIcon = Intrinsics.areEqual(model, VehicleModelType.Base.INSTANCE) ? getKickScooter25Icon() : Intrinsics.areEqual(model, VehicleModelType.Ninebot.INSTANCE) ? getKickScooter25Icon() : Intrinsics.areEqual(model, VehicleModelType.Mimida.INSTANCE) ? (BitmapDescriptor) kickScooterXl25Icon.getValue() : getKickScooter25Icon();
                    } else {
                        IntRange range26to50 = new IntRange(26, 50);
                        if (((valueOf != null && range26to50.contains(valueOf.intValue())) ? one : 0) != 0) {
                            VehicleModelType model = vehicleModel.getModel();
                            // For example 40 percent on a Mimida misses 0 to 25, matches 26 to 50
                            // and returns kickScooterXl50Icon.
                            defaultIcon = Intrinsics.areEqual(model, VehicleModelType.Base.INSTANCE) ? getKickScooter50Icon() : Intrinsics.areEqual(model, VehicleModelType.Ninebot.INSTANCE) ? getKickScooter50Icon() : Intrinsics.areEqual(model, VehicleModelType.Mimida.INSTANCE) ? (BitmapDescriptor) kickScooterXl50Icon.getValue() : getKickScooter50Icon();
                        } else {
                            IntRange range51to75 = new IntRange(51, 75);
                            if (((valueOf != null && range51to75.contains(valueOf.intValue())) ? one : 0) != 0) {
                                VehicleModelType model = vehicleModel.getModel();
                                defaultIcon = Intrinsics.areEqual(model, VehicleModelType.Base.INSTANCE) ? getKickScooter75Icon() : Intrinsics.areEqual(model, VehicleModelType.Ninebot.INSTANCE) ? getKickScooter75Icon() : Intrinsics.areEqual(model, VehicleModelType.Mimida.INSTANCE) ? (BitmapDescriptor) kickScooterXl75Icon.getValue() : getKickScooter75Icon();
                            } else {
                                // Although this range starts at 75, a value of 75 has already
                                // matched 51 to 75, so only 76 to 100 reach this branch.
                                IntRange range75to100 = new IntRange(75, 100);
                                if (((valueOf != null && range75to100.contains(valueOf.intValue())) ? one : 0) != 0) {
                                    VehicleModelType model = vehicleModel.getModel();
                                    defaultIcon = Intrinsics.areEqual(model, VehicleModelType.Base.INSTANCE) ? getKickScooter100Icon() : Intrinsics.areEqual(model, VehicleModelType.Ninebot.INSTANCE) ? getKickScooter100Icon() : Intrinsics.areEqual(model, VehicleModelType.Mimida.INSTANCE) ? (BitmapDescriptor) kickScooterXl100Icon.getValue() : getKickScooter100Icon();
                                } else {
                                    // Null, negative and above-100 percentages end here with the
                                    // plain kick scooter icon, whatever the model.
                                    defaultIcon = (BitmapDescriptor) kickScooterIcon.getValue();
                                }
                            }
                        }
                    }
                }
            } else if (Intrinsics.areEqual(type, VehicleType.EBicycle.INSTANCE)) {
                // Same flag priority as for kick scooters, but the charge icons here do not depend
                // on the vehicle model.
                if (vehicleModel.getSelected() && vehicleModel.getReserved()) {
                    defaultIcon = (BitmapDescriptor) reservedSelectedEBicycleIcon.getValue();
                } else if (vehicleModel.getSelected()) {
                    defaultIcon = (BitmapDescriptor) selectedEBicycleIcon.getValue();
                } else if (vehicleModel.getReserved()) {
                    defaultIcon = (BitmapDescriptor) reservedEBicycleIcon.getValue();
                } else {
                    Integer valueOf = vehicleModel.getPowerInPercent();
                    IntRange range0to25 = new IntRange(0, 25);
                    if (((valueOf != null && range0to25.contains(valueOf.intValue())) ? one : 0) != 0) {
                        defaultIcon = (BitmapDescriptor) eBicycle25Icon.getValue();
                    } else {
                        IntRange range26to50 = new IntRange(26, 50);
                        if (((valueOf != null && range26to50.contains(valueOf.intValue())) ? one : 0) != 0) {
                            defaultIcon = (BitmapDescriptor) eBicycle50Icon.getValue();
                        } else {
                            IntRange range51to75 = new IntRange(51, 75);
                            if (((valueOf != null && range51to75.contains(valueOf.intValue())) ? one : 0) != 0) {
                                defaultIcon = (BitmapDescriptor) eBicycle75Icon.getValue();
                            } else {
                                IntRange range75to100 = new IntRange(75, 100);
                                // As with kick scooters, 75 was caught above, so 76 to 100 gives
                                // the 100 icon while null or out-of-range values give the plain
                                // electric bicycle icon; for example 80 fails the first three
                                // ranges and selects eBicycle100Icon.
                                defaultIcon = ((valueOf != null && range75to100.contains(valueOf.intValue())) ? one : 0) != 0 ? (BitmapDescriptor) eBicycle100Icon.getValue() : (BitmapDescriptor) eBicycleIcon.getValue();
                            }
                        }
                    }
                }
            } else if (type instanceof VehicleType.Other) {
                // Other vehicle types show the plain bicycle icon.
                defaultIcon = getDefaultIcon();
            } else {
                // A null type also falls back to the plain bicycle icon, while a non-null type
                // matching none of the branches throws NoWhenBranchMatchedException.
                if (type != null) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    defaultIcon = getDefaultIcon();
                }
            }

        }
        return defaultIcon;

    }

    /**
     * Shared by the bicycle and fallback branches; the first call renders the bicycle drawable at
     * its intrinsic size.
     */
    public final BitmapDescriptor getDefaultIcon() {
        return (BitmapDescriptor) defaultIcon.getValue();
    }

    /**
     * Each kick scooter charge getter serves the Base, Ninebot and unlisted model branches of
     * getVehicleIcon.
     */
    public final BitmapDescriptor getKickScooter25Icon() {
        return (BitmapDescriptor) kickScooter25Icon.getValue();
    }

    public final BitmapDescriptor getKickScooter50Icon() {
        return (BitmapDescriptor) kickScooter50Icon.getValue();
    }

    public final BitmapDescriptor getKickScooter75Icon() {
        return (BitmapDescriptor) kickScooter75Icon.getValue();
    }

    public final BitmapDescriptor getKickScooter100Icon() {
        return (BitmapDescriptor) kickScooter100Icon.getValue();
    }
}
