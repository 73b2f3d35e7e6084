/*
 * Shows paged search results for a keyword across four tabs. Each tab pairs a display style
 * (vertical list, two-column grid or three-column grid) with a type value sent to the server. The
 * keyword and the starting tab come from intent extras. Every search, tab switch, refresh or
 * load-more ends in initData, which requests a page using the shared fields mPage, mType and
 * mName. onResponseSucceed then replaces or appends adapter data depending on whether mPage is 1,
 * toggles load-more and the end footer, and updates the result count.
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
import com.altemex.mall.adapter.SearchEarnResultAdapter;
import com.altemex.mall.databinding.ActivityEarnSearchResultBinding;
import com.altemex.mall.entity.SearchEarnEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 赚钱搜索结果展示
 */
public class EarnSearchResultActivity extends BaseActivity implements HttpCallback {

    private ActivityEarnSearchResultBinding mBinding = null;
    private SearchEarnResultAdapter mAdapter = null;
    private SearchEarnEntity mEntity = null;
    private String mName = "";
    /**
     * mPage is 1-based. mIndex is the tab asked for by the launching screen; 0 keeps the default
     * style 1 and type 1.
     */
    private int mPage = 1, mIndex;
    /**
     * Maximum number of characters the search box accepts, enforced by the length filter in
     * initClick.
     */
    private static final int MAX_NUM = 8;
    /**
     * Style passed to the adapter and used to choose the count wording: 1 and 4 use a vertical
     * list, 2 a two-column grid and 3 a three-column grid.
     */
    private int mStyle = 1;
    /**
     * Sent as the "type" query parameter. Tabs pair it with mStyle, but the numbers differ: the
     * video tab uses style 2 with type 3, and the poster tab uses style 3 with type 2.
     */
    private int mType = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_earn_search_result);
        // Extras are read first so initView can fill the search box and select the requested tab.
        // initView creates mAdapter, which the style setters and the response handler use.
        initBundle();
        initView();
        startLoad(0);
        initData();
        initClick();
    }

    private void initClick() {
        mBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.refresh.setRefreshHeader(new CustomRefreshHeader(context));
        mBinding.refresh.setRefreshFooter(new CustomRefreshFooter(context));
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh turns load-more back on, since a short or empty last page may
                // have turned it off. It restarts at page 1 so the response replaces the list
                // instead of appending to it.
                mBinding.refresh.setEnableLoadMore(true);
                mPage = 1;
                initData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request. onRequestFailure steps it back so the
                // same page is requested on the next load-more.
                mPage++;
                initData();
            }
        });

        mBinding.tvArticle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab click sets its style and type pair and swaps the layout manager.
                // setUpdate then highlights the tab and reloads from page 1.
                mStyle = 1;
                mType = 1;
                setLineStyle(mStyle);
                setUpdate("0");
            }
        });

        mBinding.tvVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStyle = 2;
                mType = 3;
                setVideoStyle();
                setUpdate("1");
            }
        });

        mBinding.tvPoster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStyle = 3;
                mType = 2;
                setPosterStyle();
                setUpdate("2");
            }
        });

        mBinding.tvNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStyle = 4;
                mType = 4;
                setLineStyle(mStyle);
                setUpdate("3");
            }
        });

        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only an Enter key-down event starts a search. Editor actions that arrive with a
                // null event return false and are left to the system.
                if (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // The keyword is trimmed. If it is empty, initData leaves out the keyword
                    // parameter.
                    mName = mBinding.etSearch.getText().toString().trim();
                    CommonUtil.hideSoftInput(context);
                    mPage = 1;
                    initData();
                    return true;
                }
                return false;
            }
        });

        mBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mName = mBinding.etSearch.getText().toString().trim();
                CommonUtil.hideSoftInput(context);
                mPage = 1;
                initData();
            }
        });

        // Caps the input at MAX_NUM characters; the filter also receives the prompt text it uses.
        mBinding.etSearch.setFilters(new InputFilter[]{new TextLengthFilter(context, "搜索字数不能超过", MAX_NUM)});
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the trimmed text is non-empty. Clearing the
                // field fires this watcher, which hides the icon again.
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

    private void setPosterStyle() {
        // Three columns for the poster style; the adapter receives the same style value.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(context, 3);
        mBinding.rvView.setLayoutManager(linearLayoutManager);
        mAdapter.setStyle(mStyle);
    }

    private void setVideoStyle() {
        GridLayoutManager linearLayoutManager = new GridLayoutManager(context, 2);
        mBinding.rvView.setLayoutManager(linearLayoutManager);
        mAdapter.setStyle(mStyle);
    }

    /**
     * Takes the style as a parameter because styles 1 and 4 share the vertical list.
     */
    private void setLineStyle(int style) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        mBinding.rvView.setLayoutManager(linearLayoutManager);
        mAdapter.setStyle(style);
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // getString returns null when "title" is absent. The TextUtils.isEmpty checks in
            // initView and initData treat null the same as empty.
            mName = bundle.getString("title");
            mIndex = bundle.getInt("index");
        }
    }

    private void initView() {
        // The adapter starts with no data. The layout manager is set before the adapter is
        // attached.
        mAdapter = new SearchEarnResultAdapter(null);
        setLineStyle(mStyle);
        mBinding.rvView.setAdapter(mAdapter);

        if (!TextUtils.isEmpty(mName)) {
            mBinding.etSearch.setText(mName);
            // Index 0 loads page 1 with the default style and type. Indexes 1 to 4 repeat the
            // matching tab click, including setUpdate's reload. Any other index keeps the defaults
            // and sends no request here.
            switch (mIndex) {
                case 0:
                    mPage = 1;
                    initData();
                    break;
                case 1:
                    mStyle = 1;
                    mType = 1;
                    setLineStyle(mStyle);
                    setUpdate("0");
                    break;
                case 2:
                    mStyle = 2;
                    mType = 3;
                    setVideoStyle();
                    setUpdate("1");
                    break;
                case 3:
                    mStyle = 3;
                    mType = 2;
                    setPosterStyle();
                    setUpdate("2");
                    break;
                case 4:
                    mStyle = 4;
                    mType = 4;
                    setLineStyle(mStyle);
                    setUpdate("3");
                    break;
            }
        }
    }

    private void initData() {
        Map<String, Object> map = new HashMap<>();
        // A page size of 15 matches the thresholds in onResponseSucceed that decide whether more
        // pages exist.
        map.put("pageNumber", mPage);
        map.put("pageSize", 15);
        map.put("type", mType);
        if (!TextUtils.isEmpty(mName)) {
            map.put("keyword", mName);
        }
        // Request id 1 is the only method value that onResponseSucceed handles.
        httpGetRequest("activity/turn/search", map, this, 1);
    }

    private void setUpdate(String position) {
        // Every tab is first reset to the grey 14sp look. The switch then gives only the selected
        // tab the dark 17sp look, so exactly one tab appears selected for positions "0" to "3".
        mBinding.tvArticle.setTextColor(ContextCompat.getColor(context, R.color.app_color_999999));
        mBinding.tvVideo.setTextColor(ContextCompat.getColor(context, R.color.app_color_999999));
        mBinding.tvPoster.setTextColor(ContextCompat.getColor(context, R.color.app_color_999999));
        mBinding.tvNew.setTextColor(ContextCompat.getColor(context, R.color.app_color_999999));

        mBinding.tvArticle.setTextSize(14);
        mBinding.tvVideo.setTextSize(14);
        mBinding.tvPoster.setTextSize(14);
        mBinding.tvNew.setTextSize(14);

        switch (position) {
            case "0":
                mBinding.tvArticle.setTextColor(ContextCompat.getColor(context, R.color.color_414543));
                mBinding.tvArticle.setTextSize(17);
                break;
            case "1":
                mBinding.tvVideo.setTextColor(ContextCompat.getColor(context, R.color.color_414543));
                mBinding.tvVideo.setTextSize(17);
                break;
            case "2":
                mBinding.tvPoster.setTextColor(ContextCompat.getColor(context, R.color.color_414543));
                mBinding.tvPoster.setTextSize(17);
                break;
            case "3":
                mBinding.tvNew.setTextColor(ContextCompat.getColor(context, R.color.color_414543));
                mBinding.tvNew.setTextSize(17);
                break;
        }

        // A tab switch starts over at page 1 with the loading indicator, so the new type's results
        // replace the old list.
        mPage = 1;
        startLoad(0);
        initData();
    }


    @Override
    public void onResponseSucceed(String json, int method) {
        // Loading and refresh indicators are stopped before parsing, so they end even if the code
        // is not "0" or parsing fails.
        stopLoad();
        mBinding.refresh.finishLoadMore();
        mBinding.refresh.finishRefresh();
        try {
            JSONObject jsonObject = new JSONObject(json);
            String code = jsonObject.optString("code");
            // Only a "0" code is handled; any other code leaves the list as it was.
            if ("0".equals(code)) {
                if (method == 1) {
                    mEntity = JSON.parseObject(json, SearchEarnEntity.class);
                    // A first page re-enables load-more; the checks below may turn it off again.
                    if (mPage == 1) {
                        mBinding.refresh.setEnableLoadMore(true);
                    }
                    // An empty response ends paging. On page 1 the list is hidden and the no-data
                    // view shown. On a later page the end footer is added after removing any old
                    // one.
                    if (mEntity.getData().getContent().size() == 0) {
                        mBinding.refresh.setEnableLoadMore(false);
                        if (mPage == 1) {
                            mBinding.rvView.setVisibility(View.GONE);
                            mBinding.llNoData.setVisibility(View.VISIBLE);
                            mAdapter.setNewData(null);
                        } else {
                            mAdapter.removeAllFooterView();
                            mAdapter.addFooterView(getFooterView());
                        }
                    } else {
                        mBinding.rvView.setVisibility(View.VISIBLE);
                        mBinding.llNoData.setVisibility(View.GONE);
                        // Page 1 replaces the data and drops any old footer; later pages append to
                        // the existing data.
                        if (mPage == 1) {
                            mAdapter.removeAllFooterView();
                            mAdapter.setNewData(mEntity.getData().getContent());
                        } else {
                            mAdapter.addData(mEntity.getData().getContent());
                        }
                    }
                    // A first page shorter than 15 means there are no more pages. With 12 items,
                    // load-more is turned off and the end footer is added. With 8 items, only
                    // load-more is turned off, so a short list gets no footer.
                    if (mPage == 1 && mEntity.getData().getContent().size() < 15) {
                        mBinding.refresh.setEnableLoadMore(false);
                        if (mEntity.getData().getContent().size() > 10) {
                            mAdapter.removeAllFooterView();
                            mAdapter.addFooterView(getFooterView());
                        }
                    }

                    // The label counts everything in the adapter, not just this page: pages of 15
                    // and 7 items show 22. The label is hidden whenever the latest page is empty.
                    mBinding.tvNum.setVisibility(mEntity.getData().getContent().size() > 0 ? View.VISIBLE : View.GONE);
                    if (mStyle == 1 || mStyle == 4) {
                        mBinding.tvNum.setText(String.format("找到相关内容%s篇", mAdapter.getData().size()));
                    } else if (mStyle == 2) {
                        mBinding.tvNum.setText(String.format("找到相关内容%s条", mAdapter.getData().size()));
                    } else if (mStyle == 3) {
                        mBinding.tvNum.setText(String.format("找到相关内容%s张", mAdapter.getData().size()));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int method) {
        // Steps back the page advanced by onLoadMore: a failed page 3 leaves mPage at 2, so the
        // next load-more asks for page 3 again. Page 1 is never decremented.
        if (mPage > 1) {
            mPage--;
        }
        stopLoad();
        mBinding.refresh.finishLoadMore();
        mBinding.refresh.finishRefresh();
    }

    private View getEmptyView() {
        return View.inflate(context, R.layout.view_search_data_empty, null);
    }

    /**
     * Inflates a new footer on every call, so callers remove existing footers first to avoid
     * stacking them.
     */
    private View getFooterView() {
        return View.inflate(context, R.layout.layout_rv_footer, null);
    }
}
