/*
 * Manages the shop's goods categories: it lists them page by page, lets the user add, rename and
 * delete them, and opens one to show its goods. Every server call reports back to
 * onResponseSucceed, which tells the calls apart by request code: 1 loads a page, 2 deletes, 3
 * adds and 4 updates. Each successful change resets mPage to 0 and reloads the first page, so the
 * list is rebuilt from the server rather than patched locally. The pull-to-refresh and load-more
 * handlers share mPage, and a failed page load rolls it back.
 */
package com.altemex.mall.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altemex.common.base.BaseFragment;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.HttpFactory;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.refresh.CustomRefreshFooter;
import com.altemex.common.view.refresh.CustomRefreshHeader;
import com.altemex.mall.R;
import com.altemex.mall.activity.MainActivity;
import com.altemex.mall.activity.ShopCategoryGoodsActivity;
import com.altemex.mall.adapter.ClassifyManageAdapter;
import com.altemex.mall.databinding.FragmentClassifyManageBinding;
import com.altemex.mall.entity.ShopGoodCategoryEntity;
import com.altemex.mall.view.AddCategoryDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassifyManageFragment extends BaseFragment implements HttpCallback, BaseQuickAdapter.OnItemChildClickListener {

    private FragmentClassifyManageBinding mBinding = null;
    private ShopGoodCategoryEntity mEntity = null;
    /**
     * Zero-based page sent with each list request; page 0 replaces the adapter data and later
     * pages append.
     */
    private int mPage = 0;
    private ClassifyManageAdapter mAdapter;
    /**
     * Tab index passed back to MainActivity by the back button; it is read from the arguments each
     * time the status bar is set.
     */
    private int mIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_classify_manage, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Also loads mIndex from the arguments, through setStatusBar.
        setStatusBar();
        // 初始化视图。
        initView();
        // 开始加载。
        startLoad(0);
        initData();
        initClick();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the style each time the fragment becomes visible again, because the window
        // belongs to the host activity.
        if (!hidden){
            setStatusBar();
        }
    }

    private void initBundle(){
        Bundle bundle = getArguments();
        if (bundle != null) {
            mIndex = bundle.getInt("index", 0);
        }
    }

    /**
     * 设置状态栏。
     */
    private void setStatusBar() {
        int color = getResources().getColor(R.color.app_bar);
        Window window = getActivity().getWindow();
        // Below API 21 the status bar color cannot be set, so nothing is changed.
        if (Build.VERSION.SDK_INT >= 21) {
            if (Build.VERSION.SDK_INT >= 23) {
                // From API 23 the light status bar flag draws dark icons, so the app_bar color is
                // used as it is.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                // On API 21 and 22 the icons stay light, so the color is blended 20% toward black
                // to keep them readable.
                color = ColorUtils.blendARGB(color, Color.BLACK, 0.2f);
            }
            window.setStatusBarColor(color);
        }
        // Because mIndex is read here, it is loaded on creation and again each time the fragment
        // is shown.
        initBundle();
    }

    private void initData() {
        Map<String, Object> map = new HashMap<>();
        // Page size 15; the reply handler treats a first page shorter than this as the whole list.
        map.put("size", 15);
        map.put("page", mPage);
        httpGetRequest("shop/goods/category", map, this, 1);

    }

    private void initClick() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to MainActivity with the tab index from the arguments.
                Bundle bundle = new Bundle();
                bundle.putInt("index", mIndex);
                startActivity(MainActivity.class, bundle);
            }
        });
        mBinding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 新增
                AddCategoryDialog dialog = new AddCategoryDialog(context);
                dialog.dialogShow();
                dialog.setOnDialogClickListener(new AddCategoryDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogOkClick(String name) {
                        // Adding posts the name with request code 3, and success reloads page 0.
                        addCategory(name);
                    }

                    @Override
                    public void onDialogCancelClick() {
                    }
                });
            }
        });
        mBinding.refresh.setRefreshHeader(new CustomRefreshHeader(context));
        mBinding.refresh.setRefreshFooter(new CustomRefreshFooter(context));
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before the request; onRequestFailure steps it back if the load
                // fails.
                mPage++;
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh turns load-more back on, since an earlier short or empty page
                // may have switched it off, and restarts at page 0.
                mBinding.refresh.setEnableLoadMore(true);
                mPage = 0;
                initData();
            }
        });
    }

    private void addCategory(String name){
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        HttpFactory.createHttpRequest().postRequest("shop/goods/category", map, this, 3);
    }

    private void modifyCategory(ShopGoodCategoryEntity.DataBean.ContentBean entity, String name){
        Map<String, Object> map = new HashMap<>();
        // The numeric fields are sent as strings by concatenation; the existing default flag,
        // description and shop id are resent unchanged with the new name.
        map.put("default", entity.getDefaultX() + "");
        map.put("description", entity.getDescription());
        map.put("id", entity.getId() + "");
        map.put("name", name);
        map.put("shopId", entity.getShopId() + "");
        HttpFactory.createHttpRequest().putRequest("shop/goods/category", map, this, 4);
    }

    private void deleteClassify(int id){
        // Delete sends no body or extra parameters; request code 2 makes success reload page 0.
        httpDeleteRequest("shop/goods/category/" + id, null, null, this, 2);
    }

    private void initView() {
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new ClassifyManageAdapter(null);
        mAdapter.setOnItemChildClickListener(this);
        mBinding.rvView.setAdapter(mAdapter);
    }

    @Override
    public void onResponseSucceed(String result, int requestCode) {
        stopLoad();
        // The indicators are stopped for every reply, whichever request it answers.
        mBinding.refresh.finishLoadMore();
        mBinding.refresh.finishRefresh();
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(result);
            if ("0".equals(jsonObject.optString("code"))) {
                if (requestCode == 1) {
                    mEntity = JSON.parseObject(result, ShopGoodCategoryEntity.class);
                    // A fresh first page turns load-more back on; the checks below may switch it
                    // off again.
                    if (mPage == 0) {
                        mBinding.refresh.setEnableLoadMore(true);
                    }
                    // 获取数据，刷新布局
                    mBinding.rvView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_ffffff_r6));
                    // An empty page disables load-more. Only on page 0 is the list cleared and the
                    // empty view shown, with a grey background in place of the white card.
                    if (mEntity.getData().getContent().size() == 0) {
                        // 没有获取到任何数据
                        mBinding.refresh.setEnableLoadMore(false);
                        // 第一页没有数据，显示空布局
                        if (mPage == 0) {
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(getEmptyView());
                            mBinding.rvView.setBackground(ContextCompat.getDrawable(context, R.color.color_f7f7f7));
                        }
                    } else {
                        // Page 0 replaces the list and later pages append. Example: a first page
                        // of 15 items keeps load-more on, a second page of 4 items is appended,
                        // and a third page of 0 items only disables load-more.
                        if (mPage == 0) {
                            mAdapter.setNewData(mEntity.getData().getContent());
                        } else {
                            mAdapter.addData(mEntity.getData().getContent());
                        }
                    }
                    // 获取到的数据比预计的size小。
                    if (mPage == 0 && mEntity.getData().getContent().size() < 15) {
                        // Example: a first page of 9 items is shown and load-more is disabled at
                        // once, because 9 < 15 means there is no second page.
                        mBinding.refresh.setEnableLoadMore(false);
                    }

                }
                // Codes 2, 3 and 4 each reset to page 0 and reload before showing a confirmation
                // toast.
                if (requestCode == 2){
                    mPage = 0;
                    initData();
                    CommonUtil.Toast(context, "删除成功!");
                }
                if (requestCode == 3){
                    mPage = 0;
                    initData();
                    CommonUtil.Toast(context, "新增分类成功");
                }
                if (requestCode == 4){
                    mPage = 0;
                    initData();
                    CommonUtil.Toast(context, "修改分类成功");
                }
            } else {
                // For a non-zero code, the server's error text is shown whatever the request code.
                CommonUtil.Toast(context, jsonObject.optString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        stopLoad();
        // Only a failed list page rolls back mPage, so the next load-more retries it: if page 2
        // fails, mPage returns to 1 and the next swipe asks for page 2 again.
        if (requestCode == 1 && mPage > 0) {
            mPage--;
        }
        mBinding.refresh.finishLoadMore();
        mBinding.refresh.finishRefresh();
    }

    private View getEmptyView() {
        return View.inflate(context, R.layout.view_data_empty, null);
    }

    private View getFooterView(){
        return View.inflate(context, R.layout.layout_rv_footer, null);
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter adapter, View view, int position) {
        // The tapped row's category, looked up by adapter position.
        final ShopGoodCategoryEntity.DataBean.ContentBean entity = (ShopGoodCategoryEntity.DataBean.ContentBean) adapter.getData().get(position);
        Bundle bundle;
        switch (view.getId()){
            case R.id.tv_delete:
                // Deletes at once, without asking the user to confirm.
                deleteClassify(entity.getId());
                break;
            case R.id.tv_edit:
                final AddCategoryDialog dialog = new AddCategoryDialog(context);
                // Reuses the add dialog with an edit title and the current name filled in;
                // confirming sends the update with code 4.
                dialog.dialogShow("编辑分类", entity.getName());
                dialog.setOnDialogClickListener(new AddCategoryDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogOkClick(String name) {
                        modifyCategory(entity, name);
                    }

                    @Override
                    public void onDialogCancelClick() {
                    }
                });
                break;
            case R.id.ll_item:
                bundle = new Bundle();
                // Opens the category's goods screen with its id and name.
                bundle.putInt("id", entity.getId());
                bundle.putString("name", entity.getName());
                startActivity(ShopCategoryGoodsActivity.class, bundle);
                break;
        }
    }
}
