/*
 * Checks every resource the WebView loads and fires the view model's closeEvent once the URL
 * begins with the result address. That address comes from the fragment's "paymentInitModel"
 * argument, which is read again on each call. Matched loads are not passed to the base client.
 * Other URLs, or a missing model, go to it.
 */
package app.payment.fondy;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.binding.adapters.AppExtensionsKt;
import app.ui.binding.WebPaymentBinding;

import by.solrivo.ui.screens.payment.fondy.FondyPaymentFragment;
import by.solrivo.ui.screens.payment.models.PaymentInitFondyModel;

import kotlin.text.StringsKt;

/**
 * Клиент WebView, реализующий поведение при загрузке определенных страниц, полученных в ответе на запрос. Описание остальных аналогично [AdyenWebViewClient]
 */
public final class FondyWebViewClient extends WebViewClient {
    public final FondyPaymentFragment fragment;

    public FondyWebViewClient(FondyPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadResource(WebView webView, String url) {
        Bundle args = fragment.getArguments();
        PaymentInitFondyModel paymentInitModel = args == null?
                null
                : args.getParcelable("paymentInitModel");
        if (url == null) return;
        if(paymentInitModel == null) super.onLoadResource(webView, url);
        else {

            String redirectSuccessUrl = paymentInitModel.getResultUrl();
            if (StringsKt.startsWith(url, redirectSuccessUrl, false)) {
                WebPaymentBinding binding = fragment.binding;
                FondyViewModel fondyViewModel = binding.viewModel;
                // If the binding has no view model, no event fires and the matched load is still
                // not forwarded.
                if (fondyViewModel != null) {
                    AppExtensionsKt.emitNull(fondyViewModel.closeEvent);
                }
            } else {
                super.onLoadResource(webView, url);
            }
        }
    }
}
