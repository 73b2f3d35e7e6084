/*
 * Shows a full-width dialog anchored to the bottom of the goods detail screen, where the user
 * picks product specs and a quantity. A single instance lives in a static field: getInstance
 * builds it once, create(stockField) rebuilds the spec rows only when the field changes, and show
 * and dismiss toggle the dialog. The Sku rows call back into onSelectedChanged, which updates the
 * title and price once every spec group is chosen and rewires the add, reduce, close, buy and cart
 * buttons. destroy or reset clears the static field, so the next getInstance builds a fresh
 * dialog.
 */
package com.altemex.mall.util.goodsDetail.controller;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityGoodsDetailBinding;
import com.altemex.mall.databinding.GoodsDetailSelectDialogLayoutBinding;
import com.altemex.mall.entity.GoodsDetailEntity;
import com.altemex.mall.entity.SpecsEntity;
import com.altemex.mall.entity.SpecsGroupEntity;
import com.altemex.mall.util.goodsDetail.controller.sku.RowAdapter;
import com.altemex.mall.util.goodsDetail.controller.sku.Sku;

import java.util.Set;

public class SelectGoodsDialog extends ViewController implements RowAdapter.OnItemSelectedListener {


    private Dialog mSelectGoodsDialog;
    private GoodsDetailSelectDialogLayoutBinding mMainDialogBinding;
    /**
     * Starts as a placeholder, so the first create call with any different value runs init.
     */
    private String stockField = "-----";
    /**
     * These are the quantity bounds. A value of -1 means no full spec is chosen, and numChange
     * refuses to run while either bound is -1.
     */
    private int mBuyMax, mBuyMin;
    private int mBuyTotal;
    /**
     * A value of -1 marks an incomplete spec choice. The buy and cart buttons check it before they
     * close the dialog.
     */
    private int specId;
    private int curStockNum;
    /**
     * Holds the context and entities from the first getInstance call. Arguments passed to later
     * calls are ignored until destroy or reset clears this field.
     */
    private static SelectGoodsDialog sInstance;


    /**
     * 私有化，保证单利
     *
     * @param context
     * @param entity
     * @param specsEntity
     * @param specsGroupEntity
     * @param binding
     */

