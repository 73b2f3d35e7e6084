/*
 * Modal dialog for picking one category from the entity's content list, sized at 80% of screen
 * width. Tapping a row child stores that bean in mBean and tells the adapter which position to
 * highlight. Confirm refuses with a toast until a bean is picked, then passes it to the listener.
 * Cancel notifies the listener and the close icon does not, but both dismiss. Each dialogShow
 * builds a new Dialog, outside touches are ignored, and mBean is shared between the row callback
 * and confirm.
 */
package com.altemex.mall.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.adapter.ModifyDefaultCategoryAdapter;
import com.altemex.mall.databinding.DialogModifyDefaultCategoryBinding;
import com.altemex.mall.entity.ShopGoodCategoryEntity;

public class ModifyDefaultCategoryDialog {
    private DialogModifyDefaultCategoryBinding mBinding = null;
    private View mDialogView = null;
    private Dialog mDialog = null;
    private OnDialogClickListener mOnDialogClickListener = null;
    private ShopGoodCategoryEntity mEntity = null;
    /**
     * Stays null until a row child is tapped, and confirm checks exactly this.
     */
    private ShopGoodCategoryEntity.DataBean.ContentBean mBean = null;
    private Context mContext;
    /**
     * The entity must already hold data and content, because infoShow dereferences
     * getData().getContent().
     */
    public ModifyDefaultCategoryDialog(Context context,ShopGoodCategoryEntity entity) {
        this.mContext = context;
        this.mEntity = entity;
    }

    public ModifyDefaultCategoryDialog setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        mOnDialogClickListener = onDialogClickListener;
        return this;
    }

    private void infoShow() {
        mDialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_modify_default_category, null);
        mDialog = new Dialog(mContext,R.style.Dialog);
        mDialog.addContentView(mDialogView,new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT));
        mBinding = DataBindingUtil.bind(mDialogView);
        Window window = mDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // A 1080 px screen gives (int)(1080 * 0.8) = 864 px.
        params.width = (int) (CommonUtil.getScreenWidth(mContext) * 0.8);
        window.setAttributes(params);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter shows the entity's content list as given.
        ModifyDefaultCategoryAdapter mAdapter = new ModifyDefaultCategoryAdapter(mEntity.getData().getContent());
        mBinding.rvView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is taken from the adapter's data at the tapped position, so it is the
                // same object the row displays.
                ShopGoodCategoryEntity.DataBean.ContentBean bean = (ShopGoodCategoryEntity.DataBean.ContentBean) adapter.getData().get(position);
                mBean = bean;
                // After setSelectPos, a full refresh redraws every row so only the new position
                // shows as selected.
                mAdapter.setSelectPos(position);
                mAdapter.notifyDataSetChanged();
            }
        });
        mDialog.show();
    }
    public ModifyDefaultCategoryDialog dialogShow(){
        infoShow();
        mDialog.setCanceledOnTouchOutside(false);
        onClick();
        return this;
    }

    private void onClick() {
        mBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing picked, a toast appears and the dialog stays open.
                if(mBean==null){
                    CommonUtil.Toast(mContext, "请选择分类");
                    return;
                }
                if (mOnDialogClickListener != null) {
                   // The listener receives the bean object from the content list.
                   mOnDialogClickListener.onDialogOkClick(mBean);
                }
                mDialog.dismiss();
            }
        });
        mBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnDialogClickListener != null) {
                    mOnDialogClickListener.onDialogCancelClick();
                }
                mDialog.dismiss();
            }
        });
        // The close icon dismisses without calling onDialogCancelClick.
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
    }

    /**
     * onDialogOkClick runs only with a non-null selected bean.
     */
    public interface OnDialogClickListener {
        /**
         * 确认按键点击事件
         */
        void onDialogOkClick(ShopGoodCategoryEntity.DataBean.ContentBean bean);

        /**
         * 取消按键点击事件
         */
         void onDialogCancelClick();

    }
}
