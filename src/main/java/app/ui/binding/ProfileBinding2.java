/*
 * Binds a profile and menu screen to a MenuViewModel: balance, profile totals, avatar and name
 * come from three LiveData fields, and six clickable views are wired to listeners that fire
 * view-model events or post a fixed page address. Each LiveData has its own dirty bit, the view
 * model another and the initial rebind a fifth. executeBindings tests them with masks, so a change
 * to one LiveData rewrites only the views built from it. Clicks read mViewModel when they run and
 * do nothing while it is null.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import org.gotrend.R;

public class ProfileBinding2 extends MotionScreenBinding implements app.listener.ClickListener.ClickCallback {

    /**
     * Views without binding expressions, found by id into slots 13 to 19; slots 0 to 12 hold the
     * views that bindings or listeners use.
     */
    public static final SparseIntArray sProfileIdToIndex;
    static {
        sProfileIdToIndex = new SparseIntArray();
        sProfileIdToIndex.put(R.id.rootChildLayout, 13);
        sProfileIdToIndex.put(R.id.clProfileHeaderContainer, 14);
        sProfileIdToIndex.put(R.id.flAvatarContainer, 15);
        sProfileIdToIndex.put(R.id.tvProfileKarma, 16);
        sProfileIdToIndex.put(R.id.rvMenu, 17);
        sProfileIdToIndex.put(R.id.ivHeader, 18);
        sProfileIdToIndex.put(R.id.socialNetworksLayout, 19);
    }
    public final android.widget.ImageView ivFacebook;
    public final android.view.View.OnClickListener twitterListener;
    public final android.view.View.OnClickListener instagramListener;
    public final android.view.View.OnClickListener settingsListener;
    public final android.view.View.OnClickListener helpListener;
    public final android.widget.ImageView ivInstagram;
    public final android.view.View.OnClickListener facebookListener;
    public final android.widget.ImageView ivTwitter;
    public final android.view.View.OnClickListener shareListener;
    public final android.view.View viewHelpButton;

    public ProfileBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 20 slots, one more than the highest index 19.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sProfileIdToIndex));
    }

    private ProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots: 0 balance, 1 profile, 2 name, the same
        // numbers onFieldChange switches on.
        super(bindingComponent, root, 3,
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[14], (android.widget.FrameLayout) bindings[15], (androidx.appcompat.widget.AppCompatImageButton) bindings[8], (android.widget.FrameLayout) bindings[9], (android.widget.ImageView) bindings[18], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.constraintlayout.motion.widget.MotionLayout) bindings[13], (android.widget.FrameLayout) bindings[0], (androidx.recyclerview.widget.RecyclerView) bindings[17], (android.widget.LinearLayout) bindings[19], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[16], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
        this.backButton.setTag(null);
        this.bodyContainer.setTag(null);
        this.logoImage.setTag(null);
        // The three icon views and the help view (slots 10, 11, 12 and 2) are held here and get
        // click listeners in executeBindings.
        this.ivInstagram = (android.widget.ImageView) bindings[10];
        this.ivInstagram.setTag(null);
        this.ivFacebook = (android.widget.ImageView) bindings[11];
        this.ivFacebook.setTag(null);
        this.ivTwitter = (android.widget.ImageView) bindings[12];
        this.ivTwitter.setTag(null);
        this.viewHelpButton = (android.view.View) bindings[2];
        this.viewHelpButton.setTag(null);
        this.footerContainer.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.carbonView.setTag(null);
        this.priceView.setTag(null);
        this.actionView.setTag(null);
        // Stores the binding on the root under R.id.dataBinding so the library can find it from
        // the root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        twitterListener = new app.listener.ClickListener(this, 6);
        instagramListener = new app.listener.ClickListener(this, 4);
        settingsListener = new app.listener.ClickListener(this, 2);
        helpListener = new app.listener.ClickListener(this, 1);
        facebookListener = new app.listener.ClickListener(this, 5);
        shareListener = new app.listener.ClickListener(this, 3);
        // Runs after every listener field is assigned, so the first pass has all of them to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone passes every mask in executeBindings (0x1f, 0x19, 0x1a, 0x1c and
                // 0x10), so a full rebind refreshes all text, the avatar and the listeners.
                mDirtyFlags = 0x10L;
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
    public void setViewModel(@androidx.annotation.Nullable app.menu.MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 passes 0x19, 0x1a and 0x1c but not 0x10: a new view model re-registers every
            // LiveData and rewrites their views but keeps the listeners.
            mDirtyFlags |= 0x8L;
        }
        // BR.viewModel
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches a slot registered in executeBindings; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBalance((androidx.lifecycle.MutableLiveData<by.solrivo.domain.models.UserBalanceModel>) object, fieldId);
            case 1 :
                return onChangeViewModelProfile((androidx.lifecycle.LiveData<by.solrivo.domain.models.Profile>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBalance(androidx.lifecycle.MutableLiveData<by.solrivo.domain.models.UserBalanceModel> ViewModelBalance, int fieldId) {
        // BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x1, which passes only 0x1f and 0x19; example: a new balance rewrites
                    // titleView and leaves the profile views and the name untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProfile(androidx.lifecycle.LiveData<by.solrivo.domain.models.Profile> ViewModelProfile, int fieldId) {
        // BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        // BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Take and clear under the lock so changes made during this pass schedule another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBalanceGetCurrency = null;
        app.menu.MenuViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGetValue = null;
        float viewModelBalanceGetMoney = 0f;
        java.lang.Float profileGetTotalCarbonDioxide = null;
        java.lang.Float profileGetTotalCalories = null;
        float profileTotalCaloriesUnboxed = 0f;
        int profileGetTotalDistanceInMeters = 0;
        androidx.lifecycle.LiveData<by.solrivo.domain.models.Profile> viewModelProfile = null;
        java.lang.Integer profileTotalDistanceInMeters = null;
        androidx.lifecycle.LiveData<by.solrivo.domain.models.UserBalanceModel> viewModelBalance = null;
        by.solrivo.domain.models.UserBalanceModel viewModelBalanceGetValue = null;
        by.solrivo.domain.models.Profile profileGetValue = null;

        // 0x1f is any of the five bits; inside, each LiveData is read only when its own mask
        // matches.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is balance, view model or initial.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.balance : null
                    viewModelBalance = ((viewModel) != null) ? viewModel.balance : null;
                    // Re-registers slot 0 on the current view model's balance; without a view
                    // model it passes null and the slot is unobserved.
                    updateLiveDataRegistration(0, viewModelBalance);

                    // read viewModel.balance.getValue()
                    viewModelBalanceGetValue = ((viewModelBalance) != null) ? viewModelBalance.getValue() : null;

                if((dirtyFlags & 0x19L) != 0) {
                    // A null balance leaves money at 0 and currency null, and titleView is still
                    // rewritten with them.
                    if(viewModelBalanceGetValue != null) {
                        // read viewModel.balance.getValue().money
                        viewModelBalanceGetMoney = viewModelBalanceGetValue.getMoney();
                        // read viewModel.balance.getValue().currency
                        viewModelBalanceGetCurrency = viewModelBalanceGetValue.getCurrency();
                    }
                }
            }
            // 0x1a is profile, view model or initial; slot 1 is re-registered on the current
            // profile LiveData.
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel != null ? viewModel.profile : null
                    viewModelProfile = ((viewModel) != null) ? viewModel.profile : null;
                    updateLiveDataRegistration(1, viewModelProfile);

                    // read viewModel.profile.getValue()
                    profileGetValue = ((viewModelProfile) != null) ? viewModelProfile.getValue() : null;

                if((dirtyFlags & 0x1aL) != 0) {
                    // A null profile leaves all three totals null, and the avatar binding receives
                    // the null profile.
                    if(profileGetValue != null) {
                        // read viewModel.profile.getValue().totalDistanceInMeters
                        profileTotalDistanceInMeters = profileGetValue.getTotalDistanceInMeters();
                        // read viewModel.profile.getValue().totalCarbonDioxide
                        profileGetTotalCarbonDioxide = profileGetValue.getTotalCarbonDioxide();
                        // read viewModel.profile.getValue().totalCalories
                        profileGetTotalCalories = profileGetValue.getTotalCalories();
                    }
                }
                // Unboxing through ViewDataBinding turns a null distance or calorie total into 0;
                // carbon dioxide is passed on still boxed.
                profileGetTotalDistanceInMeters = androidx.databinding.ViewDataBinding.safeUnbox(profileTotalDistanceInMeters);
                profileTotalCaloriesUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(profileGetTotalCalories);
            }
            // 0x1c is name, view model or initial; slot 2 observes the name LiveData.
            if ((dirtyFlags & 0x1cL) != 0) {



                    // read viewModel != null ? viewModel.name : null
                    viewModelName = ((viewModel) != null) ? viewModel.name : null;
                    updateLiveDataRegistration(2, viewModelName);

                    // read viewModel.name.getValue()
                    viewModelNameGetValue = ((viewModelName) != null) ? viewModelName.getValue() : null;

            }
        }

        // Only the initial bit attaches the listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            // backButton carries source id 2 (case 2, loadingEvent) and bodyContainer source id 3
            // (case 3, errorEvent).
            this.backButton.setOnClickListener(settingsListener);
            this.bodyContainer.setOnClickListener(shareListener);
            this.ivInstagram.setOnClickListener(instagramListener);
            this.ivFacebook.setOnClickListener(facebookListener);
            this.ivTwitter.setOnClickListener(twitterListener);
            // viewHelpButton carries source id 1, handled by case 1 (navigationEvent).
            this.viewHelpButton.setOnClickListener(helpListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The ic_profile_avatar_placeholder drawable is resolved from logoImage's context on
            // each pass and passed with the profile, which may be null.
            app.binding.adapters.AppExtensionsKt.bindProfileAvatar(this.logoImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.logoImage.getContext(), R.drawable.ic_profile_avatar_placeholder), profileGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carbonView, this.carbonView.getResources().getString(R.string.d_n_gr, profileGetTotalCarbonDioxide));
            // Calories and distance are divided by 1000 before formatting; example: 2500 calories
            // gives 2.5 for d_n_kcals and 12345 meters gives 12.345 for d_n_km.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, this.priceView.getResources().getString(R.string.d_n_kcals, profileTotalCaloriesUnboxed / 1000.0F));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, this.actionView.getResources().getString(R.string.d_n_km, profileGetTotalDistanceInMeters / 1000.0F));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Money and currency are formatted together by menu_list_balance; with no balance set
            // this gets 0 and null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, this.titleView.getResources().getString(R.string.menu_list_balance, viewModelBalanceGetMoney, viewModelBalanceGetCurrency));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // subtitleView shows the name value as is, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // Ids outside 1 to 6 do nothing.
        switch(sourceId) {
            case 1: {
                // triggers viewModel.navigationEvent
                app.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.menu.MenuViewModel boundViewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    app.binding.adapters.AppExtensionsKt.triggerEvent(boundViewModel.navigationEvent);
                }
                break;
            }
            case 2: {
                // triggers viewModel.loadingEvent
                app.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.menu.MenuViewModel boundViewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    app.binding.adapters.AppExtensionsKt.triggerEvent(boundViewModel.loadingEvent);
                }
                break;
            }
            case 3: {
                // triggers viewModel.errorEvent
                app.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.menu.MenuViewModel boundViewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    app.binding.adapters.AppExtensionsKt.triggerEvent(boundViewModel.errorEvent);
                }
                break;
            }
            // Cases 4 to 6 post a fixed page address to openUrlEvent instead of triggering an
            // event; postValue delivers on the main thread later, and if two posts land before
            // delivery only the last is seen.
            case 4: {
                // opens the Instagram page
                app.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.menu.MenuViewModel boundViewModel = mViewModel;


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    boundViewModel.openUrlEvent.postValue("https://www.instagram.com/examplebrand/");
                }
                break;
            }
            case 5: {
                // opens the Facebook page
                app.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.menu.MenuViewModel boundViewModel = mViewModel;


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    boundViewModel.openUrlEvent.postValue("https://www.facebook.com/examplebrand");
                }
                break;
            }
            case 6: {
                // opens the Twitter page
                app.menu.MenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                app.menu.MenuViewModel boundViewModel = mViewModel;


                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    boundViewModel.openUrlEvent.postValue("https://mobile.twitter.com/examplebrand");
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.balance
        flag 1 (0x2L): viewModel.profile
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 28 (viewModel) is accepted; other ids return false.
        if (28 == variableId) {
            setViewModel((app.menu.MenuViewModel) variable);
            return true;
        }
        return false;
    }
}
