/*
 * Fills a history list card from a HistoryListModel and a HistoryListViewModel: a route image, a
 * start date, a status icon, and a subtitle showing either the ride cost or a subscription label.
 * setHistory and setSummary, or setVariable with their ids, store the model, set a dirty bit,
 * announce the change and request a rebind. executeBindings later snapshots and clears the bits
 * and refreshes only the views those bits touch. invalidateAll sets the full-rebind bit, which
 * both the 0x5 and 0x7 masks include, so all four views refresh.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.adapters.AppExtensionsKt;
import app.history.list.HistoryListViewModel;

import by.solrivo.domain.models.HistoryListModel;
import by.solrivo.domain.models.RentStatus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.gotrend.R;

public class HistoryItemBinding extends HistoryListBinding {
    public final androidx.cardview.widget.CardView mboundView0;
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    public final androidx.appcompat.widget.AppCompatImageView mboundView3;
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    /**
     * May stay null; executeBindings then uses a null image URL, a zero cost and a null start
     * time.
     */
    public HistoryListModel mHistory;
    /**
     * Only checked for null below: without it the status icon stays hidden and the date text is
     * null.
     */
    public HistoryListViewModel mSummary;

    public HistoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: bindings[1] is the icon passed to the base class, and slots 0, 2, 3 and 4
        // are the card, date text, status icon and subtitle kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private HistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public void setHistory(HistoryListModel History) {
        this.mHistory = History;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id that setVariable routes to this setter, then
        // schedules a rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setSummary(HistoryListViewModel Summary) {
        this.mSummary = Summary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 8 goes to setHistory and id 28 to setSummary. A value of the wrong type fails the
        // cast. Any other id returns false, so the caller knows this binding has no such variable.
        if (variableId == 8) {
            setHistory((HistoryListModel) variable);
        } else if (variableId == 28) {
            setSummary((HistoryListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HistoryListModel history = mHistory;
        HistoryListViewModel summary = mSummary;
        float historyTotalRideCost = 0f;
        java.lang.String historyRouteImageUrl;
        boolean historyTotalRideCostPositive;
        java.lang.String startDateText;
        int statusIconVisibility;

        if (((dirtyFlags & 0x7L) != 0)) {
                    // Bit 0 or the full-rebind bit: read the route image and cost, with a null
                    // history giving a null URL and 0.
                    if ((dirtyFlags & 0x5L) != 0) {
                        if (history != null) {
                            historyRouteImageUrl = history.getRouteImageUrl();
                            historyTotalRideCost = history.getTotalRideCost();
                        }
                        else {
                            historyRouteImageUrl = null;
                            historyTotalRideCost = 0f;
                        }

                        // Only a cost strictly above zero shows the amount; a cost of 0 or below
                        // gets the subscription label instead.
                        historyTotalRideCostPositive = (historyTotalRideCost) > (0f);
                        if ((dirtyFlags & 0x5L) != 0) {
                            if (historyTotalRideCostPositive) {
                                    // 0x40 and 0x20 are local bits on the snapshot, never on
                                    // mDirtyFlags, and record which subtitle branch applies; only
                                    // 0x40 is read later.
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                    }
                    else {
                        // Reached when only the summary changed. These values are not applied,
                        // since the image and subtitle are set only under 0x5.
                        historyRouteImageUrl = null;
                        historyTotalRideCostPositive = false;
                    }

                // Read whenever any bit is set, because the date text depends on both the history
                // and the summary.
                java.lang.String historyStartTime = ((history != null) ? (history.getStartTime()) : (null));

                // the status icon is shown for a finished rent that is not paid yet
                boolean historyEndNotPaid;
                // The status is compared by equality against the EndNotPaid instance. Any other
                // status, or a missing history or summary, leaves the flag false and the icon
                // gone.
                if (summary != null && history != null) {
                    historyEndNotPaid = Objects.equals(history.getStatus(), RentStatus.EndNotPaid.INSTANCE);
                }
                else {
                    historyEndNotPaid = false;
                }
            // 0x10 and 0x8 likewise mark only the visible or gone branch, on the local copy.
            if((dirtyFlags & 0x7L) != 0) {
                if(historyEndNotPaid) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                if (summary != null) {
                    // The pattern quotes T and Z, so Z is matched as a plain letter, no offset is
                    // read, and the time is taken in the default time zone.
                    SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                    Date startDate;
                    try {
                        // A null or unparsable start time makes parse throw. Catching Throwable
                        // turns any such failure into null, which yields an empty date text.
                        startDate = sourceFormat.parse(historyStartTime);
                    } catch (Throwable e) {
                        startDate = null;
                    }
                    if (startDate != null) {
                        // A parsed time is reformatted as day, full month name and year in the
                        // default locale.
                        SimpleDateFormat targetFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());
                        startDateText = targetFormat.format(startDate);
                    }
                    else {
                        startDateText = "";
                    }
                }
                else {
                    // With no summary the date text is null.
                    startDateText = null;
                }

            statusIconVisibility = ((historyEndNotPaid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            startDateText = null;
            historyRouteImageUrl = null;
            // Nothing is applied when no bit is set, because every view update below sits under a
            // mask these bits would have to pass.
            statusIconVisibility = 0;
            historyTotalRideCostPositive = false;
        }

        java.lang.String amountText;
        if ((dirtyFlags & 0x40L) != 0) {
            // Built only on the positive branch: the cost, boxed as a Float, and the possibly null
            // currency are the two arguments of the amount pattern.
            java.lang.String historyCurrency = ((history != null) ? (history.getCurrency()) : (null));
            amountText = this.mboundView4.getResources().getString(R.string.history_list_amount_pattern, Float.valueOf(historyTotalRideCost), historyCurrency);
        }
        else {
            amountText = null;
        }
        // A positive cost gives the formatted amount, otherwise the subscription string. With 0x5
        // clear the value is not used.
        java.lang.String subtitleText = ((dirtyFlags & 0x5L) != 0)
                ? ((historyTotalRideCostPositive) ? (amountText) : (this.mboundView4.getResources().getString(R.string.history_list_subscription)))
                : (null);

        if ((dirtyFlags & 0x5L) != 0) {
            // Called even with a null URL, so loadImageUrl runs on every history or full rebind.
            AppExtensionsKt.loadImageUrl(this.icon, historyRouteImageUrl);
            TextViewBindingAdapter.setText(this.mboundView4, subtitleText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The date and icon refresh on any change, since each depends on both variables.
            TextViewBindingAdapter.setText(this.mboundView2, startDateText);
            this.mboundView3.setVisibility(statusIconVisibility);
        }
    }

    // bit 0: history changed, bit 1: summary changed, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
