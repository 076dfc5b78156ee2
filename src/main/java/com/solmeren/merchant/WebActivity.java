/*
 * Shows the page given by the "url" extra under a toolbar titled by the "title" extra. The WebView
 * is built in code with the application context, added to ll_root, and torn down in onDestroy
 * before the base class runs its own cleanup.
 */
package com.solmeren.merchant;

import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.widget.XToolbar;

public final class WebActivity extends BaseActivity {

    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    private WebView webView;

    private String url;
    private String title;

    private void initWebView() {
        xtb.setTitle(StringUtils.isEmpty(title) ? "" : title);
        // Because of the application context, the view's context is not this activity. The view is
        // added to ll_root by hand, so the layout holds no WebView of its own.
        webView = new WebView(getApplicationContext());

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        settings.setDomStorageEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            // Every link, of any scheme, loads in this same WebView instead of being handed to
            // another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
        llRoot.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.w_act);
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        initWebView();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The view is detached from its parent before destroy(). Stopping loads and turning
            // off JavaScript first ends page activity before the native side is freed.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (Build.VERSION.SDK_INT >= 17 && isDestroyed()) {
        }
    }

}
