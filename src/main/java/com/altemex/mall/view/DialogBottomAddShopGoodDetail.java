/*
 * Shows a full-width dialog at the bottom of the screen that previews a goods item and collects
 * the choices needed to add it to a shop. The item's picture, name, present price, struck-through
 * original price, sales count and stock are shown. The constructor inflates the layout, anchors
 * the window, fills the views through initUI, requests the shop's categories through initCategory,
 * and only then wires the buttons. Price and category edits happen outside the dialog. Taps are
 * reported through IMenuClickListener, and the caller writes the results back with
 * updateFactoryPrice and updateClassify. The check toggle's state lives in checkPut and is sent as
 * "1" or "0" when confirm is tapped.
 */
package com.altemex.mall.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.HttpFactory;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.mall.R;
import com.altemex.mall.entity.GoodsDetailEntity;
import com.altemex.mall.entity.ShopGoodCategoryEntity;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogBottomAddShopGoodDetail extends Dialog {
    private Context mContext;
    private TextView tvCancel,tv_factory_price,tv_classify,tv_confirm;
    private LinearLayout ll_price,ll_classify;
    private IMenuClickListener mMenuClickListener;
    /**
     * Parsed category reply; it stays null until a request-code-1 reply arrives whose code field
     * is "0".
     */
    private ShopGoodCategoryEntity mCategoryEntity = null;
    /**
     * Id and name of the first category in the reply; they stay 0 and empty until then, and are
     * handed to the listener through updateCategory.
     */
    private int mCategoryId;
    private String mCategoryName = "";
    /**
     * State of the check toggle. It is reset to false in initUI, flipped on each tap of ll_check,
     * and sent as a string flag on confirm.
     */
    private boolean checkPut;


    /**
     * entity must carry a goods object, because initUI reads it without checks; stock is shown as
     * plain text.
     */
    public DialogBottomAddShopGoodDetail(Context context, GoodsDetailEntity.DataBean entity, int pos, int stock, IMenuClickListener menuClickListener) {
        super(context, R.style.transparentFrameWindowStyle);
        mContext = context;
        mMenuClickListener = menuClickListener;
        View view = View.inflate(context, R.layout.dialog_bottom_add_shop, null);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the content spans the width and takes
        // only its own height.
        setContentView(view, new ViewGroup.LayoutParams(-1, -2));
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.x = 0;
        wl.gravity = Gravity.BOTTOM;
        wl.width = -1;
        wl.height = -2;
        // Applies the edited attributes, so the dialog sits at the bottom edge at full width.
        onWindowAttributesChanged(wl);
        setCanceledOnTouchOutside(true);
        // initUI must run before initCategory and the listeners below, because they use the view
        // fields it assigns; the category callback writes tv_classify.
        initUI(view,entity,pos,stock);
        initCategory();
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ll_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; without one these taps do nothing.
                if (mMenuClickListener != null)
                    mMenuClickListener.updateFactoryPriceClick();
            }
        });
        ll_classify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMenuClickListener != null) {
                    mMenuClickListener.updateClassifyClick();
                }
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMenuClickListener != null) {
                    // After one tap on ll_check, checkPut is true and "1" is sent; with no tap or
                    // two taps, "0" is sent.
                    mMenuClickListener.addShop(checkPut ? "1":"0");
                }
            }
        });
    }

    private void initUI(View view,GoodsDetailEntity.DataBean entity, int pos, int stock){

        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        ll_price = (LinearLayout) view.findViewById(R.id.ll_price);
        tv_factory_price = (TextView) view.findViewById(R.id.tv_factory_price);
        ll_classify = (LinearLayout) view.findViewById(R.id.ll_classify);
        tv_classify = (TextView) view.findViewById(R.id.tv_classify);
        ImageView iv_img = (ImageView) view.findViewById(R.id.iv_img);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_price = (TextView) view.findViewById(R.id.tv_price);
        TextView tv_old_price = (TextView) view.findViewById(R.id.tv_old_price);
        TextView tv_sales_num = (TextView) view.findViewById(R.id.tv_sales_num);
        LinearLayout ll_check = (LinearLayout) view.findViewById(R.id.ll_check);
        ImageView iv_check = (ImageView) view.findViewById(R.id.iv_check);
        TextView tv_stock = (TextView) view.findViewById(R.id.tv_stock);
        ImageLoader.getInstance().displayImage(iv_img,entity.getGoods().getGoodsPic());
        tv_title.setText(entity.getGoods().getGoodsName());
        tv_price.setText(String.format("¥%s",entity.getGoods().getPresentPrice()));
        tv_old_price.setText(String.format("¥%s",entity.getGoods().getOriginalPrice()));
        tv_old_price.getPaint().setAntiAlias(true);
        // setFlags replaces the paint's flags, so anti-aliasing is set again alongside the
        // strike-through.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The factory price starts at the present price until updateFactoryPrice replaces it.
        tv_factory_price.setText(String.format("¥%s",entity.getGoods().getPresentPrice()));
        tv_sales_num.setText(String.format("已售%s件",entity.getGoods().getSaleAmt()));

        // The toggle always starts unchecked; the icon and checkPut must agree, because each click
        // flips checkPut and redraws the icon from it.
        boolean checked = false;
        checkPut = checked;

        iv_check.setImageResource(checked ? R.mipmap.ic_common_check: R.mipmap.ic_common_uncheck);
        ll_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPut = !checkPut;
                iv_check.setImageResource(checkPut ? R.mipmap.ic_common_check: R.mipmap.ic_common_uncheck);
            }
        });
        // Appending an empty string turns the int into text, so 25 shows as "25".
        tv_stock.setText(stock + "");

    }

    /**
     * Requests the category list with request code 1. The callback acts only when the code field
     * is "0" and the list is non-empty, then takes the first entry as the shown and reported
     * category.
     */
    private void initCategory(){
        HttpFactory.createHttpRequest().getRequest("shop/goods/category", null, new HttpCallback() {
            @Override
            public void onResponseSucceed(String result, int requestCode) {
                try{
                    JSONObject object = new JSONObject(result);
                    String code = object.optString("code");
                    if("0".equals(code)){
                        if(requestCode == 1){
                            mCategoryEntity = JSON.parseObject(result,ShopGoodCategoryEntity.class);
                            if (mCategoryEntity.getData().getContent().size() > 0) {
                                tv_classify.setText(mCategoryEntity.getData().getContent().get(0).getName());
                                mCategoryId = mCategoryEntity.getData().getContent().get(0).getId();
                                mCategoryName = mCategoryEntity.getData().getContent().get(0).getName();
                                if(null != mMenuClickListener){
                                    mMenuClickListener.updateCategory(mCategoryId,mCategoryName);
                                }
                            }
                        }
                    }
                }catch (JSONException e){
                    // Malformed JSON is only logged, so the category fields keep their defaults.
                    e.printStackTrace();
                }
            }

            // Network failures are ignored, which leaves tv_classify unchanged.
            @Override
            public void onRequestFailure(Request request, IOException e, int requestCode) {

            }
        },1);
    }

    /**
     * Called after the listener's updateFactoryPriceClick; a price of "12.5" is shown as "¥12.5".
     */
    public void updateFactoryPrice(String price){
        tv_factory_price.setText(String.format("¥%s",price));
    }

    /**
     * Shows the category name the caller chose after updateClassifyClick; mCategoryId and
     * mCategoryName are not changed here.
     */
    public void updateClassify(String name){
        tv_classify.setText(name);
    }

    /** 菜单项点击事件监听接口 */
    public interface IMenuClickListener{
        /**
         * 选择分类
         */
        void updateCategory(int mCategoryId,String mCategoryName);
        /**
         * 更新出厂价
         */
        void updateFactoryPriceClick();
        /**
         * 选择分类
         */
        void updateClassifyClick();
        /**
         * 加入店铺
         */
        void addShop(String isChecked);
    }

}
