/*
 * Searches the goods a shop can take on, shows them in a paged list and lets the user add one with
 * a chosen category and profit. Every request goes through the HttpCallback methods and is told
 * apart by an integer type: 1 list page, 2 categories, 3 profit options, 4 add, 5 product specs, 6
 * shop info. Tapping an item's add button stores the item in bean, mId and mPrice and fetches its
 * specs; that response opens DialogBottomAddShop. The dialog opens SelectMenuDialog instances,
 * whose itemClick callbacks set profit and category, and addShop posts them. A successful add
 * reloads the first page.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.base.BaseListActivity;
import com.altemex.common.entity.ShopInfoEntity;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.LSharePreference;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.refresh.RefreshLayout;
import com.altemex.mall.R;
import com.altemex.mall.adapter.SelectionProductFunctionAdapter;
import com.altemex.mall.databinding.ActivitySelectedProductFunctionSearchBinding;
import com.altemex.mall.entity.ProfitEntity;
import com.altemex.mall.entity.SelectionGoodEntity;
import com.altemex.mall.entity.ShopGoodCategoryEntity;
import com.altemex.mall.entity.SpecsGroupEntity;
import com.altemex.mall.view.DialogBottomAddShop;
import com.altemex.mall.view.selectDialog.SelectMenuDialog;
import com.altemex.mall.view.selectDialog.SelectMenuEntity;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectedProductFunctionSearchActivity extends BaseListActivity<SelectionGoodEntity.DataBean.ContentBean, ActivitySelectedProductFunctionSearchBinding>
        implements HttpCallback, BaseQuickAdapter.OnItemChildClickListener,
        DialogBottomAddShop.IMenuClickListener, SelectMenuDialog.IMenuClickListener {

    /**
     * Assigned in initView. createAdapter returns whatever this holds when it is called, so it is
     * null until initView has run.
     */
    private SelectionProductFunctionAdapter mAdapter = null;
    private SelectionGoodEntity mEntity = null;
    private View notDataView;
    private DialogBottomAddShop mDialogBottomAddShop = null;
    private SelectMenuDialog mUpdatePriceDialog = null;
    private SelectMenuDialog mUpdateClassifyDialog = null;
    /**
     * Options for the price dialog, rebuilt from response type 3. After a successful response it
     * always ends with one extra entry that has empty content and percent type "1".
     */
    private List<SelectMenuEntity> mProfitList = new ArrayList<>();
    private ProfitEntity mProfitEntity = null;
    /**
     * Options for the classification dialog. It is rebuilt from each type 2 response, including
     * the reloads set off by a refresh_category event.
     */
    private List<SelectMenuEntity> mClassifyList = new ArrayList<>();
    private ShopGoodCategoryEntity mCategoryEntity = null;
    private ShopInfoEntity mShopInfoEntity = null;
    /**
     * Present price of the item last tapped. It is the base for the price dialog and for the
     * displayed total.
     */
    private double mPrice;
    /**
     * Profit sent with the add request. It keeps its last value from one item to the next: it is
     * seeded from the shop's default profit when the add dialog opens, then changed by price
     * choices in itemClick.
     */
    private Double profit = 0d;
    /**
     * Must be non-empty before shopAddGood will post. Like categoryId, it is not cleared after an
     * add, so the next item starts with the previous category.
     */
    private String categoryName = "";
    private int categoryId;
    /**
     * Sort parameters sent unchanged with every list request; nothing in this class changes them.
     */
    private String orderBy = "";
    private String direction = "2";
    private int mId;
    private SelectionGoodEntity.DataBean.ContentBean bean = null;
    private SpecsGroupEntity mSpecsGroupEntity = null;
    /**
     * Trimmed search text, sent as the name filter. It stays empty until a search is submitted.
     */
    private String keyword = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selected_product_function_search;
    }

    @Override
    protected void requestData() {
        // The page size of 20 here matches the 20 passed to showList, together with the returned
        // count, in the type 1 response.
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", UserUtil.getInstance(context).getShopId());
        map.put("orderBy", orderBy);
        map.put("direction", direction);
        map.put("name", keyword);
        map.put("size", 20);
        map.put("page", mPage);
        httpGetRequest("shop/goods/list-goods", map, this, 1);
    }

    @Override
    protected BaseQuickAdapter<SelectionGoodEntity.DataBean.ContentBean, BaseViewHolder> createAdapter() {
        return mAdapter;
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // Empty-state view handed to showList. It is inflated against the list's parent without
        // being attached.
        notDataView = getLayoutInflater().inflate(R.layout.view_goods_empty, (ViewGroup) mBinding.rvView.getParent(), false);
        // Shows the loading state. Every response and failure callback calls stopLoad, so
        // whichever reply arrives first clears it.
        startLoad(0);
        // Fires the shop info, category and profit requests without waiting between them. Code
        // that reads their results copes with a null mShopInfoEntity or an empty option list.
        initShopInfoData();
        initCategory();
        initProfit();
        initView();
        initClick();
    }

    @Override
    protected RefreshLayout createRefreshLayout() {
        return mBinding.refresh;
    }

    @Override
    protected RecyclerView createRecyclerView() {
        return mBinding.rvView;
    }

    private void initProfit() {
        httpGetRequest("shop/goods/profit", null, this, 3);
    }

    private void initCategory() {
        httpGetRequest("shop/goods/category", null, this, 2);
    }

    private void initShopInfoData() {
        httpGetRequest("shop", null, this, 6);
    }

    private void initClick() {
        mBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectedProductFunctionSearchActivity.this.finish();
            }
        });
        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only a key-down Enter event starts a search. Editor actions that come without a
                // KeyEvent return false and are left to the system.
                if (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.ACTION_DOWN == event.getAction()) {
                    CommonUtil.hideSoftInput(context);
                    keyword = mBinding.etSearch.getText().toString().trim();
                    // Restarts paging so the new keyword is fetched from its first page.
                    mPage = 0;
                    requestData();
                    return true;
                }
                return false;
            }
        });
        mBinding.tvSearch.setOnClickListener(v -> {
            CommonUtil.hideSoftInput(context);
            keyword = mBinding.etSearch.getText().toString().trim();
            mPage = 0;
            requestData();
        });
    }

    private void initView() {
        // The guard stops a second registration; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mAdapter = new SelectionProductFunctionAdapter(context, null);
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        LSharePreference.getInstance(context).setInt("pos", position);
        // The item, id and price are captured before the agreement check, so they change even when
        // the click is then refused.
        bean = (SelectionGoodEntity.DataBean.ContentBean) adapter.getData().get(position);
        mPrice = (double) bean.getPresentPrice();
        mId = bean.getId();
        // Without the signed agreement, every child click shows a toast and goes no further. Once
        // shop info has loaded, it also opens the agreement page with the shop id and its protocol
        // flag.
        if (!UserUtil.getInstance(context).isProtocol()) {
            CommonUtil.Toast(context, "选品功能需要签署商家端平台免责协议");
            if (null != mShopInfoEntity) {
                Bundle bundle = new Bundle();
                bundle.putInt("id", mShopInfoEntity.getData().getId());
                bundle.putBoolean("type", mShopInfoEntity.getData().getProtocol());
                bundle.putString("url", "http://m.mall.example/doc/disclaimer.html");
                startActivity(ShopAgreementWebActivity.class, bundle);
            }
            return;
        }
        switch (view.getId()) {
            // Only the add button continues, fetching the specs (type 5) whose response opens the
            // add dialog.
            case R.id.tv_add:
                initSpecsGroup();
                break;
        }
    }

    @Override
    public void updateFactoryPriceClick() {
        // The type string "1" comes back as itemClick's type and routes the pick to the profit
        // branch; the item price is passed as the base.
        mUpdatePriceDialog = new SelectMenuDialog(context, mProfitList, mPrice, this, "1");
        mUpdatePriceDialog.show();
    }

    @Override
    public void updateClassifyClick() {
        // Type "2" routes the pick to the category branch of itemClick; no price is needed, so 0
        // is passed.
        mUpdateClassifyDialog = new SelectMenuDialog(context, mClassifyList, 0, this, "2");
        mUpdateClassifyDialog.show();
    }

    @Override
    public void updateCategory(int id, String name) {
        categoryId = id;
        categoryName = name;
    }

    @Override
    public void addShop(String submit) {
        shopAddGood(submit);
    }

    private void initSpecsGroup() {
        httpGetRequest("goods/product/" + mId, null, this, 5);
    }

    private void shopAddGood(String status) {
        // Without a category, the add is refused with a toast and no request is sent.
        if (TextUtils.isEmpty(categoryName)) {
            CommonUtil.Toast(context, "请选择商品分类");
            return;
        }
        // Loading is cleared by the type 4 response or by the failure callback.
        startLoad(0);
        Map<String, Object> map = new HashMap<>();
        map.put("categoryId", categoryId);
        map.put("goodsId", mId);
        map.put("profit", profit);
        map.put("shopId", UserUtil.getInstance(context).getShopId());
        map.put("state", status);
        httpPostRequest("shop/goods/add", map, this, 4);
    }

    @Override
    public void itemClick(String type, int Id, String content, String percent_type) {
        switch (type) {
            case "1":
                BigDecimal factoryPriceBig = new BigDecimal("0.00");
                // new BigDecimal(double) keeps the double's exact binary value. The setScale call
                // below is what limits the shown total to two decimals.
                factoryPriceBig = factoryPriceBig.add(new BigDecimal(mPrice));
                if (!TextUtils.isEmpty(percent_type)) {
                    if ("1".equals(percent_type)) {
                        if (!TextUtils.isEmpty(content)) {
                            profit = Double.valueOf(content);
                        }
                    } else {
                        if ("0".equals(content)) {
                            profit = 0d;
                        } else {
                            if (!TextUtils.isEmpty(content)) {
                                BigDecimal profitBig = factoryPriceBig.multiply(BigDecimal.valueOf(Double.valueOf(content)));
                                // Dividing by 100 always has an exact BigDecimal result, so divide
                                // without a scale cannot throw here.
                                profit = profitBig.divide(BigDecimal.valueOf(100)).doubleValue();
                            }
                        }
                    }
                }
                BigDecimal profitBig = new BigDecimal("0.00");
                profitBig = profitBig.add(new BigDecimal(profit));
                mDialogBottomAddShop.updateFactoryPrice(Double.toString(factoryPriceBig.add(profitBig).setScale(2, RoundingMode.HALF_UP).doubleValue()));
                break;
            case "2":
                // The category choice is stored for shopAddGood and echoed in the dialog.
                categoryId = Id;
                categoryName = content;
                mDialogBottomAddShop.updateClassify(content);
                break;
        }
    }


    @Override
    public void onResponseSucceed(String result, int requestType) {
        stopLoad();
        try {
            JSONObject object = new JSONObject(result);
            // Code "0" marks success. Any other code shows the server's error text and ends both
            // refresh and load-more.
            if ("0".equals(object.optString("code"))) {
                if (requestType == 1) {
                    mEntity = JSON.parseObject(result, SelectionGoodEntity.class);
                    showList(mEntity.getData().getContent(), notDataView, mEntity.getData().getContent().size(), 20);
                }
                if (requestType == 2) {
                    mCategoryEntity = JSON.parseObject(result, ShopGoodCategoryEntity.class);
                    // The list is cleared before refilling, so repeated loads after
                    // refresh_category events do not duplicate entries.
                    mClassifyList.clear();
                    if (mCategoryEntity.getData().getContent().size() > 0) {
                        for (int i = 0; i < mCategoryEntity.getData().getContent().size(); i++) {
                            SelectMenuEntity entity = new SelectMenuEntity();
                            entity.setId(mCategoryEntity.getData().getContent().get(i).getId());
                            entity.setShopId(mCategoryEntity.getData().getContent().get(i).getShopId());
                            entity.setContent(mCategoryEntity.getData().getContent().get(i).getName());
                            entity.setPercent_type("");
                            mClassifyList.add(entity);
                        }
                    }
                }
                if (requestType == 3) {
                    mProfitEntity = JSON.parseObject(result, ProfitEntity.class);
                    mProfitList.clear();
                    if (mProfitEntity.getData().size() > 0) {
                        for (int i = 0; i < mProfitEntity.getData().size(); i++) {
                            SelectMenuEntity entity = new SelectMenuEntity();
                            entity.setId(mProfitEntity.getData().get(i).getId());
                            entity.setShopId(0);
                            entity.setContent(mProfitEntity.getData().get(i).getValue() + "");
                            entity.setPercent_type(mProfitEntity.getData().get(i).getType() + "");
                            mProfitList.add(entity);
                        }
                        // Both branches append the same blank entry with percent type "1", so the
                        // price dialog has at least one option after any successful profit
                        // response.
                        SelectMenuEntity entity = new SelectMenuEntity();
                        entity.setContent("");
                        entity.setId(0);
                        entity.setShopId(0);
                        entity.setPercent_type("1");
                        mProfitList.add(entity);
                    } else {
                        SelectMenuEntity entity = new SelectMenuEntity();
                        entity.setContent("");
                        entity.setId(0);
                        entity.setShopId(0);
                        entity.setPercent_type("1");
                        mProfitList.add(entity);
                    }
                }
                if (requestType == 4) {
                    mDialogBottomAddShop.dismiss();
                    CommonUtil.Toast(context, "已加入小店");
                    // Reloads the list from its first page after the add.
                    mPage = 0;
                    requestData();
                }
                if (requestType == 5) {
                    mSpecsGroupEntity = JSON.parseObject(result, SpecsGroupEntity.class);
                    // The dialog is created only here; itemClick and the type 4 branch both call
                    // methods on the instance made here.
                    mDialogBottomAddShop = new DialogBottomAddShop(context, bean, mSpecsGroupEntity, this);
                    mDialogBottomAddShop.show();
                    if (null != mShopInfoEntity) {
                        // The starting total is mPrice plus the shop's default profit, added as
                        // numbers before string conversion and shown without itemClick's two-place
                        // rounding. Profit is seeded with the same default. Without shop info
                        // neither happens, and profit keeps its previous value.
                        mDialogBottomAddShop.updateFactoryPrice(mPrice + mShopInfoEntity.getData().getDefaultProfit() + "");
                        profit = mShopInfoEntity.getData().getDefaultProfit();
                    }
                }
                if (requestType == 6) {
                    mShopInfoEntity = JSON.parseObject(result, ShopInfoEntity.class);
                }
            } else {
                CommonUtil.Toast(context, object.optString("error"));
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishLoadMore();
            }
        } catch (JSONException e) {
            // A body that is not JSON also ends refresh and load-more, but shows no message.
            e.printStackTrace();
            mBinding.refresh.finishRefresh();
            mBinding.refresh.finishLoadMore();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException ioException, int requestType) {
        // Network failures stop the loading state and both refresh indicators without showing a
        // message.
        stopLoad();
        mBinding.refresh.finishLoadMore();
        mBinding.refresh.finishRefresh();
    }


    /*接收event事件*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshDataEvent event) {
        // Only refresh_category is handled: it refetches the categories so the classification
        // options stay current.
        if (event.getMsg().equals("refresh_category")) {
            initCategory();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in initView.
        EventBus.getDefault().unregister(this);
    }
}
