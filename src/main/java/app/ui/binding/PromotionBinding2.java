/*
 * Binds one promotion row: title, start date and image. setViewModel sets bit 0 of mDirtyFlags,
 * setPromotion bit 1 and invalidateAll bit 2; each requests a rebind, and executeBindings then
 * takes and clears the flags under the lock. The date needs both variables, since the view model
 * supplies the formatter, while title and image need only the promotion.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.adapters.AppExtensionsKt;
import app.promotions.list.PromotionsListViewModel;

import by.solrivo.domain.models.PromotionDetailsModel;

import java.util.Date;

import org.gotrend.R;

public class PromotionBinding2 extends PromotionBinding {
    public long mDirtyFlags = -1L;
    public final FrameLayout promotionContainer;
    public final AppCompatTextView dateText;
    public final AppCompatTextView titleText;

    public PromotionBinding2(DataBindingComponent bindingComponent, View root) {
        // Four tagged views are gathered by position; slot 1, the image, goes to the superclass
        // constructor and is reached afterwards as promotionImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private PromotionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView)bindings[1]);
        this.promotionContainer = (FrameLayout)bindings[0];
        this.promotionContainer.setTag((Object)null);
        this.dateText = (AppCompatTextView)bindings[2];
        this.dateText.setTag((Object)null);
        this.titleText = (AppCompatTextView)bindings[3];
        this.titleText.setTag((Object)null);
        this.promotionImage.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside both masks tested in executeBindings, 7 and 6, so the first bind
            // writes the date, title and image.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setViewModel(PromotionsListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(28);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // These ids match the ones setViewModel and setPromotion pass to notifyPropertyChanged; an
        // unknown id returns false.
        if (variableId == 28) {
            setViewModel((PromotionsListViewModel) variable);
        } else if (variableId == 18) {
            setPromotion((PromotionDetailsModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPromotion(PromotionDetailsModel promotion) {
        this.promotion = promotion;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        PromotionsListViewModel viewModel = this.viewModel;
        PromotionDetailsModel promotion = this.promotion;
        String startDate = null;
        // Mask 7 means any bit and mask 6 means promotion or full rebind. Example: setViewModel
        // alone leaves 1, so only the date text is rewritten; setPromotion alone leaves 2, which
        // passes both tests.
        long dateFlags = dirtyFlags & 7L;
        String imageUrl;
        String title;
        if (dateFlags != 0L) {
            // Title and image are read only when a promotion-related bit is set; otherwise they
            // stay null but are never written, since the write below tests the same mask.
            if ((dirtyFlags & 6L) != 0L && promotion != null) {
                imageUrl = promotion.getImageUrl();
                title = promotion.getTitle();
            } else {
                imageUrl = null;
                title = null;
            }

            Date date = promotion != null ? promotion.getStartDate() : null;
            // With no view model the formatted date stays null and the date view receives null.
            if (viewModel != null) {
                startDate = viewModel.dateFormatter.format(date, "dd MMMM yyyy");
            }
        } else {
            imageUrl = null;
            title = null;
        }

        if (dateFlags != 0L) {
            TextViewBindingAdapter.setText(this.dateText, startDate);
        }

        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
            AppExtensionsKt.loadImageUrl(this.promotionImage, imageUrl);
        }

    }
}
