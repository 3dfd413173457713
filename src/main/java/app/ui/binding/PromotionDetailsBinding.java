/*
 * Binds a promotion details card to a PromotionDetailsViewModel and routes its two buttons back to
 * that model. Five LiveData fields of the model occupy observer slots 0 to 4: first achievement,
 * has-achievements, can-get-bonus, is-expired and promotion. When they change they set dirty bits
 * 1, 2, 4, 8 and 16, while setItem sets bit 32 and invalidateAll bit 64. executeBindings
 * re-registers each LiveData whose mask matches, reads its current value and updates the texts,
 * visibilities, progress bar and image. A tap on actionButton2 starts an achievement request for
 * the promotion's id, and a tap on actionButton emits on the model's events.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.appcompat.content.res.AppCompatResources;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.binding.adapters.AppExtensionsKt;
import app.listener.ClickListener;
import app.promotions.details.PromotionDetailsViewModel;
import app.promotions.details.RequestAchievementCoroutine;

import by.solrivo.domain.models.PromotionAchievementModel;
import by.solrivo.domain.models.PromotionDetailsModel;
import by.solrivo.domain.models.PromotionModel;
import by.solrivo.domain.models.PromotionRuleModel;
import by.solrivo.ui.views.PromotionProgressBar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.gotrend.R;

public class PromotionDetailsBinding extends CardActionBinding implements ClickListener.ClickCallback {

    /**
     * Ids with no binding expression get fixed slots 12 and 13; slots 0 to 11 come from the
     * layout's binding tags.
     */
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(org.gotrend.R.id.titleContainer, 12);
        viewIndexMap.put(org.gotrend.R.id.bottomLayout, 13);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 64 before the
     * first pass.
     */
    public long dirtyFlags = -1;
    public final LinearLayout promoLayout;
    public final AppCompatTextView achievementText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;
    public final PromotionProgressBar progressBar;
    public final AppCompatButton actionButton2;
    public final AppCompatTextView statusText;
    public final View.OnClickListener actionClickListener;
    public final View.OnClickListener cardClickListener;

    public PromotionDetailsBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, null, viewIndexMap));
    }

    private PromotionDetailsBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The count 5 passed up matches the five LiveData slots, 0 to 4, used by
        // updateLiveDataRegistration and onFieldChange.
        super(component, view, 5,
                (ConstraintLayout) bindings[13], (AppCompatImageButton) bindings[1],
                (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[12], (TextView) bindings[2]);

        this.actionButton.setTag(null);
        this.promoLayout = (LinearLayout) bindings[10];
        this.promoLayout.setTag(null);
        this.achievementText = (AppCompatTextView) bindings[11];
        this.achievementText.setTag(null);
        this.dateText = (AppCompatTextView) bindings[4];
        this.dateText.setTag(null);
        this.titleText = (AppCompatTextView) bindings[5];
        this.titleText.setTag(null);
        this.descriptionText = (AppCompatTextView) bindings[6];
        this.descriptionText.setTag(null);
        this.progressBar = (PromotionProgressBar) bindings[7];
        this.progressBar.setTag(null);
        this.actionButton2 = (AppCompatButton) bindings[8];
        this.actionButton2.setTag(null);
        this.statusText = (AppCompatTextView) bindings[9];
        this.statusText.setTag(null);
        this.iconView.setTag(null);
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);
        view.setTag(org.gotrend.R.id.dataBinding, this);

        // Id 2 belongs to actionButton2 and id 1 to actionButton; onItemClick switches on these
        // ids, so the two must stay in step.
        this.actionClickListener = new ClickListener(this, 2);
        this.cardClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so any bit not yet consumed by
        // executeBindings counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is in every mask of executeBindings, so a full refresh recomputes every
            // value, and it is the only bit that attaches the two click listeners.
            this.dirtyFlags = 64;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one dirty bit, set only for field id 0; any other id, or a slot
        // outside 0 to 4, returns false and requests no rebind.
        switch (localFieldId) {
            case 0 : {
                LiveData<PromotionAchievementModel> itemFirstAchievement = (LiveData<PromotionAchievementModel>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                LiveData<Boolean> itemHasAchievements = (LiveData<Boolean>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                LiveData<Boolean> itemCanGetBonus = (LiveData<Boolean>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            case 3 : {
                LiveData<Boolean> itemIsExpired = (LiveData<Boolean>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            }
            case 4 : {
                LiveData<PromotionModel> itemPromotion = (LiveData<PromotionModel>) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void setItem(PromotionDetailsViewModel Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 32 is part of every value mask, so a new model makes each of the five slots
            // re-register on the new model's LiveData in the next pass.
            this.dirtyFlags |= 32;
        }
        this.notifyPropertyChanged(28);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 28 is accepted; any other id returns false and leaves the model unchanged.
        if (variableId == 28) {
            setItem((PromotionDetailsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int itemId, View view) {
        // Ids other than 1 and 2 match neither case and do nothing.
        switch (itemId) {
            case 2: {


                final PromotionDetailsViewModel item = this.item;
                int itemItemPromotionId = 0;
                PromotionModel itemItemPromotionValue = null;
                LiveData<PromotionModel> itemItemPromotion = null;
                PromotionDetailsModel itemItemPromotionValuePromo = null;

                // Each link is checked: the model, its promotion LiveData, that LiveData's value
                // and the promo. If any is null no request starts, so a tap before the promotion
                // loads has no effect.
                if (item != null) {
                    itemItemPromotion = item.promotion;
                    if (itemItemPromotion != null) {
                        itemItemPromotionValue = itemItemPromotion.getValue();
                        if (itemItemPromotionValue != null) {
                            itemItemPromotionValuePromo = itemItemPromotionValue.getPromo();
                            if (itemItemPromotionValuePromo != null) {
                                itemItemPromotionId = itemItemPromotionValuePromo.getId();
                                // launch the achievement request in the view model's scope
                                final int promotionId = itemItemPromotionId;
                                // Because the coroutine belongs to the view model's scope, it is
                                // cancelled when the view model is cleared, not when this view is
                                // unbound.
                                BuildersKt.launch(ViewModelKt.getViewModelScope(item), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                        (scope, continuation) -> new RequestAchievementCoroutine(item, item, promotionId).invoke(continuation));
                            }
                        }
                    }
                }
                break;
            }
            case 1: {


                final PromotionDetailsViewModel item = this.item;
                boolean itemItemPromotion = false;


                // Without a model the tap is ignored; otherwise item.events receives a null
                // emission.
                itemItemPromotion = (item != null);
                if (itemItemPromotion) {



                    AppExtensionsKt.emitNull(item.events);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a LiveData change during this
            // pass sets new bits and leads to another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PromotionDetailsViewModel item = this.item;
        PromotionModel itemPromotionValue = null;
        String itemPromotionDateFormatterFormatItemPromotionValuePromoValueStartDateDdMmmmYyyy = null;
        String itemFirstAchievementValuePromoCode = null;
        LiveData<PromotionModel> itemPromotion = null;
        PromotionAchievementModel itemFirstAchievementValue = null;
        int itemHasAchievementsViewINVISIBLEViewVISIBLE = 0;
        boolean itemCanGetBonus = false;
        Boolean itemCanGetBonusValue = null;
        boolean itemIsExpiredViewGONEViewVISIBLE = false;
        PromotionDetailsModel itemPromotionValuePromo = null;
        String itemPromotionValuePromoDescription = null;
        String itemPromotionValuePromoValueTitle = null;
        int itemIsExpiredViewVISIBLEViewGONE = 0;
        String itemPromotionValuePromoValuePartnerName = null;
        String itemPromotionValuePromoValueImageUrl = null;
        Date itemPromotionValuePromoStartDate = null;
        LiveData<Boolean> itemHasAchievements = null;
        Boolean itemHasAchievementsValue = null;
        LiveData<Boolean> itemCanGetBonus1 = null;
        String stringPromotionDetailsTitleItemPromotionValuePromoValuePartnerName = null;
        boolean itemHasAchievements1 = false;
        boolean itemHasAchievementsNot = false;
        boolean itemIsExpiredNotAndHasAchievementsNot = false;
        int actionButton2Visibility = 0;
        LiveData<Boolean> itemIsExpired = null;
        Boolean itemIsExpiredValue = null;
        boolean viewModelItemIsExpired = false;
        LiveData<PromotionAchievementModel> itemFirstAchievement = null;

        // Each mask joins a slot's bit with 32 and 64: 97 is firstAchievement, 98 hasAchievements,
        // 100 canGetBonus, 104 isExpired, 112 promotion, and 127 any of them. Mask 106 adds bit 2
        // to 104 because the action button's visibility also depends on hasAchievements.
        if ((dirtyFlags & 127) != 0) {



            if ((dirtyFlags & 97) != 0) {
                if (item != null) {
                    // read item.firstAchievement
                    itemFirstAchievement = item.firstAchievement;
                }
                // Points slot 0 at the current model's firstAchievement, or at null when there is
                // no model, so later changes reach onFieldChange as bit 1.
                this.updateLiveDataRegistration(0, itemFirstAchievement);

                if (itemFirstAchievement != null) {
                    // read item.firstAchievement.getValue()
                    itemFirstAchievementValue = itemFirstAchievement.getValue();
                }


                if (itemFirstAchievementValue != null) {
                    // read item.firstAchievement.getValue().promoCode
                    itemFirstAchievementValuePromoCode = itemFirstAchievementValue.getPromoCode();
                }
            }
            if ((dirtyFlags & 98) != 0) {
                if (item != null) {
                    // read item.hasAchievements
                    itemHasAchievements = item.hasAchievements;
                }
                this.updateLiveDataRegistration(1, itemHasAchievements);

                if (itemHasAchievements != null) {
                    // read item.hasAchievements.getValue()
                    itemHasAchievementsValue = itemHasAchievements.getValue();
                }
                // Unboxing turns a missing value into false, so until hasAchievements loads,
                // promoLayout is INVISIBLE and keeps its space in the layout instead of being
                // removed as GONE would.
                itemHasAchievements1 = ViewDataBinding.safeUnbox(itemHasAchievementsValue);
                if((dirtyFlags & 98) != 0) {
                    if(itemHasAchievements1) {
                        dirtyFlags |= 1024;
                    }
                    else {
                        dirtyFlags |= 512;
                    }
                }


                // read item.hasAchievements.getValue() ? View.VISIBLE : View.INVISIBLE
                itemHasAchievementsViewINVISIBLEViewVISIBLE = ((itemHasAchievements1) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 100) != 0) {
                if (item != null) {
                    // read item.canGetBonus
                    itemCanGetBonus1 = item.canGetBonus;
                }
                this.updateLiveDataRegistration(2, itemCanGetBonus1);

                if (itemCanGetBonus1 != null) {
                    // read item.canGetBonus.getValue()
                    itemCanGetBonusValue = itemCanGetBonus1.getValue();
                }
                // A null model or a missing canGetBonus value becomes false, which disables
                // actionButton2.
                itemCanGetBonus = ViewDataBinding.safeUnbox(itemCanGetBonusValue);
            }
            if ((dirtyFlags & 106) != 0) {
                if (item != null) {
                    // read item.isExpired
                    itemIsExpired = item.isExpired;
                }
                this.updateLiveDataRegistration(3, itemIsExpired);

                if (itemIsExpired != null) {
                    // read item.isExpired.getValue()
                    itemIsExpiredValue = itemIsExpired.getValue();
                }
                // Example: isExpired true makes statusText VISIBLE and sets bit 8192; false or
                // missing makes it GONE and sets bit 16384, which later causes hasAchievements to
                // be read for the action button.
                viewModelItemIsExpired = ViewDataBinding.safeUnbox(itemIsExpiredValue);
                if((dirtyFlags & 104) != 0) {
                    if(viewModelItemIsExpired) {
                        dirtyFlags |= 256;
                    }
                    else {
                        dirtyFlags |= 128;
                    }
                }


                // read item.isExpired.getValue() ? View.VISIBLE : View.GONE
                itemIsExpiredViewVISIBLEViewGONE = ((viewModelItemIsExpired) ? (View.VISIBLE) : (View.GONE));
                // read !item.isExpired.getValue()
                itemIsExpiredViewGONEViewVISIBLE = !viewModelItemIsExpired;
                if((dirtyFlags & 106) != 0) {
                    if(itemIsExpiredViewGONEViewVISIBLE) {
                        dirtyFlags |= 16384;
                    }
                    else {
                        dirtyFlags |= 8192;
                    }
                }
            }
            // Mask 112 covers a promotion change, a new model or a full refresh; every step of the
            // promotion, value and promo chain is null-checked, so missing data leaves each text
            // null.
            if ((dirtyFlags & 112) != 0) {
                if (item != null) {
                    // read item.promotion
                    itemPromotion = item.promotion;
                }
                this.updateLiveDataRegistration(4, itemPromotion);

                if (itemPromotion != null) {
                    // read item.promotion.getValue()
                    itemPromotionValue = itemPromotion.getValue();
                }


                if (itemPromotionValue != null) {
                    // read item.promotion.getValue().promo
                    itemPromotionValuePromo = itemPromotionValue.getPromo();
                }


                // When the promo is missing, the partner name stays null but is still formatted
                // into the promotion_details_title string.
                if (itemPromotionValuePromo != null) {
                    // read item.promotion.getValue().promo.description
                    itemPromotionValuePromoDescription = itemPromotionValuePromo.getDescription();
                    // read item.promotion.getValue().promo.partnerName
                    itemPromotionValuePromoValuePartnerName = itemPromotionValuePromo.getPartnerName();
                    // read item.promotion.getValue().promo.startDate
                    itemPromotionValuePromoStartDate = itemPromotionValuePromo.getStartDate();
                    // read item.promotion.getValue().promo.title
                    itemPromotionValuePromoValueTitle = itemPromotionValuePromo.getTitle();
                    // read item.promotion.getValue().promo.imageUrl
                    itemPromotionValuePromoValueImageUrl = itemPromotionValuePromo.getImageUrl();
                }


                // read @string/promotion_details_title
                stringPromotionDetailsTitleItemPromotionValuePromoValuePartnerName = this.titleView.getResources().getString(R.string.promotion_details_title, itemPromotionValuePromoValuePartnerName);
                // The start date goes through the model's formatter with the pattern dd MMMM yyyy;
                // with no model the date text stays null, and with no promo a null date is passed.
                if (item != null) {
                    // read item.dateFormatter.format(item.promotion.getValue().promo.startDate, "dd MMMM yyyy")
                    itemPromotionDateFormatterFormatItemPromotionValuePromoValueStartDateDdMmmmYyyy = item.dateFormatter.format(itemPromotionValuePromoStartDate, "dd MMMM yyyy");
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 16384) != 0) {
            // This block runs only when bit 16384 was set, that is when the item is not expired,
            // so hasAchievements is read a second time only then.
            if (item != null) {
                // read item.hasAchievements
                itemHasAchievements = item.hasAchievements;
            }
            this.updateLiveDataRegistration(1, itemHasAchievements);

            if (itemHasAchievements != null) {
                // read item.hasAchievements.getValue()
                itemHasAchievementsValue = itemHasAchievements.getValue();
            }
            itemHasAchievements1 = ViewDataBinding.safeUnbox(itemHasAchievementsValue);
            if((dirtyFlags & 98) != 0) {
                if(itemHasAchievements1) {
                    dirtyFlags |= 1024;
                }
                else {
                    dirtyFlags |= 512;
                }
            }


            // read !item.hasAchievements.getValue()
            itemHasAchievementsNot = !itemHasAchievements1;
        }
        if ((dirtyFlags & 106) != 0) {
            // the action button is only shown while not expired and without achievements
            itemIsExpiredNotAndHasAchievementsNot = itemIsExpiredViewGONEViewVISIBLE ? itemHasAchievementsNot : false;
            if((dirtyFlags & 106) != 0) {
                if(itemIsExpiredNotAndHasAchievementsNot) {
                    dirtyFlags |= 4096;
                }
                else {
                    dirtyFlags |= 2048;
                }
            }
            // Example: isExpired false and hasAchievements false give true here and VISIBLE;
            // isExpired true skips the read above, so hasAchievementsNot stays false and the
            // button is GONE.
            actionButton2Visibility = ((itemIsExpiredNotAndHasAchievementsNot) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 64) != 0) {



            // Listeners are attached only on a full refresh, and each reads this.item at tap time,
            // so a later setItem needs no new listener.
            this.actionButton.setOnClickListener(this.cardClickListener);
            this.actionButton2.setOnClickListener(this.actionClickListener);
        }
        if ((dirtyFlags & 98) != 0) {



            this.promoLayout.setVisibility(itemHasAchievementsViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 97) != 0) {


            // Shows the first achievement's promo code, or null when no achievement has loaded.
            TextViewBindingAdapter.setText(this.achievementText, itemFirstAchievementValuePromoCode);
        }
        if ((dirtyFlags & 112) != 0) {


            TextViewBindingAdapter.setText(this.dateText, itemPromotionDateFormatterFormatItemPromotionValuePromoValueStartDateDdMmmmYyyy);
            TextViewBindingAdapter.setText(this.titleText, itemPromotionValuePromoValueTitle);
            TextViewBindingAdapter.setText(this.descriptionText, itemPromotionValuePromoDescription);
            // Current progress falls back to 0 while no promotion value is loaded.
            this.progressBar.setCurrentProgress(itemPromotionValue != null ? itemPromotionValue.getProgress() : 0);

            // markers: zero followed by the value of every rule
            List<PromotionRuleModel> promotionRules = null;
            if (itemPromotionValue != null) {
                promotionRules = itemPromotionValue.getRules();
            }
            Collection promotionRuleValues;
            if (promotionRules != null) {
                // The capacity is the rule count, and each rule's value is cast to int before it
                // is stored.
                ArrayList<Integer> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(promotionRules, 10));
                for (PromotionRuleModel rule : promotionRules) {
                    values.add((int) rule.getValue());
                }
                promotionRuleValues = values;
            } else {
                promotionRuleValues = CollectionsKt.emptyList();
            }
            // The markers are cleared first so values from an earlier promotion never remain.
            // Example: rules with values 5 and 10 give markers 0, 5, 10 and a total of 10; an
            // empty or null rule list gives the single marker 0 and a total of 0.
            this.progressBar.getMarkers().clear();
            this.progressBar.getMarkers().addAll(promotionRuleValues);
            this.progressBar.getMarkers().add(0, 0);

            // The total is the value of the last rule in list order, as lastOrNull returns it;
            // with no promotion, no rule list or no rules it stays 0.
            int promotionTotalProgress = 0;
            if (itemPromotionValue != null) {
                List<PromotionRuleModel> totalRules = itemPromotionValue.getRules();
                if (totalRules != null) {
                    PromotionRuleModel totalRule = CollectionsKt.lastOrNull(totalRules);
                    if (totalRule != null) {
                        promotionTotalProgress = (int) totalRule.getValue();
                    }
                }
            }
            this.progressBar.setTotalProgress(promotionTotalProgress);

            // The gray gradient is passed as the placeholder, and the URL is null while no promo
            // is loaded.
            AppExtensionsKt.loadImageUrlWithPlaceholder(this.iconView, itemPromotionValuePromoValueImageUrl,
                    AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.background_gradient_gray));
            TextViewBindingAdapter.setText(this.titleView, stringPromotionDetailsTitleItemPromotionValuePromoValuePartnerName);
        }
        if ((dirtyFlags & 100) != 0) {


            // Enabled follows canGetBonus alone, while visibility is set separately under mask
            // 106.
            this.actionButton2.setEnabled(itemCanGetBonus);
        }
        if ((dirtyFlags & 106) != 0) {



            this.actionButton2.setVisibility(actionButton2Visibility);
        }
        if ((dirtyFlags & 104) != 0) {



            // statusText is shown only while isExpired is true; mask 104 also reapplies it after a
            // new model or a full refresh.
            this.statusText.setVisibility(itemIsExpiredViewVISIBLEViewGONE);
        }
    }
}
