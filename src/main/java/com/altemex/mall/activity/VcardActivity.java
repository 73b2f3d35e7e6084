/*
 * Shows the user's business card from "shop/business-card" and a QR code pointing at the shop page
 * for the id extra. It offers editing in VcardEditActivity and sharing the card area as an image.
 * The card is requested in onCreate and again in onRestart. The QR is generated locally from the
 * extras and is not refetched.
 */
package com.altemex.mall.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.google.zxing.WriterException;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.cardshare.SharePlatform;
import com.altemex.common.cardshare.ShareUtils;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.other.Constant;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.utils.QRCodeUtil;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityVcardBinding;
import com.altemex.mall.entity.CardEntity;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class VcardActivity extends BaseActivity implements HttpCallback {
    private ActivityVcardBinding mBinding = null;
    private CardEntity mEntity = null;
    private int mId;
    private String mUrl = "";
    private ShareUtils shareUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_vcard);
        // Created before initClick, because the share handler uses this instance.
        shareUtils = new ShareUtils();
        initBundle();
        initData();
        initClick();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reload the card when returning, e.g. after the edit screen saves changes.
        initData();
    }

    private void initData() {
        httpGetRequest("shop/business-card", null, this, 1);
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mId = bundle.getInt("id");
            mUrl = bundle.getString("url");
            // The QR is generated only when extras exist. Without them, ivQr stays empty and mId
            // stays 0.
            initQr();
        }
    }

    private void initClick() {
        mBinding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The edit screen receives type 2 and the url from this screen's extras.
                bundle.putInt("type", 2);
                bundle.putString("url", mUrl);
                startActivity(VcardEditActivity.class, bundle);
            }
        });
        mBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures rlImg as it is drawn at that moment. A share made before the card
                // response arrives captures the unfilled fields.
                Bitmap bitmap = CommonUtil.loadBitmapFromView(mBinding.rlImg);
                shareUtils.shareBitmap(context, bitmap, SharePlatform.WXFriend);
            }
        });

    }

    @Override
    public void onResponseSucceed(String result, int what) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.optString("code");
            if ("0".equals(code)) {
                // Tag 1 is the card request from initData. Its body is parsed into CardEntity, and
                // setUI fills the views.
                if (what == 1) {
                    mEntity = JSON.parseObject(result, CardEntity.class);
                    setUI();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int what) {
        stopLoad();
    }

    private void setUI() {
        ImageLoader.getInstance().displayImage(mBinding.ivHead, mEntity.getData().getAvatar());
        mBinding.tvName.setText(mEntity.getData().getRealName());
        mBinding.tvPhone.setText(mEntity.getData().getPhone());
        mBinding.tvCompany.setText(mEntity.getData().getCompanyName());
        mBinding.tvPosition.setText(mEntity.getData().getCompanyJob());
        mBinding.tvEmail.setText(mEntity.getData().getEmail());
        mBinding.tvAddress.setText(mEntity.getData().getAddress());
    }

    private void initQr() {
        try {
            // The encoded text is Constant.APP_WEB_URL followed by "#/index?shopId=" and the id,
            // so id 42 ends in "shopId=42". The size argument is 1000. A WriterException is only
            // printed, which leaves ivQr empty.
            Bitmap qr = QRCodeUtil.createQRCode(Constant.APP_WEB_URL + "#/index?shopId=" + mId, 1000);
            mBinding.ivQr.setImageBitmap(qr);
        } catch (WriterException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected boolean translateStatusBar() {
        return true;
    }
}
