/*
 * Binds one penalty row from a PenaltyModel and a PenaltiesListViewModel: its name, amount,
 * numbered date, and a status icon shown only for pending penalties. setViewModel, setPenalty and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then clears
 * the flags and refreshes only the views whose mask matches. The pending check and the date
 * formatting both need the view model as well as the penalty, so without a view model the icon
 * stays hidden and the date has no formatted part.
 */
package app.ui.binding;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.penalties.list.PenaltiesListViewModel;

import by.solrivo.domain.models.PenaltyModel;
import by.solrivo.domain.models.PenaltyStatus;

import java.util.Date;

public class PenaltyItemBinding2 extends PenaltyItemBinding {

    /**
     * Bit 1 is a new view model, bit 2 a new penalty and bit 4 a full invalidation; nothing is
     * observed, so no other bits come from outside.
     */
    public long mDirtyFlags = -1L;

    public final CardView cardView;
    public final AppCompatTextView nameText;
    public final AppCompatTextView dateText;
    public final AppCompatImageView statusIcon;
    public final AppCompatTextView amountText;

    public PenaltyItemBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, all taken from tagged views, with no includes and no id map.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.nameText = (AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        this.dateText = (AppCompatTextView) bindings[2];
        this.dateText.setTag(null);
        this.statusIcon = (AppCompatImageView) bindings[3];
        this.statusIcon.setTag(null);
        this.amountText = (AppCompatTextView) bindings[4];
        this.amountText.setTag(null);
        root.setTag(org.gotrend.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 28 and 16 select the view model and penalty, matching the ids their setters pass to
        // notifyPropertyChanged.
        if (variableId == 28) {
            setViewModel((PenaltiesListViewModel) variable);
        } else if (variableId == 16) {
            setPenalty((PenaltyModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter called during this pass
            // queues a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PenaltiesListViewModel viewModel = this.viewModel;
        PenaltyModel penaltyModel = this.penalty;

        long iconVisibility = 0L;
        // Mask 7 covers every bit, so the date and icon are rebuilt on any change. For example,
        // setViewModel alone gives 1 & 7 = 1 but 1 & 6 = 0, so name and amount keep their values.
        long decision = dirtyFlags & 7L;

        long penaltyId = 0L;
        Date penaltyCreated = null;
        boolean penaltyModelNotNull = false;
        String dateFormatted = null;

        if (decision != 0L) {
            if (penaltyModel != null) {
                penaltyId = penaltyModel.getId();
                penaltyCreated = penaltyModel.getCreated();
            }

            if (viewModel != null && penaltyModel != null) {
                Intrinsics.checkNotNullParameter(penaltyModel, "penaltyModel");
                // Pending means equal to the PenaltyStatus.Pending singleton; any other status
                // leaves the flag false.
                penaltyModelNotNull = Intrinsics.areEqual(penaltyModel.getStatus(), PenaltyStatus.Pending.INSTANCE);
            }

            if (decision != 0L) {
                dirtyFlags |= penaltyModelNotNull
                        ? 16L
                        : 8L;
            }

            // Without a view model or a penalty the formatted date stays null, and only the id
            // reaches the date string.
            if (viewModel != null && penaltyModel != null)
            {
                Intrinsics.checkNotNullParameter(penaltyCreated, "source");
                String pattern_date = "dd.MM.yyyy";
                // The pattern gives day, month and four-digit year separated by dots.
                dateFormatted = viewModel.getFormattedDateString.format(penaltyCreated, pattern_date);
            }

            // 0 shows the icon and 8 hides it, the values of View.VISIBLE and View.GONE.
            iconVisibility = penaltyModelNotNull
                    ? 0
                    : 8;

            // The string resource combines the penalty id with the formatted date; with no penalty
            // the id stays 0.
            dateFormatted = dateText.getResources()
                    .getString(org.gotrend.R.string.penalties_list_date_pattern,
                            penaltyId,
                            dateFormatted);
        }

        String name = null, amount = null;

        // Mask 6 skips this block when only the view model changed, since name, currency and total
        // come from the penalty alone.
        if((dirtyFlags & 6L) != 0L)
        {
            String currency = null;
            Float totalAmount = null;
            if (penaltyModel != null)
            {
                name = penaltyModel.getPenaltyName();
                currency = penaltyModel.getCurrency();
                totalAmount = penaltyModel.getTotalAmount();
            }

            // With no penalty, both the total and the currency go to the resource pattern as null.
            amount = amountText.getResources()
                    .getString(org.gotrend.R.string.penalties_list_amount_pattern,
                            totalAmount,
                            currency);
        }

        // Each update block uses the same mask as the computation that produced its values, so a
        // view is written only when its value was just recomputed.
        if ((6 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.amountText, amount);
        }
        if ((7 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.dateText, dateFormatted);
            this.statusIcon.setVisibility((int) iconVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 4 alone; it passes both masks 6 and 7, so the next pass rewrites every
            // view.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(PenaltiesListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public void setPenalty(PenaltyModel penalty) {
        this.penalty = penalty;
        synchronized (this) {
            // Bit 2 passes both masks 6 and 7, so a new penalty refreshes every view in the row.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        requestRebind();
    }
}
