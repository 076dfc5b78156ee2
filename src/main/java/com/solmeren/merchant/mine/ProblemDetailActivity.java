/*
 * Shows the HTML content of one problem in a WebView built at runtime. onCreate reads the problem
 * id from the intent and closes the screen when the id is missing or not positive. Otherwise it
 * creates the WebView inside llRoot and asks the presenter for the detail, and the listener set in
 * initViews loads the returned HTML into that WebView. onDestroy detaches and tears down the
 * WebView before the activity is destroyed.
 */
package com.solmeren.merchant.mine;

import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solmeren.library.util.StringUtils;
import com.solmeren.merchant.BaseActivity;
import com.solmeren.merchant.R;
import com.solmeren.merchant.entity.Problem;
import com.solmeren.merchant.presenter.FeedbackPresenter;
import com.solmeren.merchant.widget.XToolbar;

public final class ProblemDetailActivity extends BaseActivity {
    /**
     * Read from the "id" extra, which defaults to -1 when absent; any value of zero or below ends
     * the activity.
     */
    private int problemId;
    private WebView webView;
    @BindView(R.id.xtb)
    XToolbar xtb;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    FeedbackPresenter presenter;

    private void createWebView() {
        xtb.setTitle("常见问题");
        // The application context is passed rather than the activity, so the WebView does not hold
        // a reference to this activity.
        webView = new WebView(getApplicationContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setDomStorageEnabled(true);
        // Loading the URL in the same view and returning true keeps link navigation inside this
        // WebView instead of handing it to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        llRoot.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void releaseResources() {
        presenter.setListener(null);
    }

    @Override
    protected void initViews() {
        presenter = new FeedbackPresenter();
        presenter.setListener(new FeedbackPresenter.NoOpFeedbackListener() {
            @Override
            public void onProblemDetail(Problem problem) {
                super.onProblemDetail(problem);
                // A null problem or empty content leaves the WebView blank rather than loading an
                // empty page.
                if (problem == null || StringUtils.isEmpty(problem.getContent())) {
                    return;
                }
                // webView exists here because loadProblemDetail is called only after
                // createWebView; the content is passed as an HTML string in UTF-8.
                webView.loadDataWithBaseURL(null, problem.getContent(), "text/html", "UTF-8", null);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_problem_detail);
        ButterKnife.bind(this);
        problemId = getIntent().getIntExtra("id", -1);
        // finish() followed by return skips createWebView, so webView stays null and the null
        // check in onDestroy skips the teardown.
        if (problemId <= 0) {
            finish();
            return;
        }
        createWebView();
        presenter.loadProblemDetail(problemId);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The view is removed from its parent before destroy, because destroy is meant for a
            // WebView that is no longer attached to the view hierarchy.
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
        if (Build.VERSION.SDK_INT >= 17) {
            if (isDestroyed()) {
            }
        }
    }
}
