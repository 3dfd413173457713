/*
 * Reacts to each emitted coupon string by clearing the coupon input field and showing an info
 * dialog. The dialog's title and HTML body come from string resources. The emitted value itself is
 * not used. The binding and the dialog are both reached through the owner's this$0, an
 * ActivateCouponFragment.
 */
package app.profile.coupons;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

import by.solrivo.ui.screens.menu.profile.profileMenu.coupons.ActivateCouponFragment;

import app.ui.binding.CouponInputBinding;

import kotlin.jvm.internal.Intrinsics;

import org.gotrend.R;

public final class CouponTextObserver<T> implements Observer<String> {
    public final ActivateCouponObservers owner;

    public CouponTextObserver(ActivateCouponObservers activateCouponObservers) {
        this.owner = activateCouponObservers;
    }

    @Override
    public final void onChanged(String str) {
        CouponInputBinding couponInputBinding = this.owner.this$0.binding;
        // If the fragment's binding is still null, the Kotlin helper throws
        // UninitializedPropertyAccessException naming binding, and the throw null is never
        // reached.
        if (couponInputBinding != null) {
            AppCompatEditText appCompatEditText = couponInputBinding.couponInput;
            Editable text = appCompatEditText.getText();
            // getText can return null, in which case there is nothing to clear and the dialog is
            // still shown.
            if (text != null) {
                text.clear();
            }
            ActivateCouponFragment activateCouponFragment = this.owner.this$0;
            String string = activateCouponFragment.getString(R.string.activate_coupon_dialog_title);
            // Html.fromHtml turns the markup in the body resource into spans, so the dialog shows
            // styled text rather than raw tags.
            Spanned fromHtml = Html.fromHtml(this.owner.this$0.getString(R.string.activate_coupon_dialog_body));
            activateCouponFragment.showInfoDialog(string, fromHtml);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
