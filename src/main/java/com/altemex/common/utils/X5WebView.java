/*
 * Sets up a Tencent X5 WebView once in both constructors and forwards its client and chrome
 * callbacks to a single OnLoadListener. Every forward checks for a listener first, so events with
 * no listener attached are simply dropped. Link handling is the one exception: without a listener,
 * the WebView follows the link itself. OnLoadListenerAdapter is a ready-made no-op listener.
 */
package com.altemex.common.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Tencent X5 WebView set up for the app's H5 pages (JavaScript and DOM storage on, pages fit the
 * width) that reports loading to one OnLoadListener.
 */
public class X5WebView extends WebView {

    /**
     * Only one listener at a time; setOnLoadListener replaces it, and null detaches it.
     */
    private OnLoadListener mListener;

    public X5WebView(Context context) {
        super(context);
        init();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Runs from both constructors, so a view inflated from XML gets the same settings and clients
     * as one created in code.
     */
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Together with the next line, this makes pages with a wide layout open zoomed out to fit
        // the view's width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the url. With no listener, or when
                // the listener returns false, the page follows the link as normal.
                return mListener != null && mListener.onClickUrl(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The super call runs first, so the SDK finishes its own handling before the
                // listener sees the event.
                super.onPageFinished(view, url);
                if (mListener != null) {
                    mListener.onPageFinished(view, url);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (mListener != null) {
                    mListener.onReceiveError(view, request, error);
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The progress value is passed on unchanged, from 0 to 100, without the view.
                super.onProgressChanged(view, progress);
                if (mListener != null) {
                    mListener.onProgressChanged(progress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (mListener != null) {
                    mListener.onReceiveTitle(view, title);
                }
            }
        });
    }

    /**
     * Can be called before or after a load starts. It takes effect at the next callback, because
     * each callback reads the field afresh.
     */
    public void setOnLoadListener(OnLoadListener listener) {
        mListener = listener;
    }

    /**
     * Page load events.
     */
    public interface OnLoadListener {
        void onProgressChanged(int progress);

        void onPageFinished(WebView webView, String url);

        void onReceiveTitle(WebView webView, String title);

        void onReceiveError(WebView webView, WebResourceRequest request, WebResourceError error);

        /**
         * @return true when the link is handled here and the page must not follow it
         */
        boolean onClickUrl(WebView webView, String url);
    }

    /**
     * OnLoadListener that does nothing, for overriding only what is needed.
     */
    public static class OnLoadListenerAdapter implements OnLoadListener {
        @Override
        public void onProgressChanged(int progress) {
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
        }

        @Override
        public void onReceiveTitle(WebView webView, String title) {
        }

        @Override
        public void onReceiveError(WebView webView, WebResourceRequest request, WebResourceError error) {
        }

        @Override
        public boolean onClickUrl(WebView webView, String url) {
            // Returns false, so links open inside this view unless a subclass overrides this
            // method.
            return false;
        }
    }
}
