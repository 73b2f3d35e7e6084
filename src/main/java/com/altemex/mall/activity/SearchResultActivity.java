/*
 * Paged, sortable product search results: the keyword arrives in the "title" extra, and pages of
 * 20 are fetched from home/search and shown as a grid or a single-row list. mName, mSortType and
 * mPage are shared state. A new search, a sort tab, pull-to-refresh and load-more each set these
 * fields and then call initData, which builds the request from them. Replies come back through the
 * HttpCallback methods, where request code 1 decides whether a page replaces or extends the
 * adapter data and whether load-more stays on. A failed page, or a non-"0" reply for a page above
 * 0, rolls mPage back.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.TextLengthFilter;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.refresh.CustomRefreshFooter;
import com.altemex.common.view.refresh.CustomRefreshHeader;
import com.altemex.mall.R;
import com.altemex.mall.adapter.SearchResultAdapter;
import com.altemex.mall.databinding.ActivitySearchResultBinding;
import com.altemex.mall.entity.SearchGoodsEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchResultActivity extends BaseActivity implements HttpCallback {

    private ActivitySearchResultBinding mBinding;
    private SearchResultAdapter mAdapter;
    private SearchGoodsEntity mEntity;
    private static final int MAX_NUM = 8;   //搜索框字数限制
    /**
     * Can become null if the extras bundle has no "title"; every later check uses
     * TextUtils.isEmpty, which treats null as empty.
     */
    private String mName = "";  //搜索的内容
    private String mSortType = "";    //排序方式 空:综合排序 1:销量排序 2:转发排序
    /**
     * Zero-based; 0 means the reply replaces the adapter data, and any higher value means it is
     * appended.
     */
    private int mPage = 0;
    /**
     * This field runs opposite to the adapter's own style value: the grid is style 1 here but
     * setStyle(0) on the adapter.
     */
    private int style = 1;  //1 网格样式 0 单行样式

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_result);
        // initBundle must run before initView, so that mName is already set when initView fills
        // the search box and requests the first page.
        initBundle();
        initView();
        startLoad(0);
        initData();
        initClick();
    }

    private void initClick(){
        //返回
        mBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //切换网格/单行显示
        mBinding.ivArrange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: starting in grid mode (style 1), a tap switches to a
                // LinearLayoutManager, calls setStyle(1) and leaves style at 0; a second tap goes
                // back to the 2-column grid.
                if(style == 0){
                    mBinding.ivArrange.setImageResource(R.mipmap.ic_grids);
                    GridLayoutManager layoutManager = new GridLayoutManager(context,2);
                    mBinding.rvView.setLayoutManager(layoutManager);
                    mAdapter.setStyle(0);
                    style = 1;
                }else if(style == 1){
                    mBinding.ivArrange.setImageResource(R.mipmap.ic_lines);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    mBinding.rvView.setLayoutManager(layoutManager);
                    mAdapter.setStyle(1);
                    style = 0;
                }
            }
        });
        //刷新列表控件
        mBinding.refresh.setRefreshHeader(new CustomRefreshHeader(context));    //刷新头
        mBinding.refresh.setRefreshFooter(new CustomRefreshFooter(context));    //刷新尾
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; the failure paths lower it again, so the
                // next load-more asks for the same page.
                mPage++;
                initData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more has to be turned back on because a short or empty page switches it off
                // in onResponseSucceed.
                mBinding.refresh.setEnableLoadMore(true);
                mPage = 0;
                initData();
            }
        });
        //综合排序
        mBinding.tvComposite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty sort type leaves sortType out of the request entirely; the "0" passed
                // to setUpdate is only used to pick the highlighted tab.
                mSortType = "";
                setUpdate("0");
            }
        });
        //销量排序
        mBinding.tvAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSortType = "1";
                setUpdate("1");
            }
        });
        //转发排序
        mBinding.tvForwardNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSortType = "2";
                setUpdate("2");
            }
        });
        //搜索
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int keyCode, KeyEvent event) {
                // A null event (an IME action without a key event) returns false, so no search is
                // started.
                if (event != null){
                    if (KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN){
                        // A new search keeps the current sort type and restarts at page 0 with
                        // load more back on. An empty box sends no search term.
                        mName = mBinding.etSearch.getText().toString().trim();
                        CommonUtil.hideSoftInput(context);  //关闭键盘
                        mBinding.refresh.setEnableLoadMore(true);
                        mPage = 0;
                        initData();
                        return true;
                    }
                }
                return false;
            }
        });
        //取消
        mBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //限制搜索字数
        mBinding.etSearch.setFilters(new InputFilter[]{new TextLengthFilter(context,"搜索字数不能超过",MAX_NUM)});
        //清除内容
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.ivClear.setVisibility(TextUtils.isEmpty(s.toString().trim()) ? View.GONE : View.VISIBLE);
            }
        });
        mBinding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.etSearch.getText().clear();
            }
        });
    }

    private void initBundle(){
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            // Bundle.getString returns null when the key is absent, which is the null case noted
            // on mName.
            mName = bundle.getString("title");
        }
    }

    private void initView(){
        // The adapter starts without data; the empty view is only attached when page 0 comes back
        // empty.
        mAdapter = new SearchResultAdapter(null);
        GridLayoutManager layoutManager = new GridLayoutManager(context,2);
        mBinding.rvView.setLayoutManager(layoutManager);
        mBinding.rvView.setAdapter(mAdapter);
        // Only a non-empty keyword is written into the box and fetched here.
        if(!TextUtils.isEmpty(mName)){
            mBinding.etSearch.setText(mName);
            mPage = 0;
            initData();
        }
    }

    private void initData(){
        Map<String,Object> map = new HashMap<>();
        // The parameters are the current page, a fixed size of 20, and search and sortType only
        // when they are non-empty.
        map.put("page",mPage);
        map.put("size", 20);
        if(!TextUtils.isEmpty(mName)){
            map.put("search",mName);
        }
        if(!TextUtils.isEmpty(mSortType)){
            map.put("sortType",mSortType);
        }

        // This activity is the callback, and request code 1 is the case that onResponseSucceed
        // switches on.
        httpGetRequest("home/search", map,SearchResultActivity.this,1);
    }

    private void setUpdate(String type){
        // All three tabs are reset to grey first, so exactly one is red after the switch below.
        mBinding.tvComposite.setTextColor(ContextCompat.getColor(context, R.color.color_6d7278));
        mBinding.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.color_6d7278));
        mBinding.tvForwardNum.setTextColor(ContextCompat.getColor(context, R.color.color_6d7278));

        switch (type){
            case "0":
                mBinding.tvComposite.setTextColor(ContextCompat.getColor(context, R.color.color_ff3232));
                break;
            case "1":
                mBinding.tvAmount.setTextColor(ContextCompat.getColor(context, R.color.color_ff3232));
                break;
            case "2":
                mBinding.tvForwardNum.setTextColor(ContextCompat.getColor(context, R.color.color_ff3232));
                break;
        }
        // A sort change always starts over at page 0 with load-more re-enabled.
        mBinding.refresh.setEnableLoadMore(true);
        mPage = 0;
        startLoad(0);
        initData();
    }

    @Override
    public void onResponseSucceed(String result, int requestCode) {
        // The indicators are stopped before parsing, so they end even when the code is not "0" or
        // the JSON cannot be read.
        stopLoad();
        mBinding.refresh.finishLoadMore();
        mBinding.refresh.finishRefresh();

        try {
            JSONObject resultJson = new JSONObject(result);
            String code = resultJson.optString("code");
            // Only a code of "0" is treated as success; anything else skips the adapter update.
            if("0".equals(code)){
                switch (requestCode){
                    case 1:
                        mEntity = JSON.parseObject(result, SearchGoodsEntity.class);
                        // An empty page turns load-more off; on page 0 it also clears old results
                        // and shows the empty layout.
                        if(mEntity.getData().getContent().size() == 0){
                            mBinding.refresh.setEnableLoadMore(false);
                            if(mPage == 0){
                                mAdapter.setNewData(null);    //清空数据
                                mAdapter.setEmptyView(getEmptyView());
                            }
                        }else{
                            if (mPage == 0){
                                mAdapter.setNewData(mEntity.getData().getContent());
                            }else{
                                mAdapter.addData(mEntity.getData().getContent());
                            }
                        }

                        if(mPage == 0){
                            // Example: page 0 with 12 items fills the list and turns load-more
                            // off; page 0 with 20 items leaves it on.
                            if (mEntity.getData().getContent().size() < 15) {
                                mBinding.refresh.setEnableLoadMore(false);
                            }
                        }
                        break;
                }
            } else if (mPage > 0) {
                // On a non-"0" reply, a page above 0 is stepped back so that the next load-more
                // requests it again.
                mPage--;
            }
        } catch (JSONException e) {
            // A parse failure is only logged; the adapter keeps what it had.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        // On failure the indicators are stopped, the list keeps its items and a raised page is
        // stepped back so the same page is asked for again.
        stopLoad();
        mBinding.refresh.finishLoadMore();
        mBinding.refresh.finishRefresh();
        if (mPage > 0) {
            mPage--;
        }
    }

    private View getEmptyView() {
        // A new view with no parent is inflated on every call.
        return View.inflate(context, R.layout.view_search_data_empty, null);
    }

    private View getFooterView() {
        return View.inflate(context, R.layout.layout_rv_footer, null);
    }
}
