/*
 * Maps a ride to true only when its status equals the EndNotPaid singleton. The history details
 * view model uses it to build its isEndNotPaid flag.
 */
package app.history.coroutines;

import by.solrivo.domain.models.RentStatus;
import by.solrivo.domain.models.RideModel;

import androidx.arch.core.util.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a ride to whether its status is EndNotPaid
 */
public final class EndNotPaidMapper<I, O> implements Function<RideModel, Boolean> {


    public EndNotPaidMapper() {
    }

    @Override
    public final Boolean apply(RideModel it) {
         return Intrinsics.areEqual(it.getStatus(), RentStatus.EndNotPaid.INSTANCE);
    }
}
