/*
 * Binds the ride rating screen to a RideRatingViewModel. The observed hasRating LiveData enables
 * submitButton, while the plain fields ride and starsListener drive the bike image, bike number
 * and star callback. mDirtyFlags uses bit 0x1 for hasRating, 0x2 for a new view model and 0x4 for
 * a full rebind. setViewModel, setRating, onFieldChange and invalidateAll set these bits, and
 * executeBindings snapshots and clears them before writing the views they cover. A tap on
 * skipImageButton reaches onItemClick through ClickListener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.adapters.AppExtensionsKt;
import app.listener.ClickListener;
import app.ride.finish.rate.RideRatingViewModel;

import by.solrivo.domain.models.RideModel;
import by.solrivo.domain.models.VehicleModel;
import by.solrivo.ui.views.StarsView;

import org.gotrend.BR;
import org.gotrend.R;

public class RateRideBinding extends StarsRatingBinding implements ClickListener.ClickCallback {
    /**
     * Gives untagged views slots 6 to 9 in the ten-slot array from mapBindings; the constructor
     * casts each slot by index.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.titleContainer, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.etBadRateDesc, 8);
        sViewsWithIds.put(R.id.btnSkip, 9);
    }

    public RateRideBinding(@NonNull DataBindingComponent bindingComponent,
                           @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private RateRideBinding(DataBindingComponent bindingComponent,
                            View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatButton) bindings[5],
                (AppCompatButton) bindings[9], (AppCompatEditText) bindings[8],
                (AppCompatImageButton) bindings[1], (ImageView) bindings[2], (ConstraintLayout) bindings[0],
                (StarsView) bindings[4], (RelativeLayout) bindings[6], (TextView) bindings[7], (AppCompatTextView) bindings[3]);
        this.submitButton.setTag(null);
        this.skipImageButton.setTag(null);
        this.bikeImage.setTag(null);
        this.content.setTag(null);
        this.starsView.setTag(null);
        this.bikeNumberView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback1 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        RideRatingViewModel viewModel = mViewModel;
        boolean viewModelHasRatingV = false;
        VehicleModel viewModelProfileV = null;
        // 0x7 covers every bit, so hasRating is reread on any pass with pending work.
        long hasRatingDirtyFlags = dirtyFlags & 0x7L;
        StarsView.OnStarsChangeListener viewModelStarsListener;
        String viewModelProfileNumber;
        if (hasRatingDirtyFlags != 0) {
            // read viewModel.hasRating
            LiveData<Boolean> viewModelHasRating = viewModel != null ? viewModel.hasRating : null;
            updateLiveDataRegistration(0, viewModelHasRating);
            // read viewModel.hasRating.getValue()
            viewModelHasRatingV = ViewDataBinding.safeUnbox(viewModelHasRating != null ? viewModelHasRating.getValue() : null);
            // ride and starsListener are plain fields, not LiveData. They are read only after a
            // new view model (0x2) or a full rebind (0x4), so a later change to them on the same
            // model shows only after one of those.
            if ((dirtyFlags & 0x6L) != 0) {
                RideModel viewModelRideV;
                if (viewModel != null) {
                    viewModelRideV = viewModel.ride;
                    viewModelStarsListener = viewModel.starsListener;
                } else {
                    viewModelStarsListener = null;
                    viewModelRideV = null;
                }
                // read viewModel.ride.getBike()
                viewModelProfileV = viewModelRideV != null ? viewModelRideV.getBike() : null;
                // read viewModel.ride.getBike().getNumber()
                viewModelProfileNumber = viewModelProfileV != null ? viewModelProfileV.getNumber() : null;
            } else {
                viewModelStarsListener = null;
                viewModelProfileNumber = null;
            }
        } else {
            viewModelStarsListener = null;
            viewModelProfileNumber = null;
        }
        // batch finished
        if (hasRatingDirtyFlags != 0) {
            // A null hasRating unboxes to false, so submit stays disabled until the model holds
            // true.
            this.submitButton.setEnabled(viewModelHasRatingV);
        }
        // The skip listener is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.skipImageButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            AppExtensionsKt.setVehicleModelImage(this.bikeImage, viewModelProfileV);
            StarsView view = this.starsView;
            final StarsView.OnStarsChangeListener starsListener = viewModelStarsListener;
            // Wraps the captured listener in a Kotlin function. A null listener makes star taps do
            // nothing, and returning Unit.INSTANCE satisfies the Kotlin function type.
            view.setOnStarSelectionChangeListener(count -> {
                if (starsListener != null) {
                    starsListener.onStarClick(count);
                }
                return kotlin.Unit.INSTANCE;
            });
            TextViewBindingAdapter.setText(this.bikeNumberView, viewModelProfileNumber);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is part of every write mask, so this one bit makes the next pass set every view.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 28 is the view model's variable id; any other id returns false.
        if (variableId == 28) {
            setViewModel((RideRatingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelHasRating((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all marks bit 0x1, and returning true requests a rebind.
     */
    private boolean onChangeViewModelHasRating(LiveData<Boolean> viewModelHasRating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setRating(@Nullable RideRatingViewModel rating) {
        setViewModel(rating);
    }

    @Override
    public void setViewModel(@Nullable RideRatingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // With no view model, the skip tap does nothing.
        RideRatingViewModel viewModel = mViewModel;
        boolean viewModelBoolean0 = (viewModel != null);
        if (viewModelBoolean0) {
            AppExtensionsKt.emitNull(viewModel.skipEvent);
        }
    }
}
