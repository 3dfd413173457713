/*
 * Watches each resource the LiqPay web view loads. Once a URL begins with the result URL of the
 * fragment's payment model, it fires the back-press event on the bound LiqPayViewModel and does
 * not pass that load on. The payment model is read again from the fragment arguments on every
 * call. With no arguments or no model, every resource goes to the default handling.
 */
package app.payment.liqpay;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.binding.WebEditorBinding;
import app.binding.adapters.AppExtensionsKt;

import by.solrivo.ui.screens.payment.liqpay.LiqPayFragment;
import by.solrivo.ui.screens.payment.models.PaymentInitLiqPayModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LiqPayWebViewClient extends WebViewClient {
    public final LiqPayFragment fragment;

    public LiqPayWebViewClient(LiqPayFragment liqPayFragment) {
        this.fragment = liqPayFragment;
    }

    public void onLoadResource(WebView webView, String str) {
        PaymentInitLiqPayModel paymentInitLiqPayModel;
        Bundle bundle = this.fragment.getArguments();
        if (bundle != null) {
            // The key "paymentInitModel" must match the argument the fragment was opened with; a
            // missing key gives null here.
            paymentInitLiqPayModel = (PaymentInitLiqPayModel) bundle.getParcelable("paymentInitModel");
        } else {
            paymentInitLiqPayModel = null;
        }
        // A null URL falls through with nothing done, not even the default handling.
        if (str != null) {
            if (paymentInitLiqPayModel == null) {
                super.onLoadResource(webView, str);
            } else if (StringsKt.startsWith(str, paymentInitLiqPayModel.getResultUrl(), false)) {
                WebEditorBinding webEditorBinding = this.fragment.binding;
                // An unset binding throws UninitializedPropertyAccessException here instead of
                // returning.
                if (webEditorBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LiqPayViewModel viewModel = webEditorBinding.documentModel;
                // A null documentModel means nothing is emitted, and the load is not passed to the
                // default handling either.
                if (viewModel != null) {
                    AppExtensionsKt.emitNull(viewModel.backPressEvent);
                }
            } else {
                super.onLoadResource(webView, str);
            }
        }
    }
}
