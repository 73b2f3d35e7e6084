/*
 * Manages the shop's own goods categories through one resource, "shop/goods/category". Request
 * code 1 lists them, 3 adds one (POST), 4 renames one (PUT) and 2 deletes one by id in the path.
 * Each write that succeeds reloads the list with code 1 and shows a toast. Pull-to-refresh reruns
 * the list request. Row edit and delete taps arrive through onItemChildClick, which this activity
 * implements itself.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.HttpFactory;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.refresh.CustomRefreshFooter;
import com.altemex.common.view.refresh.CustomRefreshHeader;
import com.altemex.mall.R;
import com.altemex.mall.adapter.ClassifyManageAdapter;
import com.altemex.mall.databinding.ActivityClassifyManageBinding;
import com.altemex.mall.entity.ShopGoodCategoryEntity;
import com.altemex.mall.view.AddCategoryDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分类管理
 */
public class ClassifyManageActivity extends BaseActivity implements HttpCallback, BaseQuickAdapter.OnItemChildClickListener {
    private ActivityClassifyManageBinding mBinding = null;
    private ClassifyManageAdapter mAdapter;
    private ShopGoodCategoryEntity mEntity=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_classify_manage);
        initView();
        startLoad(0);
        initData();
        initClick();

    }

    private void initData() {
        // Used at start, on pull-to-refresh and after every successful write.
        httpGetRequest("shop/goods/category", null, this, 1);
    }

    private void initClick() {
        mBinding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is created for each tap; its OK button sends the entered text to
                // addCategory.
                AddCategoryDialog dialog = new AddCategoryDialog(context);
                dialog.dialogShow();
                dialog.setOnDialogClickListener(new AddCategoryDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogOkClick(String content) {
                        addCategory(content);
                    }

                    @Override
                    public void onDialogCancelClick() {
                    }
                });
            }
        });
        mBinding.refresh.setRefreshHeader(new CustomRefreshHeader(context));
        mBinding.refresh.setRefreshFooter(new CustomRefreshFooter(context));
        // The list request sends no paging parameters, so only pull-to-refresh is enabled.
        mBinding.refresh.setEnableLoadMore(false);
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
    }
    //新增分类
    private void addCategory(String name) {

        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        // The body holds only the name. Request code 3 makes the success handler reload and
        // confirm.
        HttpFactory.createHttpRequest().postRequest("shop/goods/category", map, this, 3);
    }
    //修改分类
    private void modifyCategory(ShopGoodCategoryEntity.DataBean.ContentBean item, String name) {
        Map<String, Object> map = new HashMap<>();
        // All current fields are sent back with only the name replaced; numbers and the default
        // flag are sent as strings through +"".
        map.put("default", item.getDefaultX()+"");
        map.put("description", item.getDescription());
        map.put("id", item.getId() + "");
        map.put("name", name);
        map.put("shopId", item.getShopId() + "");
        HttpFactory.createHttpRequest().putRequest("shop/goods/category", map, this, 4);

    }
    //删除分类
    private void deleteClassify(int id) {
        // The id goes into the path, no body is sent, and request code 2 identifies the response.
        httpDeleteRequest("shop/goods/category/"+id, null, null, this, 2);

    }


    private void initView() {
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter=new ClassifyManageAdapter(null);
        mAdapter.setOnItemChildClickListener(this);
        mBinding.rvView.setAdapter(mAdapter);
    }

    @Override
    public void onResponseSucceed(String data, int requestCode) {
        // Both indicators stop before parsing, so they end even when the body is malformed.
        stopLoad();
        mBinding.refresh.finishRefresh();
        try {
            JSONObject jsonObject = new JSONObject(data);
            if ("0".equals(jsonObject.optString("code"))) {
                if (requestCode == 1) {
                    mEntity = JSON.parseObject(data,ShopGoodCategoryEntity.class);
                    // The adapter is refilled before the empty check, so an empty response also
                    // clears the old rows.
                    mAdapter.setNewData(mEntity.getData().getContent());
                    if (mEntity.getData().getContent().size()==0){
                        mBinding.llNoData.setVisibility(View.VISIBLE);
                    }else {
                        if (mEntity.getData().getContent().size()>10) {
                            // Old footers are removed before adding one, so repeated reloads with
                            // more than 10 categories keep a single footer.
                            mAdapter.removeAllFooterView();
                            mAdapter.addFooterView(getFooterView());
                        }
                        mBinding.llNoData.setVisibility(View.GONE);
                    }

                }
                // Writes do not update rows locally; each one reloads the whole list from the
                // server.
                if (requestCode == 2) {
                    initData();
                    CommonUtil.Toast(context, "删除成功!");
                }
                if (requestCode == 3) {
                    initData();
                    CommonUtil.Toast(context, "新增分类成功");
                }
                if (requestCode == 4) {
                    initData();
                    CommonUtil.Toast(context, "修改分类成功");
                }
            } else {
                // Any request with a non-zero code shows the server's "error" text, whatever its
                // request code.
                CommonUtil.Toast(context, jsonObject.optString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        stopLoad();
        mBinding.refresh.finishRefresh();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row's item is read before the switch because both branches need it.
        ShopGoodCategoryEntity.DataBean.ContentBean item = (ShopGoodCategoryEntity.DataBean.ContentBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.tv_edit:
                AddCategoryDialog dialog = new AddCategoryDialog(context);
                // The edit dialog opens with the category's current name filled in.
                dialog.dialogShow("编辑分类", item.getName());
                dialog.setOnDialogClickListener(new AddCategoryDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogOkClick(String content) {
                        modifyCategory(item, content);
                    }

                    @Override
                    public void onDialogCancelClick() {
                    }
                });
                break;
            case R.id.tv_delete:
                // Deletion is sent as soon as the button is tapped; the list changes only after
                // the reload.
                deleteClassify(item.getId());

                break;
            default:
                break;
        }
    }
    private View getFooterView() {
        // Inflated without a parent; added as the adapter footer when the list exceeds 10 items.
        return View.inflate(context,R.layout.layout_rv_footer,null);
    }
}
