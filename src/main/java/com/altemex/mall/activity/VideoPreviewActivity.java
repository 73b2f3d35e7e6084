/*
 * Previews a video forward and lets the user share it or add goods to their shop. A web view shows
 * the turn page, then the shop info request (id 1) runs. Only its success triggers the shop-goods
 * detail request (id 2), whose goods list fills the RecyclerView adapter. Sharing needs both
 * responses, and the toolbar's right text passes the goods ids to LinkedGoodActivity. EventBus
 * registration in initView pairs with unregister in onDestroy. A "refresh" event reloads the
 * detail, and pressing back posts "refresh_promotion_data".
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
import com.altemex.mall.databinding.ActivityVideoPreviewBinding;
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

/*
视频转发预览
 */
public class VideoPreviewActivity extends BaseActivity implements HttpCallback {

    private ActivityVideoPreviewBinding mBinding = null;

    private CommonPreviewGoodAdapter mAdapter = null;

    private PromotionPreviewDetailEntity mEntity = null;

    private ShopInfoEntity mInfoEntity = null;

    /**
     * initBundle maps this source type to mTurnType, which is sent in the share URL.
     */
    private int mType;//1头条转发 2审核中活动转发 3已上架活动转发 4转首页活动转发
    private int mId;

    /**
     * Reused between clicks and cleared before it is refilled, so ids from an earlier tap never
     * pile up.
     */
    private ArrayList<Integer> mGoodIdList = new ArrayList<>();

    /**
     * Holds the mapped type: 1→1, 2→3, 3→2, 4→4. Any other mType leaves it at 0.
     */
    private int mTurnType;//活动类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_preview);

