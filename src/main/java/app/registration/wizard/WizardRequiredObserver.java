/*
 * Sets up the wizard pages when the list of required screens arrives. It builds a
 * WizardPagerAdapter over the emitted list, stores it on the activity as pageAdapter, and sets
 * that adapter on the binding's ViewPager. Each emission replaces the adapter, so the pager is
 * rebuilt over the new list.
 */
package app.registration.wizard;

import by.solrivo.ui.screens.registration.wizard.WizardActivity;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.ui.binding.PageIndicatorBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WizardRequiredObserver<T> implements Observer<T> {
    public WizardRequiredObserver(WizardActivityHost host) {
        this.host = host;
    }

    @Override
    public void onChanged(Object obj) {
        List<WizardScreenModel> list = (List) obj;
        WizardActivity wizardActivity = host.this$0;
        FragmentManager fragmentManager = wizardActivity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        Intrinsics.checkNotNullExpressionValue(list, "requiredWizards");
        // The adapter is stored first, so the activity and this observer read the same instance
        // back through pageAdapter.
        wizardActivity.pageAdapter = new WizardPagerAdapter(fragmentManager, list);
        PageIndicatorBinding pageIndicatorBinding = host.this$0.binding;
        if (pageIndicatorBinding != null) {
            ViewPager viewPager = pageIndicatorBinding.viewPager;
            Intrinsics.checkNotNullExpressionValue(viewPager, "binding.vpWizard");
            WizardPagerAdapter wizardPagerAdapter = host.this$0.pageAdapter;
            if (wizardPagerAdapter != null) {
                viewPager.setAdapter(wizardPagerAdapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("wizardPagerAdapter");
                throw null;
            }
        } else {
            // Reached when the activity's binding is not set yet. The new adapter has been stored
            // on the activity but never attached to a pager.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public final WizardActivityHost host;
}
