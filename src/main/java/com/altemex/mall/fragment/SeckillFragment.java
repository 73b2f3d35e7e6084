/*
 * Lists one type of seckill goods page by page inside a BaseListFragment, which calls back into
 * requestData, createAdapter, createRefreshLayout and createRecyclerView. The type comes from the
 * arguments set by newInstance and is passed both to the adapter and as queryType on each request.
 * Each successful response replaces mEntity and hands its content to showList together with an
 * empty-state view. The public time getters read the first item of that latest page for callers
 * outside the fragment, and tapping an item's ll_item child opens the goods detail screen.
 */
package com.altemex.mall.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.base.BaseListFragment;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.utils.DateUtils;
import com.altemex.common.view.refresh.RefreshLayout;
import com.altemex.mall.R;
import com.altemex.mall.activity.GoodsDetailActivity;
import com.altemex.mall.adapter.SeckillAdapter;
import com.altemex.mall.databinding.FragmentSeckillBinding;
import com.altemex.mall.entity.SeckillGoodsEntity;

import java.io.IOException;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class SeckillFragment extends BaseListFragment<SeckillGoodsEntity.DataBean.ContentBean, FragmentSeckillBinding> implements HttpCallback, BaseQuickAdapter.OnItemChildClickListener {

    private View notDataView;

    private SeckillGoodsEntity mEntity = null;

    private SeckillAdapter mAdapter = null;

    private int type;

    public static SeckillFragment newInstance(int type) {
        Bundle b = new Bundle();
        b.putInt("type", type);
        SeckillFragment fragment = new SeckillFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seckill;
    }

    @Override
    protected void init(@Nullable Bundle savedInstanceState) {
        // The view is inflated against rvView's parent without being attached, and is then passed
        // to showList on every successful response.
        notDataView = getLayoutInflater().inflate(R.layout.view_goods_empty, (ViewGroup) mBinding.rvView.getParent(), false);
        // initBundle must run before initView because the adapter is constructed with type.
        initBundle();
        initView();
    }

    private void initView(){
        // createAdapter returns this field directly, so it has to be built here in init.
        mAdapter = new SeckillAdapter(null, type);
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void requestData() {
        Map<String, Object> params = new HashMap<>();
        params.put("queryType", type);
        params.put("pageSize", 20);
        // mPage is the base class's page counter; the page size 20 is repeated as the last
        // argument of showList in onResponseSucceed.
        params.put("pageNumber", mPage);
        httpGetRequest("activity/seckill", params, this, 1);
    }

    @Override
    protected BaseQuickAdapter<SeckillGoodsEntity.DataBean.ContentBean, BaseViewHolder> createAdapter() {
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

    private void initBundle() {
        Bundle b = getArguments();
        if (b != null) {
            type = b.getInt("type");
        }
    }

    public long getEndTime(){
        // Returns the first item's seckill end time, or 0 when nothing has loaded yet or the
        // latest page was empty.
        if (mEntity != null && mEntity.getData().getContent().size() > 0){
            return mEntity.getData().getContent().get(0).getSeckill().getEndTime();
        }else{
            return 0;
        }
    }

    public String getNextRoundTime(){
        if (mEntity != null && mEntity.getData().getContent().size() > 0){
            try {
               // Formats the first item's start time as hour and minute, for example 14:30; no
               // data and a ParseException both fall through to "00:00".
               return DateUtils.longToString(mEntity.getData().getContent().get(0).getSeckill().getStartTime(), "HH:mm");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return "00:00";
    }

    public String getEndRoundTime(){
        if (mEntity != null && mEntity.getData().getContent().size() > 0){
            try {
                // Uses the first item's end time instead, formatted as month and day; the fallback
                // here is an empty string rather than a time.
                return DateUtils.longToString(mEntity.getData().getContent().get(0).getSeckill().getEndTime(), "MM-dd");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return "";
    }

    @Override
    public void onResponseSucceed(String result, int requestId) {
        try {
            JSONObject obj = new JSONObject(result);
            String code = obj.optString("code");
            if ("0".equals(code)) {
                if (requestId == 1) {
                    mEntity = JSON.parseObject(result, SeckillGoodsEntity.class);
                    // The success path calls neither finish method itself; only the non-"0"
                    // branch, the JSON error branch and onRequestFailure stop the refresh and
                    // load-more indicators in this class.
                    showList(mEntity.getData().getContent(), notDataView, mEntity.getData().getContent().size(), 20);
                }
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
    public void onRequestFailure(Request request, IOException e, int requestId) {
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SeckillGoodsEntity.DataBean.ContentBean bean = (SeckillGoodsEntity.DataBean.ContentBean) adapter.getData().get(position);
        if (view.getId() == R.id.ll_item){
            Bundle b = new Bundle();
            // Only taps on the ll_item child open details, and the goods id goes under the key
            // "id".
            b.putInt("id", bean.getGoods().getId());
            startActivity(GoodsDetailActivity.class, b);
        }
    }
}
