/*
 * Binds a RideViewModel to the ride screen. The ride LiveData decides whether the ride action
 * button is enabled and whether the hint view shows, and taps on the pause and finish containers
 * start coroutines in the view model's scope. The ride LiveData is observed as local field 0 and
 * raises bit 0x1 on change, setModel raises 0x2, and invalidateAll raises 0x4. executeBindings
 * rereads the ride on any of the three bits, while the click listeners are attached only on a full
 * refresh.
 */
package app.ui.binding;

import app.listener.ClickListener;
import androidx.lifecycle.ViewModelKt;

import app.ride.light.GearChangeJobKt;
import app.ride.light.RideViewModel;
import app.ride.light.ToggleLightAltWorker;
import app.ride.light.ToggleLightWorker;

import by.solrivo.domain.models.LoadingStatus;
import by.solrivo.domain.models.RideModel;
import by.solrivo.domain.models.VehicleModel;
import by.solrivo.domain.models.VehicleType;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.gotrend.R;

public class RideBinding extends app.ui.binding.TimerScreenBindingBase implements ClickListener.ClickCallback {
    
    /**
     * Maps 30 id-only views to slots 5 to 34, after the tagged views in slots 0 to 4, giving the
     * 35 entries mapBindings is asked for.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.ivPauseIndicator, 5);
            sViewsWithIds.put(R.id.tvVehicleId, 6);
            sViewsWithIds.put(R.id.powerContainer, 7);
            sViewsWithIds.put(R.id.pbVehiclePower, 8);
            sViewsWithIds.put(R.id.tvPower, 9);
            sViewsWithIds.put(R.id.tvEstimatedDistance, 10);
            sViewsWithIds.put(R.id.ivWheel, 11);
            sViewsWithIds.put(R.id.vSeparator, 12);
            sViewsWithIds.put(R.id.tvDurationTitle, 13);
            sViewsWithIds.put(R.id.tvDuration, 14);
            sViewsWithIds.put(R.id.tvCostTitle, 15);
            sViewsWithIds.put(R.id.tvCost, 16);
            sViewsWithIds.put(R.id.btnPause, 17);
            sViewsWithIds.put(R.id.btnFinishRide, 18);
            sViewsWithIds.put(R.id.tvPauseCost, 19);
            sViewsWithIds.put(R.id.btnContinueRide, 20);
            sViewsWithIds.put(R.id.btnPayRides, 21);
            sViewsWithIds.put(R.id.btnTakeRidePicture, 22);
            sViewsWithIds.put(R.id.btnCancelInPauseOnLock, 23);
            sViewsWithIds.put(R.id.ibSignal, 24);
            sViewsWithIds.put(R.id.kickScooterControl, 25);
            sViewsWithIds.put(R.id.vSeparator2, 26);
            sViewsWithIds.put(R.id.tvGear, 27);
            sViewsWithIds.put(R.id.vSeparator3, 28);
            sViewsWithIds.put(R.id.tvLightMode, 29);
            sViewsWithIds.put(R.id.containerBooked, 30);
            sViewsWithIds.put(R.id.tvRideInfo, 31);
            sViewsWithIds.put(R.id.pauseOnLockDesc, 32);
            sViewsWithIds.put(R.id.tvPauseOnLockDesc, 33);
            sViewsWithIds.put(R.id.unlockingDesc, 34);
        }
    
    /**
     * All bits are set until invalidateAll narrows them to 0x4, so bindings are pending from
     * construction.
     */
    public long mDirtyFlags = -1L;
    
    
    public final android.widget.FrameLayout flPauseContainer;
    
    
    /**
     * Calls back into onItemClick with source id 1.
     */
    public final android.view.View.OnClickListener mCallbackPause;
    
    
    public final android.widget.FrameLayout flFinishContainer;
    
    
    /**
     * Calls back into onItemClick with source id 2.
     */
    public final android.view.View.OnClickListener mCallbackFinish;
    
    
    public RideBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    
    private RideBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Local field count 1 matches the single observed ride LiveData, and the root MotionLayout
        // is slot 0 of the bindings array.
        super(bindingComponent, root, 1, ((androidx.appcompat.widget.AppCompatButton)bindings[23]), ((androidx.appcompat.widget.AppCompatButton)bindings[20]), ((androidx.appcompat.widget.AppCompatButton)bindings[18]), ((androidx.appcompat.widget.AppCompatButton)bindings[1]), ((androidx.appcompat.widget.AppCompatButton)bindings[17]), ((androidx.appcompat.widget.AppCompatButton)bindings[21]), ((androidx.appcompat.widget.AppCompatButton)bindings[22]), ((android.widget.FrameLayout)bindings[30]), ((android.widget.ImageButton)bindings[24]), ((androidx.appcompat.widget.AppCompatImageView)bindings[5]), ((com.airbnb.lottie.LottieAnimationView)bindings[11]), ((android.widget.LinearLayout)bindings[25]), ((android.widget.LinearLayout)bindings[32]), ((android.widget.ProgressBar)bindings[8]), ((android.widget.LinearLayout)bindings[7]), ((androidx.constraintlayout.motion.widget.MotionLayout)bindings[0]), ((androidx.appcompat.widget.AppCompatTextView)bindings[16]), ((androidx.appcompat.widget.AppCompatTextView)bindings[15]), ((by.solrivo.ui.views.CountDownTimerView)bindings[14]), ((androidx.appcompat.widget.AppCompatTextView)bindings[13]), ((androidx.appcompat.widget.AppCompatTextView)bindings[10]), ((android.widget.TextView)bindings[27]), ((android.widget.TextView)bindings[29]), ((androidx.appcompat.widget.AppCompatTextView)bindings[4]), ((androidx.appcompat.widget.AppCompatTextView)bindings[19]), ((androidx.appcompat.widget.AppCompatTextView)bindings[33]), ((androidx.appcompat.widget.AppCompatTextView)bindings[9]), ((androidx.appcompat.widget.AppCompatTextView)bindings[31]), ((android.widget.TextView)bindings[6]), ((android.widget.LinearLayout)bindings[34]), ((android.view.View)bindings[12]), ((android.view.View)bindings[26]), ((android.view.View)bindings[28]));
        this.btnRideAction.setTag(null);
        this.flPauseContainer = ((android.widget.FrameLayout)bindings[2]);
        this.flPauseContainer.setTag(null);
        this.flFinishContainer = ((android.widget.FrameLayout)bindings[3]);
        this.flFinishContainer.setTag(null);
        this.mlRoot.setTag(null);
        this.hintView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallbackPause = new ClickListener(this, 1);
        this.mCallbackFinish = new ClickListener(this, 2);
        // Runs after both listeners exist, so the first pass, with bit 0x4, can attach them.
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and lies within the 0x7 ride mask, so one pass
                // recomputes the button state, the hint and the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelRide((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRide(androidx.lifecycle.MutableLiveData ModelRide, int fieldId) {
        // Only field id 0, a change of the LiveData value, marks the ride dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RideViewModel model = mModel;
        LoadingStatus modelRideLoadingStatus = null;
        boolean loadedByDefault = false;
        // Any of ride change, model change or full refresh means the ride values must be read
        // again.
        long rideDirtyFlags = dirtyFlags & 0x7L;
        int hintViewVisibility;


