/*
 * Binds a report form screen to a ReportFormViewModel. The view model's five LiveData fields
 * (hasImages, storedReport, descriptionRequired, hasTypes, anyRequired) and its plain category
 * field drive the text, icon, visibility and clickability of the form's views, and six click
 * listeners route taps back to the view model. Setting the view model, or a change in one of those
 * LiveData fields, sets bits in mDirtyFlags and requests a rebind. executeBindings then recomputes
 * and applies only the groups whose bits are set. onItemClick turns each tapped view into an event
 * or a report send on the view model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.AppExtensionsKt;
import app.listener.ClickListener;
import app.report.form2.ReportFormViewModel;
import app.report.form2.SendReportCoroutineKt;

import by.solrivo.domain.models.ReportCategoryModel;
import by.solrivo.domain.models.ReportModel;
import by.solrivo.ui.views.TextInputEditTextBackEvent;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.gotrend.R;

public class ReportDetailBinding extends SearchBinding implements ClickListener.ClickCallback {

    /**
     * Views that have ids but no binding expressions, placed in slots 20-23 of the 24-slot array
     * that mapBindings returns; the constructor passes those slots to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener addressClickListener;
    public final TextView addressText;
    public final LinearLayout addressContainer;
    public final TextView bikeNumberTitle;
    public final LinearLayout bikeNumberContainer;
    public final ImageView photoView;
    public final TextView photoTitle;
    public final TextView numberTitle;
    public final TextInputLayout numberInput;
    public final TextView photoLabel;
    public final LinearLayout photoContainer;
    public final LinearLayout iconContainer;
    public final TextView numberText;
    public final LinearLayout categoryContainer;
    public final LinearLayout optionalContainer;
    public final View.OnClickListener bikeNumberClickListener;
    public final View.OnClickListener photoClickListener;
    public final View.OnClickListener cameraClickListener;
    public final View.OnClickListener galleryClickListener;
    public final View.OnClickListener submitClickListener;

    // Bits 0x1-0x10: observed live data fields 0-4, 0x20: view model, 0x40: initial binding
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seporator, 20);
        sViewsWithIds.put(R.id.titleContainer, 21);
        sViewsWithIds.put(R.id.complaintsPhotoList, 22);
        sViewsWithIds.put(R.id.reportDescription, 23);
    }

    /**
     * Delegates to the private constructor so the array from mapBindings is computed once and can
     * feed both the super(...) call and the field assignments, since Java allows no statement
     * before super(...).
     */
    public ReportDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                24,
                null,
                ReportDetailBinding.sViewsWithIds));
    }

    /**
     * The 5 passed to super sizes the observed-field slots 0-4 that updateLiveDataRegistration and
     * onFieldChange use.
     */
    private ReportDetailBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        super(bindingComponent, view, 5,
                (AppCompatButton) objs[19],
                (RecyclerView) objs[22],
                (RecyclerView) objs[16],
                (AppCompatImageButton) objs[1],
                (AppCompatImageView) objs[2],
                (TextInputEditTextBackEvent) objs[23],
                (ConstraintLayout) objs[0],
                (View) objs[20],
                (ConstraintLayout) objs[21],
                (TextView) objs[3]);

        // Each mapped view's tag is cleared once the view has been taken from the array.
        this.bikeNumberButton.setTag(null);

        this.categoryIcon.setTag(null);

        this.submitButton.setTag(null);

        this.photoIcon.setTag(null);

        this.addressText = (TextView) objs[10];
        this.addressText.setTag(null);

        this.addressContainer = (LinearLayout) objs[11];
        this.addressContainer.setTag(null);

        this.bikeNumberTitle = (TextView) objs[12];
        this.bikeNumberTitle.setTag(null);

        this.bikeNumberContainer = (LinearLayout) objs[13];
        this.bikeNumberContainer.setTag(null);

        this.photoView = (ImageView) objs[14];
        this.photoView.setTag(null);

        this.photoTitle = (TextView) objs[15];
        this.photoTitle.setTag(null);

        this.numberTitle = (TextView) objs[17];
        this.numberTitle.setTag(null);

        this.numberInput = (TextInputLayout) objs[18];
        this.numberInput.setTag(null);

        this.photoLabel = (TextView) objs[4];
        this.photoLabel.setTag(null);

        this.photoContainer = (LinearLayout) objs[5];
        this.photoContainer.setTag(null);

        this.iconContainer = (LinearLayout) objs[6];
        this.iconContainer.setTag(null);

        this.numberText = (TextView) objs[7];
        this.numberText.setTag(null);

        this.categoryContainer = (LinearLayout) objs[8];
        this.categoryContainer.setTag(null);

        this.optionalContainer = (LinearLayout) objs[9];
        this.optionalContainer.setTag(null);

        this.rootLayout.setTag(null);

        this.categoryNameText.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding, so code that holds only the
        // view can find the binding.
        view.setTag(R.id.dataBinding, this);

        // The numbers are the source ids that onItemClick switches on. Judging by where
        // executeBindings attaches each listener: 1 is the submit button, 2 the photo container, 3
        // the category container, 4 the address container, 5 the photo view and 6 the bike number
        // button.
        this.addressClickListener = new ClickListener(this, 4);
        this.bikeNumberClickListener = new ClickListener(this, 6);
        this.photoClickListener = new ClickListener(this, 5);
        this.submitClickListener = new ClickListener(this, 1);
        this.cameraClickListener = new ClickListener(this, 2);
        this.galleryClickListener = new ClickListener(this, 3);
        // Sets only the 0x40 bit, which every group mask includes, so the first pass computes and
        // applies every view and attaches the click listeners.
        this.invalidateAll();
    }

    /**
     * Flags are read and cleared under the lock, so a change that arrives mid-pass sets bits for
     * the next pass instead of being lost. Each group has its own mask, and every mask includes
     * 0x20 (view model) and 0x40 (full invalidation). A group's values are computed only when its
     * mask matches, and its views are updated under that same mask, so the 0 and null defaults in
     * the else branches are never applied to views.
     */
    @Override
    public void executeBindings() {
        long flags;

        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ReportFormViewModel model = this.viewModel;
        String reportModelAddress;
        String reportCategoryName;
        int photoContainerVisibility;
        int photoTitleVisibility;
        boolean addressEnabled;
        int reportFlags;
        String reportModelNumber;
        int titleVisibility;
        int numberContainerVisibility;
        int photoLabelVisibility;
        int addressContainerVisibility;
        int categoryContainerVisibility;
        String iconUrl;

        if ((flags & 0x7FL) != 0L) {
            // Group 0x61: hasImages (bit 0x1), plus the view model and full invalidation bits.
            long flag = 0x61L & flags;

            if (flag != 0L) {
                LiveData<Boolean> hasImagesLive = model != null ? model.hasImages : null;
                // Registers slot 0 on the current view model's hasImages, so a later change
                // arrives at onFieldChange as local field 0; with no view model the slot observes
                // nothing.
                this.updateLiveDataRegistration(0, hasImagesLive);

                // safeUnbox turns a missing value into false, so a null view model, a null
                // LiveData and an unset value all count as no images.
                boolean switchGalleryPickerVisibility = safeUnbox(
                        hasImagesLive != null ? hasImagesLive.getValue() : null);

                if (flag != 0L) {
                    flags |= switchGalleryPickerVisibility ?
                            0x10000L | 0x40000L :
                            0x8000L | 0x20000L;
                }

                // 8 and 0 are View.GONE and View.VISIBLE. Example: hasImages true hides
                // bikeNumberTitle, shows bikeNumberContainer and makes the address container
                // neither focusable nor clickable; false gives the reverse.
                reportFlags = switchGalleryPickerVisibility ? 8 : 0;
                numberContainerVisibility = switchGalleryPickerVisibility ? 0 : 8;
                addressEnabled = safeUnbox(!switchGalleryPickerVisibility);
            } else {
                addressEnabled = false;
                reportFlags = 0;
                numberContainerVisibility = 0;
            }

            // Group 0x62: storedReport (bit 0x2). A null view model, LiveData or report leaves
            // address and number null, and the null texts are still applied, which clears both
            // text views.
            if ((0x62L & flags) != 0L) {
                LiveData<ReportModel> storedReportLive = model != null ? model.storedReport : null;
                this.updateLiveDataRegistration(1, storedReportLive);
                ReportModel reportModel = storedReportLive != null ? storedReportLive.getValue() : null;

                if (reportModel != null) {
                    reportModelAddress = reportModel.getAddress();
                    reportModelNumber = reportModel.getNumber();
                } else {
                    reportModelNumber = null;
                    reportModelAddress = null;
                }
            } else {
                reportModelNumber = null;
                reportModelAddress = null;
            }

            // Group 0x64: descriptionRequired (bit 0x4); true shows numberTitle and numberInput,
            // while false or unset hides both with GONE.
            flag = 0x64L & flags;
            if (flag != 0L) {
                LiveData<Boolean> descriptionRequiredLive = model != null ? model.descriptionRequired : null;
                this.updateLiveDataRegistration(2, descriptionRequiredLive);
                boolean descriptionRequired = safeUnbox(
                        descriptionRequiredLive != null ? descriptionRequiredLive.getValue() : null);

                if (flag != 0L) {
                    flags |= descriptionRequired ?
                            0x1000L :
                            0x800L;
                }

                if (!descriptionRequired) {
                    titleVisibility = 8;
                } else {
                    titleVisibility = 0;
                }
            } else {
                titleVisibility = 0;
            }

            // Group 0x60 has no LiveData bit: category is read as a plain field, so a new category
            // reaches the views only after setViewModel or invalidateAll.
            flag = 0x60L & flags;
            if (flag != 0L) {
                ReportCategoryModel reportCategory = model != null ? model.category : null;
                boolean bikeNumberRequired;
                boolean photoRequired;
                boolean addressRequired;

                // A null category counts as nothing required: the three containers below become
                // GONE, and the icon URL and the name are null.
                if (reportCategory != null) {
                    bikeNumberRequired = reportCategory.getBikeNumberRequired();
                    photoRequired = reportCategory.getPhotoRequired();
                    iconUrl = reportCategory.getIconUrl();
                    addressRequired = reportCategory.getAddressRequired();
                    reportCategoryName = reportCategory.getName();
                } else {
                    reportCategoryName = null;
                    bikeNumberRequired = false;
                    photoRequired = false;
                    iconUrl = null;
                    addressRequired = false;
                }

                if (flag != 0L) {
                    flags |= bikeNumberRequired ?
                            0x400L :
                            0x200L;
                }

                if ((flags & 0x60L) != 0L) {
                    flags |= photoRequired ?
                            0x100000L :
                            0x80000L;
                }

                if ((flags & 0x60L) != 0L) {
                    flags |= addressRequired ?
                            0x400000L :
                            0x200000L;
                }

                // bikeNumberRequired decides photoContainer's visibility, photoRequired decides
                // addressContainer's and addressRequired decides categoryContainer's, as the 0x60
                // update block applies them.
                photoContainerVisibility = bikeNumberRequired ? 0 : 8;
                addressContainerVisibility = photoRequired ? 0 : 8;

                if (!addressRequired) {
                    categoryContainerVisibility = 8;
                } else {
                    categoryContainerVisibility = 0;
                }
            } else {
                reportCategoryName = null;
                photoContainerVisibility = 0;
                addressContainerVisibility = 0;
                iconUrl = null;
                categoryContainerVisibility = 0;
            }

            // Group 0x68: hasTypes (bit 0x8) sets the visibility of both photoIcon and photoTitle.
            flag = 0x68L & flags;
            if (flag != 0L) {
                LiveData<Boolean> hasTypesLive = model != null ? model.hasTypes : null;
                this.updateLiveDataRegistration(3, hasTypesLive);
                boolean hasTypes = safeUnbox(hasTypesLive != null ? hasTypesLive.getValue() : null);

                if (flag != 0L) {
                    flags |= hasTypes ?
                            0x100L :
                            0x80L;
                }

                if (!hasTypes) {
                    photoTitleVisibility = 8;
                } else {
                    photoTitleVisibility = 0;
                }
            } else {
                photoTitleVisibility = 0;
            }

            // Group 0x70: anyRequired (bit 0x10) sets only photoLabel's visibility.
            flag = 0x70L & flags;
            if (flag != 0L) {
                LiveData<Boolean> anyRequiredLive = model != null ? model.anyRequired : null;
                this.updateLiveDataRegistration(4, anyRequiredLive);
                boolean anyRequired = safeUnbox(anyRequiredLive != null ? anyRequiredLive.getValue() : null);

                if (flag != 0L) {
                    flags |= anyRequired ?
                            0x4000L :
                            0x2000L;
                }

                if (!anyRequired) {
                    photoLabelVisibility = 8;
                } else {
                    photoLabelVisibility = 0;
                }
            } else {
                photoLabelVisibility = 0;
            }
        } else {
            titleVisibility = 0;
            iconUrl = null;
            addressContainerVisibility = 0;
            categoryContainerVisibility = 0;
            reportModelAddress = null;
            photoTitleVisibility = 0;
            reportModelNumber = null;
            photoLabelVisibility = 0;
            reportCategoryName = null;
            photoContainerVisibility = 0;
            addressEnabled = false;
            reportFlags = 0;
            numberContainerVisibility = 0;
        }

        // These five listeners are attached only under 0x40, so once per full invalidation and not
        // on each data change.
        if ((flags & 0x40L) != 0L) {
            this.bikeNumberButton.setOnClickListener(this.bikeNumberClickListener);
            this.submitButton.setOnClickListener(this.submitClickListener);
            this.photoView.setOnClickListener(this.photoClickListener);
            this.photoContainer.setOnClickListener(this.cameraClickListener);
            this.categoryContainer.setOnClickListener(this.galleryClickListener);
        }

        if ((0x68L & flags) != 0L) {
            this.photoIcon.setVisibility(photoTitleVisibility);
            this.photoTitle.setVisibility(photoTitleVisibility);
        }

        if ((0x60L & flags) != 0L) {
            AppExtensionsKt.loadImageUrl(this.categoryIcon, iconUrl);
            this.addressContainer.setVisibility(addressContainerVisibility);
            this.photoContainer.setVisibility(photoContainerVisibility);
            this.categoryContainer.setVisibility(categoryContainerVisibility);
            TextViewBindingAdapter.setText(this.categoryNameText, reportCategoryName);
        }

        if ((0x62L & flags) != 0L) {
            TextViewBindingAdapter.setText(this.addressText, reportModelAddress);
            TextViewBindingAdapter.setText(this.numberText, reportModelNumber);
        }

        // The address listener is reattached on each hasImages pass. setOnClickListener makes a
        // view clickable, so setClickable has to follow it for addressEnabled to take effect.
        if ((0x61L & flags) != 0L) {
            this.addressContainer.setFocusable(addressEnabled);
            View addressContainerView = this.addressContainer;
            addressContainerView.setOnClickListener(this.addressClickListener);
            addressContainerView.setClickable(addressEnabled);
            this.bikeNumberTitle.setVisibility(reportFlags);
            this.bikeNumberContainer.setVisibility(numberContainerVisibility);
        }

        if ((0x64L & flags) != 0L) {
            this.numberTitle.setVisibility(titleVisibility);
            this.numberInput.setVisibility(titleVisibility);
        }

        if ((0x70L & flags) != 0L) {
            this.photoLabel.setVisibility(photoLabelVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Replaces rather than ORs the flags; 0x40 alone is enough because every group mask includes
     * it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    /**
     * Only the viewModel id is accepted; any other id returns false, which reports it as not
     * handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == org.gotrend.BR.viewModel) {
            setViewModel((ReportFormViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Maps local field slots 0-4, the LiveData fields registered in executeBindings, to bits 0x1,
     * 0x2, 0x4, 0x8 and 0x10, but only when the field id is 0; any other field id or slot returns
     * false and marks nothing. Example: a hasTypes change arrives as slot 3 and sets 0x8, and the
     * next pass reruns only the 0x68 group, so only photoIcon and photoTitle change.
     */
    @Override
    public boolean onFieldChange(int worker, Object component, int dataBinder) {
        if (worker != 0) {
            if (worker != 1) {
                if (worker != 2) {
                    if (worker != 3) {
                        if (worker != 4) {
                            return false;
                        }
                        if (dataBinder == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 0x10L;
                            }
                            return true;
                        }
                        return false;
                    }
                    if (dataBinder == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 8L;
                        }
                        return true;
                    }
                    return false;
                }
                if (dataBinder == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            if (dataBinder == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
            return false;
        }
        if (dataBinder == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets 0x20, which every group mask includes, so the next pass recomputes every group and
     * moves each LiveData registration to the new model's fields; the five listeners guarded by
     * 0x40 are not reattached.
     */
    @Override
    public void setViewModel(ReportFormViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }

        this.notifyPropertyChanged(28);
        this.requestRebind();
    }

    /**
     * Every case does nothing when no view model is set.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        ReportFormViewModel model = this.viewModel;

        switch (sourceId) {
            // Submit button: emits a navigation event, then, if a report is stored, sends a new
            // report built from it.
            case 1:
                if (model != null) {
                    AppExtensionsKt.emitNull(model.navigationEvents);
                    ReportModel reportModel = model.storedReport.getValue();
                    if (reportModel != null) {
                        // Keep only the ride id of the stored report
                        model.getUpdateStoredReport().sendReport(
                                new ReportModel(null, null, null, new ArrayList<>(), null, null, null, reportModel.getRideId(), null)
                        );
                    }
                }

                break;

            // Photo container: passes the tapped view itself to viewClickEvents.
            case 2:
                if (model != null) {
                    AppExtensionsKt.emitValue(model.viewClickEvents, view);
                }

                break;

            // Category container: emits on errorEvents.
            case 3:
                if (model != null) {
                    AppExtensionsKt.emitNull(model.errorEvents);
                }

                break;

            // Address container and photo view (case 5) both emit on loadingEvents.
            case 4:
                if (model != null) {
                    AppExtensionsKt.emitNull(model.loadingEvents);
                }

                break;

            case 5:
                if (model != null) {
                    AppExtensionsKt.emitNull(model.loadingEvents);
                }

                break;

            // Bike number button: sends the stored report from a coroutine; the value is read at
            // tap time and can be null.
            case 6:
                if (model != null) {
                    LiveData<ReportModel> liveData = model.storedReport;

                    if (liveData != null) {
                        ReportModel reportModel = liveData.getValue();
                        // CoroutineStart.DEFAULT schedules the coroutine at once in the view
                        // model's scope, and the click handler returns without waiting for the
                        // send.
                        BuildersKt.launch(
                                ViewModelKt.getViewModelScope(model),
                                EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT, (scope, continuation) -> SendReportCoroutineKt.sendReport(model, model, reportModel, continuation));
                    }
                }

                break;
            default:
                break;
        }
    }
}
