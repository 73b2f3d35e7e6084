/*
 * Builds the "mine" tab: a list with a header row and guessed-goods rows from a first request,
 * plus a toolbar title, an avatar and order-count badges filled in by later requests. Each request
 * goes through httpGetRequest with this fragment as the callback and a request code from 1 to 6.
 * onResponseSucceed branches on that code. Codes 2 and 3 are first sent only after code 1
 * succeeds. Codes 4, 5 and 6 are sent from list clicks, and their replies choose which page to
 * open. Profile and counts are fetched again when the tab is shown again or when a
 * RefreshDataEvent arrives through EventBus, which is registered in initView and unregistered in
 * onDestroy.
 */
package com.altemex.mall.fragment;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altemex.common.base.BaseFragment;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.activity.AddressListActivity;
import com.altemex.mall.activity.AfterSaleOrderActivity;
import com.altemex.mall.activity.BusinessSupportActivity;
import com.altemex.mall.activity.CollectActivity;
import com.altemex.mall.activity.ComradeArmsHelpActivity;
import com.altemex.mall.activity.CooperationActivity;
import com.altemex.mall.activity.CooperationScheduleActivity;
import com.altemex.mall.activity.FeedbackActivity;
import com.altemex.mall.activity.FinancialManagementActivity;
import com.altemex.mall.activity.InChargeActivity;
import com.altemex.mall.activity.MainActivity;
import com.altemex.mall.activity.MySupplyActivity;
import com.altemex.mall.activity.OrderActivity;
import com.altemex.mall.activity.PersonInfoSettingActivity;
import com.altemex.mall.activity.SelectedProductFunctionActivity;
import com.altemex.mall.activity.ShopActivity;
import com.altemex.mall.activity.ShopGoodManagerActivity;
import com.altemex.mall.activity.ShopOrderActivity;
import com.altemex.mall.activity.SupplyEntryActivity;
import com.altemex.mall.activity.SupplyEntryStatusActivity;
import com.altemex.mall.adapter.MineAdapter;
import com.altemex.mall.databinding.FragmentMineBinding;
import com.altemex.mall.entity.AgentEntity;
import com.altemex.mall.entity.ComradeArmsHelpEntity;
import com.altemex.mall.entity.GoodsItemEntity;
import com.altemex.mall.entity.MineBaseItemEntity;
import com.altemex.mall.entity.MineInfoEntity;
import com.altemex.mall.entity.OrderSummaryEntity;
import com.altemex.mall.entity.SupplyEntryInfoEntity;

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
 * 我的
 */
public class MineFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, HttpCallback {

