/*
 * Abstract binding base for a registration wizard layout bound to WizardViewModel, keeping the
 * page indicator and the DisabledViewPager it pairs with; a subclass implements setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.registration.wizard.WizardViewModel;

import by.solrivo.ui.views.DisabledViewPager;

import com.rd.PageIndicatorView;

public abstract class PageIndicatorBinding extends ViewDataBinding {
    public final PageIndicatorView pageIndicator;
    public final DisabledViewPager viewPager;

    public abstract void setViewModel(WizardViewModel viewModel);

    public PageIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, PageIndicatorView pageIndicatorView, DisabledViewPager disabledViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageIndicator = pageIndicatorView;
        this.viewPager = disabledViewPager;
    }
}
