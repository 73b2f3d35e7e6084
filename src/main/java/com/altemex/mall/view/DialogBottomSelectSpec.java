/*
 * Shows a full-width dialog anchored to the bottom of the screen. In it the user picks one product
 * specification from a tag flow, sets a quantity, and then either adds to cart or buys now through
 * IMenuClickListener. The constructor reads the activity quota or the goods' minimum buy. initUI
 * builds the tags, preselects the first one and derives the allowed quantity range, and initClick
 * wires the buttons. specId, mBuyMin and mBuyMax are shared state: each tag selection rewrites
 * them, and deselection sets specId to -1. The plus/minus handler and both action buttons read
 * these fields to clamp or reject the quantity.
 */
package com.altemex.mall.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.entity.GoodsDetailEntity;
import com.altemex.mall.entity.SpecsGroupEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DialogBottomSelectSpec extends Dialog {
    private Context mContext;
    private TextView tv_price, tv_add_shop_car, tv_buy_now;
    private EditText et_num;
    private LinearLayout ll_reduce, ll_add;
    private ImageView image, iv_close;

    private IMenuClickListener mMenuClickListener;
    /**
     * mBuyMin and mBuyMax bound the quantity for the selected spec, and both are -1 when its stock
     * is zero. mMaxBuyNum holds the activity quota: -1 when the quota is off, and 0 when there is
     * no goods detail or no activity data.
     */
    private int curStockNum, mBuyMax, mBuyMin, specId, mMaxBuyNum;
    /**
     * mMinBuyNum is only filled when the goods has no activity data, so a positive quota and a
     * minimum buy never apply together.
     */
    private String spec, image1, mMinBuyNum;

    private double productPrice;

    public DialogBottomSelectSpec(Context context, GoodsDetailEntity goodsDetailEntity, SpecsGroupEntity specsGroup, IMenuClickListener menuClickListener) {
        super(context, R.style.transparentFrameWindowStyle);
        spec = "";
        image1 = "";
        mMinBuyNum = "";
        this.mContext = context;
        this.mMenuClickListener = menuClickListener;
        // A quota only counts when quotaState is 1; any other state stores -1, which the range
        // logic treats like any value not above 0, leaving stock as the only upper limit.
        if (null != goodsDetailEntity) {
            if (null != goodsDetailEntity.getData().getActivityGoods()) {
                if (goodsDetailEntity.getData().getActivityGoods().getQuotaState() == 1) {
                    mMaxBuyNum = goodsDetailEntity.getData().getActivityGoods().getQuotaNumber();
                } else {
                    mMaxBuyNum = -1;
                }
            } else {
                mMinBuyNum = goodsDetailEntity.getData().getGoods().getMinBuy();
            }
        }
        View view = View.inflate(context, R.layout.dialog_bottom_select_spec, null);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the content spans the width and takes
        // its natural height.
        setContentView(view, new ViewGroup.LayoutParams(-1, -2));
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        // Bottom gravity with full width and wrapped height makes the window sit as a sheet along
        // the bottom edge.
        lp.gravity = Gravity.BOTTOM;
        lp.width = -1;
        lp.height = -2;
        onWindowAttributesChanged(lp);
        setCanceledOnTouchOutside(true);
        // initUI must run before initClick, because it assigns the views that the listeners are
        // attached to.
        initUI(view, goodsDetailEntity, specsGroup);
        initClick();
    }

    private void initClick() {
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogBottomSelectSpec.this.dismiss();
            }
        });

        ll_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numChange(v, ll_add, et_num, false);
            }
        });

        ll_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numChange(v, ll_reduce, et_num, true);
            }
        });

        tv_add_shop_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // specId becomes -1 only when the current tag is deselected, so this blocks
                // submitting without a spec.
                if (specId == -1) {
                    CommonUtil.Toast(mContext, "请选择规格");
                    return;
                }
                if (null != mMenuClickListener) {
                    // An empty field is reset to 1 and the click ends there, so the user has to
                    // tap again to submit.
                    if (TextUtils.isEmpty(et_num.getText().toString().trim())) {
                        et_num.setText("1");
                        et_num.setSelection(1);
                        CommonUtil.Toast(mContext, "最少购买1件");
                        return;
                    }
                    // A zero or negative count is replaced by the minimum, or by 1 when the
                    // minimum is not positive. Unlike the empty case, processing then continues
                    // with the replaced value.
                    if (Integer.valueOf(et_num.getText().toString().trim()) <= 0) {
                        if (mBuyMin <= 0) {
                            et_num.setText("1");
                            et_num.setSelection(1);
                            CommonUtil.Toast(mContext, "最少购买1件");
                        } else {
                            et_num.setText(mBuyMin + "");
                            et_num.setSelection(String.valueOf(mBuyMin).length());
                            CommonUtil.Toast(mContext, "最少购买" + mBuyMin + "件");
                        }
                    }
                    // With a minimum above 1, an entry at or below it is forced to exactly the
                    // minimum, and a toast appears only if the entry was lower. For example, min 5
                    // and input 3 becomes 5 and submission continues.
                    if (mBuyMin > 0 && Integer.valueOf(et_num.getText().toString().trim()) <= mBuyMin) {
                        if (mBuyMin > 1) {
                            if (Integer.valueOf(et_num.getText().toString().trim()) < mBuyMin) {
                                CommonUtil.Toast(mContext, "最少购买" + mBuyMin + "件");
                            }
                            et_num.setText(mBuyMin + "");
                            et_num.setSelection(String.valueOf(mBuyMin).length());
                        }
                    }
                    // For an out-of-stock spec mBuyMax is -1, so any count of 1 or more is above
                    // it and is rejected here.
                    if (Integer.valueOf(et_num.getText().toString().trim()) > mBuyMax) {
                        CommonUtil.Toast(mContext, "库存不足");
                        return;
                    }
                    // The quantity is passed as the trimmed field text, not as a parsed number.
                    mMenuClickListener.addCart(specId, et_num.getText().toString().trim());
                    DialogBottomSelectSpec.this.dismiss();
                }
            }
        });
        // Runs the same checks in the same order as the add-to-cart button, then also hands the
        // spec text, price and picture to buyNow.
        tv_buy_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (specId == -1) {
                    CommonUtil.Toast(mContext, "请选择规格");
                    return;
                }
                if (null != mMenuClickListener) {
                    if (TextUtils.isEmpty(et_num.getText().toString().trim())) {
                        et_num.setText("1");
                        et_num.setSelection(1);
                        CommonUtil.Toast(mContext, "最少购买1件");
                        return;
                    }
                    if (Integer.valueOf(et_num.getText().toString().trim()) <= 0) {
                        if (mBuyMin <= 0) {
                            et_num.setText("1");
                            et_num.setSelection(1);
                            CommonUtil.Toast(mContext, "最少购买1件");
                        } else {
                            et_num.setText(mBuyMin + "");
                            et_num.setSelection(String.valueOf(mBuyMin).length());
                            CommonUtil.Toast(mContext, "最少购买" + mBuyMin + "件");
                        }
                    }
                    if (mBuyMin > 0 && Integer.valueOf(et_num.getText().toString().trim()) <= mBuyMin) {
                        if (mBuyMin > 1) {
                            if (Integer.valueOf(et_num.getText().toString().trim()) < mBuyMin) {
                                CommonUtil.Toast(mContext, "最少购买" + mBuyMin + "件");
                            }
                            et_num.setText(mBuyMin + "");
                            et_num.setSelection(String.valueOf(mBuyMin).length());
                        }
                    }
                    if (Integer.valueOf(et_num.getText().toString().trim()) > mBuyMax) {
                        CommonUtil.Toast(mContext, "库存不足");
                        return;
                    }
                    mMenuClickListener.buyNow(specId, spec, productPrice, image1, et_num.getText().toString().trim());
                    DialogBottomSelectSpec.this.dismiss();
                }
            }
        });
    }

    /**
     * Steps the quantity by one and clamps it to the range from mBuyMin to mBuyMax. v is the
     * tapped button and v1 the opposite one. For example, with min 1, max 3 and field 2, tapping
     * plus gives 3, disables plus and shows the maximum toast.
     */
    private void numChange(View v, View v1, EditText item_tv_num, boolean isIncrement) {
        // A non-empty entry that is already above the stock limit, or is not a number, stops the
        // step before anything changes.
        if (!TextUtils.isEmpty(et_num.getText().toString().trim())) {
            try {
                if (Integer.valueOf(et_num.getText().toString().trim()) > mBuyMax) {
                    CommonUtil.Toast(mContext, "库存不足");
                    return;
                }
            } catch (NumberFormatException e) {
                CommonUtil.Toast(mContext, "请输入一个数字");
                return;
            }
        }
        // Both bounds are -1 only when the selected spec has no stock, and in that case stepping
        // is refused.
        if (mBuyMax != -1 && mBuyMin != -1) {
            int curNum;
            try {
                // This parses the untrimmed text, so an empty field lands in the catch and shows
                // the number prompt.
                String countStr = item_tv_num.getText().toString();
                curNum = Integer.parseInt(countStr);
            } catch (NumberFormatException e) {
                CommonUtil.Toast(mContext, "请输入一个数字");
                return;
            }

            if (isIncrement) {
                curNum++;
            } else {
                curNum--;
            }
            // The minimum clamp runs before the maximum clamp, so the maximum wins if the two ever
            // cross. For example, with min 1 and max 4, minus on a field of 1 gives 0, which is
            // raised to 1.
            if (curNum <= mBuyMin) {
                curNum = mBuyMin;
            }

            if (curNum >= mBuyMax) {
                curNum = mBuyMax;
            }

            item_tv_num.setText(String.valueOf(curNum));

            // Only the tapped button is disabled, and only at its own limit. The opposite button
            // is re-enabled once the count is strictly inside its side's limit.
            if (isIncrement) {
                if (curNum > mBuyMin) {
                    if (!v1.isEnabled()) {
                        v1.setEnabled(true);
                    }
                }
                if (curNum == mBuyMax) {
                    v.setEnabled(false);
                    CommonUtil.Toast(mContext, "最多购买" + mBuyMax + "件");
                }
            } else {
                if (curNum < mBuyMax) {
                    if (!v1.isEnabled()) {
                        v1.setEnabled(true);
                    }
                }
                if (curNum == mBuyMin) {
                    v.setEnabled(false);
                    CommonUtil.Toast(mContext, "最少购买" + mBuyMin + "件");
                }
            }
        } else {
            CommonUtil.Toast(mContext, "请先选择规格");
        }
    }

    /**
     * Looks up the views, builds the spec tag adapter and preselects index 0. It then repeats
     * onSelected's bounds logic for index 0, so the fields hold the first spec's values when the
     * dialog opens. The spec list must contain at least one entry, because index 0 is read
     * unconditionally.
     */
    private void initUI(View view, GoodsDetailEntity goodsDetailEntity, SpecsGroupEntity specsGroup) {
        image = view.findViewById(R.id.image);
        TextView mTv_specTitle = view.findViewById(R.id.tv_title);
        TextView tv_min_num = view.findViewById(R.id.tv_min_num);
        tv_price = view.findViewById(R.id.tv_price);
        TagFlowLayout tag_spec = view.findViewById(R.id.tag_spec);
        ll_reduce = view.findViewById(R.id.ll_reduce);
        et_num = view.findViewById(R.id.et_num);
        ll_add = view.findViewById(R.id.ll_add);
        tv_add_shop_car = view.findViewById(R.id.tv_add_shop_car);
        tv_buy_now = view.findViewById(R.id.tv_buy_now);
        iv_close = view.findViewById(R.id.iv_close);

        TagAdapter tagAdapter = new TagAdapter<SpecsGroupEntity.DataBean>(specsGroup.getData()) {
            @Override
            public View getView(FlowLayout parent, int position, SpecsGroupEntity.DataBean dataBean) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag_spec, parent, false);
                if (null != dataBean) {
                    // Quotes and square brackets are stripped and commas become slashes, so a
                    // value like ["Red","XL"] displays as Red/XL.
                    tv.setText(!TextUtils.isEmpty(dataBean.getSpecification()) ? dataBean.getSpecification().trim().replace("\"", "").replace(",", "/").replace("[", "").replace("]", "") : "");
                    changeBg(tv, false);
                }
                return tv;
            }

            @Override
            public void onSelected(final int position, View view) {
                super.onSelected(position, view);
                TextView tv = (TextView) view;
                changeBg(tv, true);
                // For a spec with stock and a positive quota, the maximum is the smaller of stock
                // and quota, and the minimum is 1. Without a quota, the maximum is stock and the
                // goods' minimum buy applies only when it is below stock. For example, stock 10
                // with minBuy 3 gives 3 to 10, while stock 2 with minBuy 5 gives 1 to 2.
                if (specsGroup.getData().get(position).getProductNumber() != 0) {
                    if (mMaxBuyNum > 0) {
                        if (mMaxBuyNum > specsGroup.getData().get(position).getProductNumber()) {
                            mBuyMax = specsGroup.getData().get(position).getProductNumber();
                        } else {
                            mBuyMax = mMaxBuyNum;
                        }
                        mBuyMin = 1;
                    } else {
                        mBuyMax = specsGroup.getData().get(position).getProductNumber();
                        if (!TextUtils.isEmpty(mMinBuyNum)) {
                            if (Integer.valueOf(mMinBuyNum) < mBuyMax) {
                                mBuyMin = Integer.valueOf(mMinBuyNum);
                            } else {
                                mBuyMin = 1;
                            }
                        } else {
                            mBuyMin = 1;
                        }
                    }
                } else {
                    // Zero stock sets both bounds to -1. numChange then refuses to step, and the
                    // stock check in both buttons rejects any count of 1 or more.
                    mBuyMax = -1;
                    mBuyMin = -1;
                }

                specId = specsGroup.getData().get(position).getId();
                // Re-enables plus, which numChange may have disabled at the previous spec's
                // maximum; the minus button is left as it was.
                ll_add.setEnabled(true);
                spec = specsGroup.getData().get(position).getSpecification();
                productPrice = specsGroup.getData().get(position).getProductPrice();
                image1 = specsGroup.getData().get(position).getProductPic();
                // The field is reset to the new minimum only when the spec has stock; for a
                // zero-stock spec the previous count stays in the field.
                if (mBuyMin > 0) {
                    et_num.setText(mBuyMin + "");
                }
                tv_price.setText(String.format("¥%s", specsGroup.getData().get(position).getProductPrice()));
                ImageLoader.getInstance().displayImage(image, specsGroup.getData().get(position).getProductPic());

            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView tv = (TextView) view;
                // Deselection only clears specId, so both action buttons ask for a spec. The
                // bounds, price and image keep the last spec's values.
                specId = -1;
                changeBg(tv, false);
            }

        };

        int[] position1 = {0};//此处用于默认选中
        tagAdapter.setSelectedList(position1);
        tag_spec.setAdapter(tagAdapter);

        // Loads the first spec's id, text, price and picture directly, then sets its bounds with
        // the same rule as onSelected.
        specId = specsGroup.getData().get(0).getId();
        spec = specsGroup.getData().get(0).getSpecification();
        productPrice = specsGroup.getData().get(0).getProductPrice();
        image1 = specsGroup.getData().get(0).getProductPic();
        if (specsGroup.getData().get(0).getProductNumber() != 0) {
            if (mMaxBuyNum > 0) {
                if (mMaxBuyNum > specsGroup.getData().get(0).getProductNumber()) {
                    mBuyMax = specsGroup.getData().get(0).getProductNumber();
                } else {
                    mBuyMax = mMaxBuyNum;
                }
                mBuyMin = 1;
            } else {
                mBuyMax = specsGroup.getData().get(0).getProductNumber();
                if (!TextUtils.isEmpty(mMinBuyNum)) {
                    if (Integer.valueOf(mMinBuyNum) < mBuyMax) {
                        mBuyMin = Integer.valueOf(mMinBuyNum);
                    } else {
                        mBuyMin = 1;
                    }
                } else {
                    mBuyMin = 1;
                }
            }
        } else {
            mBuyMax = -1;
            mBuyMin = -1;
        }
        // The minimum-buy label is hidden whenever a positive quota applies, matching the range
        // logic, which ignores the minimum in that case.
        if (mMaxBuyNum > 0) {
            tv_min_num.setVisibility(View.GONE);
        } else {
            tv_min_num.setVisibility(View.VISIBLE);
        }

        if (null != goodsDetailEntity) {
            mTv_specTitle.setText(goodsDetailEntity.getData().getGoods().getGoodsName());
            // The label text comes from the goods' minimum buy plus its unit and is set whenever
            // minBuy is non-empty, even while a quota keeps the label hidden.
            if (!TextUtils.isEmpty(goodsDetailEntity.getData().getGoods().getMinBuy())) {
                tv_min_num.setText("起购量：" + goodsDetailEntity.getData().getGoods().getMinBuy() + goodsDetailEntity.getData().getGoods().getGoodsUnit());
            }
        }
        tv_price.setText(String.format("¥%s", productPrice));
        ImageLoader.getInstance().displayImage(image, specsGroup.getData().get(0).getProductPic());
    }

    /**
     * Selected tags get white text on the filled red shape; unselected tags get dark text on the
     * bordered shape. getView draws every tag unselected, and the select and unselect callbacks
     * switch between the two styles.
     */
    private void changeBg(TextView tv, boolean isSelected) {
        if (isSelected) {
            tv.setTextColor(mContext.getResources().getColor(R.color.app_text_white));
            tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_ff3232_r2));
        } else {
            tv.setTextColor(mContext.getResources().getColor(R.color.app_color_333333));
            tv.setBackground(mContext.getResources().getDrawable(R.drawable.shape_border_6d7278_r2));
        }
    }

    /**
     * Receives the user's final choice. Both methods get the quantity as text and are called right
     * before the dialog dismisses itself.
     */
    public interface IMenuClickListener {
        void addCart(int specId, String num);

        void buyNow(int specId, String spec, double productPrice, String image, String num);
    }
}
