/*
 * Shows a merchant's promotion statistics screen: three summary totals and a paged list of
 * promotion entries of one kind (single goods, video, poster or group buying), chosen by the
 * "type" extra. Every HTTP request reports back to onResponseSucceed with a request code, and
 * loading is chained: shop info (1) fires the summary (2) and the jump categories (7), and the
 * summary fires the list page (3). Pull-to-refresh, load-more, a delete (4) and a refresh event
 * each re-enter this chain with mPage set. Item buttons open a preview, delete an entry, fetch its
 * detail for editing (6), fetch it for poster sharing (5), or share a link card directly. Poster
 * sharing renders an off-screen preview layout into a bitmap for the share card.
 */
package com.altemex.mall.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.WriterException;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.cardshare.ShareMediator;
import com.altemex.common.cardshare.card.CommonShareCard;
import com.altemex.common.cardshare.card.PostersShareCard;
import com.altemex.common.cardshare.param.CommonShareCardParam;
import com.altemex.common.databinding.LayoutPostersSharePreviewBinding;
import com.altemex.common.entity.ShopInfoEntity;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.http.image.LoadListener;
import com.altemex.common.other.Constant;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.utils.QRCodeUtil;
import com.altemex.common.view.dialog.DialogTool;
import com.altemex.common.view.refresh.CustomRefreshFooter;
import com.altemex.common.view.refresh.CustomRefreshHeader;
import com.altemex.mall.R;
import com.altemex.mall.adapter.PostersPreviewGoodAdapter;
import com.altemex.mall.adapter.SharePromotionDataAdapter;
import com.altemex.mall.databinding.ActivitySharePromotionDataBinding;
import com.altemex.mall.entity.EarnCategoryEntity;
import com.altemex.mall.entity.PromotionDataSumEntity;
import com.altemex.mall.entity.PromotionPreviewDetailEntity;
import com.altemex.mall.entity.SharePromotionEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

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

/**
 * 分享推广数据统计页面
 **/
public class SharePromotionDataActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, HttpCallback {

    private ActivitySharePromotionDataBinding mBinding = null;
    /**
     * Set by request 1. jumpShare and setPostersShare read its logo, name and id; the list is only
     * requested after this response, so list items exist only once it is set.
     */
    private ShopInfoEntity mInfoEntity = null;           //商户号信息
    private PromotionDataSumEntity mSumEntity = null;     //汇总信息
    private SharePromotionDataAdapter mAdapter = null;   //适配器
    private SharePromotionEntity mEntity = null;              //数据信息

    private LayoutPostersSharePreviewBinding mSharePreviewBinding = null;

    private PromotionPreviewDetailEntity mPreviewEntity = null;      //商品预览信息
    private PostersPreviewGoodAdapter mSharePreviewAdapter = null;  //海报推广预览适配器
    /**
     * Rebuilt by each setPostersShare call from the preview detail's goods, in the share card's
     * own bean type.
     */
    private List<CommonShareCardParam.ShopGoodsListBean> mShopGoodsList = null;  //商品列表

    /**
     * Numeric category values from request 7. It is only appended to, so repeated responses add
     * repeated values, which the contains() check at the add button tolerates.
     */
    private ArrayList<Integer> mJumpTypeList = new ArrayList<>();

    private String title = "";  //文案标题
    private String tip = "";      //文案提示内容
    private int mType = 0;  //类型：1单商品；2视频；3海报；4拼团
    /**
     * Derived from mType in initPromotionData: 1→1, 2→3, 3→2, 4→4; any other mType leaves it
     * unchanged (0 at start). It is also sent in share and QR links.
     */
    private int mTurnType = 0; //后台使用的类型
    private int mJumpType = 0;  //跳转类型

    /**
     * Reused for each edit: cleared, then filled with the detail's shop goods ids and passed to
     * the selection screen.
     */
    private ArrayList<Integer> mGoodIdList = new ArrayList<>();   //商品适配ID集合

