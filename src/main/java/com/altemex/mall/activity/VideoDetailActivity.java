/*
 * Shows a headline detail: a web view loads the page for the id from the extras, and a GET to
 * "activity/turn/{id}" stores the detail in mEntity. Sharing does nothing until mEntity and its
 * data have arrived. The share uses the headline's title, description and picture. The launch
 * button sends shop keepers to LinkedGoodActivity with status 1, type and id. Other users get a
 * dialog whose positive button opens MainActivity with index 2.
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
import com.altemex.mall.databinding.ActivityVideoDetailBinding;
import com.altemex.mall.entity.TurnDetailEntity;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 头条详情（弹窗详情）
 */

public class VideoDetailActivity extends BaseActivity implements HttpCallback {

    private ActivityVideoDetailBinding mBinding = null;

    /**
     * Read from the "id" extra and used both in the web page URL and in the detail request path.
     */
    private int mId;//头条id

    private TurnDetailEntity mEntity = null;//详情

    /**
     * Taken from the "type" extra and only passed on to LinkedGoodActivity.
     */
    private int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_detail);

        // initBundle runs before initData because the request path needs mId. Without extras, mId
        // stays 0.
        initBundle();
        initData();
        initClick();
    }

    //获取数据
    private void initData() {
        httpGetRequest("activity/turn/" + mId, null, this, 1);
    }

    private void initClick() {
        //返回
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //分享
        mBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a tap before the detail response arrives or after it failed.
                if (mEntity != null && mEntity.getData() != null) {
                    ShareMediator shareMediator = new ShareMediator(context);
                    BaseShareParam param = new BaseShareParam();
                    param.status = 2;//分享到微信
                    param.shareTitle = mEntity.getData().getTitle();
                    // Example: with id 12, the link becomes APP_WEB_URL +
                    // "static/turn/?turnId=12".
                    param.shareUrl = Constant.APP_WEB_URL + "static/turn/?turnId=" + mEntity.getData().getId();
                    param.shareContent = mEntity.getData().getDescription();
                    // The image is the user's domain joined to turnPic with "/", so turnPic is
                    // taken to be a relative path.
                    param.img = UserUtil.getInstance(context).getDomain(context) + "/" + mEntity.getData().getTurnPic();

                    // Offers only the wx and wxCircle platforms, with LinkShare as the share card.
                    shareMediator.share(param, new LinkShare(context, param), ShareMediator.Platform.wx, ShareMediator.Platform.wxCircle);
                }
            }
        });

        //我要上架
        mBinding.rlToLaunch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!UserUtil.getInstance(context).isShopKeeper()){//未开通掌柜
                    CustomDialog.Builder builder = new CustomDialog.Builder(context);

                    builder
                            .setMessage("亲，该功能是赚钱的核心武器哦~\n开通店铺马上使用")
                            .setPositiveButton(context.getResources().getString(R.string.go_open), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    Bundle bundle = new Bundle();
                                    // MainActivity receives index 2 in its bundle.
                                    bundle.putInt("index", 2);
                                    CommonUtil.startActivity(context, MainActivity.class, bundle);

                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .create();

                    builder.create().show();
                }else{
                    Bundle bundle = new Bundle();
                    // status 1 marks an activity launch for LinkedGoodActivity, which also
                    // receives mType and mId.
                    bundle.putInt("status", 1);//活动上架
                    bundle.putInt("type", mType);
                    bundle.putInt("id", mId);
                    startActivity(LinkedGoodActivity.class, bundle);
                }
            }
        });
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mId = bundle.getInt("id");
            mType = bundle.getInt("type");

            // The web view loads only when extras exist, using the "static/zhuan/" page for the
            // same id.
            mBinding.webView.loadUrl(Constant.APP_WEB_URL + "static/zhuan/?turnId=" + mId);
        }
    }

    @Override
    public void onResponseSucceed(String response, int requestId) {
        try {
            JSONObject object = new JSONObject(response);

            // Responses with any code other than "0" are dropped without a toast, which leaves
            // mEntity null and sharing disabled.
            if ("0".equals(object.optString("code"))) {
                if (requestId == 1) {
                    mEntity = JSON.parseObject(response, TurnDetailEntity.class);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Failures are ignored, so sharing stays disabled and no message is shown.
     */
    @Override
    public void onRequestFailure(Request request, IOException e, int requestId) {

    }
}
