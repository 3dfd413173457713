package app.ride.light

/**
 * The ride page as its Java listeners and timer tasks hold it (ConfirmFinishClickListener,
 * ElapsedTimerTask, NotPaidRidesClickListener, RideTimerTask, WheelAnimationListener).
 */
open class RideFragmentHost(@JvmField val fragment: RideFragment)