    private EarnCategoryEntity mCategoryEntity = null;
    /**
     * 1-based list page: raised by load-more, reset to 1 by refresh, delete and the refresh event,
     * lowered again when a chain request fails.
     */
    private int mPage = 1;

    /**
     * Measured size of the poster preview from layoutView, copied into the poster share card.
     */
    public int mWidth, mHeight; //重新计算后的宽高

    @Override
    protected boolean translateStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initBundle, which writes the title and tip into it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_share_promotion_data);
        initBundle();
        // Runs after initBundle so the adapter is built with the type from the extras.
        initView();
        // The loading indicator shown here is hidden by stopLoad in either HTTP callback.
        startLoad(0);
        // Starts the request chain; the list itself arrives two responses later.
        initInfoData();
        initClick();

    }

    /**
     * 获取商户信息
     */
    private void initInfoData() {
        // Request code 1; its success also fires the summary and category requests.
        httpGetRequest("shop", null, this, 1);
    }


    /**
     * 获取汇总数据
     */
    private void initSummaryData() {
        // Request code 2; its success fills the totals and then requests the current list page.
        httpGetRequest("turn/shop-goods/summary", null, this, 2);
    }

    /**
     * 获取推广数据
     */
    private void initPromotionData() {
        // Example: a poster screen (mType 3) sends turnType 2.
        if (mType == 1) {
            mTurnType = 1;
        } else if (mType == 2) {
            mTurnType = 3;
        } else if (mType == 3) {
            mTurnType = 2;
        } else if (mType == 4) {
            mTurnType = 4;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        // Page size 15 is also the threshold onResponseSucceed uses to decide that a first page
        // was the only one.
        map.put("size", 15);
        map.put("turnType", mTurnType);

        httpGetRequest("turn/shop-goods", map, this, 3);
    }

    /**
     * 获取跳转分类
     */
    private void initCategory() {
        // Request code 7; fills mJumpTypeList and mCategoryEntity for the add button.
        httpGetRequest("activity/turn/category", null, this, 7);
    }


    private void initView() {
        EventBus.getDefault().register(this);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        // Starts empty; rows arrive with request 3.
        mAdapter = new SharePromotionDataAdapter(null, mType);
        mAdapter.setOnItemChildClickListener(this);
        mBinding.rvView.setAdapter(mAdapter);

        // The poster preview is inflated without a parent and never attached to the window, so
        // layoutView has to measure and lay it out by hand before it can be drawn into a bitmap.
        mSharePreviewBinding = DataBindingUtil.bind(View.inflate(context, R.layout.layout_posters_share_preview, null));

    }

    private void initClick() {
        mBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until the categories from request 7 have loaded.
                if (mCategoryEntity == null || mCategoryEntity.getData() == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("index", 1);
                // Falls back to 0 when the incoming jump type is not a loaded category value; e.g.
                // jump_type 5 with categories [1, 2] gives pos 0.
                bundle.putInt("pos", mJumpTypeList.contains(mJumpType) ? mJumpType : 0);
                startActivity(MainActivity.class, bundle);
            }
        });

        mBinding.refresh.setRefreshHeader(new CustomRefreshHeader(context));
        mBinding.refresh.setRefreshFooter(new CustomRefreshFooter(context));
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more re-runs the whole chain from shop info; only the list request uses the
                // raised page.
                mPage++;
                initInfoData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Re-enables load-more that a short or empty page turned off, then reloads from
                // page 1 through the full chain.
                mBinding.refresh.setEnableLoadMore(true);
                mPage = 1;
                initInfoData();
            }
        });
    }

    private void initBundle() {
        // Without extras mType stays 0, so no turnType is set, jumpPreview opens nothing and
        // jumpShare does nothing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mType = bundle.getInt("type");
            mJumpType = bundle.getInt("jump_type");
            title = bundle.getString("title");
            tip = bundle.getString("content");

            mBinding.tvTitle.setText(title);
            mBinding.tvTip.setText(tip);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The buttons are told apart by view id; the bean is taken from the adapter's data at the
        // clicked position.
        SharePromotionEntity.DataBean bean = (SharePromotionEntity.DataBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_preview:
                jumpPreview(bean.getTurnId());
                break;
            case R.id.tv_delete:
                DialogTool dialogTool = new DialogTool(context);
                dialogTool.dialogShow("确定要删除此条推广数据吗？", context.getString(R.string.cancel), context.getString(R.string.confirm));
                dialogTool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
                    @Override
                    public void onDialogOkClick() {
                        // Request 4; on success only the list reloads from page 1, not the
                        // summary.
                        delete(bean.getId());
                    }

                    @Override
                    public void onDialogCancelClick() {

                    }
                });
                break;
            case R.id.tv_edit:
                // Request 6; the response opens a goods selection screen for editing.
                initDetailData(bean.getTurnId());

                break;
            case R.id.tv_share:
                jumpShare(bean);
                break;

        }
    }

    private void jumpShare(SharePromotionEntity.DataBean bean) {
        // Link cards for types 1, 2 and 4 are built locally from the list item and shop info;
        // posters need the full detail first.
        if (mType == 1 || mType == 2 || mType == 4) {  //单商品、视频和拼团
            ShareMediator mediator = new ShareMediator(context);
            CommonShareCardParam param = new CommonShareCardParam();
            param.status = 2;
            param.source = mType;
            param.turnPic = bean.getTurnPic();
            param.turnTitle = bean.getTurnTitle();
            param.shopPic = mInfoEntity.getData().getShopLogo();
            // The shop name gets the same fixed suffix used on the poster preview.
            param.shopName = mInfoEntity.getData().getName() + "的汇兵";
            param.shareTitle = bean.getTurnTitle();
            param.shareContent = bean.getDescription();
            // The image URL joins the user's domain and the item's relative picture path with a
            // slash.
            param.img = UserUtil.getInstance(context).getDomain(context) + "/" + bean.getTurnPic();
            // Example: shop 7, turn 42 on a video screen (turnType 3) gives the web base plus
            // #/parseShare?shopId=7&turnId=42&turnType=3.
            param.shareUrl = Constant.APP_WEB_URL + "#/parseShare?shopId=" + mInfoEntity.getData().getId() + "&turnId=" + bean.getTurnId() + "&turnType=" + mTurnType;
            mediator.share(param, new CommonShareCard(context, param), ShareMediator.Platform.all);
        } else if (mType == 3) {  //海报推广
            initPostersDetailData(bean.getTurnId());
        }
    }

    private void initDetailData(int turnId) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", UserUtil.getInstance(context).getShopId());
        map.put("turnId", turnId);
        // Same endpoint and parameters as initPostersDetailData; only the request code (6 here, 5
        // there) decides whether the response edits or shares.
        httpGetRequest("turn/shop-goods/detail", map, this, 6);
    }

    private void initPostersDetailData(int turnId) {
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", UserUtil.getInstance(context).getShopId());
        map.put("turnId", turnId);
        httpGetRequest("turn/shop-goods/detail", map, this, 5);
    }

    private void delete(int id) {
        // Deletes by the list item's id, not its turn id, with no parameters or body.
        httpDeleteRequest("turn/shop-goods/" + id, null, null, this, 4);
    }

    private void jumpPreview(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putInt("type", mType);
        // Single goods and group buying share one preview screen; any other type opens nothing.
        switch (mType) {
            case 1:
            case 4:
                startActivity(CommonPreviewActivity.class, bundle);
                break;
            case 2:  //视频推广快捷推广
                startActivity(VideoPreviewActivity.class, bundle);
                break;
            case 3:  //海报推广
                startActivity(PostersPreviewActivity.class, bundle);
                break;
        }
    }

    @Override
    public void onResponseSucceed(String result, int requestCode) {
        // Every response, whatever its code, stops the loading indicator and both refresh
        // animations.
        stopLoad();
        mBinding.refresh.finishLoadMore();
        mBinding.refresh.finishRefresh();
        try {
            JSONObject object = new JSONObject(result);
            // Only code "0" reaches the per-request handling; any other code shows the server's
            // error text and changes no state.
            if ("0".equals(object.optString("code"))) {
                if (requestCode == 1) {  //获取商户信息
                    mInfoEntity = JSON.parseObject(result, ShopInfoEntity.class);
                    // Summary and categories are requested together; neither handler depends on
                    // the other having arrived.
                    initSummaryData();
                    initCategory();
                }
                if (requestCode == 2) {  //获取汇总信息
                    mSumEntity = JSON.parseObject(result, PromotionDataSumEntity.class);
                    // Totals are shown before the list is requested.
                    setUI();
                    initPromotionData();
                }
                if (requestCode == 3) {
                    mEntity = JSON.parseObject(result, SharePromotionEntity.class);
                    if (mEntity.getData().size() == 0) {
                        mBinding.refresh.setEnableLoadMore(false);
                        // An empty first page clears the list and shows the empty view; an empty
                        // later page adds the end footer instead. Both turn load-more off.
                        if (mPage == 1) {
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(getEmptyView());
                        } else {
                            mAdapter.removeAllFooterView();
                            mAdapter.addFooterView(getFooterView());
                        }
                    } else {
                        if (mPage == 1) {
                            // A non-empty first page removes an end footer left over from an
                            // earlier load.
                            mAdapter.removeAllFooterView();
                            mAdapter.setNewData(mEntity.getData());
                        } else {
                            mAdapter.addData(mEntity.getData());
                        }
                    }

                    // A first page shorter than 15 is the only page: load-more is turned off, and
                    // with 11 to 14 items the end footer is added. Example: 12 items get a footer,
                    // 5 items do not.
                    if (mPage == 1 && mEntity.getData().size() < 15) {
                        mBinding.refresh.setEnableLoadMore(false);
                        if (mEntity.getData().size() > 10) {
                            mAdapter.removeAllFooterView();
                            mAdapter.addFooterView(getFooterView());
                        }
                    }
                }
                if (requestCode == 4) {
                    CommonUtil.Toast(context, "删除成功");
                    // After a delete the list reloads from page 1 with load-more enabled again.
                    mBinding.refresh.setEnableLoadMore(true);
                    mPage = 1;
                    initPromotionData();
                }
                if (requestCode == 5) {  //海报详情
                    mPreviewEntity = JSON.parseObject(result, PromotionPreviewDetailEntity.class);
                    setPostersShare();
                }
                if (requestCode == 6) {  //编辑
                    mPreviewEntity = JSON.parseObject(result, PromotionPreviewDetailEntity.class);
                    // Cleared so ids from an earlier edit don't carry over.
                    mGoodIdList.clear();
                    if (mPreviewEntity.getData().getShopGoodsList().size() > 0) {
                        for (int i = 0; i < mPreviewEntity.getData().getShopGoodsList().size(); i++) {
                            mGoodIdList.add(mPreviewEntity.getData().getShopGoodsList().get(i).getShopGoodsId());
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("status", 2);
                    bundle.putInt("id", mPreviewEntity.getData().getTurnId());
                    bundle.putIntegerArrayList("list", mGoodIdList);

                    // picType "1" opens the single-selection screen, any other value the
                    // multi-selection one; both receive status 2, the turn id and the goods ids.
                    if ("1".equals(mPreviewEntity.getData().getPicType())) {
                        startActivity(LinkedGoodSingleSelectionActivity.class, bundle);
                    } else {
                        startActivity(LinkedGoodActivity.class, bundle);
                    }

                }

                if (requestCode == 7) {
                    mCategoryEntity = JSON.parseObject(result, EarnCategoryEntity.class);
                    if (mCategoryEntity.getData() != null && mCategoryEntity.getData().size() > 0) {
                        for (int i = 0; i < mCategoryEntity.getData().size(); i++) {
                            mJumpTypeList.add(Integer.valueOf(mCategoryEntity.getData().get(i).getCategoryDescription()));
                        }
                    }
                }
            } else {
                CommonUtil.Toast(context, object.optString("error"));
            }
        } catch (JSONException e) {
            // A body that is not a JSON object is logged and otherwise ignored.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        stopLoad();
        mBinding.refresh.finishLoadMore();
        mBinding.refresh.finishRefresh();
        // A failed step of the list chain (1, 2, 3) steps a raised page back, so the next
        // load-more asks for the same page again.
        if (requestCode <= 3 && mPage > 1) {
            mPage--;
        }
    }

    private void setUI() {
        // Concatenating with an empty string turns each numeric total into text.
        mBinding.tvTotal.setText("" + mSumEntity.getData().getPvAmt());
        mBinding.tvOrder.setText("" + mSumEntity.getData().getOrderAmt());
        mBinding.tvNew.setText("" + mSumEntity.getData().getRegAmt());
    }

    /**
     * 海报推广
     */
    private void setPostersShare() {
        String url = "";
        // Images load asynchronously; setLoadImage puts each drawable into the layout matching
        // picType when it arrives.
        setLoadImage(0, mPreviewEntity.getData().getPosterPic());
        setLoadImage(2, mInfoEntity.getData().getShopLogo());
        if ("1".equals(mPreviewEntity.getData().getPicType())) {  //单图分享（单码）
            mSharePreviewBinding.rlSingle.setVisibility(View.VISIBLE);
            mSharePreviewBinding.llMultiple.setVisibility(View.GONE);
            // Single-image posters show only the first goods entry, so the detail must contain at
            // least one.
            setLoadImage(1, mPreviewEntity.getData().getShopGoodsList().get(0).getGoodsPic());
            mSharePreviewBinding.tvGoodName.setText(mPreviewEntity.getData().getShopGoodsList().get(0).getGoodsName());
            mSharePreviewBinding.tvPrice.setText(String.format("¥%s", mPreviewEntity.getData().getShopGoodsList().get(0).getGoodsPrice()));

            // Empty colour strings keep the layout's colours; non-empty ones must be in a form
            // Color.parseColor accepts, such as #RRGGBB.
            if (!TextUtils.isEmpty(mPreviewEntity.getData().getColorName())) {
                mSharePreviewBinding.tvGoodName.setTextColor(Color.parseColor(mPreviewEntity.getData().getColorName()));
            }
            if (!TextUtils.isEmpty(mPreviewEntity.getData().getColorPrice())) {
                mSharePreviewBinding.tvPrice.setTextColor(Color.parseColor(mPreviewEntity.getData().getColorPrice()));
            }

            if (!TextUtils.isEmpty(mInfoEntity.getData().getName())) {
                mSharePreviewBinding.tvName.setText(mInfoEntity.getData().getName() + "的汇兵");
            }

            if (!TextUtils.isEmpty(mPreviewEntity.getData().getColorShop())) {
                mSharePreviewBinding.tvName.setTextColor(Color.parseColor(mPreviewEntity.getData().getColorShop()));
                // The shop colour applies to both the shop name and the tip line.
                mSharePreviewBinding.tvTips.setTextColor(Color.parseColor(mPreviewEntity.getData().getColorShop()));
            }

            /***
             * 单图生成二维码链接
             * */
            int shopId = mInfoEntity.getData().getId();
            int goodId = mPreviewEntity.getData().getShopGoodsList().get(0).getShopGoodsId();
            int turnId = mPreviewEntity.getData().getTurnId();
            // Single-image QR links lead to the detail page of that one item, carrying shop,
            // goods, turn and turn type.
            url = Constant.APP_WEB_URL + "#/goodsDetail?shopId=" + shopId + "&goodId=" + goodId + "&turnId=" + turnId + "&turnType=" + mTurnType;

            try {
                // On a WriterException the QR view keeps its previous image and sharing still goes
                // ahead.
                Bitmap b = QRCodeUtil.createQRCode(url, 1000);
                mSharePreviewBinding.ivQr.setImageBitmap(b);
            } catch (WriterException e) {
                e.printStackTrace();
            }

        } else if ("2".equals(mPreviewEntity.getData().getPicType())) { //多图分享（多码）
            mSharePreviewBinding.rlSingle.setVisibility(View.GONE);
            mSharePreviewBinding.llMultiple.setVisibility(View.VISIBLE);
            // An empty bgColor keeps the layout's background, as the colours in the single-image
            // branch do.
            if (!TextUtils.isEmpty(mPreviewEntity.getData().getBgColor())) {
                mSharePreviewBinding.llMultiple.setBackgroundColor(Color.parseColor(mPreviewEntity.getData().getBgColor()));
            }

            // Multi-image posters list every goods entry in the preview's own RecyclerView.
            mSharePreviewAdapter = new PostersPreviewGoodAdapter(mPreviewEntity.getData().getShopGoodsList());
            mSharePreviewBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
            mSharePreviewBinding.rvView.setAdapter(mSharePreviewAdapter);

            if (!TextUtils.isEmpty(mInfoEntity.getData().getName())) {
                mSharePreviewBinding.tvMultipleName.setText(mInfoEntity.getData().getName() + "的汇兵");
            }

            /**
             * 多图生成二维码链接
             * */
            int shopId = mInfoEntity.getData().getId();
            int turnId = mPreviewEntity.getData().getTurnId();
            // Multi-image QR links lead to the shop index for the turn rather than to a single
            // item.
            url = Constant.APP_WEB_URL + "#/index?shopId=" + shopId + "&turnId=" + turnId + "&turnType=" + mTurnType;
            try {
                Bitmap b = QRCodeUtil.createQRCode(url, 1000);
                mSharePreviewBinding.ivMultipleQr.setImageBitmap(b);
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }

        // Measured before capture so llImg has a size; the capture below draws whatever the view
        // holds at that moment.
        layoutView();
        ShareMediator mediator = new ShareMediator(context);
        CommonShareCardParam param = new CommonShareCardParam();
        // Poster shares use status 0, while the link cards in jumpShare use 2.
        param.status = 0;
        param.source = mType;
        param.picType = mPreviewEntity.getData().getPicType();
        param.posterPic = mPreviewEntity.getData().getPosterPic();
        param.bgColor = mPreviewEntity.getData().getBgColor();
        param.colorPrice = mPreviewEntity.getData().getColorPrice();
        param.colorName = mPreviewEntity.getData().getColorName();
        param.colorShop = mPreviewEntity.getData().getColorShop();
        param.headHeight = mPreviewEntity.getData().getHeadHeight();
        param.postersBitmap = CommonUtil.loadBitmapFromView(mSharePreviewBinding.llImg);
        param.width = mWidth;
        param.height = mHeight;

        // Each goods entry is copied field by field into the share card's bean type; an empty
        // goods list gives an empty list.
        mShopGoodsList = new ArrayList<>();
        mShopGoodsList.clear();
        if (mPreviewEntity.getData().getShopGoodsList().size() > 0) {
            for (int i = 0; i < mPreviewEntity.getData().getShopGoodsList().size(); i++) {
                CommonShareCardParam.ShopGoodsListBean bean = new CommonShareCardParam.ShopGoodsListBean();
                bean.setGoodsName(mPreviewEntity.getData().getShopGoodsList().get(i).getGoodsName());
                bean.setGoodsPic(mPreviewEntity.getData().getShopGoodsList().get(i).getGoodsPic());
                bean.setGoodsPrice(mPreviewEntity.getData().getShopGoodsList().get(i).getGoodsPrice());
                bean.setProfit(mPreviewEntity.getData().getShopGoodsList().get(i).getProfit());
                bean.setShopGoodsId(mPreviewEntity.getData().getShopGoodsList().get(i).getShopGoodsId());
                mShopGoodsList.add(bean);
            }
        }

        param.setShopGoodsList(mShopGoodsList);
        param.shopPic = mInfoEntity.getData().getShopLogo();
        param.shopName = mInfoEntity.getData().getName() + "的汇兵";
        // The QR link built above; it stays empty when picType is neither "1" nor "2".
        param.shareUrl = url;
        mediator.share(param, new PostersShareCard(context, param), ShareMediator.Platform.all);
    }


    /**
     * 加载图片
     */
    private void setLoadImage(int type, String imageUrl) {
        // type picks the target view: 0 poster background, 1 goods image (single-image only), 2
        // shop logo.
        ImageLoader.getInstance().loadImageData(context, imageUrl, new LoadListener() {
            @Override
            public void onLoadSuccess(Bitmap bitmap, Drawable drawable) {
                // picType is read when the image arrives, not when the load started.
                if ("1".equals(mPreviewEntity.getData().getPicType())) {  //单图分享
                    if (type == 0) {
                        mSharePreviewBinding.ivBg.setScaleType(ImageView.ScaleType.FIT_XY);
                        mSharePreviewBinding.ivBg.setImageDrawable(drawable);
                    } else if (type == 1) {
                        mSharePreviewBinding.ivGoodImg.setImageDrawable(drawable);
                    } else if (type == 2) {
                        if (drawable != null) {
                            mSharePreviewBinding.ivLogo.setImageDrawable(drawable);
                        }
                    }
                } else if ("2".equals(mPreviewEntity.getData().getPicType())) {  //多图分享
                    if (type == 0) {
                        ViewGroup.LayoutParams params = mSharePreviewBinding.ivImgBg.getLayoutParams();
                        if (!TextUtils.isEmpty(mPreviewEntity.getData().getHeadHeight())) {
                            // Scales headHeight by screen width over 2250 before converting to
                            // pixels; e.g. width 1080 and headHeight 750 give 1080 × 750 / 2250 =
                            // 360. Without headHeight a fixed 308 is used.
                            params.height = CommonUtil.dip2px(context, CommonUtil.getScreenWidth(context) * Integer.valueOf(mPreviewEntity.getData().getHeadHeight()).intValue() / 2250);
                        } else {
                            params.height = CommonUtil.dip2px(context, (float) 308);
                        }
                        mSharePreviewBinding.ivImgBg.setLayoutParams(params);
                        mSharePreviewBinding.ivImgBg.setScaleType(ImageView.ScaleType.FIT_XY);
                        mSharePreviewBinding.ivImgBg.setImageDrawable(drawable);
                    } else if (type == 2) {
                        if (drawable != null) {
                            mSharePreviewBinding.ivMultipleLogo.setImageDrawable(drawable);
                        }

                    }
                }

            }

            @Override
            public void onLoadFailed(Drawable drawable) {

            }
        });
    }

    private void layoutView() {
        // The width is forced to the screen width; the height mode is UNSPECIFIED, so the view
        // takes as much height as its content needs.
        mSharePreviewBinding.llImg.measure(View.MeasureSpec.makeMeasureSpec(CommonUtil.getScreenWidth(context), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(536870911, View.MeasureSpec.UNSPECIFIED));
        mWidth = mSharePreviewBinding.llImg.getMeasuredWidth();
        mHeight = mSharePreviewBinding.llImg.getMeasuredHeight();
        // Laying out at the origin gives the detached view the bounds it needs to be drawn into a
        // bitmap.
        mSharePreviewBinding.llImg.layout(0, 0, mSharePreviewBinding.llImg.getMeasuredWidth(), mSharePreviewBinding.llImg.getMeasuredHeight());
    }

    /**
     * Delivered on the main thread, so views can be touched directly; only the message
     * refresh_promotion_data is acted on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshDataEvent event) {
        // Reloads the summary, which chains into the list, starting again from page 1.
        if (event.getMsg().equals("refresh_promotion_data")) {
            mBinding.refresh.setEnableLoadMore(true);
            mPage = 1;
            startLoad(0);
            initSummaryData();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    private View getEmptyView() {
        // A new view is inflated on each call, so no footer or empty view is shared between loads.
        return View.inflate(context, R.layout.view_promotion_data_empty, null);
    }

    private View getFooterView() {
        return View.inflate(context, R.layout.layout_rv_footer, null);
    }
}
