/*
 * Checks each resource the WebView loads and fires the view model's closeEvent when the URL begins
 * with either the fail or the success redirect address. Both addresses come from the fragment's
 * "paymentInitModel" argument. Either match keeps the load from reaching the base client. Any
 * other URL, or a missing model, is passed to the base client.
 */
package app.payment.assist;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.binding.adapters.AppExtensionsKt;

import by.solrivo.ui.screens.payment.assist.AssistPaymentFragment;
import by.solrivo.ui.screens.payment.models.PaymentInitAssistModel;

import kotlin.text.StringsKt;

/**
 * Клиент WebView, реализующий поведение при загрузке определенных страниц, полученных в ответе на запрос
 * Обрабатываются страницы успешной и неуспешной оплаты
 */
public final class AssistWebViewClient extends WebViewClient {
    public final AssistPaymentFragment fragment;

    public AssistWebViewClient(AssistPaymentFragment fragment) {
        this.fragment = fragment;
    }
    /** Переопределяется реагирование на загрузку ресурса исходя из полученного ответа **/
    @Override
    public void onLoadResource(WebView webView, String url) {
        // Arguments are read again on every call, so the checks use whatever model the fragment
        // holds at that moment.
        Bundle args = fragment.getArguments();
        PaymentInitAssistModel paymentInitModel = args == null?
                null
                : args.getParcelable("paymentInitModel");
        if (url == null ) return;
        if(paymentInitModel == null) super.onLoadResource(webView, url);
        else {
            String redirectSuccessUrl = paymentInitModel.getRedirectSuccessUrl();
            String redirectFailUrl = paymentInitModel.getRedirectFailUrl();
            /** Редирект на страницу ошибки оплаты **/
            if (StringsKt.startsWith(url, redirectFailUrl, false)) {
                AssistViewModel assistViewModel = fragment.getBinding().viewModel;
                // If the binding has no view model, no event fires and the load is not forwarded
                // either.
                if (assistViewModel != null) {
                    AppExtensionsKt.emitNull(assistViewModel.closeEvent);
                }
            } else {
                /** Редирект на страницу успешной оплаты **/
                if (StringsKt.startsWith(url, redirectSuccessUrl, false)) {
                    AssistViewModel assistViewModel = fragment.getBinding().viewModel;
                    if (assistViewModel != null) {
                        AppExtensionsKt.emitNull(assistViewModel.closeEvent);
                    }
                } else {
                    super.onLoadResource(webView, url);
                }
            }
        }
    }
}
