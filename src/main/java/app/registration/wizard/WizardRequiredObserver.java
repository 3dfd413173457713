package app.registration.wizard;

import by.solrivo.ui.screens.registration.wizard.WizardActivity;

import app.ui.binding.PageIndicatorBinding;

import i0.x.c.i;

import java.util.List;

import p0.m.b.d0;
import p0.p.b0;

public final class WizardRequiredObserver<T> implements b0 {
    public WizardRequiredObserver(WizardActivityHost host) {
        this.host = host;
    }

    @Override
    public void d(Object obj) {
        List<WizardScreenModel> list = (List) obj;
        WizardActivity wizardActivity = host.this$0;
        d0 fragmentManager = wizardActivity.r();
        i.d(fragmentManager, "supportFragmentManager");
        i.d(list, "requiredWizards");
        // A new adapter is built for every emitted list, so the pager always shows exactly the
        // current required screens.
        wizardActivity.pageAdapter = new WizardPagerAdapter(fragmentManager, list);
        PageIndicatorBinding pageIndicatorBinding = host.this$0.binding;
        // The binding must exist before the list arrives; otherwise this ends in an exception.
        if (pageIndicatorBinding != null) {
            p0.c0.a.b_2 viewPager = pageIndicatorBinding.viewPager;
            i.d(viewPager, "binding.vpWizard");
            WizardPagerAdapter wizardPagerAdapter = host.this$0.pageAdapter;
            if (wizardPagerAdapter != null) {
                // The field was assigned just above, so the null branch cannot be reached from
                // this path.
                viewPager.setAdapter(wizardPagerAdapter);
            } else {
                i.l("wizardPagerAdapter");
                throw null;
            }
        } else {
            i.l("binding");
            throw null;
        }
    }

    public final WizardActivityHost host;
}
