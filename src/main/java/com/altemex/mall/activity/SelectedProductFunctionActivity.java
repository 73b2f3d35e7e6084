/*
 * Lists goods a shop can pick from the catalogue, lets the user sort them, and adds a chosen good
 * to the shop with a category and a profit markup. Startup fires requests for shop info,
 * categories and profit presets. Every response returns to onResponseSucceed, which uses the
 * request code to pick the handler (0x1 list, 0x2 categories, 0x3 profit presets, 0x4 add, 0x5
 * product specs, 0x6 shop info). Tapping an item's add view fetches its specs, which opens the
 * bottom dialog. The dialog's callbacks and the two SelectMenuDialog pickers update profit and
 * category, and shopAddGood posts them together.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.base.BaseListActivity;
import com.altemex.common.entity.ShopInfoEntity;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.refresh.RefreshLayout;
import com.altemex.mall.R;
import com.altemex.mall.adapter.SelectionProductFunctionAdapter;
import com.altemex.mall.databinding.ActivitySelectedProductFunctionBinding;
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

/**
 * Acts as its own HTTP callback, item-child listener and listener for both dialog types, so all of
 * their results meet the shared fields below.
 */
public class SelectedProductFunctionActivity extends BaseListActivity<SelectionGoodEntity.DataBean.ContentBean, ActivitySelectedProductFunctionBinding> implements HttpCallback, BaseQuickAdapter.OnItemChildClickListener, DialogBottomAddShop.IMenuClickListener, SelectMenuDialog.IMenuClickListener {


    private SelectionProductFunctionAdapter mAdapter = null;

    private SelectionGoodEntity mEntity = null;

    /**
     * Selected sort button, "0" to "5"; the price and sales buttons read it to decide whether a
     * tap flips the direction.
     */
    private String nav_id = "0";

    private DialogBottomAddShop mDialogBottomAddShop = null;

    private SelectMenuDialog mUpdatePriceDialog = null;

    private SelectMenuDialog mUpdateClassifyDialog = null;

    /**
     * Picker rows built from the 0x3 response; always ends with one blank row whose percent_type
     * is "1".
     */
    private List<SelectMenuEntity> mProfitList = new ArrayList<>();

    private ProfitEntity mProfitEntity = null;

    /**
     * Picker rows built from the 0x2 response and rebuilt on each category reload.
     */
    private List<SelectMenuEntity> mClassifyList = new ArrayList<>();

    private ShopGoodCategoryEntity mCategoryEntity = null;

    private ShopInfoEntity mShopInfoEntity = null;

    /**
     * Category for the add request, set by updateCategory or by a category pick in itemClick.
     */
    private int categoryId;

    /**
     * Markup sent with the add request; set from the shop's default profit when the dialog opens
     * and changed by picks in itemClick.
     */
    private Double profit = 0.00;

    /**
     * Must be non-empty before shopAddGood will post.
     */
    private String categoryName = "";

    /**
     * Sort key and direction sent as query parameters by requestData; the click listeners keep
     * them in step with nav_id.
     */
    private String orderBy = "";
    private String direction = "2";

    private View notDataView;

    /**
     * Item, price and id captured on the last child click, used later by the dialog, the price
     * math and the add request.
     */
    private SelectionGoodEntity.DataBean.ContentBean bean = null;

    private SpecsGroupEntity mSpecsGroupEntity = null;

    private double mPrice;

    private int mId;

    private int shopId;

    /**
     * Position of the last tapped item; starts at 0, so a first tap on row 0 does not reload the
     * pickers.
     */
    private int mLastPos;

    @Override
    protected BaseQuickAdapter<SelectionGoodEntity.DataBean.ContentBean, BaseViewHolder> createAdapter() {
        return mAdapter;
    }

    @Override
    protected RefreshLayout createRefreshLayout() {
        return (RefreshLayout) this.mBinding.refresh;
    }

