/*
 * Fragment for a shop's home screen: it inflates the layout, fills two fixed tile rows (shop
 * functions and social-marketing shares), and loads shop data from the server through one
 * HttpCallback that branches on request code. Requests 1 to 4 run as a chain: each success handler
 * fires the next request (shop info, then recommended goods, then notices, then today's summary).
 * Request 5 (categories) is sent once, on its own. Pull-to-refresh and a "refresh_shop"
 * RefreshDataEvent restart the chain from request 1. Tile clicks map list position to a target
 * screen.
 */
package com.altemex.mall.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altemex.common.base.BaseFragment;
import com.altemex.common.entity.ShopInfoEntity;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.other.Constant;
import com.altemex.common.other.UserUtil;
import com.altemex.common.view.MarqueeView;
import com.altemex.mall.R;
import com.altemex.mall.activity.FinancialManagementActivity;
import com.altemex.mall.activity.FriendsShareActivity;
import com.altemex.mall.activity.MainActivity;
import com.altemex.mall.activity.SelectedProductFunctionActivity;
import com.altemex.mall.activity.SharePromotionDataActivity;
import com.altemex.mall.activity.ShopGoodManagerActivity;
import com.altemex.mall.activity.ShopOrderActivity;
import com.altemex.mall.activity.ShopSettingActivity;
import com.altemex.mall.activity.WebActivity;
import com.altemex.mall.adapter.DaySelectionAdapter;
import com.altemex.mall.adapter.ShopManagerAdapter;
import com.altemex.mall.adapter.ShopSocialMarketingAdapter;
import com.altemex.mall.databinding.FragmentShopBinding;
import com.altemex.mall.entity.EarnCategoryEntity;
import com.altemex.mall.entity.GoodsItemEntity;
import com.altemex.mall.entity.ShopHomeEntity;
import com.altemex.mall.entity.ShopNoticeEntity;
import com.altemex.mall.entity.TodaySummaryEntity;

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

public class ShopFragment extends BaseFragment implements HttpCallback {

    /**
     * Set in onCreateView and read by every later step, so all other methods assume onCreateView
     * has already run.
     */
    private FragmentShopBinding mBinding = null;

    /**
     * 接收传递的值
     */
    private int mIndex;
    /**
     * 店铺功能
     */
    private List<ShopHomeEntity> managerList = new ArrayList<>();
    /**
     * 社媒营销
     */
    private List<ShopHomeEntity> marketingList = new ArrayList<>();
    /**
     * The adapter is created with no data. It is filled only when request 2 succeeds.
     */
    private DaySelectionAdapter selectionAdapter = null;
    private ShopManagerAdapter shopManagerAdapter;
    private ShopSocialMarketingAdapter marketingAdapter;
    private GoodsItemEntity mGoodsEntity = null;
    /**
     * Shop info from request 1; the shop-preview tile needs its id and does nothing while this is
     * null.
     */
    private ShopInfoEntity mEntity = null;
    private TodaySummaryEntity mSummaryEntity = null;
    private ShopNoticeEntity mNoticeEntity;

