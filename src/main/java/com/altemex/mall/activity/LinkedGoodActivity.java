/*
 * Lists a shop's goods, up to 1000 per request from "turn/shop-goods/list", with selectable rows,
 * and submits the chosen goods ids for one turn id. setContentView reads the extras, creates the
 * adapter, and wires the complete button and the adapter's check callback, which both update the
 * selected count. Load responses (code 1) go to the base class's showList and then pre-select any
 * rows whose id appears in the "list" extra. The submit response (code 2) either posts a
 * RefreshDataEvent or opens SharePromotionDataActivity, and then closes this screen. The status
 * extra chooses between create (1) and update (2) for both the list query and the submit call.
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
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.refresh.RefreshLayout;
import com.altemex.mall.R;
import com.altemex.mall.adapter.LinkedGoodAdapter;
import com.altemex.mall.databinding.ActivityLinkedGoodBinding;
import com.altemex.mall.entity.LinkedGoodsEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LinkedGoodActivity extends BaseListActivity<LinkedGoodsEntity.DataBean.ContentBean, ActivityLinkedGoodBinding> implements HttpCallback {

    /**
     * From the "status" extra: 1 adds turnId to the list query and submits with POST, 2 submits
     * with PUT, and any other value makes the complete button send nothing.
     */
    private int mStatus; //状态

    /**
     * Defaults to -1 when the extra is absent, which leads to the event-post path after a
     * successful submit.
     */
    private int mType; //类型

    private LinkedGoodAdapter mAdapter = null;

    private int mId;

    private LinkedGoodsEntity mEntity = null;

    /**
     * Ids from the "list" extra, used to pre-select rows after a load; stays empty when the extra
     * is missing.
     */
    private ArrayList<Integer> mInitGoodIdList = new ArrayList<>();

    private ArrayList<Integer> mGoodIdList = new ArrayList<>();

    /**
     * Scratch list for matched rows, cleared after each pre-selection pass.
     */
    private ArrayList<LinkedGoodsEntity.DataBean.ContentBean> beanList = new ArrayList<>();

    private View notDataView; //没有数据时提示

    @Override
    protected int getLayoutId() {
        return R.layout.activity_linked_good;
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {

        // initView must run before initClick, because initClick registers listeners on mAdapter,
        // which initView creates.
        initBundle();
        startLoad(0);
        initView();
        initClick();
    }

    @Override
    protected void requestData() {
        // A first-page load drops the previous selection and resets the count display, so the
        // pre-selection pass in onResponseSucceed starts from an empty set.
        if (mAdapter != null && mPage == 0){
            mAdapter.getSets().clear();
            onCheck();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("shopId",UserUtil.getInstance(context).getShopId());
        //status；1:新增，2:修改
        if (mStatus == 1){
            map.put("turnId", mId);
        }
        map.put("size", 1000);
        map.put("page", mPage);
        httpGetRequest("turn/shop-goods/list", map, this, 1);
    }

    @Override
    protected BaseQuickAdapter<LinkedGoodsEntity.DataBean.ContentBean, BaseViewHolder> createAdapter() {
        // Returns the field as it stands, so it is null until initView has run.
        return mAdapter;
    }

    @Override
    protected RefreshLayout createRefreshLayout() {
        return mBinding.refresh;
    }

    @Override
    protected RecyclerView createRecyclerView() {
        return mBinding.rvView;
    }

    private void initClick() {
        mBinding.btnComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A true result from CommonUtil.onClick() makes this tap do nothing.
                if (CommonUtil.onClick()){
                    return;
                }
                // An empty selection shows a toast and skips the request.
                if (mAdapter.getSets().isEmpty()){
                    CommonUtil.Toast(context, "请至少选择一个关联商品");
                    return;
                }
                initAddGood();
            }
        });

        mAdapter.setOnItemChecked(new LinkedGoodAdapter.OnItemChecked() {
            @Override
            public void onCheck(ArrayList<LinkedGoodsEntity.DataBean.ContentBean> item) {

                LinkedGoodActivity.this.onCheck();
            }
        });
    }

    private void initAddGood() {
        // Rebuilt on every submit from the adapter's current selection, so ids from an earlier
        // attempt are not resent.
        mGoodIdList.clear();
        if (mAdapter.getSets().size() > 0){
            for (int i = 0; i < mAdapter.getSets().size(); i++){
                mGoodIdList.add(mAdapter.getSets().get(i).getId());
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("shopGoodsIds", mGoodIdList);
        map.put("turnId", mId);

        if (mStatus == 1){
            httpPostRequest("turn/shop-goods", map, this, 2);
        } else if (mStatus == 2){
            httpPutRequest("turn/shop-goods", map, this, 2);
        }
    }

    private void initView() {

        notDataView = getLayoutInflater().inflate(R.layout.view_goods_empty,
                (ViewGroup) mBinding.rvView.getParent(), false);

        mAdapter = new LinkedGoodAdapter(context, null);
    }

    private void initBundle() {

        Bundle bundle = getIntent().getExtras();

        if (bundle != null){

            mStatus = bundle.getInt("status"); //状态：1 新增，2 修改

            mType = bundle.getInt("type", -1);

            mId = bundle.getInt("id");

            if (bundle.containsKey("list")){

                mInitGoodIdList = bundle.getIntegerArrayList("list");

            }
        }
    }

    public void onCheck(){

        // Example: with three selected rows the label reads "3个".
        mBinding.tvCount.setText(String.format("%d个", mAdapter.getSets().size()));

    }

    @Override
    public void onResponseSucceed(String result, int from) {
        stopLoad();
        try {

            JSONObject object = new JSONObject(result);

            if("0".equals(object.optString("code"))){

                if (from == 1){

                    mEntity = JSON.parseObject(result, LinkedGoodsEntity.class);

                    showList(mEntity.getData().getContent(), notDataView,
                            mEntity.getData().getContent().size(), 15);

                    // Runs after every successful load and checks only the rows in that response:
                    // each row whose id equals an entry of mInitGoodIdList is added to the
                    // selection, and the count label is then updated.
                    if (mInitGoodIdList.size() > 0 && mEntity != null && mEntity.getData().getContent().size() > 0){

                        for (int i = 0; i < mEntity.getData().getContent().size(); i++){

                            for (int j = 0; j < mInitGoodIdList.size(); j++){

                                if (mEntity.getData().getContent().get(i).getId() == mInitGoodIdList.get(j)){

                                    beanList.add(mEntity.getData().getContent().get(i));
                                }
                            }
                        }

                        mAdapter.getSets().addAll(beanList);
                        mAdapter.notifyDataSetChanged();
                        onCheck();
                        beanList.clear();
                    }
                }
                if (from == 2){
                    CommonUtil.Toast(context, "添加成功");

                    // A type of -1 means no type extra was given, so other screens are told to
                    // refresh through EventBus instead of opening the promotion data screen.
                    if (mType == -1){

                        EventBus.getDefault().post(new RefreshDataEvent("refresh"));

                    }else {

                        Bundle bundle = new Bundle();

                        bundle.putInt("type", mType);

                        // Types 1 to 4 each add their own title and content; any other type passes
                        // only the type.
                        if (mType == 1){
                            bundle.putString("title", "文章推广数据");
                            bundle.putString("content", "精选有趣文章投放关联商品，分享曝光拉新客");
                        }else if (mType == 2){
                            bundle.putString("title", "视频推广数据");
                            bundle.putString("content", "精选有趣视频投放关联商品，分享曝光拉新客");
                        }else if (mType == 3){
                            bundle.putString("title", "海报推广数据");
                            bundle.putString("content", "精选有趣海报投放关联商品，分享曝光拉新客");
                        }else if (mType == 4){
                            bundle.putString("title", "资讯推广数据");
                            bundle.putString("content", "精选有趣资讯投放关联商品，分享曝光拉新客");
                        }

                        startActivity(SharePromotionDataActivity.class, bundle);
                    }
                    // The screen closes after a successful submit on both paths.
                    finish();

                }

            }else{
                // A non-"0" code shows the server's error text and ends any running refresh or
                // load-more animation.
                CommonUtil.Toast(context, object.optString("error"));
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
    public void onRequestFailure(Request request, IOException e, int from) {
        // A failure only stops the loading and refresh indicators; the selection and the page are
        // left as they were.
        stopLoad();
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
    }
}
