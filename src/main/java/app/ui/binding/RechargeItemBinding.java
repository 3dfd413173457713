/*
 * Binds one recharge option card. A RechargeViewModel supplies the use case whose context formats
 * strings, and a RechargeItemModel supplies the RechargeModel and the selected state; both are
 * shown on a single radio button. Each setter stores its model, sets its dirty bit (0x1 for the
 * primary model, 0x2 for the secondary) and requests a rebind, while invalidateAll sets 0x4.
 * executeBindings clears the bits under the lock, builds the button text from amount, currency and
 * bonus, and applies the checked state and the text only for the bits that changed.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.domain.auth.ContextUseCase;
import app.recharge.payment.RechargeItemModel;
import app.recharge.payment.RechargeViewModel;

import by.solrivo.domain.models.RechargeModel;

import org.gotrend.R;

import java.text.DecimalFormat;

public class RechargeItemBinding extends ItemRechargeBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final CardView cardView;
    public final AppCompatRadioButton radioButton;

    public RechargeItemBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);

        // Two slots: slot 0 is the card and slot 1 the radio button.
        Object[] objs = ViewDataBinding.mapBindings(
                bindingComponent,
                view,
                2,
                null,
                null);

        this.cardView = (CardView) objs[0];
        this.cardView.setTag(null);

        this.radioButton = (AppCompatRadioButton) objs[1];
        this.radioButton.setTag(null);

        view.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public void setPrimaryModel(RechargeViewModel primaryModel) {
        this.primaryModel = primaryModel;

        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(28);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        String radioItemText = null;
        long flags;
        RechargeViewModel primaryModel;

        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        primaryModel = this.primaryModel;
        RechargeItemModel secondaryModel = this.secondaryModel;
        boolean isSecondaryModelSelected = false;

        // Any of the three bits starts a recompute; the text needs both models, while the checked
        // state depends only on the secondary model.
        if ((0x7L & flags) != 0L) {
            // Selected is read only when the secondary model or a full invalidation is dirty. A
            // change to the primary model alone leaves it false here, but the 0x6 check below then
            // skips applying it, so the button keeps its checked state.
            isSecondaryModelSelected = (flags & 0x6L) != 0L && secondaryModel != null
                    ? secondaryModel.selected
                    : false;

            RechargeModel radioItemModel = secondaryModel != null ? secondaryModel.rechargeModel : null;

            // Without either model the text stays null and is still applied, which clears the
            // button text.
            if (primaryModel != null && radioItemModel != null) {
                ContextUseCase useCase = primaryModel.rechargeAmountStringUseCase;

                // The pattern depends on the bonus: exactly one, several, or none
                if (radioItemModel.getBonusAmount() == 1.0F) {
                    // The comparison is exact, so only a bonus of exactly 1.0 takes this pattern.
                    radioItemText = useCase.context.getString(R.string.fill_balance_item_bonus_one_pattern,
                            Float.valueOf(radioItemModel.getAmount()), radioItemModel.getCurrency(),
                            Float.valueOf(radioItemModel.getBonusAmount()));
                } else if (radioItemModel.getBonusAmount() > 1.0F) {
                    // Example: a bonus of 2.5 formats as "2.5" and 3.0 as "3"; at most two
                    // decimals are kept and trailing zeros are dropped.
                    radioItemText = useCase.context.getString(R.string.fill_balance_item_bonus_many_pattern,
                            Float.valueOf(radioItemModel.getAmount()), radioItemModel.getCurrency(),
                            new DecimalFormat("0.##").format(radioItemModel.getBonusAmount()));
                } else {
                    // Covers every bonus below one, including zero, and any value that fails both
                    // comparisons above.
                    radioItemText = useCase.context.getString(R.string.fill_balance_item_pattern,
                            Float.valueOf(radioItemModel.getAmount()), radioItemModel.getCurrency());
                }
            }
        }

        // Checked state is applied only when the secondary model or a full invalidation is dirty.
        if ((6L & flags) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, isSecondaryModelSelected);
        }

        // A change to either model alone rewrites the text, because the text depends on both of
        // them.
        if ((7L & flags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, radioItemText);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Replaces the flags with 0x4, which both masks include, so the next pass recomputes and
     * applies both the checked state and the text.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }

        this.requestRebind();
    }

    @Override
    public void setSecondaryModel(RechargeItemModel secondaryModel) {
        this.secondaryModel = secondaryModel;

        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }

        this.notifyPropertyChanged(19);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each matching id goes to the setter that also marks that model's dirty bit.
        if (variableId == org.gotrend.BR.primaryModel) {
            setPrimaryModel((RechargeViewModel) variable);
            return true;
        }
        if (variableId == org.gotrend.BR.secondaryModel) {
            setSecondaryModel((RechargeItemModel) variable);
            return true;
        }
        return false;
    }

    /**
     * No field is observed, so every change returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
