/*
 * Base for a screen binding that holds a close button, a container, a WebView and a
 * StripeViewModel, and exposes the web view and the model through extra getter names.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.payment.stripe.StripeViewModel;

public abstract class WebViewBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton closeButton;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final WebView webView;
    public StripeViewModel viewModel;

    /**
     * localFieldCount is passed to ViewDataBinding, which reserves that many observer slots for
     * fields the subclass registers.
     */
    public WebViewBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton closeButton, ConstraintLayout container, WebView webView, ConstraintLayout header, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.container = container;
        this.webView = webView;
    }

    /**
     * The argument may be null per its annotation, and getDocumentModel returns whatever viewModel
     * holds, null until it is assigned.
     */
    public abstract void setViewModel(@Nullable StripeViewModel viewModel);

    /**
     * The web view under the name the Stripe screen uses.
     */
    public WebView getStripeWebView() {
        return webView;
    }

    /**
     * The view model under the name the Stripe web view client reads.
     */
    public StripeViewModel getDocumentModel() {
        return viewModel;
    }
}
