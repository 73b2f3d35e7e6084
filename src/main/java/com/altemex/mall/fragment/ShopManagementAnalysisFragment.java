/*
 * Loads and shows a shop's statistics: a seven-day line chart plus today's and cumulative figures
 * for turnover, net income, orders and visitors. Requests are chained by request code: the weekly
 * call (1) starts in onActivityCreated, and a successful response with code "0" fires today's call
 * (2), whose success fires the cumulative call (3). Because of this chain, setUI runs only after
 * both today's and cumulative entities are set. mType, switched by two tabs, decides whether the
 * chart and title show summed turnover or order counts, and the tabs redraw from cached entities
 * without new requests.
 */
package com.altemex.mall.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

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
import com.altemex.common.base.BaseFragment;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.UserUtil;
import com.altemex.mall.R;
import com.altemex.mall.activity.CumulativeOrderActivity;
import com.altemex.mall.activity.CumulativeTurnoverActivity;
import com.altemex.mall.activity.CumulativeVisitorsActivity;
import com.altemex.mall.databinding.FragmentShopAnalysisBinding;
import com.altemex.mall.entity.AccumulatedEntity;
import com.altemex.mall.entity.TodayEntity;
import com.altemex.mall.entity.WeekEarningsEntity;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 店铺管理分析
 */
public class ShopManagementAnalysisFragment extends BaseFragment implements HttpCallback {

    private FragmentShopAnalysisBinding mBinding = null;
    private WeekEarningsEntity mEntity = null;
    private TodayEntity mTodayEntity = null;
    private AccumulatedEntity mTotalEntity = null;

