/*
 * Abstract data-binding holder for a coupon entry row with a TextInputEditTextBackEvent input, a
 * clear button and their ConstraintLayout, carrying an ActivateCouponViewModel presenter variable
 * that subclasses assign through setPresenter.
 */
package app.ui.binding;

import app.profile.coupons.ActivateCouponViewModel;

public abstract class CouponInputBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final by.solrivo.ui.views.TextInputEditTextBackEvent couponInput;
    public final androidx.appcompat.widget.AppCompatImageButton clearButton;
    public final androidx.constraintlayout.widget.ConstraintLayout inputLayout;
    // variables
    public ActivateCouponViewModel presenter;

    public CouponInputBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , by.solrivo.ui.views.TextInputEditTextBackEvent couponInput, androidx.appcompat.widget.AppCompatImageButton clearButton
        , androidx.constraintlayout.widget.ConstraintLayout inputLayout, androidx.constraintlayout.widget.ConstraintLayout titleContainer
        , android.widget.TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.couponInput = couponInput;
        this.clearButton = clearButton;
        this.inputLayout = inputLayout;
    }
    /**
     * CouponButtonBinding implements this by storing the presenter, marking its dirty bit,
     * notifying id 28 and requesting a rebind.
     */
    public abstract void setPresenter(ActivateCouponViewModel presenter);

}
