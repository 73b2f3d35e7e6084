/*
 * Shows a single-choice list dialog in one of two modes picked by the type string. In type "1" it
 * lists profit options, and the last row turns into a text field once it is selected. In type "2"
 * it lists categories and offers an add button: adding posts the new name, then fetches the
 * category list again and refills the rows. Row clicks, a category reload and typing in the edit
 * field all write the shared mId, mContent and mPercentType fields. The confirm button passes
 * those fields to the listener.
 */
package com.altemex.mall.view.selectDialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.HttpFactory;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.entity.ShopGoodCategoryEntity;
import com.altemex.mall.view.AddCategoryDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectMenuDialog extends Dialog implements HttpCallback {

    private Context mContext;
    private String mType = "";
    private int mId;
    private String mContent = "";
    private String mPercentType = "";
    private SelectMenuAdapter selectMenuAdapter = null;

    private List<SelectMenuEntity> mBeanList = new ArrayList<>();

    private ShopGoodCategoryEntity mCategoryEntity = null;

    public SelectMenuDialog(Context context, List<SelectMenuEntity> list, double height, final IMenuClickListener listener, final String type) {
        super(context, R.style.Dialog);
        this.mContext = context;
        this.mType = type;
        View mView = View.inflate(context, R.layout.dialog_select_menu, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setContentView(mView, params);
        Window mWindow = getWindow();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        lp.width = (int) (CommonUtil.getScreenWidth(context) * 0.75);
        // Six or more entries fix the height at 0.9 of the screen width, not the screen height, so
        // a long list scrolls inside the dialog. For example, a 1080px-wide screen gives a dialog
        // 810 wide and 972 high. Fewer entries wrap their content.
        if (list.size() >= 6) {
            lp.height = (int) (CommonUtil.getScreenWidth(context) * 0.9);
        } else {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        onWindowAttributesChanged(lp);
        setCanceledOnTouchOutside(true);
        TextView tvTitle = mView.findViewById(R.id.tv_title);
        tvTitle.setText("1".equals(type) ? "修改利润" : "选择分类");
        TextView tvAddCategory = mView.findViewById(R.id.tv_add_category);
        tvAddCategory.setVisibility("2".equals(type) ? View.VISIBLE : View.GONE);
        ImageView ivClose = mView.findViewById(R.id.iv_close);
        TextView tvCancel = mView.findViewById(R.id.tv_cancel);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RecyclerView rvView = mView.findViewById(R.id.rv_view);
        rvView.setLayoutManager(new LinearLayoutManager(context));
        // Entries are copied into the dialog's own list, so the clear on a category reload never
        // empties the caller's list; mBeanList is also the list handed to the adapter.
        mBeanList.clear();
        for (int i = 0; i < list.size(); i++) {
            mBeanList.add(list.get(i));
        }
        selectMenuAdapter = new SelectMenuAdapter(mBeanList);
        rvView.setAdapter(selectMenuAdapter);
        // Fires for taps on ll_item, which convert registers per row. It copies that row's values
        // into the shared fields and moves the check mark; notifyDataSetChanged rebinds every row
        // so the old mark is cleared.
        selectMenuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SelectMenuEntity entity = (SelectMenuEntity) adapter.getData().get(position);
                mId = entity.getId();
                mContent = entity.getContent();
                mPercentType = entity.getPercent_type();
                selectMenuAdapter.setSelectPos(position);
                selectMenuAdapter.notifyDataSetChanged();
            }
        });

        // The first row is preselected to match the adapter's starting mSelectPos of 0, so
        // confirming without tapping returns the first entry. With an empty list the fields stay 0
        // and "".
        if (mBeanList.size() > 0) {
            mId = mBeanList.get(0).getId();
            mContent = mBeanList.get(0).getContent();
            mPercentType = mBeanList.get(0).getPercent_type();
        }

        TextView tvConfirm = mView.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The type passed back is the one given to the constructor, so one listener
                    // can tell the two modes apart.
                    listener.itemClick(type, mId, mContent, mPercentType);
                }
                dismiss();
            }
        });

        tvAddCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the OK callback does anything; cancelling leaves the list unchanged.
                AddCategoryDialog dialog = new AddCategoryDialog(mContext);
                dialog.dialogShow();
                dialog.setOnDialogClickListener(new AddCategoryDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogOkClick(String name) {
                        addCategory(name);
                    }

                    @Override
                    public void onDialogCancelClick() {

                    }
                });
            }
        });
    }

    /**
     * The reply arrives in onResponseSucceed with request code 1.
     */
    private void addCategory(String name) {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("name", name);
        HttpFactory.createHttpRequest().postRequest("shop/goods/category", mMap, this, 1);
    }

    /**
     * The reply arrives with request code 2, which rebuilds the rows.
     */
    private void initCategory() {
        HttpFactory.createHttpRequest().getRequest("shop/goods/category", null, this, 2);
    }

    /**
     * Work happens only when the reply's code field is "0"; any other code, and any network
     * failure, is dropped without a message. The body is read twice: org.json reads the code and
     * fastjson maps the full entity.
     */
    @Override
    public void onResponseSucceed(String result, int requestCode) {
        try {
            JSONObject mObject = new JSONObject(result);
            String mCode = mObject.optString("code");
            if ("0".equals(mCode)) {
                if (requestCode == 1) {//新增分类
                    CommonUtil.Toast(mContext, "新增分类成功");
                    // The refresh event lets other screens reload their categories, and
                    // initCategory then refreshes this dialog's own list.
                    EventBus.getDefault().post(new RefreshDataEvent("refresh_category"));
                    initCategory();
                }

                if (requestCode == 2) {//获取分类
                    mCategoryEntity = JSON.parseObject(result, ShopGoodCategoryEntity.class);
                    mBeanList.clear();
                    // If the server returns no categories, the list stays empty and the shared
                    // fields keep the previous selection.
                    if (mCategoryEntity.getData().getContent().size() > 0) {
                        for (int i = 0; i < mCategoryEntity.getData().getContent().size(); i++) {
                            SelectMenuEntity menuEntity = new SelectMenuEntity();
                            menuEntity.setId(mCategoryEntity.getData().getContent().get(i).getId());
                            menuEntity.setShopId(mCategoryEntity.getData().getContent().get(i).getId());
                            menuEntity.setContent(mCategoryEntity.getData().getContent().get(i).getName());
                            menuEntity.setPercent_type("");
                            mBeanList.add(menuEntity);
                        }
                    }

                    // The first row becomes the default selection again, which matches the
                    // setSelectPos(0) below.
                    if (mBeanList.size() > 0) {
                        mId = mBeanList.get(0).getId();
                        mContent = mBeanList.get(0).getContent();
                        mPercentType = mBeanList.get(0).getPercent_type();
                    }

                    selectMenuAdapter.setSelectPos(0);
                    selectMenuAdapter.notifyDataSetChanged();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {

    }


    private class SelectMenuAdapter extends BaseQuickAdapter<SelectMenuEntity, BaseViewHolder> {

        /**
         * Index of the checked row. The item child click listener and a category reload change it.
         */
        private int mSelectPos = 0;

        public SelectMenuAdapter(List<SelectMenuEntity> data) {
            super(R.layout.rv_select_menu, data);
        }

        /**
         * It does not redraw on its own, so callers follow it with notifyDataSetChanged.
         */
        public void setSelectPos(int mSelectPos) {
            this.mSelectPos = mSelectPos;
        }

        @Override
        protected void convert(BaseViewHolder helper, SelectMenuEntity item) {
            // The layout position is compared with mSelectPos and with the last index to decide
            // the check mark and the edit-field row.
            int mPos = helper.getLayoutPosition();
            helper.addOnClickListener(R.id.ll_item);
            TextView tvContent = helper.getView(R.id.tv_content);
            EditText etContent = helper.getView(R.id.et_content);
            if ("1".equals(mType)) {//改价利润
                // In profit mode, percent_type "1" means a fixed amount and any other value a
                // percentage. For example, content "5" with type "1" gives "+5元", and content "10"
                // with type "2" gives "+10%". Content "0" in percentage mode shows a fixed label
                // instead.
                if (!TextUtils.isEmpty(item.getPercent_type())) {
                    if ("1".equals(item.getPercent_type())) {
                        tvContent.setText(String.format("+%s元", item.getContent()));//固定金额
                    } else {
                        tvContent.setText("0".equals(item.getContent()) ? "厂价" : "+" + item.getContent() + "%");//百分比
                    }
                }
            } else {
                tvContent.setText(item.getContent());
            }
            ImageView ivCheck = helper.getView(R.id.iv_check);
            ivCheck.setImageResource(mSelectPos == mPos ? R.mipmap.ic_common_check : R.mipmap.ic_common_uncheck);
            // In profit mode only the last row swaps its text for the edit field; in category mode
            // every row shows text.
            helper.setGone(R.id.tv_content, !("1".equals(mType) && mPos == mData.size() - 1))
                    .setGone(R.id.et_content, "1".equals(mType) && mPos == mData.size() - 1);
            // Rows are recycled, so the watcher left from an earlier binding is stored in the
            // view's tag and removed here. Without this, text typed into a reused view would still
            // write mContent from a binding that no longer applies.
            Object oldWatcher = etContent.getTag(R.id.et_content);
            if (oldWatcher instanceof TextWatcher) {
                etContent.removeTextChangedListener((TextWatcher) oldWatcher);
                etContent.setTag(R.id.et_content, null);
            }
            // A watcher is attached only while the last row is the selected one, so typing changes
            // the confirmed content only for that row.
            if ("1".equals(mType) && mPos == mData.size() - 1 && mSelectPos == mPos) {
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Empty text is ignored, so clearing the field keeps the last non-empty
                        // value, or the row's own content set on click.
                        if (!TextUtils.isEmpty(s)) {
                            mContent = s.toString().trim();
                        }
                    }
                };
                etContent.addTextChangedListener(watcher);
                etContent.setTag(R.id.et_content, watcher);
            }
        }
    }

    /**
     * Receives the confirmed selection: the dialog's type, then the id, content and percent type
     * of the row chosen last.
     */
    public interface IMenuClickListener {
        void itemClick(String type, int id, String content, String percentType);
    }
}
