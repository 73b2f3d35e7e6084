/*
 * Shows a shop's finance screen: visitor and order totals, the withdrawable balance, and five
 * tabbed record pages. On creation it shows a loader and requests the shop statistics (request id
 * 1). Only a successful statistics reply triggers the account request (id 2). The account reply
 * sets mWithdrawalEntity and balance together in setUI. For a certified user the withdraw button
 * does nothing until those fields exist. A "refresh_shop" event over EventBus repeats the same
 * chained requests, and the subscription lasts from onCreate to onDestroy.
 */
package com.altemex.mall.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.dialog.DialogTool;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityFinancialManagementBinding;
import com.altemex.mall.entity.AccumulatedEntity;
import com.altemex.mall.entity.WithdrawalEntity;
import com.altemex.mall.fragment.FragmentEarningsRecord;
import com.altemex.mall.fragment.FragmentWithdrawalRecord;
import com.altemex.mall.fragment.SalesRankingFragment;
import com.altemex.mall.fragment.ShopManagementAnalysisFragment;
import com.altemex.mall.fragment.VisitRankingFragment;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class FinancialManagementActivity extends BaseActivity implements HttpCallback {

    private ActivityFinancialManagementBinding mBinding;
    /**
     * Parsed statistics reply; only the first entry of its data list is displayed.
     */
    private AccumulatedEntity mEntity = null;
    /**
     * Parsed account reply that is handed to the withdrawal screen; stays null until an account
     * request succeeds.
     */
    private WithdrawalEntity mWithdrawalEntity = null;
    /**
     * Total minus frozen money, kept unrounded; null until setUI runs, and set in the same step as
     * mWithdrawalEntity.
     */
    private BigDecimal balance;

    /**
     * Tab labels, matched by index with fragments; the navigator counts titles and the pager
     * counts fragments, so both arrays must keep the same length and order.
     */
    private String[] titles = new String[]{"经营分析", "销量排行", "访问排行", "收益记录", "提现记录"};
    /**
     * Created once with the activity and returned by position from VpAdapter, so each tab always
     * gets the same instance.
     */
    private Fragment[] fragments = new Fragment[]{new ShopManagementAnalysisFragment(), new SalesRankingFragment(),
            new VisitRankingFragment(), new FragmentEarningsRecord(), new FragmentWithdrawalRecord()};


    /**
     * The binding must exist before any init call touches views; the loader started here is
     * stopped by the first reply or failure, which belongs to the statistics request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(FinancialManagementActivity.this, R.layout.activity_financial_management);
        EventBus.getDefault().register(this);
        startLoad(0);
        initData();
        initFragment();
        initClick();
    }

    private void initClick() {
        //返回
        mBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // An uncertified user gets a dialog leading to certification; a certified user moves on
        // only once the account reply is parsed and the balance is above zero.
        mBinding.tvWithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserUtil.getInstance(context).isCertification()) {
                    if (mWithdrawalEntity != null) {
                        // Compares the unrounded balance, so 0.004 passes here although the label
                        // shows "¥0.00".
                        if (balance.doubleValue()>0){
                            Bundle bundle = new Bundle();
                            // The withdrawal screen receives the whole parsed account reply under
                            // the "object" key.
                            bundle.putSerializable("object", mWithdrawalEntity);
                            startActivity(AccountWithdrawalActivity.class,bundle);
                        }else{
                            CommonUtil.Toast(context,"提现金额必须大于0");
                        }


                    }
                } else {
                    DialogTool tool = new DialogTool(context);
                    tool.dialogShow("", "请先完成实名认证，再提现", "#6D7278", "#20493D", "关闭", "去认证");
                    // Only the confirm button starts certification; cancel adds no action of its
                    // own.
                    tool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
                        @Override
                        public void onDialogOkClick() {
                            startActivity(ShopCertificationActivity.class);
                        }

                        @Override
                        public void onDialogCancelClick() {

                        }
                    });

                }
            }
        });

        mBinding.tvExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(WithdrawalExplainActivity.class);
            }
        });
    }

    /**
     * Request id 1; its successful reply chains the account request, so one call refreshes both
     * the counters and the balance.
     */
    private void initData() {



        httpGetRequest("statistics/shop/sum/" + UserUtil.getInstance(context).getShopId(), null, FinancialManagementActivity.this, 1);
    }

    /**
     * Request id 2, sent only from the handler of a successful id 1 reply.
     */
    private void initAccountInfo(){
        httpGetRequest("shop/account",null,FinancialManagementActivity.this,2);
    }



    private void initFragment() {

        mBinding.vp.setAdapter(new VpAdapter(getSupportFragmentManager()));
        // The offscreen limit equals the page count, so every page stays alive and switching tabs
        // does not rebuild them.
        mBinding.vp.setOffscreenPageLimit(fragments.length);

        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the tabs evenly across the indicator width instead of scrolling
        // them.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(titles[index]);
                colorTransitionPagerTitleView.setTextSize(12);
                colorTransitionPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.app_color_999999));
                colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.app_color_333333));
                // Each title captures its own index and moves the pager to that page when tapped.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBinding.vp.setCurrentItem(index);
                    }
                });

                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 30 dp width set below, independent of
                // the title text width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(CommonUtil.dip2px(context, 2));
                indicator.setLineWidth(CommonUtil.dip2px(context, 30));
                indicator.setRoundRadius(CommonUtil.dip2px(context, 1));
                indicator.setColors(ContextCompat.getColor(context, R.color.app_home_color));
                return indicator;
            }
        });

        mBinding.indicator.setNavigator(commonNavigator);
        // Feeds the pager's scrolling and selection into the indicator, so title colours and the
        // line follow swipes as well as taps.
        ViewPagerHelper.bind(mBinding.indicator, mBinding.vp);
    }

    /**
     * Routes replies by request id. Only a reply whose code field is the string "0" updates data,
     * and a JSON parse failure is only logged.
     */
    @Override
    public void onResponseSucceed(String result, int id) {
        stopLoad();

        try {
            JSONObject object = new JSONObject(result);
            if ("0".equals(object.optString("code"))) {
                if (id == 1) {
                    mEntity = JSON.parseObject(result, AccumulatedEntity.class);
                    // A missing or empty list leaves the counters as they were but still continues
                    // to the account request.
                    if (mEntity.getData()!=null&&mEntity.getData().size()>0){
                        mBinding.tvAllVisitorsNumber.setText(String.valueOf(mEntity.getData().get(0).getView()));
                        mBinding.tvAllOrderNumber.setText(String.valueOf(mEntity.getData().get(0).getCount()));
                    }

                    // If the statistics reply fails, no account request is made and balance stays
                    // unset.
                    initAccountInfo();
                }
                if (id == 2){
                    mWithdrawalEntity = JSON.parseObject(result, WithdrawalEntity.class);
                    setUI();
                }
            }else{
                // Failed account responses show zero, as "¥0.00".
                if (id ==2){
                    mBinding.tvBalance.setText("¥0.00");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A network failure only stops the loader; fields and shown values keep their last state.
     */
    @Override
    public void onRequestFailure(Request request, IOException e, int id) {
        stopLoad();
    }

    /**
     * Runs only right after a successful account reply has set mWithdrawalEntity.
     */
    private void setUI(){
         // Example: total 120.50 minus frozen 20.456 gives 100.044. It is shown rounded half-up as
         // "¥100.04", while the unrounded value stays in balance for the withdraw check. Two
         // decimals are always shown, so 100.1 displays as "¥100.10".
         balance = BigDecimal.valueOf(mWithdrawalEntity.getData().getTotal());
        balance = balance.subtract(BigDecimal.valueOf(mWithdrawalEntity.getData().getFreezeMoney()));
        mBinding.tvBalance.setText(String.format("¥%s",balance.setScale(2,RoundingMode.HALF_UP).toPlainString()));
    }

    /**
     * Only the "refresh_shop" message reloads; any other RefreshDataEvent message is ignored.
     * Delivery happens on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshDataEvent event) {
        if (event.getMsg().equals("refresh_shop")) {
            initData();
        }
    }

    /**
     * Undoes the registration made in onCreate, so events stop reaching a destroyed screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected boolean translateStatusBar() {
        return true;
    }

    /**
     * getItem returns entries of the shared fragments array instead of creating new fragments.
     */
    private class VpAdapter extends FragmentStatePagerAdapter {

        VpAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
