package app.registration.wizard;

import app.ui.binding.PageIndicatorBinding;

import i0.x.c.i;

import p0.p.b0;

public final class WizardPageObserver<T> implements b0 {
    public WizardPageObserver(WizardActivityHost host) {
        this.host = host;
    }

    @Override
    public void d(Object obj) {
        Integer num = (Integer) obj;
        // The binding must exist before a position arrives; otherwise this ends in an exception.
        PageIndicatorBinding pageIndicatorBinding = host.this$0.binding;
        if (pageIndicatorBinding != null) {
            p0.c0.a.b_2 viewPager = pageIndicatorBinding.viewPager;
            i.d(viewPager, "binding.vpWizard");
            i.d(num, "nextItemPosition");
            // Unboxing throws if a null position is emitted.
            viewPager.setCurrentItem(num.intValue());
            return;
        }
        i.l("binding");
        throw null;
    }

    public final WizardActivityHost host;
}
