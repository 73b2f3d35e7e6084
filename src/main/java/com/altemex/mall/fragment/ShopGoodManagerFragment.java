/*
 * Lists a shop's goods for one status tab, page by page from shop/goods, and lets the user act on
 * them. Actions work on one good from a row button, or in bulk on the checked goods in the
 * adapter's selection set. Every call uses this fragment as its HttpCallback, tagged with a
 * request code: 1 loads a page, 2 moves goods to a category, 3 and 4 put them on or off shelf, 5
 * pins one to the top, and 6 deletes. Each successful write from 2 to 6 shows a toast, resets
 * mPage to 0 and calls requestData. A page-0 load clears the selection and the select-all state.
 * The fragment arguments set the tab state and the edit-mode bottom bar, and a refresh_shop_good
 * EventBus event also reloads page 0.
 */
package com.altemex.mall.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.base.BaseListFragment;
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
import com.altemex.mall.activity.GoodManagerEditActivity;
import com.altemex.mall.activity.SelectedProductFunctionActivity;
import com.altemex.mall.activity.SupplyDetailActivity;
import com.altemex.mall.adapter.ShopGoodsManagerAdapter;
import com.altemex.mall.databinding.FragmentShopGoodManagerBinding;
import com.altemex.mall.entity.ShopGoodsEntity;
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

