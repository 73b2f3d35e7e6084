/*
 * Shows a shop's turnover and net income for one of three selectable periods, as summed totals, a
 * two-line chart and a per-day list. onCreate reads a passed-in totals entity for the headline
 * figures, sets up the tabs, list and chart, then starts loading. Loading is a chain of two POSTs
 * to the same statistics endpoint, and the second response feeds setUI and then setLineData. The
 * tab click handlers, the response handler and the rendering methods all share mRange, which
 * selects the period and is folded into each request code.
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
import com.altemex.mall.adapter.CumulativeTurnoverDetailAdapter;
import com.altemex.mall.databinding.ActivityCumulativeTurnoverBinding;
import com.altemex.mall.entity.AccumulatedEntity;
import com.altemex.mall.entity.CumulativeTurnoverDetailEntity;
import com.altemex.mall.entity.CumulativeTurnoverEntity;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class CumulativeTurnoverActivity extends BaseActivity implements HttpCallback {

    private ActivityCumulativeTurnoverBinding mBinding = null;
    /**
     * Headline totals taken from the intent extras under the key "object"; it stays null when
     * there are no extras, and then the headline views keep their layout text.
     */
    private AccumulatedEntity mTotalEntity = null;
    /**
     * Result of the first request of the pair, read through getSum; setUI reverses its list in
     * place before setLineData reads it.
     */
    private CumulativeTurnoverEntity mTurnoverEntity = null;
    /**
     * Result of the second request of the pair, read through getProfit and reversed by setUI in
     * the same way.
     */
    private CumulativeTurnoverEntity mNetIncomeEntity = null;
    /**
     * Tab labels and their underline views, added in the same tab order by initView so that
     * changeColor and changeVisible can single out one tab by reference.
     */
    private List<TextView> menus = new ArrayList<>();
    private List<View> menusLine = new ArrayList<>();
    /**
     * Selected period, 1, 2 or 3 for the three tabs, starting at 1 so the first load matches the
     * first tab. It also builds request codes as mRange * 10 + step, so range 2 uses 21 and 22.
     */
    private int mRange = 1;

    private CumulativeTurnoverDetailAdapter mAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the init methods, which reach every view through it.
        // initBundle runs before initView because initView reads mTotalEntity, and initLineChart
        // runs before initData so the chart is styled before any response draws into it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cumulative_turnover);
        initBundle();
        initView();
        initLineChart();
        initData();
        initClick();
    }


    /**
     * Shows the loading indicator and sends the first request of the pair for the current range;
     * with mRange 3 its request code is 31.
     */
    private void initData() {
        startLoad(0);
        Map<String, Object> params = new HashMap<>();
        params.put("range", mRange);
        params.put("shopId", UserUtil.getInstance(context).getShopId());
        params.put("type", 1);
        httpPostRequest("statistics/shop/order", params, this, mRange * 10 + 1);
    }

    /**
     * Sends the second request of the pair and is called only from onResponseSucceed; it starts no
     * loading indicator, and the one from initData has already been stopped by the first response.
     */
    private void initDealData() {
        Map<String, Object> params = new HashMap<>();
        params.put("range", mRange);
        params.put("shopId", UserUtil.getInstance(context).getShopId());
        params.put("type", 1);
        httpPostRequest("statistics/shop/order", params, this, mRange * 10 + 2);
    }

    /**
     * A launch without extras leaves mTotalEntity null, which initView checks before use.
     */
    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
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

        // Only the first element of the totals list is shown; a null entity, null list or empty
        // list leaves both headline views untouched.
        if (mTotalEntity != null && mTotalEntity.getData() != null && mTotalEntity.getData().size() > 0) {
            mBinding.tvTurnover.setText(String.valueOf(mTotalEntity.getData().get(0).getSum()));
            mBinding.tvNetIncome.setText(String.valueOf(mTotalEntity.getData().get(0).getIncome()));
        }
        // The adapter starts without rows; setUI supplies the per-day rows once both responses
        // have arrived.
        mAdapter = new CumulativeTurnoverDetailAdapter(null);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView.setAdapter(mAdapter);

    }

    /**
     * Each tab updates its highlight, stores its period and reloads, even when it is already
     * selected. mRange must be set before initData, because initData builds the request code from
     * it and onResponseSucceed matches responses against it.
     */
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
     * The chosen label gets the darker colour and every other label the grey one; comparison is by
     * reference, so tv has to be one of the views held in menus.
     */
    private void changeColor(TextView tv) {
        for (TextView textView : menus) {
            textView.setTextColor(ContextCompat.getColor(context, (textView == tv) ? R.color.color_414543 : R.color.color_999999));
        }
    }

    /**
     * Shows only the underline passed in and removes the others from layout with GONE.
     */
    private void changeVisible(View line) {
        for (View view : menusLine) {
            view.setVisibility((view == line) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The loader is stopped for every response, and a body whose code field is not the text "0" is
     * dropped without rendering.
     */
    @Override
    public void onResponseSucceed(String message, int requestCode) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(message);
            if ("0".equals(jsonObject.optString("code"))) {
                // Request 1 and request 2 are sent one after the other with identical parameters.
                // The turnover response starts the second request, and only the second response
                // renders, so setUI and setLineData can rely on both entities being set. Each
                // request code carries its range, so responses for another range are ignored.
                if (requestCode == mRange * 10 + 1) {
                    mTurnoverEntity = JSON.parseObject(message, CumulativeTurnoverEntity.class);
                    initDealData();
                }
                if (requestCode == mRange * 10 + 2) {
                    mNetIncomeEntity = JSON.parseObject(message, CumulativeTurnoverEntity.class);
                    setUI();
                    setLineData();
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
     * Styles the chart once: the right axis is off, neither the x axis nor the left axis draws
     * labels, the x axis line sits at the bottom, and the legend is a centred horizontal row below
     * the plot area. The no-data text is what shows until setData is first called.
     */
    private void initLineChart() {
        Description des = new Description();
        des.setText("");
        des.setTextColor(Color.RED);
        des.setTextSize(20f);
        mBinding.lineChart.setDescription(des);
        mBinding.lineChart.setNoDataText("没有数据哦");
        mBinding.lineChart.setNoDataTextColor(Color.parseColor("#999999"));
        mBinding.lineChart.setDrawGridBackground(false);
        mBinding.lineChart.setDrawBorders(false);

        XAxis xAxis = mBinding.lineChart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(Color.parseColor("#E5E5E5"));
        xAxis.setAxisLineWidth(1);
        xAxis.setTextColor(Color.parseColor("#999999"));
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setLabelRotationAngle(0f);

        YAxis rightYAxis = mBinding.lineChart.getAxisRight();
        rightYAxis.setEnabled(false);

        YAxis leftYAxis = mBinding.lineChart.getAxisLeft();
        leftYAxis.setDrawLabels(false);
        leftYAxis.setDrawGridLines(false);
        leftYAxis.enableGridDashedLine(10f, 10f, 0f);
        leftYAxis.setDrawZeroLine(false);
        leftYAxis.setDrawAxisLine(false);

        Legend l = mBinding.lineChart.getLegend();
        l.setEnabled(true);
        l.setForm(Legend.LegendForm.LINE);
        l.setTextSize(12f);
        l.setTextColor(Color.parseColor("#999999"));
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
    }

    /**
     * Builds one point per day for each series with x starting at 1, so three days give x = 1, 2,
     * 3. The first call creates and styles both data sets; later calls replace the values in the
     * existing sets and notify the chart, so the styling is applied only once.
     */
    private void setLineData() {
        if (mBinding.lineChart.getData() != null && mBinding.lineChart.getData().getDataSetCount() > 0) {
            mBinding.lineChart.getData().clearValues();
        }
        ArrayList<Entry> values = new ArrayList<>();
        // setUI runs just before this and has reversed both lists in place, so the points follow
        // the reversed order, not the server order.
        for (int i = 0; i < mTurnoverEntity.getData().size(); i++) {
            values.add(new Entry(i + 1, (float) mTurnoverEntity.getData().get(i).getSum()));
        }
        ArrayList<Entry> values1 = new ArrayList<>();
        for (int i = 0; i < mNetIncomeEntity.getData().size(); i++) {
            values1.add(new Entry(i + 1, (float) mNetIncomeEntity.getData().get(i).getProfit()));
        }
        if (mBinding.lineChart.getData() != null && mBinding.lineChart.getData().getDataSetCount() > 0) {
            // Index 0 is the turnover set and index 1 the net income set, matching the order they
            // are added in the branch below.
            LineDataSet set1 = (LineDataSet) mBinding.lineChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            LineDataSet set2 = (LineDataSet) mBinding.lineChart.getData().getDataSetByIndex(1);
            set2.setValues(values1);
            mBinding.lineChart.getData().notifyDataChanged();
            mBinding.lineChart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            LineDataSet set1 = new LineDataSet(values, "营业额");
            set1.setColor(Color.parseColor("#FF3232"));
            set1.setMode(LineDataSet.Mode.LINEAR);
            set1.setDrawCircles(false);
            set1.setLineWidth(3f);
            set1.setCircleRadius(0f);
            set1.enableDashedHighlightLine(10f, 5f, 0f);
            set1.setHighlightLineWidth(4f);
            set1.setHighlightEnabled(false);
            set1.setHighLightColor(Color.RED);
            set1.setValueTextSize(9f);
            set1.setDrawFilled(false);

            // Filling is switched off just above, so this drawable or colour only matters if
            // setDrawFilled is turned on.
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.shape_ffffff_r10);
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.BLACK);
            }

            LineDataSet set2 = new LineDataSet(values1, "净收益");
            set2.setColor(Color.parseColor("#F7B500"));
            set2.setMode(LineDataSet.Mode.LINEAR);
            set2.setDrawCircles(false);
            set2.setCircleColor(Color.BLACK);
            set2.setLineWidth(3f);
            set2.setCircleRadius(0f);
            set2.enableDashedHighlightLine(10f, 5f, 0f);
            set2.setHighlightLineWidth(4f);
            set2.setHighlightEnabled(false);
            set2.setHighLightColor(Color.RED);
            set2.setValueTextSize(9f);
            set2.setDrawFilled(false);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1); // add the data sets
            dataSets.add(set2);

            // create a data object with the data sets
            LineData data = new LineData(dataSets);
            // Hides the per-point value labels on both lines.
            data.setDrawValues(false);
            // set data
            mBinding.lineChart.setData(data);
            mBinding.lineChart.invalidate();
        }
    }

    /**
     * Writes the period titles and summed totals, fills the per-day list, then shows the date
     * span. The three range branches differ only in their title text, and a range outside 1 to 3
     * leaves the titles and totals unchanged while the list and date span are still updated.
     */
    private void setUI() {
        if (mRange == 1) {
            mBinding.tvTimeTitle.setText("7天营业额");
            BigDecimal turnover = BigDecimal.ZERO;
            if (mTurnoverEntity.getData().size() > 0) {
                for (int i = 0; i < mTurnoverEntity.getData().size(); i++) {
                    // BigDecimal.valueOf uses the double's shortest decimal text, so adding 0.1
                    // and 0.2 gives exactly 0.3 rather than the 0.30000000000000004 a plain double
                    // sum produces.
                    BigDecimal ash = BigDecimal.valueOf(mTurnoverEntity.getData().get(i).getSum());
                    turnover = turnover.add(ash);
                }
            }
            // Each double is taken as its shortest decimal text, and the total is rounded half-up
            // to two places and shown with both decimals. For example, 10.5 + 2.0 is shown as
            // "12.50", and a total of 3 as "3.00".
            mBinding.tvTimeTurnover.setText(turnover.setScale(2, RoundingMode.HALF_UP).toPlainString());
            mBinding.tvTimeNetIncomeTitle.setText("7天净收入");

            // Net income sums the getProfit values from the second response and is formatted like
            // the turnover, so 1.005 plus 0 shows as "1.01".
            BigDecimal netProfit = BigDecimal.ZERO;
            if (mNetIncomeEntity.getData().size() > 0) {
                for (int i = 0; i < mNetIncomeEntity.getData().size(); i++) {
                    BigDecimal ash = BigDecimal.valueOf(mNetIncomeEntity.getData().get(i).getProfit());
                    netProfit = netProfit.add(ash);
                }
            }
            mBinding.tvTimeNetIncome.setText(netProfit.setScale(2, RoundingMode.HALF_UP).toPlainString());
        }

        if (mRange == 2) {
            mBinding.tvTimeTitle.setText("30天营业额");
            BigDecimal turnover = BigDecimal.ZERO;
            if (mTurnoverEntity.getData().size() > 0) {
                for (int i = 0; i < mTurnoverEntity.getData().size(); i++) {
                    BigDecimal ash = BigDecimal.valueOf(mTurnoverEntity.getData().get(i).getSum());
                    turnover = turnover.add(ash);
                }
            }
            mBinding.tvTimeTurnover.setText(turnover.setScale(2, RoundingMode.HALF_UP).toPlainString());
            mBinding.tvTimeNetIncomeTitle.setText("30天净收入");

            BigDecimal netProfit = BigDecimal.ZERO;
            if (mNetIncomeEntity.getData().size() > 0) {
                for (int i = 0; i < mNetIncomeEntity.getData().size(); i++) {
                    BigDecimal ash = BigDecimal.valueOf(mNetIncomeEntity.getData().get(i).getProfit());
                    netProfit = netProfit.add(ash);
                }
            }
            mBinding.tvTimeNetIncome.setText(netProfit.setScale(2, RoundingMode.HALF_UP).toPlainString());
        }

        if (mRange == 3) {
            mBinding.tvTimeTitle.setText("90天营业额");
            BigDecimal turnover = BigDecimal.ZERO;
            if (mTurnoverEntity.getData().size() > 0) {
                for (int i = 0; i < mTurnoverEntity.getData().size(); i++) {
                    BigDecimal ash = BigDecimal.valueOf(mTurnoverEntity.getData().get(i).getSum());
                    turnover = turnover.add(ash);
                }
            }
            mBinding.tvTimeTurnover.setText(turnover.setScale(2, RoundingMode.HALF_UP).toPlainString());
            mBinding.tvTimeNetIncomeTitle.setText("90天净收入");

            BigDecimal netProfit = BigDecimal.ZERO;
            if (mNetIncomeEntity.getData().size() > 0) {
                for (int i = 0; i < mNetIncomeEntity.getData().size(); i++) {
                    BigDecimal ash = BigDecimal.valueOf(mNetIncomeEntity.getData().get(i).getProfit());
                    netProfit = netProfit.add(ash);
                }
            }
            mBinding.tvTimeNetIncome.setText(netProfit.setScale(2, RoundingMode.HALF_UP).toPlainString());
        }

        // The list is shown only when both series have entries. If their lengths differ, the list
        // is made visible but the adapter keeps its previous rows.
        if (mTurnoverEntity.getData().size() > 0 && mNetIncomeEntity.getData().size() > 0) {
            mBinding.rvView.setVisibility(View.VISIBLE);
            mBinding.llNoData.setVisibility(View.GONE);
            if (mTurnoverEntity.getData().size() == mNetIncomeEntity.getData().size()) {
                // Rows pair the two series by index, so day i of the turnover list is matched with
                // day i of the net income list, and each row's date comes from the turnover side.
                List<CumulativeTurnoverDetailEntity.DataBean> mDetailList = new ArrayList<>();
                mDetailList.clear();
                for (int i = 0; i < mTurnoverEntity.getData().size(); i++) {
                    CumulativeTurnoverDetailEntity.DataBean dataBean = new CumulativeTurnoverDetailEntity.DataBean();
                    dataBean.setDate(mTurnoverEntity.getData().get(i).getDate());
                    dataBean.setTurnover(mTurnoverEntity.getData().get(i).getSum());
                    dataBean.setNet_income(mNetIncomeEntity.getData().get(i).getProfit());
                    mDetailList.add(dataBean);
                }
                mAdapter.setNewData(mDetailList);
            }
        } else {
            mBinding.rvView.setVisibility(View.GONE);
            mBinding.llNoData.setVisibility(View.VISIBLE);
        }
        // Reversal happens after the rows are built, so the list keeps the server order while the
        // date span below and the chart drawn next use the reversed order. Each response creates a
        // fresh entity, so a list is never reversed twice.
        Collections.reverse(mTurnoverEntity.getData());
        Collections.reverse(mNetIncomeEntity.getData());

        if (mTurnoverEntity.getData().size() > 0) {
            mBinding.tvDays.setVisibility(View.VISIBLE);
            // The span runs from element 0 to the last element of the reversed list, keeping only
            // the first ten characters of each text from DateUtils.longToDates; with a single day
            // both ends show the same date.
            String startDate = DateUtils.longToDates(mTurnoverEntity.getData().get(0).getDate());
            String endDate = DateUtils.longToDates(mTurnoverEntity.getData().get(mTurnoverEntity.getData().size()-1).getDate());
            mBinding.tvDays.setText( startDate.substring(0,10)+ "至" + endDate.substring(0,10));
        } else {
            mBinding.tvDays.setVisibility(View.GONE);
        }
    }

}
