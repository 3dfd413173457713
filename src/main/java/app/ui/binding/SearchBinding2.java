/*
 * Binds a country code search screen to a CountryCodeViewModel. The search field is two-way bound
 * to searchText: executeBindings writes the LiveData into the field, and searchTextListener writes
 * edits back. The clear and filter buttons follow hasSearchText and the negated loading state.
 * Three ClickListener objects route taps through onItemClick. Changes arrive as bits in
 * mDirtyFlags from onFieldChange, setViewModel or invalidateAll. executeBindings snapshots and
 * clears those bits and applies only the blocks whose masks match.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;

import org.gotrend.R;

import app.binding.adapters.AppExtensionsKt;
import app.listener.ClickListener;
import app.registration.countrycode.CountryCodeViewModel;

public class SearchBinding2 extends SearchBindingBase implements ClickListener.ClickCallback {

    /**
     * This layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 5 to 10 are plain views found by id. Slots 0 to 4 are the root and the views with
        // binding expressions, whose tags the constructor clears.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put((int) R.id.toolbarContainer, 5);
        sViewsWithIds.put((int) R.id.titleContainer, 6);
        sViewsWithIds.put((int) R.id.tvTitle, 7);
        sViewsWithIds.put((int) R.id.vSeparator, 8);
        sViewsWithIds.put((int) R.id.rvCountries, 9);
        sViewsWithIds.put((int) R.id.ivWheel, 10);
    }

    /**
     * Bits: 1 hasSearchText, 2 searchText, 4 loadingState (local fields 0 to 2), 8 view model, 16
     * full rebind from invalidateAll(). Masks combine them, e.g. 25 = 16 | 8 | 1.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener onToggleClick;
    public final View.OnClickListener onBackClick;
    public final View.OnClickListener onClearClick;

    public SearchBinding2(DataBindingComponent _bindingComponent, View root) {
        // 11 slots cover indexes 0 to 10.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private SearchBinding2(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives one observer slot each for hasSearchText, searchText and
        // loadingState. The cast order must match SearchBindingBase's constructor, which is how
        // each slot reaches its named field.
        super(_bindingComponent, root, 3, (AppCompatEditText) bindings[3], (AppCompatImageButton) bindings[1], (AppCompatImageButton) bindings[4], (AppCompatImageButton) bindings[2], (LottieAnimationView) bindings[10], (ConstraintLayout) bindings[0], (RecyclerView) bindings[9], (ConstraintLayout) bindings[6], (FrameLayout) bindings[5], (TextView) bindings[7], (View) bindings[8]);
        // Clears the binding tags that mapBindings used to find these views.
        this.etSearch.setTag((Object) null);
        this.btnBack.setTag((Object) null);
        this.btnClear.setTag((Object) null);
        this.btnFilter.setTag((Object) null);
        this.clRoot.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // onItemClick switches on these ids. In executeBindings(), btnBack gets id 1, btnClear gets id 3 and
        // btnFilter gets id 2.
        this.onToggleClick = new ClickListener(this, 1);
        this.onBackClick = new ClickListener(this, 3);
        this.onClearClick = new ClickListener(this, 2);
        // Replaces the -1 initial value of mDirtyFlags and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 16 is set, but every mask in executeBindings() includes 16, so the next pass runs every
            // block.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 must match the indexes used in executeBindings() for hasSearchText,
        // searchText and loadingState. Only fieldId 0 marks the binding dirty; any other fieldId
        // or local field is ignored.
        if (localFieldId == 0) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId == 1) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (localFieldId != 2) {
            return false;
        } else {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public void setViewModel(CountryCodeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 is part of masks 25, 26 and 28, so all three LiveData observers move to the
            // new view model on the next pass.
            this.mDirtyFlags |= 8;
        }
        // 28 is the same id setVariable accepts, keeping both entry points consistent.
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 28) {
            setViewModel((CountryCodeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String searchTextValue;
        boolean visibilityTemp;
        boolean visibilityTemp2;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change flagged during the pass
            // schedules another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CountryCodeViewModel data = this.mViewModel;
        if ((31 & dirtyFlags) != 0) {
            // Example: if only searchText changed, dirtyFlags is 2. Then 2 & 25 = 0, so
            // hasSearchText is not re-read and btnClear is left alone, while 2 & 26 = 2 rewrites
            // the text.
            if ((dirtyFlags & 25) != 0) {
                LiveData<Boolean> data2 = data != null ? data.getHasSearchText() : null;
                updateLiveDataRegistration(0, data2);
                // safeUnbox maps a null value to false.
                visibilityTemp2 = ViewDataBinding.safeUnbox(data2 != null ? data2.getValue() : null);
            } else {
                visibilityTemp2 = false;
            }
            if ((dirtyFlags & 26) != 0) {
                LiveData<String> data3 = data != null ? data.getSearchText() : null;
                updateLiveDataRegistration(1, data3);
                if (data3 != null) {
                    searchTextValue = (String) data3.getValue();
                } else {
                    searchTextValue = null;
                }
            } else {
                searchTextValue = null;
            }
            if ((28 & dirtyFlags) != 0) {
                LiveData<Boolean> data4 = data != null ? data.getLoadingState() : null;
                updateLiveDataRegistration(2, data4);
                // The loading value is negated. true gives false (hidden), while false or null
                // gives true, so the filter button shows whenever loading is not true.
                visibilityTemp = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(data4 != null ? data4.getValue() : null));
            } else {
                visibilityTemp = false;
            }
        } else {
            searchTextValue = null;
            visibilityTemp = false;
            visibilityTemp2 = false;
        }
        if ((dirtyFlags & 26) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text has not changed,
            // so a value that came from searchTextListener does not loop back into the field.
            TextViewBindingAdapter.setText(this.etSearch, searchTextValue);
        }
        // Bit 16 is set only by invalidateAll(), so listeners are attached on the initial bind and
        // not again on setViewModel.
        if ((16 & dirtyFlags) != 0) {
            // The watcher calls searchTextListener after each edit, which pushes the typed text
            // into searchText.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, this.searchTextListener);
            this.btnBack.setOnClickListener(this.onToggleClick);
            this.btnClear.setOnClickListener(this.onBackClick);
            this.btnFilter.setOnClickListener(this.onClearClick);
        }
        if ((25 & dirtyFlags) != 0) {
            // btnClear follows hasSearchText, and a null value counts as false.
            AppExtensionsKt.bindAnimatedVisibility(this.btnClear, visibilityTemp2);
        }
        if ((dirtyFlags & 28) != 0) {
            AppExtensionsKt.bindAnimatedVisibility(this.btnFilter, visibilityTemp);
        }
    }

    /**
     * Does nothing when there is no view model or its searchText LiveData is null. It uses
     * setValue, so the update is applied at once on the thread that runs the text watcher.
     */
    public InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String searchTextValue = TextViewBindingAdapter.getTextString(SearchBinding2.this.etSearch);
            CountryCodeViewModel data = SearchBinding2.this.mViewModel;
            boolean canUpdate = true;
            if (!(data != null)) {
                return;
            }
            if (data.getSearchText() == null) {
                canUpdate = false;
            }
            if (canUpdate) {
                data.getSearchText().setValue(searchTextValue);
            }
        }
    };

    /**
     * A null view model makes every id a no-op. Id 3 posts an empty string to searchText, id 2
     * posts TRUE to isLoading, and id 1 toggles as shown below.
     */
    @Override
    public final void onItemClick(int clickedId, View clickView) {
        if (clickedId != 1) {
            int step = 0;
            if (clickedId != 2) {
                if (clickedId == 3) {
                    CountryCodeViewModel viewModel2 = this.mViewModel;
                    if (viewModel2 != null ? true : step != 0) {
                        viewModel2.getSearchText().postValue("");
                    }
                }
            } else {
                CountryCodeViewModel viewModel3 = this.mViewModel;
                if (viewModel3 != null ? true : step != 0) {
                    viewModel3.isLoading().postValue(Boolean.TRUE);
                }
            }
        } else {
            CountryCodeViewModel viewModel4 = this.mViewModel;
            if (viewModel4 != null) {
                Boolean value = (Boolean) viewModel4.getLoadingState().getValue();
                // A null loading state is treated as false.
                if (value == null) {
                    value = Boolean.FALSE;
                }
                Intrinsics.checkNotNullExpressionValue(value, "this.searchVisible.value ?: false");
                boolean isSearchVisible = value.booleanValue();
                // While loading is true, id 1 clears the search text and posts FALSE to isLoading.
                // Otherwise it emits on itemsSource.
                if (isSearchVisible) {
                    viewModel4.getSearchText().postValue("");
                    viewModel4.isLoading().postValue(Boolean.FALSE);
                    return;
                }
                AppExtensionsKt.emitNull(viewModel4.getItemsSource());
            }
        }
    }
}
