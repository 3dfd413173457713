/*
 * Holds one RateYourTripDialog, set once in the constructor, for code outside the dialog class.
 */
package app.ride.finish.rate;

/**
 * The rating dialog as its animation listener reaches it.
 */
public final class RateYourTripDialogHost {
    public final RateYourTripDialog dialog;

    public RateYourTripDialogHost(RateYourTripDialog dialog) {
        this.dialog = dialog;
    }
}
