/*
 * Previews a shareable poster for the current shop and lets the user share it or edit its linked
 * goods. Loading follows a fixed chain: onCreate sends the shop-info request (code 1), and only
 * its success sends the goods-detail request (code 2), because the QR link needs the shop id from
 * the first response. The second response drives setUI and the QR image. The share and edit clicks
 * read both entities and return early until they exist. EventBus registration runs from initView
 * to onDestroy; a "refresh" event repeats request 2, and back posts "refresh_promotion_data".
 */
package com.altemex.mall.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.google.zxing.WriterException;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.cardshare.ShareMediator;
import com.altemex.common.cardshare.card.PostersShareCard;
import com.altemex.common.cardshare.param.CommonShareCardParam;
import com.altemex.common.entity.ShopInfoEntity;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.other.Constant;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.utils.QRCodeUtil;
import com.altemex.common.view.NormalToolbar;
import com.altemex.mall.R;
import com.altemex.mall.adapter.PostersPreviewGoodAdapter;
import com.altemex.mall.databinding.ActivityPostersPreviewBinding;
import com.altemex.mall.entity.PromotionPreviewDetailEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PostersPreviewActivity extends BaseActivity implements HttpCallback {


    private ActivityPostersPreviewBinding mBinding = null;

    /**
     * Read from the extras. mId is sent as turnId with request 2, and mType is passed to the share
     * card as its source.
     */
    private int mId, mType;
    /**
     * The turn type written into the share and QR links. initBundle derives it from mType; types
     * outside 1–4 leave it at 0.
     */
    private int mTurnType;

    /**
     * Shop info from request 1. Its id, logo and name feed the links, the labels and the share
     * card.
     */
    private ShopInfoEntity mInfoEntity = null;
    /**
     * Starts with no data. It receives a goods list only in the multiple-goods layout and the
     * no-picType layout.
     */
    private PostersPreviewGoodAdapter mAdapter = null;

    /**
     * Goods detail from request 2. It stays null until that response arrives, and the click guards
     * check for that.
     */
    private PromotionPreviewDetailEntity mEntity = null;

    /**
     * Kept between share taps. A picType other than "1" or "2" reuses the previous link, which is
     * "" on the first tap.
     */
    private String share_url = "";
    /**
     * Rebuilt as a new list on each share tap from the current goods detail.
     */
    private List<CommonShareCardParam.ShopGoodsListBean> mShopGoodsList = null;

    /**
     * Reused by the toolbar edit click and cleared before each fill, so ids do not pile up across
     * taps.
     */
    private ArrayList<Integer> mGoodIdList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_posters_preview);
        initBundle();
        // initView must run before any response arrives, because setUI uses mAdapter.
        initView();
        startLoad(0);
        // Only request 1 is sent here; request 2 is sent when request 1 succeeds.
        initInfoData();
        initClick();
    }

    private void initView() {
        // This registration pairs with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        mAdapter = new PostersPreviewGoodAdapter(null);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView.setAdapter(mAdapter);
    }

    private void initInfoData() {
        httpGetRequest("shop", null, this, 1);
    }

    private void initData() {
        Map<String, Object> params = new HashMap<>();
        // The shop id sent here comes from UserUtil. The id from request 1 is used only in the
        // links.
        params.put("shopId", UserUtil.getInstance(context).getShopId());
        params.put("turnId", mId);
        httpGetRequest("turn/shop-goods/detail", params, this, 2);
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mId = bundle.getInt("id");
            mType = bundle.getInt("type");
            // Map the entry type to the turn type used in the share links
            if (mType == 1) {
                mTurnType = 1;
            } else if (mType == 2) {
                // Types 2 and 3 swap (2 becomes turnType 3 and 3 becomes 2), while 1 and 4 keep
                // their value.
                mTurnType = 3;
            } else if (mType == 3) {
                mTurnType = 2;
            } else if (mType == 4) {
                mTurnType = 4;
            }
        }
    }

    private void initClick() {
        mBinding.rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both responses are needed: the card uses the goods data plus the shop's logo,
                // name and id.
                if (mEntity == null || mInfoEntity == null || mEntity.getData() == null || mInfoEntity.getData() == null) {
                    return;
                }
                if ("1".equals(mEntity.getData().getPicType())) {
                    int shopId = mInfoEntity.getData().getId();
                    // picType "1" links to the first linked goods item. For example, shop 12,
                    // goods 34, turn 5 and turnType 3 give APP_WEB_URL +
                    // "#/goodsDetail?shopId=12&goodId=34&turnId=5&turnType=3".
                    int good = mEntity.getData().getShopGoodsList().get(0).getShopGoodsId();
                    share_url = Constant.APP_WEB_URL + "#/goodsDetail?shopId=" + shopId + "&goodId=" + good + "&turnId=" + mEntity.getData().getTurnId() + "&turnType=" + mTurnType;
                } else if ("2".equals(mEntity.getData().getPicType())) {
                    int shopId = mInfoEntity.getData().getId();
                    // picType "2" links to the shop index instead and carries no goods id.
                    share_url = Constant.APP_WEB_URL + "#/index?shopId=" + shopId + "&turnId=" + mEntity.getData().getTurnId() + "&turnType=" + mTurnType;
                }
                ShareMediator mShareMediator = new ShareMediator(context);
                CommonShareCardParam param = new CommonShareCardParam();
                // The card gets status 1 and source mType. The picture, colour and header fields
                // are copied unchanged from the goods detail.
                param.status = 1;
                param.source = mType;
                param.picType = mEntity.getData().getPicType();
                param.posterPic = mEntity.getData().getPosterPic();
                param.bgColor = mEntity.getData().getBgColor();
                param.colorPrice = mEntity.getData().getColorPrice();
                param.colorName = mEntity.getData().getColorName();
                param.colorShop = mEntity.getData().getColorShop();
                param.headHeight = mEntity.getData().getHeadHeight();
                mShopGoodsList = new ArrayList<>();
                mShopGoodsList.clear();
                if (mEntity.getData().getShopGoodsList().size() > 0) {
                    for (int i = 0; i < mEntity.getData().getShopGoodsList().size(); i++) {
                        // Each goods item is converted into the share card's own bean, copying its
                        // name, picture, price, profit and id.
                        CommonShareCardParam.ShopGoodsListBean bean = new CommonShareCardParam.ShopGoodsListBean();
                        bean.setGoodsName(mEntity.getData().getShopGoodsList().get(i).getGoodsName());
                        bean.setGoodsPic(mEntity.getData().getShopGoodsList().get(i).getGoodsPic());
                        bean.setGoodsPrice(mEntity.getData().getShopGoodsList().get(i).getGoodsPrice());
                        bean.setProfit(mEntity.getData().getShopGoodsList().get(i).getProfit());
                        bean.setShopGoodsId(mEntity.getData().getShopGoodsList().get(i).getShopGoodsId());
                        mShopGoodsList.add(bean);
                    }
                }
                param.setShopGoodsList(mShopGoodsList);
                param.shopPic = mInfoEntity.getData().getShopLogo();
                // The same label text as the on-screen shop name set from request 1.
                param.shopName = mInfoEntity.getData().getName() + "的汇兵";
                param.shareUrl = share_url;
                // PostersShareCard is built from the same param that carries the link, with
                // Platform.all as the target set.
                mShareMediator.share(param, new PostersShareCard(context, param), ShareMediator.Platform.all);
            }
        });

        mBinding.toolbar.setOnRightTextClickListener(new NormalToolbar.OnRightTextClickListener() {
            @Override
            public void onRightTextClick() {
                if (mEntity == null || mEntity.getData() == null) {
                    return;
                }
                // Cleared first, so each tap sends only the current ids.
                mGoodIdList.clear();
                for (int i = 0; i < mEntity.getData().getShopGoodsList().size(); i++) {
                    mGoodIdList.add(mEntity.getData().getShopGoodsList().get(i).getShopGoodsId());
                }
                Bundle bundle = new Bundle();
                // Status 2 sends the turn id and the current goods ids, unlike the detail screen's
                // status 1 entry. picType "1" opens the single-selection screen; any other value
                // opens the multiple-selection one.
                bundle.putInt("status", 2);
                bundle.putInt("id", mEntity.getData().getTurnId());
                bundle.putIntegerArrayList("list", mGoodIdList);
                if ("1".equals(mEntity.getData().getPicType())) {
                    startActivity(LinkedGoodSingleSelectionActivity.class, bundle);
                } else {
                    startActivity(LinkedGoodActivity.class, bundle);
                }
            }
        });
    }


    @Override
    public void onResponseSucceed(String response, int requestCode) {
        stopLoad();
        try {
            JSONObject object = new JSONObject(response);
            // Only code "0" reaches the per-request handling. Any other code shows the server's
            // "error" text as a toast.
            if ("0".equals(object.optString("code"))) {
                switch (requestCode) {
                    case 1: {
                        // The logo and name are set in both the single and multiple layouts,
                        // because which layout is shown is not known until request 2.
                        mInfoEntity = JSON.parseObject(response, ShopInfoEntity.class);
                        if (!TextUtils.isEmpty(mInfoEntity.getData().getShopLogo())) {
                            ImageLoader.getInstance().displayImage(mBinding.ivLogo, mInfoEntity.getData().getShopLogo());
                        }
                        if (!TextUtils.isEmpty(mInfoEntity.getData().getName())) {
                            mBinding.tvName.setText(mInfoEntity.getData().getName() + "的汇兵");
                        }

                        if (!TextUtils.isEmpty(mInfoEntity.getData().getShopLogo())) {
                            ImageLoader.getInstance().displayImage(mBinding.ivMultipleLogo, mInfoEntity.getData().getShopLogo());
                        }
                        if (!TextUtils.isEmpty(mInfoEntity.getData().getName())) {
                            mBinding.tvMultipleName.setText(mInfoEntity.getData().getName() + "的汇兵");
                        }
                        // Request 2 is chained here, so mInfoEntity is set before its response
                        // reads the shop id.
                        initData();
                        break;
                    }
                    case 2: {
                        mEntity = JSON.parseObject(response, PromotionPreviewDetailEntity.class);
                        // setUI runs before the QR step, and both read the first goods item when
                        // picType is "1".
                        setUI();
                        if (!TextUtils.isEmpty(mEntity.getData().getPicType())) {
                            // The QR encodes the same link the share button builds and goes into
                            // the QR view of whichever layout is shown. An empty picType gets no
                            // QR.
                            int shopId = mInfoEntity.getData().getId();
                            if ("1".equals(mEntity.getData().getPicType())) {
                                int good = mEntity.getData().getShopGoodsList().get(0).getShopGoodsId();
                                String content = Constant.APP_WEB_URL + "#/goodsDetail?shopId=" + shopId + "&goodId=" + good + "&turnId=" + mEntity.getData().getTurnId() + "&turnType=" + mTurnType;
                                setQr(mBinding.ivQr, content);
                            } else if ("2".equals(mEntity.getData().getPicType())) {
                                String content = Constant.APP_WEB_URL + "#/index?shopId=" + shopId + "&turnId=" + mEntity.getData().getTurnId() + "&turnType=" + mTurnType;
                                setQr(mBinding.ivMultipleQr, content);
                            }
                        }
                        break;
                    }
                }
            } else {
                CommonUtil.Toast(context, object.optString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        stopLoad();
    }


    private void setQr(ImageView view, String src) {
        try {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // QRCodeUtil encodes the link into a bitmap, with 1000 as its size argument. On
            // WriterException the view keeps its earlier image.
            Bitmap bitmap = QRCodeUtil.createQRCode(src, 1000);
            view.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the layout by picType. "1" shows the single-goods block, "2" shows the
     * multiple-goods list with a sized header, and an empty value shows the multiple list with the
     * turn picture. Any other non-empty value changes nothing.
     */
    private void setUI() {
        if (!TextUtils.isEmpty(mEntity.getData().getPicType())) {
            if ("1".equals(mEntity.getData().getPicType())) {
                mBinding.rlSingle.setVisibility(View.VISIBLE);
                mBinding.llMultiple.setVisibility(View.GONE);
                mBinding.ivBg.setScaleType(ImageView.ScaleType.FIT_XY);
                ImageLoader.getInstance().displayImage(mBinding.ivBg, mEntity.getData().getPosterPic());
                ImageLoader.getInstance().displayImage(mBinding.ivGoodImg, mEntity.getData().getShopGoodsList().get(0).getGoodsPic());
                mBinding.tvGoodName.setText(mEntity.getData().getShopGoodsList().get(0).getGoodsName());
                mBinding.tvPrice.setText(String.format("¥%s", mEntity.getData().getShopGoodsList().get(0).getGoodsPrice()));
                // Each colour is applied only when non-empty, and it must be in a form
                // Color.parseColor accepts, such as "#RRGGBB".
                if (!TextUtils.isEmpty(mEntity.getData().getColorName())) {
                    mBinding.tvGoodName.setTextColor(Color.parseColor(mEntity.getData().getColorName()));
                }
                if (!TextUtils.isEmpty(mEntity.getData().getColorPrice())) {
                    mBinding.tvPrice.setTextColor(Color.parseColor(mEntity.getData().getColorPrice()));
                }
                if (!TextUtils.isEmpty(mEntity.getData().getColorShop())) {
                    // The shop colour tints both the shop name and the tips text.
                    mBinding.tvName.setTextColor(Color.parseColor(mEntity.getData().getColorShop()));
                    mBinding.tvTips.setTextColor(Color.parseColor(mEntity.getData().getColorShop()));
                }
            } else if ("2".equals(mEntity.getData().getPicType())) {
                mBinding.rlSingle.setVisibility(View.GONE);
                mBinding.llMultiple.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams lp = mBinding.ivImgBg.getLayoutParams();
                if (!TextUtils.isEmpty(mEntity.getData().getHeadHeight())) {
                    // The header height scales headHeight by the screen width over 2250, and
                    // dip2px converts the result. Width 1080 and headHeight "600" give
                    // 1080*600/2250 = 288, which is passed to dip2px. headHeight must be numeric
                    // text for Integer.valueOf.
                    lp.height = CommonUtil.dip2px(context, CommonUtil.getScreenWidth(context) * Integer.valueOf(mEntity.getData().getHeadHeight()) / 2250);
                } else {
                    // Without headHeight, a fixed 308 is converted instead.
                    lp.height = CommonUtil.dip2px(context, 308);
                }
                mBinding.ivImgBg.setLayoutParams(lp);
                ImageLoader.getInstance().displayImage(mBinding.ivImgBg, mEntity.getData().getPosterPic());
                if (!TextUtils.isEmpty(mEntity.getData().getBgColor())) {
                    mBinding.llMultiple.setBackgroundColor(Color.parseColor(mEntity.getData().getBgColor()));
                }
                mAdapter.setNewData(mEntity.getData().getShopGoodsList());
            }
        } else {
            mBinding.rlSingle.setVisibility(View.GONE);
            mBinding.llMultiple.setVisibility(View.VISIBLE);
            // With no picType, the turn picture replaces the poster picture, and no header sizing
            // or background colour is applied.
            ImageLoader.getInstance().displayImage(mBinding.ivImgBg, mEntity.getData().getTurnPic());
            mAdapter.setNewData(mEntity.getData().getShopGoodsList());
        }
    }

    @Override
    public void onBackPressed() {
        // Posted ahead of the default back handling, so promotion subscribers are told to refresh
        // whenever this preview is left with back.
        EventBus.getDefault().post(new RefreshDataEvent("refresh_promotion_data"));
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshDataEvent event) {
        // Only "refresh" triggers a reload, and only request 2 is repeated; the shop info from
        // request 1 is kept.
        if (event.getMsg().equals("refresh")) {
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

}
