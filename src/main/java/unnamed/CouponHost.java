/*
 * Holds the coupon fragment in the public final field this$0, which only the constructor sets.
 */
package unnamed;

import by.solrivo.ui.screens.menu.profile.profileMenu.coupons.ActivateCouponFragment;

/**
 * The coupon screen as its back and error observers reach it.
 */
public final class CouponHost {
    public final ActivateCouponFragment this$0;

    public CouponHost(ActivateCouponFragment fragment) {
        this.this$0 = fragment;
    }
}
