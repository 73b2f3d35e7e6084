/*
 * Shows a paged list of goods for one supply and category, fetched from "supply/goods/list", with
 * sort tabs and a search box. The ids come from the intent extras. Each sort-tab click or search
 * submit updates mPriceSort, nav_id or mName, then sets mPage to 0 and calls requestData, which
 * sends all of that state in one query. Successful responses with code "0" go to the base class's
 * showList with a page size of 20. Failures and other codes only stop the refresh layout's refresh
 * and load-more indicators.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.base.BaseListActivity;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.refresh.RefreshLayout;
import com.altemex.mall.R;
import com.altemex.mall.adapter.SupplyGoodsAdapter;
import com.altemex.mall.databinding.ActivitySupplyGoodBinding;
import com.altemex.mall.entity.SupplyCategoryGoodsEntity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class SupplyGoodActivity extends BaseListActivity<SupplyCategoryGoodsEntity.DataBean.ContentBean, ActivitySupplyGoodBinding> implements HttpCallback {
    private SupplyGoodsAdapter mAdapter = null;
    private SupplyCategoryGoodsEntity mEntity = null;
    private View notDataView;
    private int mId;
    private int mSupplyId;
    private String mName = "";
    /**
     * Selected sort tab. "0" is composite, the order the screen opens with, "1" and "2" are price
     * ascending and descending, "3" and "4" are sales ascending and descending.
     */
    private String nav_id = "0";

    /**
     * Value sent as the "sort" parameter, written as a field name and a direction separated by a
     * comma. The click handlers always change it together with nav_id. It starts as price
     * ascending, and the composite tab uses that same string.
     */
    private String mPriceSort = "presentPrice,asc";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_supply_good;
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // initBundle has to run before initView, because initView may call requestData, and that
        // request sends mSupplyId and mId.
        initBundle();
        initView();
        initClick();
    }

    private void initView() {
        // The empty view takes its layout params from the RecyclerView's parent but is not
        // attached to it. Each successful response hands it to showList.
        notDataView = getLayoutInflater().inflate(R.layout.view_goods_empty, (ViewGroup) mBinding.rvView.getParent(), false);
        // createAdapter returns this field, so this line must have run before the base class asks
        // for the adapter; until then the field is null.
        mAdapter = new SupplyGoodsAdapter(null);
        // A request is made here only if mName already holds text when initView runs. initBundle
        // does not set mName.
        if (!TextUtils.isEmpty(mName)) {
            mBinding.etSearch.setText(mName);
            mPage = 0;
            requestData();
        }
    }


    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 for a missing key, so a missing extra is sent as supplyId or
            // categoryId 0.
            mId = bundle.getInt("id");
            mSupplyId = bundle.getInt("supply_id");
        }
    }

    private void initClick() {
        mBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.tvComposite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same sort string as price ascending. Only the highlighted tab differs,
                // "0" instead of "1".
                mPriceSort = "presentPrice,asc";
                nav_id = "0";
                setUpdate(nav_id);
            }
        });

        mBinding.llPrice.setOnClickListener(v -> {
            // State "1" switches to "2" (descending), and any other state goes to "1". Starting
            // from composite, three clicks give 1, 2, 1.
            if (nav_id.equals("1")) {
                mPriceSort = "presentPrice,desc";
                nav_id = "2";
                setUpdate(nav_id);
            } else {
                mPriceSort = "presentPrice,asc";
                nav_id = "1";
                setUpdate(nav_id);
            }
        });

        // Toggles between "3" (ascending) and "4" (descending) sales. Any other state goes to "3"
        // first.
        mBinding.llSales.setOnClickListener(v -> {
            if (nav_id.equals("3")) {
                mPriceSort = "saleAmt,desc";
                nav_id = "4";
                setUpdate(nav_id);
            } else {
                mPriceSort = "saleAmt,asc";
                nav_id = "3";
                setUpdate(nav_id);
            }
        });

        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                // Only a non-null Enter key-down event triggers a search. A null event falls
                // through and returns false, so the editor action is not consumed.
                if (event != null) {
                    if (KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
                        // The trimmed text becomes goodsName for every later request, including
                        // sort changes and further pages, until the user submits again.
                        mName = mBinding.etSearch.getText().toString().trim();
                        CommonUtil.hideSoftInput(context);
                        mPage = 0;
                        requestData();
                        flag = true;
                    }
                }
                return flag;
            }
        });

    }

    @Override
    protected void requestData() {
        Map<String, Object> map = new HashMap<String, Object>();
        // mPage is owned by the base class and reset to 0 on each new query. The fixed size of 20
        // matches the page size passed to showList.
        map.put("page", mPage);
        map.put("size", 20);
        map.put("goodsName", mName);
        map.put("supplyId", mSupplyId);
        map.put("categoryId", mId);
        map.put("sort", mPriceSort);

        // Tag 1 is the only value onResponseSucceed accepts for parsing.
        httpGetRequest("supply/goods/list", map, this, 1);

    }

    @Override
    protected BaseQuickAdapter<SupplyCategoryGoodsEntity.DataBean.ContentBean, BaseViewHolder> createAdapter() {
        return mAdapter;
    }

    @Override
    protected RefreshLayout createRefreshLayout() {
        return mBinding.refresh;
    }

    @Override
    protected RecyclerView createRecyclerView() {
        return mBinding.rvView;
    }

    @Override
    public void onResponseSucceed(String result, int what) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.optString("code");
            // A non-"0" code or an unexpected tag is not parsed. The indicators are stopped
            // instead so the list does not keep spinning.
            if ("0".equals(code) && what == 1) {
                mEntity = JSON.parseObject(result, SupplyCategoryGoodsEntity.class);
                // Passes the page's items, their count and the fixed size 20 to showList, together
                // with the empty view.
                showList(mEntity.getData().getContent(), notDataView, mEntity.getData().getContent().size(), 20);
            } else {
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishLoadMore();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            mBinding.refresh.finishRefresh();
            mBinding.refresh.finishLoadMore();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int what) {
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();

    }


    /**
     * 更新排序选项的选中状态并重新加载
     */
    private void setUpdate(String nav_id) {
        // First resets all three labels to grey and both arrows to the neutral icon. The switch
        // then highlights only the chosen tab: "1" and "3" get the up arrow, "2" and "4" the down
        // arrow. An unknown id leaves everything grey.
        mBinding.tvComposite.setTextColor(ContextCompat.getColor(context, R.color.app_color_999999));
        mBinding.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.app_color_999999));
        mBinding.tvSales.setTextColor(ContextCompat.getColor(context, R.color.app_color_999999));
        mBinding.ivPrice.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_normal_arrows));
        mBinding.ivSales.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_normal_arrows));
        switch (nav_id) {
            case "0":
                mBinding.tvComposite.setTextColor(ContextCompat.getColor(context, R.color.color_ff3232));
                break;
            case "1":
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.color_ff3232));
                mBinding.ivPrice.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_up_arrows));
                break;
            case "2":
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.color_ff3232));
                mBinding.ivPrice.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_down_arrows));
                break;
            case "3":
                mBinding.tvSales.setTextColor(ContextCompat.getColor(context, R.color.color_ff3232));
                mBinding.ivSales.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_up_arrows));
                break;
            case "4":
                mBinding.tvSales.setTextColor(ContextCompat.getColor(context, R.color.color_ff3232));
                mBinding.ivSales.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_down_arrows));
                break;
        }

        // Restarts from page 0, so pages loaded under the old sort order are not mixed with the
        // new one.
        mPage = 0;
        requestData();
    }
}