    /**
     * Categories from request 5. The marketing tiles do nothing until this holds data, and its
     * list size decides how jump_type is computed.
     */
    private EarnCategoryEntity mCategoryEntity = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop,
                container, false);
        return mBinding.getRoot();
    }

    /**
     * The order matters: initView creates both tile adapters, and initClick then attaches
     * listeners to them. Calling initClick earlier would hit null adapters.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setStatusBar();
        initView();
        initData();
        initCategory();
        initClick();
    }

    /**
     * Falls back to index 0 when the key is absent. With no arguments at all, mIndex keeps its
     * previous value.
     */
    private void initBundle() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mIndex = bundle.getInt("index", 0);
        }
    }

    /**
     * Starts the chain with request code 1; requests 2 to 4 follow only when the one before them
     * succeeds with code "0".
     */
    private void initData() {
        httpGetRequest("shop", null, this, 1);
    }

    /**
     * Asks for the first page (page 0) with 20 items for the daily-selection list.
     */
    private void initRecommendData() {
        Map<String, Object> map = new HashMap<>();
        map.put("size", 20);
        map.put("page", 0);

        httpGetRequest("home/guess", map, this, 2);
    }

    private void initNoticeData() {
        Map<String, Object> map = new HashMap<>();
        map.put("nid", "notice");
        httpGetRequest("system/article/detail", map, this, 3);
    }

    /**
     * The shop id from UserUtil is put in the path; for id 17 the path is
     * "statistics/shop/today/17".
     */
    private void initSummary() {
        httpGetRequest("statistics/shop/today/" + UserUtil.getInstance(context).getShopId(), null, this, 4);
    }

    private void initCategory() {
        httpGetRequest("activity/turn/category", null, this, 5);
    }

    private void initView() {
        // EventBus rejects registering the same subscriber twice, so this check guards against
        // repeat calls. onDestroy does the matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mBinding.refresh.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_home_color));

        selectionAdapter = new DaySelectionAdapter(context, null);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView.setAdapter(selectionAdapter);

        initShopManagerData();
        initSocialMarketingData();
    }

    /**
     * The status bar colour is set again whenever the fragment is shown, since a sibling fragment
     * may have set its own colour while this one was hidden.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            setStatusBar();
    }

    /**
     * The status bar colour can only be set from Lollipop on; older devices keep the default.
     */
    private void setStatusBar() {
        int statusBarColor = getResources().getColor(R.color.app_home_color);
        Window window = getActivity().getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(statusBarColor);
        }

        // Also reloads mIndex from the arguments, so the back button always sends the latest
        // index.
        initBundle();
    }

    private void initClick() {
        // A refresh restarts only the request 1 to 4 chain; categories are not fetched again.
        mBinding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("index", mIndex);
                startActivity(MainActivity.class, bundle);
            }
        });
        mBinding.gvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ShopSettingActivity.class);
            }
        });
        mBinding.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ShopSettingActivity.class);
            }
        });
        mBinding.gvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(FriendsShareActivity.class);
            }
        });
        // Only child-view clicks are handled, so the item layout must register its clickable
        // children with the adapter.
        shopManagerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                shopManagerJump(position);
            }
        });
        marketingAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks are ignored until request 5 has returned category data.
                if (mCategoryEntity == null || mCategoryEntity.getData() == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Example: with five categories, tapping position 2 gives type 3 and jump_type 3;
                // with four or fewer it gives type 3 and jump_type 2.
                bundle.putInt("type", position + 1);
                // With more than four categories (a recommended one first), jump_type is shifted
                // by one. The title/content pairs follow the tiles from position 0 either way.
                // "type" is always position + 1.
                if (mCategoryEntity.getData().size() > 4) {
                    bundle.putInt("jump_type", position + 1);
                    if (position == 0) {
                        bundle.putString("title","文章推广数据");
                        bundle.putString("content","精选有趣文章投放关联商品，分享曝光拉新客");
                    } else if (position == 1) {
                        bundle.putString("title", "视频推广数据");
                        bundle.putString("content","精选有趣视频投放关联商品，分享曝光拉新客");
                    } else if (position == 2) {
                        bundle.putString("title", "海报推广数据");
                        bundle.putString("content","精选有趣海报投放关联商品，分享曝光拉新客");
                    } else if (position == 3) {
                        bundle.putString("title", "资讯推广数据");
                        bundle.putString("content","精选有趣资讯投放关联商品，分享曝光拉新客");
                    }
                } else {
                    bundle.putInt("jump_type", position);
                    if (position == 0) {
                        bundle.putString("title", "文章推广数据");
                        bundle.putString("content","精选有趣文章投放关联商品，分享曝光拉新客");
                    } else if (position == 1) {
                        bundle.putString("title", "视频推广数据");
                        bundle.putString("content","精选有趣视频投放关联商品，分享曝光拉新客");
                    } else if (position == 2) {
                        bundle.putString("title", "海报推广数据");
                        bundle.putString("content","精选有趣海报投放关联商品，分享曝光拉新客");
                    } else if (position == 3) {
                        bundle.putString("title", "资讯推广数据");
                        bundle.putString("content","精选有趣资讯投放关联商品，分享曝光拉新客");
                    }
                }
                // A position above 3 still opens the screen, with type and jump_type but no title
                // or content.
                startActivity(SharePromotionDataActivity.class, bundle);
            }
        });
        mBinding.llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Opens the messages screen by router path, so this fragment needs no compile-time link to
        // that activity.
        mBinding.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/im/message_activity").navigation();
            }
        });
    }

    /**
     * Each position matches the order of managerList in initShopManagerData. If tiles are
     * reordered there, these cases must move with them. Positions outside 0 to 4 do nothing.
     */
    private void shopManagerJump(int position) {
        switch (position) {
            case 0:
                startActivity(SelectedProductFunctionActivity.class);
                break;
            case 1:
                startActivity(ShopGoodManagerActivity.class);
                break;
            case 2:
                startActivity(ShopOrderActivity.class);
                break;
            case 3:
                startActivity(FinancialManagementActivity.class);
                break;
            case 4:
                // The preview needs the shop id from request 1; before that has returned, the tap
                // is ignored.
                if (mEntity == null || mEntity.getData() == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("title", "店铺预览");
                // With shop id 17 the url ends in "static/previewH5/#/index?shopId=17".
                bundle.putString("url", Constant.APP_WEB_URL + "static/previewH5/#/index?shopId=" + mEntity.getData().getId());
                startActivity(WebActivity.class, bundle);
                break;
        }
    }

    /**
     * Rebuilds the four share tiles from scratch; clear() stops duplicates if this runs again.
     * Their order sets the position the click handler uses for type and title.
     */
    private void initSocialMarketingData() {
        if (mBinding.rvSocialMarketing != null) {
            marketingList.clear();
            marketingList.add(new ShopHomeEntity("文章分享", R.mipmap.ic_shop_article_share_bg));
            marketingList.add(new ShopHomeEntity("视频分享", R.mipmap.ic_shop_video_share_bg));
            marketingList.add(new ShopHomeEntity("海报分享", R.mipmap.shop_poster));
            marketingList.add(new ShopHomeEntity("资讯分享", R.mipmap.ic_shop_news_share_bg));

            // A horizontal list; nested scrolling is turned off so the enclosing scroll view
            // handles flings.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            marketingAdapter = new ShopSocialMarketingAdapter(marketingList);
            mBinding.rvSocialMarketing.setLayoutManager(layoutManager);
            mBinding.rvSocialMarketing.setAdapter(marketingAdapter);
            mBinding.rvSocialMarketing.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Five fixed tiles. Their order is the contract shopManagerJump relies on.
     */
    private void initShopManagerData() {
        if (mBinding.rvManagement != null) {
            managerList.clear();
            managerList.add(new ShopHomeEntity("选品功能", R.mipmap.ic_shop_select_manager_bg));
            managerList.add(new ShopHomeEntity("商品管理", R.mipmap.ic_shop_good_manager_bg));
            managerList.add(new ShopHomeEntity("订单管理", R.mipmap.ic_shop_order_manager_bg));
            managerList.add(new ShopHomeEntity("财务管理", R.mipmap.ic_shop_finance_manager_bg));
            managerList.add(new ShopHomeEntity("店铺预览", R.mipmap.ic_shop_preview_bg));

            // A span count of 5 matches the five tiles, so they fit in a single row.
            GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
            shopManagerAdapter = new ShopManagerAdapter(managerList);
            mBinding.rvManagement.setLayoutManager(layoutManager);
            mBinding.rvManagement.setAdapter(shopManagerAdapter);
            mBinding.rvManagement.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public void onResponseSucceed(String info, int requestCode) {
        // Stops the spinner on any response, including request 5, which is not part of a refresh.
        mBinding.refresh.setRefreshing(false);

        try {
            JSONObject object = new JSONObject(info);
            // The raw text is first checked through org.json for a string code of "0". Any other
            // code drops the response silently, which also ends the request chain.
            if ("0".equals(object.optString("code"))) {
                if (requestCode == 1) {
                    mEntity = JSON.parseObject(info, ShopInfoEntity.class);
                    // Empty logo or name fields leave the current view contents unchanged.
                    if (!TextUtils.isEmpty(mEntity.getData().getShopLogo())) {
                        ImageLoader.getInstance().displayImage(mBinding.ivHead, mEntity.getData().getShopLogo());
                    }

                    if (!TextUtils.isEmpty(mEntity.getData().getName())) {
                        mBinding.tvShopName.setText(String.format("%s的汇兵", mEntity.getData().getName()));
                    }
                    // The badge text and gradient depend on whether the shop's QR field is empty.
                    if (!TextUtils.isEmpty(mEntity.getData().getServerWechatQr())) {
                        mBinding.tvWx.setText("已添加客服微信");
                        mBinding.tvWx.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_gradient_20493d));
                    } else {
                        mBinding.tvWx.setText("未添加客服微信");
                        mBinding.tvWx.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_gradient_a5a5a5));
                    }
                    // Sent only after shop info has been applied, so the rest of the screen loads
                    // in a fixed order.
                    initRecommendData();
                }
                if (requestCode == 2) {
                    mGoodsEntity = JSON.parseObject(info, GoodsItemEntity.class);
                    // The daily-selection header is hidden when the list comes back empty.
                    mBinding.llDailyTitle.setVisibility(mGoodsEntity.getData().size() > 0? View.VISIBLE : View.GONE);
                    selectionAdapter.setNewData(mGoodsEntity.getData());
                    initNoticeData();
                }
                if (requestCode == 3) {
                    mNoticeEntity = JSON.parseObject(info, ShopNoticeEntity.class);
                    List<String> tips = new ArrayList<>();
                    // When data is null, the marquee views keep their current visibility, and the
                    // chain still moves on to the summary.
                    if (mNoticeEntity.getData() != null) {
                        if (mNoticeEntity.getData().getContent().size() > 0) {
                            mBinding.line.setVisibility(View.VISIBLE);
                            mBinding.llMarquee.setVisibility(View.VISIBLE);
                            for (int i = 0; i < mNoticeEntity.getData().getContent().size(); i++) {
                                tips.add(mNoticeEntity.getData().getContent().get(i).getTitle());
                            }
                            mBinding.marquee.setFlingView(tips);
                            // Every marquee item opens the same messages screen; the position is
                            // not used.
                            mBinding.marquee.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                                @Override
                                public void OnItemClick(int position) {
                                    ARouter.getInstance().build("/im/message_activity").navigation();
                                }
                            });
                        } else {
                            mBinding.line.setVisibility(View.GONE);
                            mBinding.llMarquee.setVisibility(View.GONE);
                        }
                    }
                    // Called outside the null check, so the summary loads even when there is no
                    // notice data.
                    initSummary();
                }
                if (requestCode == 4) {
                    mSummaryEntity = JSON.parseObject(info, TodaySummaryEntity.class);
                    // Only the first summary entry is shown: order count, amount sum and visitor
                    // count.
                    if (mSummaryEntity.getData() != null && mSummaryEntity.getData().size() > 0) {
                        mBinding.tvOrderNumber.setText(String.valueOf(mSummaryEntity.getData().get(0).getCount()));
                        mBinding.tvPrice.setText(String.valueOf(mSummaryEntity.getData().get(0).getSum()));
                        mBinding.tvVisitors.setText(String.valueOf(mSummaryEntity.getData().get(0).getView()));
                    }
                }

                // Only stores the categories; the marketing click handler reads them later.
                if (requestCode == 5) {
                    mCategoryEntity = JSON.parseObject(info, EarnCategoryEntity.class);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed request stops the spinner but does not send the next request, so the rest of the
     * chain stays unloaded until the next refresh.
     */
    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        mBinding.refresh.setRefreshing(false);
    }

    /**
     * Runs on the main thread because it starts network work that later updates views; messages
     * other than "refresh_shop" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshDataEvent event) {
        if (event.getMsg().equals("refresh_shop")) {
            initData();
        }
    }

    /**
     * Unregisters so the event bus stops delivering refresh events to a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
