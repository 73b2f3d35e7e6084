/*
 * Binds promotion preview goods with an image, a name and a single price, and can refine that
 * price into a range through four chained GET requests keyed by shop goods id. Each request is
 * tagged with a defineKey from 1 to 4. Its callback proceeds only on code "0" with its own key,
 * stores the "Data" value on the bean and starts the next request. The last step adds profit to
 * price at both ends and rewrites tv_price on the holder passed along the chain.
 */
package com.altemex.mall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.HttpFactory;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.view.RoundImageView;
import com.altemex.mall.R;
import com.altemex.mall.entity.PromotionPreviewDetailEntity;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonPreviewGoodAdapter extends BaseQuickAdapter<PromotionPreviewDetailEntity.DataBean.ShopGoodsListBean, BaseViewHolder> {
    public CommonPreviewGoodAdapter(List<PromotionPreviewDetailEntity.DataBean.ShopGoodsListBean> list) {
        super(R.layout.item_common_preview_goods, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromotionPreviewDetailEntity.DataBean.ShopGoodsListBean item) {
        // The ¥-prefixed goods price set here stays unless the range step later rewrites tv_price.
        RoundImageView iv_img = helper.getView(R.id.iv_img);
        ImageLoader.getInstance().displayImage(iv_img, item.getGoodsPic());
        helper.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_price, String.format("¥%s", item.getGoodsPrice()));
    }

    /**
     * First link: requests the min profit with key 1, then calls initMaxProfit. The order is min
     * profit, max profit, max price, min price, and the final step reads all four values from the
     * bean.
     */
    private void initMinProfit(final PromotionPreviewDetailEntity.DataBean.ShopGoodsListBean goodsListBean, final BaseViewHolder helper) {
        HttpFactory.createHttpRequest().getRequest("shop/goods/product/min-profit/" + goodsListBean.getShopGoodsId(), null, new HttpCallback() {
            @Override
            public void onResponseSucceed(String result, int defineKey) {
                try {
                    JSONObject object = new JSONObject(result);
                    // A non-"0" code, another key or an unparsable body stops the chain here, and
                    // so does the empty failure callback. Values stored by earlier links stay on
                    // the bean, but tv_price is left unchanged.
                    if ("0".equals(object.optString("code")) && defineKey == 1) {
                        goodsListBean.setMin_profit(object.optDouble("Data"));
                        initMaxProfit(goodsListBean, helper);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRequestFailure(Request request, IOException e, int defineKey) {

            }
        }, 1);
    }

    /**
     * Second link: requests the max profit with key 2, then calls initMaxPrice.
     */
    private void initMaxProfit(final PromotionPreviewDetailEntity.DataBean.ShopGoodsListBean goodsListBean, final BaseViewHolder helper) {
        HttpFactory.createHttpRequest().getRequest("shop/goods/product/max-profit/" + goodsListBean.getShopGoodsId(), null, new HttpCallback() {
            @Override
            public void onResponseSucceed(String result, int defineKey) {
                try {
                    JSONObject object = new JSONObject(result);
                    if ("0".equals(object.optString("code")) && defineKey == 2) {
                        goodsListBean.setMax_profit(object.optDouble("Data"));
                        initMaxPrice(goodsListBean, helper);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRequestFailure(Request request, IOException e, int defineKey) {

            }
        }, 2);
    }

    /**
     * Third link: requests the max price with key 3, then calls initMinPrice.
     */
    private void initMaxPrice(final PromotionPreviewDetailEntity.DataBean.ShopGoodsListBean goodsListBean, final BaseViewHolder helper) {
        HttpFactory.createHttpRequest().getRequest("shop/goods/product/product-price/max/" + goodsListBean.getShopGoodsId(), null, new HttpCallback() {
            @Override
            public void onResponseSucceed(String result, int defineKey) {
                try {
                    JSONObject object = new JSONObject(result);
                    if ("0".equals(object.optString("code")) && defineKey == 3) {
                        goodsListBean.setMax_price(object.optDouble("Data"));
                        initMinPrice(goodsListBean, helper);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRequestFailure(Request request, IOException e, int defineKey) {

            }
        }, 3);
    }

    /**
     * Last link, key 4: stores the min price, then combines all four stored values into the
     * displayed price.
     */
    private void initMinPrice(final PromotionPreviewDetailEntity.DataBean.ShopGoodsListBean goodsListBean, final BaseViewHolder helper) {
        HttpFactory.createHttpRequest().getRequest("shop/goods/product/product-price/min/" + goodsListBean.getShopGoodsId(), null, new HttpCallback() {
            @Override
            public void onResponseSucceed(String result, int defineKey) {
                try {
                    JSONObject object = new JSONObject(result);
                    if ("0".equals(object.optString("code")) && defineKey == 4) {
                        goodsListBean.setMin_price(object.optDouble("Data"));
                        BigDecimal bigMin_profit = new BigDecimal(goodsListBean.getMin_profit());
                        BigDecimal bigMax_profit = new BigDecimal(goodsListBean.getMax_profit());
                        BigDecimal bigMin_price = new BigDecimal(goodsListBean.getMin_price());
                        BigDecimal bigMax_price = new BigDecimal(goodsListBean.getMax_price());
                        // Each end is price plus profit, rounded half-up to two places. Example:
                        // min price 10.25 plus min profit 2.5 gives 12.75, and max price 20.125
                        // plus max profit 3.5 gives 23.625, rounded to 23.63, so the text reads
                        // "¥12.75~23.63".
                        double minPrice = bigMin_price.add(bigMin_profit).setScale(2, RoundingMode.HALF_UP).doubleValue();
                        double maxPrice = bigMax_price.add(bigMax_profit).setScale(2, RoundingMode.HALF_UP).doubleValue();
                        // When the upper end is not greater, for example both 12.75, only "¥12.75"
                        // is shown. Because %s prints the double, a whole value such as 12 appears
                        // as "12.0".
                        if (maxPrice > minPrice) {
                            helper.setText(R.id.tv_price, String.format("¥%s~%s", minPrice, maxPrice));
                        } else {
                            helper.setText(R.id.tv_price, String.format("¥%s", minPrice));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRequestFailure(Request request, IOException e, int defineKey) {

            }
        }, 4);
    }
}
