/*
 * Checks each resource the WebView loads and fires the view model's closeEvent when the URL
 * contains either the fail or the success address. Both addresses are taken from the fragment's
 * "paymentInitModel" argument on every call. A matched load is not passed on. Other URLs, or a
 * missing model, go to the base client.
 */
package app.payment.bankofgeorgia;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.binding.adapters.AppExtensionsKt;

import by.solrivo.ui.screens.payment.bankofgeorgia.BankOfGeorgiaPaymentFragment;
import by.solrivo.ui.screens.payment.models.PaymentInitBankOfGeorgiaModel;

import kotlin.text.StringsKt;

/**
 * Клиент WebView, реализующий поведение при загрузке определенных страниц, полученных в ответе на запрос
 * В данном случае реализована обработка обычных Success- и Fail-страниц
 */
public final class BankOfGeorgiaWebViewClient extends WebViewClient {
    public final BankOfGeorgiaPaymentFragment fragment;

    public BankOfGeorgiaWebViewClient(BankOfGeorgiaPaymentFragment fragment) {
        this.fragment = fragment;
    }

    /** Переопределяется реагирование на загрузку ресурса исходя из полученного ответа **/
    @Override
    public void onLoadResource(WebView webView, String url) {
        Bundle args = fragment.getArguments();
        PaymentInitBankOfGeorgiaModel paymentInitModel = args == null?
                null
                : args.getParcelable("paymentInitModel");
        if (url == null ) return;
        if(paymentInitModel == null) super.onLoadResource(webView, url);
        else {
            String redirectSuccessUrl = paymentInitModel.getSuccessUrl();
            String redirectFailUrl = paymentInitModel.getFailUrl();

            /** Редирект на fail-страницу **/
            if (StringsKt.contains(url, redirectFailUrl, false)) {
                BankOfGeorgiaViewModel bogViewModel = fragment.getBinding().webModel;
                // The view model comes from the binding's webModel field. If it is null, the URL
                // is neither signalled nor forwarded to the base class.
                if (bogViewModel != null) {
                    AppExtensionsKt.emitNull(bogViewModel.closeEvent);
                }
            } else {
                /** Редирект на страницу успешной оплаты **/
                if (StringsKt.contains(url, redirectSuccessUrl, false)) {
                    BankOfGeorgiaViewModel bogViewModel = fragment.getBinding().webModel;
                    if (bogViewModel != null) {
                        AppExtensionsKt.emitNull(bogViewModel.closeEvent);
                    }
                } else {
                    super.onLoadResource(webView, url);
                }
            }
        }
    }
}
