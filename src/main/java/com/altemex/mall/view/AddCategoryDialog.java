/*
 * Shows a modal dialog for entering a category name of at most MAX_NUM characters and reports the
 * result through OnDialogClickListener. Either dialogShow inflates and binds the layout, sizes the
 * window to 90% of screen width and shows it, then wires the controls; the two-argument form also
 * presets the title and text. Confirm needs non-blank text: it hides the keyboard, passes the
 * trimmed text on and dismisses. Cancel notifies the listener and dismisses, and the close icon
 * only dismisses. The listener field is read at click time, so it may be set before or after
 * showing.
 */
package com.altemex.mall.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.altemex.common.other.TextLengthFilter;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.databinding.DialogAddCategoryBinding;

public class AddCategoryDialog {
    /**
     * Shared by the input length filter and the counter, so both use the same limit.
     */
    private final static int MAX_NUM = 4;
    private Context mContext;
    private Activity mActivity;
    private DialogAddCategoryBinding mBinding = null;
    //对话框视图
    private View mDialogView = null;
    //自定义对话框
    private Dialog mDialog = null;
    //监听器
    private OnDialogClickListener mOnDialogClickListener = null;


    public AddCategoryDialog(Context context) {
        mContext = context;
        // The context must be an Activity or this cast throws; the Activity is used to reach the
        // input method service.
        mActivity = (Activity) context;
    }

    public AddCategoryDialog setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        mOnDialogClickListener = onDialogClickListener;
        return this;
    }

    private void infoShow() {
        // The view is inflated without a parent and added with -2 by -2, that is WRAP_CONTENT in
        // both directions.
        mDialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_category, null);
        mDialog = new Dialog(mContext, R.style.Dialog);
        mDialog.addContentView(mDialogView, new WindowManager.LayoutParams(-2, -2));
        // mBinding stays null until this runs, so everything that touches the binding must come
        // after infoShow.
        mBinding = DataBindingUtil.bind(mDialogView);//绑定视图
        Window dialogWindow = mDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //获得当前窗体对象
        lp.width = (int) (CommonUtil.getScreenWidth(mContext) * 0.9);
        dialogWindow.setAttributes(lp);
        mDialog.show();//显示对话框
    }


    public AddCategoryDialog dialogShow() {//用户自定义接口
        //具体创建与显示操作
        infoShow();
        // Touches outside no longer close the dialog, so the user has to pick a button or the
        // close icon.
        mDialog.setCanceledOnTouchOutside(false);
        onClick();//设置点击事件
        return this;
    }

    public AddCategoryDialog dialogShow(String title, String category) {//用户自定义接口
        //具体创建与显示操作
        infoShow();
        mBinding.tvTitle.setText(title);
        // This text is set before onClick installs the length filter and watcher, so it is not
        // limited and the counter keeps its layout value until the first edit.
        mBinding.etCategory.setText(category);
        mDialog.setCanceledOnTouchOutside(false);
        onClick();//设置点击事件
        return this;
    }

    private void onClick() {
        mBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = mBinding.etCategory.getText().toString().trim();
                // Whitespace-only input trims to empty, shows a toast and leaves the dialog open.
                if (TextUtils.isEmpty(content)) {
                    CommonUtil.Toast(mContext, "请输入新增分类");
                }else {
                    InputMethodManager mInputMethodManager = (InputMethodManager) mActivity
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden using the button's window token before the dialog
                    // goes away.
                    mInputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    if (null != mOnDialogClickListener) {
                        mOnDialogClickListener.onDialogOkClick(mBinding.etCategory.getText().toString().trim());
                    }
                    mDialog.dismiss();
                }
            }
        });
        mBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mOnDialogClickListener) {
                    mOnDialogClickListener.onDialogCancelClick();
                }
                mDialog.dismiss();
            }
        });
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike cancel, the close icon gives the listener no callback.
                mDialog.dismiss();
            }
        });
        // Input is limited by TextLengthFilter, given MAX_NUM and a message prefix.
        mBinding.etCategory.setFilters(new InputFilter[]{new TextLengthFilter(mContext, "字数不能超过", MAX_NUM)});
        mBinding.etCategory.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // String length counts UTF-16 units; typing 3 characters shows "3/4" in
                // color_999999, and reaching 4 shows "4/4" in color_ff3232.
                int length = s.toString().length();
                String string = length + "/" + MAX_NUM;
                mBinding.tvLength.setText(string);
                if (length == MAX_NUM) {
                    mBinding.tvLength.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff3232));
                } else {
                    mBinding.tvLength.setTextColor(ContextCompat.getColor(mContext, R.color.color_999999));
                }

            }
        });
    }

    public interface OnDialogClickListener {//监听接口
        void onDialogOkClick(String category);//点确定
        void onDialogCancelClick();//点取消
    }
}
