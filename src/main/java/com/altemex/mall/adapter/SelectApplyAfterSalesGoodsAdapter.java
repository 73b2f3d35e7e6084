/*
 * Binds the after-sales goods of an order into a multi-select list whose rows each show an image,
 * name, spec, quantity and price. The selection is kept in the sets list. Tapping a row adds or
 * removes that row's item and then redraws every row. getSets exposes the live list to the caller,
 * and setSets swaps in another list that later binds and taps will use.
 */
package com.altemex.mall.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.mall.R;
import com.altemex.mall.entity.SelectAfterSalesOrdersEntity;

import java.util.ArrayList;
import java.util.List;

public class SelectApplyAfterSalesGoodsAdapter extends BaseQuickAdapter<SelectAfterSalesOrdersEntity.DataBean.ListBean, BaseViewHolder>{

    /**
     * The selected items, tested through contains and so through the item's equals. Rows whose
     * item is in here draw the checked icon.
     */
    private ArrayList<SelectAfterSalesOrdersEntity.DataBean.ListBean> sets = new ArrayList<>();

    public SelectApplyAfterSalesGoodsAdapter(List<SelectAfterSalesOrdersEntity.DataBean.ListBean>data){
        super(R.layout.item_select_apply_after_sales_good,data);
    }

    public ArrayList<SelectAfterSalesOrdersEntity.DataBean.ListBean> getSets() {
        return sets;
    }

    public void setSets(ArrayList<SelectAfterSalesOrdersEntity.DataBean.ListBean> sets) {
        this.sets = sets;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SelectAfterSalesOrdersEntity.DataBean.ListBean item) {
        ImageView img_check = helper.getView(R.id.img_check);
        ImageView iv_img = helper.getView(R.id.iv_img);
        ImageLoader.getInstance().displayImage(iv_img, item.getImg());
        String spec = "";
        if (!TextUtils.isEmpty(item.getSpecification())) {
            // Turns a JSON-like array string into slash-joined text. For example, ["Red","XL"]
            // loses its quotes to become [Red,XL], then its comma to become [Red/XL], then its
            // brackets to give Red/XL. An empty or null spec leaves the row blank.
            spec = item.getSpecification().trim().replace("\"", "").replace(",", "/").replace("[", "").replace("]", "");
        }
        helper.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_spec, spec)
                .setText(R.id.tv_number, String.format("x%s", item.getNumber()))
                .setText(R.id.tv_price, String.format("¥%s", item.getPrice()));


        if (item != null) {
            // The check icon is set on every bind, both checked and unchecked, so a recycled row
            // never keeps a previous item's state.
            if(sets.contains(item)){
                img_check.setImageResource(R.mipmap.ic_common_check);
            }else{
                img_check.setImageResource(R.mipmap.ic_common_uncheck);
            }
        }
        // The listener captures this bind's item, so each tap toggles the item the row currently
        // shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sets.contains(item)) {
                    sets.remove(item);
                }else{
                    sets.add(item);
                }
                // Every row is rebound, not just the one tapped, and each rebind redraws its check
                // icon from sets.
                notifyDataSetChanged();
            }
        });
    }
}
