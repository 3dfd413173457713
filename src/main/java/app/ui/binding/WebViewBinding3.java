/*
 * Abstract base binding for a web payment screen: the constructor keeps the WebView, the back
 * button and the root layout, and stores the same button and web view a second time under other
 * names. A BankOfGeorgiaViewModel is held in webModel, which is set through a setter that
 * subclasses provide. getBogWebView returns that same web view.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.payment.bankofgeorgia.BankOfGeorgiaViewModel;

public abstract class WebViewBinding3 extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final ConstraintLayout rootLayout;
    public final WebView webView;
    public BankOfGeorgiaViewModel webModel;
    /**
     * backButton and webView under the names the Bank of Georgia binding and observers use.
     */
    public final AppCompatImageButton closeButton;
    public final WebView payWebView;

    /**
     * Unlike WebEditorBinding, this constructor takes the WebView first and the back button
     * second.
     */
    public WebViewBinding3(Object bindingComponent, View root, int localFieldCount, WebView webView, AppCompatImageButton backButton, ConstraintLayout rootLayout, ConstraintLayout contentLayout, TextView titleView) {
        super(bindingComponent, root, localFieldCount);

        this.webView = webView;
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.closeButton = backButton;
        this.payWebView = webView;
    }

    /**
     * The web view under the name the Bank of Georgia screen uses.
     */
    public WebView getBogWebView() {
        return webView;
    }

    public abstract void setWebModel(BankOfGeorgiaViewModel webModel);
}
