/*
 * Handles clicks on ride controls; kind picks the action and the ride is a RideModel fixed at
 * construction, with the RideFragmentHolder giving the fragment whose ride view model does the
 * work. Kinds cover unlocking the bike, offering to repeat the ride, pausing, resuming, selecting
 * and opening it, and any other kind throws on click.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import kotlin.Pair;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.view.View;

import by.solrivo.domain.models.RideModel;

import app.map.coroutines.PauseRideCoroutine;
import app.map.coroutines.ResumeRideLauncher;
import app.map.coroutines.RideMapViewModel;
import app.map.coroutines.RideRepeatDialog;
import app.ride.light.RideFragment;
import app.binding.adapters.AppExtensionsKt;

import java.util.Objects;

public final class RideClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object ride;

    public RideClickListener(int kind, Object holder, Object ride) {
        this.kind = kind;
        this.holder = holder;
        this.ride = ride;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                RideFragment rideFragment = ((RideFragment.RideFragmentHolder) this.holder).fragment;
                int defaultFlag = RideFragment.defaultFlag;
                // Unlocks by the bike's number, not the ride id.
                rideFragment.getRideViewModel().unlockBike(((RideModel) this.ride).getBike().getNumber());
                return;
            case 1:
                RideModel rideToRepeat = (RideModel) this.ride;
                Intrinsics.checkNotNullExpressionValue(rideToRepeat, "ride");

                RideRepeatDialog rideRepeat = new RideRepeatDialog();
                // bundleOf accepts only Bundle-compatible values, so it throws
                // IllegalArgumentException unless RideModel is Serializable or Parcelable.
                rideRepeat.setArguments(BundleKt.bundleOf(new Pair<>("RIDE", rideToRepeat)));

                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached.
                FragmentActivity actv = ((RideFragment.RideFragmentHolder) this.holder).fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(actv, "requireActivity()");

                // The canonical class name serves as the fragment tag.
                rideRepeat.show(actv.getSupportFragmentManager(), RideRepeatDialog.class.getCanonicalName());
                return;
            case 2:
                RideFragment rideFragment2 = ((RideFragment.RideFragmentHolder) this.holder).fragment;
                int defaultFlag2 = RideFragment.defaultFlag;
                RideMapViewModel rideViewModel = rideFragment2.getRideViewModel();
                // Only the id is captured by the coroutine below.
                int id = ((RideModel) this.ride).getId();

                Objects.requireNonNull(rideViewModel);

                // The pause runs in viewModelScope, so onClick returns at once and the work is
                // cancelled if the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(rideViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PauseRideCoroutine(rideViewModel, id).run(continuation));
                return;
            case 3:

                RideFragment rideFragment3 = ((RideFragment.RideFragmentHolder) this.holder).fragment;
                int defaultFlag3 = RideFragment.defaultFlag;

                // Cases 3 and 5 both resume this ride by id. They are kept separate, so each must
                // be edited on its own.
                new ResumeRideLauncher(rideFragment3.getRideViewModel(), ((RideModel) this.ride).getId()).launch();
                return;
            case 4:

                RideFragment rideFragment4 = ((RideFragment.RideFragmentHolder) this.holder).fragment;
                int defaultFlag4 = RideFragment.defaultFlag;
                RideMapViewModel rideMapViewModel = rideFragment4.getRideViewModel();

                RideModel selectedRide = (RideModel) this.ride;
                Intrinsics.checkNotNullExpressionValue(selectedRide, "ride");

                // Hands the whole ride model to the view model rather than its id.
                rideMapViewModel.selectRide(selectedRide);
                return;
            case 5:
                RideFragment rideFragment5 = ((RideFragment.RideFragmentHolder) this.holder).fragment;
                int defaultFlag5 = RideFragment.defaultFlag;

                new ResumeRideLauncher(rideFragment5.getRideViewModel(), ((RideModel) this.ride).getId()).launch();
                return;
            case 6:
                RideFragment rideFragment6 = ((RideFragment.RideFragmentHolder) this.holder).fragment;
                int defaultFlag6 = RideFragment.defaultFlag;
                RideMapViewModel rideViewModel2 = rideFragment6.getRideViewModel();


                RideModel rideModel = (RideModel) this.ride;
                Intrinsics.checkNotNullExpressionValue(rideModel, "ride");

                Objects.requireNonNull(rideViewModel2);

                Intrinsics.checkNotNullParameter(rideModel, "ride");
                // Publishes the clicked ride through openedRideMutable, so whatever observes it
                // gets this RideModel.
                AppExtensionsKt.emit(rideViewModel2.openedRideMutable, rideModel);
                return;
            default:
                // Kinds above 6 throw NullPointerException on click.
                throw null;
        }
    }
}
