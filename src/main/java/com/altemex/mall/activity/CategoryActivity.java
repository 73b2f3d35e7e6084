/*
 * Two-level category browser. It loads "category" once, drops the first top-level entry and lists
 * the rest on the left. The selected entry's children fill both a horizontal tab strip and a
 * vertical second-level list, so a tab's index is also a row index in that list. Tapping a left
 * item swaps both lists and resets the tab to 0. Tapping a tab scrolls that row to the top. The
 * extras "id" and "category_id" preselect a top-level entry and one of its children once the data
 * arrives.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.adapter.CategoryAllAdapter;
import com.altemex.mall.adapter.CategoryTwoAdapter;
import com.altemex.mall.adapter.CategoryTwoTabAdapter;
import com.altemex.mall.databinding.ActivityCategoryBinding;
import com.altemex.mall.entity.CategoryEntity;
import com.altemex.mall.view.TopSmoothScroller;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分类界面
 */
public class CategoryActivity extends BaseActivity implements HttpCallback {
    private ActivityCategoryBinding mBinding = null;
    private CategoryAllAdapter mAdapter = null;
    private CategoryEntity mEntity=null;
    /**
     * The same list instance is handed to mAdapter, then cleared and refilled on each category
     * response.
     */
    private List<CategoryEntity.DataBean> mListBean = null;
    private CategoryTwoAdapter mCategoryTwoAdapter=null;
    private LinearLayoutManager mCategoryTwoLayoutManager=null;
    /**
     * -1 means no top-level preselection and leads to selecting the first entry. If extras exist
     * but lack "id", getInt gives 0, and 0 is then matched against entry ids.
     */
    private int mCid=-1;
    private int mCategoryId=-1;
    /**
     * Read by the delayed scroll runnable when it runs, not when it is posted.
     */
    private int mCategoryIndex=0;
    private CategoryTwoTabAdapter mTabAdapter=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_category);
        initBundle();
        // initView must come before initClick, because the listeners are attached to the adapters
        // it creates.
        initView();
        startLoad(0);
        initData();
        initClick();

    }

    private void initBundle() {
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            mCid=bundle.getInt("id");
            mCategoryId=bundle.getInt("category_id");
        }
    }

    private void initData() {
        httpGetRequest("category", null, this, 1);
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
                // A blank or whitespace-only query is rejected with a toast and nothing is opened.
                if (TextUtils.isEmpty(mBinding.etSearch.getText().toString().trim())) {
                    CommonUtil.Toast(context, "请输入搜索关键字");
                    return;
                }
                Bundle bundle=new Bundle();
                // SearchResultActivity receives the trimmed query under the key "title".
                bundle.putString("title",mBinding.etSearch.getText().toString().trim());
                startActivity(SearchResultActivity.class,bundle);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CategoryEntity.DataBean listBean = (CategoryEntity.DataBean) adapter.getData().get(position);
                mAdapter.setSelectPos(position);
                mAdapter.notifyDataSetChanged();
                // Both second-level adapters get the same children list, which keeps tab positions
                // and list rows aligned.
                mCategoryTwoAdapter.setNewData(listBean.getChildren());
                mCategoryTwoAdapter.notifyDataSetChanged();
                // The tab selection returns to the first child of the newly chosen entry.
                mTabAdapter.setSelectPos(0);
                mTabAdapter.setNewData(listBean.getChildren());
                mTabAdapter.notifyDataSetChanged();
            }
        });
        mTabAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mTabAdapter.setSelectPos(position);
                mTabAdapter.notifyDataSetChanged();
                TopSmoothScroller scroller = new TopSmoothScroller(context);
                // The tab position is used directly as the target row in the vertical list, which
                // relies on both adapters holding the same children.
                scroller.setTargetPosition(position);
                mCategoryTwoLayoutManager.startSmoothScroll(scroller);

            }
        });
    }

    private void initView() {
        mListBean = new ArrayList<>();
        mBinding.rvCategory.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new CategoryAllAdapter(context, null);
        mBinding.rvCategory.setAdapter(mAdapter);

        mCategoryTwoLayoutManager=new LinearLayoutManager(context);
        mBinding.rvCategoryTwo.setLayoutManager(mCategoryTwoLayoutManager);
        mCategoryTwoAdapter=new CategoryTwoAdapter(context,null);
        mBinding.rvCategoryTwo.setAdapter(mCategoryTwoAdapter);
        // The tab strip scrolls horizontally; the two other lists are vertical.
        mBinding.rvTab.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mTabAdapter=new CategoryTwoTabAdapter(null);
        mBinding.rvTab.setAdapter(mTabAdapter);

    }


    @Override
    public void onResponseSucceed(String data, int requestCode) {
        stopLoad();
        try {
            JSONObject jsonObject = new JSONObject(data);
            if ("0".equals(jsonObject.optString("code"))) {
                if (requestCode == 1) {
                    mEntity = JSON.parseObject(data,CategoryEntity.class);
                    mListBean.clear();
                    // Index 0 of the server list is skipped. For example, 5 entries yield a left
                    // list of 4 (server positions 1 to 4), while 0 or 1 entries leave it empty.
                    if (mEntity.getData().size() > 1) {
                        for (int i = 1;i<mEntity.getData().size();i++){
                            mListBean.add(mEntity.getData().get(i));
                        }
                    }
                    mAdapter.setNewData(mListBean);
                    // Selection depends on mListBean, so setUI has to run after the list is
                    // filled.
                    setUI();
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
    private void setUI(){
        // With no preselected id, the first entry is selected. If the list is empty, control falls
        // through to the loop below, which then does nothing.
        if (mCid==-1){
            //默认选中一级分类第一个
            if (mListBean.size()>0){
                mAdapter.setSelectPos(0);
                mAdapter.notifyDataSetChanged();
                mCategoryTwoAdapter.setNewData(mListBean.get(0).getChildren());
                mTabAdapter.setNewData(mListBean.get(0).getChildren());
                return;
            }

        }
        // Looks for the entry whose id equals mCid. If none matches, nothing is selected and both
        // second-level lists keep their old data.
        for (int i = 0; i < mListBean.size(); i++) {
            if (mCid == mListBean.get(i).getId()) {
               //一级分类默认选中
                mAdapter.setSelectPos(i);
                mAdapter.notifyDataSetChanged();
                //赋值二级分类
                mCategoryTwoAdapter.setNewData(mListBean.get(i).getChildren());
                mTabAdapter.setNewData(mListBean.get(i).getChildren());
                //二级分类默认选中
                if (mListBean.get(i).getChildren().size()>0){
                    for (int d=0;d<mListBean.get(i).getChildren().size();d++){
                       // Looks for the child whose id equals mCategoryId. If several match, each
                       // posts a scroll, and all of them read the last matching index.
                       if (mCategoryId==mListBean.get(i).getChildren().get(d).getId()){
                           mCategoryIndex=d;
                           mTabAdapter.setSelectPos(d);
                           mTabAdapter.notifyDataSetChanged();
                           // The scroll runs 300 ms after the children were set, rather than in
                           // the same pass.
                           new Handler().postDelayed(new Runnable() {
                               @Override
                               public void run() {
                                   TopSmoothScroller scroller =new TopSmoothScroller(context);
                                   scroller.setTargetPosition(mCategoryIndex);
                                   mCategoryTwoLayoutManager.startSmoothScroll(scroller);
                               }
                           },300);

                       }
                    }

                }

            }
        }
    }
    @Override
    protected boolean translateStatusBar() {
        return true;
    }
}
