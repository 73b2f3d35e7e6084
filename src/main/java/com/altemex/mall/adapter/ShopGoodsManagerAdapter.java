/*
 * Binds a shop's managed goods rows: text and image from the item's mall goods, shelf buttons
 * picked by state, and a check icon shown only while isEdit is true. Price lines are computed
 * after four chained GET requests (min profit, max profit, max price, min price), each storing its
 * result on the item before starting the next. Checked items are collected in sets, which the host
 * reads through getSets or receives through OnItemChecked after each toggle. Tapping a row opens
 * the detail screen of the underlying mall goods.
 */
package com.altemex.mall.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.HttpFactory;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.activity.GoodsDetailActivity;
import com.altemex.mall.entity.ShopGoodsEntity;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopGoodsManagerAdapter extends BaseQuickAdapter<ShopGoodsEntity.DataBean.ContentBean, BaseViewHolder> {
    /**
     * Toggling relies on contains and remove, so the item class's equality decides when two
     * entries count as one. After setSets, the adapter works on and changes the list passed in.
     */
    private ArrayList<ShopGoodsEntity.DataBean.ContentBean> sets = new ArrayList<>();
    /**
     * Only read during convert, so the host must rebind the rows after changing it for the check
     * icons to show or hide.
     */
    public Boolean isEdit = false;

    public ArrayList<ShopGoodsEntity.DataBean.ContentBean> getSets() {
        return sets;
    }

    public void setSets(ArrayList<ShopGoodsEntity.DataBean.ContentBean> sets) {
        this.sets = sets;
    }

    public ShopGoodsManagerAdapter(List<ShopGoodsEntity.DataBean.ContentBean> data) {
        super(R.layout.item_shop_goods_manager, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final ShopGoodsEntity.DataBean.ContentBean item) {
        final ImageView iv_check = (ImageView) holder.getView(R.id.iv_check);
        ImageView iv_img = (ImageView) holder.getView(R.id.iv_img);
        ImageLoader.getInstance().displayImage(iv_img, item.getMallGoods().getGoodsPic());
        // State 0 or 2 shows the hit-shelf button and state 1 the off-shelf one. Other values show
        // neither, since setGone hides a view whenever its flag is false.
        holder.setText(R.id.tv_name, item.getShopGoodsName())
                .setText(R.id.tv_supply_name, item.getMallGoods().getSupplyName())
                .setText(R.id.tv_sales, String.format("销量%s", item.getMallGoods().getSaleAmt()))
                .setText(R.id.tv_stock, String.format("库存%s", item.getMallGoods().getStockState()))
                .setGone(R.id.tv_hit_shelf, item.getState() == 0 || item.getState() == 2)
                .setGone(R.id.tv_off_shelf, item.getState() == 1).setGone(R.id.iv_check, isEdit)
                .addOnClickListener(R.id.tv_edit).addOnClickListener(R.id.tv_top).addOnClickListener(R.id.tv_hit_shelf)
                .addOnClickListener(R.id.tv_off_shelf).addOnClickListener(R.id.iv_share).addOnClickListener(R.id.tv_contact_supply);

        // Loads min profit, then max profit, max price and min price in turn before showing prices
        holder.setText(R.id.tv_profit_price, "").setText(R.id.tv_selling_price, "");
        // The price lines were blanked just above so that a reused row does not show the previous
        // item's prices while the requests run. The tag marks which item this view now belongs to,
        // and the last chain step compares against it.
        holder.itemView.setTag(R.id.tv_profit_price, item);
        // Runs on every bind, so scrolling back or any notifyDataSetChanged issues four new
        // requests for each visible row.
        initMinProfit(item, holder);
        if (item != null) {
            // The icon is derived from sets at bind time only.
            if (sets.contains(item)) {
                iv_check.setImageResource(R.mipmap.ic_common_check);
            } else {
                iv_check.setImageResource(R.mipmap.ic_common_uncheck);
            }
        }
        iv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sets.contains(item)) {
                    sets.remove(item);
                } else {
                    sets.add(item);
                }
                // A full refresh redraws every check icon and restarts each visible row's price
                // chain. onItemChecked must be set beforehand because it is invoked
                // unconditionally.
                notifyDataSetChanged();
                onItemChecked.onCheck(sets);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The mall goods id, not this shop entry's id, is passed to the detail screen
                // under "id".
                bundle.putInt("id", item.getMallGoods().getId());
                CommonUtil.startActivity(mContext, GoodsDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Last chain step (type 4): stores the min price, then, if the row is still bound to this
     * bean, formats the profit range and the selling-price range from the four stored values.
     */
    private void initMinPrice(final ShopGoodsEntity.DataBean.ContentBean bean, final BaseViewHolder helper) {
        HttpFactory.createHttpRequest().getRequest("shop/goods/product/product-price/min/" + bean.getId(), null, new HttpCallback() {
            @Override
            public void onResponseSucceed(String data, int type) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if ("0".equals(jsonObject.optString("code"))) {
                        if (type == 4) {
                            // A missing or non-numeric "Data" gives NaN. BigDecimal.valueOf on any
                            // NaN field then throws NumberFormatException, which is caught below
                            // and leaves the lines blank.
                            bean.setMin_price(jsonObject.optDouble("Data"));
                            // A reference check: if the row was recycled for another item, the
                            // bean keeps its value but the view is not written.
                            if (helper.itemView.getTag(R.id.tv_profit_price) != bean) {
                                return;
                            }
                            BigDecimal min_profit = BigDecimal.valueOf(bean.getMin_profit());
                            BigDecimal max_profit = BigDecimal.valueOf(bean.getMax_profit());
                            BigDecimal min_price = BigDecimal.valueOf(bean.getMin_price());
                            BigDecimal max_price = BigDecimal.valueOf(bean.getMax_price());

                            // Rounded half-up to two places and shown with both decimals, so 2.5
                            // prints as "2.50".
                            BigDecimal miniprofit = min_profit.setScale(2, BigDecimal.ROUND_HALF_UP);
                            BigDecimal maxprofit = max_profit.setScale(2, BigDecimal.ROUND_HALF_UP);
                            // When max does not exceed min, one value is shown: 2.5 and 2.5 give
                            // "¥2.50", while 2.5 and 3.456 give "¥2.50~3.46".
                            if (maxprofit.compareTo(miniprofit) > 0) {
                                helper.setText(R.id.tv_profit_price, String.format("¥%s~%s", miniprofit, maxprofit));
                            } else {
                                helper.setText(R.id.tv_profit_price, String.format("¥%s", miniprofit));
                            }

                            // Selling price is price plus unrounded profit, rounded afterwards:
                            // min 10 + 2.5 = 12.5, max 20 + 3.456 = 23.456 → 23.46, shown as "售价
                            // ¥12.50~23.46".
                            BigDecimal minprice = min_price.add(min_profit).setScale(2, BigDecimal.ROUND_HALF_UP);
                            BigDecimal maxprice = max_price.add(max_profit).setScale(2, BigDecimal.ROUND_HALF_UP);
                            if (maxprice.compareTo(minprice) > 0) {
                                helper.setText(R.id.tv_selling_price, String.format("售价 ¥%s~%s", minprice, maxprice));
                            } else {
                                helper.setText(R.id.tv_selling_price, String.format("售价 ¥%s", minprice));
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            // All four failure callbacks are empty, so a network error stops the chain and the
            // price lines stay blank.
            @Override
            public void onRequestFailure(Request request, IOException e, int type) {

            }
        }, 4);
    }

    /**
     * Third step: stores the max price and only then asks for the min price, so every value the
     * final step reads has been fetched.
     */
    private void initMaxPrice(final ShopGoodsEntity.DataBean.ContentBean bean, final BaseViewHolder helper) {
        HttpFactory.createHttpRequest().getRequest("shop/goods/product/product-price/max/" + bean.getId(), null, new HttpCallback() {
            @Override
            public void onResponseSucceed(String data, int type) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if ("0".equals(jsonObject.optString("code"))) {
                        // Each step passes its own number as getRequest's last argument and
                        // ignores a callback whose type differs; here that number is 3.
                        if (type == 3) {
                            bean.setMax_price(jsonObject.optDouble("Data"));
                            initMinPrice(bean, helper);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRequestFailure(Request request, IOException e, int type) {

            }
        }, 3);
    }

    /**
     * Second step: saves the max profit, then requests the max price.
     */
    private void initMaxProfit(final ShopGoodsEntity.DataBean.ContentBean bean, final BaseViewHolder helper) {
        HttpFactory.createHttpRequest().getRequest("shop/goods/product/max-profit/" + bean.getId(), null, new HttpCallback() {
            @Override
            public void onResponseSucceed(String data, int type) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    if ("0".equals(jsonObject.optString("code"))) {
                        if (type == 2) {
                            bean.setMax_profit(jsonObject.optDouble("Data"));
                            initMaxPrice(bean, helper);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRequestFailure(Request request, IOException e, int type) {

            }
        }, 2);
    }

    /**
     * Chain entry called from convert: saves the min profit and starts the max-profit request. A
     * code other than "0" or an unparsable body ends the chain.
     */
    private void initMinProfit(final ShopGoodsEntity.DataBean.ContentBean bean, final BaseViewHolder helper) {
        HttpFactory.createHttpRequest().getRequest("shop/goods/product/min-profit/" + bean.getId(), null, new HttpCallback() {
            @Override
            public void onResponseSucceed(String data, int type) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // optString renders a numeric code as text, so 0 and "0" both match.
                    if ("0".equals(jsonObject.optString("code"))) {
                        if (type == 1) {
                            bean.setMin_profit(jsonObject.optDouble("Data"));
                            initMaxProfit(bean, helper);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRequestFailure(Request request, IOException e, int type) {

            }
        }, 1);
    }

    /**
     * Receives the shared selection list itself after each check toggle.
     */
    public interface OnItemChecked {
        void onCheck(ArrayList<ShopGoodsEntity.DataBean.ContentBean> sets);
    }

    private OnItemChecked onItemChecked;

    public void setOnItemChecked(OnItemChecked onItemChecked) {
        this.onItemChecked = onItemChecked;
    }
}
