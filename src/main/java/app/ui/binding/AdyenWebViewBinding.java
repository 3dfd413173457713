/*
 * Holds the views of the Adyen web screen (web view, back button, container layout) and the
 * AdyenViewModel that AdyenWebViewBindingImpl reads when the back button is clicked.
 * getAdyenWebView returns the same WebView as the webView field.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.payment.adyen.AdyenViewModel;

public abstract class AdyenWebViewBinding extends ViewDataBinding {
    
    public final WebView webView;
    public final AppCompatImageButton backButton;
    public final ConstraintLayout containerLayout;
    /**
     * Assigned by setViewModel; the click handler reads it at click time and does nothing while it
     * is null.
     */
    public AdyenViewModel viewModel;
    
    public AdyenWebViewBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount, final WebView webView,
        final AppCompatImageButton backButton,
        final ConstraintLayout containerLayout, final ConstraintLayout titleContainer,
        final TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.backButton = backButton;
        this.containerLayout = containerLayout;
    }
    
    public abstract void setViewModel(AdyenViewModel viewModel);

    /**
     * The web view under the name the Adyen screen uses.
     */
    public WebView getAdyenWebView() {
        return webView;
    }
}
