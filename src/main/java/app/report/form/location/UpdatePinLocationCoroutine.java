/*
 * Coroutine body that reverse-geocodes one map point. It asks the Geocoder for at most one address
 * and, when one exists, posts the point with its first address line to
 * SelectLocationViewModel.addressResult. The lookup blocks the thread it runs on.
 */
package app.report.form.location;

import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.List;

@DebugMetadata(c = "by.solrivo.ui.screens.report.form.selectLocation.SelectLocationViewModel$updatePinLocation$1", f = "SelectLocationViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdatePinLocationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectLocationViewModel scope;
    public final Geocoder $geocoder;
    public final LatLng $latLng;

    public UpdatePinLocationCoroutine(SelectLocationViewModel selectLocationViewModel, Geocoder geocoder, LatLng latLng, Continuation completion) {
        super(2, completion);
        this.scope = selectLocationViewModel;
        this.$geocoder = geocoder;
        this.$latLng = latLng;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Rethrows if the coroutine was resumed with a failure rather than a value.
            ResultKt.throwOnFailure(obj);
            Geocoder geocoder = this.$geocoder;
            LatLng latLng = this.$latLng;
            List<Address> fromLocation = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
            // the geocoder finds no address for some points, e.g. on water
            if (fromLocation != null && !fromLocation.isEmpty()) {
                // postValue lets this run off the main thread; with no address, nothing is posted
                // and the previous pair stays.
                this.scope.addressResult.postValue(new Pair(this.$latLng, fromLocation.get(0).getAddressLine(0)));
            }
            return Unit.INSTANCE;
        } catch (IOException exception) {
            // A failed lookup, e.g. with no network, surfaces as an unchecked exception and fails
            // the coroutine.
            throw sneakyThrow(exception);
        }
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Builds a new instance that carries the same view model, geocoder and point, with the
        // given completion.
        return (Continuation<Unit>) (Continuation) new UpdatePinLocationCoroutine(this.scope, this.$geocoder, this.$latLng, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Each call creates a fresh instance and runs it with Unit as the initial result.
        return ((UpdatePinLocationCoroutine) (Object) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into no check, so any Throwable escapes unchanged; the
        // declared return is never reached.
        throw (T) thrown;
    }
}
