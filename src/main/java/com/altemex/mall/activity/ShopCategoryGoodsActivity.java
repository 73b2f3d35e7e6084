/*
 * Lists the goods of one shop category, 20 per page, and lets the owner select goods to delete,
 * move to another category, or put on or take off the shelf, plus per-item share, shelf, edit, top
 * and supplier actions. Each call goes through the base request helpers with this activity as
 * callback and a request code, and onResponseSucceed dispatches on that code. Every successful
 * change resets mPage to 0 and reloads the list. The selection lives in the adapter's sets; a
 * first-page load clears it, and onCheck keeps the select-all flag and its label in step with it.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.base.BaseListActivity;
import com.altemex.common.cardshare.LinkShare;
import com.altemex.common.cardshare.ShareMediator;
import com.altemex.common.cardshare.param.BaseShareParam;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.Constant;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.dialog.DialogTool;
import com.altemex.common.view.refresh.RefreshLayout;
import com.altemex.mall.R;
import com.altemex.mall.adapter.ShopCategoryGoodsAdapter;
import com.altemex.mall.databinding.ActivityShopCategoryGoodsBinding;
import com.altemex.mall.entity.ShopCategoryGoodsEntity;
import com.altemex.mall.view.DialogBottomModifyGoodCategory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopCategoryGoodsActivity extends BaseListActivity<ShopCategoryGoodsEntity.DataBean.ContentBean, ActivityShopCategoryGoodsBinding> implements HttpCallback, BaseQuickAdapter.OnItemChildClickListener, DialogBottomModifyGoodCategory.IMenuClickListener {
    private ShopCategoryGoodsAdapter mAdapter = null;
    private View notDataView;
    /**
     * Category id from the extras; it is appended to the list request path.
     */
    private int mId = 0;
    private ShopCategoryGoodsEntity mEntity = null;
    private String mName = "";
    /**
     * Edit mode shows the bottom batch bar and is copied into the adapter so rows can draw their
     * checkboxes.
     */
    private boolean mIsEdit = false;
    /**
     * True only when every loaded item is selected; onCheck recomputes it after each selection
     * change.
     */
    private boolean isCheckAll = false;
    private DialogBottomModifyGoodCategory bottomModifyCategoryDialog = null;
    /**
     * Kept by updateClassifyClick so the request-code-2 success toast can name the target
     * category.
     */
    private String mCategoryName = "";

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        // mBinding is already bound here; the empty view takes layout params from the list's
        // parent without being attached, and it must exist before initClick wires its add button.
        notDataView = getLayoutInflater().inflate(R.layout.view_shop_goods_empty, (ViewGroup) mBinding.rvView.getParent(), false);
        initBundle();
        initView();
        initClick();
    }

    @Override
    protected void requestData() {
        Map<String, Object> map = new HashMap<>();
        // The page size 20 matches the 20 passed to showList when results arrive.
        map.put("size", 20);
        map.put("page", mPage);
        httpGetRequest("shop/goods/category/goods/" + mId, map, this, 1);
    }

    private void initHitShelf() {
        // Batch actions need at least one selected item; otherwise only a toast is shown and no
        // request is sent.
        if (mAdapter.getSets().isEmpty()) {
            CommonUtil.Toast(context, "请至少选择一件商品");
            return;
        }
        HashMap map = new HashMap();
        map.put("shopGoodsIds", getGoodId());
        // State "1" puts goods on the shelf and "2" takes them off; both go to the same update
        // endpoint.
        map.put("state", "1");
        httpPutRequest("shop/goods/update", map, this, 3);
    }

    private void initHitShelf(int id) {
        // The single id is wrapped in a one-element array so the body has the same shopGoodsIds
        // shape as the batch call, and it reuses request code 3 so success is handled identically.
        int[] temp = new int[1];
        temp[0] = id;
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopGoodsIds", temp);
        map.put("state", "1");
        httpPutRequest("shop/goods/update", map, this, 3);
    }

    private void initOffShelf() {
        if (mAdapter.getSets().isEmpty()) {
            CommonUtil.Toast(context, "请至少选择一件商品");
            return;
        }
        HashMap map = new HashMap();
        map.put("shopGoodsIds", getGoodId());
        map.put("state", "2");
        httpPutRequest("shop/goods/update", map, this, 4);
    }

    private void initOffShelf(int id) {
        int[] temp = new int[1];
        temp[0] = id;
        HashMap<String, Object> map = new HashMap<>();
        map.put("shopGoodsIds", temp);
        map.put("state", "2");
        httpPutRequest("shop/goods/update", map, this, 4);
    }

    private void initTop(int id) {
        // The top flag travels in the query string with no body; code 5 triggers a first-page
        // reload on success.
        httpPutRequest("shop/goods/top/" + id + "?isTop=1", null, this, 5);
    }

    private void initDelete() {
        String str = "";
        if (mAdapter != null && mAdapter.getSets().size() > 0) {
            // Joins selected ids with commas and none after the last, e.g. ids 3, 7 and 9 give
            // "3,7,9"; the delete button checks the selection is not empty before this runs.
            for (int i = 0; i < mAdapter.getSets().size(); i++) {
                if (i == mAdapter.getSets().size() - 1) {
                    str += mAdapter.getSets().get(i).getId();
                } else {
                    str += (mAdapter.getSets().get(i).getId() + ",");
                }
            }
        }
        httpDeleteRequest("shop/goods?ids=" + str, null, null, this, 6);
    }

    private int[] getGoodId() {
        // Returns a zero-length array when there is no adapter or nothing is selected, otherwise
        // the ids in selection order.
        int[] temp = new int[0];
        if (mAdapter != null && mAdapter.getSets().size() > 0) {
            temp = new int[mAdapter.getSets().size()];
            for (int i = 0; i < mAdapter.getSets().size(); i++) {
                temp[i] = mAdapter.getSets().get(i).getId();
            }
        }
        return temp;
    }

    private void initShare(ShopCategoryGoodsEntity.DataBean.ContentBean entity) {
        ShareMediator mediator = new ShareMediator(context);
        BaseShareParam param = new BaseShareParam();
        param.status = 2;
        param.shareTitle = entity.getShopGoodsName();
        // The link opens the web goods-detail route for this shop and item, e.g. shop 5 and goods
        // 12 give "#/goodsDetail?shopId=5&goodId=12" after APP_WEB_URL; the image is the domain
        // plus "/" plus the goods picture path.
        param.shareUrl = Constant.APP_WEB_URL + "#/goodsDetail?shopId=" + UserUtil.getInstance(context).getShopId() + "&goodId=" + entity.getId();
        param.shareContent = entity.getMallGoods().getGoodsDescription();
        param.img = UserUtil.getInstance(context).getDomain(context) + "/" + entity.getMallGoods().getGoodsPic();
        // Offers the wx, wxCircle and copy targets only.
        mediator.share(param, new LinkShare(context, param), ShareMediator.Platform.wx, ShareMediator.Platform.wxCircle, ShareMediator.Platform.copy);
    }

    private void initClick() {
        mBinding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips edit mode, and the whole list is redrawn so every row shows or
                // hides its checkbox.
                mIsEdit = !mIsEdit;
                mBinding.rlBottom.setVisibility(mIsEdit ? View.VISIBLE : View.GONE);
                if (mAdapter != null) {
                    mAdapter.isEdit = mIsEdit;
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        notDataView.findViewById(R.id.btn_add_immediately).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(SelectedProductFunctionActivity.class);
            }
        });

        mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapter.getSets().isEmpty()) {
                    CommonUtil.Toast(context, "请至少选择一件商品");
                    return;
                }
                DialogTool mDialogTool = new DialogTool(context);
                mDialogTool.dialogShow("确定要删除选中的商品吗？", context.getString(R.string.cancel), context.getString(R.string.confirm));
                // Items are deleted only on confirm; cancel does nothing.
                mDialogTool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
                    @Override
                    public void onDialogOkClick() {
                        initDelete();
                    }

                    @Override
                    public void onDialogCancelClick() {

                    }
                });
            }
        });

        mBinding.tvClassificationTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapter.getSets().isEmpty()) {
                    CommonUtil.Toast(context, "请至少选择一件商品");
                    return;
                }
                // The dialog reports the chosen category back through updateClassifyClick.
                bottomModifyCategoryDialog = new DialogBottomModifyGoodCategory(context, ShopCategoryGoodsActivity.this);
                bottomModifyCategoryDialog.show();
            }
        });

        mBinding.tvHitOrOffShelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's current label picks the action; any label other than these two does
                // nothing.
                if ("上架".equals(mBinding.tvHitOrOffShelf.getText().toString().trim())) {
                    initHitShelf();
                } else if ("下架".equals(mBinding.tvHitOrOffShelf.getText().toString().trim())) {
                    initOffShelf();
                }
            }
        });
    }

    @Override
    protected BaseQuickAdapter<ShopCategoryGoodsEntity.DataBean.ContentBean, BaseViewHolder> createAdapter() {
        // Returns the adapter built in initView, so it is null if asked for before setContentView
        // has run.
        return mAdapter;
    }

    @Override
    protected RefreshLayout createRefreshLayout() {
        return mBinding.refresh;
    }

    @Override
    protected RecyclerView createRecyclerView() {
        return mBinding.rvView;
    }

    private void initView() {
        // Guarded because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Starts with no data; rows arrive through showList.
        mAdapter = new ShopCategoryGoodsAdapter(null);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemChecked(new ShopCategoryGoodsAdapter.OnItemChecked() {
            @Override
            public void onCheck(ArrayList<ShopCategoryGoodsEntity.DataBean.ContentBean> arrayList) {
                ShopCategoryGoodsActivity.this.onCheck();
            }
        });
        mBinding.checkboxAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If everything was checked the selection is emptied, otherwise it is replaced by
                // all loaded items; onCheck then recomputes the flag from sizes, so with no loaded
                // items the flag ends false.
                if (isCheckAll) {
                    mAdapter.getSets().clear();
                } else {
                    mAdapter.getSets().clear();
                    mAdapter.getSets().addAll(mAdapter.getData());
                }
                isCheckAll = !isCheckAll;
                mAdapter.notifyDataSetChanged();
                onCheck();
            }
        });
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mId = bundle.getInt("id");
            mName = bundle.getString("name");
            mBinding.tvTitle.setText(mName);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_category_goods;
    }

    public void onCheck() {
        // Compares selection size to loaded data size, e.g. 20 loaded and 20 selected shows the
        // deselect-all label, while 19 selected shows select-all.
        if (mAdapter.getSets().isEmpty()) {
            isCheckAll = false;
        } else if (mAdapter.getSets().size() == mAdapter.getData().size()) {
            isCheckAll = true;
        } else {
            isCheckAll = false;
        }
        renderCheckbox();
    }

    private void renderCheckbox() {
        if (isCheckAll) {
            mBinding.tvCheck.setText("取消全选");
            mBinding.imgCheck.setImageResource(R.mipmap.ic_common_check);
        } else {
            mBinding.tvCheck.setText("全选");
            mBinding.imgCheck.setImageResource(R.mipmap.ic_common_uncheck);
        }
    }

    @Override
    public void onResponseSucceed(String response, int requestCode) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if ("0".equals(jsonObject.optString("code"))) {
                if (requestCode == 1) {
                    mEntity = JSON.parseObject(response, ShopCategoryGoodsEntity.class);
                    // Passes the item count and page size 20 so the list can show notDataView when
                    // empty.
                    showList(mEntity.getData().getContent(), notDataView, mEntity.getData().getContent().size(), 20);
                    // A fresh first page replaces the items, so the old selection is dropped and
                    // the checkbox label reset.
                    if (mPage == 0) {
                        mAdapter.getSets().clear();
                        onCheck();
                    }
                }
                if (requestCode == 2) {
                    CommonUtil.Toast(context, "已分类至" + mCategoryName);
                    // After a change succeeds the list reloads from the first page so it shows the
                    // server's new state.
                    mPage = 0;
                    requestData();
                }
                if (requestCode == 3) {
                    CommonUtil.Toast(context, "上架成功");
                    mPage = 0;
                    requestData();
                }
                if (requestCode == 4) {
                    CommonUtil.Toast(context, "下架成功");
                    mPage = 0;
                    requestData();
                }
                if (requestCode == 5) {
                    CommonUtil.Toast(context, "置顶成功");
                    mPage = 0;
                    requestData();
                }
                if (requestCode == 6) {
                    CommonUtil.Toast(context, "删除成功");
                    mPage = 0;
                    requestData();
                }
            } else {
                // Failures show the server's "error" text; for the list request the refresh and
                // load-more indicators are stopped so they do not keep spinning.
                CommonUtil.Toast(context, jsonObject.optString("error"));
                if (requestCode == 1) {
                    mBinding.refresh.finishRefresh();
                    mBinding.refresh.finishLoadMore();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A body that is not JSON stops both indicators whatever the request code.
            mBinding.refresh.finishRefresh();
            mBinding.refresh.finishLoadMore();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        // Network failures also stop both indicators; other request codes have no further cleanup.
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View v, int position) {
        // The row's item is looked up by position in the adapter's data; the bundle is filled only
        // for the edit and supplier cases.
        ShopCategoryGoodsEntity.DataBean.ContentBean entity = (ShopCategoryGoodsEntity.DataBean.ContentBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_share:
                initShare(entity);
                break;
            case R.id.tv_hit_shelf:
                initHitShelf(entity.getId());
                break;
            case R.id.tv_off_shelf:
                initOffShelf(entity.getId());
                break;
            case R.id.tv_edit:
                bundle.putSerializable("object", entity);
                // Type 2 together with the serialized item is what the edit screen receives from
                // this list.
                bundle.putInt("type", 2);
                startActivity(GoodManagerEditActivity.class, bundle);
                break;
            case R.id.tv_top:
                initTop(entity.getId());
                break;
            case R.id.tv_contact_supply:
                // Opens the supplier of the underlying mall goods, not the shop item.
                bundle.putInt("id", entity.getMallGoods().getSupplyId());
                startActivity(SupplyDetailActivity.class, bundle);
                break;
        }
    }

    @Override
    public void updateClassifyClick(int id, String name) {
        mCategoryName = name;
        HashMap map = new HashMap();
        map.put("shopGoodsIds", getGoodId());
        map.put("categoryId", "" + id);
        httpPutRequest("shop/goods/update", map, this, 2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshDataEvent event) {
        // Only the "refresh_shop_good" message reloads the list from page 0.
        if (event.getMsg().equals("refresh_shop_good")) {
            mPage = 0;
            requestData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

}
