/*
 * Base screen that shows a single web page: a subclass gives the URL and title. onCreate builds
 * the layout, configures the web view, sets the title, wires the back button to onBackPressed and
 * then loads the page. View lookups go through a per-activity cache keyed by resource id.
 */
package app.ui.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import by.solrivo.ui.views.LollipopFixedWebView;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public abstract class WebViewActivity extends BaseActivity {

    public abstract String getPageUrl();

    public abstract String getPageTitle();

    public HashMap viewCache;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(org.gotrend.R.layout.activity_web);
        // File access and file-URL access are turned off, and JavaScript is on but cannot open
        // windows by itself. These are set before loadUrl, so the first load already uses them.
        WebSettings settings = ((LollipopFixedWebView) findCachedViewById(org.gotrend.R.id.vWebView)).getSettings();
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        TextView textView = (TextView) findCachedViewById(org.gotrend.R.id.tvTitle);
        Intrinsics.checkNotNullExpressionValue(textView, "tvTitle");
        textView.setText(getPageTitle());
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) findCachedViewById(org.gotrend.R.id.ibtnBack);
        appCompatImageButton.setOnClickListener(new BackClickListener(this));
        ((LollipopFixedWebView) findCachedViewById(org.gotrend.R.id.vWebView)).loadUrl(getPageUrl());
    }

    public View findCachedViewById(int id) {
        // The map is created on first use. A missing view is stored as null, which reads back as a
        // miss, so that id is searched again on each call.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
