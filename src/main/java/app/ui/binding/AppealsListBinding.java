/*
 * Binds the appeals screen to an AppealsViewModel. It maps the inflated layout's views, shows or
 * hides the empty-list text from the appeals LiveData, and routes the add button's clicks back to
 * the view model. Changes arrive through setViewModel, onFieldChange and invalidateAll, each of
 * which sets a bit in dirtyFlags and asks for a rebind. executeBindings later reads and clears
 * those bits under the same lock and applies only the view updates their bits call for.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.AppExtensionsKt;
import app.listener.ClickListener;
import app.appeals.AppealsViewModel;

import by.solrivo.domain.models.AppealModel;

import java.util.List;

import org.gotrend.R;

public class AppealsListBinding extends AppealsBinding implements ClickListener.ClickCallback {

    /**
     * Maps the ids of views without binding tags to their slots in the bindings array, so
     * mapBindings places the title container, title and list at indexes 3, 4 and 5.
     */
    public static final SparseIntArray sparseIds;

    /**
     * Bit 1 means the appeals LiveData changed, bit 2 a new view model and bit 4 a full
     * invalidation; the starting -1 is replaced by 4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public final TextView emptyText;

    public final View.OnClickListener addClickListener;

    static {
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.titleContainer, 3);
        sparseIds.put(R.id.tvTitle, 4);
        sparseIds.put(R.id.rvAppealsList, 5);
    }

    public AppealsListBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 to 2 come from tagged views, 3 to 5 from the ids in sparseIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sparseIds));
    }

    private AppealsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatImageButton) bindings[1],
                ((ConstraintLayout) bindings[0]),
                ((RecyclerView) bindings[5]),
                ((ConstraintLayout) bindings[3]),
                ((TextView) bindings[4])
        );
        // Clears the binding tag that mapBindings matched on for this view.
        this.addButton.setTag(null);
        this.emptyText = (TextView) bindings[2];
        this.emptyText.setTag(null);
        this.container.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        root.setTag(R.id.dataBinding, this);
        // Id 1 is passed back to onItemClick; this screen has a single clickable view, so the id
        // is not checked there.
        this.addClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change flagged while the views are
        // being updated sets new bits and triggers another pass instead of being lost.
        long decision;
        synchronized (this) {
            decision = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        List<AppealModel> appeals = null;
        AppealsViewModel viewModel = this.viewModel;

        long viewVisibility = 0L;
        // Mask 7 covers all three bits, so any of them re-reads the list; for example setViewModel
        // alone gives 2 & 7 = 2.
        long decision_row_1 = decision & 7L;
        if(decision_row_1 != 0L)
        {
            LiveData<List<AppealModel>> liveDataAppeals = null;
            if (viewModel != null)
                liveDataAppeals = viewModel.appeals;

            // Points slot 0 at this LiveData, or at nothing when it is null, so later changes come
            // back through onFieldChange with localFieldId 0.
            updateLiveDataRegistration(0, liveDataAppeals);//appeals

            if(liveDataAppeals != null)
                appeals = liveDataAppeals.getValue();//appeals

            // A null list counts as not empty, so the empty text stays hidden (8) until the
            // LiveData holds an actual empty list.
            boolean emptyAppeals = false;
            if(appeals !=null)
                emptyAppeals = appeals.isEmpty();


            decision |= (decision_row_1 != 0L) ?
                    (emptyAppeals)
                            ? 16L
                            : 8L
                    : 0L;

            // the empty-list message is shown only when the list is empty
            viewVisibility = (emptyAppeals)
                    ? 0
                    : 8;
        }

        // Bit 4 is set only by invalidateAll, so the click listener is attached after construction
        // or a full invalidation rather than on every list change.
        if ((4L & decision) != 0L) {
            this.addButton.setOnClickListener(this.addClickListener);
        }
        if ((decision & 7L) != 0L) {
            this.emptyText.setVisibility((int) viewVisibility);
        }
    }

    @Override
    public final void onItemClick(int index, View view) {
        AppealsViewModel viewModel = this.viewModel;
        boolean decision = (viewModel != null);
        if (decision) {
            AppExtensionsKt.emitNull(viewModel.mutableItems);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, telling the caller the variable does not belong to
        // this layout.
        if (variableId == org.gotrend.BR.viewModel) {
            setViewModel((app.appeals.AppealsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the appeals LiveData, is observed here.
        if (localFieldId != 0) {
            return false;
        }
        LiveData appealsData = (LiveData) object;
        // Only field id 0 marks the flags dirty; any other id returns false and causes no rebind.
        boolean decision = (fieldId == 0);
        if(decision)
        {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
        }
        return decision;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, dropping earlier bits; bit 4 alone still passes mask 7,
            // so the next pass redoes every view.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(AppealsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 passes mask 7 in executeBindings, so the new model's appeals LiveData is
            // registered in slot 0 and read.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }
}