        initBundle();
        // The loading indicator started here is stopped by stopLoad in both the success and the
        // failure callback.
        startLoad(0);
        // Only the shop request is sent here, and the detail request follows from its success.
        initInfoData();
        initView();
        initClick();
    }

    //获取店铺数据
    private void initInfoData() {
        httpGetRequest("shop", null, this, 1);
    }

    //获取数据
    private void initData() {
        Map<String, Object> data = new HashMap<>();
        // The shop id comes from the stored user, not from the shop response.
        data.put("shopId", UserUtil.getInstance(context).getShopId());
        data.put("turnId", mId);
        httpGetRequest("turn/shop-goods/detail", data, this, 2);
    }

    private void initClick() {

        //转发商品
        mBinding.rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the detail and the shop info must have loaded before a share card can be
                // built.
                if (mEntity != null && mInfoEntity != null
                        && mEntity.getData() != null && mInfoEntity.getData() != null) {
                    ShareMediator shareMediator = new ShareMediator(context);
                    CommonShareCardParam param = new CommonShareCardParam();
                    param.status = 2;//分享到微信
                    param.source = mType;
                    param.turnPic = mEntity.getData().getTurnPic();
                    param.turnTitle = mEntity.getData().getTurnTitle();
                    param.shopPic = mInfoEntity.getData().getShopLogo();
                    param.shopName = mInfoEntity.getData().getName() + "的汇兵";
                    param.shareTitle = mEntity.getData().getTurnTitle();
                    param.shareContent = mEntity.getData().getTurnContent();
                    param.img = UserUtil.getInstance(context).getDomain(context) + "/" + mEntity.getData().getTurnPic();
                    // Example: shop id 5, turn id 9 and mType 2 (mTurnType 3) give APP_WEB_URL +
                    // "#/parseShare?shopId=5&turnId=9&turnType=3".
                    param.shareUrl = Constant.APP_WEB_URL + "#/parseShare?shopId=" + mInfoEntity.getData().getId() + "&turnId=" + mEntity.getData().getTurnId() + "&turnType=" + mTurnType;

                    // Platform.all with a CommonShareCard built from the same param.
                    shareMediator.share(param, new CommonShareCard(context, param), ShareMediator.Platform.all);
                }
            }
        });

        //添加到店铺
        mBinding.toolbar.setOnRightTextClickListener(new NormalToolbar.OnRightTextClickListener() {
            @Override
            public void onRightTextClick() {
                if (mEntity == null || mEntity.getData() == null) return;
                mGoodIdList.clear();
                // Collects the shop goods ids in list order for the "list" extra.
                for (int i = 0; i < mEntity.getData().getShopGoodsList().size(); i++) {
                    mGoodIdList.add(mEntity.getData().getShopGoodsList().get(i).getShopGoodsId());
                }

                Bundle bundle = new Bundle();
                bundle.putInt("status", 2);//微预览状态
                bundle.putInt("id", mEntity.getData().getTurnId());//活动id
                bundle.putIntegerArrayList("list", mGoodIdList);
                startActivity(LinkedGoodActivity.class, bundle);
            }
        });
    }

    private void initView() {
        // Registration must happen before any "refresh" event can reach onEventMainThread.
        EventBus.getDefault().register(this);

        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no data until the detail response calls setNewData.
        mAdapter = new CommonPreviewGoodAdapter(null);
        mBinding.rvView.setAdapter(mAdapter);
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mId = bundle.getInt("id");
            mType = bundle.getInt("type");

            // Example: mType 2 (in review) gives mTurnType 3, and mType 3 (on shelf) gives 2.
            if (mType == 1) {//头条
                mTurnType = 1;
            } else if (mType == 2) {//审核中
                mTurnType = 3;
            } else if (mType == 3) {//已上架
                mTurnType = 2;
            } else if (mType == 4) {//首页活动
                mTurnType = 4;
            }

            mBinding.webView.loadUrl(Constant.APP_WEB_URL + "static/zhuan/?turnId=" + mId);//活动
        }
    }

    @Override
    public void onResponseSucceed(String response, int requestId) {
        stopLoad();
        try {
            JSONObject object = new JSONObject(response);

            if ("0".equals(object.optString("code"))) {
                if (requestId == 1) {//获取店铺数据
                    mInfoEntity = JSON.parseObject(response, ShopInfoEntity.class);

                    // The logo is loaded only when it is non-empty. An empty shop name falls back
                    // to a fixed info text and leaves tvName unchanged.
                    if (!TextUtils.isEmpty(mInfoEntity.getData().getShopLogo())) {
                        ImageLoader.getInstance().displayImage(mBinding.ivImg, mInfoEntity.getData().getShopLogo());
                    }

                    if (!TextUtils.isEmpty(mInfoEntity.getData().getName())) {
                        mBinding.tvName.setText(mInfoEntity.getData().getName() + "的汇兵");
                        mBinding.tvInfo.setText(String.format("%s分享了一个视频", mInfoEntity.getData().getName()));
                    } else {
                        mBinding.tvInfo.setText("汇兵联盟分享了一个视频");
                    }

                    // Requesting the detail only after the shop info succeeds means a failed shop
                    // request leaves the goods list empty.
                    initData();
                }

                if (requestId == 2) {
                    mEntity = JSON.parseObject(response, PromotionPreviewDetailEntity.class);

                    // Replaces the adapter's list with the loaded goods and keeps mEntity for
                    // sharing and the toolbar action.
                    mAdapter.setNewData(mEntity.getData().getShopGoodsList());
                }
            } else {
                // Shows the server's "error" field for either request id.
                CommonUtil.Toast(context, object.optString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestId) {
        stopLoad();
    }

    @Override
    public void onBackPressed() {
        // Posted before super so that listeners hear about the back press before the activity
        // finishes.
        EventBus.getDefault().post(new RefreshDataEvent("refresh_promotion_data"));

        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshDataEvent event){
        // Only the message "refresh" triggers a reload, and the shop info is not fetched again.
        if(event.getMsg().equals("refresh")){
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initView so the bus holds no reference after destruction.
        EventBus.getDefault().unregister(this);
    }
}
