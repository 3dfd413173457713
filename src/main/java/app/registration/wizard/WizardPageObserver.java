/*
 * Moves the wizard's ViewPager to the page index carried by each emitted Integer. The host
 * activity's binding must already be set.
 */
package app.registration.wizard;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.PageIndicatorBinding;

import kotlin.jvm.internal.Intrinsics;

public final class WizardPageObserver<T> implements Observer<T> {
    public WizardPageObserver(WizardActivityHost host) {
        this.host = host;
    }

    @Override
    public void onChanged(Object obj) {
        Integer num = (Integer) obj;
        PageIndicatorBinding pageIndicatorBinding = host.this$0.binding;
        if (pageIndicatorBinding != null) {
            ViewPager viewPager = pageIndicatorBinding.viewPager;
            Intrinsics.checkNotNullExpressionValue(viewPager, "binding.vpWizard");
            Intrinsics.checkNotNullExpressionValue(num, "nextItemPosition");
            // ViewPager clamps the index to the range of existing pages, so an index past the last
            // page shows the last page.
            viewPager.setCurrentItem(num.intValue());
            return;
        }
        // Reached only when the binding is still null, and ends in Kotlin's
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final WizardActivityHost host;
}
