package com.altemex.mall.util.goodsDetail.controller.sku;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.mall.entity.GoodsDetailEntity;
import com.altemex.mall.entity.SpecsEntity;
import com.altemex.mall.entity.SpecsGroupEntity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the SKU picker: one row of tags per spec, filled from all spec combinations, shown by a
 * RowAdapter in the given list.
 */
public class Sku {
    private Context mContext;
    private String stockField;//库存字段
    private RecyclerView mContainer;
    private RowAdapter mAdapter;

    public Sku(Context context, String stockField) {
        this.mContext = context;
        this.stockField = stockField;
    }

    /**
     * Row N lists the different values of the combinations' "DataN" field, in the order met. Rows
     * stop at the first N that no combination has.
     */
    public void start(RecyclerView container, GoodsDetailEntity entity, SpecsEntity specsEntity, SpecsGroupEntity specsGroupEntity) {
        List<SpecsEntity.DataBean> allSpecData = specsEntity.getData();
        List<String> titles = new ArrayList<>();
        List<List<Item>> specs = new ArrayList<>();
        for (int n = 1; ; n++) {
            Field field;
            try {
                field = SpecsEntity.DataBean.class.getDeclaredField("Data" + n);
            } catch (NoSuchFieldException e) {
                break;
            }
            field.setAccessible(true);
            String title = "规格" + n;
            List<String> texts = new ArrayList<>();
            List<Item> row = new ArrayList<>();
            for (SpecsEntity.DataBean data : allSpecData) {
                String value;
                try {
                    value = (String) field.get(data);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                if (value != null && !texts.contains(value)) {
                    texts.add(value);
                    // The id is the tag's position in its row, which RowAdapter.selectFirst needs.
                    row.add(new Item(row.size(), value, title, n - 1));
                }
            }
            if (row.isEmpty()) {
                break;
            }
            titles.add(title);
            specs.add(row);
        }
        mContainer = container;
        mAdapter = new RowAdapter(mContext, entity, specsGroupEntity, titles, specs, allSpecData, stockField);
        container.setLayoutManager(new LinearLayoutManager(mContext));
        container.setAdapter(mAdapter);
    }

    public void setOnItemSelectedListener(RowAdapter.OnItemSelectedListener listener) {
        mAdapter.setOnItemSelectedListener(listener);
    }

    /**
     * Preselects the first combination in stock. RowAdapter needs its rows bound for this, so it
     * runs after the list has been laid out.
     */
    public void selectFirst() {
        mContainer.post(new Runnable() {
            @Override
            public void run() {
                mAdapter.selectFirst();
            }
        });
    }
}
