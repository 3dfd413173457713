/*
 * Abstract binding base for a layout that hosts a WebView for AssistViewModel, keeping the web
 * view, a back button and a container; getAssistWebView returns the same WebView, and setViewModel
 * is left to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.payment.assist.AssistViewModel;

public abstract class WebViewBinding2 extends ViewDataBinding {
    public AssistViewModel viewModel;
    public final AppCompatImageButton backButton;
    public final ConstraintLayout container;
    public final WebView webView;

    public abstract void setViewModel(AssistViewModel viewModel);

    /**
     * The web view under the name the Assist screen uses.
     */
    public WebView getAssistWebView() {
        return webView;
    }

    /**
     * Fields come from fixed positions, the WebView first, then the image button and the first
     * ConstraintLayout.
     */
    public WebViewBinding2(Object _bindingComponent, View _root, int _localFieldCount, WebView webView2, AppCompatImageButton appCompatImageButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView2;
        this.backButton = appCompatImageButton;
        this.container = constraintLayout;
    }
}
