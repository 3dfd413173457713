/*
 * Binds an events list screen to its view model and tracks what changed in a bit mask that
 * executeBindings turns into view updates. Bit 1 marks a change in the model's events LiveData,
 * reported through onFieldChange. Bit 2 marks a new model from setModel or setVariable, and bit 4
 * a full refresh from invalidateAll. executeBindings re-registers the observer on the current
 * events LiveData and shows emptyLabel only for an empty list. On a full refresh it also attaches
 * the add-button listener, whose clicks reach onItemClick and emit on the model's navigation
 * trigger.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.AppExtensionsKt;
import app.listener.ClickListener;
import app.events.coroutines.EventsListViewModel;

import by.solrivo.domain.models.EventModel;

import java.util.List;

import org.gotrend.R;

public class EventsBinding extends RecyclerListBinding implements ClickListener.ClickCallback {

    /**
     * Ids with no binding expression get fixed slots 3 to 5 of the array mapBindings fills; slots
     * 0 to 2 come from the layout's binding tags.
     */
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.titleContainer, 3);
        viewIndexMap.put(R.id.tvTitle, 4);
        viewIndexMap.put(R.id.rvEventsList, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 4 before the
     * first pass.
     */
    public long dirtyFlags = -1;
    public final TextView emptyLabel;
    public final View.OnClickListener clickListener;

    public EventsBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIndexMap));
    }

    private EventsBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1,
                (AppCompatImageButton) bindings[1], (ConstraintLayout) bindings[0],
                (RecyclerView) bindings[5], (ConstraintLayout) bindings[3], (TextView) bindings[4]);

        this.addButton.setTag(null);
        this.emptyLabel = (TextView) bindings[2];
        this.emptyLabel.setTag(null);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Id 1 is what onItemClick receives for a tap on addButton; the listener is attached to
        // the button only in executeBindings.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone satisfies both masks in executeBindings, 7 and 4, so a full refresh
            // rebinds the label and attaches the click listener.
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                LiveData<List<EventModel>> modelEvents = (LiveData<List<EventModel>>) object;
                // Only field id 0 from slot 0 sets bit 1 and asks for a rebind; any other id or
                // slot returns false and changes nothing.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void setModel(EventsListViewModel Model) {
        this.dataModel = Model;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(28);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int itemId, View view) {


        final EventsListViewModel dataModel = this.dataModel;
        boolean dataModelDataModel = false;


        // A tap before any model is set does nothing, because the trigger is read from the model.
        dataModelDataModel = (dataModel != null);
        if (dataModelDataModel) {



            AppExtensionsKt.emitNull(dataModel.navigationTrigger);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 28) {
            setModel((EventsListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change arriving during this pass
            // sets fresh bits and is bound in the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EventsListViewModel dataModel = this.dataModel;
        int dataModelEventsIsEmptyViewGONEViewVISIBLE = 0;
        boolean dataModelEventsIsEmpty = false;
        List<EventModel> dataModelEvents = null;
        LiveData<List<EventModel>> dataModelEvents1 = null;

        if ((dirtyFlags & 7) != 0) {





            if (dataModel != null) {
                dataModelEvents1 = dataModel.events;
            }
            // Registering on every matching pass moves the observer to the current model's
            // LiveData; with no model the slot is registered with null.
            this.updateLiveDataRegistration(0, dataModelEvents1);

            if (dataModelEvents1 != null) {
                dataModelEvents = dataModelEvents1.getValue();
            }


            // A null list leaves isEmpty false, so a missing value hides emptyLabel just like a
            // list of three events does, while an empty list shows it.
            if (dataModelEvents != null) {
                dataModelEventsIsEmpty = dataModelEvents.isEmpty();
            }
            if((dirtyFlags & 7) != 0) {
                if(dataModelEventsIsEmpty) {
                    dirtyFlags |= 16;
                }
                else {
                    dirtyFlags |= 8;
                }
            }


            dataModelEventsIsEmptyViewGONEViewVISIBLE = ((dataModelEventsIsEmpty) ? (View.VISIBLE) : (View.GONE));
        }

        // Only a full refresh attaches the listener, so a new model or new events keep the same
        // listener object.
        if ((dirtyFlags & 4) != 0) {


            this.addButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 7) != 0) {


            this.emptyLabel.setVisibility(dataModelEventsIsEmptyViewGONEViewVISIBLE);
        }
    }
}
