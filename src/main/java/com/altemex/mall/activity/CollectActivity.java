/*
 * Shows the user's favourited goods as a paged, refreshable list where each row can be opened or
 * removed. requestData sends a GET to user/favorite with request code 1, and onResponseSucceed
 * parses that reply into mEntity and hands the page to showList. A confirmed delete sends request
 * code 2 and, on success, reloads from page 0. The RefreshDataEvent subscriber also reloads from
 * page 0, so the list can be refreshed from elsewhere while this screen is alive. The error and
 * parse-failure paths stop both the refresh and the load-more animations.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.base.BaseListActivity;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.dialog.DialogTool;
import com.altemex.common.view.refresh.RefreshLayout;
import com.altemex.mall.R;
import com.altemex.mall.adapter.CollectAdapter;
import com.altemex.mall.databinding.ActivityCollectBinding;
import com.altemex.mall.entity.CollectEntity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的收藏
 */
public class CollectActivity extends BaseListActivity<CollectEntity.DataBean.ContentBean, ActivityCollectBinding>
        implements HttpCallback, BaseQuickAdapter.OnItemChildClickListener {
    //数据源
    private CollectEntity mEntity = null;
    //适配器
    private CollectAdapter mAdapter = null;
    //缺省页
    private View notDataView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect;
    }

    @Override
    protected RecyclerView createRecyclerView() {
        return mBinding.rvView;
    }

    @Override
    protected RefreshLayout createRefreshLayout() {
        return mBinding.refresh;
    }

    @Override
    protected BaseQuickAdapter<CollectEntity.DataBean.ContentBean, BaseViewHolder> createAdapter() {
        // Returns the adapter built in initView, so it is null unless setContentView has already
        // run.
        return mAdapter;
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        //缺省页
        notDataView = getLayoutInflater().inflate(R.layout.view_collect_empty,
                (ViewGroup) mBinding.rvView.getParent(), false);
        initView();
    }

    private void initView() {
        // Registration here is paired with unregister in onDestroy; without it onEventMainThread
        // would never receive refresh messages.
        EventBus.getDefault().register(this);
        // The adapter starts with no data; rows arrive only through showList after a successful
        // list reply.
        mAdapter = new CollectAdapter(null);
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void requestData() {
        Map<String, Object> param = new HashMap<>();
        param.put("pageSize", "20");
        // mPage comes from the base list class; every reload in this class sets it to 0 first, so
        // 0 is the first page.
        param.put("pageNumber", mPage);
        // Request code 1 tells onResponseSucceed to treat the reply as a list page.
        httpGetRequest("user/favorite", param, this, 1);
    }

    @Override
    public void onResponseSucceed(String result, int type) {
        try {
            JSONObject object = new JSONObject(result);
            String errCode = object.optString("code");
            // Only a code of "0" counts as success; any other code stops both animations and
            // toasts the server's error text.
            if ("0".equals(errCode)) {
                if (type == 1) {
                    // The last argument to showList, 20, matches the pageSize sent in requestData,
                    // and notDataView is passed along for a page with no content.
                    mEntity = JSON.parseObject(result, CollectEntity.class);
                    //显示到界面上
                    showList(mEntity.getData().getContent(), notDataView,
                            mEntity.getData().getContent().size(), 20);
                }
                if (type == 2) {
                    // A successful delete reloads from the first page: removing an item while page
                    // 2 is shown sets mPage to 0 and fetches that page again.
                    mPage = 0;
                    requestData();
                    CommonUtil.Toast(context, "取消收藏成功");
                }
            } else {
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishLoadMore();
                CommonUtil.Toast(context, object.optString("error"));
            }
        } catch (JSONException e) {
            // A reply that is not valid JSON is only logged, but the animations still have to be
            // stopped here.
            e.printStackTrace();
            mBinding.refresh.finishRefresh();
            mBinding.refresh.finishLoadMore();
        }
    }

    @Override
    public void onRequestFailure(Request response, IOException e, int type) {
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
        // The entity is read from the adapter's data at the tapped position, so the clicked view
        // and the entity belong to the same row.
        CollectEntity.DataBean.ContentBean contentEntity =
                (CollectEntity.DataBean.ContentBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.ll_item:
                Bundle bundle = new Bundle();
                // Opening the detail uses the goods id, whereas deleting uses the favourite
                // entry's own id.
                bundle.putInt("id", contentEntity.getGoods().getId());
                startActivity(GoodsDetailActivity.class, bundle);
                break;
            case R.id.tv_delete:
                DialogTool dialog = new DialogTool(context);
                dialog.dialogShow("确定取消收藏商品吗", context.getString(R.string.cancel),
                        context.getString(R.string.confirm));
                dialog.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
                    @Override
                    public void onDialogOkClick() {
                        // The delete is sent only after confirmation; request code 2 routes its
                        // reply to the reload branch.
                        httpDeleteRequest("user/favorite/" + contentEntity.getId(), null,
                                null, CollectActivity.this, 2);
                    }

                    @Override
                    public void onDialogCancelClick() {

                    }
                });
                break;
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshDataEvent messageEvent) {
        // Only the "refresh" message reloads; other RefreshDataEvent messages are ignored here.
        if ((messageEvent.getMsg()).equals("refresh")) {
            mPage = 0;//页码恢复初始页
            requestData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
