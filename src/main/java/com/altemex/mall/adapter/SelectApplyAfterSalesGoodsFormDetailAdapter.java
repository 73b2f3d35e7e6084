/*
 * Shows the goods of an order detail as a multi-select list, each row with its image, name, spec,
 * count and price. The item fields read here are getProductPic, getSpecifications,
 * getProductNumber and getProductPrice. A tap toggles the row's item in the sets list and then
 * rebinds the whole list so the check icons follow it. getSets hands out that same list, and
 * setSets replaces it.
 */
package com.altemex.mall.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.mall.R;
import com.altemex.mall.entity.SelectAfterSalesOrderDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class SelectApplyAfterSalesGoodsFormDetailAdapter extends BaseQuickAdapter<SelectAfterSalesOrderDetailEntity.DataBean.ListBean, BaseViewHolder>{

    /**
     * The chosen items, matched through contains, which calls equals. Its contents decide which
     * check icon each row draws on its next bind.
     */
    private ArrayList<SelectAfterSalesOrderDetailEntity.DataBean.ListBean> sets = new ArrayList<>();

    public SelectApplyAfterSalesGoodsFormDetailAdapter(List<SelectAfterSalesOrderDetailEntity.DataBean.ListBean>data){
        super(R.layout.item_select_apply_after_sales_good,data);
    }

    public ArrayList<SelectAfterSalesOrderDetailEntity.DataBean.ListBean> getSets() {
        return sets;
    }

    public void setSets(ArrayList<SelectAfterSalesOrderDetailEntity.DataBean.ListBean> sets) {
        this.sets = sets;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SelectAfterSalesOrderDetailEntity.DataBean.ListBean item) {
        ImageView img_check = helper.getView(R.id.img_check);
        ImageView iv_img = helper.getView(R.id.iv_img);
        ImageLoader.getInstance().displayImage(iv_img, item.getProductPic());
        String spec = "";
        if (!TextUtils.isEmpty(item.getSpecifications())) {
            // Strips quotes and brackets and joins the parts with slashes. For example,
            // ["Blue","M"] becomes Blue/M. When the spec is empty or null, the text stays empty.
            spec = item.getSpecifications().trim().replace("\"", "").replace(",", "/").replace("[", "").replace("]", "");
        }
        helper.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_spec, spec)
                .setText(R.id.tv_number, String.format("x%s", item.getProductNumber()))
                .setText(R.id.tv_price, String.format("¥%s", item.getProductPrice()));


        if (item != null) {
            // Both branches set an icon, so a reused row always shows the state of its own item.
            if(sets.contains(item)){
                img_check.setImageResource(R.mipmap.ic_common_check);
            }else{
                img_check.setImageResource(R.mipmap.ic_common_uncheck);
            }
        }
        // Adds the item if it is absent and removes it if present, so a second tap undoes the
        // first.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(sets.contains(item)) {
                    sets.remove(item);
                }else{
                    sets.add(item);
                }
                // The whole list is refreshed, so every visible row redraws its check from sets.
                notifyDataSetChanged();
            }
        });
    }
}