    /**
     * Set in onCreateView, and every other method reaches views through it, so none of them may
     * run before the view is inflated.
     */
    private FragmentMineBinding mBinding = null;
    /**
     * Rows handed to mAdapter. They are filled only by the code 1 reply, which appends a
     * "view_top" header and then one "view_goods" row.
     */
    private List<MineBaseItemEntity> adapterData = null;
    private MineAdapter mAdapter;
    /**
     * These entity fields keep the last parsed reply for each request code and are overwritten on
     * every new reply of that code.
     */
    private GoodsItemEntity mGoodsEntity = null;
    private MineInfoEntity mInfoEntity = null;
    private OrderSummaryEntity mOrderSummaryEntity = null;
    private SupplyEntryInfoEntity mSupplyInfoEntity = null;
    private AgentEntity mAgentEntity = null;
    private ComradeArmsHelpEntity mCrowdEntity = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The status bar is set here and again in onHiddenChanged, because the window belongs to
        // the host activity rather than to this fragment.
        setStatusBar();
        // initView must run before initData: it creates adapterData and mAdapter, which the code 1
        // reply writes into.
        initView();
        // Paired with stopLoad, which both callbacks call first on every reply or failure.
        startLoad(0);
        // 初始化商品数据
        initData();
        // 初始化点击事件
        initClick();
    }

    /**
     * 初始化点击事件
     */
    private void initClick() {
        // Posted so that it runs after layout, when getHitRect returns the laid-out bounds of
        // tvTips rather than an empty rect.
        mBinding.tvTips.post(() -> {
            Rect rect = new Rect();
            mBinding.tvTips.getHitRect(rect);
            // Stretches the touchable area 600 pixels upward; for example, a hit rect with top 800
            // accepts touches from y 200. The parent forwards touches inside this rect to tvTips,
            // and because a view holds one TouchDelegate, this replaces any delegate set earlier
            // on that parent.
            rect.top -= 600;
            TouchDelegate ftg = new TouchDelegate(rect, mBinding.tvTips);
            ((View) mBinding.tvTips.getParent()).setTouchDelegate(ftg);
        });

        mBinding.rlSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(PersonInfoSettingActivity.class);
            }
        });
        mBinding.btnMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 进入会话列表
                ARouter.getInstance().build("/im/message_activity").navigation();
            }
        });
    }

    /**
     * 初始化商品数据
     */
    private void initData() {
        // Requests 12 items of page 0, once per view creation. The code 1 reply then sends the
        // profile and order-summary requests.
        Map<String, Object> params = new HashMap<>();
        params.put("size", 12);
        params.put("page", 0);
        httpGetRequest("home/guess", params, this, 1);
    }

    /**
     * 获取个人信息
     */
    private void initInfoData() {
        // The code 2 reply sets the toolbar title and the head image. It is re-sent on the
        // "refresh_mine_info" event.
        httpGetRequest("user/session/profile", null, this, 2);
    }

    /**
     * 获取订单数量
     */
    private void initOrderSummary() {
        // The code 3 reply pushes four counts into mAdapter. It is also re-sent each time the tab
        // is shown again and on the refresh event.
        httpGetRequest("order/summary", null, this, 3);
    }

    /**
     * 供应入驻查询
     */
    private void initSupplyEntry() {
        // Codes 4, 5 and 6 are sent only from list clicks. Their replies decide which activity
        // opens, so the page shown depends on server state at click time.
        httpGetRequest("user/supply", null, this, 4);
    }

    /**
     * 申请合作代理 信息查询
     */
    private void initAgent() {
        httpGetRequest("user/agent", null, this, 5);
    }

    /**
     * 同心战友查询是否开启同心战友项目
     */
    private void initCrowdData() {
        httpGetRequest("crowdfund", null, this, 6);
    }

    /**
     * 初始化布局
     */
    private void initView() {
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        adapterData = new ArrayList<>();
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new MineAdapter(context);
        mAdapter.setOnItemChildClickListener(this);
        mBinding.rvView.setAdapter(mAdapter);
    }

    /**
     * 设置状态栏颜色
     */
    private void setStatusBar() {
        int statusColor = getResources().getColor(R.color.app_bar);
        Window window = getActivity().getWindow();
        // Below API 21 nothing changes. On API 23 and later, light-status-bar mode gives dark
        // icons over the plain app_bar colour, and setSystemUiVisibility replaces any other flags
        // set earlier. On API 21–22 that mode is unavailable, so the colour is blended 20% toward
        // black instead; for example, a 0xFF channel becomes 0xCC.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                statusColor = ColorUtils.blendARGB(statusColor, 0xff000000, 0.2f);
            }
            window.setStatusBarColor(statusColor);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the tab becomes visible. It restores the shared status bar and refreshes
        // the badge counts.
        if (!hidden) {
            setStatusBar();
            initOrderSummary();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // ll_collect has no break and falls into ll_collect1, so both ids open the favourites
            // page.
            case R.id.ll_collect://收藏夹

            case R.id.ll_collect1:
                startActivity(CollectActivity.class);
                break;

            case R.id.ll_finance_manager://财务管理
                startActivity(FinancialManagementActivity.class);
                break;
            case R.id.ll_order_manager://订单中心
                startActivity(ShopOrderActivity.class);
                break;
            case R.id.ll_common_problem1://帮助中心
            case R.id.ll_common_problem:
                ARouter.getInstance().build("/app/common_problem_activity").navigation();
                break;
            case R.id.ll_feedback://意见反馈
            case R.id.ll_feedback1:
                startActivity(FeedbackActivity.class);
                break;
            case R.id.ll_receive://收货地址
            case R.id.ll_receive1:
                startActivity(AddressListActivity.class);
                break;
            case R.id.ll_start_business://同心战友
            case R.id.ll_start_business1:
                // When CommonUtil.onClick() returns true, the click is dropped and no request is
                // sent. Otherwise the page is chosen later in the code 6 reply. The supply and
                // agent cases below follow the same pattern with codes 4 and 5.
                if (CommonUtil.onClick()) {
                    return;
                }
                initCrowdData();
                break;
            case R.id.ll_supply_enter://供应入驻
            case R.id.ll_supply_enter1:
                if (CommonUtil.onClick()) {
                    return;
                }
                initSupplyEntry();
                break;
            case R.id.ll_cooperate1://申请合作代理
            case R.id.ll_cooperate:
                if (CommonUtil.onClick()) {
                    return;
                }
                initAgent();
                break;
            case R.id.ll_supply1://我的供应
            case R.id.ll_supply:
                startActivity(MySupplyActivity.class);
                break;
            case R.id.ll_open_shop://开启店铺 点击店铺状态
            case R.id.rl_shop_status:
                // Shopkeepers open ShopActivity with index 4. All other users go to MainActivity
                // with index 2.
                if (UserUtil.getInstance(context).isShopKeeper()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("index", 4);
                    startActivity(ShopActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("index", 2);
                    startActivity(MainActivity.class, bundle);
                }
                break;
            case R.id.rl_order_all:// 全部订单
                // The order tabs pass index 0 to 4 to OrderActivity in the order all, to pay, to
                // ship, to receive, received.
                jumpOrder(0);
                break;
            case R.id.ll_need_pay://待付款
                jumpOrder(1);
                break;
            case R.id.ll_need_dispatch://待发货
                jumpOrder(2);
                break;
            case R.id.ll_need_receive://待收货
                jumpOrder(3);
                break;
            case R.id.ll_received://已收货
                jumpOrder(4);
                break;
            case R.id.ll_refund://退款/售后
                Bundle bundle2 = new Bundle();
                bundle2.putInt("index", 0);
                startActivity(AfterSaleOrderActivity.class, bundle2);
                break;
            case R.id.ll_select_manager://甄选管理
                startActivity(SelectedProductFunctionActivity.class);
                break;
            case R.id.ll_good_manager://商品管理
                startActivity(ShopGoodManagerActivity.class);
                break;
        }
    }

    /**
     * 跳转订单列表
     *
     * @param index
     */
    private void jumpOrder(int index) {
        Bundle b = new Bundle();
        b.putInt("index", index);
        startActivity(OrderActivity.class, b);
    }

    @Override
    public void onResponseSucceed(String response, int requestCode) {
        // Called before any parsing, so the load started in onActivityCreated ends even for
        // replies with an error code.
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Only replies whose "code" field reads as "0" are acted on; optString also yields "0"
            // for a numeric 0. Any other code, or text that is not JSON (caught below), leaves the
            // screen unchanged.
            if ("0".equals(jsonObject.optString("code"))) {
                if (requestCode == 1) {
                    mGoodsEntity = JSON.parseObject(response, GoodsItemEntity.class);
                    // 添加头布局
                    MineBaseItemEntity topEntity = new MineBaseItemEntity();
                    topEntity.setLayoutType("view_top");
                    adapterData.add(topEntity);
                    // 添加商品
                    MineBaseItemEntity goodsEntity = new MineBaseItemEntity();
                    goodsEntity.setLayoutType("view_goods");
                    goodsEntity.setGoods(mGoodsEntity);
                    adapterData.add(goodsEntity);
                    // The adapter receives the whole list at once. The profile and summary
                    // requests start only now, so their replies find the header and goods rows in
                    // place.
                    mAdapter.setNewData(adapterData);
                    initInfoData();
                    initOrderSummary();
                }
                // 获取个人信息
                if (requestCode == 2) {
                    mInfoEntity = JSON.parseObject(response, MineInfoEntity.class);
                    // The title falls back to the phone number when the nickname is null or empty.
                    if (!TextUtils.isEmpty(mInfoEntity.getData().getNickname())) {
                        mBinding.toolbarLayout.setTitle(mInfoEntity.getData().getNickname());
                    } else {
                        mBinding.toolbarLayout.setTitle(mInfoEntity.getData().getUserphone());
                    }
                    ImageLoader.getInstance().displayImage(mBinding.ivHead, mInfoEntity.getData().getAvatar());
                }
                if (requestCode == 3) {
                    mOrderSummaryEntity = JSON.parseObject(response, OrderSummaryEntity.class);
                    // Order counts come in the order to pay, to ship, to receive, received, the
                    // same order as the tab indexes 1 to 4.
                    if (mAdapter != null) {
                        mAdapter.setOrderNum(mOrderSummaryEntity.getData().getWaitPay(), mOrderSummaryEntity.getData().getWaitSend(),
                                mOrderSummaryEntity.getData().getWaitReceive(), mOrderSummaryEntity.getData().getHasReceived());
                    }
                }
                if (requestCode == 4) {
                    mSupplyInfoEntity = JSON.parseObject(response, SupplyEntryInfoEntity.class);
                    // Non-null data means an application already exists, so its status page opens.
                    // Null data opens the entry form.
                    if (mSupplyInfoEntity.getData() != null) {
                        //已申请
                        startActivity(SupplyEntryStatusActivity.class);
                    } else {
                        //未申请
                        startActivity(SupplyEntryActivity.class);
                    }
                }
                if (requestCode == 5) {
                    mAgentEntity = JSON.parseObject(response, AgentEntity.class);
                    // When data is null, no page opens. An empty content list opens the
                    // application form. Otherwise only the first record is used: its state goes in
                    // as "status" and its agent area as "name".
                    if (mAgentEntity.getData() != null) {
                        if (mAgentEntity.getData().getContent().size() == 0) {
                            //未申请
                            startActivity(CooperationActivity.class);
                        } else {
                            //进度--审批中、不通过--再次申请、已通过--所属服务商
                            Bundle bundle = new Bundle();
                            bundle.putInt("status", mAgentEntity.getData().getContent().get(0).getState());
                            bundle.putString("name", mAgentEntity.getData().getContent().get(0).getAgentArea());
                            startActivity(CooperationScheduleActivity.class, bundle);
                        }
                    }
                }
                if (requestCode == 6) {
                    mCrowdEntity = JSON.parseObject(response, ComradeArmsHelpEntity.class);
                    // Null data opens BusinessSupportActivity. State 2 opens InChargeActivity. Any
                    // other state opens ComradeArmsHelpActivity.
                    if (mCrowdEntity.getData() == null) {
                        //没有传递产品
                        startActivity(BusinessSupportActivity.class);
                    } else {
                        if (mCrowdEntity.getData().getState() == 2) {
                            //负责人
                            startActivity(InChargeActivity.class);
                        } else {
                            //有产品-同心战友
                            startActivity(ComradeArmsHelpActivity.class);
                        }

                    }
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

    /**
     * Delivered on the main thread. Any message other than "refresh_mine_info" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshDataEvent event) {
        if (event.getMsg().equals("refresh_mine_info")) {
            initInfoData();
            initOrderSummary();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so that events stop reaching a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
