/*
 * Binds an EventDetailsViewModel's eventModelState into an event screen: image, title, description
 * and a formatted publish date, plus a back button whose clicks call emitNull on the view model's
 * openEvent. The view model arrives through setEvent, setViewModel or setVariable with id 28, and
 * each ends in setEvent, which marks the event bit and asks for a rebind. executeBindings reads
 * the state fields into locals and writes them to the views in one pass. Nothing is observed, so
 * later changes inside the state show only after another setEvent or invalidateAll.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.adapters.AppExtensionsKt;
import app.listener.ClickListener;
import app.events.details.EventDetailsViewModel;

import by.solrivo.domain.models.EventModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EventItemBinding extends ToolbarBinding implements ClickListener.ClickCallback {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Title container and title view take slots 6 and 7; slots 0 to 5 come from layout tags.
        sViewsWithIds.put(org.gotrend.R.id.titleContainer, 6);
        sViewsWithIds.put(org.gotrend.R.id.tvTitle, 7);
    }
    // views
    public final androidx.appcompat.widget.AppCompatTextView dateView;
    public final android.widget.TextView descriptionView;
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    // listeners
    public final android.view.View.OnClickListener clickListener;

    public EventItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover the six tagged views plus the two found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private EventItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are declared, matching onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                );
        this.imageView.setTag(null);
        this.backButton.setTag(null);
        this.dateView = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.dateView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[5];
        this.descriptionView.setTag(null);
        this.rootLayout.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.titleView.setTag(null);
        root.setTag(org.gotrend.R.id.dataBinding, this);
        // onItemClick has a single action and does not look at the index given here.
        this.clickListener = new ClickListener(this, 1);
        // invalidateAll leaves only the all bit, 0x2, which is inside the 0x3 mask, so the first
        // pass fills every view and attaches the back listener.
        invalidateAll();
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int index, android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        EventDetailsViewModel viewModel = this.viewModel;

        // The view model is read at click time; with none set the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            AppExtensionsKt.emitNull(viewModel.openEvent);
        }
    }

    @Override
    public void setViewModel(EventDetailsViewModel viewModel) {
        // Delegates so that all three entry points share the same flag, notify and rebind steps.
        setEvent(viewModel);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 28) {
            setEvent((EventDetailsViewModel) variable);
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
        // localize variables for thread safety
        // viewModel
        EventDetailsViewModel viewModel = this.viewModel;
        // viewModel.eventModelState
        EventModel viewModelEventModelState = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.eventModelState.imageUrl
        java.lang.String viewModelEventModelStateGetImageUrl = null;
        // viewModel.eventModelState.title
        java.lang.String viewModelEventModelStateGetTitle = null;
        // viewModel.eventModelState.publishTime
        Date viewModelEventModelStatePublishTim = null;
        // formatted publish time
        java.lang.String viewModelEventModelStatePublish = null;
        // viewModel.eventModelState.description
        java.lang.String viewModelEventModelStateDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // For example, with a view model whose state is null, every string stays null and
                // the date becomes an empty string.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelEventModelState = viewModel.eventModelState;
                }

                if (viewModelEventModelState != null) {
                    // read viewModel.eventModelState.imageUrl
                    viewModelEventModelStateGetImageUrl = viewModelEventModelState.getImageUrl();
                    // read viewModel.eventModelState.title
                    viewModelEventModelStateGetTitle = viewModelEventModelState.getTitle();
                    // read viewModel.eventModelState.publishTime
                    viewModelEventModelStatePublishTim = viewModelEventModelState.getPublishTime();
                    // read viewModel.eventModelState.description
                    viewModelEventModelStateDescription = viewModelEventModelState.getDescription();
                }
                // With no view model the date stays null rather than empty, so the date view
                // receives null like the other views.
                if (viewModelJavaLangObjectNull) {
                    // publish time as "dd MMMM yyyy", empty when missing
                    if (viewModelEventModelStatePublishTim != null) {
                        Locale locale = Locale.getDefault();
                        // A new formatter per pass uses the current default locale; dd gives a
                        // two-digit day and MMMM the full month name in that locale, so day 5
                        // shows as 05.
                        SimpleDateFormat format = new SimpleDateFormat("dd MMMM yyyy", locale);
                        viewModelEventModelStatePublish = format.format(viewModelEventModelStatePublishTim);
                    } else {
                        viewModelEventModelStatePublish = "";
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The image URL is passed to loadImageUrl even when it is null.
            AppExtensionsKt.loadImageUrl(this.imageView, viewModelEventModelStateGetImageUrl);
            TextViewBindingAdapter.setText(this.dateView, viewModelEventModelStatePublish);
            TextViewBindingAdapter.setText(this.descriptionView, viewModelEventModelStateDescription);
            TextViewBindingAdapter.setText(this.titleView, viewModelEventModelStateGetTitle);
        }
        // The back listener depends on no variable, so only the all bit attaches it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(this.clickListener);
        }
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
                // Assigning the all bit is enough since 0x2 falls inside both masks that
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setEvent(EventDetailsViewModel Event) {
        this.viewModel = Event;
        synchronized(this) {
            // The event bit, 0x1, is inside the 0x3 mask, so the next pass re-reads every state
            // field but leaves the back listener alone.
            mDirtyFlags |= 0x1L;
        }
        // Notifies id 28, the same id setVariable accepts.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): all
    flag mapping end*/
}
