/*
 * Abstract binding base for a search screen. Its constructor assigns final references to the
 * input, button, loader, list and empty-state views once, taking them from the subclass's mapped
 * bindings. Attaching the CountryCodeViewModel is left to concrete bindings through setViewModel.
 */
package app.ui.binding;

import app.registration.countrycode.CountryCodeViewModel;

public abstract class SearchBindingBase extends androidx.databinding.ViewDataBinding {
    
    /**
     * Public and not final, so it starts null and nothing in this class assigns it.
     */
    public CountryCodeViewModel mViewModel;
    
    
    public final androidx.appcompat.widget.AppCompatEditText etSearch;
    
    
    public final androidx.appcompat.widget.AppCompatImageButton btnBack;
    
    
    public final androidx.appcompat.widget.AppCompatImageButton btnClear;
    
    
    public final androidx.appcompat.widget.AppCompatImageButton btnFilter;
    
    
    public final com.airbnb.lottie.LottieAnimationView lottieLoader;
    
    
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    
    
    public final androidx.recyclerview.widget.RecyclerView rvItems;
    
    
    public final android.widget.TextView tvEmpty;
    
    
    /**
     * _localFieldCount tells ViewDataBinding how many observable fields may be registered for this
     * layout.
     */
    public SearchBindingBase(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText etSearch, androidx.appcompat.widget.AppCompatImageButton btnBack, androidx.appcompat.widget.AppCompatImageButton btnClear, androidx.appcompat.widget.AppCompatImageButton btnFilter, com.airbnb.lottie.LottieAnimationView lottieLoader, androidx.constraintlayout.widget.ConstraintLayout clRoot, androidx.recyclerview.widget.RecyclerView rvItems, androidx.constraintlayout.widget.ConstraintLayout bgContainer, android.widget.FrameLayout flContainer, android.widget.TextView tvEmpty, android.view.View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.btnBack = btnBack;
        this.btnClear = btnClear;
        this.btnFilter = btnFilter;
        this.lottieLoader = lottieLoader;
        this.clRoot = clRoot;
        this.rvItems = rvItems;
        this.tvEmpty = tvEmpty;
    }
    
    /**
     * Each concrete binding decides how the view model is stored and how rebinding follows.
     */
    public abstract void setViewModel(CountryCodeViewModel viewModel);
}
