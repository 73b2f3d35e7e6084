/*
 * Paged goods list for one category, built on BaseListActivity's refresh layout and recycler view.
 * setContentView reads the "id" and "title" extras, titles the toolbar and inflates the
 * empty-state view. requestData fetches "category/goods/<id>" for page mPage, 20 items at a time,
 * and a successful response goes to showList. A non-zero code, an unparsable body or a network
 * error only ends the refresh and load-more animations.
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
import com.altemex.common.http.HttpCallback;
import com.altemex.common.view.refresh.RefreshLayout;
import com.altemex.mall.R;
import com.altemex.mall.adapter.CategoryGoodsAdapter;
import com.altemex.mall.databinding.ActivityCategoryGoodsBinding;
import com.altemex.mall.entity.CategoryGoodsEntity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分类商品列表
 */
public class CategoryGoodsActivity extends BaseListActivity<CategoryGoodsEntity.DataBean,ActivityCategoryGoodsBinding> implements HttpCallback {
    private int mId;
    /**
     * getString returns null when the bundle exists without a "title" key, and that null replaces
     * this default.
     */
    private String mTitle="";
    private View notDataView;
    private CategoryGoodsEntity mEntity=null;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_category_goods;
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // initBundle must run before initView, which reads mTitle for the toolbar.
        initBundle();
        initView();
    }

    private void initView() {
        mBinding.toolbar.setTitle(mTitle);
        // The parent is used only for layout parameters; the view is not attached here and is
        // handed to showList for an empty page.
        notDataView = getLayoutInflater().inflate(R.layout.view_goods_empty, (ViewGroup) mBinding.rvView.getParent(), false);
    }

    @Override
    protected void requestData() {
        Map<String,Object> map = new HashMap<>();
        map.put("pageSize",20);
        // mPage is maintained by BaseListActivity, which calls requestData on refresh and
        // load-more.
        map.put("pageNumber",mPage);
        httpGetRequest("category/goods/"+mId, map, this, 1);
    }

    @Override
    protected BaseQuickAdapter<CategoryGoodsEntity.DataBean, BaseViewHolder> createAdapter() {
        return new CategoryGoodsAdapter(context,null);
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
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            mId=bundle.getInt("id");
            mTitle=bundle.getString("title");
        }

    }

    @Override
    public void onResponseSucceed(String data, int requestCode) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            if ("0".equals(jsonObject.optString("code"))) {
                if (requestCode == 1) {
                    mEntity = JSON.parseObject(data,CategoryGoodsEntity.class);
                    // The last argument, 20, matches the pageSize sent in requestData, so the two
                    // values must change together.
                    showList(mEntity.getData(), notDataView, mEntity.getData().size(), 20);
                }
            } else {
                // Unlike the other screens, a non-zero code shows no toast here; it only stops
                // both indicators.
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
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
    }
}
