/*
 * A bottom sheet lists the shop's goods categories and reports the one the user picks. The list is
 * loaded from the server as soon as the sheet is built. Adding or renaming a category goes through
 * AddCategoryDialog and then sends a POST or PUT to the same endpoint. Every response arrives in
 * onResponseSucceed, and the request code tells the handler which call it was. A successful add or
 * rename reloads the list, so the adapter and the window height always follow the latest server
 * data.
 */
package com.altemex.mall.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.HttpFactory;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.adapter.SelectGoodCategoryAdapter;
import com.altemex.mall.entity.ShopGoodCategoryEntity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogBottomSelectGoodCategory extends Dialog implements HttpCallback {

    private Context mContext;
    /**
     * These window attributes are kept so onResponseSucceed can change the height after each load
     * and apply the same object again.
     */
    private WindowManager.LayoutParams wl;

    private IMenuClickListener mMenuClickListener;
    private ShopGoodCategoryEntity mEntity = null;
    private SelectGoodCategoryAdapter mAdapter = null;
    /**
     * mName and mId hold the last row the user touched; mId of 0 means no row has been touched
     * yet.
     */
    private String mName = "";
    private int mId;

    public DialogBottomSelectGoodCategory(final Context context, final IMenuClickListener menuClickListener) {
        super(context, R.style.transparentFrameWindowStyle);
        mContext = context;
        mMenuClickListener = menuClickListener;
        View groupView = View.inflate(context, R.layout.dialog_bottom_select_good_category, null);
        setContentView(groupView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The window is pinned to the bottom at full width, while the height starts from the
        // content and is changed once the list loads.
        wl = this.getWindow().getAttributes();
        //设置dialog的位置在底部
        wl.x = 0;
        wl.gravity = Gravity.BOTTOM;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;

        setCanceledOnTouchOutside(true);

        TextView tvCancel = groupView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = groupView.findViewById(R.id.tv_confirm);
        TextView tvAddCategory = groupView.findViewById(R.id.tv_add_category);

        // The load request is sent here, before the adapter below is created, and the list is only
        // filled when the response reaches onResponseSucceed.
        initCategory();

        RecyclerView rvView = groupView.findViewById(R.id.rv_view);

        rvView.setLayoutManager(new LinearLayoutManager(mContext));
        rvView.setAdapter(mAdapter = new SelectGoodCategoryAdapter(null));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                final ShopGoodCategoryEntity.DataBean.ContentBean entity = (ShopGoodCategoryEntity.DataBean.ContentBean) adapter.getData().get(position);
                // Both the check area and the edit button update mId and mName, so Confirm reports
                // whichever row was touched last, even through an edit.
                mId = entity.getId();
                mName = entity.getName();
                int id = view.getId();
                if (id == R.id.ll_check) {//选中
                    mAdapter.setSelectPos(position);
                    mAdapter.notifyDataSetChanged();
                } else if (id == R.id.tv_edit) {
                    AddCategoryDialog dialog = new AddCategoryDialog(mContext);
                    dialog.dialogShow("编辑分类", mName);
                    dialog.setOnDialogClickListener(new AddCategoryDialog.OnDialogClickListener() {
                        @Override
                        public void onDialogOkClick(String categoryName) {
                            // A successful rename triggers a reload, and the reload refreshes
                            // mName when this row is the one last touched.
                            modifyCategory(entity, categoryName);
                        }

                        @Override
                        public void onDialogCancelClick() {

                        }
                    });
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm passes the remembered id and name to the listener, while Cancel and a
                // tap outside close the sheet without calling it.
                if (mMenuClickListener != null) {
                    mMenuClickListener.selectCategoryClick(mId, mName);
                }
                dismiss();
            }
        });

        tvAddCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddCategoryDialog dialog = new AddCategoryDialog(mContext);
                dialog.dialogShow();
                dialog.setOnDialogClickListener(new AddCategoryDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogOkClick(String categoryName) {
                        addCategory(categoryName);
                    }

                    @Override
                    public void onDialogCancelClick() {

                    }
                });
            }
        });
    }

    private void modifyCategory(ShopGoodCategoryEntity.DataBean.ContentBean bean, String name) {
        Map<String, Object> params = new HashMap<>();
        // The PUT resends the row's existing default flag, description, id and shopId as strings,
        // and only the name changes.
        params.put("default", bean.getDefaultX() + "");
        params.put("description", bean.getDescription());
        params.put("id", bean.getId() + "");
        params.put("name", name);
        params.put("shopId", bean.getShopId() + "");
        // The last argument is the request code: 1 for load, 2 for add and 3 for rename, which
        // onResponseSucceed uses to tell the calls apart.
        HttpFactory.createHttpRequest().putRequest("shop/goods/category", params, this, 3);
    }

    private void addCategory(String categoryName) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", categoryName);
        HttpFactory.createHttpRequest().postRequest("shop/goods/category", params, this, 2);
    }

    private void initCategory() {
        HttpFactory.createHttpRequest().getRequest("shop/goods/category", null, this, 1);
    }

    @Override
    public void onResponseSucceed(String result, int requestCode) {
        try {
            JSONObject object = new JSONObject(result);
            String code = object.optString("code");
            // Only a code of "0" is handled; a missing code reads as "", so that reply and any
            // other failure reply are ignored without a message.
            if ("0".equals(code)) {
                if (requestCode == 1) {
                    mEntity = JSON.parseObject(result, ShopGoodCategoryEntity.class);
                    mAdapter.setNewData(mEntity.getData().getContent());
                    for (ShopGoodCategoryEntity.DataBean.ContentBean bean : mEntity.getData().getContent()) {
                        // After a rename the new name is copied into mName for the touched row, so
                        // Confirm returns the current name.
                        if (mId != 0 && bean.getId() == mId) {
                            mName = bean.getName();
                        }
                    }
                    // Long lists are capped at two thirds of the screen, for example 12 rows on a
                    // 1920-pixel screen gives 1280 pixels, while 10 or fewer wrap their content.
                    if (mEntity.getData().getContent().size() > 10) {
                        wl.height = CommonUtil.getScreenHeight(mContext) * 2 / 3;
                    } else {
                        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    }
                    getWindow().setAttributes(wl);
                }
                if (requestCode == 2) {
                    // A new category is not inserted locally; the whole list is fetched again with
                    // request code 1.
                    initCategory();
                    CommonUtil.Toast(mContext, "新增分类成功");
                }
                if (requestCode == 3) {
                    initCategory();
                    CommonUtil.Toast(mContext, "修改分类成功");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {

    }

    public interface IMenuClickListener {
        void selectCategoryClick(int id, String category);
    }
}
