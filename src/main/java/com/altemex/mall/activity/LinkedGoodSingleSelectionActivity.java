/*
 * Shows the shop's goods in a paged, pull-to-refresh list where the user picks exactly one, then
 * submits that choice against the id passed in the intent. onCreate reads the extras, binds the
 * adapter, shows the loading state and requests page 0. List responses (request id 1) fill or
 * extend the adapter and preselect a row whose id appears in the incoming id list. The chosen id
 * lives in mGoodIdList, which both row taps and preselection overwrite, and the complete button
 * sends it as request id 2. A successful submit either opens the promotion data screen for the
 * given type or posts a refresh event, and then closes.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.refresh.CustomRefreshFooter;
import com.altemex.common.view.refresh.CustomRefreshHeader;
import com.altemex.mall.R;
import com.altemex.mall.adapter.LinkedGoodSingleSelectionAdapter;
import com.altemex.mall.databinding.ActivityLinkedGoodSingleSelectionBinding;
import com.altemex.mall.entity.LinkedGoodsEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关联商品（单选）
 */

public class LinkedGoodSingleSelectionActivity extends BaseActivity implements HttpCallback {

    private ActivityLinkedGoodSingleSelectionBinding mBinding = null;
    private LinkedGoodSingleSelectionAdapter mAdapter = null;
    private LinkedGoodsEntity mEntity = null;
    /**
     * Zero-based page sent with each list request; load-more increments it before requesting and
     * onRequestFailure rolls it back, so a failed page is asked for again with the same number.
     */
    private int mPage = 0;
    /**
     * mStatus selects POST (1) or PUT (2) on submit and adds turnId to the list query only when it
     * is 1; mType is -1 when the extra is absent, which routes success to the refresh event; mId
     * is sent as turnId.
     */
    private int mStatus, mType, mId;
    /**
     * Ids handed in through the "list" extra, used only to preselect a row as pages arrive; it
     * stays empty when the extra is missing, which turns preselection off.
     */
    private ArrayList<Integer> mInitGoodIdList = new ArrayList<>();
    /**
     * Holds at most one id, the current selection; it is a list because the submit body sends it
     * as shopGoodsIds.
     */
    private ArrayList<Integer> mGoodIdList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_linked_good_single_selection);
        initBundle();
        // initView must run before initClick, because initClick attaches the row listener to the
        // adapter that initView creates.
        initView();
        // The loading indicator shown here is cleared in both response callbacks.
        startLoad(0);
        initData();
        initClick();
    }

    private void initData() {
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", UserUtil.getInstance(context).getShopId());
        // turnId narrows the list only in status 1; the page size is fixed at 1000 while mPage
        // steps through the pages.
        if (mStatus == 1) {
            map.put("turnId", mId);
        }
        map.put("size", 1000);
        map.put("page", mPage);
        // Request id 1 marks this as a list load in onResponseSucceed and onRequestFailure.
        httpGetRequest("turn/shop-goods/list", map, this, 1);
    }

    private void initClick() {
        mBinding.btnComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A true result from CommonUtil.onClick() drops this tap before the selection
                // check.
                if (CommonUtil.onClick()) {
                    return;
                }
                if (mGoodIdList.size() == 0) {
                    CommonUtil.Toast(context, "请至少选择一个关联商品");
                } else {
                    initAddGood();
                }
            }
        });

        mBinding.refresh.setRefreshHeader(new CustomRefreshHeader(context));
        mBinding.refresh.setRefreshFooter(new CustomRefreshFooter(context));
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more is switched back on because an empty or short page may have turned it
                // off, then loading restarts from page 0.
                mBinding.refresh.setEnableLoadMore(true);
                mPage = 0;
                initData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LinkedGoodsEntity.DataBean.ContentBean bean = (LinkedGoodsEntity.DataBean.ContentBean) adapter.getData().get(position);
                // Clearing before adding keeps the selection single: tapping row 3 after row 1
                // leaves only row 3's id.
                mGoodIdList.clear();
                mAdapter.setSelectPos(position);
                mAdapter.notifyDataSetChanged();
                mGoodIdList.add(bean.getId());
                onCheck();
            }
        });
    }

    private void initAddGood() {
        Map<String, Object> map = new HashMap<>();
        // shopGoodsIds carries the one selected id as a list.
        map.put("shopGoodsIds", mGoodIdList);
        map.put("turnId", mId);
        // With any status other than 1 or 2 no request is made and the screen stays open.
        if (mStatus == 1) {
            httpPostRequest("turn/shop-goods", map, this, 2);
        } else if (mStatus == 2) {
            httpPutRequest("turn/shop-goods", map, this, 2);
        }
    }

    private void initView() {
        mAdapter = new LinkedGoodSingleSelectionAdapter(context, null);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView.setAdapter(mAdapter);
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mStatus = bundle.getInt("status");
            mType = bundle.getInt("type", -1);
            mId = bundle.getInt("id");
            if (bundle.containsKey("list")) {
                mInitGoodIdList = bundle.getIntegerArrayList("list");
            }
        }
    }

    public void onCheck() {
        // Renders the selection size, e.g. "1个"; in this screen it is only ever 0 or 1 because
        // every add is preceded by a clear.
        mBinding.tvCount.setText(String.format("%d个", mGoodIdList.size()));
    }

    @Override
    public void onResponseSucceed(String result, int id) {
        // Both refresh and load-more are finished for every request id, so whichever spinner
        // started the request stops.
        stopLoad();
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
        try {
            JSONObject jsonObject = new JSONObject(result);
            // Only a code of "0" counts as success; anything else shows the server's error text.
            if ("0".equals(jsonObject.optString("code"))) {
                if (id == 1) {
                    mEntity = JSON.parseObject(result, LinkedGoodsEntity.class);
                    // An empty page ends paging: on page 0 it shows the empty view, on a later
                    // page it appends the end-of-list footer.
                    if (mEntity.getData().getContent().size() == 0) {
                        mBinding.refresh.setEnableLoadMore(false);
                        if (mPage == 0) {
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(getEmptyView());
                        } else {
                            mAdapter.removeAllFooterView();
                            mAdapter.addFooterView(getFooterView());
                        }
                    } else if (mPage == 0) {
                        mAdapter.removeAllFooterView();
                        mAdapter.setNewData(mEntity.getData().getContent());
                    } else {
                        // Later pages append, so this page's rows start at adapter position total
                        // size minus this page's size.
                        mAdapter.addData(mEntity.getData().getContent());
                    }
                    // A first page under 15 items is treated as complete: load-more is turned off,
                    // and the end footer appears only for 11 to 14 items, so 12 items get a footer
                    // while 8 do not.
                    if (mPage == 0 && mEntity.getData().getContent().size() < 15) {
                        mBinding.refresh.setEnableLoadMore(false);
                        if (mEntity.getData().getContent().size() > 10) {
                            mAdapter.removeAllFooterView();
                            mAdapter.addFooterView(getFooterView());
                        }
                    }

                    // Preselection runs after every list response, whether page 0 or a later page.
                    // pos ends at the last item on this page whose id is in mInitGoodIdList, so at
                    // most one id is preselected. On page 0 a page with no match leaves
                    // mGoodIdList empty and the selection at -1; a later page with no match keeps
                    // the current selection.
                    if (mInitGoodIdList.size() > 0 && mEntity != null) {
                        // Clearing on page 0 means a refresh rebuilds the selection only from the
                        // incoming ids, dropping any row the user tapped before.
                        if (mPage == 0) {
                            mGoodIdList.clear();
                        }
                        if (mEntity.getData().getContent().size() > 0) {
                            int pos = -1;
                            for (int i = 0; i < mEntity.getData().getContent().size(); i++) {
                                for (int index = 0; index < mInitGoodIdList.size(); index++) {
                                    if (mEntity.getData().getContent().get(i).getId()
                                            == mInitGoodIdList.get(index)) {
                                        pos = i;
                                        break;
                                    }
                                }
                            }
                            if (pos != -1) {
                                mGoodIdList.clear();
                                mGoodIdList.add(mEntity.getData().getContent().get(pos).getId());
                                // Converts the page-local index to an adapter position: with 30
                                // rows loaded after appending a 15-row page, a match at i = 4
                                // becomes 30 - 15 + 4 = 19.
                                pos += mAdapter.getData().size() - mEntity.getData().getContent().size();
                            }
                            if (pos != -1 || mPage == 0) {
                                // On page 0 a value of -1 here clears any highlight left from an
                                // earlier load.
                                mAdapter.setSelectPos(pos);
                                mAdapter.notifyDataSetChanged();
                            }
                            onCheck();
                        }
                    }
                }
                if (id == 2) {
                    CommonUtil.Toast(context, "添加成功");
                    // Types 1 to 4 choose title and content for the promotion screen; any other
                    // type except -1 opens it with only the type in the bundle.
                    if (mType != -1) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", mType);
                        if (mType == 1) {
                            bundle.putString("title", "文章推广数据");
                            bundle.putString("content", "精选有趣文章投放关联商品，分享曝光拉新客");
                        } else if (mType == 2) {
                            bundle.putString("title", "视频推广数据");
                            bundle.putString("content", "精选有趣视频投放关联商品，分享曝光拉新客");
                        } else if (mType == 3) {
                            bundle.putString("title", "海报推广数据");
                            bundle.putString("content", "精选有趣海报投放关联商品，分享曝光拉新客");
                        } else if (mType == 4) {
                            bundle.putString("title", "资讯推广数据");
                            bundle.putString("content", "精选有趣资讯投放关联商品，分享曝光拉新客");
                        }
                        startActivity(SharePromotionDataActivity.class, bundle);
                    } else {
                        // Without a type, a RefreshDataEvent is posted over EventBus so
                        // subscribers can reload before this screen finishes.
                        EventBus.getDefault().post(new RefreshDataEvent("refresh"));
                    }
                    finish();
                }
            } else {
                CommonUtil.Toast(context, jsonObject.optString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int id) {
        stopLoad();
        // Undoes the load-more increment so the next pull asks for the same page again; page 0
        // stays at 0, and a failed submit changes nothing.
        if (id == 1 && mPage > 0) {
            mPage--;
        }
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
    }

    /**
     * Inflated fresh on each call, so every empty state gets a new view.
     */
    private View getEmptyView() {
        return View.inflate(context, R.layout.view_goods_empty, null);
    }

    /**
     * A new footer view is inflated each time, after existing footers are removed by the callers.
     */
    private View getFooterView() {
        return View.inflate(context, R.layout.layout_rv_footer, null);
    }

}
