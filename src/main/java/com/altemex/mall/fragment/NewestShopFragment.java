/*
 * Shows a refreshable vertical list of supplier rows, each with a nested horizontal strip of that
 * supplier's goods. onActivityCreated builds the adapter and the shared beanList, shows the
 * loading state and requests the supplier list. onResponseSucceed appends the non-null rows to
 * beanList, hands the list to NewestShopAdapter and switches between the list and the no-data
 * view. Each row's convert then sends its own request for that supplier's goods and fills the
 * inner RecyclerView with a GoodsAdapter. Pull-to-refresh empties beanList and repeats the
 * supplier request, and load-more stays off.
 */
package com.altemex.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.base.BaseFragment;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.HttpFactory;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.refresh.CustomRefreshFooter;
import com.altemex.common.view.refresh.CustomRefreshHeader;
import com.altemex.mall.R;
import com.altemex.mall.activity.GoodsDetailActivity;
import com.altemex.mall.activity.SupplyDetailActivity;
import com.altemex.mall.databinding.FragmentNewestShopBinding;
import com.altemex.mall.entity.NewestShopEntity;
import com.altemex.mall.entity.SupplyGoodsEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class NewestShopFragment extends BaseFragment implements HttpCallback {

    private FragmentNewestShopBinding mBinding = null;
    private NewestShopAdapter mAdapter = null;
    private NewestShopEntity mEntity = null;
    /**
     * Rows shown by the outer list. The list is created in initView, filled in onResponseSucceed
     * and emptied on each pull-to-refresh, so rows from one response are not appended to those of
     * the previous one.
     */
    private List<NewestShopEntity.DataBean> beanList=null;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        mBinding= DataBindingUtil.inflate(inflater, R.layout.fragment_newest_shop,container,false);
        return mBinding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before the request, because the response handler writes into beanList
        // and mAdapter, which initView creates.
        initView();
        // The loading state started here is ended by stopLoad in both the success and the failure
        // callback.
        startLoad(0);
        initData();
        initClick();
    }

    private void initData() {
        httpGetRequest("activity/turn/supply",null,this,1);
    }

    private void initClick() {
        mBinding.refresh.setRefreshHeader(new CustomRefreshHeader(context));
        mBinding.refresh.setRefreshFooter(new CustomRefreshFooter(context));
        // Only pull-to-refresh is offered, because the supplier list arrives in one response with
        // no paging.
        mBinding.refresh.setEnableLoadMore(false);
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Rows are cleared and the list is redrawn before the new request, so the reply
                // rebuilds beanList from empty instead of adding to the old rows.
                beanList.clear();
                mAdapter.notifyDataSetChanged();
                initData();
            }
        });
    }

    private void initView() {
        beanList=new ArrayList<>();
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter=new NewestShopAdapter(null);
        mBinding.rvView.setAdapter(mAdapter);
    }

    @Override
    public void onResponseSucceed(String response, int requestCode) {
        // The loading state and any running refresh end here whatever the response holds. A
        // non-zero code or a JSON error leaves the current rows as they are.
        stopLoad();
        mBinding.refresh.finishRefresh();
        try {
            JSONObject jsonObject=new JSONObject(response);
            if("0".equals(jsonObject.optString("code"))){
                if(requestCode==1){
                    mEntity=JSON.parseObject(response,NewestShopEntity.class);
                    if(mEntity.getData().size()>0){
                        for(int j=0;j<mEntity.getData().size();j++){
                            // Null entries are skipped, so no null row reaches the adapter from
                            // this loop.
                            if(mEntity.getData().get(j)!=null){
                                beanList.add(mEntity.getData().get(j));
                            }
                        }
                    }
                    mAdapter.setNewData(beanList);
                    // The no-data view depends on the response size, not on beanList. After a
                    // refresh the two match, because beanList was emptied first.
                    if(mEntity.getData().size()==0){
                        mBinding.llNoData.setVisibility(View.VISIBLE);
                        mBinding.rvView.setVisibility(View.GONE);
                        mBinding.refresh.setEnableLoadMore(false);
                    }else{
                        mBinding.llNoData.setVisibility(View.GONE);
                        mBinding.rvView.setVisibility(View.VISIBLE);
                    }
                }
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

    private static class NewestShopAdapter extends BaseQuickAdapter<NewestShopEntity.DataBean, BaseViewHolder> {

        public NewestShopAdapter(List<NewestShopEntity.DataBean> list){
            super(R.layout.item_newest_shop,list);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, NewestShopEntity.DataBean item) {
            // The line view's visibility is tied to whether this is the first row in the list.
            helper.setText(R.id.tv_name,item.getName())
                    .setGone(R.id.line,helper.getLayoutPosition()==0);
            ImageView imgImage=helper.getView(R.id.iv_image);
            ImageLoader.getInstance().displayImage(imgImage,item.getLogo());
            TextView tvMore = helper.getView(R.id.tv_more);
            // Opens the supplier detail screen, passing the supplier id under the key id.
            tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                     Bundle bundle=new Bundle();
                     bundle.putInt("id",item.getId());
                     CommonUtil.startActivity(mContext, SupplyDetailActivity.class,bundle);
                }
            });
            RecyclerView rv_goods = helper.getView(R.id.rv_goods);
            rv_goods.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
            // The supplier id is stored as the inner list's tag, so a reply that arrives after the
            // row was recycled for another supplier can be told apart.
            rv_goods.setTag(item.getId());
            // A goods request is sent on every bind, including when a row that scrolled off is
            // bound again, so the inner list is rebuilt each time with a fresh adapter.
            HttpFactory.createHttpRequest().getRequest("activity/turn/supply/"+item.getId(), null, new HttpCallback() {
                @Override
                public void onResponseSucceed(String response, int requestCode) {
                    try {
                        JSONObject jsonObject=new JSONObject(response);
                        if("0".equals(jsonObject.optString("code"))){
                            // The tag check drops a reply whose supplier id no longer matches the
                            // row. For example, if this row was bound for id 7 and then rebound
                            // for id 9, the reply for 7 finds tag 9 and is ignored. The int id is
                            // boxed so that equals compares it with the boxed tag.
                            if(requestCode==1 && Integer.valueOf(item.getId()).equals(rv_goods.getTag())){
                                SupplyGoodsEntity entity=JSON.parseObject(response,SupplyGoodsEntity.class);
                                GoodsAdapter nAdapter=new GoodsAdapter(entity.getData().getContent());
                                rv_goods.setAdapter(nAdapter);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onRequestFailure(Request request, IOException e, int requestCode) {}
            },1);
        }
    }

    /**
     * Binds one goods cell of the horizontal strip inside a supplier row.
     */
    private static class GoodsAdapter extends BaseQuickAdapter<SupplyGoodsEntity.DataBean.ContentBean, BaseViewHolder> {

        public GoodsAdapter(List<SupplyGoodsEntity.DataBean.ContentBean> list){
            super(R.layout.item_newest_shop_goods,list);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, SupplyGoodsEntity.DataBean.ContentBean item) {
            // The price text is built by CommonUtil.setPrice from the present price. The exclusive
            // badge's visibility is tied to the vip flag equalling 1.
            helper.setText(R.id.tv_price, CommonUtil.setPrice(mContext,String.valueOf(item.getPresentPrice()),12,14))
                  .setGone(R.id.iv_exclusive,item.getVip()==1);
            ImageView imgImage=helper.getView(R.id.iv_image);
            ImageLoader.getInstance().displayImage(imgImage,item.getGoodsPic());
            // Tapping anywhere on the cell opens the goods detail screen, with the goods id under
            // the key id.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle=new Bundle();
                    bundle.putInt("id",item.getId());
                    CommonUtil.startActivity(mContext, GoodsDetailActivity.class,bundle);
                }
            });
        }
    }
}
