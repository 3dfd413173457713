package app.domain.auth;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import app.binding.adapters.AppExtensionsKt;
import b.h.a.b.j.h.a;
import by.solrivo.domain.models.VehicleModel;
import by.solrivo.domain.models.VehicleModelType;
import by.solrivo.domain.models.VehicleType;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

/**
 * Builds map marker icons for vehicles. Each icon is created by its supplier on the first read of
 * its Lazy and then reused by this factory.
 */
public final class VehicleMarkerFactory {
    public final Context context;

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
        defaultIcon = b.h.d.s.a.g.s2(new VehicleIconSupplier(0, this));
        reservedBicycleIcon = b.h.d.s.a.g.s2(new VehicleIconSupplier(1, this));
        reservedSelectedBicycleIcon = b.h.d.s.a.g.s2(new VehicleIconSupplier(2, this));
        selectedBicycleIcon = b.h.d.s.a.g.s2(new VehicleIconSupplier(3, this));
        eBicycleIcon = b.h.d.s.a.g.s2(new VehicleIconSupplier(4, this));
        // Supplier indexes follow VehicleIconSupplier, where 100 comes before 25 in each group:
        // eBicycle100 is index 5, kickScooter100 is 13 and kickScooterXl100 is 20.
        eBicycle25Icon = b.h.d.s.a.g.s2(new VehicleIconSupplier(6, this));
        eBicycle50Icon = b.h.d.s.a.g.s2(new VehicleIconSupplier(7, this));
        eBicycle75Icon = b.h.d.s.a.g.s2(new VehicleIconSupplier(8, this));
        eBicycle100Icon = b.h.d.s.a.g.s2(new VehicleIconSupplier(5, this));
        reservedEBicycleIcon = b.h.d.s.a.g.s2(new VehicleIconSupplier(9, this));
        reservedSelectedEBicycleIcon = b.h.d.s.a.g.s2(new VehicleIconSupplier(10, this));
        selectedEBicycleIcon = b.h.d.s.a.g.s2(new VehicleIconSupplier(11, this));
        kickScooterIcon = b.h.d.s.a.g.s2(new VehicleIconSupplier(12, this));
        kickScooter100Icon = b.h.d.s.a.g.s2(new VehicleIconSupplier(13, this));
        kickScooter25Icon = b.h.d.s.a.g.s2(new VehicleIconSupplier(14, this));
        kickScooter50Icon = b.h.d.s.a.g.s2(new VehicleIconSupplier(15, this));
        kickScooter75Icon = b.h.d.s.a.g.s2(new VehicleIconSupplier(16, this));
        reservedKickScooterIcon = b.h.d.s.a.g.s2(new VehicleIconSupplier(17, this));
        reservedSelectedKickScooterIcon = b.h.d.s.a.g.s2(new VehicleIconSupplier(18, this));
        selectedKickScooterIcon = b.h.d.s.a.g.s2(new VehicleIconSupplier(19, this));
        kickScooterXl100Icon = b.h.d.s.a.g.s2(new VehicleIconSupplier(20, this));
        kickScooterXl25Icon = b.h.d.s.a.g.s2(new VehicleIconSupplier(21, this));
        kickScooterXl50Icon = b.h.d.s.a.g.s2(new VehicleIconSupplier(22, this));
        kickScooterXl75Icon = b.h.d.s.a.g.s2(new VehicleIconSupplier(23, this));
    }

    // Renders the drawable into a bitmap of its intrinsic size.
    public static final a loadIcon(VehicleMarkerFactory factory, int resId) {
        // Returns null when the context supplies no drawable. Intrinsic width and height must be
        // positive or createBitmap throws.
        Drawable drawable = factory.context.getDrawable(resId);
        if (drawable != null) {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // Without bounds the drawable has an empty rectangle and draws nothing.
            drawable.setBounds(0, 0, width, height);
            Bitmap bitmap = Bitmap.createBitmap(width, height,Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.draw(canvas);
            return b.h.a.b.c.a.z(bitmap);
        }
        return null;
    }

    // Bits 2 and 4 of the mask replace the given width and height with 52 dp.
    public static a loadScaledIcon(VehicleMarkerFactory factory, int resId, int reducePxWidth, int reducePxHeight, int mask) {
        // Every caller in VehicleIconSupplier passes mask 6, so both sizes become 52 and the 0
        // width and height arguments are ignored.
        if ((mask & 2) != 0) {
            reducePxWidth = 52;
        }
        if ((mask & 4) != 0) {
            reducePxHeight = 52;
        }
        // decodeResource returns null for resources it cannot decode, such as vector XML, so resId
        // must name a raster image.
        Bitmap bitmap = BitmapFactory.decodeResource(factory.context.getResources(), resId);
        // The false flag scales without bilinear filtering.
        a descriptor = b.h.a.b.c.a.z(Bitmap.createScaledBitmap(bitmap, AppExtensionsKt.convertDpToPx(factory.context, reducePxWidth), AppExtensionsKt.convertDpToPx(factory.context, reducePxHeight), false));
        return descriptor;
    }


    /**
     * Priority is selected and reserved, then selected, then reserved, then battery level.
     * Bicycles have no battery icons. vehicleModel must not be null.
     */
    public a getVehicleIcon(VehicleModel vehicleModel) {
        a defaultIcon;
        VehicleType type = vehicleModel.getType();
        if (Intrinsics.areEqual(type, VehicleType.Bicycle.INSTANCE)) {
            defaultIcon = vehicleModel.getSelected() && vehicleModel.getReserved() ? (a) reservedSelectedBicycleIcon.getValue() : vehicleModel.getSelected() ? (a) selectedBicycleIcon.getValue() : vehicleModel.getReserved() ? (a) reservedBicycleIcon.getValue() : getDefaultIcon();
        } else {
            boolean isKickScooter = Intrinsics.areEqual(type, VehicleType.KickScooter.INSTANCE);
            int one = 1;
            if (isKickScooter) {
                if (vehicleModel.getSelected() && vehicleModel.getReserved()) {
                    defaultIcon = (a) reservedSelectedKickScooterIcon.getValue();
                } else if (vehicleModel.getSelected()) {
                    defaultIcon = (a) selectedKickScooterIcon.getValue();
                } else if (vehicleModel.getReserved()) {
                    defaultIcon = (a) reservedKickScooterIcon.getValue();
                } else {
                    Integer valueOf = vehicleModel.getPowerInPercent();
                    IntRange range0to25 = new IntRange(0, 25);
                    // Battery levels are checked in the order 0–25, 26–50, 51–75, then 75–100.
                    if (((valueOf != null && range0to25.contains(valueOf.intValue())) ? one : 0) != 0) {
                        VehicleModelType model = vehicleModel.getModel();
                        // Mimida gets the XL icons; Base, Ninebot and any other model get the
                        // standard ones.
                        defaultIcon = Intrinsics.areEqual(model, VehicleModelType.Base.INSTANCE) ? getKickScooter25Icon() : Intrinsics.areEqual(model, VehicleModelType.Ninebot.INSTANCE) ? getKickScooter25Icon() : Intrinsics.areEqual(model, VehicleModelType.Mimida.INSTANCE) ? (a) kickScooterXl25Icon.getValue() : getKickScooter25Icon();
                    } else {
                        IntRange range26to50 = new IntRange(26, 50);
                        if (((valueOf != null && range26to50.contains(valueOf.intValue())) ? one : 0) != 0) {
                            VehicleModelType model = vehicleModel.getModel();
                            defaultIcon = Intrinsics.areEqual(model, VehicleModelType.Base.INSTANCE) ? getKickScooter50Icon() : Intrinsics.areEqual(model, VehicleModelType.Ninebot.INSTANCE) ? getKickScooter50Icon() : Intrinsics.areEqual(model, VehicleModelType.Mimida.INSTANCE) ? (a) kickScooterXl50Icon.getValue() : getKickScooter50Icon();
                        } else {
                            IntRange range51to75 = new IntRange(51, 75);
                            if (((valueOf != null && range51to75.contains(valueOf.intValue())) ? one : 0) != 0) {
                                VehicleModelType model = vehicleModel.getModel();
                                defaultIcon = Intrinsics.areEqual(model, VehicleModelType.Base.INSTANCE) ? getKickScooter75Icon() : Intrinsics.areEqual(model, VehicleModelType.Ninebot.INSTANCE) ? getKickScooter75Icon() : Intrinsics.areEqual(model, VehicleModelType.Mimida.INSTANCE) ? (a) kickScooterXl75Icon.getValue() : getKickScooter75Icon();
                            } else {
                                // 75 is caught by the previous range, so this branch only sees
                                // 76–100.
                                IntRange range75to100 = new IntRange(75, 100);
                                if (((valueOf != null && range75to100.contains(valueOf.intValue())) ? one : 0) != 0) {
                                    VehicleModelType model = vehicleModel.getModel();
                                    defaultIcon = Intrinsics.areEqual(model, VehicleModelType.Base.INSTANCE) ? getKickScooter100Icon() : Intrinsics.areEqual(model, VehicleModelType.Ninebot.INSTANCE) ? getKickScooter100Icon() : Intrinsics.areEqual(model, VehicleModelType.Mimida.INSTANCE) ? (a) kickScooterXl100Icon.getValue() : getKickScooter100Icon();
                                } else {
                                    // Null, negative or above-100 power shows the plain kick
                                    // scooter icon.
                                    defaultIcon = (a) kickScooterIcon.getValue();
                                }
                            }
                        }
                    }
                }
            } else if (Intrinsics.areEqual(type, VehicleType.EBicycle.INSTANCE)) {
                if (vehicleModel.getSelected() && vehicleModel.getReserved()) {
                    defaultIcon = (a) reservedSelectedEBicycleIcon.getValue();
                } else if (vehicleModel.getSelected()) {
                    defaultIcon = (a) selectedEBicycleIcon.getValue();
                } else if (vehicleModel.getReserved()) {
                    defaultIcon = (a) reservedEBicycleIcon.getValue();
                } else {
                    Integer valueOf = vehicleModel.getPowerInPercent();
                    IntRange range0to25 = new IntRange(0, 25);
                    if (((valueOf != null && range0to25.contains(valueOf.intValue())) ? one : 0) != 0) {
                        defaultIcon = (a) eBicycle25Icon.getValue();
                    } else {
                        IntRange range26to50 = new IntRange(26, 50);
                        if (((valueOf != null && range26to50.contains(valueOf.intValue())) ? one : 0) != 0) {
                            defaultIcon = (a) eBicycle50Icon.getValue();
                        } else {
                            IntRange range51to75 = new IntRange(51, 75);
                            if (((valueOf != null && range51to75.contains(valueOf.intValue())) ? one : 0) != 0) {
                                defaultIcon = (a) eBicycle75Icon.getValue();
                            } else {
                                IntRange range75to100 = new IntRange(75, 100);
                                // Null, negative or above-100 power falls back to the plain
                                // e-bicycle icon.
                                defaultIcon = ((valueOf != null && range75to100.contains(valueOf.intValue())) ? one : 0) != 0 ? (a) eBicycle100Icon.getValue() : (a) eBicycleIcon.getValue();
                            }
                        }
                    }
                }
            } else if (type instanceof VehicleType.Other) {
                defaultIcon = getDefaultIcon();
            } else {
                // A null type gets the default icon. A non-null type other than Bicycle,
                // KickScooter, EBicycle or Other throws NoWhenBranchMatchedException.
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
     * Shared fallback for bicycles in no special state and for Other or null types.
     */
    public final a getDefaultIcon() {
        return (a) defaultIcon.getValue();
    }

    public final a getKickScooter25Icon() {
        return (a) kickScooter25Icon.getValue();
    }

    public final a getKickScooter50Icon() {
        return (a) kickScooter50Icon.getValue();
    }

    public final a getKickScooter75Icon() {
        return (a) kickScooter75Icon.getValue();
    }

    public final a getKickScooter100Icon() {
        return (a) kickScooter100Icon.getValue();
    }
}