// 商品管理
public class ShopGoodManagerFragment extends BaseListFragment<ShopGoodsEntity.DataBean.ContentBean, FragmentShopGoodManagerBinding>
        implements HttpCallback, BaseQuickAdapter.OnItemChildClickListener, DialogBottomModifyGoodCategory.IMenuClickListener {
    /**
     * Created in initView, so it is null until init runs. createAdapter hands it to the base list
     * class, and its getSets() list holds the checked goods that every bulk action reads.
     */
    private ShopGoodsManagerAdapter mAdapter;
    /**
     * Empty-state view passed to showList for a page with no goods. Its button opens product
     * selection.
     */
    private View notDataView;

    /**
     * Sent as "state" with every list request. It is "" for the all-goods tab and is set by
     * initBundle and refreshData.
     */
    private String mStatus = "";
    /**
     * Search title. It is left out of the request when empty.
     */
    private String mTitle = "";
    /**
     * Last parsed list response, replaced on each request code 1 success.
     */
    private ShopGoodsEntity mEntity = null;
    private boolean mIsEdit;
    private DialogBottomModifyGoodCategory bottomModifyCategoryDialog = null;
    /**
     * Category picked in the dialog, kept until the request code 2 success toast shows it.
     */
    private String mCategoryName = "";
    /**
     * Tab index from the arguments. It drives both the state mapping and the bulk shelf button
     * label.
     */
    private int index;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_good_manager;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Inflated against the RecyclerView's parent for layout params but not attached here.
        // showList receives it.
        notDataView = getLayoutInflater().inflate(R.layout.view_shop_goods_empty, (ViewGroup) mBinding.rvView.getParent(), false);
        // initBundle runs before initView, so its setBottom call finds mAdapter null. That call
        // sets only the bottom bar and the button label, not the adapter's edit flag.
        initBundle();
        initView();
        initClick();
    }

    @Override
    protected void requestData() {
        // Called by the base list class and after each successful write. It sends the stored state
        // and title with the current mPage, 20 goods per page, as request code 1.
        Map<String, Object> map = new HashMap<>();
        map.put("state", mStatus);
        if (!TextUtils.isEmpty(mTitle)){
            map.put("title", mTitle);
        }
        map.put("size", 20);
        map.put("page", mPage);
        httpGetRequest("shop/goods", map, this, 1);
    }

    /**
     * Always fetches page 0 and sends title only when it is non-empty. It stores the status and
     * title for later pages and resets mPage to 0, so the response replaces the list and clears
     * the selection.
     */
    public void refreshData(String status, String title) {
        mStatus = status;
        mTitle = title;
        mPage = 0;
        // Re-enables load-more so paging can resume for the new filter.
        mBinding.refresh.setEnableLoadMore(true);
        Map<String, Object> map = new HashMap<>();
        map.put("state", status);
        if (!TextUtils.isEmpty(title)){
            map.put("title", title);
        }
        map.put("size", 20);
        map.put("page", 0);
        httpGetRequest("shop/goods", map, this, 1);
    }

    private void initClick() {
        notDataView.findViewById(R.id.btn_add_immediately).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SelectedProductFunctionActivity.class);
            }
        });

        mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bulk delete needs at least one checked good. Confirming the dialog calls
                // initDelete.
                if (mAdapter.getSets().isEmpty()) {
                    CommonUtil.Toast(context, "请至少选择一件商品");
                    return;
                }

                final DialogTool dialogTool = new DialogTool(context);
                dialogTool.dialogShow("确定要删除选中的商品吗？", context.getString(R.string.cancel), context.getString(R.string.confirm));
                dialogTool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
                    @Override
                    public void onDialogCancelClick() {

                    }

                    @Override
                    public void onDialogOkClick() {
                        initDelete();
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
                // A new dialog is built on each click. The chosen category comes back through
                // updateClassifyClick, because this fragment is the listener.
                bottomModifyCategoryDialog = new DialogBottomModifyGoodCategory(context, ShopGoodManagerFragment.this);
                bottomModifyCategoryDialog.show();
            }
        });
        mBinding.tvHitOrOffShelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label set by setBottom picks the action: 上架 sends state "1" and 下架 sends
                // state "2". Any other text does nothing.
                if ("上架".equals(mBinding.tvHitOrOffShelf.getText().toString().trim())) {
                    initHitShelf();
                }else if ("下架".equals(mBinding.tvHitOrOffShelf.getText().toString().trim())) {
                    initOffShelf();
                }

            }
        });
    }

    @Override
    protected BaseQuickAdapter<ShopGoodsEntity.DataBean.ContentBean, BaseViewHolder> createAdapter() {
        // Returns null if the base class asks before initView has run.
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

    private void initBundle() {
        Bundle args = getArguments();
        if (args != null) {
            index = args.getInt("index");
            mIsEdit = args.getBoolean("type");  //点击编辑事件传值过来  false 正常模式   true 编辑模式
            setBottom(index, mIsEdit);
            // Maps the tab index to the server state: 0 → "" (all), 1 → "0", 2 → "1", 3 → "2", 4
            // → "2". Any other index keeps "".
            if (index == 0) { //全部商品
                mStatus = "";
            } else if (index == 1) {    // 草稿箱
                mStatus = "0";
            } else if (index == 2) {    //已上架
                mStatus = "1";
            } else if (index == 3) {
                mStatus = "2";
            } else if (index == 4) {
                mStatus = "2";
            }
        }
    }

    /**
     * 控制底部按钮
     */
    public void setBottom(int type, boolean isEdit) {
        // The bulk action bar is visible only in edit mode.
        mBinding.rlBottom.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        if (mAdapter != null) {
            // Pushes the mode into the adapter and redraws every row.
            mAdapter.isEdit = isEdit;
            mAdapter.notifyDataSetChanged();
        }
        // Tab 1 and tab 3 show 上架. Tab 3 uses state "2", the same value the off-shelf request
        // sends. Every other tab shows 下架.
        mBinding.tvHitOrOffShelf.setText(type == 1 || type == 3 ? "上架" : "下架");
    }

    ///////////////////////////////////////////////////////////////////////////
    // 初始化控件
    ///////////////////////////////////////////////////////////////////////////
    private boolean isCheckAll;

    private void initView() {
        // Registers only once, even if init runs again. onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Starts with no data. Rows arrive through showList on request code 1.
        mAdapter = new ShopGoodsManagerAdapter(null);
        mAdapter.setOnItemChildClickListener(this);
        // A row check change recomputes the select-all state from the selection set. The list
        // passed in is not used.
        mAdapter.setOnItemChecked(new ShopGoodsManagerAdapter.OnItemChecked() {
            @Override
            public void onCheck(ArrayList<ShopGoodsEntity.DataBean.ContentBean> list) {
                ShopGoodManagerFragment.this.onCheck();
            }
        });
        mBinding.checkboxAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If all are checked, the set is cleared. Otherwise it is replaced by every loaded
                // good, so duplicates cannot build up. Only loaded pages count: with 40 goods
                // loaded over 2 pages, all 40 are selected.
                if (isCheckAll) {
                    mAdapter.getSets().clear();
                } else {
                    mAdapter.getSets().clear();
                    mAdapter.getSets().addAll(mAdapter.getData());
                }
                // The flag is flipped and then recomputed by onCheck from the sizes. With no goods
                // loaded, nothing is added and onCheck sets it back to false.
                isCheckAll = !isCheckAll;
                mAdapter.notifyDataSetChanged();
                onCheck();
            }
        });
    }

    ///////////////////////////////////////////////////////////////////////////
    // 删除商品
    ///////////////////////////////////////////////////////////////////////////
    private void initDelete() {
        // Joins the checked ids with commas, e.g. ids 12, 7 and 30 give "12,7,30". The last id
        // gets no trailing comma.
        String ids = "";
        if (mAdapter != null) {
            if (mAdapter.getSets().size() > 0) {
                for (int i = 0; i < mAdapter.getSets().size(); i++) {
                    if (i == mAdapter.getSets().size() - 1) {
                        ids = ids + mAdapter.getSets().get(i).getId();
                    } else {
                        ids = ids + mAdapter.getSets().get(i).getId() + ",";
                    }
                }
            }
        }
        // The ids travel in the query string with no body. Success comes back as request code 6.
        httpDeleteRequest("shop/goods?ids=" + ids, null, null, this, 6);
    }

    public void onCheck() {
        // Select-all holds only when the set is non-empty and its size equals the loaded data
        // size. For example, 20 checked of 20 loaded is all, but 20 of 40 is not. The empty check
        // keeps an empty list from counting as all.
        if (mAdapter.getSets().isEmpty()) {
            isCheckAll = false;
        } else {
            isCheckAll = mAdapter.getSets().size() == mAdapter.getData().size();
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
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The good is read from the adapter's data at the clicked position. The bundle is filled
        // only for the edit and supplier cases.
        ShopGoodsEntity.DataBean.ContentBean data = (ShopGoodsEntity.DataBean.ContentBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_hit_shelf://上架
                initHitShelf(data.getId());
                break;
            case R.id.tv_off_shelf://下架
                initOffShelf(data.getId());
                break;
            case R.id.tv_top://置顶
                initTop(data.getId());
                break;
            case R.id.tv_edit://编辑
                bundle.putSerializable("object", data);
                bundle.putInt("type", 1);
                startActivity(GoodManagerEditActivity.class, bundle);
                break;
            case R.id.tv_contact_supply://联系供应商
                // The supplier screen gets the supply id from the good's mall goods record, not
                // the shop good id.
                bundle.putInt("id", data.getMallGoods().getSupplyId());
                startActivity(SupplyDetailActivity.class, bundle);
                break;
            case R.id.iv_share://分享
                initShare(data);
                break;
        }
    }

    private void initHitShelf() {
        if (mAdapter.getSets().isEmpty()) {
            CommonUtil.Toast(context, "请至少选择一件商品");
            return;
        }
        // Bulk on-shelf sends the int array from getGoodId with state "1" as request code 3.
        HashMap map = new HashMap();
        map.put("shopGoodsIds", getGoodId());
        map.put("state", "1");
        httpPutRequest("shop/goods/update", map, this, 3);
    }

    //上架
    private void initHitShelf(int goodId) {
        // One id is wrapped in an array so shopGoodsIds has the same shape as in the bulk call.
        int[] ids = {goodId};
        HashMap<String, Object> params = new HashMap<>();
        params.put("shopGoodsIds", ids);
        params.put("state", "1");

        httpPutRequest("shop/goods/update", params, this, 3);
    }


    private void initOffShelf() {
        if (mAdapter.getSets().isEmpty()) {
            CommonUtil.Toast(context, "请至少选择一件商品");
            return;
        }
        // Bulk off-shelf sends the checked ids with state "2" as request code 4.
        HashMap map = new HashMap();
        map.put("shopGoodsIds", getGoodId());
        map.put("state", "2");
        httpPutRequest("shop/goods/update", map, this, 4);
    }

    //下架
    private void initOffShelf(int goodId) {
        int[] ids = {goodId};
        HashMap<String, Object> params = new HashMap<>();
        params.put("shopGoodsIds", ids);
        params.put("state", "2");
        httpPutRequest("shop/goods/update", params, this, 4);
    }

    //置顶
    private void initTop(int goodId) {
        // The pin flag goes in the query string with no body. Success comes back as request code
        // 5.
        httpPutRequest("shop/goods/top/" + goodId + "?isTop=1", null, this, 5);
    }

    //分享
    private void initShare(ShopGoodsEntity.DataBean.ContentBean data) {
        // Builds a link share offered to WeChat, WeChat Moments and copy. The URL is the web
        // detail page for this shop id and good id. The image is the user's domain joined to the
        // picture path with a slash.
        ShareMediator shareMediator = new ShareMediator(context);
        BaseShareParam param = new BaseShareParam();
        param.status = 2;
        param.shareTitle = data.getShopGoodsName();
        param.shareUrl = Constant.APP_WEB_URL + "#/goodsDetail?shopId=" + UserUtil.getInstance(context).getShopId() + "&goodId=" + data.getId();
        param.shareContent = data.getMallGoods().getGoodsDescription();
        param.img = UserUtil.getInstance(context).getDomain(context) + "/" + data.getMallGoods().getGoodsPic();
        shareMediator.share(param, new LinkShare(context, param), ShareMediator.Platform.wx, ShareMediator.Platform.wxCircle, ShareMediator.Platform.copy);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 网络请求
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onResponseSucceed(String result, int requestCode) {
        try {
            JSONObject json = new JSONObject(result);
            // Only code "0" counts as success. Any other code toasts the server's error text.
            if ("0".equals(json.optString("code"))) {
                if (requestCode == 1) {
                    // Parses the page with fastjson and passes showList the rows, their count and
                    // the page size 20.
                    mEntity = JSON.parseObject(result, ShopGoodsEntity.class);
                    showList(mEntity.getData().getContent(), notDataView, mEntity.getData().getContent().size(), 20);
                    // After a first-page load the old selection points at replaced rows, so it is
                    // cleared and select-all is reset.
                    if (mPage == 0) {
                        mAdapter.getSets().clear();
                        onCheck();
                    }
                }
                if (requestCode == 2) {
                    CommonUtil.Toast(context, "已分类至" + mCategoryName);
                    // Each write reloads from page 0 so the list shows the new state.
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
                CommonUtil.Toast(context, json.optString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // On malformed JSON no list reaches showList, so the refresh and load-more indicators
            // are stopped here.
            mBinding.refresh.finishRefresh();
            mBinding.refresh.finishLoadMore();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        // A network failure for any request code only stops the indicators. No toast is shown.
        mBinding.refresh.finishRefresh();
        mBinding.refresh.finishLoadMore();
    }

    @Override
    public void updateClassifyClick(int categoryId, String categoryName) {
        // Keeps the name for the success toast, then sends the checked ids with the category id as
        // a string, as request code 2.
        mCategoryName = categoryName;
        HashMap map = new HashMap();
        map.put("shopGoodsIds", getGoodId());
        map.put("categoryId", categoryId + "");
        httpPutRequest("shop/goods/update", map, this, 2);
    }

    private int[] getGoodId() {
        // Returns an empty array when there is no adapter or no selection. Otherwise it returns
        // the checked ids in set order.
        int[] ids = {};
        if (mAdapter != null) {
            if (mAdapter.getSets().size() > 0) {
                ids = new int[mAdapter.getSets().size()];
                for (int i = 0; i < mAdapter.getSets().size(); i++) {
                    ids[i] = mAdapter.getSets().get(i).getId();
                }
            }
        }
        return ids;
    }

    ///////////////////////////////////////////////////////////////////////////
    // EventBus刷新数据
    ///////////////////////////////////////////////////////////////////////////
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshDataEvent event) {
        // Any other message is ignored. A match reloads page 0.
        if (event.getMsg().equals("refresh_shop_good")) {
            mPage = 0;
            requestData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }

}
