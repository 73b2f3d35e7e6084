/*
 * Shows the user's favourited supplies as a paged, searchable list on top of BaseListActivity,
 * which owns mPage, the adapter and the refresh layout and calls requestData. Three things reset
 * mPage to 0 and ask again: the search button, the keyboard's Enter key and a "refresh" EventBus
 * message. mTitle keeps the last search text, so later pages use the same filter. A reply with
 * code "0" is parsed and handed to showList; errors and failures only stop the refresh and
 * load-more animations. EventBus registration in setContentView is paired with unregistration in
 * onDestroy.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.base.BaseListActivity;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.refresh.RefreshLayout;
import com.altemex.mall.R;
import com.altemex.mall.adapter.MySupplyAdapter;
import com.altemex.mall.databinding.ActivityMySupplyBinding;
import com.altemex.mall.entity.SupplyEntity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MySupplyActivity extends BaseListActivity<SupplyEntity.DataBean.ContentBean, ActivityMySupplyBinding> implements HttpCallback {


    /**
     * Last parsed page, replaced on every successful reply.
     */
    private SupplyEntity mEntity = null;

    /**
     * Search filter sent as supplyName; empty until the user searches, and kept across pages and
     * EventBus refreshes.
     */
    private String mTitle = "";

    private View notDataView;

    @Override
    protected void setContentView(Bundle bundle) {
        // Inflated against the list's parent with attachToRoot false, so it gets that parent's
        // layout params without being added to it; showList receives it as the empty view.
        notDataView = getLayoutInflater().inflate(R.layout.view_collect_supply_empty, (ViewGroup) mBinding.rvView.getParent(), false);

        EventBus.getDefault().register(this);
        initClick();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_supply;
    }

    @Override
    protected void requestData() {
        Map<String, Object> map = new HashMap<>();
        // Page size 20 matches the 20 passed to showList in onResponseSucceed.
        map.put("pageSize",20);
        map.put("pageNumber",mPage);
        map.put("supplyName",mTitle);
        httpGetRequest("user/favorite/supply",map,this,1);
    }

    @Override
    protected BaseQuickAdapter<SupplyEntity.DataBean.ContentBean, BaseViewHolder> createAdapter() {
        return new MySupplyAdapter(null);
    }

    @Override
    protected RefreshLayout createRefreshLayout() {
        return mBinding.refresh;
    }

    @Override
    protected RecyclerView createRecyclerView() {
        return mBinding.rvView;
    }

    private void initClick() {
        mBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
       mBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               CommonUtil.hideSoftInput(context);
               // Trimmed, so "  tea " searches "tea" and blank input searches with "".
               mTitle = mBinding.etSearch.getText().toString().trim();
               mPage = 0;
               requestData();
           }
       });
       mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
           @Override
           public boolean onEditorAction(TextView textView, int keyCode, KeyEvent event) {
               boolean isOk = false;
               // Only the Enter key-down is handled. IME actions with a null event fall through
               // and return false, and so does the key-up, so one key press does not run a second
               // search.
               if (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
                   CommonUtil.hideSoftInput(context);
                   mTitle = mBinding.etSearch.getText().toString().trim();
                   mPage = 0;
                   requestData();
                   isOk = true;
               }

               return isOk;
           }
       });
    }

    @Override
    public void onResponseSucceed(String result, int requestCode) {
        try {
            JSONObject object = new JSONObject(result);
            // Only code "0" fills the list; other codes show the server's error text and leave the
            // list as it was.
            if ("0".equals(object.optString("code"))) {
                if (requestCode == 1) {
                    mEntity = JSON.parseObject(result,SupplyEntity.class);
                    // A new search may follow a short list that switched load-more off.
                    if (mPage == 0) {
                        mBinding.refresh.setEnableLoadMore(true);
                    }
                    // Passes the page's items, the empty view, the count received and the page
                    // size of 20.
                    showList(mEntity.getData().getContent(),notDataView, mEntity.getData().getContent().size(), 20);
                }

            } else {
                CommonUtil.Toast(context, object.optString("error"));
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
    public void onRequestFailure(Request request, IOException exp, int requestCode) {
        // Only the animations stop; the list stays as it was and nothing is retried.
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshDataEvent event) {
        // Any message other than "refresh" is ignored.
        switch (event.getMsg()) {
            case "refresh":
                mPage = 0;
                requestData();
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
