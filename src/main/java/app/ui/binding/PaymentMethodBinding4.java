package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import org.gotrend.R;

public class PaymentMethodBinding4 extends ContainerBindingBase {
    /**
     * Only bit 1 is ever used: l() sets it, g() clears it, and j() reports a pending rebind while
     * it is nonzero.
     */
    public long mDirtyFlags = -1L;

    public PaymentMethodBinding4(p0.k.e _bindingComponent, View root) {
        super(_bindingComponent, root, 0, (FrameLayout) ViewDataBinding.o(_bindingComponent, root, 1, null, null)[0]);
        this.flContainer.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        l();
    }

    @Override
    public void l() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        s();
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean p(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void g() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
