/*
 * Shows a shop's order statistics for a 7, 30 or 90 day range: header totals passed in through the
 * Intent, a two-line chart, and a per-day detail list. Choosing a range stores it in mRange,
 * increments mRequestId, and posts a first statistics request. Its reply is parsed into mAllEntity
 * and chains a second request, whose reply fills mDealEntity and then runs setUI followed by
 * setLineData. Each tag encodes mRequestId * 10 plus the step number (1 or 2), so replies that
 * belong to an earlier selection are dropped. setUI reverses both lists in place, and setLineData
 * relies on that order.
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
import com.altemex.mall.adapter.CumulativeOrderDetailAdapter;
import com.altemex.mall.databinding.ActivityCumulativeOrderBinding;
import com.altemex.mall.entity.AccumulatedEntity;
import com.altemex.mall.entity.CumulativeOrderDetailEntity;
import com.altemex.mall.entity.CumulativeOrderEntity;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 累计订单
 */
public class CumulativeOrderActivity extends BaseActivity implements HttpCallback {

    private ActivityCumulativeOrderBinding mBinding = null;
    /**
     * Deserialized from the launching Intent; initView reads its first element for the header
     * counts.
     */
    private AccumulatedEntity mTotalEntity = null;  //总的数据
    /**
     * Replaced by a newly parsed object on every accepted step-1 reply.
     */
    private CumulativeOrderEntity mAllEntity = null;  //下单数据
    /**
     * Replaced on every accepted step-2 reply; setUI and setLineData only run after both fields
     * hold results from the same selection.
     */
    private CumulativeOrderEntity mDealEntity = null;  //成交数据
    private List<TextView> menus = new ArrayList<>();
    private List<View> menusLine = new ArrayList<>();
    /**
     * 1, 2 or 3; sent as the "range" parameter and used in setUI to choose the 7, 30 or 90 day
     * titles.
     */
    private int mRange;
    /**
     * Counts range selections. A reply is accepted only while tag / 10 still equals this value.
     */
    private int mRequestId;
    private CumulativeOrderDetailAdapter mAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first tab is selected by default, so the first load asks for range 1.
        mRange = 1;
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cumulative_order);
        initBundle();
        initView();
        // Configures the chart once, before any data exists; setLineData later only supplies
        // values.
        initLineChart();
        initData();
        initClick();
    }


    private void initData() {
        startLoad(0);
        // Because the counter is incremented before the tag is built, any reply still in flight
        // from an earlier tap now has a smaller tag / 10 and is ignored in onResponseSucceed.
        mRequestId++;
        Map<String, Object> map = new HashMap<>();

        map.put("range", mRange);
        map.put("shopId", UserUtil.getInstance(context).getShopId());
        map.put("type", 1);

        // A tag ending in 1 marks this reply for onResponseSucceed, which chains the request whose
        // tag ends in 2. Only that reply updates the screen.
        httpPostRequest("statistics/shop/order", map, this, mRequestId * 10 + 1);
    }

    private void initDealData() {
        Map<String, Object> map = new HashMap<>();

        map.put("range", mRange);
        map.put("shopId", UserUtil.getInstance(context).getShopId());
        map.put("type", 1);

        // Does not increment mRequestId, so both steps of one selection share the same prefix. For
        // example, with mRequestId 3 the tags are 31 and 32.
        httpPostRequest("statistics/shop/order", map, this, mRequestId * 10 + 2);
    }

    private void initBundle() {
        Bundle bundle = this.getIntent().getExtras();

        if (bundle != null) {
            // initView dereferences this value, so the launching Intent has to supply an "object"
            // extra.
            mTotalEntity = (AccumulatedEntity) bundle.getSerializable("object");
        }
    }

    private void initView() {
        menus.add(mBinding.tvMenu1);
        menus.add(mBinding.tvMenu2);
        menus.add(mBinding.tvMenu3);

        menusLine.add(mBinding.line1);
        menusLine.add(mBinding.line2);
        menusLine.add(mBinding.line3);

        // Both header numbers come from the count of the first element only.
        if (mTotalEntity.getData() != null && mTotalEntity.getData().size() > 0) {
            mBinding.tvOrderNum.setText(String.valueOf(mTotalEntity.getData().get(0).getCount()));
            mBinding.tvDealOrder.setText(String.valueOf(mTotalEntity.getData().get(0).getCount()));
        }


        // Starts with no data; setUI supplies the merged list once both replies have arrived.
        mAdapter = new CumulativeOrderDetailAdapter(null);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView.setAdapter(mAdapter);
    }

    private void initClick() {
        mBinding.llMenu1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeColor(mBinding.tvMenu1);
                changeVisible(mBinding.line1);
                mRange = 1;
                initData();
            }
        });

        mBinding.llMenu2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeColor(mBinding.tvMenu2);
                changeVisible(mBinding.line2);
                mRange = 2;
                initData();
            }
        });

        mBinding.llMenu3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeColor(mBinding.tvMenu3);
                changeVisible(mBinding.line3);
                mRange = 3;
                initData();
            }
        });
    }

    /**
     * Compares by reference, so only the passed view gets the dark colour and all the others turn
     * grey.
     */
    private void changeColor(TextView textView) {
        for (TextView tv : menus) {
            tv.setTextColor(ContextCompat.getColor(context, tv == textView ? R.color.color_414543 : R.color.color_999999));
        }
    }

    /**
     * Same reference comparison: only the underline of the chosen tab stays visible, and the
     * others are removed from the layout.
     */
    private void changeVisible(View textView) {
        for (View tv : menusLine) {
            tv.setVisibility(tv == textView ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onResponseSucceed(String result, int tag) {
        // Runs before the staleness check, so the loading indicator stops for every reply,
        // including ones that are dropped. Only initData starts it.
        stopLoad();
        // Example: after three taps mRequestId is 3, so a late reply tagged 21 gives 2, which is
        // not 3, and returns here.
        if (tag / 10 != mRequestId) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.optString("code");

            // Any other code drops the reply. On step 1 this means the second request is never
            // sent, and the screen keeps the data from the previous range.
            if ("0".equals(code)) {
                if (tag % 10 == 1) {
                    mAllEntity = JSON.parseObject(result, CumulativeOrderEntity.class);

                    // Step 2 is requested only after step 1 succeeds, so mAllEntity is already set
                    // when the step-2 branch runs.
                    initDealData();
                }

                if (tag % 10 == 2) {
                    mDealEntity = JSON.parseObject(result, CumulativeOrderEntity.class);

                    // setUI must run first: its in-place reversal of both lists determines the
                    // order in which setLineData plots the points.
                    setUI();
                    setLineData();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int tag) {
        // No retry; the screen keeps whatever it showed before.
        stopLoad();
    }

    /**
     * Draws only the lines and a bottom-centred legend: the right axis is off, and the left and X
     * axes show no labels or grid lines.
     */
    private void initLineChart() {
        //图表描述
        Description description = new Description();
        description.setText("");
        description.setTextColor(Color.RED);
        description.setTextSize(20f);
        mBinding.lineChart.setDescription(description);

        //无数据的文本
        mBinding.lineChart.setNoDataText("没有数据哦");
        mBinding.lineChart.setNoDataTextColor(Color.parseColor("#999999"));

        //不显示网格和边框
        mBinding.lineChart.setDrawGridBackground(false);
        mBinding.lineChart.setDrawBorders(false);

        //设置X轴样式
        XAxis xAxis = mBinding.lineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(Color.parseColor("#E5E5E5"));
        xAxis.setAxisLineWidth(1f);
        xAxis.setTextColor(Color.parseColor("#999999"));
        xAxis.enableGridDashedLine(10, 10, 0);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setLabelRotationAngle(0);

        //右Y轴
        mBinding.lineChart.getAxisRight().setEnabled(false);

        //左Y轴
        YAxis axisLeft = mBinding.lineChart.getAxisLeft();
        axisLeft.setDrawLabels(false);
        axisLeft.setDrawGridLines(false);
        axisLeft.enableGridDashedLine(10f, 10f, 0f);
        axisLeft.setDrawZeroLine(false);
        axisLeft.setDrawAxisLine(false);

        Legend legend = mBinding.lineChart.getLegend();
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
     * The first call creates two datasets; later calls overwrite the values of datasets 0 and 1 in
     * place. Those indexes match the order in which the sets are added below (orders first, deals
     * second).
     */
    private void setLineData() {
        if (mBinding.lineChart.getData() != null &&
                mBinding.lineChart.getData().getDataSetCount() > 0) {
            mBinding.lineChart.getData().clearValues();
        }

        ArrayList<Entry> values1 = new ArrayList<>();  //总数据
        ArrayList<Entry> values2 = new ArrayList<>();  //成交数据

        for (int i = 0; i < mAllEntity.getData().size(); i++) {
            // X values start at 1, so seven daily counts are plotted at x = 1 through 7.
            values1.add(new Entry(i + 1, mAllEntity.getData().get(i).getCount()));
        }

        for (int i = 0; i < mDealEntity.getData().size(); i++) {
            values2.add(new Entry(i + 1, mDealEntity.getData().get(i).getCount()));
        }

        LineDataSet dataSet;
        if (mBinding.lineChart.getData() != null &&
                mBinding.lineChart.getData().getDataSetCount() > 0) {
            dataSet = (LineDataSet) mBinding.lineChart.getData().getDataSetByIndex(0);
            dataSet.setValues(values1);
            ((LineDataSet) mBinding.lineChart.getData().getDataSetByIndex(1)).setValues(values2);

            mBinding.lineChart.getData().notifyDataChanged();
            // Both notifications are needed so the chart recomputes its bounds for the new values.
            mBinding.lineChart.notifyDataSetChanged();
        } else {
            dataSet = new LineDataSet(values1, "订单数");
            dataSet.setColor(Color.parseColor("#FF3232"));
            dataSet.setMode(LineDataSet.Mode.LINEAR);  //线条模式线性
            dataSet.setDrawCircles(false);
            dataSet.setCircleColor(Color.BLACK);
            dataSet.setLineWidth(3f);
            dataSet.setCircleRadius(0f);
            dataSet.enableDashedHighlightLine(10f, 5f, 0f);
            dataSet.setHighlightLineWidth(4f);
            dataSet.setHighlightEnabled(false);
            dataSet.setHighLightColor(Color.RED);
            dataSet.setValueTextSize(9f);
            dataSet.setDrawFilled(false);

            //阴影
            if (Utils.getSDKInt() >= 18) {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.shape_ffffff_r10);
                dataSet.setFillDrawable(drawable);
            } else {
                dataSet.setFillColor(Color.BLACK);
            }

            LineDataSet dealSet = new LineDataSet(values2, "成交单数");
            dealSet.setColor(Color.parseColor("#F7B500"));
            dealSet.setMode(LineDataSet.Mode.LINEAR);
            dealSet.setDrawCircles(false);
            dealSet.setLineWidth(3f);
            dealSet.setHighlightEnabled(false);
            dealSet.setDrawFilled(false);

            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);
            dataSets.add(dealSet);

            LineData data = new LineData(dataSets);  //添加数据集
            data.setDrawValues(false);  //不显示数值
            mBinding.lineChart.setData(data);

            mBinding.lineChart.invalidate();
        }
    }

    /**
     * Fills the range totals, the detail list and the date span. The three range branches differ
     * only in their title text. Each total is the sum of the daily counts; for example, counts 3,
     * 0 and 5 give "8". A range outside 1 to 3 leaves the totals unchanged.
     */
    private void setUI() {
        if (mRange == 1) {  //7天
            mBinding.tvTimeTitle.setText("7天订单数");
            BigDecimal sum = BigDecimal.ZERO;

            if (mAllEntity.getData().size() > 0) {
                for (int i = 0; i < mAllEntity.getData().size(); i++) {
                    sum = sum.add(new BigDecimal(mAllEntity.getData().get(i).getCount()));
                }
            }
            mBinding.tvTimeOrderNum.setText(Integer.toString(sum.intValue()));


            mBinding.tvTimeDealTitle.setText("7天成交单数");
            BigDecimal sum2 = BigDecimal.ZERO;

            if (mDealEntity.getData().size() > 0) {
                for (int i = 0; i < mDealEntity.getData().size(); i++) {
                    sum2 = sum2.add(new BigDecimal(mDealEntity.getData().get(i).getCount()));
                }
            }
            mBinding.tvTimeDealOrderNum.setText(Integer.toString(sum2.intValue()));
        }

        if (mRange == 2) {  //30天
            mBinding.tvTimeTitle.setText("30天订单数");
            BigDecimal sum = BigDecimal.ZERO;

            if (mAllEntity.getData().size() > 0) {
                for (int i = 0; i < mAllEntity.getData().size(); i++) {
                    sum = sum.add(new BigDecimal(mAllEntity.getData().get(i).getCount()));
                }
            }
            mBinding.tvTimeOrderNum.setText(Integer.toString(sum.intValue()));


            mBinding.tvTimeDealTitle.setText("30天成交单数");
            BigDecimal sum2 = BigDecimal.ZERO;

            if (mDealEntity.getData().size() > 0) {
                for (int i = 0; i < mDealEntity.getData().size(); i++) {
                    sum2 = sum2.add(new BigDecimal(mDealEntity.getData().get(i).getCount()));
                }
            }
            mBinding.tvTimeDealOrderNum.setText(Integer.toString(sum2.intValue()));
        }


        if (mRange == 3) {  //90天
            mBinding.tvTimeTitle.setText("90天订单数");
            BigDecimal sum = BigDecimal.ZERO;

            if (mAllEntity.getData().size() > 0) {
                for (int i = 0; i < mAllEntity.getData().size(); i++) {
                    sum = sum.add(new BigDecimal(mAllEntity.getData().get(i).getCount()));
                }
            }
            mBinding.tvTimeOrderNum.setText(Integer.toString(sum.intValue()));


            mBinding.tvTimeDealTitle.setText("90天成交单数");
            BigDecimal sum2 = BigDecimal.ZERO;

            if (mDealEntity.getData().size() > 0) {
                for (int i = 0; i < mDealEntity.getData().size(); i++) {
                    sum2 = sum2.add(new BigDecimal(mDealEntity.getData().get(i).getCount()));
                }
            }
            mBinding.tvTimeDealOrderNum.setText(Integer.toString(sum2.intValue()));

        }

        //详情
        //合并数据
        if (mAllEntity.getData().size() > 0 && mDealEntity.getData().size() > 0) {
            mBinding.rvView.setVisibility(View.VISIBLE);
            mBinding.llNoData.setVisibility(View.GONE);

            // When the sizes differ, the list view stays visible but the adapter keeps its
            // previous rows.
            if (mAllEntity.getData().size() == mDealEntity.getData().size()) {
                List<CumulativeOrderDetailEntity.DataBean> list = new ArrayList<>();
                list.clear();

                for (int i = 0; i < mAllEntity.getData().size(); i++) {
                    CumulativeOrderDetailEntity.DataBean entity = new CumulativeOrderDetailEntity.DataBean();

                    entity.setDate(mAllEntity.getData().get(i).getDate());
                    entity.setOrder_count(mAllEntity.getData().get(i).getCount());
                    entity.setDeal_order_count(mDealEntity.getData().get(i).getCount());

                    list.add(entity);
                }

                mAdapter.setNewData(list);
            }
        } else {
            mBinding.rvView.setVisibility(View.GONE);
            mBinding.llNoData.setVisibility(View.VISIBLE);
        }

        //倒序
        Collections.reverse(mAllEntity.getData());
        Collections.reverse(mDealEntity.getData());

        //订单时间
        if (mAllEntity.getData().size() > 0) {
            mBinding.tvDays.setVisibility(View.VISIBLE);

            // After the reversal, index 0 holds what was the server's last element. Only the first
            // ten characters of each formatted date are kept.
            String day1 = DateUtils.longToDates(mAllEntity.getData().get(0).getDate());  //开始时间
            String day2 = DateUtils.longToDates(mAllEntity.getData().get(mAllEntity.getData().size() - 1).getDate());  //结束时间

            mBinding.tvDays.setText(day1.substring(0, 10) + "至" + day2.substring(0, 10));
        } else {
            mBinding.tvDays.setVisibility(View.GONE);
        }
    }
}
