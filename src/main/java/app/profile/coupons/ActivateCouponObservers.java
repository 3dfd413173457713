/*
 * Keeps the ActivateCouponFragment given at construction in this$0; the field is public, final and
 * the only state.
 */
package app.profile.coupons;

import by.solrivo.ui.screens.menu.profile.profileMenu.coupons.ActivateCouponFragment;

/**
 * The coupon screen as its activation observer reaches it.
 */
public final class ActivateCouponObservers {
    public final ActivateCouponFragment this$0;

    public ActivateCouponObservers(ActivateCouponFragment fragment) {
        this.this$0 = fragment;
    }
}
