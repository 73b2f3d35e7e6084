/*
 * Shows flash-sale rounds on a three-page pager (ended, in progress, upcoming), with a countdown
 * for the running round. Loading runs as one chain. The server-time request (code 1) triggers the
 * in-progress list (code 2), which triggers the upcoming list (code 3), which triggers the ended
 * list (code 4). Each request is sent only from the previous success, so a failure or a code other
 * than "0" stops the rest. The stored server time and the moment it arrived feed the countdown
 * whenever the middle page is selected, while the side pages take their labels from the fragments
 * built in initView.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.utils.DateUtils;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivitySeckillBinding;
import com.altemex.mall.entity.SeckillGoodsEntity;
import com.altemex.mall.entity.ServiceTimeEntity;
import com.altemex.mall.fragment.SeckillFragment;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 秒杀活动
 */
public class SeckillActivity extends BaseActivity implements HttpCallback {

    private ActivitySeckillBinding mBinding = null;
    /**
     * Parsed server-time response. It stays null until request 1 succeeds, and both countdown
     * paths skip their work while it is null.
     */
    private ServiceTimeEntity mEntity = null;
    private String serviceTime = "";
    /**
     * Value of SystemClock.elapsedRealtime() when the server time arrived, so setCountDown can add
     * the milliseconds that have passed since then.
     */
    private long serverTimeReceivedAt = 0;
    /**
     * Holds whichever list response was parsed last; requests 2, 3 and 4 each overwrite it.
     */
    private SeckillGoodsEntity mSecKillEntity = null;
    /**
     * Pages in pager order: index 0 ended, 1 in progress, 2 upcoming. These match the queryType
     * sent for each list (0, 1, 2) and the argument given to SeckillFragment.newInstance.
     */
    private List<SeckillFragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_seckill);
        // initView comes first because initClick switches the pager, which needs the adapter
        // already set. initServiceTime comes last, so any setCountDown run from the page-1
        // selection in initClick finds mEntity still null; the first countdown is started by
        // response 2 instead.
        initView();
        initClick();
        initServiceTime();

    }

    /**
     * 获取即将开始数据
     */
    private void initNextData() {
        // queryType 2 asks for the upcoming round. Request code 3 routes the reply to the
        // start-time branch of onResponseSucceed, which then calls initEndData.
        Map<String, Object> map = new HashMap<>();
        map.put("queryType", 2);
        httpGetRequest("activity/seckill", map, this, 3);
    }

    /**
     * 获取已经结束数据
     */
    private void initEndData() {
        // queryType 0 is the ended list. Code 4 is the last link of the chain and starts no
        // further request.
        Map<String, Object> map = new HashMap<>();
        map.put("queryType", 0);
        httpGetRequest("activity/seckill", map, this, 4);
    }

    /**
     * 获取进行中数据
     */
    private void initDoingData() {
        // queryType 1 is the running round. Its reply (code 2) starts the countdown and then
        // requests the upcoming list.
        Map<String, Object> map = new HashMap<>();
        map.put("queryType", 1);
        httpGetRequest("activity/seckill", map, this, 2);
    }

    /**
     * 获取服务器时间
     */
    private void initServiceTime() {
        // First link of the load chain; it sends no parameters and its reply is handled under code
        // 1.
        httpGetRequest("home/server-time", null, this, 1);
    }

    /**
     * Last page chosen through the three tab layouts; it is written by the click handlers and
     * passed straight to setCurrentItem.
     */
    int index = 0;

    /**
     * 初始化点击事件
     */
    private void initClick() {
        mBinding.vpSeckill.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position follows the fragments list order. Case 0 highlights the ended labels
                // and case 2 the upcoming labels, while changeCentreBg dims the middle tab for
                // both.
                switch (position) {
                    case 0: {
                        changeBg(mBinding.tvKilled, mBinding.tvEnd, mBinding.tvKill, mBinding.tvStartTime);
                        changeCentreBg(0);
                        // Replaces the MM-dd end label set by response 4 with the ended fragment's
                        // round time.
                        endCountTime();
                        break;
                    }
                    case 1: {
                        changeCentreBg(1);
                        // The middle page restarts both countdowns from the corrected server time
                        // each time it is selected.
                        setCountDown();
                        break;
                    }
                    case 2: {
                        changeBg(mBinding.tvKill, mBinding.tvStartTime, mBinding.tvKilled, mBinding.tvEnd);
                        changeCentreBg(2);
                        // Replaces the HH:mm start label set by response 3 with the upcoming
                        // fragment's next round time.
                        nextCountTime();
                        break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mBinding.layoutKilled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a tab only moves the pager; styling and countdown updates then happen in
                // onPageSelected.
                index = 0;
                mBinding.vpSeckill.setCurrentItem(index);
            }
        });
        mBinding.layoutKilling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 1;
                mBinding.vpSeckill.setCurrentItem(index);
            }
        });
        mBinding.layoutKill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 2;
                mBinding.vpSeckill.setCurrentItem(index);
            }
        });
        // Opens on the in-progress page. The listener is added above, so this selection goes
        // through the same styling path as a swipe.
        mBinding.vpSeckill.setCurrentItem(1);
    }

    /**
     * 下一轮开始时间
     */
    private void nextCountTime() {
        mBinding.tvStartTime.setText(String.format("%s开始", fragments.get(2).getNextRoundTime()));
    }

    private void endCountTime() {
        mBinding.tvEnd.setText(String.format("%s结束", fragments.get(0).getEndRoundTime()));
    }

    /**
     * 处理进行中的倒计时
     */
    private void setCountDown() {
        // Skipped until the server-time response has been stored.
        if (mEntity != null) {
            // This uses the server time from the first response plus the time elapsed since it arrived.
            serviceTime = mEntity.getData().getServerTime();
            long serverTime = 0;
            try {
                // If parsing throws, serverTime stays 0 and the elapsed time is not added.
                // Example: a parsed time T with 5000 ms passed since serverTimeReceivedAt gives T
                // + 5000; an end time of T + 65000 then starts both countdowns at 60000.
                serverTime = DateUtils.stringToLong(serviceTime);
                serverTime += SystemClock.elapsedRealtime() - serverTimeReceivedAt;
            } catch (ParseException e) {
                e.printStackTrace();
            }
            //活动结束时间
            long endTime = fragments.get(1).getEndTime();
            // No countdown starts once the end time is at or before the corrected server time.
            // Both views get the same span, so either one can be the visible one.
            if (endTime > serverTime) {
                mBinding.selectCountdown.start(endTime - serverTime);
                mBinding.unselectCountdown.start(endTime - serverTime);
            }
        }
    }

    private void changeCentreBg(int type) {
        // Type 1 means the middle tab is selected: it is highlighted, the selected countdown is
        // shown and all four side labels are reset to the normal colours. Other types only dim the
        // middle tab and swap the countdown views, leaving the side labels to changeBg.
        if (type == 1) {
            //选中样式
            mBinding.tvKilling.setTextColor(0xFFEF5454);
            mBinding.unselectCountdown.setVisibility(View.GONE);
            mBinding.selectCountdown.setVisibility(View.VISIBLE);
            mBinding.tvKilled.setTextColor(0xFF414543);
            mBinding.tvEnd.setTextColor(0xFF999999);
            mBinding.tvKill.setTextColor(0xFF414543);
            mBinding.tvStartTime.setTextColor(0xFF999999);

        } else {
            //未选中样式
            mBinding.tvKilling.setTextColor(0xFF414543);
            mBinding.unselectCountdown.setVisibility(View.VISIBLE);
            mBinding.selectCountdown.setVisibility(View.GONE);
        }
    }

    /**
     * 改变文字颜色
     */
    private void changeBg(TextView tv1, TextView tv2, TextView normal1, TextView normal2) {
        // The first two views get the highlight colour. normal1 gets the darker normal colour used
        // for tab titles and normal2 the lighter one used for time labels, the same pairs
        // changeCentreBg resets.
        tv1.setTextColor(0xFFEF5454);
        tv2.setTextColor(0xFFEF5454);
        normal1.setTextColor(0xFF414543);
        normal2.setTextColor(0xFF999999);
    }

    private void initView() {
        SeckillPagerAdapter adapter = new SeckillPagerAdapter(getSupportFragmentManager());
        fragments = new ArrayList<>();
        fragments.add(SeckillFragment.newInstance(0));
        fragments.add(SeckillFragment.newInstance(1));
        fragments.add(SeckillFragment.newInstance(2));
        adapter.setFragment(fragments);
        // A limit equal to the page count keeps all three pages alive, so switching tabs does not
        // rebuild them.
        mBinding.vpSeckill.setOffscreenPageLimit(fragments.size());
        mBinding.vpSeckill.setAdapter(adapter);
        // After a restore the pager reuses the fragments kept by the fragment manager, so the list
        // takes the instances the adapter actually shows.
        adapter.startUpdate(mBinding.vpSeckill);
        for (int i = 0; i < fragments.size(); i++) {
            // instantiateItem returns the fragment already registered under the pager's tag when
            // one exists, otherwise the new one from getItem. startUpdate and finishUpdate bracket
            // these calls so the adapter's pending transaction is committed.
            fragments.set(i, (SeckillFragment) adapter.instantiateItem(mBinding.vpSeckill, i));
        }
        adapter.finishUpdate(mBinding.vpSeckill);
    }

    @Override
    public void onResponseSucceed(String result, int requestCode) {
        try {
            JSONObject obj = new JSONObject(result);
            // Only a code of "0" is handled; any other code ends the chain without touching the
            // UI.
            if ("0".equals(obj.optString("code"))) {
                if (requestCode == 1) {
                    mEntity = JSON.parseObject(result, ServiceTimeEntity.class);
                    // Recorded right after parsing, so the elapsed-time correction in setCountDown
                    // starts from the moment the response arrived.
                    serverTimeReceivedAt = SystemClock.elapsedRealtime();
                    initDoingData();
                }
                if (requestCode == 2) {
                    mSecKillEntity = JSON.parseObject(result, SeckillGoodsEntity.class);
                    // Sent before the countdown work, so the chain continues whether or not the
                    // list is empty.
                    initNextData();
                    if (mEntity != null) {
                        serviceTime = mEntity.getData().getServerTime();
                        long serverTime = 0;
                        try {
                            // Unlike setCountDown, this branch does not add the time passed since
                            // the server-time response. On a parse failure serverTime is 0.
                            serverTime = DateUtils.stringToLong(serviceTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Only the first item's end time drives the countdown; an empty list
                        // starts none.
                        if (mSecKillEntity.getData().getContent().size() > 0) {
                            long endTime = mSecKillEntity.getData().getContent().get(0).getSeckill().getEndTime();
                            if (endTime > serverTime) {
                                mBinding.selectCountdown.start(endTime - serverTime);
                                mBinding.unselectCountdown.start(endTime - serverTime);
                            }
                        }
                    }
                }
                if (requestCode == 3) {
                    mSecKillEntity = JSON.parseObject(result, SeckillGoodsEntity.class);
                    initEndData();
                    // Stays "00:00" when the upcoming list is empty or formatting throws.
                    String mTime = "00:00";
                    if (mSecKillEntity.getData().getContent().size() > 0) {
                        long startTime = mSecKillEntity.getData().getContent().get(0).getSeckill().getStartTime();
                        try {
                            mTime = DateUtils.longToString(startTime, "HH:mm");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    mBinding.tvStartTime.setText(String.format("%s开始", mTime));

                }
                if (requestCode == 4) {
                    mSecKillEntity = JSON.parseObject(result, SeckillGoodsEntity.class);
                    // An empty list or a formatting failure leaves only the suffix. The label uses
                    // an MM-dd date, not a clock time as the start label does.
                    String mTime = "";
                    if (mSecKillEntity.getData().getContent().size() > 0) {
                        long endTime = mSecKillEntity.getData().getContent().get(0).getSeckill().getEndTime();
                        try {
                            mTime = DateUtils.longToString(endTime, "MM-dd");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    mBinding.tvEnd.setText(String.format("%s结束", mTime));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing is retried or shown, so a failed step leaves the later requests unsent and the
     * labels and countdowns in their last state.
     */
    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {

    }

    @Override
    protected boolean translateStatusBar() {
        return true;
    }

    /**
     * getCount returns 0 until setFragment supplies the list, so the pager sees an empty adapter
     * instead of failing if it asks early.
     */
    private static class SeckillPagerAdapter extends FragmentPagerAdapter {
        private List<SeckillFragment> list;

        private SeckillPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        private void setFragment(List<SeckillFragment> list) {
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list == null ? 0 : list.size();
        }
    }
}
