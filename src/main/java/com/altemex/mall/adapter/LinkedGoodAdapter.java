/*
 * Shows linked goods as selectable rows: each bind fills name, sales, stock, profit, selling price
 * and picture from the entity. Selection is the sets list; tapping a row toggles its entity in or
 * out of sets, redraws that row's check icon and hands sets to the OnItemChecked listener. The
 * private init methods form a chain of four GET requests, minimum profit, maximum profit, maximum
 * price, then minimum price. Each successful step stores its value on the entity and starts the
 * next; the last step rewrites the profit and selling-price texts as ranges.
 */
package com.altemex.mall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.HttpFactory;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.mall.R;
import com.altemex.mall.entity.LinkedGoodsEntity;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class LinkedGoodAdapter extends BaseQuickAdapter<LinkedGoodsEntity.DataBean.ContentBean, BaseViewHolder> {
    /**
     * Selected entities in tap order; membership is tested with List.contains, so it depends on
     * the entity's equals.
     */
    private ArrayList<LinkedGoodsEntity.DataBean.ContentBean> sets = new ArrayList<>();

    public ArrayList<LinkedGoodsEntity.DataBean.ContentBean> getSets() {
        return sets;
    }

    /**
     * Replaces the list reference rather than copying, so later taps add to and remove from the
     * caller's list itself.
     */
    public void setSets(ArrayList<LinkedGoodsEntity.DataBean.ContentBean> sets) {
        this.sets = sets;
    }

    public LinkedGoodAdapter(Context context, List<LinkedGoodsEntity.DataBean.ContentBean> list) {
        // Rows are inflated from item_linked_good; the list becomes the adapter's data.
        super(R.layout.item_linked_good, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LinkedGoodsEntity.DataBean.ContentBean goodsEntity) {
        ImageView img_check = helper.getView(R.id.img_check);
        ImageView imgGoods = helper.getView(R.id.iv_img);
        helper.setText(R.id.tv_name, goodsEntity.getMallGoods().getGoodsName())
                .setText(R.id.tv_sales, String.format("销量%s", goodsEntity.getMallGoods().getSaleAmt()))
                .setText(R.id.tv_stock, String.format("库存%s", goodsEntity.getMallGoods().getStockState()))
                .setText(R.id.tv_profit_price, String.format("¥%s", goodsEntity.getProfit()))
                .setText(R.id.tv_selling_price, String.format("售价 ¥%s", goodsEntity.getPresentPrice()));
        ImageLoader.getInstance().displayImage(imgGoods, goodsEntity.getMallGoods().getGoodsPic());

        if (goodsEntity!=null){
            // Runs on every bind because recycled row views keep whatever icon the previous entity
            // left.
            if (sets.contains(goodsEntity)) {
                img_check.setImageResource(R.mipmap.ic_common_check);
            } else {
                img_check.setImageResource(R.mipmap.ic_common_uncheck);
            }
        }
        // The icon is changed directly instead of through a notify call, so only this row is
        // redrawn and the others keep their state.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggle: an entity already in sets is removed, otherwise it is appended, so two
                // taps restore the original selection.
                if (sets.contains(goodsEntity)) {
                    sets.remove(goodsEntity);
                } else {
                    sets.add(goodsEntity);
                }

                if (goodsEntity!=null){
                    if (sets.contains(goodsEntity)) {
                        img_check.setImageResource(R.mipmap.ic_common_check);
                    } else {
                        img_check.setImageResource(R.mipmap.ic_common_uncheck);
                    }
                }
                // Passes the live sets list, not a copy, and needs setOnItemChecked to have been
                // called before the first tap.
                onItemChecked.onCheck(sets);
            }
        });
    }

    /**
     * Last step of the chain, sent with type 4 and reached only after initMaxPrice stores the
     * maximum price. At this point all four bounds are on the entity, so this step can derive both
     * ranges.
     */
    private void initMinPrice(LinkedGoodsEntity.DataBean.ContentBean goodsEntity, BaseViewHolder helper) {
        HttpFactory.createHttpRequest().getRequest("shop/goods/product/product-price/min/" + goodsEntity.getId(), null, new HttpCallback() {
            @Override
            public void onResponseSucceed(String response, int type) {

                try {
                    JSONObject object = new JSONObject(response);
                    // Both conditions must hold: the JSON code must be the string "0" (optString
                    // gives "" when it is absent) and type must be 4. Otherwise nothing is stored
                    // and the row keeps the texts set in convert.
                    if ("0".equals(object.optString("code")) && type == 4) {
                        goodsEntity.setMin_price(object.optDouble("Data"));
                        // new BigDecimal(double) keeps the double's exact binary value; the
                        // setScale calls below round it to cents.
                        BigDecimal bigDecimal1 = new BigDecimal(goodsEntity.getMin_profit());
                        BigDecimal bigDecimal2 = new BigDecimal(goodsEntity.getMax_profit());
                        BigDecimal bigDecimal3 = new BigDecimal(goodsEntity.getMin_price());
                        BigDecimal bigDecimal4 = new BigDecimal(goodsEntity.getMax_price());

                        double minProfit = bigDecimal1.setScale(2, RoundingMode.HALF_UP).doubleValue();
                        double maxProfit = bigDecimal2.setScale(2, RoundingMode.HALF_UP).doubleValue();
                        // A range is shown only when the rounded maximum is strictly greater. For
                        // example, 1.234 and 2.5 give "¥1.23~2.5", while equal bounds give just
                        // "¥1.23". doubleValue drops trailing zeros, so 2.50 prints as 2.5.
                        if (maxProfit > minProfit) {
                            helper.setText(R.id.tv_profit_price, String.format("¥%s~%s", minProfit, maxProfit));
                        } else {
                            helper.setText(R.id.tv_profit_price, String.format("¥%s", minProfit));
                        }

                        // Selling price is price plus profit, added before rounding. For example,
                        // a minimum price of 10 and a minimum profit of 1.234 give 11.234, rounded
                        // HALF_UP to 11.23.
                        double minSellingPrice = bigDecimal3.add(bigDecimal1).setScale(2, RoundingMode.HALF_UP).doubleValue();
                        double maxSellingPrice = bigDecimal4.add(bigDecimal2).setScale(2, RoundingMode.HALF_UP).doubleValue();
                        if (maxSellingPrice > minSellingPrice) {
                            helper.setText(R.id.tv_selling_price, String.format("售价 ¥%s~%s", minSellingPrice, maxSellingPrice));
                        } else {
                            helper.setText(R.id.tv_selling_price, String.format("售价 ¥%s", minSellingPrice));
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A failed request does nothing, so the chain stops and the later steps never run.
            @Override
            public void onRequestFailure(Request request, IOException e, int type) {

            }
        }, 4);
    }

    /**
     * Third step, type 3. It stores the maximum price and then starts initMinPrice.
     */
    private void initMaxPrice(LinkedGoodsEntity.DataBean.ContentBean goodsEntity, BaseViewHolder helper) {
        HttpFactory.createHttpRequest().getRequest("shop/goods/product/product-price/max/" + goodsEntity.getId(), null, new HttpCallback() {
            @Override
            public void onResponseSucceed(String response, int type) {
                try {
                    JSONObject object = new JSONObject(response);
                    if ("0".equals(object.optString("code")) && type == 3) {
                        goodsEntity.setMax_price(object.optDouble("Data"));
                        initMinPrice(goodsEntity,helper);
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
     * Second step, type 2. It stores the maximum profit and then starts initMaxPrice.
     */
    private void initMaxProfit(LinkedGoodsEntity.DataBean.ContentBean goodsEntity, BaseViewHolder helper) {
        HttpFactory.createHttpRequest().getRequest("shop/goods/product/max-profit/" + goodsEntity.getId(), null, new HttpCallback() {
            @Override
            public void onResponseSucceed(String response, int type) {
                try {
                    JSONObject object = new JSONObject(response);
                    if ("0".equals(object.optString("code")) && type == 2) {
                        goodsEntity.setMax_profit(object.optDouble("Data"));
                        initMaxPrice(goodsEntity,helper);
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
     * Entry point of the four-request chain, type 1. Each step starts the next one only from
     * inside its success callback, so the requests run one after another, never in parallel.
     */
    private void initMinProfit(final LinkedGoodsEntity.DataBean.ContentBean goodsEntity, final BaseViewHolder helper) {
        HttpFactory.createHttpRequest().getRequest("shop/goods/product/min-profit/" + goodsEntity.getId(), null, new HttpCallback() {
            @Override
            public void onResponseSucceed(String response, int type) {
                try {
                    JSONObject object = new JSONObject(response);
                    if ("0".equals(object.optString("code")) && type == 1) {
                        goodsEntity.setMin_profit(object.optDouble("Data"));
                        initMaxProfit(goodsEntity,helper);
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
     * Receiver for selection changes. It is notified only from the row click handler.
     */
    private OnItemChecked onItemChecked;

    public void setOnItemChecked(OnItemChecked onItemChecked) {
        this.onItemChecked = onItemChecked;
    }

    public interface OnItemChecked {
        void onCheck(ArrayList<LinkedGoodsEntity.DataBean.ContentBean> sets);
    }
}
