/*
 * Previews an article or a news item in a web view and offers sharing and a launch action.
 * onCreate reads id and type from the extras, loads the preview page, and then fetches the item
 * with a GET to activity/turn/{id}. The parsed reply is kept in mEntity and read only when the
 * share button is tapped. The launch button checks whether the user is a shop keeper. Non-keepers
 * get a dialog that leads to the main screen, and keepers go on to LinkedGoodActivity with the
 * same id and type.
 */
package com.altemex.mall.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.cardshare.LinkShare;
import com.altemex.common.cardshare.ShareMediator;
import com.altemex.common.cardshare.param.BaseShareParam;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.Constant;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.dialog.CustomDialog;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityCommonDetailBinding;
import com.altemex.mall.entity.TurnDetailEntity;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文章or资讯预览详情页
 */
public class CommonDetailActivity extends BaseActivity implements HttpCallback {
    //数据绑定实体
    private ActivityCommonDetailBinding mBinding = null;
    //数据源
    private TurnDetailEntity mEntity = null;
    //ID
    private int mId;
    //1、文章；其他为资讯
    private int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_common_detail);
        // initBundle must run before initData because the request path is built from mId; with no
        // extras mId stays 0 and the web view is not loaded.
        initBundle();
        initData();
        initClick();
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mId = bundle.getInt("id");
            mType = bundle.getInt("type");
            // Type 1 gives the article title; every other type, including 0 when the extra is
            // missing, is shown as news.
            mBinding.tvTitle.setText(mType == 1 ? "预览文章" : "预览资讯");
            mBinding.webView.loadUrl(Constant.APP_WEB_URL + "static/zhuan/?turnId=" + mId);
        }
    }

    private void initData() {
        // Request code 1 is the only code onResponseSucceed acts on.
        httpGetRequest("activity/turn/" + mId, null, this, 1);
    }

    private void initClick() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the detail request succeeds mEntity is null, and a tap on share does
                // nothing.
                if (mEntity != null && mEntity.getData() != null) {
                    ShareMediator shareMediator = new ShareMediator(context);
                    BaseShareParam entity = new BaseShareParam();
                    entity.status = 2;
                    entity.shareTitle = mEntity.getData().getTitle();
                    // The shared link is built on the static/turn page with the id returned by the
                    // server, while the preview itself loads the static/zhuan page.
                    entity.shareUrl = Constant.APP_WEB_URL + "static/turn/?turnId=" + mEntity.getData().getId();
                    entity.shareContent = mEntity.getData().getDescription();
                    // The image URL is the user's domain joined to the relative picture path with
                    // a slash.
                    entity.img = UserUtil.getInstance(context).getDomain(context) +
                            "/" + mEntity.getData().getTurnPic();
                    shareMediator.share(entity, new LinkShare(context, entity), ShareMediator.Platform.wx, ShareMediator.Platform.wxCircle);
                }
            }
        });
        mBinding.rlToLaunch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only shop keepers reach LinkedGoodActivity; everyone else is offered a shortcut
                // to open a shop first.
                if (!UserUtil.getInstance(context).isShopKeeper()) {
                    CustomDialog.Builder dialog = new CustomDialog.Builder(context);
                    dialog.setMessage("亲，该功能是赚钱的核心武器哦~" + "\n" + "开通店铺马上使用").setPositiveButton(context.getResources().getString(R.string.go_open), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int i) {
                            Bundle bundle = new Bundle();
                            // Index 2 is the value MainActivity receives under "index" when the
                            // user chooses to open a shop.
                            bundle.putInt("index", 2);
                            CommonUtil.startActivity(context, MainActivity.class, bundle);
                            dialog.dismiss();
                        }
                    }).setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
                    dialog.create().show();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", mType);
                    // This screen sends status 1, while CommonPreviewActivity opens the same
                    // activity with status 2 and a list of goods ids.
                    bundle.putInt("status", 1);
                    bundle.putInt("id", mId);
                    startActivity(LinkedGoodActivity.class, bundle);
                }
            }
        });
    }

    public void showWebViewContent(String text) {
    }

    @Override
    public void onResponseSucceed(String result, int type) {
        try {
            JSONObject object = new JSONObject(result);
            String errCode = object.optString("code");
            if ("0".equals(errCode)) {
                if (type == 1) {
                    // A reply with any other code, or one that is not valid JSON, leaves mEntity
                    // null, which keeps sharing inactive.
                    mEntity = JSON.parseObject(result, TurnDetailEntity.class);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Failures are ignored, with the same effect: mEntity stays null and share taps do nothing.
     */
    @Override
    public void onRequestFailure(Request response, IOException e, int type) {
    }

}
