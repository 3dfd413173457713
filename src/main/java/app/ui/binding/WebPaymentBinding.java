/*
 * Abstract binding holder for a web payment page with a close button. It keeps the web view, the
 * close button and the container, and holds the FondyViewModel that a subclass sets through
 * setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.payment.fondy.FondyViewModel;

public abstract class WebPaymentBinding extends ViewDataBinding {

    public final WebView webView;

    public final AppCompatImageButton closeButton;

    public final ConstraintLayout container;

    public FondyViewModel viewModel;

    /**
     * The title container and title text arguments are accepted without being stored.
     */
    public WebPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView,
                                AppCompatImageButton closeButton, ConstraintLayout container, ConstraintLayout titleContainer,
                                TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.closeButton = closeButton;
        this.container = container;
    }

    public abstract void setViewModel(FondyViewModel viewModel);

    /**
     * The web view under the name the Fondy screen uses.
     */
    public WebView getFondyWebView() {
        return webView;
    }

}
