/*
 * Abstract binding base for a promotion layout: it keeps the promotion image view and public
 * fields for a PromotionsListViewModel and a PromotionDetailsModel, and declares setViewModel and
 * setPromotion for a subclass to implement.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.promotions.list.PromotionsListViewModel;

import by.solrivo.domain.models.PromotionDetailsModel;

public abstract class PromotionBinding extends ViewDataBinding {
    public static final int sNoId = 0;
    public final AppCompatImageView promotionImage;
    public PromotionsListViewModel viewModel;
    public PromotionDetailsModel promotion;

    public PromotionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView appCompatImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.promotionImage = appCompatImageView;
    }

    public abstract void setViewModel(PromotionsListViewModel viewModel);

    public abstract void setPromotion(PromotionDetailsModel promotion);
}
