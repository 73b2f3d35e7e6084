/*
 * Bottom-sheet dialog for adding a product to the shop. It shows the product's image, title,
 * prices, sales count and total stock summed over its spec entries, and lets the user change the
 * factory price and category and choose whether to put the product on sale. Construction inflates
 * the layout, pins the window to the bottom at full width, binds and fills the views, then starts
 * a category request whose first entry becomes the default. Clicks on the price row, category row
 * and confirm go to IMenuClickListener, and the host pushes new values back through
 * updateFactoryPrice and updateClassify.
 */
package com.altemex.mall.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.HttpFactory;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.entity.SelectionGoodEntity;
import com.altemex.mall.entity.ShopGoodCategoryEntity;
import com.altemex.mall.entity.SpecsGroupEntity;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogBottomAddShop extends Dialog {

    private Context mContext;
    private IMenuClickListener mMenuClickListener;
    private TextView tvCancel;
    private TextView tv_confirm;
    private LinearLayout ll_price;
    private TextView tv_factory_price;
    private LinearLayout ll_classify;
    private TextView tv_classify;
    /**
     * Put-on-sale choice: starts false in initUI, flips on each tap of the check row, and confirm
     * sends it as "1" or "0".
     */
    private boolean checkPut;
    private ShopGoodCategoryEntity mCategoryEntity = null;
    /**
     * mCategoryId is 0 until a category response with at least one entry arrives.
     */
    private int mCategoryId, mShopId;
    private String mCategoryName = "";

    public DialogBottomAddShop(Context context, SelectionGoodEntity.DataBean.ContentBean entity, SpecsGroupEntity specsGroup, IMenuClickListener listener) {
        // The style is taken from transparentFrameWindowStyle; window size and position are set
        // just below.
        super(context, R.style.transparentFrameWindowStyle);
        mContext = context;
        mMenuClickListener = listener;
        View view = View.inflate(context, R.layout.dialog_bottom_add_shop, null);
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Applies the edited attributes so the sheet sits at the bottom edge, spans the full width
        // and wraps its content height.
        onWindowAttributesChanged(params);
        setCanceledOnTouchOutside(true);

        // initUI must run first: it assigns the view fields that initCategory's callback and the
        // listeners below use.
        initUI(view,entity,specsGroup);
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
                // When CommonUtil.onClick() returns true the tap is dropped; confirm and the
                // category row use the same check.
                if (CommonUtil.onClick()) return;
                if (null != mMenuClickListener) {
                    mMenuClickListener.updateFactoryPriceClick();
                }
            }
        });
        ll_classify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.onClick()) return;
                if (null != mMenuClickListener) {
                    mMenuClickListener.updateClassifyClick();
                }
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.onClick()) return;
                if (null != mMenuClickListener) {
                    // If checkPut is true the host receives "1", otherwise "0"; the dialog stays
                    // open, so closing it is left to the host.
                    mMenuClickListener.addShop(checkPut?"1":"0");
                }
            }
        });
    }

    private void initCategory() {
        // GET request with no parameters, tagged with id 1 so the callback can tell it is this
        // request.
        HttpFactory.createHttpRequest().getRequest("shop/goods/category", null, new HttpCallback() {
            @Override
            public void onResponseSucceed(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optString turns the code into text, so a numeric 0 in the response also
                    // matches "0".
                    if ("0".equals(jsonObject.optString("code")) && id == 1) {
                        mCategoryEntity = JSON.parseObject(response, ShopGoodCategoryEntity.class);
                        // With an empty category list the label keeps its layout text, the id
                        // stays 0 and the host is not told.
                        if(mCategoryEntity.getData().getContent().size()>0){
                            tv_classify.setText(mCategoryEntity.getData().getContent().get(0).getName());
                            mCategoryId = mCategoryEntity.getData().getContent().get(0).getId();
                            mCategoryName = mCategoryEntity.getData().getContent().get(0).getName();
                            if (null != mMenuClickListener) {
                                // The host learns the default category even if the user never
                                // opens the category picker.
                                mMenuClickListener.updateCategory(mCategoryId, mCategoryName);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRequestFailure(Request request, IOException e, int id) {

            }
        }, 1);
    }

    private void initUI(View view, SelectionGoodEntity.DataBean.ContentBean entity, SpecsGroupEntity specsGroup) {
        tvCancel = view.findViewById(R.id.tv_cancel);
        tv_confirm = view.findViewById(R.id.tv_confirm);
        ll_price = view.findViewById(R.id.ll_price);
        tv_factory_price = view.findViewById(R.id.tv_factory_price);
        ll_classify = view.findViewById(R.id.ll_classify);
        tv_classify = view.findViewById(R.id.tv_classify);
        ImageView ivImg = view.findViewById(R.id.iv_img);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvPrice = view.findViewById(R.id.tv_price);
        TextView tvOldPrice = view.findViewById(R.id.tv_old_price);
        TextView tvSalesNum = view.findViewById(R.id.tv_sales_num);
        LinearLayout layout = view.findViewById(R.id.ll_check);
        ImageView ivCheck = view.findViewById(R.id.iv_check);
        TextView tvStock = view.findViewById(R.id.tv_stock);
        ImageLoader.getInstance().displayImage(ivImg,entity.getGoodsPic());
        tvTitle.setText(entity.getGoodsName());
        // Prices are shown as given, after a yuan sign, for example "¥19.9" for "19.9".
        tvPrice.setText(String.format("¥%s", entity.getPresentPrice()));
        tvOldPrice.setText(String.format("¥%s",entity.getOriginalPrice()));
        tvOldPrice.getPaint().setAntiAlias(true);
        // setFlags replaces all paint flags, so anti-alias is listed again next to strike-through
        // for the old price.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The factory price starts at the present price until updateFactoryPrice replaces it.
        tv_factory_price.setText(String.format("¥%s", entity.getPresentPrice()));
        tvSalesNum.setText(String.format("已售%s件", entity.getSaleAmt()));
        checkPut = false;
        ivCheck.setImageResource(checkPut ? R.mipmap.ic_common_check : R.mipmap.ic_common_uncheck);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPut = !checkPut;
                ivCheck.setImageResource(checkPut ? R.mipmap.ic_common_check : R.mipmap.ic_common_uncheck);
            }
        });

        // Stock is the sum of getProductNumber over every spec entry; entries of 3 and 5 give 8,
        // and an empty list gives 0.
        int stock = 0;
        if(specsGroup.getData().size()>0){
            for(int i=0;i<specsGroup.getData().size();i++){
                stock = stock+specsGroup.getData().get(i).getProductNumber();
            }
        }
        tvStock.setText(""+stock);
    }

    /**
     * Only the label changes; this dialog keeps no price field, so the host must keep the chosen
     * price itself.
     */
    public void updateFactoryPrice(String price){
        tv_factory_price.setText(String.format("¥%s", price));
    }

    /**
     * Only the label is updated; mCategoryId and mCategoryName keep the values from the category
     * response.
     */
    public void updateClassify(String category){
        tv_classify.setText(category);
    }

    /**
     * Callbacks to the host: the two update clicks ask it to open pickers, updateCategory gives
     * the default category, and addShop passes the put-on-sale flag.
     */
    public interface IMenuClickListener {
        void updateFactoryPriceClick();
        void updateClassifyClick();
        void updateCategory(int id,String category);
        void addShop(String isPutaway);
    }
}
