/*
 * Shows linked goods with the same row layout and text as the multi-select list, but allows a
 * single selection. That selection is held as the layout position mSelectPos. There is no click
 * handling here; the caller sets the position and the check icons follow it on the next bind. The
 * private init methods repeat the four-step chain of GET requests that loads minimum profit,
 * maximum profit, maximum price and minimum price. The last step turns these into profit and
 * selling-price ranges on the row.
 */
package com.altemex.mall.adapter;

import android.content.Context;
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
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class LinkedGoodSingleSelectionAdapter extends BaseQuickAdapter<LinkedGoodsEntity.DataBean.ContentBean, BaseViewHolder> {
    /**
     * -1 matches no layout position, so no row is checked until setSelectPos is called.
     */
    private int mSelectPos = -1;
    /**
     * Only stores the index. Rows change their icon when they are next bound, so the caller has to
     * refresh the adapter for the change to show.
     */
    public void setSelectPos(int selectPos) {
        mSelectPos = selectPos;
    }

    public LinkedGoodSingleSelectionAdapter(Context context, List<LinkedGoodsEntity.DataBean.ContentBean> list) {
        super(R.layout.item_linked_good, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LinkedGoodsEntity.DataBean.ContentBean goodsEntity) {
        // Compared with mSelectPos below; the selection follows the row's position rather than its
        // entity, so it stays on that index if the list is reordered.
        int position = helper.getLayoutPosition();
        ImageView img_check = helper.getView(R.id.img_check);
        ImageView imgGoods = helper.getView(R.id.iv_img);
        helper.setText(R.id.tv_name, goodsEntity.getMallGoods().getGoodsName())
                .setText(R.id.tv_sales, String.format("销量%s", goodsEntity.getMallGoods().getSaleAmt()))
                .setText(R.id.tv_stock, String.format("库存%s", goodsEntity.getMallGoods().getStockState()))
                .setText(R.id.tv_profit_price, String.format("¥%s", goodsEntity.getProfit()))
                .setText(R.id.tv_selling_price, String.format("售价 ¥%s", goodsEntity.getPresentPrice()));
        ImageLoader.getInstance().displayImage(imgGoods, goodsEntity.getMallGoods().getGoodsPic());

        // Set on every bind so that a recycled view never keeps a stale checked icon.
        img_check.setImageResource(position==mSelectPos?R.mipmap.ic_common_check:R.mipmap.ic_common_uncheck);
    }

    /**
     * Final step of the chain, type 4. It needs min_profit, max_profit and max_price to have been
     * stored on the entity by the earlier steps.
     */
    private void initMinPrice(LinkedGoodsEntity.DataBean.ContentBean goodsEntity, BaseViewHolder helper) {
        HttpFactory.createHttpRequest().getRequest("shop/goods/product/product-price/min/" + goodsEntity.getId(), null, new HttpCallback() {
            @Override
            public void onResponseSucceed(String response, int type) {

                try {
                    JSONObject object = new JSONObject(response);
                    // Skips everything unless the code is the string "0" and the type is 4.
                    if ("0".equals(object.optString("code")) && type == 4) {
                        goodsEntity.setMin_price(object.optDouble("Data"));
                        BigDecimal bigDecimal1 = new BigDecimal(goodsEntity.getMin_profit());
                        BigDecimal bigDecimal2 = new BigDecimal(goodsEntity.getMax_profit());
                        BigDecimal bigDecimal3 = new BigDecimal(goodsEntity.getMin_price());
                        BigDecimal bigDecimal4 = new BigDecimal(goodsEntity.getMax_price());

                        double minProfit = bigDecimal1.setScale(2, RoundingMode.HALF_UP).doubleValue();
                        double maxProfit = bigDecimal2.setScale(2, RoundingMode.HALF_UP).doubleValue();
                        // Shows a single value when the rounded bounds are equal. For example,
                        // 3.005 and 3.0 both display as "¥3.0", since doubleValue drops the
                        // trailing zeros after HALF_UP rounding.
                        if (maxProfit > minProfit) {
                            helper.setText(R.id.tv_profit_price, String.format("¥%s~%s", minProfit, maxProfit));
                        } else {
                            helper.setText(R.id.tv_profit_price, String.format("¥%s", minProfit));
                        }

                        // Selling bounds add each price to its matching profit before rounding.
                        // For example, a maximum price of 20 and a maximum profit of 2.555 give
                        // 22.56.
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

            // Failures are ignored, which leaves the chain stopped at this step.
            @Override
            public void onRequestFailure(Request request, IOException e, int type) {

            }
        }, 4);
    }

    /**
     * Third step, type 3. On success it stores max_price and starts initMinPrice.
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
     * Second step, type 2. On success it stores max_profit and starts initMaxPrice.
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
     * Starts the chain with type 1. Each later request is issued only from the previous one's
     * success callback.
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
}
