/*
 * Shows a shop agreement page in an X5 WebView and records whether the user accepts it. onCreate
 * binds the layout, reads the extras, then loads the page, so the url extra must be read before
 * initWeb runs. Either bottom button stores the choice in protocol and sends a PUT to "shop" with
 * request code 1. On a success code the choice is saved to UserUtil, a RefreshDataEvent is posted
 * and the activity closes.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.altemex.common.base.BaseActivity;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.Logger;
import com.altemex.common.utils.X5WebView;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityShopAgreementWebBinding;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopAgreementWebActivity extends BaseActivity implements HttpCallback {

    private ActivityShopAgreementWebBinding mBinding = null;
    private int mId = 0;
    private String url;
    /**
     * When true the agree/disagree bar is hidden, leaving the page for reading only.
     */
    private boolean mType = false;
    /**
     * Set by the button just clicked; submit sends it and onResponseSucceed saves it, so it must
     * be assigned before submit runs.
     */
    private boolean protocol = false;
    private UserUtil userUtil = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_agreement_web);
        userUtil = UserUtil.getInstance(context);
        // initBundle must precede initWeb because initWeb loads url, which only the extras supply.
        initBundle();
        initWeb();
        initClick();
    }

    private void initClick() {
        mBinding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                protocol = true;
                submit();
            }
        });
        mBinding.tvDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                protocol = false;
                submit();
            }
        });
    }

    private void submit() {
        // Shows the loading state that both HTTP callbacks close with stopLoad.
        startLoad(0);
        Map<String, Object> map = new HashMap<>();
        map.put("protocol", protocol);
        map.put("id", mId);
        httpPutRequest("shop", map, this, 1);
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mId = bundle.getInt("id");
            mType = bundle.getBoolean("type");
            url = bundle.getString("url");
            // A missing "type" extra reads as false, so the agree/disagree bar stays visible
            // unless the caller passes true.
            mBinding.llBottom.setVisibility(mType ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page's own history first and only leaves the activity once there
        // is nothing to go back to.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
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
                // The progress bar is hidden for good after the first finished load.
                mBinding.Prs.setVisibility(View.GONE);

            }

            @Override
            public void onReceiveTitle(WebView webView, String title) {
                super.onReceiveTitle(webView, title);
            }

            @Override
            public void onReceiveError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceiveError(webView, webResourceRequest, webResourceError);
                // Load errors are only logged; the page stays open with whatever the WebView
                // shows.
                Logger.e("错误网页" + webResourceError.getErrorCode());
                Logger.e("错误网页" + webResourceError.getDescription());
            }

            @Override
            public boolean onClickUrl(WebView view, String url) {
                return handleClickUrl(view, url);
            }
        });
        mWebView.loadUrl(url);
        Logger.e(url);
    }

    private boolean handleClickUrl(WebView view, String url) {
        if (url.contains("")) {
            return false;
        }

        return false;
    }

    @Override
    public void onResponseSucceed(String response, int requestCode) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Only a code of "0" counts as success; any other code, or a body that is not JSON,
            // just clears the loading state and leaves the screen open.
            if ("0".equals(jsonObject.optString("code"))) {
                if (requestCode == 1) {
                    mBinding.llBottom.setVisibility(protocol ? View.GONE : View.VISIBLE);
                    // Saving to UserUtil lets other screens read the choice; the "refresh" event
                    // lets subscribers reload before this screen finishes.
                    userUtil.setProtocol(protocol);
                    EventBus.getDefault().post(new RefreshDataEvent("refresh"));
                    finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        stopLoad();
    }

}