    @Override
    protected RecyclerView createRecyclerView() {
        return (RecyclerView) this.mBinding.rvView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_selected_product_function;
    }

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // The empty-state view is inflated against the list's parent so its layout params fit, and
        // it is handed to showList on each page.
        notDataView = getLayoutInflater().inflate(R.layout.view_goods_empty, (ViewGroup) mBinding.rvView.getParent(), false);
        // Shows the loading indicator before the three startup requests; onResponseSucceed and
        // onRequestFailure each call stopLoad.
        startLoad(0);
        initShopInfoData();
        initCategory();
        initProfit();
        // initView builds mAdapter and registers for events, which createAdapter returns
        // afterwards.
        initView();
        initClick();
    }

    @Override
    protected void requestData() {
        // Page size 20 here must match the 20 passed to showList, which uses it to judge whether
        // more pages exist.
        Map<String, Object> params = new HashMap<>();
        params.put("shopId", UserUtil.getInstance(context).getShopId());
        params.put("orderBy", orderBy);
        params.put("direction", direction);
        params.put("size", 20);
        params.put("page", mPage);
        httpGetRequest("shop/goods/list-goods", params, this, 0x1);
    }

    private void initProfit() {
        httpGetRequest("shop/goods/profit", null, this, 0x3);
    }

    private void initCategory() {
        httpGetRequest("shop/goods/category", null, this, 0x2);
    }

    private void initShopInfoData() {
        httpGetRequest("shop", null, this, 0x6);
    }

    private void initClick() {
        mBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.tvComposite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderBy = "";
                direction = "2";
                // The assignment inside the call stores the new state in the field, and the same
                // value is passed as the parameter.
                setUpdate(nav_id = "0");
            }
        });

        mBinding.tvNewProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderBy = "1";
                direction = "2";
                setUpdate(nav_id = "1");
            }
        });

        // Price toggles between ascending (nav "2", direction "1", up arrow) and descending (nav
        // "3", direction "2", down arrow). Trace: first tap from any other state gives "2"; a
        // second tap sees "2" and gives "3"; a third tap sees "3", not "2", and goes back to "2".
        mBinding.llPrice.setOnClickListener(v -> {
            orderBy = "2";
            if (nav_id.equals("2")) {
                direction = "2";
                setUpdate(nav_id = "3");
            } else {
                direction = "1";
                setUpdate(nav_id = "2");
            }
        });

        // Same toggle for sales, using states "4" and "5" with orderBy "3".
        mBinding.llSales.setOnClickListener(v -> {
            orderBy = "3";
            if (nav_id.equals("4")) {
                direction = "2";
                setUpdate(nav_id = "5");
            } else {
                direction = "1";
                setUpdate(nav_id = "4");
            }
        });

        mBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SelectedProductFunctionSearchActivity.class);
            }
        });
    }

    private void initView() {

        // The guard avoids a double registration, which EventBus rejects; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mAdapter = new SelectionProductFunctionAdapter(context, null);
        mAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Sets all four labels to grey and both arrows to neutral, then highlights only the chosen
     * one. Because the sort changed, it resets to page 0 and reloads the list.
     */
    private void setUpdate(String nav_id) {
        mBinding.tvComposite.setTextColor(ContextCompat.getColor(context, R.color.app_color_999999));
        mBinding.tvNewProduct.setTextColor(ContextCompat.getColor(context, R.color.app_color_999999));
        mBinding.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.app_color_999999));
        mBinding.tvSales.setTextColor(ContextCompat.getColor(context, R.color.app_color_999999));
        mBinding.ivPrice.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.ic_normal_arrows));
        mBinding.ivSales.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.ic_normal_arrows));
        switch (nav_id) {
            case "0":
                mBinding.tvComposite.setTextColor(ContextCompat.getColor(context, R.color.color_ff3232));
                break;
            case "1":
                mBinding.tvNewProduct.setTextColor(ContextCompat.getColor(context, R.color.color_ff3232));
                break;
            case "2":
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.color_ff3232));
                mBinding.ivPrice.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.ic_up_arrows));
                break;
            case "3":
                mBinding.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.color_ff3232));
                mBinding.ivPrice.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.ic_down_arrows));
                break;
            case "4":
                mBinding.tvSales.setTextColor(ContextCompat.getColor(context, R.color.color_ff3232));
                mBinding.ivSales.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.ic_up_arrows));
                break;
            case "5":
                mBinding.tvSales.setTextColor(ContextCompat.getColor(context, R.color.color_ff3232));
                mBinding.ivSales.setImageDrawable(ContextCompat.getDrawable(context,R.mipmap.ic_down_arrows));
                break;
        }
        mPage = 0;
        requestData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item, price and id are captured before the agreement check, so they are updated even
        // when the check then returns early.
        bean = (SelectionGoodEntity.DataBean.ContentBean) adapter.getData().get(position);
        mPrice = bean.getPresentPrice();
        mId = bean.getId();
        // Without the signed agreement, a toast is shown and, if shop info has loaded, the
        // agreement page opens with the shop id and its current protocol flag; the tap then stops
        // here.
        if(!UserUtil.getInstance(context).isProtocol()){
            CommonUtil.Toast(context,"选品功能需要签署商家端平台免责协议");
            if(mShopInfoEntity != null){
                Bundle bundle = new Bundle();
                bundle.putInt("id",mShopInfoEntity.getData().getId());
                bundle.putBoolean("type",mShopInfoEntity.getData().getProtocol());
                bundle.putString("url", "http://m.shopdemo.example/doc/disclaimer.html");
                startActivity(ShopAgreementWebActivity.class,bundle);
            }
            return;
        }
        // A different item triggers a reload of the category and profit lists so the pickers are
        // fresh; a repeat tap on the same row reuses them.
        if(mLastPos != position){
            initCategory();
            initProfit();
        }
        mLastPos = position;
        // Only the add view goes on to fetch specs; the 0x5 response then opens the dialog.
        if (view.getId() == R.id.tv_add) {
            initSpecsGroup();
        }
    }

    @Override
    public void updateFactoryPriceClick() {
        // Type "1" marks this picker as the profit picker; mPrice is passed so the dialog has the
        // base price.
        mUpdatePriceDialog = new SelectMenuDialog(context, mProfitList, mPrice, this, "1");
        mUpdatePriceDialog.show();
    }

    @Override
    public void updateClassifyClick() {
        // Type "2" marks the category picker, which needs no base price.
        mUpdateClassifyDialog = new SelectMenuDialog(context, mClassifyList, 0.00, this, "2");
        mUpdateClassifyDialog.show();
    }

    @Override
    public void updateCategory(int categoryId, String name) {
        this.categoryId = categoryId;
        this.categoryName = name;
    }

    @Override
    public void addShop(String state) {
        shopAddGood(state);
    }

    private void initSpecsGroup() {
        // The response is handled as 0x5, which builds and shows the add dialog for the captured
        // bean.
        httpGetRequest("goods/product/" + mId, null, this, 0x5);
    }

    private void shopAddGood(String state) {
        // Blocks the post until a category is chosen, either through updateCategory or through a
        // pick in itemClick.
        if (TextUtils.isEmpty(categoryName)) {
            CommonUtil.Toast(context, "请选择商品分类");
            return;
        }
        startLoad(0);
        Map<String, Object> params = new HashMap<>();
        params.put("categoryId", categoryId);
        params.put("goodsId", mId);
        params.put("profit", profit);
        params.put("shopId", UserUtil.getInstance(context).getShopId());
        // On success, 0x4 dismisses the dialog, shows a toast and reloads page 0.
        params.put("state", state);
        httpPostRequest("shop/goods/add", params, this, 0x4);
    }

    @Override
    public void itemClick(String nav_id, int categoryId, String name, String type) {
        // Branches on the picker tag: "1" is profit, "2" is category.
        switch (nav_id) {

            case "1":
                // The base price is built with new BigDecimal(double), so it holds the exact
                // binary value of mPrice; rounding happens only on the final sum.
                BigDecimal price = new BigDecimal("0.00").add(new BigDecimal(mPrice));
                if (!TextUtils.isEmpty(type)) {
                    // With type "1", name is an absolute amount: mPrice 50, name "3.5" gives
                    // profit 3.5. Any other non-empty type treats name as a percent: name "10"
                    // gives 50 × 10 / 100 = 5.0. An empty name leaves profit as it was.
                    if ("1".equals(type)) {
                        if (!TextUtils.isEmpty(name)) {
                            profit = Double.valueOf(name);
                        }
                    } else {
                        if ("0".equals(name)) {
                            profit = 0.00;
                        } else {
                            if (!TextUtils.isEmpty(name)) {
                                // Dividing by 100 always has a finite decimal result, so divide
                                // without a scale cannot throw here.
                                profit = price.multiply(BigDecimal.valueOf(Double.valueOf(name))).divide(BigDecimal.valueOf(100)).doubleValue();
                            }
                        }
                    }
                }
                BigDecimal pricePercent = new BigDecimal("0.00").add(new BigDecimal(profit));
                // The shown price is base plus profit, rounded half-up to 2 places and printed
                // with Double.toString. For 50 + 5 the dialog shows "55.0", not "55.00".
                mDialogBottomAddShop.updateFactoryPrice(Double.toString(price.add(pricePercent).setScale(2, RoundingMode.HALF_UP).doubleValue()));
                break;

            case "2":
                this.categoryId = categoryId;
                this.categoryName = name;
                mDialogBottomAddShop.updateClassify(name);
                break;
        }
    }



    @Override
    public void onResponseSucceed(String result, int what) {
        // Stops the loading indicator for every request code before parsing, so the add request's
        // startLoad is also cleared here.
        stopLoad();
        try {
            JSONObject json = new JSONObject(result);
            // The code field is first checked with org.json; only on "0" is the body parsed again
            // with fastjson into the entity for that request.
            if ("0".equals(json.optString("code"))) {
                if (what == 0x1) {
                    mEntity = JSON.parseObject(result, SelectionGoodEntity.class);
                    // showList receives the page, the empty view and the page's item count against
                    // page size 20, from which it decides whether to offer more.
                    showList(mEntity.getData().getContent(), notDataView, mEntity.getData().getContent().size(), 20);
                }
                if (what == 0x2) {
                    mCategoryEntity = JSON.parseObject(result, ShopGoodCategoryEntity.class);
                    // The list is cleared first, so a reload after a refresh_category event or a
                    // new item replaces the rows instead of adding to them.
                    mClassifyList.clear();
                    if (mCategoryEntity.getData().getContent().size() > 0) {
                        for (int i = 0; i < mCategoryEntity.getData().getContent().size(); i++) {
                            SelectMenuEntity bean = new SelectMenuEntity();
                            bean.setId(mCategoryEntity.getData().getContent().get(i).getId());
                            bean.setShopId(mCategoryEntity.getData().getContent().get(i).getShopId());
                            bean.setContent(mCategoryEntity.getData().getContent().get(i).getName());
                            bean.setPercent_type("");
                            mClassifyList.add(bean);

                        }
                    }
                }

                if (what == 0x3) {
                    mProfitEntity = JSON.parseObject(result, ProfitEntity.class);
                    mProfitList.clear();
                    if (mProfitEntity.getData().size() > 0) {
                        for (int i = 0; i < mProfitEntity.getData().size(); i++) {
                            SelectMenuEntity bean = new SelectMenuEntity();
                            bean.setId(mProfitEntity.getData().get(i).getId());
                            bean.setShopId(0);
                            // The preset's value becomes the row text, and its type becomes
                            // percent_type, which itemClick reads to choose between an absolute
                            // amount and a percent.
                            bean.setContent("" + mProfitEntity.getData().get(i).getValue());
                            bean.setPercent_type("" + mProfitEntity.getData().get(i).getType());
                            mProfitList.add(bean);
                        }
                        // A blank row with percent_type "1" is added after the presets, and it is
                        // also the only row when the server returns none. In itemClick an empty
                        // name under type "1" leaves profit unchanged.
                        SelectMenuEntity bean = new SelectMenuEntity();
                        bean.setContent("");
                        bean.setId(0);
                        bean.setShopId(0);
                        bean.setPercent_type("1");
                        mProfitList.add(bean);
                    } else {
                        SelectMenuEntity bean = new SelectMenuEntity();
                        bean.setContent("");
                        bean.setId(0);
                        bean.setShopId(0);
                        bean.setPercent_type("1");
                        mProfitList.add(bean);
                    }
                }

                if (what == 0x4) {
                    // Posting used startLoad, and stopLoad above already hid it; the dialog closes
                    // and the list is reloaded from page 0 to show the change.
                    mDialogBottomAddShop.dismiss();
                    CommonUtil.Toast(context, "已加入小店");
                    mPage = 0;
                    requestData();
                }

                if (what == 0x5) {
                    mSpecsGroupEntity = JSON.parseObject(result, SpecsGroupEntity.class);
                    // The dialog is created new for each specs response and keeps the bean
                    // captured by the last child click; itemClick and the 0x4 branch use this
                    // instance.
                    mDialogBottomAddShop = new DialogBottomAddShop(context, bean, mSpecsGroupEntity, this);
                    mDialogBottomAddShop.show();
                    if (mShopInfoEntity != null) {
                        // With shop info present, the dialog shows mPrice plus the shop's default
                        // profit (50 + 5 prints "55.0"), and profit is set to match. Without shop
                        // info, profit keeps the value from the previous selection.
                        mDialogBottomAddShop.updateFactoryPrice(String.valueOf((mPrice + mShopInfoEntity.getData().getDefaultProfit())));
                        profit = mShopInfoEntity.getData().getDefaultProfit();
                    }
                }

                if (what == 0x6) {
                    // Kept for the agreement page's id and protocol flag and for the default
                    // profit in 0x5.
                    mShopInfoEntity = JSON.parseObject(result, ShopInfoEntity.class);
                }

            } else {
                // A non-zero code shows the server's error text. A body that is not JSON is
                // logged. Both stop the indicators and leave the list as it was.
                CommonUtil.Toast(context, json.optString("error"));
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
    public void onRequestFailure(Request request, IOException e, int what) {
        // Any network failure clears the loading indicator and both refresh animations; the list
        // and pickers keep their last data.
        stopLoad();
        mBinding.refresh.finishLoadMore();
        mBinding.refresh.finishRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshDataEvent event) {
        // Another screen can post this message to have the category picker rows reloaded.
        if (event.getMsg().equals("refresh_category")) {
            initCategory();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView.
        EventBus.getDefault().unregister(this);
    }

}
