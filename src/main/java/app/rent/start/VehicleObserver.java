/*
 * Reacts to each vehicle update. An offline vehicle fires the view model's finish event. For an
 * online vehicle under one of three recognized protocols, the vehicle type picks a Bluetooth
 * service. Bicycles and e-bicycles use BikeService, and kick scooters use ScooterService. If the
 * fragment already holds a service of that class, the fragment's view model runs disconnect.
 * Otherwise the fragment is marked as bound and the service is bound through the fragment's shared
 * service connection. Any other protocol or type does nothing.
 */
package app.rent.start;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;

import app.binding.adapters.AppExtensionsKt;
import app.bluetooth.service.VehicleBaseViewModel;

import by.solrivo.domain.models.VehicleModel;
import by.solrivo.domain.models.VehicleProtocol;
import by.solrivo.domain.models.VehicleType;
import by.solrivo.ui.screens.rent.start.StartRentFragment;
import by.soltavex.ble.library.service.BikeService;
import by.soltavex.ble.library.service.ScooterService;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleObserver<T> implements Observer<VehicleModel> {
    /**
     * Used only for the offline finish event; the disconnect calls go through the fragment's own
     * view model instead.
     */
    public final StartRentViewModel viewModel;
    public final StartRentFragmentHost host;

    public VehicleObserver(StartRentFragmentHost host, StartRentViewModel viewModel) {
        this.host = host;
        this.viewModel = viewModel;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(VehicleModel vehicleModel) {
        VehicleModel it = vehicleModel;
        // Expects a non-null vehicle, since getOnline is called on it directly.
        if (it.getOnline()) {
            StartRentFragment fragment = this.host.fragment;
            // Throws NullPointerException if the host has no fragment.
            Objects.requireNonNull(fragment);
            VehicleProtocol protocol = it.getProtocol();
            VehicleType vehicleType = null;
            if (Intrinsics.areEqual(protocol, VehicleProtocol.Omni.INSTANCE)) {
                vehicleType = it.getType();
                if (Intrinsics.areEqual(vehicleType, VehicleType.Bicycle.INSTANCE) || Intrinsics.areEqual(vehicleType, VehicleType.EBicycle.INSTANCE)) {
                    // A service of the matching class is already connected, so it is not rebound;
                    // disconnect on the view model decides between closeVehicle and clearing the
                    // flags.
                    if (fragment.bluetoothService instanceof BikeService) {
                        ((VehicleBaseViewModel) fragment.getViewModel()).disconnect();
                    } else {
                        // The flag is set before binding, and it stays set even when no context is
                        // available and nothing gets bound.
                        fragment.isServiceBound = true;
                        Intent intent = new Intent(fragment.getContext(), BikeService.class);
                        Context context = fragment.getContext();
                        // getContext is null when the fragment is detached, so no bind happens.
                        if (context != null) {
                            // BIND_AUTO_CREATE starts the service if it is not running; the
                            // fragment's serviceConnection receives the connection callbacks.
                            context.bindService(intent, fragment.serviceConnection, Context.BIND_AUTO_CREATE);
                        }
                    }
                } else if (Intrinsics.areEqual(vehicleType, VehicleType.KickScooter.INSTANCE)) {
                    if (fragment.bluetoothService instanceof ScooterService) {
                        ((VehicleBaseViewModel) fragment.getViewModel()).disconnect();
                    } else {
                        fragment.isServiceBound = true;
                        Intent intent = new Intent(fragment.getContext(), ScooterService.class);
                        Context context = fragment.getContext();
                        if (context != null) {
                            context.bindService(intent, fragment.serviceConnection, Context.BIND_AUTO_CREATE);
                        }
                    }
                }
            } else if (Intrinsics.areEqual(protocol, VehicleProtocol.Jimi.INSTANCE)) {
                vehicleType = it.getType();
                if (Intrinsics.areEqual(vehicleType, VehicleType.Bicycle.INSTANCE) || Intrinsics.areEqual(vehicleType, VehicleType.EBicycle.INSTANCE)) {
                    if (fragment.bluetoothService instanceof BikeService) {
                        ((VehicleBaseViewModel) fragment.getViewModel()).disconnect();
                    } else {
                        fragment.isServiceBound = true;
                        Intent intent = new Intent(fragment.getContext(), BikeService.class);
                        Context context = fragment.getContext();
                        if (context != null) {
                            context.bindService(intent, fragment.serviceConnection, Context.BIND_AUTO_CREATE);
                        }
                    }
                } else if (Intrinsics.areEqual(vehicleType, VehicleType.KickScooter.INSTANCE)) {
                    if (fragment.bluetoothService instanceof ScooterService) {
                        ((VehicleBaseViewModel) fragment.getViewModel()).disconnect();
                    } else {
                        fragment.isServiceBound = true;
                        Intent intent = new Intent(fragment.getContext(), ScooterService.class);
                        Context context = fragment.getContext();
                        if (context != null) {
                            context.bindService(intent, fragment.serviceConnection, Context.BIND_AUTO_CREATE);
                        }
                    }
                }
            } else if (Intrinsics.areEqual(protocol, VehicleProtocol.Teltonika.INSTANCE)) {
                vehicleType = it.getType();
                if (Intrinsics.areEqual(vehicleType, VehicleType.Bicycle.INSTANCE) || Intrinsics.areEqual(vehicleType, VehicleType.EBicycle.INSTANCE)) {
                    if (fragment.bluetoothService instanceof BikeService) {
                        ((VehicleBaseViewModel) fragment.getViewModel()).disconnect();
                    } else {
                        fragment.isServiceBound = true;
                        Intent intent = new Intent(fragment.getContext(), BikeService.class);
                        Context context = fragment.getContext();
                        if (context != null) {
                            context.bindService(intent, fragment.serviceConnection, Context.BIND_AUTO_CREATE);
                        }
                    }
                } else if (Intrinsics.areEqual(vehicleType, VehicleType.KickScooter.INSTANCE)) {
                    if (fragment.bluetoothService instanceof ScooterService) {
                        ((VehicleBaseViewModel) fragment.getViewModel()).disconnect();
                    } else {
                        fragment.isServiceBound = true;
                        Intent intent = new Intent(fragment.getContext(), ScooterService.class);
                        Context context = fragment.getContext();
                        if (context != null) {
                            context.bindService(intent, fragment.serviceConnection, Context.BIND_AUTO_CREATE);
                        }
                    }
                }
            }
        } else {
            // An offline vehicle ends the flow by firing finishSource with no payload.
            AppExtensionsKt.emitNull(this.viewModel.finishSource);
        }
    }
}
