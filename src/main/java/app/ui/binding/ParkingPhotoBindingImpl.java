/*
 * Binds the finish-ride parking photo layout: it attaches the back button's listener and fills the
 * cost, duration, fee and pause texts from FinishRideViewModel. setViewModel sets bit 0 and
 * invalidateAll sets bit 1. executeBindings recomputes every text and visibility when either bit
 * is set and attaches the listener only for bit 1. The values are read from plain view model
 * fields that are not observed, so later changes show only after setViewModel or invalidateAll
 * runs again. The listener's onItemClick passes mutableTakePictureEvent to
 * AppExtensionsKt.emitNull.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ride.finish.FinishRideViewModel;
import app.listener.ClickListener;
import app.binding.adapters.AppExtensionsKt;

import by.solrivo.domain.models.RideModel;

import com.otaliastudios.cameraview.CameraView;

import org.gotrend.R;

public class ParkingPhotoBindingImpl extends ParkingPhotoBinding implements ClickListener.ClickCallback {
    
    /**
     * Ids map to slots 6 to 20. Slots 0 to 5 are the bound views: the root layout, back button,
     * parking fee text, duration text, pause text and cost text.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: view model changed, bit 1: full rebind
    public long mDirtyFlags = -1L;
    /**
     * The root layout, from slot 0; it has no bound value.
     */
    public final LinearLayout mboundView0;
    public final View.OnClickListener mCallback1;
    
    static {
        sViewsWithIds.put(R.id.titleContainer, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.scrollContainer, 8);
        sViewsWithIds.put(R.id.contentLayout, 9);
        sViewsWithIds.put(R.id.ivRideRoad, 10);
        sViewsWithIds.put(R.id.vSeparator, 11);
        sViewsWithIds.put(R.id.tvDurationTitle, 12);
        sViewsWithIds.put(R.id.tvCostTitle, 13);
        sViewsWithIds.put(R.id.parkingPhotoContainer, 14);
        sViewsWithIds.put(R.id.ivPhotoProgress, 15);
        sViewsWithIds.put(R.id.camera, 16);
        sViewsWithIds.put(R.id.ivParking, 17);
        sViewsWithIds.put(R.id.btnTakePicture, 18);
        sViewsWithIds.put(R.id.btnCancel, 19);
        sViewsWithIds.put(R.id.btnAccept, 20);
    }
    
    public ParkingPhotoBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Uses 21 slots: the highest index in sViewsWithIds, 20, plus one.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    
    private ParkingPhotoBindingImpl(final DataBindingComponent bindingComponent, final View root,
        final Object[] bindings) {
        // Each cast depends on the slot numbers above; for example, the camera is slot 16 and the
        // separator is slot 11.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[20],
            (AppCompatButton) bindings[19],
            (AppCompatButton) bindings[18],
            (CameraView) bindings[16], (MotionLayout) bindings[9],
            (AppCompatImageButton) bindings[1],
            (AppCompatImageView) bindings[17],
            (ImageView) bindings[15],
            (AppCompatImageView) bindings[10],
            (CardView) bindings[14],
            (NestedScrollView) bindings[8], (RelativeLayout) bindings[6],
            (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[13],
            (AppCompatTextView) bindings[12], (TextView) bindings[3],
            (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[7],
            (View) bindings[11]);
        // Clears the layout tags on the bound views and links the root back to this binding so the
        // binding can be found from the view.
        this.backButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.costText.setTag(null);
        this.durationText.setTag(null);
        this.parkingFeeText.setTag(null);
        this.pauseText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Replaces the initial -1 with the full-rebind bit and requests the first bind.
        invalidateAll();
    }
    
    @Override
    public final void onItemClick(final int position, final View view) {
        // Reads the field into a local once; a click while no view model is set does nothing.
        FinishRideViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            AppExtensionsKt.emitNull(viewModel.mutableTakePictureEvent);
        }
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        final FinishRideViewModel viewModel = this.viewModel;
        int viewModelHasPauseViewVISIBLEViewINVISIBLE = 0;
        // Both bits lead to a full recompute, since a new view model and a full rebind each need
        // every text redone.
        long viewModelFlags = dirtyFlags & 0x3L;
        String viewModelRideDuration;
        int viewModelHasPauseViewINVISIBLEViewVISIBLE;
        String viewModelPauseTemplateFormatPauseTextPauseDuration;
        String costTextViewViewModelFormatPriceXCurrency;
        if (viewModelFlags != 0L) {
            boolean viewModelHasPause;
            RideModel viewModelRide;
            String viewModelPauseDuration;
            // A null view model gives no pause, null durations and no ride, so the templates
            // receive null values and the cost becomes 0.0.
            if (viewModel != null) {
                viewModelHasPause = viewModel.hasPause;
                viewModelRideDuration = viewModel.rideDuration;
                viewModelRide = viewModel.ride;
                viewModelPauseDuration = viewModel.pauseDuration;
            } else {
                viewModelPauseDuration = null;
                viewModelHasPause = false;
                viewModelRideDuration = null;
                viewModelRide = null;
            }
            if (viewModelFlags != 0L) {
                dirtyFlags |= viewModelHasPause ? 0x8L : 0x4L;
                dirtyFlags |= viewModelHasPause ? 0x20L : 0x10L;
            }
            // Starts as INVISIBLE and becomes VISIBLE only when there is no pause, so
            // parkingFeeText is the opposite of durationText and pauseText. With hasPause true,
            // duration and pause are VISIBLE and the fee is INVISIBLE; with false, it is the
            // reverse.
            viewModelHasPauseViewINVISIBLEViewVISIBLE = View.INVISIBLE;
            viewModelHasPauseViewVISIBLEViewINVISIBLE = viewModelHasPause ? View.VISIBLE : View.INVISIBLE;
            if (!viewModelHasPause) {
                viewModelHasPauseViewINVISIBLEViewVISIBLE = View.VISIBLE;
            }
            // The pause duration is formatted even when there is no pause; in that case the text
            // is hidden rather than emptied.
            viewModelPauseTemplateFormatPauseTextPauseDuration = pauseText.getResources()
                .getString(R.string.total_pause_template, viewModelPauseDuration);
            String viewModelCurrency;
            float viewModelTotalRideCost;
            if (viewModelRide != null) {
                viewModelCurrency = viewModelRide.getCurrency();
                viewModelTotalRideCost = viewModelRide.getTotalRideCost();
            } else {
                viewModelTotalRideCost = 0.0F;
                viewModelCurrency = null;
            }
            // The total cost and the currency are passed in that order, so a ride totalling 12.5
            // supplies 12.5 as the first argument.
            costTextViewViewModelFormatPriceXCurrency = costText.getResources()
                .getString(R.string.price_template2, viewModelTotalRideCost, viewModelCurrency);
        } else {
            viewModelPauseTemplateFormatPauseTextPauseDuration = null;
            viewModelRideDuration = null;
            costTextViewViewModelFormatPriceXCurrency = null;
            viewModelHasPauseViewINVISIBLEViewVISIBLE = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
        }
        // Uses the same mask as the computation above, so views are written only with values
        // computed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.costText, costTextViewViewModelFormatPriceXCurrency);
            TextViewBindingAdapter.setText(this.durationText, viewModelRideDuration);
            this.durationText.setVisibility(viewModelHasPauseViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.parkingFeeText, viewModelRideDuration);
            this.parkingFeeText.setVisibility(viewModelHasPauseViewINVISIBLEViewVISIBLE);
            TextViewBindingAdapter.setText(this.pauseText, viewModelPauseTemplateFormatPauseTextPauseDuration);
            this.pauseText.setVisibility(viewModelHasPauseViewVISIBLEViewINVISIBLE);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public void setViewModel(final FinishRideViewModel viewModel) {
        // The field is written before bit 0 is set and the rebind requested, so executeBindings
        // reads the new object.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 28 is handled; any other id returns false.
        if (variableId == 28) {
            setViewModel((FinishRideViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so changes to view model fields do not trigger a
        // rebind.
        switch (localFieldId) {
            
            default:
                return false;
        }
    }
}
