/*
 * Abstract base binding for a web screen with a back button, a WebView and a root
 * ConstraintLayout, which the constructor keeps in final fields. A LiqPayViewModel is held in
 * documentModel, whose setter subclasses provide. getLiqPayWebView returns the same WebView as the
 * webView field.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.payment.liqpay.LiqPayViewModel;

public abstract class WebEditorBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final WebView webView;
    public final ConstraintLayout rootLayout;
    public LiqPayViewModel documentModel;

    public WebEditorBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton backButton, WebView webView, ConstraintLayout rootLayout, ConstraintLayout contentLayout, TextView titleView) {
        super(bindingComponent, root, localFieldCount);

        this.backButton = backButton;
        this.webView = webView;
        this.rootLayout = rootLayout;
    }

    public abstract void setDocumentModel(LiqPayViewModel documentModel);

    /**
     * The web view under the name the LiqPay screen uses.
     */
    public WebView getLiqPayWebView() {
        return webView;
    }
}
