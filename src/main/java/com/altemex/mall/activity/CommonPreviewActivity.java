/*
 * Previews an article or news item together with the goods linked to it for the current shop, and
 * lets the user share it or edit the linked goods. onCreate reads id and type, loads the web
 * preview, shows the loading state and requests the shop info (code 1). Only after that reply
 * arrives does initData request the turn's goods detail (code 2), so the two replies always come
 * in that order. Sharing needs both replies, and editing needs the second. A "refresh" event
 * reloads the goods detail, and going back posts "refresh_promotion_data" for other screens.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.cardshare.ShareMediator;
import com.altemex.common.cardshare.card.CommonShareCard;
import com.altemex.common.cardshare.param.CommonShareCardParam;
import com.altemex.common.entity.ShopInfoEntity;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.other.Constant;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.NormalToolbar;
import com.altemex.mall.R;
import com.altemex.mall.adapter.CommonPreviewGoodAdapter;
import com.altemex.mall.databinding.ActivityCommonPreviewBinding;
import com.altemex.mall.entity.PromotionPreviewDetailEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文章、资讯、推荐商品预览页面
 */
public class CommonPreviewActivity extends BaseActivity implements HttpCallback {
    //数据绑定实体
    private ActivityCommonPreviewBinding mBinding = null;
    //店铺信息
    private ShopInfoEntity mInfoEntity = null;
    //适配器
    private CommonPreviewGoodAdapter mAdapter = null;
    //业务数据
    private PromotionPreviewDetailEntity mEntity = null;
    //ID
    private int mId;
    //类型，1为文章
    private int mType;
    //分享链接中的turnType
    private int mTurnType;
    //商品列表
    private ArrayList<Integer> mGoodIdList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_common_preview);
        initBundle();
        initView();
        // Each reply or failure calls stopLoad, which ends this loading state.
        startLoad(0);
        // Only the shop request is sent here; the goods request is chained from its successful
        // reply.
        initInfoData();
        initClick();
    }

    private void initView() {
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        //适配器
        mAdapter = new CommonPreviewGoodAdapter(null);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView.setAdapter(mAdapter);
    }

    private void initInfoData() {
        httpGetRequest("shop", null, this, 1);
    }

    private void initData() {
        Map<String, Object> param = new HashMap<>();
        // The shop id comes from the logged-in user and the turn id from the extras.
        param.put("shopId", UserUtil.getInstance(context).getShopId());
        param.put("turnId", mId);
        httpGetRequest("turn/shop-goods/detail", param, this, 2);
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mId = bundle.getInt("id");
            mType = bundle.getInt("type");
            // mType is mapped to the turnType used in the share link: 1 to 1, 2 to 3, 3 to 2, 4 to
            // 4; any other value leaves mTurnType at 0.
            if (mType == 1) {
                mTurnType = 1;
            } else if (mType == 2) {
                mTurnType = 3;
            } else if (mType == 3) {
                mTurnType = 2;
            } else if (mType == 4) {
                mTurnType = 4;
            }
            // Only type 1 is titled as an article; every other type is shown as news.
            mBinding.toolbar.setTitle(mType == 1 ? "预览文章" : "预览资讯");
            mBinding.webView.loadUrl(Constant.APP_WEB_URL + "static/zhuan/?turnId=" + mId);
        }
    }

    private void initClick() {
        mBinding.rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card mixes turn data and shop data, so sharing waits for both replies; until
                // then a tap does nothing.
                if (mEntity != null && mEntity.getData() != null
                        && mInfoEntity != null && mInfoEntity.getData() != null) {
                    ShareMediator shareMediator = new ShareMediator(context);
                    CommonShareCardParam entity = new CommonShareCardParam();
                    entity.status = 2;
                    entity.source = mType;
                    entity.turnPic = mEntity.getData().getTurnPic();
                    entity.turnTitle = mEntity.getData().getTurnTitle();
                    entity.shopPic = mInfoEntity.getData().getShopLogo();
                    // The shop name gets the same suffix as the header text set in
                    // onResponseSucceed.
                    entity.shopName = mInfoEntity.getData().getName() + "的汇兵";
                    entity.shareTitle = mEntity.getData().getTurnTitle();
                    entity.shareContent = mEntity.getData().getDescription();
                    entity.img = UserUtil.getInstance(context).getDomain(context) + "/" + mEntity.getData().getTurnPic();
                    // For example, type 2 yields a link ending in "&turnType=3", built from the
                    // shop id, the turn id returned by the server and mTurnType.
                    entity.shareUrl = Constant.APP_WEB_URL + "#/parseShare?shopId=" + mInfoEntity.getData().getId()
                            + "&turnId=" + mEntity.getData().getTurnId() + "&turnType=" + mTurnType;
                    shareMediator.share(entity, new CommonShareCard(context, entity), ShareMediator.Platform.all);
                }
            }
        });
        mBinding.toolbar.setOnRightTextClickListener(new NormalToolbar.OnRightTextClickListener() {
            @Override
            public void onRightTextClick() {
                if (mEntity == null || mEntity.getData() == null) {
                    return;
                }
                // The list is cleared first so that repeated taps do not send duplicate ids.
                mGoodIdList.clear();
                for (int i = 0; i < mEntity.getData().getShopGoodsList().size(); i++) {
                    mGoodIdList.add(mEntity.getData().getShopGoodsList().get(i).getShopGoodsId());
                }
                Bundle bundle = new Bundle();
                // Status 2 with the turn id and the current goods ids marks this as editing an
                // existing link list, unlike the status 1 launch in CommonDetailActivity.
                bundle.putInt("status", 2);
                bundle.putInt("id", mEntity.getData().getTurnId());
                bundle.putIntegerArrayList("list", mGoodIdList);
                startActivity(LinkedGoodActivity.class, bundle);
            }
        });
    }

    public void showWebViewContent(String text) {
    }

    @Override
    public void onResponseSucceed(String result, int type) {
        // stopLoad runs before parsing, so the loading state ends even when the reply is an error
        // or not JSON.
        stopLoad();
        try {
            JSONObject object = new JSONObject(result);
            String errCode = object.optString("code");
            if ("0".equals(errCode)) {
                if (type == 1) {
                    // The logo and name are each applied only when non-empty; an empty name leaves
                    // tvName as it is and uses the generic text in tvInfo.
                    mInfoEntity = JSON.parseObject(result, ShopInfoEntity.class);
                    if (!TextUtils.isEmpty(mInfoEntity.getData().getShopLogo())) {
                        ImageLoader.getInstance().displayImage(mBinding.ivImg, mInfoEntity.getData().getShopLogo());
                    }
                    if (!TextUtils.isEmpty(mInfoEntity.getData().getName())) {
                        mBinding.tvName.setText(mInfoEntity.getData().getName() + "的汇兵");
                        mBinding.tvInfo.setText(String.format(mType == 1 ? "%s分享了一篇文章" : "%s分享了一篇资讯", mInfoEntity.getData().getName()));
                    } else {
                        mBinding.tvInfo.setText(mType == 1 ? "汇兵联盟分享了一篇文章" : "汇兵联盟分享了一篇资讯");
                    }
                    // Requesting the goods here is what orders the calls: the detail is never
                    // fetched before shop info has succeeded.
                    initData();
                }
                if (type == 2) {
                    mEntity = JSON.parseObject(result, PromotionPreviewDetailEntity.class);
                    // Replaces the adapter's rows with the goods returned for this turn.
                    mAdapter.setNewData(mEntity.getData().getShopGoodsList());
                }
            } else {
                CommonUtil.Toast(context, object.optString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request response, IOException e, int type) {
        stopLoad();
    }

    @Override
    public void onBackPressed() {
        // The event is posted before finishing so that other subscribers can refresh; this class
        // ignores it because it only reacts to "refresh".
        EventBus.getDefault().post(new RefreshDataEvent("refresh_promotion_data"));
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshDataEvent messageEvent) {
        // Only the goods detail is reloaded; the shop info from the first reply is kept.
        if ((messageEvent.getMsg()).equals("refresh")) {
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