        if (rideDirtyFlags != 0) {
                androidx.lifecycle.LiveData modelRide = null;
                if (model != null) {
                    // read model.ride
                    modelRide = model.ride;
                }
                // Registering on each pass moves the observer to the current model's ride
                // LiveData, or drops it when the model is null.
                updateLiveDataRegistration(0, modelRide);


                RideModel modelRideValue = null;
                if (modelRide != null) {
                    // read model.ride.getValue()
                    modelRideValue = (RideModel) modelRide.getValue();
                }


                boolean isBicycle;
                if (model != null) {
                        VehicleModel bike;
                        VehicleType type;
                        // A missing ride value or bike leaves the type null, which matches neither
                        // bicycle type.
                        if (modelRideValue != null && (bike = modelRideValue.getBike()) != null) {
                            // read model.ride.getValue().getBike().getType()
                            type = bike.getType();
                        } else {
                            type = null;
                        }
                        // Intrinsics.areEqual is null-safe equality, so a null type gives false; a
                        // ride whose bike type is VehicleType.EBicycle gives true and makes the
                        // hint VISIBLE.
                        isBicycle = Intrinsics.areEqual(type, VehicleType.Bicycle.INSTANCE) || Intrinsics.areEqual(type, VehicleType.EBicycle.INSTANCE);
                } else {
                        isBicycle = false;
                }

                if (rideDirtyFlags != 0) {
                    dirtyFlags |= isBicycle ? 0x10L : 0x8L;
                }

                if (modelRideValue != null) {
                    // read model.ride.getValue().getLoadingStatus()
                    modelRideLoadingStatus = modelRideValue.getLoadingStatus();
                }

                // the hint is shown only for bicycles
                hintViewVisibility = isBicycle ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
                hintViewVisibility = 0;
        }
        if ((dirtyFlags & 0x7) != 0) {

            android.widget.Button button = this.btnRideAction;
            // The button is enabled only when the loading status equals Loaded; a null ride value
            // or status falls back to loadedByDefault, which is false, so the button is disabled.
            button.setEnabled(modelRideLoadingStatus != null ? Intrinsics.areEqual(modelRideLoadingStatus, LoadingStatus.Loaded.INSTANCE) : loadedByDefault);
            this.hintView.setVisibility(hintViewVisibility);
        }
        // Listeners are attached only on a full refresh; they read mModel at click time, so a
        // later setModel needs no new attachment.
        if ((dirtyFlags & 0x4) != 0) {

            this.flPauseContainer.setOnClickListener(mCallbackPause);
            this.flFinishContainer.setOnClickListener(mCallbackFinish);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // (model != null)
        boolean modelJavaLangObjectNull = false;
        // Read once, so the null check and every later call in this tap use the same model.
        RideViewModel model = mModel;


        modelJavaLangObjectNull = (model != null);
        switch(sourceId) {
            case 2: {
                if (modelJavaLangObjectNull) {
                    // A null lightsOn value is not TRUE, so it takes the ToggleLightAltWorker
                    // branch just as false does.
                    if (Intrinsics.areEqual((java.lang.Boolean) model.lightsOn.getValue(), java.lang.Boolean.TRUE)) {
                        // The worker runs in the view model's scope, so the coroutine is cancelled
                        // when that view model is cleared.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ToggleLightWorker(model).invokeSuspend(continuation));
                    } else {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ToggleLightAltWorker(model).invokeSuspend(continuation));
                    }
                }
                break;
            }
            case 1: {
                if (modelJavaLangObjectNull) {
                    // model.gear.getValue()
                    java.lang.Integer modelGearValue = model.gear.getValue();
                    // The gear job starts only when both the current gear and the ride value are
                    // non-null; otherwise the tap is ignored.
                    if (modelGearValue != null) {
                        // model.ride.getValue()
                        RideModel modelRideValue = model.ride.getValue();
                        if (modelRideValue != null) {
                            // The lambda captures the gear and ride values read at tap time, so
                            // the job gets those objects rather than whatever the LiveData holds
                            // later.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> GearChangeJobKt.gearChangeJob(modelRideValue, modelGearValue, model, continuation));
                        }
                    }
                }
                break;
            }
        }
    }
    @Override
    public void setModel(RideViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 28 is the property id of the model variable, the same id setVariable accepts.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 28 is accepted; any other variable id returns false.
        if (28 == variableId) {
            setModel((RideViewModel) variable);
            return true;
        }
        return false;
    }
}
