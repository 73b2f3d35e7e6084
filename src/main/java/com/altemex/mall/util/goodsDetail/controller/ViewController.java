/*
 * Base class for goods-detail view parts. The constructor stores the context, entities and screen
 * binding for subclasses, then sets hasSpec from whether the spec list has any entries. Subclasses
 * supply fillData and reset.
 */
package com.altemex.mall.util.goodsDetail.controller;

import android.content.Context;

import com.altemex.mall.databinding.ActivityGoodsDetailBinding;
import com.altemex.mall.entity.GoodsDetailEntity;
import com.altemex.mall.entity.SpecsEntity;
import com.altemex.mall.entity.SpecsGroupEntity;

public abstract class ViewController {
    protected Context mContext;
    protected GoodsDetailEntity mEntity;
    protected ActivityGoodsDetailBinding mBinding;
    protected SpecsEntity specsEntity;
    protected SpecsGroupEntity specsGroupEntity;
    protected boolean hasSpec;

    public ViewController(Context context, GoodsDetailEntity entity, SpecsEntity specs, SpecsGroupEntity groupEntity, ActivityGoodsDetailBinding binding) {
        mContext = context;
        mEntity = entity;
        specsEntity = specs;
        specsGroupEntity = groupEntity;
        mBinding = binding;
        initBase();
    }

    public abstract void fillData();

    public abstract void reset();

    private void initBase() {
        // specsEntity and its data list must be non-null, because the constructor calls this
        // before any subclass code runs.
        hasSpec = specsEntity.getData().size() == 0 ? false : true;
    }
}
