/*
 * Builds the home recommend screen: a refreshable two-column staggered list whose sections are
 * filled from separate HTTP GET replies. getData sends one request per section, plus page 0 of the
 * goods feed, and tags each with a request code. onResponseSucceed, the single HttpCallback for
 * all of them, parses each reply by its code into a RecommendBaseItemEntity and binds it to a
 * fixed adapter slot. Pull-to-refresh reruns getData and load-more asks for the next goods page.
 * The cur field is shared by both paths and the callbacks, and decides whether a goods reply
 * replaces the list or extends it.
 */
package com.altemex.mall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseFragment;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.view.refresh.CustomRefreshFooter;
import com.altemex.common.view.refresh.CustomRefreshHeader;
import com.altemex.mall.R;
import com.altemex.mall.adapter.HomeRecommendAdapter;
import com.altemex.mall.databinding.FragmentHomeRecommendBinding;
import com.altemex.mall.entity.BannerItemEntity;
import com.altemex.mall.entity.DailySpecialsItemEntity;
import com.altemex.mall.entity.ExclusiveEntity;
import com.altemex.mall.entity.GoodsItemEntity;
import com.altemex.mall.entity.HomeRecommendSmallBannerItemEntity;
import com.altemex.mall.entity.HotSaleNewGoodsItemEntity;
import com.altemex.mall.entity.KingKongAreaItemEntity;
import com.altemex.mall.entity.NewGoodsAddItemEntity;
import com.altemex.mall.entity.RecommendBaseItemEntity;
import com.altemex.mall.entity.SeckillItemEntity;
import com.altemex.mall.entity.StrictlyChosenItemEntity;
import com.altemex.mall.entity.SuperPracticalItemEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * The fragment is its own HttpCallback, so every request it sends comes back to onResponseSucceed
 * or onRequestFailure together with the code it was sent with.
 */
public class HomeRecommendFragment extends BaseFragment implements HttpCallback {

