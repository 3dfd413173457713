/*
 * Checks every resource the WebView loads and fires the view model's closeEvent once a URL begins
 * with the result address. On each load it reads the parcelable "paymentInitModel" from the
 * fragment's arguments and takes that model's result URL. A matching load is not passed to the
 * base client; every other load is.
 */
package app.payment.adyen;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.binding.adapters.AppExtensionsKt;
import app.ui.binding.AdyenWebViewBinding;

import by.solrivo.ui.screens.payment.adyen.AdyenFragment;
import by.solrivo.ui.screens.payment.models.PaymentInitAdyenModel;

import kotlin.text.StringsKt;

/**
 * Клиент WebView, реализующий поведение при загрузке определенных страниц, полученных в ответе на запрос
 */
public final class AdyenWebViewClient extends WebViewClient {
    public final AdyenFragment fragment;

    public AdyenWebViewClient(AdyenFragment fragment) {
        this.fragment = fragment;
    }
    /** Переопределяется реагирование на загрузку ресурса исходя из полученного ответа **/
    @Override
    public void onLoadResource(WebView webView, String url) {
        // Arguments are read again on every resource load. With no arguments or no stored model,
        // the load goes straight to the base class.
        Bundle args = fragment.getArguments();
        PaymentInitAdyenModel paymentInitModel = args == null?
                null
                : args.getParcelable("paymentInitModel");
        if (url == null) return;
        if(paymentInitModel == null) super.onLoadResource(webView, url);
        else {

            String redirectSuccessUrl = paymentInitModel.getResultUrl();

            /** Переход на страницу обратного пути **/
            if (StringsKt.startsWith(url, redirectSuccessUrl, false)) {
                AdyenWebViewBinding binding = fragment.binding;
                AdyenViewModel adyenViewModel = binding.viewModel;
                // A binding without a view model gives no event, and the matched load is still not
                // forwarded.
                if (adyenViewModel != null) {
                    AppExtensionsKt.emitNull(adyenViewModel.closeEvent);
                }
            } else {
                super.onLoadResource(webView, url);
            }
        }
    }
}
