/*
 * Binds a report form layout to a ReportFormViewModel: the selected category's icon and name, an
 * action button enabled by the model's observed readyState, and two click handlers. State flows
 * through mDirtyFlags. setViewModel, invalidateAll and LiveData change notifications set bits and
 * request a rebind. executeBindings then consumes the bits and refreshes only the views they
 * affect. Clicks reach onItemClick through ClickListener instances created with fixed source ids,
 * and they read the view model at click time, so a click before setViewModel does nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LiveData;

import app.binding.adapters.AppExtensionsKt;
import app.listener.ClickListener;
import app.report.form3.ReportFormViewModel;
import app.report.form3.SendReportCoroutineKt;
import by.solrivo.domain.models.ReportCategoryModel;
import by.solrivo.domain.models.ReportModel;
import by.solrivo.ui.views.TextInputEditTextBackEvent;

import org.gotrend.R;

public class CooperationReportBinding extends InputBaseBinding implements ClickListener.ClickCallback {

    /**
     * Maps view ids to binding-array slots for views that carry an id but no bound expression;
     * slots 5 to 7 match the casts in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seporator, 5);
        sViewsWithIds.put(R.id.titleContainer, 6);
        sViewsWithIds.put(R.id.cooperationDescription, 7);
    }

    public final View.OnClickListener mCallback1;

    public final View.OnClickListener mCallback2;

    public long mDirtyFlags;

    public CooperationReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 8 passed to mapBindings is the array size, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CooperationReportBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields: the readyState LiveData, registered at
        // index 0 in executeBindings.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (TextInputEditTextBackEvent) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        // Clears the layout tags on the bound views once mapBindings has used them to find those
        // views.
        this.actionButton.setTag(null);
        this.clearButton.setTag(null);
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.errorText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Replaces the -1 set above with only bit 4, which every section of executeBindings treats
        // as "rebind everything".
        invalidateAll();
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
            // Bit 4 means a full rebind: masks 7 and 6 both include it, and the click listeners
            // are attached only when it is set.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == org.gotrend.BR.viewModel) {
            setViewModel((ReportFormViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the readyState LiveData; only a whole-value change (fieldId 0) marks
        // bit 1, and returning true reports that a rebind is needed.
        switch (localFieldId) {
            case 0:
                // viewModel.readyState changed
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void setViewModel(ReportFormViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 marks a replaced view model, which re-reads both readyState and the selected
            // category.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelReadyStateGet = false;
        java.lang.String viewModelSelectedCategoryIconUrl = null;
        java.lang.String viewModelSelectedCategoryName = null;
        app.report.form3.ReportFormViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelReadyState = null;
        ReportCategoryModel viewModelSelectedCategory = null;

        // Mask 7 covers bit 1 (readyState changed), bit 2 (new view model) and bit 4 (all); the
        // registration below moves the observer to the current model's LiveData.
        if ((dirtyFlags & 7) != 0) {

                if (viewModel != null) {
                    // read viewModel.readyState
                    viewModelReadyState = viewModel.readyState;
                }
                updateLiveDataRegistration(0, viewModelReadyState);

                // safeUnbox turns a null value into false, so the button stays disabled until
                // readyState holds true.
                if (viewModelReadyState != null) {
                    // read viewModel.readyState.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelReadyStateGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadyState.getValue());
                }
        }
        // Mask 6 leaves out bit 1, so a readyState change alone skips the category views: 1 & 6 is
        // 0. A null model or category leaves both the icon URL and the name null.
        if ((dirtyFlags & 6) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedCategory
                    viewModelSelectedCategory = viewModel.selectedCategory;
                }

                if (viewModelSelectedCategory != null) {
                    // read viewModel.selectedCategory.iconUrl
                    viewModelSelectedCategoryIconUrl = viewModelSelectedCategory.getIconUrl();
                    // read viewModel.selectedCategory.name
                    viewModelSelectedCategoryName = viewModelSelectedCategory.getName();
                }
        }
        if ((dirtyFlags & 7) != 0) {

            this.actionButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelReadyStateGet);
        }
        // Attached only on a full rebind; a model swap needs no new listener because onItemClick
        // reads this.viewModel when clicked.
        if ((dirtyFlags & 4) != 0) {

            this.actionButton.setOnClickListener(mCallback2);
            this.clearButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 6) != 0) {

            app.binding.adapters.AppExtensionsKt.loadImageUrl(this.iconView, viewModelSelectedCategoryIconUrl);
            // The category name goes into errorText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, viewModelSelectedCategoryName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            // Clear button: when a view model is set, emits on its actionEvent through emitNull.
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.report.form3.ReportFormViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.actionEvent
                    AppExtensionsKt.emitNull(viewModel.actionEvent);
                }
                break;
            }
            // Action button: takes the current storedReport value, which may be null if the
            // LiveData holds none, and starts sendReport in the view model's scope, so the work is
            // cancelled with that view model rather than with this view.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.storedReport != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel.storedReport.getValue()
                ReportModel viewModelStoredReportGetValue = null;
                // viewModel
                app.report.form3.ReportFormViewModel viewModel = this.viewModel;
                // viewModel.storedReport
                LiveData<ReportModel> viewModelStoredReport = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.storedReport
                    viewModelStoredReport = viewModel.storedReport;

                    viewModelJavaLangObjectNull1 = (viewModelStoredReport) != (null);
                    if (viewModelJavaLangObjectNull1) {

                        viewModelStoredReportGetValue = viewModelStoredReport.getValue();

                        // start sending the stored report
                        ReportModel report = viewModelStoredReportGetValue;
                        // Called from Java, so every launch argument is passed explicitly: the
                        // empty context and the default start mode.
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                (scope, continuation) -> SendReportCoroutineKt.sendReport(viewModel, viewModel, report, continuation));
                    }
                }
                break;
            }
        }
    }
}