    /**
     * Set in onCreateView; every later method reaches the views through it.
     */
    private FragmentHomeRecommendBinding mBinding = null;
    /**
     * Created in initView; section replies and goods pages are bound into it.
     */
    private HomeRecommendAdapter adapter = null;
    /**
     * True from a pull-to-refresh until the first reply or failure arrives, which then ends the
     * header animation.
     */
    private boolean onRefresh;
    /**
     * Zero-based index of the last goods page requested; 0 means the next goods reply replaces the
     * list, and anything higher means it is appended.
     */
    private int cur = 0;
    /**
     * Held for the daily specials reply (9), which is asked for once this one (8) has arrived.
     */
    private SuperPracticalItemEntity mSuperPracticalEntity;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated detached (attachToParent false); the fragment host adds the returned root.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_recommend, container, false);
        View root = mBinding.getRoot();
        // initView is queued on the root's message queue, so it runs on a later pass of the main
        // thread rather than during inflation.
        root.post(()->{
            initView();
        });
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getData();
    }

    
    private void initView(){
        RecyclerView rvView = mBinding.rvView;
        // Two spans laid out vertically (orientation 1).
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, 1);
        rvView.setLayoutManager(manager);
        // Keeps up to 8 off-screen item views ready without rebinding, and lets view type 9 hold
        // up to 10 recycled holders instead of the pool's default.
        rvView.setItemViewCacheSize(8);
        RecyclerView.RecycledViewPool pool = rvView.getRecycledViewPool();
        pool.setMaxRecycledViews(9,10);
        rvView.setNestedScrollingEnabled(false);
        // With no item animator, binding or replacing a section redraws it without change
        // animations.
        rvView.setItemAnimator(null);
        rvView.setHasFixedSize(true);
        adapter = new HomeRecommendAdapter(context);
        rvView.setAdapter(adapter);
        mBinding.refresh.setRefreshHeader(new CustomRefreshHeader(context));
        mBinding.refresh.setRefreshFooter(new CustomRefreshFooter(context));
        mBinding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // cur is incremented before the request and stepped back if that request fails.
                getGoods(++cur);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onRefresh = true;
                // Load-more may have been switched off when an earlier page came back empty; a
                // refresh turns it back on.
                mBinding.refresh.setEnableLoadMore(true);
                getData();
            }
        });
    }



    /**
     * Each reply is handled by its own code and bound to its own slot, so the order in which
     * replies come back does not change where a section lands.
     */
    private void getData(){
        getBanner();
        getRecommend();
        getSeckill();
        hotSale();
        shopBuy();
        newlyGoods();
        // The daily specials request (code 9) is sent from the code 8 reply, not from here.
        superPractical();
        // Reset before asking for page 0 so that the goods reply replaces the list instead of
        // appending to it.
        cur = 0;
        getGoods(cur);
    }

    /**
     * Asks for a page of 15 goods; the reply comes back with code 10.
     */
    private void getGoods(int page){
        Map<String,Object> map = new HashMap<>(4);
        map.put("size",15);
        map.put("page",page);
        httpGetRequest("home/guess",map,this,10);
    }

    private void dailySpecial(){
        Map<String,Object> map = new HashMap<>();
        map.put("size",4);
        map.put("page",0);
        httpGetRequest("home/daily-sale",map,this,9);
    }

    /**
     * Asks for page 1 with size 4, while the other paged sections ask for page 0.
     */
    private void superPractical(){
        Map<String,Object> map = new HashMap<>();
        map.put("size",4);
        map.put("page",1);
        httpGetRequest("activity/turn/supper-practical",map,this,8);
    }

    private void newlyGoods(){
        Map<String,Object> map = new HashMap<>();
        map.put("size",10);
        map.put("page",0);
        httpGetRequest("activity/turn/new-goods-up",map,this,7);
    }

    private void shopBuy(){
        Map<String,Object> map = new HashMap<>();
        map.put("size",10);
        map.put("page",0);
        httpGetRequest("home/vip",map,this,6);
    }

    private void hotSale(){
        Map<String,Object> map = new HashMap<>();
        map.put("size",3);
        map.put("page",0);
        httpGetRequest("activity/turn/hot-sale-new-goods",map,this,5);
    }

    private void pickGoods(){
        httpGetRequest("home/pickgoods",null,this,4);
    }

    private void getSeckill(){
        httpGetRequest("home/seckill",null,this,3);
    }

    private void getRecommend(){
        httpGetRequest("home/recommend",null,this,2);
    }

    private void getBanner(){
        httpGetRequest("home/banner",null,this,1);
    }

    private void getAd(){

    }

    @Override
    public void onResponseSucceed(String json, int requestCode) {
        try {
            // The refresh header ends on whichever reply arrives first, before its code or content
            // is checked.
            if (onRefresh){
                onRefresh = false;
                mBinding.refresh.finishRefresh();
            }
            // A goods page past the first ends the footer at once, before the reply is checked, so
            // an error reply still stops the footer.
            if (requestCode == 10 && cur != 0){
                mBinding.refresh.finishLoadMore(0);
            }
            JSONObject object = new JSONObject(json);
            // optString gives an empty string when "code" is missing, so such a reply is dropped
            // in the same way as a non-zero code.
            String code = object.optString("code");
            if (!"0".equals(code)){
                return;
            }
            // requestCode picks the section; the first argument of bind is the section's slot in the adapter
            if (requestCode == 1){
                BannerItemEntity banner = JSON.parseObject(json,BannerItemEntity.class);
                // The banner is the only section that also guards against null data; an empty or
                // null list binds nothing to slot 10.
                if(banner.getData() == null || banner.getData().size()<=0)return;
                RecommendBaseItemEntity entity = new RecommendBaseItemEntity();
                entity.setLayoutType("view_banner");
                entity.setBanner(banner);
                adapter.bind(10,entity);
            }else if(requestCode == 2){
                KingKongAreaItemEntity kingkong = JSON.parseObject(json,KingKongAreaItemEntity.class);
                RecommendBaseItemEntity entity = new RecommendBaseItemEntity();
                if(kingkong.getData().size()<=0)return;
                entity.setLayoutType("view_king_kong_area");
                entity.setKing_kong_area(kingkong);
                adapter.bind(1,entity);
            }else if(requestCode == 3){
                SeckillItemEntity bean = JSON.parseObject(json,SeckillItemEntity.class);
                RecommendBaseItemEntity entity = new RecommendBaseItemEntity();
                if (bean.getData().getContent().size()<=0)return;
                entity.setLayoutType("view_seckill");
                entity.setSeckill(bean);
                adapter.bind(2,entity);
            }else if (requestCode == 4){
                StrictlyChosenItemEntity bean = JSON.parseObject(json,StrictlyChosenItemEntity.class);
                RecommendBaseItemEntity entity = new RecommendBaseItemEntity();
                if (bean.getData().size()<=0)return;
                entity.setLayoutType("view_strictly_chosen");
                entity.setStrictly_chosen(bean);
                adapter.bind(3,entity);
            }else if (requestCode == 5){
                // The hot sale section (code 5) and the new goods section (code 7) are bound
                // without checking for an empty list.
                HotSaleNewGoodsItemEntity bean = JSON.parseObject(json,HotSaleNewGoodsItemEntity.class);
                RecommendBaseItemEntity entity = new RecommendBaseItemEntity();
                entity.setLayoutType("view_hot_sale_new_goods");
                entity.setHot_sale_new_goods(bean);
                adapter.bind(4,entity);
            }else if (requestCode == 6){
                ExclusiveEntity bean = JSON.parseObject(json,ExclusiveEntity.class);
                RecommendBaseItemEntity entity = new RecommendBaseItemEntity();
                if (bean.getData().getContent().size()<=0)return;
                entity.setLayoutType("view_exclusive");
                entity.setExclusive(bean);
                adapter.bind(5,entity);
            }else if (requestCode == 7){
                NewGoodsAddItemEntity bean = JSON.parseObject(json,NewGoodsAddItemEntity.class);
                RecommendBaseItemEntity entity = new RecommendBaseItemEntity();
                entity.setLayoutType("view_new_goods_add");
                entity.setNew_goods_add(bean);
                adapter.bind(6,entity);
            }else if (requestCode == 8){
                // kept until the daily specials arrive, both share one section
                mSuperPracticalEntity = JSON.parseObject(json,SuperPracticalItemEntity.class);
                // If reply 8 has a non-zero code, the method returns earlier, so this request is
                // never sent and slot 7 is not bound on that load.
                dailySpecial();
            }else if (requestCode == 9){
                // Binds with the super practical data held from reply 8.
                DailySpecialsItemEntity bean = JSON.parseObject(json,DailySpecialsItemEntity.class);
                RecommendBaseItemEntity entity = new RecommendBaseItemEntity();
                entity.setLayoutType("view_super_practical_and_daily_specials");
                entity.setSuper_practical(mSuperPracticalEntity);
                entity.setDaily_specials(bean);
                adapter.bind(7,entity);
            }else if (requestCode == 10){
                GoodsItemEntity bean = JSON.parseObject(json,GoodsItemEntity.class);
                // cur is 0 right after getData, so this reply is the first page; after two
                // load-mores cur is 2 and the reply is appended instead.
                if (cur == 0){
                    adapter.setGoods(bean.getData());
                }else {
                    mBinding.refresh.finishLoadMore(0);
                    adapter.addGoods(bean.getData());
                    // An empty or null page ends the feed, so load-more stays off until the next
                    // refresh turns it back on.
                    if (bean.getData() == null || bean.getData().size() == 0){
                        mBinding.refresh.setEnableLoadMore(false);
                    }
                }
                return;
            }else if (requestCode == 10088){
                HomeRecommendSmallBannerItemEntity banner = JSON.parseObject(json,HomeRecommendSmallBannerItemEntity.class);
                RecommendBaseItemEntity entity = new RecommendBaseItemEntity();
                if (banner.getData().size()<=0) return;
                // Only an entry aliased home_img sets the layout type and data; if several entries
                // match, the last one wins.
                for (int i= 0; i<banner.getData().size(); i++){
                    HomeRecommendSmallBannerItemEntity.DataBean bean = banner.getData().get(i);
                    if ("home_img".equals(bean.getAlias())){
                        entity.setLayoutType("small_banner");
                        entity.setSmall_banner(bean.getDataset());
                    }
                }
            }
        }catch (Exception e){
            // Any parse error or missing field is caught and printed here, including a null list
            // reached by a size check, so that reply's section is not bound.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        // Steps cur back so the next load-more asks for the same page again. For example, cur is
        // 2, load-more makes it 3, page 3 fails, cur returns to 2, and the next load-more retries
        // page 3.
        if (requestCode == 10 && cur > 0){
            cur--;
        }
        // Any failed request during a refresh ends the header; outside a refresh, any failure ends
        // the footer, whichever request it was.
        if (onRefresh){
            onRefresh = false;
            mBinding.refresh.finishRefresh();
        }else {
            mBinding.refresh.finishLoadMore();
        }
    }
}
