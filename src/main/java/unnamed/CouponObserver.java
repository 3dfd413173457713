/*
 * Observer for the coupon activation screen that ignores the emitted value and acts by mode: mode
 * 0 backs out of the host activity, and mode 1 clears the coupon input and shows an error dialog.
 * The owner must be a CouponHost whose this$0 is the ActivateCouponFragment; any other owner fails
 * with ClassCastException on the first change, and modes other than 0 or 1 throw
 * NullPointerException.
 */
package unnamed;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.Observer;

import by.solrivo.ui.screens.menu.profile.profileMenu.coupons.ActivateCouponFragment;

import app.ui.binding.CouponInputBinding;

import org.gotrend.R;

public final class CouponObserver<T> implements Observer {
    public final int mode;
    public final Object owner;

    public CouponObserver(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final void onChanged(Object t) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            CouponInputBinding binding = ((CouponHost) this.owner).this$0.binding;
            AppCompatEditText appCompatEditText = binding.couponInput;
            Editable text = appCompatEditText.getText();
            // getText can return null, so the clear is guarded, and the error dialog is shown
            // either way.
            if (text != null) {
                text.clear();
            }
            ActivateCouponFragment activateCouponFragment = ((CouponHost) this.owner).this$0;
            String S = activateCouponFragment.getString(R.string.activate_coupon_dialog_error_title);
            // Only the body string is parsed as HTML, so markup in that resource renders as styled
            // text while the title stays plain.
            Spanned fromHtml = Html.fromHtml(((CouponHost) this.owner).this$0.getString(R.string.activate_coupon_dialog_error_body));
            activateCouponFragment.showInfoDialog(S, fromHtml);
            return;
        }
        ComponentActivity x1 = ((CouponHost) this.owner).this$0.getActivity();
        if (x1 != null) {
            x1.onBackPressed();
        }
    }
}
