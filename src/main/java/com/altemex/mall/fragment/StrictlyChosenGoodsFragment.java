/*
 * Shows a paged list of picked goods, and the endpoint it loads depends on the "type" argument
 * read in init. The base list fragment calls requestData with its current page. The response
 * callback turns each content entry into its goods item and passes the result to the base class's
 * showList with the empty-state view. The adapter, refresh layout and recycler view are supplied
 * to the base class through the three create hooks.
 */
package com.altemex.mall.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.base.BaseListFragment;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.view.refresh.RefreshLayout;
import com.altemex.mall.R;
import com.altemex.mall.adapter.StrictlyChosenAdapter;
import com.altemex.mall.databinding.FragmentStrictlyChosenGoodsBinding;
import com.altemex.mall.entity.StrictlyChosenGoodsEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 严选商品列表，按 type 参数加载推荐、热门或热销商品
 */
public class StrictlyChosenGoodsFragment extends BaseListFragment<StrictlyChosenGoodsEntity.DataBean.ContentBean.GoodsBean, FragmentStrictlyChosenGoodsBinding> implements HttpCallback {

    /**
     * Selects the endpoint: 0 is recommend, 1 is hot and 2 is hot-sale. It stays 0 when the
     * fragment has no arguments, so the recommend list loads by default.
     */
    private int mType;
    /**
     * Keeps the last chosen path. A type outside 0 to 2 leaves it at its previous value, which
     * starts empty.
     */
    private String url = "";
    private View notDataView;
    /**
     * Cleared and refilled on each successful response, so it holds only the goods of the latest
     * response.
     */
    private List<StrictlyChosenGoodsEntity.DataBean.ContentBean.GoodsBean> mList = new ArrayList<>();
    private StrictlyChosenGoodsEntity mEntity = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_strictly_chosen_goods;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Inflated against the recycler view's parent so it takes that parent's layout params, but
        // it is not attached here; it is only handed to showList as the empty-state view.
        notDataView = getLayoutInflater().inflate(R.layout.view_goods_empty, (ViewGroup) mBinding.rvView.getParent(), false);
        initBundle();
    }

    private void initBundle() {
        Bundle bundle = getArguments();
        if (bundle != null){
            // getInt returns 0 for a missing key, which also selects the recommend list.
            mType = bundle.getInt("type");
        }

    }


    @Override
    protected void requestData() {
        Map<String, Object> map = new HashMap<>();
        // Pages hold 20 items. mPage is the page counter kept by the base list fragment.
        map.put("pageSize", 20);
        map.put("pageNumber", mPage);

        if (mType == 0){
            url = "activity/pick-goods/recommend";
        }else if (mType == 1){
            url = "activity/pick-goods/hot";
        }else if (mType == 2){
            url = "activity/pick-goods/hot-sale";
        }
        // Request code 1 is the value onResponseSucceed matches to parse this list.
        httpGetRequest(url, map, this, 1);
    }

    @Override
    protected BaseQuickAdapter<StrictlyChosenGoodsEntity.DataBean.ContentBean.GoodsBean, BaseViewHolder> createAdapter() {
        return new StrictlyChosenAdapter(null);
    }

    @Override
    protected RefreshLayout createRefreshLayout() {
        return mBinding.refresh;
    }

    @Override
    protected RecyclerView createRecyclerView() {
        return mBinding.rvView;
    }

    @Override
    public void onResponseSucceed(String result, int REQUEST_WHAT) {
        JSONObject object;
        try {
            object = new JSONObject(result);
            String code = object.optString("code");
            switch (REQUEST_WHAT) {
                case 1:
                    // Only code "0" counts as success; any other code leaves the list as it was.
                    if ("0".equals(code)) {
                        mEntity = JSON.parseObject(result, StrictlyChosenGoodsEntity.class);

                        mList.clear();
                        // Each content entry wraps one goods item, so three entries give a
                        // three-item mList.
                        for (int i = 0; i < mEntity.getData().getContent().size(); i++) {
                            mList.add(mEntity.getData().getContent().get(i).getGoods());
                        }
                        // Passes the item count of this page and 20, the same page size that
                        // requestData sends.
                        showList(mList, notDataView,mList.size(), 20);

                    }
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Stops both the refresh and load-more indicators when the body is not valid JSON.
            mBinding.refresh.finishRefresh();
            mBinding.refresh.finishLoadMore();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int REQUEST_WHAT) {
        // A network failure stops both indicators and leaves the shown list unchanged.
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
    }
}
