/*
 * Lists the user's saved addresses in pages of 15, with pull to refresh and load more, and uses
 * mPage as the shared page counter. List responses use request code 1 and deletes use code 2;
 * after a delete succeeds, the list reloads from page 1. With launch type 1, a tap on a row
 * returns that address to the caller with result code 10010 and closes the screen. Edit opens
 * AddAddressActivity with the row, and its save posts RefreshAddressList. This screen subscribes
 * to that event from initView until onDestroy and then auto refreshes.
 */
package com.altemex.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.refresh.CustomRefreshFooter;
import com.altemex.common.view.refresh.CustomRefreshHeader;
import com.altemex.mall.R;
import com.altemex.mall.adapter.AddressAdapter;
import com.altemex.mall.databinding.ActivityAddressListBinding;
import com.altemex.mall.entity.AddressEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressListActivity extends BaseActivity implements HttpCallback, BaseQuickAdapter.OnItemChildClickListener {

    private ActivityAddressListBinding mBinding = null;

    private AddressAdapter mAdapter;
    /**
     * Page number sent with each list request. It starts at 1; load more raises it and refresh
     * resets it.
     */
    private int mPage = 1;
    private AddressEntity mEntity = null;

    private int mType = 0;//1为点击条目选择地址并返回

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_address_list);
        initBundle();
        initView();
        // The loading indicator is started only for the first load; later list requests end
        // through the refresh layout's finish calls.
        startLoad(0);
        initData();
        initClick();
    }

    /**
     * 获取传参
     */
    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("type")) {
                mType = bundle.getInt("type");
            }
        }
    }

    /**
     * 获取数据
     */
    private void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", 15);
        params.put("pageNumber", mPage);
        httpGetRequest("user/address", params, this, 1);
    }

    /**
     * 点击事件
     */
    private void initClick() {
        //添加地址
        mBinding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(AddAddressActivity.class);
            }
        });

        //刷新
        mBinding.refresh.setRefreshHeader(new CustomRefreshHeader(context));
        mBinding.refresh.setRefreshFooter(new CustomRefreshFooter(context));
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request. onRequestFailure lowers it again, so a
                // failed page is requested again next time.
                mPage += 1;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load more is turned back on here because an empty or short first page turns it
                // off.
                mBinding.refresh.setEnableLoadMore(true);
                mPage = 1;
                initData();
            }
        });
    }

    /**
     * 初始化view
     */
    private void initView() {
        EventBus.getDefault().register(this);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new AddressAdapter(context, null);
        mAdapter.setOnItemChildClickListener(this);
        mBinding.rvView.setAdapter(mAdapter);
    }

    @Override
    public void onResponseSucceed(String result, int requestCode) {
        stopLoad();
        // Both refresh states are ended on every response, whichever gesture started it.
        mBinding.refresh.finishLoadMore();
        mBinding.refresh.finishRefresh();
        JSONObject object;
        try {
            object = new JSONObject(result);
            if ("0".equals(object.optString("code"))) {
                if (requestCode == 1) {
                    mEntity = JSON.parseObject(result, AddressEntity.class);
                    // An empty page stops load more. On page 1 the list is cleared and the empty
                    // view shown; on later pages a footer marks the end.
                    if (mEntity.getData().getContent().size() == 0) {
                        mBinding.refresh.setEnableLoadMore(false);
                        if (mPage == 1) {
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(getEmptyView());
                        } else {
                            mAdapter.removeAllFooterView();
                            mAdapter.addFooterView(getFooterView());
                        }
                    } else {
                        if (mPage == 1) {
                            mAdapter.removeAllFooterView();
                            mAdapter.setNewData(mEntity.getData().getContent());
                        } else {
                            mAdapter.addData(mEntity.getData().getContent());
                        }
                    }
                    // A first page shorter than 15 means there are no more pages, so load more is
                    // turned off. For example, 12 rows also get the footer because 12 > 10, while
                    // 8 rows get none.
                    if (mPage == 1 && mEntity.getData().getContent().size() < 15) {
                        mBinding.refresh.setEnableLoadMore(false);
                        if (mEntity.getData().getContent().size() > 10) {
                            mAdapter.removeAllFooterView();
                            mAdapter.addFooterView(getFooterView());
                        }
                    }
                }
                if (requestCode == 2) {
                    // After a delete, the list reloads from page 1 so the deleted row drops out.
                    mBinding.refresh.setEnableLoadMore(true);
                    mPage = 1;
                    initData();
                    CommonUtil.Toast(context, "删除成功!");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        stopLoad();
        // Only list requests adjust the page, and page 1 is never lowered.
        if (requestCode == 1 && mPage > 1) {
            mPage -= 1;
        }
        mBinding.refresh.finishLoadMore();
        mBinding.refresh.finishRefresh();
    }

    /**
     * 条目子项点击事件
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row data is read before the clicked view is checked, so every branch below uses it.
        AddressEntity.DataBean.ContentBean data = (AddressEntity.DataBean.ContentBean) adapter.getData().get(position);
        int id = view.getId();
        if (id == R.id.ll_item) {
            // Taps on a row do nothing unless the screen was opened with type 1.
            if (mType == 1) {
                Intent intent = new Intent();
                intent.putExtra("object", data);
                // The caller receives the address under the "object" extra with result code 10010.
                setResult(10010, intent);
                finish();
            }
        } else if (id == R.id.tv_edit) {
            //编辑地址
            Bundle bundle = new Bundle();
            bundle.putSerializable("address", data);
            startActivity(AddAddressActivity.class, bundle);
        } else if (id == R.id.tv_delete) {
            deleteAddress(data.getId());
        }
    }

    /**
     * 删除地址
     */
    private void deleteAddress(int id) {
        // Delete uses request code 2 and shows no loading indicator.
        httpDeleteRequest("user/address/" + id, null, null, this, 2);
    }

    /**
     * 页面为空
     */
    private View getEmptyView() {
        View view = View.inflate(context, R.layout.view_address_list_empty, null);
        return view;
    }

    /**
     * 刷新脚布局
     */
    private View getFooterView() {
        return View.inflate(context, R.layout.layout_rv_footer, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshDataEvent entity) {
        if ("RefreshAddressList".equals(entity.getMsg())) {
            // autoRefresh triggers the refresh listener, which resets to page 1 and reloads.
            mBinding.refresh.autoRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
