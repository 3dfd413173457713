package app.report.form.location;

import android.location.Address;
import android.location.Geocoder;

import b.h.d.s.a.g;

import com.google.android.gms.maps.model.LatLng;

import i0.j;
import i0.r;
import i0.v.j.a.e;
import i0.v.j.a.h;
import i0.x.b.p;
import i0.x.c.i;

import java.io.IOException;
import java.util.List;

/**
 * Coroutine body that looks up the address for the pin position and stores its first address line
 * together with that position.
 */
@e(c = "by.solrivo.ui.screens.report.form.selectLocation.SelectLocationViewModel$updatePinLocation$1", f = "SelectLocationViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdatePinLocationCoroutine extends h implements p {
    public final SelectLocationViewModel scope;
    public final Geocoder $geocoder;
    public final LatLng $latLng;

    public UpdatePinLocationCoroutine(SelectLocationViewModel selectLocationViewModel, Geocoder geocoder, LatLng latLng, i0.v.d completion) {
        super(2, completion);
        this.scope = selectLocationViewModel;
        this.$geocoder = geocoder;
        this.$latLng = latLng;
    }

    @Override
    public final Object l(Object obj) {
        try {
            g.C3(obj);
            Geocoder geocoder = this.$geocoder;
            LatLng latLng = this.$latLng;
            // Asks for at most one result. The call blocks and can throw IOException when the
            // geocoding service cannot be reached.
            List<Address> fromLocation = geocoder.getFromLocation(latLng.o, latLng.p, 1);
            // the geocoder finds no address for some points, e.g. on water
            if (fromLocation != null && !fromLocation.isEmpty()) {
                // The queried position is stored with its address line, so the text stays tied to
                // the point it was looked up for.
                this.scope.addressResult.j(new j(this.$latLng, fromLocation.get(0).getAddressLine(0)));
            }
            return r.a;
        } catch (IOException exception) {
            // IOException is rethrown unchecked, so the failure reaches the coroutine machinery
            // instead of being swallowed.
            throw sneakyThrow(exception);
        }
    }

    @Override
    public final i0.v.d<r> d(Object obj, i0.v.d<?> completion) {
        i.e(completion, "completion");
        // Each start gets a fresh instance that keeps the captured geocoder and position but takes
        // the new completion.
        return (i0.v.d<r>) (i0.v.d) new UpdatePinLocationCoroutine(this.scope, this.$geocoder, this.$latLng, completion);
    }

    @Override
    public final Object s(Object obj, Object completion) {
        // Builds a new instance and runs its body at once.
        return ((UpdatePinLocationCoroutine) d(obj, (i0.v.d) completion)).l(r.a);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