    /**
     * Read by setLineData and setUI at draw time, so a tab chosen before data arrives still takes
     * effect once the responses come in.
     */
    private int mType = 0; //0-营业额 1-订单

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_analysis, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The loading indicator started here is stopped by stopLoad in both onResponseSucceed and
        // onRequestFailure.
        startLoad(0);
        initData();
        // The chart is styled here but gets no data; setLineData supplies it from the weekly
        // response.
        initLineChart();
        initClick();
    }

    private void initData() {
        httpGetRequest("statistics/shop/weekprofit/" + UserUtil.getInstance(context).getShopId(), null, this, 1);
    }

    private void initTodayData() {
        httpGetRequest("statistics/shop/today/" + UserUtil.getInstance(context).getShopId(), null, this, 2);
    }

    private void initTotalData() {
        httpGetRequest("statistics/shop/sum/" + UserUtil.getInstance(context).getShopId(), null, this, 3);
    }

    private void initClick() {
        mBinding.tvVolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mType = 0;
                changeBg(mBinding.tvVolume, mBinding.tvOrder);
                // The title takes the first element of the cumulative list; the branch is skipped
                // until the cumulative response has been parsed.
                if (mTotalEntity != null && mTotalEntity.getData() != null)
                    mBinding.tvTitle.setText(String.format("累计营业额：¥%s", mTotalEntity.getData().get(0).getSum()));
                // mEntity stays null until the weekly response arrives, so an early tap only
                // restyles the tabs and sets mType.
                if (mEntity != null) {
                    setLineData();
                }
            }
        });

        mBinding.tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mType = 1;
                changeBg(mBinding.tvOrder, mBinding.tvVolume);
                if (mTotalEntity != null && mTotalEntity.getData() != null)
                    mBinding.tvTitle.setText(String.format("累计订单数：%s", mTotalEntity.getData().get(0).getCount()));
                if (mEntity != null) {
                    setLineData();
                }
            }
        });
        mBinding.llCumulativeTurnover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until the cumulative data has loaded; afterwards the whole
                // entity is passed under the key "object".
                if (mTotalEntity == null || mTotalEntity.getData() == null)
                    return;
                Bundle bundle = new Bundle();
                bundle.putSerializable("object", mTotalEntity);
                startActivity(CumulativeTurnoverActivity.class, bundle);
            }
        });
        mBinding.llCumulativeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTotalEntity == null || mTotalEntity.getData() == null)
                    return;
                Bundle bundle = new Bundle();
                bundle.putSerializable("object", mTotalEntity);
                startActivity(CumulativeOrderActivity.class, bundle);
            }
        });
        mBinding.llCumulativeVisitors.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTotalEntity == null || mTotalEntity.getData() == null)
                    return;
                Bundle bundle = new Bundle();
                bundle.putSerializable("object", mTotalEntity);
                startActivity(CumulativeVisitorsActivity.class, bundle);
            }
        });
    }

    /**
     * The first view gets the filled, selected style with white text; the second gets the outlined
     * style with the app colour.
     */
    private void changeBg(TextView textView1, TextView textView2) {
        textView1.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_20493d_r50));
        textView1.setTextColor(ContextCompat.getColor(context, R.color.app_text_white));
        textView2.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_border_20493d_r50));
        textView2.setTextColor(ContextCompat.getColor(context, R.color.app_home_color));
    }

    /**
     * Builds one Entry per day at x = index + 1, so the first day sits at x = 1. An existing data
     * set is updated in place, keeping its styling; otherwise a new styled set is created.
     */
    private void setLineData() {
        if (mBinding.lineChart.getData() != null &&
                mBinding.lineChart.getData().getDataSetCount() > 0) {
            mBinding.lineChart.getData().clearValues();
        }
        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < mEntity.getData().size(); i++) {
            // The sum is parsed even in order mode, where only the count is plotted.
            BigDecimal sum = new BigDecimal(mEntity.getData().get(i).getSum());
            Entry entry;
            if (mType == 0)
                entry = new Entry(i + 1, sum.setScale(2, 4).floatValue());
            else
                entry = new Entry(i + 1, mEntity.getData().get(i).getCount());
            values.add(entry);
        }
        if (mBinding.lineChart.getData() != null &&
                mBinding.lineChart.getData().getDataSetCount() > 0) {
            // Only the values are swapped, so the colour and line settings from the first build
            // carry over, and both notify calls make the chart recompute its range.
            LineDataSet set1 = (LineDataSet) mBinding.lineChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mBinding.lineChart.getData().notifyDataChanged();
            mBinding.lineChart.notifyDataSetChanged();
        } else {
            LineDataSet set1;
            // This label is the legend text; the legend's form is NONE, so only the text is drawn.
            set1 = new LineDataSet(values, "近7天收益趋势");
            set1.setColor(Color.parseColor("#FF3232"));
            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setDrawCircles(false);
            set1.setCircleColor(Color.BLACK);
            set1.setLineWidth(3f);
            set1.setCircleRadius(0f);
            set1.enableDashedHighlightLine(10f, 5f, 0f);
            set1.setHighlightLineWidth(4f);
            set1.setHighlightEnabled(false);
            set1.setHighLightColor(Color.RED);
            set1.setValueTextSize(9f);
            set1.setDrawFilled(false);
            // The fill drawable or colour is only stored here, since setDrawFilled(false) turns
            // filling off.
            if (Utils.getSDKInt() >= 18) {
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_ffffff_r10);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.BLACK);
            }
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            LineData data = new LineData(dataSets);
            // Hides the per-point value labels, so the valueTextSize above does not show.
            data.setDrawValues(false);//是否绘制数据集值
            mBinding.lineChart.setData(data);
            mBinding.lineChart.invalidate();
        }
    }

    /**
     * Runs once; until setLineData sets data, the chart shows the no-data text in grey.
     */
    private void initLineChart() {
        Description description = new Description();
        // An empty text hides the description, so its colour and size have no visible effect.
        description.setText("");
        description.setTextColor(Color.RED);
        description.setTextSize(20);
        mBinding.lineChart.setDescription(description);
        mBinding.lineChart.setNoDataText("没有数据哦");
        mBinding.lineChart.setNoDataTextColor(Color.parseColor("#999999"));
        mBinding.lineChart.setDrawGridBackground(false);//是否显示表格颜色
        mBinding.lineChart.setDrawBorders(false);//是否画边框

        //X轴
        XAxis xAxis = mBinding.lineChart.getXAxis();
        xAxis.setEnabled(true);//是否显示x坐标轴以及对应的刻度
        xAxis.setDrawAxisLine(true);//x轴线
        xAxis.setDrawGridLines(false);//是否绘制网格线
        xAxis.setDrawLabels(true);//是否绘制标签

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//文字在下方
        xAxis.setAxisLineColor(Color.parseColor("#E5E5E5"));//设置x轴颜色
        xAxis.setAxisLineWidth(1f);//设置轴线的宽度(dp)
        xAxis.setTextColor(Color.parseColor("#999999"));//设置字体颜色

        xAxis.enableGridDashedLine(10f, 10f, 0f);//网格虚线
        xAxis.setAvoidFirstLastClipping(true);//X坐标轴两边的文字不超出边界
        xAxis.setLabelRotationAngle(0f);//设置标签旋转角度

        //右侧Y轴
        YAxis axisRight = mBinding.lineChart.getAxisRight();
        // Only the left axis remains, drawing its line without labels or grid lines.
        axisRight.setEnabled(false);

        //左侧Y轴
        YAxis axisLeft = mBinding.lineChart.getAxisLeft();
        axisLeft.setDrawLabels(false);//是否绘制标签
        axisLeft.setDrawGridLines(false);//是否绘制网格线
        axisLeft.enableGridDashedLine(10f, 10f, 0f);//网格虚线
        axisLeft.setDrawZeroLine(false);//是否绘制零线
        axisLeft.setAxisLineColor(Color.parseColor("#E5E5E5"));//设置y轴颜色
        axisLeft.setAxisLineWidth(1f);//设置轴线的宽度(dp)

        //底部文字
        Legend legend = mBinding.lineChart.getLegend();
        legend.setEnabled(true);
        legend.setForm(Legend.LegendForm.NONE);//点样式
        legend.setTextSize(12f);
        legend.setTextColor(Color.parseColor("#999999"));
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);//垂直方向
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);//水平方向
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);//水平
        // The negative offset moves the legend text left so it lines up with the chart's edge.
        legend.setXOffset(-12f);
        legend.setDrawInside(false);
    }

    /**
     * Each response is parsed once with org.json to check that "code" is "0", then again with
     * fastjson into the matching entity. Any other code ends the chain, so later requests are
     * never sent. A JSONException is only printed.
     */
    @Override
    public void onResponseSucceed(String result, int requestCode) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(result);
            if ("0".equals(jsonObject.optString("code"))) {
                if (requestCode == 1) {
                    mEntity = JSON.parseObject(result, WeekEarningsEntity.class);
                    // The chart is drawn before today's request goes out, using whatever mType is
                    // current.
                    setLineData();
                    initTodayData();
                }
                if (requestCode == 2) {
                    mTodayEntity = JSON.parseObject(result, TodayEntity.class);
                    initTotalData();
                }
                if (requestCode == 3) {
                    mTotalEntity = JSON.parseObject(result, AccumulatedEntity.class);
                    // mTodayEntity is already set here, because request 3 is only sent from the
                    // handler of response 2.
                    setUI();
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        // A failure only hides the loader; no retry is made, the chain stops, and the fields keep
        // their previous values.
        stopLoad();
    }

    /**
     * Fills both sections from element 0 of each entity; only the title depends on mType.
     */
    private void setUI() {
        if (mType == 1)
            mBinding.tvTitle.setText(String.format("累计订单数：%s", mTotalEntity.getData().get(0).getCount()));
        else
            mBinding.tvTitle.setText(String.format("累计营业额：¥%s", mTotalEntity.getData().get(0).getSum()));
        // Turnover and business volume both show the same sum.
        mBinding.tvTurnover.setText(String.format("¥%s", mTodayEntity.getData().get(0).getSum()));
        mBinding.tvVolumeBusiness.setText(String.format("¥%s", mTodayEntity.getData().get(0).getSum()));
        mBinding.tvNetIncome.setText(String.format("¥%s", mTodayEntity.getData().get(0).getIncome()));
        // The order count and the deal count both show the same value.
        mBinding.tvOrderNum.setText(String.valueOf(mTodayEntity.getData().get(0).getCount()));
        mBinding.tvDealOrder.setText(String.valueOf(mTodayEntity.getData().get(0).getCount()));
        mBinding.tvVisitor.setText(String.valueOf(mTodayEntity.getData().get(0).getView()));

        // The cumulative rows repeat the pattern of today's rows, using the cumulative entity.
        mBinding.tvCumulativeTurnover.setText(String.format("¥%s", mTotalEntity.getData().get(0).getSum()));
        mBinding.tvAccumulativeTurnover.setText(String.format("¥%s", mTotalEntity.getData().get(0).getSum()));
        mBinding.tvCumulativeNetIncome.setText(String.format("¥%s", mTotalEntity.getData().get(0).getIncome()));
        // The cumulative order count also fills the accumulated transaction row.
        mBinding.tvCumulativeOrder.setText(String.valueOf(mTotalEntity.getData().get(0).getCount()));
        mBinding.tvAccumulatedTransactionOrder.setText(String.valueOf(mTotalEntity.getData().get(0).getCount()));
        // The cumulative visitor count comes from getView, matching today's visitor row.
        mBinding.tvCumulativeVisitors.setText(String.valueOf(mTotalEntity.getData().get(0).getView()));
    }

}
