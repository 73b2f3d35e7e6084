/*
 * Shows a web page whose address and toolbar title arrive as the intent extras "url" and "title".
 * onCreate binds the layout, then reads the extras, then sets up the X5WebView. The load listener
 * drives the Prs progress bar: progress updates move it, and a finished page hides it. Load errors
 * are only logged. Link clicks are passed to handleClickUrl.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.altemex.common.base.BaseActivity;
import com.altemex.common.utils.Logger;
import com.altemex.common.utils.X5WebView;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityWebBinding;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;

public class WebActivity extends BaseActivity {

    private ActivityWebBinding mBinding = null;

    private String url;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initBundle runs, because initBundle writes the toolbar
        // title through it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        // Must run before initWeb, which loads the url field that this step fills.
        initBundle();
        initWeb();
        initClick();
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        // With no extras, url and title stay null and the toolbar keeps the title from the layout.
        if (null != bundle) {
            url = bundle.getString("url");
            title = bundle.getString("title");
            mBinding.toolbar.setTitle(title);
            Log.e("WebViewActivity", "url=" + url);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void initWeb() {
        X5WebView mWebView = mBinding.webView;
        mWebView.setOnLoadListener(new X5WebView.OnLoadListenerAdapter() {
            @Override
            public void onProgressChanged(int progress) {
                super.onProgressChanged(progress);
                mBinding.Prs.setProgress(progress);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Nothing in this class makes the bar visible again, so later page loads show no
                // progress.
                mBinding.Prs.setVisibility(View.GONE);
            }

            @Override
            public void onReceiveTitle(WebView webView, String s) {
                super.onReceiveTitle(webView, s);
            }

            @Override
            public void onReceiveError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceiveError(webView, webResourceRequest, webResourceError);
                Logger.e("错误网页" + webResourceError.getErrorCode());
                Logger.e("错误网页" + webResourceError.getDescription());
            }

            @Override
            public boolean onClickUrl(WebView webView, String url) {
                // handleClickUrl always returns false, so this listener always reports false for a
                // clicked link.
                return handleClickUrl(webView, url);
            }
        });
        // The listener is attached before loading so that the first page's progress and finish
        // events reach it.
        mWebView.loadUrl(url);
        Logger.e(url);
    }

    private boolean handleClickUrl(WebView webView, String url) {
        url.contains("");
        return false;
    }

    private void initClick() {

    }


}
