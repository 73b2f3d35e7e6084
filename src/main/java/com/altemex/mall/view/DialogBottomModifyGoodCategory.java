/*
 * Lets the user pick one of the shop's goods categories from a bottom dialog, add a new category,
 * or mark one as the default, and returns the pick through IMenuClickListener on confirm. The
 * dialog is its own HttpCallback, and the request code routes each reply: 1 loads the list, 2
 * loads one category's goods count, 3 adds a category and 4 sets the default. A list load rebuilds
 * mList, preselects the default category, sizes the window and sends one count request per row.
 * Counts collect in mCounts and are merged into the rows once there is one for each row. A
 * successful add or default change reloads the list and starts the cycle again.
 */
package com.altemex.mall.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.HttpFactory;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.adapter.ModifyGoodCategoryAdapter;
import com.altemex.mall.entity.GoodCountEntity;
import com.altemex.mall.entity.ModifyGoodCategoryEntity;
import com.altemex.mall.entity.ShopGoodCategoryEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class DialogBottomModifyGoodCategory extends Dialog implements HttpCallback {
    private Context mContext;
    private IMenuClickListener mMenuClickListener;
    /**
     * Last parsed category reply; it also feeds ModifyDefaultCategoryDialog.
     */
    private ShopGoodCategoryEntity mEntity = null;
    /**
     * Rows for the adapter, rebuilt on each code-1 reply.
     */
    private List<ModifyGoodCategoryEntity> mList = new ArrayList<>();
    /**
     * Count replies gathered by code 2; they are cleared together with mList, so the merge waits
     * for a full new round.
     */
    private List<GoodCountEntity> mCounts = new ArrayList<>();
    /**
     * mId and mName hold the chosen category and start at the server's default. curPos is the row
     * of that choice.
     */
    private int mId,curPos;
    private ModifyGoodCategoryAdapter mAdapter = null;
    private String mName = "";
    /**
     * Rebuilt on each list reply; before the first one, tapping ll_modify does nothing.
     */
    private ModifyDefaultCategoryDialog mDialog = null;
    /**
     * Kept as a field, so the height can be set once the list size is known.
     */
    private WindowManager.LayoutParams wl;
    /**
     * Name of the category being made default, kept for the toast shown on the code-4 reply.
     */
    private String mModifyName = "";

    public DialogBottomModifyGoodCategory(Context context, IMenuClickListener menuClickListener) {
        super(context, R.style.transparentFrameWindowStyle);
        mContext = context;
        mMenuClickListener = menuClickListener;
        View view = View.inflate(context, R.layout.dialog_bottom_modify_good_category, null);
        setContentView(view, new ViewGroup.LayoutParams(-1, -2));
        wl = getWindow().getAttributes();
        wl.x = 0;
        wl.gravity = Gravity.BOTTOM;
        wl.width = -1;
        // The height is not set here; the code-1 reply sets it from the row count.
        setCanceledOnTouchOutside(true);
        initCategory();
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) view.findViewById(R.id.tv_confirm);
        TextView tv_add_category = (TextView) view.findViewById(R.id.tv_add_category);
        LinearLayout ll_modify = (LinearLayout) view.findViewById(R.id.ll_modify);
        RecyclerView rv_view = (RecyclerView) view.findViewById(R.id.rv_view);
        rv_view.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is created without data; mList is handed to it only through setNewData in
        // the code-2 reply.
        mAdapter = new ModifyGoodCategoryAdapter(null);
        rv_view.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on a row's child view makes that row the pending choice; nothing is sent
                // until confirm.
                ModifyGoodCategoryEntity entity = (ModifyGoodCategoryEntity) adapter.getData().get(position);
                mId = entity.getId();
                mName = entity.getName();
                curPos = position;
                mAdapter.setSelectPos(position);
                mAdapter.notifyDataSetChanged();

            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends mId and mName: the last tapped row, or else the default from the list
                // reply, or 0 and empty if neither exists.
                if (null != mMenuClickListener)
                    mMenuClickListener.updateClassifyClick(mId,mName);
                dismiss();
            }
        });
        tv_add_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entered title is posted by addCategory, and the list reloads once the post
                // succeeds.
                AddCategoryDialog dialog = new AddCategoryDialog(mContext);
                dialog.dialogShow();
                dialog.setOnDialogClickListener(new AddCategoryDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogOkClick(String title) {
                        addCategory(title);
                    }

                    @Override
                    public void onDialogCancelClick() {

                    }
                });
            }
        });

        ll_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mDialog exists only after a category list has loaded.
                if (mDialog != null) {
                    mDialog.dialogShow();
                    mDialog.setOnDialogClickListener(new ModifyDefaultCategoryDialog.OnDialogClickListener() {
                        @Override
                        public void onDialogOkClick(ShopGoodCategoryEntity.DataBean.ContentBean contentBean) {
                            modifyCategory(contentBean);
                        }

                        @Override
                        public void onDialogCancelClick() {

                        }
                    });
                }
            }
        });

    }

    /**
     * Sends a PUT with code 4 that marks contentBean as the default. Each field is copied from it,
     * with numbers turned into strings, so id 7 becomes "7".
     */
    private void modifyCategory(ShopGoodCategoryEntity.DataBean.ContentBean contentBean){
        mModifyName = contentBean.getName();
        Map<String,String> maps = new HashMap();
        maps.put("default","true");
        maps.put("description",contentBean.getDescription());
        maps.put("id",contentBean.getId() + "");
        maps.put("name",contentBean.getName());
        maps.put("shopId",contentBean.getShopId() + "");
        HttpFactory.createHttpRequest().putRequest("shop/goods/category",maps,this,4);
    }

    /**
     * Posts only the name, with code 3; the server's reply is not parsed beyond its code.
     */
    private void addCategory(String title){
        Map<String,Object> maps = new HashMap();
        maps.put("name",title);
        HttpFactory.createHttpRequest().postRequest("shop/goods/category",maps,this,3);

    }



    /**
     * Loads the category list with code 1; it is called from the constructor and again after each
     * successful add or default change.
     */
    private void initCategory(){
        HttpFactory.createHttpRequest().getRequest("shop/goods/category",null,this,1);
    }

    /**
     * Requests one category's goods count with code 2; the reply is matched to a row by its
     * categoryId rather than by arrival order.
     */
    private void initGoodCount(int id){
        HttpFactory.createHttpRequest().getRequest("shop/goods/category/count/" + id,null,this,2);
    }


    @Override
    public void onResponseSucceed(String result, int requestCode) {
        try{
            JSONObject data = null;
            GoodCountEntity entity = null;
            JSONObject object = new JSONObject(result);
            String code = object.optString("code");
            if("0".equals(code)){
                if(requestCode == 1){
                    mEntity = new Gson().fromJson(result,ShopGoodCategoryEntity.class);
                    mDialog = new ModifyDefaultCategoryDialog(mContext,mEntity);
                    // Both lists are cleared, so a reload neither duplicates rows nor mixes old
                    // counts into the new round.
                    mList.clear();
                    mCounts.clear();
                    if (mEntity.getData().getContent().size() > 0) {
                        for (int i = 0;i < mEntity.getData().getContent().size(); i++){
                            ModifyGoodCategoryEntity cateEntity = new ModifyGoodCategoryEntity();
                            cateEntity.setId(mEntity.getData().getContent().get(i).getId());
                            cateEntity.setShopId(mEntity.getData().getContent().get(i).getShopId());
                            cateEntity.setDescription(mEntity.getData().getContent().get(i).getDescription());
                            cateEntity.setName(mEntity.getData().getContent().get(i).getName());
                            cateEntity.setIsDefault(mEntity.getData().getContent().get(i).getDefaultX() ? "1":"0");
                            // If several entries are marked default, the last one wins; if none
                            // is, mId, mName and curPos keep their earlier values.
                            if(mEntity.getData().getContent().get(i).getDefaultX()){
                                mId = mEntity.getData().getContent().get(i).getId();
                                mName = mEntity.getData().getContent().get(i).getName();
                                curPos = i;
                            }
                            mList.add(cateEntity);
                            // One count request per row, so a list of 5 rows expects 5 code-2
                            // replies.
                            initGoodCount(mEntity.getData().getContent().get(i).getId());
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    // With 12 rows on a 1920-pixel-high screen, the height is 1280; with 10 or
                    // fewer, the window wraps its content.
                    if(mList.size() > 10){
                        wl.height = CommonUtil.getScreenHeight(mContext) * 2 / 3;
                    }else{
                        wl.height = -2;
                    }
                    DialogBottomModifyGoodCategory.this.onWindowAttributesChanged(wl);
                }
                if(requestCode == 2){
                    data = object.optJSONObject("Data");
                    entity = new GoodCountEntity();
                    entity.setNum(data.optString("goodsCount"));
                    entity.setId(data.optInt("categoryId"));
                    mCounts.add(entity);
                    // The merge runs only when the number of stored counts equals the row count.
                    // With 3 rows, the first two replies are stored and the third triggers the
                    // merge.
                    if(mCounts.size() > 0  && mCounts.size() == mList.size()){
                        for (int i = 0; i < mList.size(); i++) {
                            for (int j = 0;j < mCounts.size();j++){
                                if(mList.get(i).getId() == mCounts.get(j).getId()){
                                    mList.get(i).setNum(mCounts.get(j).getNum());
                                }
                            }
                        }
                    }
                    // This runs on every count reply, so rows can show before their counts are
                    // filled in by the merge.
                    mAdapter.setNewData(mList);
                    // Each count reply keeps the highlight on the chosen row.
                    mAdapter.setSelectPos(curPos);
                    mAdapter.notifyDataSetChanged();
                }
                //新增分类
                if(requestCode == 3){
                    // A successful add reloads the list, which clears both lists and sends fresh
                    // count requests.
                    CommonUtil.Toast(mContext,"新增分类成功");
                    initCategory();
                }
                if(requestCode == 4){
                    // A successful default change also reloads the list, so the preselected row
                    // moves to the new default.
                    CommonUtil.Toast(mContext,mModifyName + "设为默认分类成功");
                    initCategory();
                }
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    /**
     * Failures are ignored, so the dialog keeps its current rows.
     */
    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {

    }

    /** 菜单项点击事件监听接口 */
    public interface IMenuClickListener{

        /**
         * Receives the chosen category's id and name when confirm is tapped.
         */
        void updateClassifyClick(int mCateId,String title);
    }
}
