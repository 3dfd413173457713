/*
 * Holds the trip-rating state for one ride. Star clicks post into starCount, and two derived
 * LiveData values follow from it. Skip and rate requests share a single event source. The derived
 * values are computed through Transformations.map, so they update only while something observes
 * them.
 */
package app.ride.finish.rate;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.binding.adapters.SingleLiveEvent;

import by.solrivo.domain.models.RideModel;
import by.solrivo.ui.views.StarsView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RideRatingViewModel extends ViewModel {
    public final StarsView.OnStarsChangeListener starsListener;
    /**
     * Star count set by the stars view; it starts at 5.
     */
    public final MutableLiveData<Integer> starCount;
    /**
     * True whenever starCount holds a non-null value.
     */
    public final LiveData<Boolean> hasRating;
    /**
     * True when the star count is below 4, despite the name. With the default of 5 it starts
     * false.
     */
    public final LiveData<Boolean> canSubmit;
    public final LiveData<Void> rateRequests;
    public final RideModel ride;
    public final SingleLiveEvent<Void> mutableRateRequests;
    /**
     * mutableRateRequests under the name the skip button of the rating layout emits.
     */
    public final SingleLiveEvent<Void> skipEvent;

    public RideRatingViewModel(final RideModel ride) {
        super();
        Intrinsics.checkNotNullParameter(ride, "ride");
        this.ride = ride;

        // rateRequests and skipEvent are this same event, so emitting under either name reaches
        // observers of all three.
        mutableRateRequests = new SingleLiveEvent<>();
        rateRequests = mutableRateRequests;
        skipEvent = mutableRateRequests;

        starCount = new MutableLiveData<>(5);

        LiveData<Boolean> hasRatingData = Transformations.map(starCount, new RatingTransform<>(0));
        Intrinsics.checkNotNullExpressionValue(hasRatingData, "Transformations.map(this) { transform(it) }");
        hasRating = hasRatingData;
        LiveData<Boolean> canSubmitData = Transformations.map(starCount, new RatingTransform<>(1));
        Intrinsics.checkNotNullExpressionValue(canSubmitData, "Transformations.map(this) { transform(it) }");
        canSubmit = canSubmitData;

        starsListener = new StarsView.OnStarsChangeListener() {
            /* listener or callback for stars clicks  */
            @Override
            public void onStarClick(int index) {
                MutableLiveData<Integer> mutableLiveData = starCount;
                // postValue is safe from any thread, but several clicks posted before the main
                // thread runs collapse into the last one.
                mutableLiveData.postValue(index);
            }
        };
    }

    /**
     * 0: a star count is set; 1: the star count is below 4.
     */
    public static final class RatingTransform<I, O> implements Function1<Integer, Boolean> {
        /**
         * Selects the mapping: 0 or 1. Any other id throws a NullPointerException when invoked.
         */
        public final int transformId;

        public RatingTransform(int i) {
            this.transformId = i;
        }

        @Override
        public final Boolean invoke(Integer o) {
            int i = this.transformId;
            boolean z = false;
            if (i != 0) {
                if (i == 1) {
                    // Example: 3 stars gives true and 4 gives false. A null count here throws when
                    // it is unboxed.
                    if (((Integer) o).intValue() < 4) {
                        z = true;
                    }
                    return z;
                }
                throw null;
            } else if ((Integer) o == null) {
                return false;
            } else {
                return true;
            }
        }
    }
}
