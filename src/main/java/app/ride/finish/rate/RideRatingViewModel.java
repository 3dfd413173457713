package app.ride.finish.rate;

import androidx.lifecycle.LiveData;

import app.binding.adapters.SingleLiveEvent;

import by.solrivo.domain.models.RideModel;
import by.solrivo.ui.views.StarsView;

import i0.x.c.i;

import p0.p.a0;
import p0.p.l0;

public final class RideRatingViewModel extends l0 {
    public final StarsView.OnStarsChangeListener starsListener;
    public final a0<Integer> starCount;
    public final LiveData<Boolean> hasRating;
    public final LiveData<Boolean> canSubmit;
    public final LiveData<Void> rateRequests;
    public final RideModel ride;
    public final SingleLiveEvent<Void> mutableRateRequests;

    public RideRatingViewModel(final RideModel ride) {
        super();
        i.e(ride, "ride");
        this.ride = ride;

        mutableRateRequests = new SingleLiveEvent<>();
        rateRequests = mutableRateRequests;

        // Starts at 5 stars, so hasRating is true and canSubmit is false until a lower count is
        // chosen.
        starCount = new a0<>(5);

        LiveData<Boolean> hasRatingData = p0.h.b.f.K(starCount, new RatingTransform<>(0));
        i.d(hasRatingData, "Transformations.map(this) { transform(it) }");
        hasRating = hasRatingData;
        // Both derived values follow starCount, so they change together on every click.
        LiveData<Boolean> canSubmitData = p0.h.b.f.K(starCount, new RatingTransform<>(1));
        i.d(canSubmitData, "Transformations.map(this) { transform(it) }");
        canSubmit = canSubmitData;

        starsListener = new StarsView.OnStarsChangeListener() {
            /* listener or callback for stars clicks  */
            @Override
            public void onStarClick(int index) {
                a0<Integer> mutableLiveData = starCount;
                // The index is stored unchanged as the star count, with no offset applied.
                mutableLiveData.j(index);
            }
        };
    }

    /**
     * 0: a star count is set; 1: the star count is below 4.
     */
    public static final class RatingTransform<I, O> implements p0.c.a.c.a {
        public final int transformId;

        public RatingTransform(int i) {
            this.transformId = i;
        }

        @Override
        public final Object a(Object o) {
            int i = this.transformId;
            boolean z = false;
            // Only ids 0 and 1 are handled. For id 1, 3 stars give true, while 4 or 5 give false.
            if (i != 0) {
                if (i == 1) {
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
