/*
 * Wraps a StartRentFragment and gives its callbacks three things: the fragment's NavController,
 * its view model, and a reaction to Bluetooth being turned off.
 */
package app.rent.start;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import by.solrivo.ui.screens.rent.start.StartRentFragment;

/**
 * The start-rent screen as its observers and click handlers reach it.
 */
public final class StartRentFragmentHost {
    public final StartRentFragment fragment;

    public StartRentFragmentHost(StartRentFragment fragment) {
        this.fragment = fragment;
    }

    public NavController findNavController() {
        // Looks the controller up on every call, so this works only while the fragment sits inside
        // a navigation host; otherwise NavHostFragment throws.
        return NavHostFragment.findNavController(fragment);
    }

    public StartRentViewModel vehicleViewModel() {
        // Reads the view model on each call rather than caching it, so callers get whatever the
        // fragment currently exposes.
        return fragment.getViewModel();
    }

    /**
     * With Bluetooth off the lock cannot be reached, so the rent cannot be confirmed until it is on
     * again.
     */
    public void onBluetoothOff() {
        vehicleViewModel().errorVisibility.setValue(false);
    }
}
