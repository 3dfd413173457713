/*
 * Binds the start-rent screen, with vehicle image, number, charge bar, info and price texts and
 * three clickable views, to a StartRentViewModel. setViewModel and the two observed LiveData
 * values, errorVisibility and vehicle, set bits in mDirtyFlags and request a rebind;
 * executeBindings re-registers the observers, recomputes only the parts whose bits are set and
 * writes them to the views. Clicks go through ClickListener objects whose source ids onItemClick
 * maps to view model actions.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.AppExtensionsKt;
import app.listener.ClickListener;
import app.rent.start.StartRentViewModel;
import app.rent.start.SubscriptionModelItem;

import by.solrivo.domain.models.DateUnitType;
import by.solrivo.domain.models.PriceModel;
import by.solrivo.domain.models.VehicleModel;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public class VehicleRentBinding extends RecyclerBinding implements ClickListener.ClickCallback {
    public final View.OnClickListener mInfoClickListener;
    public final View.OnClickListener mRentClickListener;
    public final View.OnClickListener mConfirmClickListener;
    // Bit 0: errorVisibility, bit 1: vehicle, bit 2: view model, bit 3: initial bind
    public long mDirtyFlags = -1L;
    /**
     * Maps layout ids of views without binding expressions to slots 9 to 13 of the bindings array,
     * so mapBindings fills those slots and the constructor can pass them to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatImageView vehicleImage;
    public final AppCompatTextView vehicleNumber;
    public final ProgressBar powerProgress;
    public final AppCompatTextView vehicleInfoText;
    public final AppCompatTextView rentStartText;
    public final AppCompatTextView rentButton;
    public final AppCompatButton confirmButton;

    static {
        sViewsWithIds.put(org.gotrend.R.id.titleContainer, 9);
        sViewsWithIds.put(org.gotrend.R.id.tvTitle, 10);
        sViewsWithIds.put(org.gotrend.R.id.detailsContainer, 11);
        sViewsWithIds.put(org.gotrend.R.id.subscriptionLayout, 12);
        sViewsWithIds.put(org.gotrend.R.id.rvVehicleSubscriptions, 13);
    }

    public VehicleRentBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 14 slots, 0 to 8 for tagged views and 9 to 13 from sViewsWithIds; the
        // casts below depend on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private VehicleRentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots, 0 for errorVisibility and 1 for vehicle, as used
        // by updateLiveDataRegistration; slots 1 and 0 of the array are reached afterwards as
        // backButton and container.
        super(bindingComponent, root, 2, (LinearLayout)bindings[11], (AppCompatImageButton)bindings[1], (ConstraintLayout)bindings[0], (RecyclerView)bindings[13], (LinearLayout)bindings[12], (ConstraintLayout)bindings[9], (TextView)bindings[10]);
        this.backButton.setTag((Object)null);
        this.vehicleImage = (AppCompatImageView)bindings[2];
        this.vehicleImage.setTag((Object)null);
        this.vehicleNumber = (AppCompatTextView)bindings[3];
        this.vehicleNumber.setTag((Object)null);
        this.powerProgress = (ProgressBar)bindings[4];
        this.powerProgress.setTag((Object)null);
        this.vehicleInfoText = (AppCompatTextView)bindings[5];
        this.vehicleInfoText.setTag((Object)null);
        this.rentStartText = (AppCompatTextView)bindings[6];
        this.rentStartText.setTag((Object)null);
        this.rentButton = (AppCompatTextView)bindings[7];
        this.rentButton.setTag((Object)null);
        this.confirmButton = (AppCompatButton)bindings[8];
        this.confirmButton.setTag((Object)null);
        this.container.setTag((Object)null);
        root.setTag(org.gotrend.R.id.dataBinding, this);
        // Each listener carries a source id that comes back in onItemClick: 1 from backButton, 2
        // from rentButton and 3 from confirmButton, as wired in executeBindings.
        this.mRentClickListener = new ClickListener(this, 2);
        this.mInfoClickListener = new ClickListener(this, 1);
        this.mConfirmClickListener = new ClickListener(this, 3);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 3 is set, but every mask tested in executeBindings (15, 14, 13 and 8)
            // includes it, so the first pass writes listeners, vehicle views and the button state.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(StartRentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 lies in both masks 13 and 14, so both LiveData registrations move to the new
            // model's objects on the next bind.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(28);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        MutableLiveData liveData;
        // localFieldId is the slot passed to updateLiveDataRegistration, 0 for errorVisibility and
        // 1 for vehicle; only fieldId 0 marks a change, and a true return makes the framework
        // request a rebind.
        switch (localFieldId) {
        case 0:
            liveData = (MutableLiveData)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                changed = true;
            }

            return changed;
        case 1:
            liveData = (MutableLiveData)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }

                changed = true;
            }

            return changed;
        default:
            return changed;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String currency = null;
        VehicleModel vehicle = null;
        int powerValue = 0;
        String vehicleInfo = null;
        String number = null;
        String rentStartInfo = null;
        boolean confirmEnabled = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        StartRentViewModel viewModel = this.viewModel;
        LiveData liveData;
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                if (viewModel != null) {
                    liveData = viewModel.errorVisibility;
                } else {
                    liveData = null;
                }

                // Registering on each matching pass moves the observer to the current view model's
                // LiveData; passing null drops the old registration.
                this.updateLiveDataRegistration(0, liveData);
                Boolean errorVisible = liveData != null ? (Boolean)liveData.getValue() : null;
                // safeUnbox turns null into false, so the confirm button is enabled only while
                // errorVisibility holds true; null or false disables it.
                confirmEnabled = ViewDataBinding.safeUnbox(errorVisible);
            }

            if ((dirtyFlags & 14L) != 0L) {
                if (viewModel != null) {
                    liveData = viewModel.vehicle;
                } else {
                    liveData = null;
                }

                this.updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    vehicle = (VehicleModel)liveData.getValue();
                } else {
                    vehicle = null;
                }
            }
        }

        int infoVisibility;
        // When only bit 0 is set, vehicle stays null here, but no vehicle view is written either,
        // because the writes below test the same mask 14.
        if ((dirtyFlags & 14L) != 0L) {
            Integer powerInPercent;
            Integer estimatedDistanceKm;
            PriceModel price;
            if (vehicle != null) {
                powerInPercent = vehicle.getPowerInPercent();
                estimatedDistanceKm = vehicle.getEstimatedDistanceKm();
                number = vehicle.getNumber();
                price = vehicle.getPrice();
            } else {
                powerInPercent = null;
                estimatedDistanceKm = null;
                number = null;
                price = null;
            }

            float priceValue = 0.0F;
            float unlockPrice = 0.0F;
            DateUnitType priceUnitType = null;
            int unitCount = 0;
            // A null price leaves both prices at 0.0, currency and unit type null and the unit
            // count 0, all still passed to the string format below.
            if (price != null) {
                currency = price.getCurrency();
                priceValue = price.getPrice();
                unlockPrice = price.getUnlockPrice();
                priceUnitType = price.getPriceUnitType();
                unitCount = price.getUnitCount();
            }

            // A null charge gives progress 0 and hides both the progress bar and the info text
            // with 8, View.GONE; a value such as 40 shows both with progress 40.
            powerValue = ViewDataBinding.safeUnbox(powerInPercent);
            boolean hasPower = powerInPercent != null;
            vehicleInfo = this.vehicleInfoText.getResources().getString(org.gotrend.R.string.rent_start_vehicle_info, powerInPercent, estimatedDistanceKm);
            if ((dirtyFlags & 14L) != 0L) {
                if (hasPower) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            infoVisibility = hasPower ? 0 : 8;
            // With no view model the unit text is null; otherwise dateUnitTypeResource formats the
            // price's unit type together with its count.
            String unitText = viewModel != null ? viewModel.dateUnitTypeResource.format(priceUnitType, Integer.valueOf(unitCount)) : null;
            // Arguments go in this order: unlock price, currency, price per unit, unit text; the
            // rent_start_info resource has to expect the same order.
            rentStartInfo = this.rentStartText.getResources().getString(org.gotrend.R.string.rent_start_info, Float.valueOf(unlockPrice), currency, Float.valueOf(priceValue), unitText);
        } else {
            infoVisibility = 0;
        }

        // Listeners are attached only on bit 3, the initial bind, because the listener objects
        // never change afterwards.
        if ((dirtyFlags & 8L) != 0L) {
            this.backButton.setOnClickListener(this.mInfoClickListener);
            this.rentButton.setOnClickListener(this.mRentClickListener);
            this.confirmButton.setOnClickListener(this.mConfirmClickListener);
        }

        if ((dirtyFlags & 14L) != 0L) {
            AppExtensionsKt.setVehicleModelImage(this.vehicleImage, vehicle);
            TextViewBindingAdapter.setText(this.vehicleNumber, number);
            this.powerProgress.setProgress(powerValue);
            this.powerProgress.setVisibility(infoVisibility);
            TextViewBindingAdapter.setText(this.vehicleInfoText, vehicleInfo);
            this.vehicleInfoText.setVisibility(infoVisibility);
            TextViewBindingAdapter.setText(this.rentStartText, rentStartInfo);
        }

        // Mask 13 covers errorVisibility, view model and initial bind, the same mask that computed
        // confirmEnabled above.
        if ((dirtyFlags & 13L) != 0L) {
            this.confirmButton.setEnabled(confirmEnabled);
        }

    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Every branch does nothing while no view model is set, so clicks before setViewModel are
        // dropped.
        StartRentViewModel viewModel;
        switch (sourceId) {
        case 1:
            viewModel = this.viewModel;
            if (viewModel != null) {
                AppExtensionsKt.emitNull(viewModel.startRentEventSource);
            }
            break;
        case 2:
            viewModel = this.viewModel;
            if (viewModel != null) {
                AppExtensionsKt.emitNull(viewModel.openRequestSource);
            }
            break;
        case 3:
            viewModel = this.viewModel;
            if (viewModel != null) {
                // Source 3 posts to confirmSource only when the list is non-null and holds an item
                // with checked set; the loop stops at the first such item and sets checkedItem to
                // null if none is found. Example: items unchecked then checked stop at the second
                // and post once; an empty list posts nothing.
                List<SubscriptionModelItem> subscriptions = (List<SubscriptionModelItem>)viewModel.subscriptionsSource.getValue();
                if (subscriptions != null) {
                    Iterator<SubscriptionModelItem> iterator = subscriptions.iterator();

                    // Confirm only when one of the subscriptions is checked
                    SubscriptionModelItem checkedItem;
                    do {
                        if (!iterator.hasNext()) {
                            checkedItem = null;
                            break;
                        }

                        checkedItem = iterator.next();
                    } while (!checkedItem.checked);

                    if (checkedItem != null) {
                        // postValue queues the update for the main thread, so it works whichever
                        // thread delivers the click.
                        viewModel.confirmSource.postValue(Unit.INSTANCE);
                    }
                }
            }
            break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 28 is the same id setViewModel passes to notifyPropertyChanged; any other id is refused
        // with false.
        if (variableId == 28) {
            setViewModel((StartRentViewModel) variable);
            return true;
        }
        return false;
    }
}