    private SelectGoodsDialog(Context context, GoodsDetailEntity entity, SpecsEntity specsEntity, SpecsGroupEntity specsGroupEntity, ActivityGoodsDetailBinding binding) {
        super(context, entity, specsEntity, specsGroupEntity, binding);
        this.mSelectGoodsDialog = new Dialog(mContext);
        this.mMainDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.goods_detail_select_dialog_layout, null, false);
        Window window = mSelectGoodsDialog.getWindow();
        // The transparent background and bottom gravity anchor the dialog at the bottom edge of
        // the screen.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.Dialog_animstyle);
        mSelectGoodsDialog.setContentView(mMainDialogBinding.getRoot());
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Widens the dialog window to the full screen width.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
    }


    /**
     * 获得实例
     *
     * @param context
     * @param entity
     * @param specsEntity
     * @param specsGroupEntity
     * @param binding
     * @return
     */
    public static SelectGoodsDialog getInstance(Context context, GoodsDetailEntity entity, SpecsEntity specsEntity, SpecsGroupEntity specsGroupEntity, ActivityGoodsDetailBinding binding) {
        // The arguments only take effect when no instance exists yet.
        if (sInstance == null) {
            sInstance = new SelectGoodsDialog(context, entity, specsEntity, specsGroupEntity, binding);
        }
        return sInstance;
    }


    //如果关注的页面绑定页面，销毁的时候释放实例
    public static void destroy() {
        sInstance = null;
    }


    public SelectGoodsDialog create(String stockField) {
        if (sInstance == null) {
            throw new IllegalArgumentException("please init");
        } else {
            // TextUtils.equals treats two nulls as equal, so the rows are rebuilt only when the
            // value changes. For example, calling create("stock") twice runs init once.
            if (!TextUtils.equals(this.stockField, stockField)) {
                this.stockField = stockField;
                init();
            }
            return sInstance;
        }
    }


    private void init() {
        // Each call makes a new Sku that fills specContainer from the current entities and reports
        // selection changes to this dialog. It then preselects the first option.
        Sku po = new Sku(mContext, stockField);
        po.start(mMainDialogBinding.specContainer, mEntity, specsEntity, specsGroupEntity);
        po.setOnItemSelectedListener(this);
        po.selectFirst();
    }

    public void show() {
        mSelectGoodsDialog.show();
    }

    public void dismiss() {
        mSelectGoodsDialog.dismiss();
    }

    @Override
    public void fillData() {

    }

    @Override
    public void reset() {
        sInstance = null;
    }

    @Override
    public void onSelectedChanged(Set<String> selected, Set<String> unSelected, GoodsDetailEntity entity, SpecsEntity.DataBean skuInfo, SpecsGroupEntity specsGroupEntity, int hasSpec) {
        // ================  上方标题价格等改变 ===================
        if (selected.size() == hasSpec && skuInfo != null) {
            selected.toString().replace(",", " ").replace("[", "").replace("]", "");
            // This branch runs when all groups are picked (the selected count equals hasSpec) and
            // a sku was found. It shows the goods name and the present price with a yuan sign.
            mMainDialogBinding.tvTitle.setText(entity.getData().getGoods().getGoodsName());
            mMainDialogBinding.tvPrice.setText("¥" + entity.getData().getGoods().getPresentPrice());
        } else {
            // If a group is still unchosen or no sku matches, all bounds and specId are reset to
            // -1. That blocks numChange and the buy buttons.
            mBuyMin = -1;
            mBuyMax = -1;
            mBuyTotal = -1;
            specId = -1;
        }


        //####################  数量增减开始   ###############
        mMainDialogBinding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listeners are replaced on every selection change and read the fields at
                // click time. The reduce button is passed in as the other button, so adding can
                // re-enable it.
                numChange(v, mMainDialogBinding.tvReduce, mMainDialogBinding.etNum, true);//add=true为点击的  是增加按钮
            }
        });
        mMainDialogBinding.tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add button is passed in as the other button, so reducing can re-enable it.
                numChange(v, mMainDialogBinding.tvAdd, mMainDialogBinding.etNum, false);//add=false为点击的  是减少按钮
            }
        });
        mMainDialogBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mMainDialogBinding.tvBuyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spec and stock checks run only for logged-in users; a tap while logged out
                // just closes the dialog. A curStockNum of 0 blocks the purchase and shows a
                // low-stock message.
                if (UserUtil.getInstance(mContext).isLogin()) {
                    if (specId == -1) {
                        CommonUtil.Toast(mContext, mContext.getString(R.string.tips_choose_product_subid));
                        return;
                    }

                    if (curStockNum == 0) {
                        CommonUtil.Toast(mContext, "库存不足");
                        return;
                    }
                }
                dismiss();
            }
        });
        mMainDialogBinding.tvAddShopCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs the same login, spec and stock checks as buy now, but for adding to the
                // cart.
                if (UserUtil.getInstance(mContext).isLogin()) {
                    if (specId == -1) {
                        CommonUtil.Toast(mContext, mContext.getString(R.string.tips_choose_product_subid));
                        return;
                    }

                    if (curStockNum == 0) {
                        CommonUtil.Toast(mContext, "库存不足");
                        return;
                    }
                }
                dismiss();
            }
        });



    }

    private void numChange(View btnView, View otherBtnView, TextView mTvNum, boolean add) {
        if (mBuyMax == -1 || mBuyMin == -1) {
            CommonUtil.Toast(mContext, "请先选择规格");
            return;
        }
        int num;
        try {
            // If the quantity field holds non-numeric text, the method shows a prompt and leaves
            // the field untouched.
            num = Integer.parseInt(mTvNum.getText().toString());
        } catch (NumberFormatException e) {
            CommonUtil.Toast(mContext, "请输入一个数字");
            return;
        }

        if (add) {
            num++;
        } else {
            num--;
        }

        // The new count is written before the bound checks, so the field always moves by exactly
        // one per tap.
        mTvNum.setText(String.valueOf(num));

        if (add) {
            // Example with min 1 and max 5: adding from 4 gives 5, re-enables reduce if it was
            // disabled, then disables add and shows the limit message. The buttons are disabled
            // only when the count hits a bound exactly.
            if (num > mBuyMin && !otherBtnView.isEnabled()) {
                otherBtnView.setEnabled(true);
            }
            if (num == mBuyMax) {
                btnView.setEnabled(false);
                // When mBuyMax is 0, the message shows mBuyTotal instead.
                int buyMax = mBuyMax == 0 ? mBuyTotal : mBuyMax;
                CommonUtil.Toast(mContext, "限购" + buyMax + "件");
            }

        } else {
            // Example with min 1: reducing from 2 gives 1, which disables reduce. The add button
            // is re-enabled once the count is below the max.
            if (num < mBuyMax && !otherBtnView.isEnabled()) {
                otherBtnView.setEnabled(true);
            }
            if (num == mBuyMin) {
                btnView.setEnabled(false);
            }
        }
    }
}
