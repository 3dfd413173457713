/*
 * Binds a BalanceViewModel's user balance to a card with a balance line, a ride-start description,
 * an auto top-up line with a switch, and buttons. setItem stores the view model and marks it
 * dirty. executeBindings then observes userBalance and formats three strings from the money, the
 * auto top-up amount and the minimal start amount with the currency. It also hides the top-up
 * views when no amount is set. Clicks go to onItemClick, which fires balance or settings events;
 * the switch goes to onCheckedChanged.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.listener.ActionListener;
import app.listener.ClickListener;
import app.ui.main.extensions.ActionCheckedChangeListener;
import app.di.BalanceAction;
import app.wallet.balance.BalanceViewModel;
import app.wallet.balance.TopUpCoroutineKt;
import app.binding.adapters.AppExtensionsKt;

import by.solrivo.domain.models.UserBalanceModel;

import java.util.Objects;

import org.gotrend.R;

public class RideBalanceCardBinding extends SwitchCardBinding implements ClickListener.ClickCallback, ActionListener.ActionCallback {
    /**
     * Dirty bits: 0x1 means userBalance emitted, 0x2 means the view model was replaced and 0x4
     * means a full rebind. Every access holds this object's lock.
     */
    public long dirtyFlags;
    public final TextView balanceText;
    public final TextView descriptionText;
    public final AppCompatButton actionButton;
    public final View.OnClickListener topUpClickListener;
    public final ActionListener checkedAction;
    public final View.OnClickListener startRideClickListener;
    public final View.OnClickListener historyClickListener;
    /**
     * Layout ids found by id rather than by tag: the title container goes to slot 9, the title
     * text to slot 10 and the amount card to slot 11.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public RideBalanceCardBinding(DataBindingComponent imageButton, View extraLayout) {
        this(imageButton, extraLayout, ViewDataBinding.mapBindings(imageButton, extraLayout, 12, null, VIEW_IDS));
    }

    private RideBalanceCardBinding(DataBindingComponent imageButton, View extraLayout, Object[] bindings) {
        // The base class receives slots 11, 5, 6, 4, 8, 1, 0, 9 and 10 in the order its
        // constructor declares. Slots 2, 3 and 7 stay in this class as the balance text, the
        // description and the action button.
        super(imageButton, extraLayout, 1, ((CardView) bindings[11]), ((TextView) bindings[5]), ((SwitchCompat) bindings[6]), ((TextView) bindings[4]), ((TextView) bindings[8]), ((AppCompatImageButton) bindings[1]), ((ConstraintLayout) bindings[0]), ((ConstraintLayout) bindings[9]), ((TextView) bindings[10]));
        super.subtitleText.setTag(null);
        super.toggleSwitch.setTag(null);
        super.label1.setTag(null);
        super.label2.setTag(null);
        super.deleteButton.setTag(null);
        this.balanceText = ((TextView) bindings[2]);
        this.balanceText.setTag(null);
        this.descriptionText = ((TextView) bindings[3]);
        this.descriptionText.setTag(null);
        this.actionButton = ((AppCompatButton) bindings[7]);
        this.actionButton.setTag(null);
        this.contentLayout.setTag(null);
        extraLayout.setTag(R.id.dataBinding, this);

        this.dirtyFlags = -1;


        // Click ids 4, 1 and 3 are the values that onItemClick switches on; the switch uses a
        // separate ActionListener with id 2.
        this.topUpClickListener = new ClickListener(this, 4);
        this.checkedAction = new ActionListener(this, 2);

        this.startRideClickListener = new ClickListener(this, 1);
        this.historyClickListener = new ClickListener(this, 3);

        this.invalidateAll();
    }
    @Override
    public final void onItemClick(int id, View view) {
        switch (id) {
            case 1:
                // Each case re-reads item at click time, so a click before setItem, or after item
                // is set to null, does nothing.
                BalanceViewModel vs = this.item;
                if ((vs != null ? true : false))
                    AppExtensionsKt.call(vs.balanceEvents);
                break;
            case 3:
                vs = this.item;
                if ((vs != null ? true : false))
                    AppExtensionsKt.call(vs.settingsEvents);
                break;
            case 4:
                vs = this.item;
                if ((vs != null ? true : false)) {
                    Objects.requireNonNull(vs);
                    break;
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        int balanceTextVisibility = 0;
        long dirtyFlags = 0L;
        boolean checkBalance = false;
        LiveData<UserBalanceModel> userBalance = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BalanceViewModel item = this.item;
        String balanceText = null;
        String topUpDescription = null;
        String balance = null;
        // 0x7 covers all three bits, so a new balance, a new view model or a full rebind
        // recomputes every string.
        if ((dirtyFlags & 7L) != 0L) {
            if (item != null)
                userBalance = item.userBalance;

            updateLiveDataRegistration(0, userBalance);

            float money = 0.0F;
            // With no view model, no LiveData or no value yet, the amounts stay 0 and the currency
            // stays null, and the strings are formatted from those.
            UserBalanceModel userBalanceValue = (userBalance != null) ? userBalance.getValue() : null;

            float minStartRide = 0.0F;

            float balanceValue = 0.0F;
            if (userBalanceValue != null) {
                money = userBalanceValue.getMoney();
                checkBalance = userBalanceValue.getAutoTopUp();
                balanceValue = userBalanceValue.getAutoTopUpAmount();
                topUpDescription = userBalanceValue.getCurrency();
                minStartRide = userBalanceValue.getMinimalStartRideAmount();
            }

            // Worked case: a top-up amount of 5.0 makes hasTopUpAmount true and the visibility 0
            // (VISIBLE). An amount of 0.0 or below gives 4 (INVISIBLE), which still keeps the
            // views' space in the layout.
            boolean hasTopUpAmount = balanceValue > 0.0F;
            // Each string is formatted with the resources of the view that shows it, using the
            // amount and the currency as the two arguments.
            String currency = this.balanceText.getResources().getString(R.string.balance_value, new Object[] { Float.valueOf(money), topUpDescription });
            String topUpCurrency = this.subtitleText.getResources().getString(R.string.balance_topup_description, new Object[] { Float.valueOf(balanceValue), topUpDescription });
            String balanceText2 = this.descriptionText.getResources().getString(R.string.balance_description, new Object[] { Float.valueOf(minStartRide), topUpDescription });
            if ((dirtyFlags & 7L) != 0L)
                dirtyFlags |= hasTopUpAmount ? 16L : 8L;
            // The auto top-up views turn invisible when no top-up amount is set.
            balanceTextVisibility = hasTopUpAmount ? 0 : 4;
            // Until here topUpDescription held the currency; from now on it holds the formatted
            // top-up text for the subtitle.
            balanceText = currency;
            topUpDescription = topUpCurrency;
            balance = balanceText2;
        }
        // One visibility value drives the subtitle, the switch and label1, so the whole auto
        // top-up group shows or hides together.
        if ((dirtyFlags & 7L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, topUpDescription);
            this.subtitleText.setVisibility(balanceTextVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, checkBalance);
            this.toggleSwitch.setVisibility(balanceTextVisibility);
            this.label1.setVisibility(balanceTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, balanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, balance);
        }
        // Bit 0x4 is only set by invalidateAll, so listeners are attached on the first pass.
        if ((dirtyFlags & 0x4L) != 0L) {
            // On the first pass the checked state above is applied before this listener exists, so
            // that initial setChecked does not reach onCheckedChanged.
            this.toggleSwitch.setOnCheckedChangeListener(new ActionCheckedChangeListener(this.checkedAction));

            this.label2.setOnClickListener(this.topUpClickListener);
            this.deleteButton.setOnClickListener(this.startRideClickListener);
            this.actionButton.setOnClickListener(this.historyClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Set rather than ORed: 0x4 alone passes the 0x7 mask, so one full pass refreshes the
            // texts and attaches the listeners.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * The auto top-up switch: its new state goes to the server.
     */
    @Override
    public final void onCheckedChanged(int id, android.widget.CompoundButton buttonView, boolean isChecked) {
        // With no view model set, the switch change is dropped here.
        BalanceViewModel vs = this.item;
        if (vs != null) {
            TopUpCoroutineKt.setAutoTopUp(vs, isChecked);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == org.gotrend.BR.item) {
            setItem((BalanceViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the userBalance LiveData registered in executeBindings, is observed. A
        // whole-value change (field id 0) sets bit 0x1 and returns true so that a rebind follows.
        if (localFieldId != 0)
            return false;
        MutableLiveData<UserBalanceModel> userBalance = (MutableLiveData<UserBalanceModel>) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;

            }
            return true;
        }
        return false;
    }


    @Override
    public void setItem(BalanceViewModel viewModel) {
        this.item = viewModel;

        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    static {
        VIEW_IDS.put(R.id.titleContainer, 9);
        VIEW_IDS.put(R.id.tvTitle, 10);
        VIEW_IDS.put(R.id.amountCard, 11);
    }
}
