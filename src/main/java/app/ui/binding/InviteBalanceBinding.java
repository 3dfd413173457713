/*
 * Binds a BonusesViewModel to a screen showing the gift-money balance and the user's invite code,
 * and turns taps on the close button and the progress layout into view-model events. The balance
 * and profile LiveData are registered as observed fields 0 and 1, so their emissions reach
 * onFieldChange and set dirty bits 0x1 and 0x2. setModel sets 0x4 and invalidateAll sets 0x8.
 * executeBindings reads the bits once and refreshes only the views whose masks match, while click
 * handling reads the model afresh on each tap.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.listener.ClickListener;
import app.binding.adapters.AppExtensionsKt;
import app.profile.bonuses.BonusesViewModel;

import by.solrivo.domain.models.Profile;
import by.solrivo.domain.models.UserBalanceModel;

import org.gotrend.R;

public class InviteBalanceBinding extends PaymentMethodBindingBase implements ClickListener.ClickCallback {
    
    /**
     * Maps the ids of views without binding tags to slots 5 to 9 in the array built by
     * mapBindings, after the five tagged views in slots 0 to 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.titleContainer, 5);
            sViewsWithIds.put(R.id.tvTitle, 6);
            sViewsWithIds.put(R.id.descriptionContainer, 7);
            sViewsWithIds.put(R.id.ivHeader, 8);
            sViewsWithIds.put(R.id.tvInviteDescription, 9);
        }
    
    /**
     * All bits are set until invalidateAll runs, so bindings count as pending from construction.
     */
    public long mDirtyFlags = -1L;
    
    
    public final androidx.appcompat.widget.AppCompatTextView tvBonusesAmount;
    
    
    public final androidx.appcompat.widget.AppCompatTextView tvInviteCode;
    
    
    /**
     * Both listeners are ClickListener instances that call back into onItemClick, with source id 1
     * for close and 2 for invite.
     */
    public final android.view.View.OnClickListener mCallbackClose;
    
    
    public final android.view.View.OnClickListener mCallbackInvite;
    
    
    public InviteBalanceBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    
    private InviteBalanceBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The third argument, 2, is the count of local observed fields, matching the balance and
        // profile slots later used by updateLiveDataRegistration.
        super(bindingComponent, root, 2, ((android.widget.LinearLayout)bindings[7]), ((androidx.appcompat.widget.AppCompatImageButton)bindings[1]), ((android.widget.ImageView)bindings[8]), ((androidx.constraintlayout.widget.ConstraintLayout)bindings[0]), ((android.widget.FrameLayout)bindings[3]), ((androidx.constraintlayout.widget.ConstraintLayout)bindings[5]), ((androidx.appcompat.widget.AppCompatTextView)bindings[9]), ((android.widget.TextView)bindings[6]));
        this.closeButton.setTag(null);
        this.tvBonusesAmount = ((androidx.appcompat.widget.AppCompatTextView)bindings[2]);
        this.tvBonusesAmount.setTag(null);
        this.tvInviteCode = ((androidx.appcompat.widget.AppCompatTextView)bindings[4]);
        this.tvInviteCode.setTag(null);
        this.contentLayout.setTag(null);
        this.progressLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallbackInvite = new ClickListener(this, 2);
        // The listeners are created after the views are assigned but before invalidateAll, so the
        // first pass, run with bit 0x8 set, can attach them.
        this.mCallbackClose = new ClickListener(this, 1);
        invalidateAll();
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
                // Bit 0x8 is the full-refresh bit; it falls inside both text masks, 0xd and 0xe,
                // and is the listener mask, so one pass redraws everything.
                mDirtyFlags = 8;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 always holds the balance LiveData and slot 1 the profile LiveData,
                // matching the registrations in executeBindings.
                return onChangeModelMutableBalance((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeModelProfile((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelMutableBalance(MutableLiveData ModelMutableBalance, int fieldId) {
        // Field id 0 means the LiveData value itself changed; any other id is ignored and reported
        // as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProfile(androidx.lifecycle.LiveData ModelProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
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
        float modelGiftMoney = 0;
        java.lang.String inviteCodeJavaLangObjectNullInviteCode = null;
        BonusesViewModel model = mModel;
        java.lang.String tvBonusesAmountAndroidStringBonusesAmountModelGetValueGetGiftMoneyJavaLangStringTvBonusesAmountResourcesGetStringRStringBonusesAmountModelGetValueGetGiftMoney = null;
        androidx.lifecycle.LiveData modelMutableBalance = null;
        UserBalanceModel modelMutableBalanceGetValue = null;
        Profile modelProfileJavaLangObjectNullProfile = null;
        androidx.lifecycle.LiveData<Profile> modelProfile = null;

        if ((dirtyFlags & 0xf) != 0) {


                // Mask 0xd joins balance change, model change and full refresh, so a profile-only
                // change (0x2) skips this block and leaves the balance text untouched.
                if ((dirtyFlags & 0xd) != 0) {

                        if (model != null) {
                            // read model.mutableBalance
                            modelMutableBalance = model.getBalance();
                        }
                        // Registering on every pass moves the observer to the current model's
                        // LiveData, and passing null drops the old observation.
                        updateLiveDataRegistration(0, modelMutableBalance);


                        if (modelMutableBalance != null) {
                            // read model.mutableBalance.getValue()
                            modelMutableBalanceGetValue = (UserBalanceModel) modelMutableBalance.getValue();
                        }
                        // If the model, LiveData or value is null, gift money stays 0, so the
                        // bonuses_amount string is still formatted, with zero, rather than left
                        // blank.
                        if (modelMutableBalanceGetValue != null) {
                            // read model.mutableBalance.getValue().getGiftMoney()
                            modelGiftMoney = modelMutableBalanceGetValue.getGiftMoney();
                        }


                        // read tvBonusesAmount.getResources().getString(R.string.bonuses_amount, model.mutableBalance.getValue().getGiftMoney())
                        tvBonusesAmountAndroidStringBonusesAmountModelGetValueGetGiftMoneyJavaLangStringTvBonusesAmountResourcesGetStringRStringBonusesAmountModelGetValueGetGiftMoney = tvBonusesAmount.getResources().getString(R.string.bonuses_amount, modelGiftMoney);
                    }
                // Mask 0xe joins profile change, model change and full refresh; for example, a
                // profile emission sets only 0x2, and since 0x2 & 0xd is 0, only the invite code
                // is rewritten.
                if ((dirtyFlags & 0xe) != 0) {

                        if (model != null) {
                            // read model.profile
                            modelProfile = model.getProfile();
                        }
                        updateLiveDataRegistration(1, modelProfile);


                        if (modelProfile != null) {
                            // read model.profile.getValue()
                            modelProfileJavaLangObjectNullProfile = modelProfile.getValue();
                        }


                        if (modelProfileJavaLangObjectNullProfile != null) {
                            // read model.profile.getValue().getInviteCode()
                            inviteCodeJavaLangObjectNullInviteCode = modelProfileJavaLangObjectNullProfile.getInviteCode();
                        }
                    }
            }
        // Listeners are attached only on a full refresh. setModel does not set 0x8, but the
        // listeners read mModel at click time, so they keep working after the model changes.
        if ((dirtyFlags & 0x8) != 0) {

            this.closeButton.setOnClickListener(mCallbackClose);
            this.progressLayout.setOnClickListener(mCallbackInvite);
        }
        if ((dirtyFlags & 0xd) != 0) {

            TextViewBindingAdapter.setText(this.tvBonusesAmount, tvBonusesAmountAndroidStringBonusesAmountModelGetValueGetGiftMoneyJavaLangStringTvBonusesAmountResourcesGetStringRStringBonusesAmountModelGetValueGetGiftMoney);
        }
        if ((dirtyFlags & 0xe) != 0) {

            TextViewBindingAdapter.setText(this.tvInviteCode, inviteCodeJavaLangObjectNullInviteCode);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // (model != null)
        boolean modelJavaLangObjectNull = false;
        // Copying the field once keeps the null check and the later calls on the same object, even
        // if setModel runs meanwhile.
        BonusesViewModel model = mModel;


        modelJavaLangObjectNull = (model != null);
        switch(sourceId) {
            case 2: {
                if (modelJavaLangObjectNull) {
                    // model.profile
                    androidx.lifecycle.LiveData<Profile> modelProfile = model.getProfile();
                    if (modelProfile != null) {
                        // model.profile.getValue()
                        Profile modelProfileGetValue = modelProfile.getValue();
                        // The code is posted only when the model, the profile LiveData and its
                        // value are all non-null. postValue delivers on the main thread, so a tap
                        // with any of them missing simply ends.
                        if (modelProfileGetValue != null) {
                            // model.profile.getValue().getInviteCode()
                            java.lang.String inviteCode = modelProfileGetValue.getInviteCode();
                            // hand the invite code over to the view model's event
                            model.getInviteCodeEvent().postValue(inviteCode);
                        }
                    }
                }
                break;
            }
            case 1: {
                if (modelJavaLangObjectNull) {
                    // Close fires the view model's close event through callEvent; without a model
                    // the tap does nothing.
                    AppExtensionsKt.callEvent(model.getCloseEvent());
                }
                break;
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 28 is the model; setModel then marks 0x4, notifies property 28 and schedules
        // a rebind.
        if (variableId == 28) {
            setModel((BonusesViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(BonusesViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    
}
