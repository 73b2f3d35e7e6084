/*
 * Builds a share poster for the user's shop and shares it, or a link to the shop's web page,
 * through ShareMediator's wx and wxCircle platforms. Three requests run in a chain, each started
 * by the previous one's success: shop info (flag 1), shop themes (flag 2), then a mini-program
 * code image (flag 3), whose Base64 data is passed to `setUI`. `setUI` creates the shop QR code,
 * picks the theme image, stores one BannerShareEntity in mList, fills the poster views and only
 * then attaches the click listeners. Those handlers and `shareLinK` therefore rely on mList
 * holding that entry. The `index` argument chooses which of the two QR codes the poster carries.
 */
package com.altemex.mall.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.google.zxing.WriterException;
import com.altemex.common.base.BaseFragment;
import com.altemex.common.cardshare.LinkShare;
import com.altemex.common.cardshare.ShareMediator;
import com.altemex.common.cardshare.card.ShopShareCard;
import com.altemex.common.cardshare.param.BaseShareParam;
import com.altemex.common.cardshare.param.CommonShareCardParam;
import com.altemex.common.entity.ShopInfoEntity;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.other.Constant;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.utils.QRCodeUtil;
import com.altemex.mall.R;
import com.altemex.mall.databinding.FragmentFriendsShareBinding;
import com.altemex.mall.entity.BannerShareEntity;
import com.altemex.mall.entity.ShopDecorationEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendsShareFragment extends BaseFragment implements HttpCallback {

    private FragmentFriendsShareBinding mBinding=null;
    /**
     * From the arguments. 0 puts the shop QR code on the poster; any other value puts the
     * mini-program code there.
     */
    private int index;
    private ShopDecorationEntity mDecorationEntity=null;
    private List<BannerShareEntity> mList=null;
    private String mShareUrl="";
    private ShopInfoEntity mShopEntity=null;
    /**
     * Both bitmaps are produced in `setUI`, but only the one chosen by index goes into the share
     * entry.
     */
    private Bitmap shopQr,miniProgramQr=null;
    /**
     * Share image URL chosen from the theme list in `setUI`. It stays "" when no theme entry
     * matches.
     */
    private String mTheme="";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        mBinding=DataBindingUtil.inflate(inflater, R.layout.fragment_friends_share, group, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        initBundle();
        startLoad(0);
        initData();
        initView();
    }

    private void initData() {
        httpGetRequest("shop", null, this, 1);
    }

    private void initTheme() {
        httpGetRequest("shop/theme",null,this,2);
    }

    private void initMiniProgram() {

        Map<String, Object> params=new HashMap<>();
        params.put("page", "pages/home/home");
        // The scene is the shop id from the flag 1 response, so this call can only run after
        // mShopEntity is set.
        params.put("scene", mShopEntity.getData().getId());

        httpPostRequest("system/register/wechat/qr-unlimit", params, this, 3);
    }

    private void initClick() {

        // Both listeners build identical card parameters from mList's single entry, so tapping the
        // button or the image shares the same poster.
        mBinding.tvShareQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareMediator mediator=new ShareMediator(context);
                CommonShareCardParam baseShareParam=new CommonShareCardParam();
                baseShareParam.status=-1;
                baseShareParam.shopPic=mShopEntity.getData().getShopLogo();
                // The display name is the entry's name plus a fixed suffix, the same text shown in
                // tvName.
                baseShareParam.shopName=mList.get(0).getName()+"的汇兵";
                baseShareParam.shareBitmap=mList.get(0).getQr();
                baseShareParam.theme=mList.get(0).getTheme();
                mediator.share(baseShareParam, new ShopShareCard(context, baseShareParam), ShareMediator.Platform.wx,
                        ShareMediator.Platform.wxCircle);
            }
        });

        mBinding.rlImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareMediator mediator=new ShareMediator(context);
                CommonShareCardParam baseShareParam=new CommonShareCardParam();
                baseShareParam.status=-1;
                baseShareParam.shopPic=mShopEntity.getData().getShopLogo();
                baseShareParam.shopName=mList.get(0).getName()+"的汇兵";
                baseShareParam.shareBitmap=mList.get(0).getQr();
                baseShareParam.theme=mList.get(0).getTheme();
                mediator.share(baseShareParam, new ShopShareCard(context, baseShareParam), ShareMediator.Platform.wx,
                        ShareMediator.Platform.wxCircle);
            }
        });

    }

    /**
     * Public, but it may only be called after `setUI`, since it reads mList's first entry and
     * mShareUrl. The preview image URL joins the user's domain and the logo path with a slash.
     */
    public void shareLinK() {
        ShareMediator mediator=new ShareMediator(context);
        BaseShareParam baseShareParam=new BaseShareParam();
        baseShareParam.status=2;

        baseShareParam.shareTitle=mList.get(0).getName()+"的汇兵";
        baseShareParam.shareUrl=mShareUrl;
        baseShareParam.shareContent=mList.get(0).getContent();
        baseShareParam.img=UserUtil.getInstance(context).getDomain(context)+"/"+mList.get(0).getLogo();
        mediator.share(baseShareParam, new LinkShare(context, baseShareParam), ShareMediator.Platform.wx,
                ShareMediator.Platform.wxCircle);
    }

    /**
     * Changes only the button label; the QR code on the poster was already fixed by the argument
     * index in `setUI`.
     */
    public void updateBtn(int index) {
        mBinding.tvShareQr.setText(index==0?"分享小店二维码":"分享小程序");
    }

    private void initView() {
        mList=new ArrayList<>();
    }

    private void initBundle() {
        Bundle bundle=getArguments();
        if (bundle != null) {
            index=bundle.getInt("index");
        }
    }

    @Override
    public void onResponseSucceed(String result, int flag) {
        stopLoad();
        try {
            JSONObject object=new JSONObject(result);
            String mCode=object.optString("code");
            // Any non-zero code ends the chain silently: the later requests are never sent, and
            // the poster and click handlers stay unset.
            if ("0".equals(mCode)) {
                if (flag == 1) {
                    mShopEntity= JSON.parseObject(result, ShopInfoEntity.class);
                    initTheme();
                }
                if (flag == 2) {
                    mDecorationEntity= JSON.parseObject(result, ShopDecorationEntity.class);
                    initMiniProgram();
                }
                if (flag == 3) {
                    // The Data field's string is treated as Base64-encoded image bytes by `setUI`.
                    String code=object.optString("Data");
                    setUI(code);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int flag) {
        stopLoad();
    }

    private void setUI(String code) {
        int mId=mShopEntity.getData().getId();
        // The link is the app web base URL with the shop id as a query parameter, and the same
        // text is encoded into a 1000-pixel QR code.
        mShareUrl=Constant.APP_WEB_URL+"#/index?shopId="+mId;
        try {
            shopQr=QRCodeUtil.createQRCode(mShareUrl, 1000);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        byte[] codes=Base64.decode(code,Base64.DEFAULT);
        // BitmapFactory returns null when the decoded bytes are not an image, leaving the
        // mini-program code empty.
        miniProgramQr=BitmapFactory.decodeByteArray(codes, 0, codes.length);

        // A shop with its own theme uses the theme entry whose alias equals it; otherwise the
        // entry aliased "default" is used. The loops do not break, so when several entries match,
        // the last one wins.
        if (!TextUtils.isEmpty(mShopEntity.getData().getTheme())) {
            if (mDecorationEntity.getData().size() > 0) {
                for (int i=0; i < mDecorationEntity.getData().size(); i++) {
                    if (mShopEntity.getData().getTheme().equals(mDecorationEntity.getData().get(i).getTitleAlias())) {
                        mTheme=mDecorationEntity.getData().get(i).getShareImg();
                    }
                }
            }
        } else {
            if (mDecorationEntity.getData().size() > 0) {
                for (int i=0; i < mDecorationEntity.getData().size(); i++) {
                    if ("default".equals(mDecorationEntity.getData().get(i).getTitleAlias())) {
                        mTheme=mDecorationEntity.getData().get(i).getShareImg();
                    }
                }
            }
        }

        mList.clear();
        BannerShareEntity entity=new BannerShareEntity();
        entity.setTheme(mTheme);
        // Falls back to a fixed name when the shop name is empty.
        entity.setName(!TextUtils.isEmpty(mShopEntity.getData().getName())?mShopEntity.getData().getName():"汇兵联盟");
        entity.setLogo(mShopEntity.getData().getShopLogo());
        entity.setQr(index==0?shopQr:miniProgramQr);
        entity.setContent(mShopEntity.getData().getIntroduction());
        mList.add(entity);

        mBinding.tvName.setText(String.format("%s的汇兵", mList.get(0).getName()));

        ViewGroup.LayoutParams paras=mBinding.ivImg.getLayoutParams();
        // Keeps the image at a 750:1334 width-to-height ratio for the screen width minus 24dp. For
        // example, 1080px with 24dp = 72px gives 1008 * 1334 / 750 = 1792 in integer math.
        paras.height=(CommonUtil.getScreenWidth(context)-CommonUtil.dip2px(context, 24f))*1334/750;
        mBinding.ivImg.setLayoutParams(paras);
        ImageLoader.getInstance().displayImage(mBinding.ivImg,mList.get(0).getTheme());
        if(!TextUtils.isEmpty(mList.get(0).getLogo())) {
            ImageLoader.getInstance().displayImage(mBinding.ivLogo, mList.get(0).getLogo());
        }
        mBinding.ivQr.setImageBitmap(mList.get(0).getQr());
        // Listeners are attached only here, once mList is filled, so a tap cannot reach
        // `mList.get(0)` on an empty list.
        initClick();
    }

}
