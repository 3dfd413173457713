/*
 * Binds the two image buttons of the report category list screen to a ReportCategoryViewModel. The
 * constructor maps five views, passes the back button, container, list and title to ListBinding,
 * keeps the second button as backButton2, and creates two ClickListeners with ids 1 and 2. When
 * bit 0x2, set by invalidateAll, is present, executeBindings attaches listener 1 to backButton and
 * listener 2 to backButton2. onItemClick then uses the id to emit on categorySelectionEvent or
 * reloadEvent of the current mItemList. setItemList stores the model and sets bit 0x1, which does
 * not reattach the listeners because the handlers read mItemList at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ClickListener;
import app.report.form.category.ReportCategoryViewModel;
import app.binding.adapters.AppExtensionsKt;

import org.gotrend.R;

public class ReportListBindingImpl extends ListBinding implements ClickListener.ClickCallback {

    /**
     * Only slots 3 and 4 are found by id; slots 0 to 2, the container and both buttons, come from
     * layout tags.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.tvTitle, 3);
        viewIdToIndex.put(R.id.rvReportList, 4);
    }
    // views
    public final ImageButton backButton2;
    public final View.OnClickListener primaryClickListener;
    public final View.OnClickListener secondaryClickListener;
    // variables
    public long dirtyFlags = -1L;

    public ReportListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
    }

    private ReportListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] viewBindings) {
        // The superclass takes slots in the order 1 back button, 0 container, 4 list, 3 title.
        super(bindingComponent, root, 0, (AppCompatImageButton) viewBindings[1], (LinearLayout) viewBindings[0],
                (RecyclerView) viewBindings[4], (TextView) viewBindings[3]);
        this.backButton.setTag(null);
        backButton2 = (ImageButton) viewBindings[2];
        this.backButton2.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 are the state values that onItemClick switches on, so a new id here
        // needs a matching case there.
        primaryClickListener = new ClickListener(this, 1);
        secondaryClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == org.gotrend.BR.itemList) {
            setItemList((app.report.form.category.ReportCategoryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Both listeners are attached in the same pass, so after the first bind each button is
        // wired; a model change alone (0x1) skips this block.
        if ((dirtyFlagsLocal & 0x2L) != 0) {
            backButton.setOnClickListener(primaryClickListener);
            backButton2.setOnClickListener(secondaryClickListener);
        }
    }


    /**
     * Example: a tap on backButton fires primaryClickListener with id 1, case 1 calls this method,
     * and it emits on categorySelectionEvent.
     */
    private void itemListBindingViewModelOnClickItemCategorySelectionEventAndroidx(int androidx, View vc) {
        ReportCategoryViewModel itemListModel = mItemList;
        boolean itemListModelNotNull = (itemListModel) != (null);

        // Without a model the tap does nothing.
        if (itemListModelNotNull) {
            AppExtensionsKt.emitNull(itemListModel.categorySelectionEvent);
        }
    }
    private void itemListBindingViewModelOnClickItemReloadEventAndroidx(int androidx, View vc) {
        ReportCategoryViewModel itemListModel = mItemList;
        boolean itemListModelNotNull = (itemListModel) != (null);

        // Reached through backButton2, whose listener has id 2; a null model makes it a no-op as
        // well.
        if (itemListModelNotNull) {
            AppExtensionsKt.emitNull(itemListModel.reloadEvent);
        }
    }

    @Override
    public final void onItemClick(int state, View view) {
        // An id other than 1 or 2 matches no case and is ignored.
        switch (state) {
                case 1: {
                    itemListBindingViewModelOnClickItemCategorySelectionEventAndroidx(state, view);
                    break;
                }
                case 2: {
                    itemListBindingViewModelOnClickItemReloadEventAndroidx(state, view);
                    break;
                }
        }
    }

    @Override
    public void setItemList(ReportCategoryViewModel itemList) {
        this.mItemList = itemList;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }
}
