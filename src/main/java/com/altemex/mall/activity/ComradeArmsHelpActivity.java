/*
 * Shows one crowdfunding campaign. onCreate shows a loader and sends a single GET to "crowdfund"
 * with request code 1. A successful reply is parsed into mEntity, which drives the rest:
 * initFragment builds the three tabs, and setUI fills the header, the amounts, the timers and the
 * state views when data is present. mEntity and mHeadLogo are shared with the two share buttons,
 * which do nothing until the data has loaded and which use whatever avatar URL setUI resolved.
 * Pressing back posts a RefreshDataEvent before the screen closes.
 */
package com.altemex.mall.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.cardshare.LinkShare;
import com.altemex.common.cardshare.ShareMediator;
import com.altemex.common.cardshare.param.BaseShareParam;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.other.Constant;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.utils.DateUtils;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityComradeArmsHelpBinding;
import com.altemex.mall.entity.ComradeArmsHelpEntity;
import com.altemex.mall.fragment.HelpPayRuleFragment;
import com.altemex.mall.fragment.HelpRankListFragment;
import com.altemex.mall.fragment.InPrivilegedFragment;
import com.altemex.mall.util.TitleView;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ComradeArmsHelpActivity extends BaseActivity implements HttpCallback {

    /**
     * Set once in onCreate. Every click handler and callback reaches the views through this
     * binding.
     */
    private ActivityComradeArmsHelpBinding mBinding = null;
    /**
     * Null until the code-1 reply succeeds. Both share handlers check this field and its data
     * first, so taps made before loading do nothing.
     */
    private ComradeArmsHelpEntity mEntity = null;
    /**
     * Filled by initFragment and handed to TabAdapter by reference, so the adapter reads pages
     * from this same list.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Image sent with a share. It stays empty until setUI finds a non-empty avatar, so sharing
     * before then sends an empty image.
     */
    private String mHeadLogo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_comrade_arms_help);
        // The loader started here is stopped in both onResponseSucceed and onRequestFailure, so
        // each outcome of the request clears it.
        startLoad(0);
        initData();
        initClick();
    }

    private void initData() {
        // Request code 1 is how onResponseSucceed tells this reply apart. No parameters are sent.
        httpGetRequest("crowdfund", null, this, 1);
    }

    private void initClick() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the share only from loaded data. The transactionId is appended to the web
                // URL as a query parameter, and both the wx and wxCircle platforms are offered
                // with a LinkShare.
                if (mEntity != null && mEntity.getData() != null){
                    ShareMediator mark = new ShareMediator(context);
                    BaseShareParam shareParam = new BaseShareParam();
                    shareParam.status = 2;
                    shareParam.shareTitle = "星合支持创业";
                    shareParam.shareUrl = Constant.APP_WEB_URL + "static/crowdfund/#/index?transactionId=" + mEntity.getData().getTransactionId();
                    shareParam.shareContent = "我正在发起星合支持创业，大家以“众”之力，护他成长！如果认可，请打开链接点击【我要支持】";
                    shareParam.img = mHeadLogo;
                    mark.share(shareParam,
                            new LinkShare(ComradeArmsHelpActivity.this.context, shareParam),
                            ShareMediator.Platform.wx, ShareMediator.Platform.wxCircle);
                }
            }
        });

        mBinding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same share as the ivShare handler above, attached to the text button.
                if (mEntity != null && mEntity.getData() != null){
                    ShareMediator mark = new ShareMediator(context);
                    BaseShareParam shareParam = new BaseShareParam();
                    shareParam.status = 2;
                    shareParam.shareTitle = "星合支持创业";
                    shareParam.shareUrl = Constant.APP_WEB_URL + "static/crowdfund/#/index?transactionId=" + mEntity.getData().getTransactionId();
                    shareParam.shareContent = "我正在发起星合支持创业，大家以“众”之力，护他成长！如果认可，请打开链接点击【我要支持】";
                    shareParam.img = mHeadLogo;
                    mark.share(shareParam,
                            new LinkShare(ComradeArmsHelpActivity.this.context, shareParam),
                            ShareMediator.Platform.wx, ShareMediator.Platform.wxCircle);
                }
            }
        });

        mBinding.tvHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Index 0 is passed to MainActivity. This screen then finishes, so back does not
                // return here.
                bundle.putInt("index", 0);
                startActivity(MainActivity.class, bundle);
                finish();
            }
        });

        mBinding.tvAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The state-2 branch of setUI is the only place that makes this button visible.
                startActivity(InChargeActivity.class);
            }
        });
    }

    /**
     * Must run only after mEntity is parsed, because it reads mEntity directly. When the data is
     * null, the rank fragment gets an empty bundle with no "id".
     */
    private void initFragment(){
        List<String> titles = new ArrayList<>();
        titles.add("创业详情");
        titles.add("支持排行");
        titles.add("支持规则");

        InPrivilegedFragment mFragment = new InPrivilegedFragment();
        fragments.add(mFragment);

        HelpRankListFragment mFragment1 = new HelpRankListFragment();
        Bundle mBundle = new Bundle();
        if (mEntity.getData() != null){
            mBundle.putString("id", mEntity.getData().getTransactionId());
        }
        mFragment1.setArguments(mBundle);
        fragments.add(mFragment1);


        HelpPayRuleFragment mFragment2 = new HelpPayRuleFragment();
        fragments.add(mFragment2);

        // TabAdapter counts pages from titles but takes them from fragments, so both lists must
        // stay the same length (three each here).
        mBinding.pager.setAdapter(new TabAdapter(getSupportFragmentManager(), fragments, titles));
        // The offscreen limit equals the page count, so all three fragments stay alive while the
        // user swipes.
        mBinding.pager.setOffscreenPageLimit(fragments.size());

        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the three titles evenly across the navigator width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {

                TitleView simplePagerTitleView = new TitleView(context);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_999999));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_20493d));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title jumps the pager to that tab. ViewPagerHelper.bind below
                        // covers the other direction, from swipes to the indicator.
                        mBinding.pager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 60dp width set below, not at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(CommonUtil.dip2px(context, 1));
                indicator.setLineWidth(CommonUtil.dip2px(context, 60));
                indicator.setRoundRadius(CommonUtil.dip2px(context, 1));
                indicator.setColors(ContextCompat.getColor(context, R.color.app_home_color));
                return indicator;
            }
        });

        mBinding.indicator.setNavigator(commonNavigator);
        // Keeps the indicator and the selected title in step with pager scrolling.
        ViewPagerHelper.bind(mBinding.indicator, mBinding.pager);

    }

    @Override
    public void onResponseSucceed(String s, int i) {
        stopLoad();
        try {
            JSONObject object = new JSONObject(s);
            // The code is compared as a string via optString, so a code of 0 or "0" both count as
            // success. Any other code, including a missing one, shows the "error" text.
            if ("0".equals(object.optString("code"))){
                if (i == 1){
                    mEntity = JSON.parseObject(s, ComradeArmsHelpEntity.class);
                    // The tabs are built even when the data is null. Only setUI needs the data.
                    initFragment();
                    if (mEntity.getData() != null){
                        setUI();
                    }
                }
            }else {
                CommonUtil.Toast(context, object.optString("error"));
            }
        } catch (JSONException e) {
            // A body that is not valid JSON is only logged, and the screen stays empty.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int i) {
        // A network failure only removes the loader. No message is shown and nothing is retried.
        stopLoad();
    }

    private void setUI(){
        ImageLoader.getInstance().displayImage(mBinding.ivHead, mEntity.getData().getAvatar());
        mBinding.tvName.setText(mEntity.getData().getName());
        mBinding.tvDate.setText(String.format("创建时间：%s", DateUtils.longToDatess(mEntity.getData().getStartTime())));
        if (!TextUtils.isEmpty(mEntity.getData().getAvatar())){
            // An avatar containing "http" is used as is. Anything else is treated as relative and
            // gets the user domain plus "/" in front, e.g. "img/a.png" becomes domain +
            // "/img/a.png".
            if (mEntity.getData().getAvatar().contains("http")){
                mHeadLogo = mEntity.getData().getAvatar();
            }else {
                mHeadLogo = UserUtil.getInstance(context).getDomain(context) + "/" + mEntity.getData().getAvatar();
            }
        }

        // Example: total 1000 and pay 250 give a balance of 750, progress (int)(250/1000*100) =
        // 25, and labels "1000.00" and "750.00". A ratio of 33.33 is truncated to 33.
        BigDecimal mTotal = new BigDecimal(mEntity.getData().getTotal());
        BigDecimal mPay = new BigDecimal(mEntity.getData().getPay());
        BigDecimal mBalance = mTotal.subtract(mPay);
        mBinding.progressBar.setProgress((int)((mPay.doubleValue() / mTotal.doubleValue() * 100)));
        mBinding.tvTargetAmount.setText(mTotal.setScale(2, RoundingMode.HALF_UP).toString());
        mBinding.tvBalance.setText(mBalance.setScale(2, RoundingMode.HALF_UP).toString());

        // In state 0, a difference above 1 shows the day view. A difference of 1 or less switches
        // to the countdown. Any other state shows tvEnd instead.
        long days = DateUtils.getTimeDifference(mEntity.getData().getEndTime(), System.currentTimeMillis());
        if (mEntity.getData().getState() == 0){
            mBinding.tvEnd.setVisibility(View.GONE);
            if (days > 1){
                mBinding.day.setVisibility(View.VISIBLE);
                mBinding.countdown.setVisibility(View.GONE);
            }else {
                mBinding.day.setVisibility(View.GONE);
                mBinding.countdown.setVisibility(View.VISIBLE);
            }
        }else {
            mBinding.tvEnd.setVisibility(View.VISIBLE);
            mBinding.day.setVisibility(View.GONE);
            mBinding.countdown.setVisibility(View.GONE);
        }

        // Both timers are started with end minus now, whether or not they are visible.
        mBinding.countdown.start(mEntity.getData().getEndTime() - System.currentTimeMillis());
        mBinding.day.start(mEntity.getData().getEndTime() - System.currentTimeMillis());

        // State 0 shows the normal block, state 1 shows the success image and block, and state 2
        // shows the fail image and the tvAgain button. Any other value leaves these views as the
        // layout set them.
        if (mEntity.getData().getState() == 0){
            mBinding.ivStatus.setVisibility(View.GONE);
            mBinding.llNormal.setVisibility(View.VISIBLE);
            mBinding.llSuccess.setVisibility(View.GONE);
            mBinding.tvAgain.setVisibility(View.GONE);

        }else if (mEntity.getData().getState() == 1){
            mBinding.ivStatus.setVisibility(View.VISIBLE);
            mBinding.llNormal.setVisibility(View.GONE);
            mBinding.llSuccess.setVisibility(View.VISIBLE);
            mBinding.tvAgain.setVisibility(View.GONE);
            mBinding.ivStatus.setImageResource(R.mipmap.ic_crowd_success);

        }else if (mEntity.getData().getState() == 2){
            mBinding.ivStatus.setVisibility(View.VISIBLE);
            mBinding.llNormal.setVisibility(View.GONE);
            mBinding.llSuccess.setVisibility(View.GONE);
            mBinding.tvAgain.setVisibility(View.VISIBLE);
            mBinding.ivStatus.setImageResource(R.mipmap.ic_crowd_fail);
        }
    }

    /**
     * Serves pages from the shared fragment list. Titles come from the second list, which also
     * sets the count.
     */
    private class TabAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> fragments;
        private List<String> mList;

        public TabAdapter(FragmentManager fm, List<Fragment> fragments, List<String> list) {
            super(fm);
            this.fragments = fragments;
            mList = list;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mList.get(position);
        }
    }

    @Override
    public void onBackPressed() {
        // The event is posted only on the system back path. ivBack calls finish directly, so it
        // posts nothing.
        EventBus.getDefault().post(new RefreshDataEvent("refresh"));
        super.onBackPressed();
    }
}
