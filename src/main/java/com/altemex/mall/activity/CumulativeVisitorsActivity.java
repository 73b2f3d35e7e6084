/*
 * Shows a shop's visit statistics for a chosen range of days: a list of daily rows, a two-line
 * chart of daily visits and visitors, and totals for the range. Loading is a chain of three POST
 * requests, each started from onResponseSucceed. Request 1 fetches daily visit counts (type 0).
 * Its success starts request 2 for daily visitor counts (type 1). That success fills the list and
 * chart and starts request 3 for the range totals. mChainRunning and mRangeChanged are shared by
 * the tab clicks and the callbacks, so a range picked mid-chain is loaded only after the pending
 * response arrives.
 */
package com.altemex.mall.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.DateUtils;
import com.altemex.mall.R;
import com.altemex.mall.adapter.CumulativeVisitorsDetailAdapter;
import com.altemex.mall.databinding.ActivityCumulativeVisitorsBinding;
import com.altemex.mall.entity.AccumulatedEntity;
import com.altemex.mall.entity.CumulativeVisitorsDetailEntity;
import com.altemex.mall.entity.CumulativeVisitorsEntity;
import com.altemex.mall.entity.TotalVisitEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 累计访客
 * */
public class CumulativeVisitorsActivity extends BaseActivity implements HttpCallback {
    private ActivityCumulativeVisitorsBinding mBinding = null;
    /**
     * Totals passed in through the intent extra "object"; initView reads its first data row, so it
     * must be set before initView runs.
     */
    private AccumulatedEntity mTotalEntity = null;
    private CumulativeVisitorsEntity mVisitEntity = null;//访问次数
    private CumulativeVisitorsEntity mVisitorEntity = null;//访客人数
    private TotalVisitEntity mTotalVisitEntity = null;//单个时间段统计访客数和浏览量
    private List<TextView> menus = new ArrayList<>();
    private List<View> menusLine = new ArrayList<>();
    private int mRange = 1;//近range天，1:7天 2:30天 3:90天
    /**
     * True from the start of a request until its response or failure arrives; while true, a tab
     * click only sets mRangeChanged.
     */
    private boolean mChainRunning = false;
    /**
     * Set when the range changes mid-chain; the next callback consumes it and restarts the chain
     * from initData instead of handling its own response.
     */
    private boolean mRangeChanged = false;
    private CumulativeVisitorsDetailAdapter mAdapter = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: initBundle must fill mTotalEntity before initView reads it, and the chart
        // must be configured before the chain can reach setLineData.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cumulative_visitors);
        initBundle();
        initView();
        initLineChart();
        initData();
        initClick();
    }

    private void initTotalData(){
        // Third request of the chain (requestCode 3): fetches the visit and visitor totals for
        // mRange; its response sets the range titles and total numbers.
        mChainRunning = true;
        startLoad(0);
        HashMap<String, Object> map = new HashMap<>();
        map.put("range", mRange);
        map.put("shopId", UserUtil.getInstance(context).getShopId());
        map.put("type", 0);
        httpPostRequest("statistics/shop/visitsum", map,this, 3);
    }
    /**
     * 获取访问次数
     * */
    private void initData() {
        mChainRunning = true;
        startLoad(0);
        HashMap<String, Object> map = new HashMap<>();
        map.put("range", mRange);
        map.put("shopId", UserUtil.getInstance(context).getShopId());
        map.put("type", 0);
        // First request of the chain (requestCode 1); its success leads to initDealData.
        httpPostRequest("statistics/shop/visit", map,this, 1);
    }

    /**
     * 获取访客人数
     * */
    private void initDealData(){
        // Second request (requestCode 2), sent from the response of request 1 without a new
        // startLoad, so the indicator raised by initData has already been stopped.
        mChainRunning = true;
        HashMap<String, Object> map = new HashMap<>();
        map.put("range", mRange);
        map.put("shopId", UserUtil.getInstance(context).getShopId());
        map.put("type", 1);
        httpPostRequest("statistics/shop/visit", map,this, 2);
    }

    private void initBundle() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The extra is cast to AccumulatedEntity; a missing extras bundle leaves mTotalEntity
            // null.
            mTotalEntity = (AccumulatedEntity) extras.getSerializable("object");
        }
    }

    private void initView() {
        // menus and menusLine are filled in the same order, so index n of each belongs to the same
        // tab; changeColor and changeVisible compare views by identity against these lists.
        menus.add(mBinding.tvMenu1);
        menus.add(mBinding.tvMenu2);
        menus.add(mBinding.tvMenu3);
        menusLine.add(mBinding.line1);
        menusLine.add(mBinding.line2);
        menusLine.add(mBinding.line3);
        //数据
        if (mTotalEntity.getData() != null && mTotalEntity.getData().size() > 0) {
            //访问次数
            mBinding.tvVisitNum.setText(String.valueOf(mTotalEntity.getData().get(0).getView()));
            mBinding.tvVisitorCount.setText(String.valueOf(mTotalEntity.getData().get(0).getView()));
        }
        // The adapter starts empty; setUI fills it once both daily lists have arrived.
        mAdapter = new CumulativeVisitorsDetailAdapter(null);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView.setAdapter(mAdapter);
    }

    private void initClick(){
        mBinding.llMenu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeColor(mBinding.tvMenu1);
                changeVisible(mBinding.line1);
                // mRange is set before loadRange so every request in the chain, and the titles
                // chosen in the range-total response, use the new range.
                mRange = 1;
                loadRange();
            }
        });
        mBinding.llMenu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeColor(mBinding.tvMenu2);
                changeVisible(mBinding.line2);
                mRange = 2;
                loadRange();
            }
        });
        mBinding.llMenu3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeColor(mBinding.tvMenu3);
                changeVisible(mBinding.line3);
                mRange = 3;
                loadRange();
            }
        });
    }

    /**
     * While a request is in flight, the new range is only recorded, so two chains never run at
     * once; the pending callback picks it up through restartIfRangeChanged.
     */
    private void loadRange() {
        if (mChainRunning) {
            mRangeChanged = true;
        } else {
            initData();
        }
    }

    /**
     * Called first in every callback: it marks the chain idle and, if a range change is queued,
     * starts a fresh chain and returns true so the caller drops the stale response. Example: the
     * 30-day tab is tapped while request 1 for 7 days is pending; request 1's response arrives,
     * initData runs with mRange 2, and the 7-day visit data is discarded.
     */
    private boolean restartIfRangeChanged() {
        mChainRunning = false;
        if (mRangeChanged) {
            mRangeChanged = false;
            initData();
            return true;
        }
        return false;
    }

    private void changeColor(TextView tv) {
        for (TextView textView : menus) {
            // Only the tapped label gets the dark colour; every other tab label turns grey.
            textView.setTextColor(ContextCompat.getColor(context, textView == tv ? R.color.color_414543 : R.color.color_999999));
        }
    }

    private void changeVisible(View view) {
        for (View v : menusLine) {
            // Shows the underline of the chosen tab and hides the other two with GONE, so they
            // take no space.
            v.setVisibility(v == view ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onResponseSucceed(String json, int requestCode) {

        stopLoad();
        // Checked before parsing, so a response for an old range is never shown.
        if (restartIfRangeChanged()) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Responses whose code field is not "0" are ignored and end the chain, because no
            // further request is sent.
            if ("0".equals(jsonObject.optString("code"))) {
                if (requestCode == 1) {
                    mVisitEntity = JSON.parseObject(json, CumulativeVisitorsEntity.class);
                    // Request 2 is sent only after request 1 succeeded, so mVisitEntity is set
                    // whenever setUI and setLineData run.
                    initDealData();
                }
                if (requestCode == 2) {
                    mVisitorEntity = JSON.parseObject(json, CumulativeVisitorsEntity.class);
                    // setUI reverses both data lists in place, so setLineData, which runs next,
                    // plots them in the reversed order; swapping these two calls would flip the
                    // chart.
                    setUI();
                    setLineData();
                    initTotalData();
                }
                if (requestCode == 3) {
                    mTotalVisitEntity = JSON.parseObject(json, TotalVisitEntity.class);
                    // mRange still matches the range this chain was started with, because any
                    // queued change would have restarted the chain in the check above.
                    if (mRange==1){
                        mBinding.tvTimeTitle.setText("7天访问次数");
                        mBinding.tvTimeVisitorTitle.setText("7天访客人数");
                    }
                    if (mRange==2){
                        mBinding.tvTimeTitle.setText("30天访问次数");
                        mBinding.tvTimeVisitorTitle.setText("30天访客人数");
                    }
                    if (mRange==3){
                        mBinding.tvTimeTitle.setText("90天访问次数");
                        mBinding.tvTimeVisitorTitle.setText("90天访客人数");
                    }
                    mBinding.tvTimeVisitNum.setText(String.valueOf(mTotalVisitEntity.getData().getView()));
                    mBinding.tvTimeVisitorCount.setText(String.valueOf(mTotalVisitEntity.getData().getViewUser()));
                }

            }
        } catch (JSONException e) {
            // Malformed JSON is only logged; mChainRunning was already cleared, so a later tab
            // click starts a new chain.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        stopLoad();
        // A failed request ends the chain; only a queued range change triggers a new one,
        // otherwise the screen keeps its previous data.
        restartIfRangeChanged();
    }

    /**
     * 初始化LineChart
     */
    private void initLineChart() {
        Description description = new Description();
        // An empty description text means no description is drawn in the chart corner.
        description.setText("");
        description.setTextColor(Color.RED);
        description.setTextSize(20);
        mBinding.lineChart.setDescription(description);
        mBinding.lineChart.setNoDataText("没有数据哦");
        mBinding.lineChart.setNoDataTextColor(Color.parseColor("#999999"));
        mBinding.lineChart.setDrawGridBackground(false);

        mBinding.lineChart.setDrawBorders(false);

        XAxis xAxis = mBinding.lineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        // Labels are hidden on both axes and the right axis is disabled, so the chart shows only
        // the lines, a bottom axis line and the legend.
        xAxis.setDrawLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(Color.parseColor("#E5E5E5"));
        xAxis.setAxisLineWidth(1f);
        xAxis.setTextColor(Color.parseColor("#999999"));
        xAxis.enableGridDashedLine(10, 10, 0);

        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setLabelRotationAngle(0f);

        mBinding.lineChart.getAxisRight().setEnabled(false);
        YAxis leftAxis = mBinding.lineChart.getAxisLeft();
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);
        leftAxis.setDrawAxisLine(false);

        Legend legend = mBinding.lineChart.getLegend();
        // The legend names the two lines, using the labels given to set1 and set2 in setLineData.
        legend.setEnabled(true);
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(12f);
        legend.setTextColor(Color.parseColor("#999999"));
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
    }

    /**
     * 设置数据
     */
    private void setLineData() {
        if (mBinding.lineChart.getData() != null && mBinding.lineChart.getData().getDataSetCount() > 0) {
            mBinding.lineChart.getData().clearValues();
        }
        ArrayList<Entry> values = new ArrayList<>();
        ArrayList<Entry> values2 = new ArrayList<>();
        // X values start at 1, so a 7-row list places points at x = 1 to 7; the y value is pv for
        // the first line and uv for the second.
        for (int i = 0; i < mVisitEntity.getData().size(); i++) {
            //预设一些数据，dataset将会显示这些点
            values.add(new Entry(i + 1, mVisitEntity.getData().get(i).getPv()));
        }
        for (int i = 0; i < mVisitorEntity.getData().size(); i++) {
            //预设一些数据，dataset将会显示这些点
            values2.add(new Entry(i + 1, mVisitorEntity.getData().get(i).getUv()));
        }
        // Index 0 is the visits line and index 1 the visitors line, matching the order in which
        // the else branch adds set1 and set2.
        if (mBinding.lineChart.getData() != null && mBinding.lineChart.getData().getDataSetCount() > 0) {
//      如果已经有图表的情况下，只需要修改数据，并重新刷新即可
            ((LineDataSet) mBinding.lineChart.getData().getDataSetByIndex(0)).setValues(values);
            ((LineDataSet) mBinding.lineChart.getData().getDataSetByIndex(1)).setValues(values2);
            // Both notify calls are needed: the first recomputes the data's min and max, the
            // second makes the chart recalculate its axes and offsets before redrawing.
            mBinding.lineChart.getData().notifyDataChanged();
            mBinding.lineChart.notifyDataSetChanged();
        } else {
//      第一次设置数据，创建两条折线
// create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values, "访问次数");
            //设置曲线的颜色
            set1.setColor(Color.parseColor("#FF3232"));
            set1.setMode(LineDataSet.Mode.LINEAR);
            //设置是否带点
            set1.setDrawCircles(false);
            //设置点的颜色（黑）
            set1.setCircleColor(Color.BLACK);
            //线宽
            set1.setLineWidth(3f);
            //圆点半径
            set1.setCircleRadius(0f);
//      被选中后显示虚线高亮线
            set1.enableDashedHighlightLine(10f, 5f, 0f);

//      高亮线的宽度
            set1.setHighlightLineWidth(4);
            //是否支持选定值
            set1.setHighlightEnabled(false);
//      高亮线的颜色
            set1.setHighLightColor(Color.RED);
//      值字体大小
            set1.setValueTextSize(9f);
            //禁止曲线填充
            set1.setDrawFilled(false);
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.shape_ffffff_r10);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.BLACK);
            }

            // create a dataset and give it a type
            LineDataSet set2 = new LineDataSet(values2, "访客人数");
            //设置曲线的颜色
            set2.setColor(Color.parseColor("#F7B500"));
            set2.setMode(LineDataSet.Mode.LINEAR);
            //设置是否带点
            set2.setDrawCircles(false);
            //设置点的颜色（黑）
            set2.setCircleColor(Color.BLACK);
            //线宽
            set2.setLineWidth(3f);
            //圆点半径
            set2.setCircleRadius(0f);
//      被选中后显示虚线高亮线
            set2.enableDashedHighlightLine(10f, 5f, 0f);

//      高亮线的宽度
            set2.setHighlightLineWidth(4);
            //是否支持选定值
            set2.setHighlightEnabled(false);
//      高亮线的颜色
            set2.setHighLightColor(Color.RED);
//      值字体大小
            set2.setValueTextSize(9f);
            //禁止曲线填充
            set2.setDrawFilled(false);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets
            dataSets.add(set2);
            // create a data object with the data sets
            LineData data = new LineData(dataSets);

            // Value labels above each point are switched off for both lines.
            data.setDrawValues(false);

            //设置数据
            mBinding.lineChart.setData(data);
            //刷新
            mBinding.lineChart.invalidate();
        }


    }

    private void setUI() {
        // The list is shown only when both daily lists are non-empty. Rows are merged by index, so
        // they are rebuilt only when both lists have the same length; otherwise the adapter keeps
        // its previous rows. Example: 7 visit rows and 7 visitor rows give 7 rows, each with date
        // and pv from the visit list and uv from the visitor list.
        if (mVisitEntity.getData().size() > 0 && mVisitorEntity.getData().size() > 0) {
            mBinding.rvView.setVisibility(View.VISIBLE);
            mBinding.llNoData.setVisibility(View.GONE);
            if (mVisitEntity.getData().size() == mVisitorEntity.getData().size()) {
                List<CumulativeVisitorsDetailEntity.DataBean> mDatas = new ArrayList<>();
                mDatas.clear();
                for (int i = 0; i < mVisitEntity.getData().size(); i++) {
                    CumulativeVisitorsDetailEntity.DataBean bean = new
                            CumulativeVisitorsDetailEntity.DataBean();
                    bean.setDate(mVisitEntity.getData().get(i).getDate());
                    bean.setUv(mVisitorEntity.getData().get(i).getUv());
                    bean.setPv(mVisitEntity.getData().get(i).getPv());
                    mDatas.add(bean);
                }
                mAdapter.setNewData(mDatas);
            }
        } else {
            mBinding.rvView.setVisibility(View.GONE);
            mBinding.llNoData.setVisibility(View.VISIBLE);
        }
        // The reversal comes after the rows are built, so the list keeps the server order while
        // the date label and the chart use the reversed order.
        Collections.reverse(mVisitEntity.getData());
        Collections.reverse(mVisitorEntity.getData());
        if (mVisitEntity.getData().size() > 0) {
            mBinding.tvDays.setVisibility(View.VISIBLE);
            // After the reversal, index 0 is the server's last row, so the label runs from that
            // row's date to the first row's date. substring(0,10) keeps the first ten characters
            // of each formatted date and needs strings at least that long.
            String startTime = DateUtils.longToDates(mVisitEntity.getData().get(0).getDate());
            String endTime = DateUtils.longToDates(mVisitEntity.getData().get(mVisitEntity.getData().size() - 1).getDate());
            mBinding.tvDays.setText(startTime.substring(0,10) + "至" + endTime.substring(0,10));
        } else {
            mBinding.tvDays.setVisibility(View.GONE);
        }
    }
}
