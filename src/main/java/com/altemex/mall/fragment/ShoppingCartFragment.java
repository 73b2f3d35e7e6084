/*
 * Shows the cart grouped by supplier and lets the user select rows, change quantities, delete rows
 * and check out, with recommended goods shown when the cart is empty. onActivityCreated builds the
 * views and calls onRefreshData, which sends the cart GET. onResponseSucceed handles every reply
 * by its request code; for a cart load, setData and getChildList split the response into groups, a
 * children map keyed by supplier id, and invalid items shown in a footer. The fragment and
 * ShopCartExpandAdapter share the groups and children lists; adapter callbacks change check flags
 * or quantities and end in calculate. calculate rebuilds the totals that the delete and submit
 * buttons test.
 */
package com.altemex.mall.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseFragment;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.utils.Logger;
import com.altemex.common.view.dialog.DialogTool;
import com.altemex.mall.R;
import com.altemex.mall.activity.OrderConfirmActivity;
import com.altemex.mall.adapter.ShopCartEmptyAdapter;
import com.altemex.mall.adapter.ShopCartExpandAdapter;
import com.altemex.mall.adapter.ShopCartInvalidGoodAdapter;
import com.altemex.mall.databinding.FragmentShoppingCartBinding;
import com.altemex.mall.entity.GoodsItemEntity;
import com.altemex.mall.entity.ShoppingCarChildEntity;
import com.altemex.mall.entity.ShoppingCarParentEntity;
import com.altemex.mall.entity.ShoppingCartEntity;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the HTTP callback for every request it sends and as the adapter's checkbox and
 * quantity listener, so all replies and row events change the state held in this one object.
 */
public class ShoppingCartFragment extends BaseFragment implements HttpCallback, ShopCartExpandAdapter.CheckInterface, ShopCartExpandAdapter.ModifyCountInterface {

    /**
     * Set in onCreateView; every other method reaches the views through it, so none of them may
     * run before the view is inflated.
     */
    private FragmentShoppingCartBinding mBinding = null;
    /**
     * Suppliers that have at least one valid item, in response order. The adapter's group
     * positions index this list, and each new adapter gets this same list object, so in-place
     * changes show after notifyDataSetChanged.
     */
    private List<ShoppingCarParentEntity> groups = new ArrayList<>();//组元素数据列表
    /**
     * Keyed by supplier id rather than by position, so supplier ids must be unique within one
     * load; two groups with the same id would read one list.
     */
    private Map<Integer, List<ShoppingCarChildEntity>> children = new HashMap<>();//子元素数据列表
    private ShopCartExpandAdapter adapter;
    /**
     * Last parsed cart response, read by setData and getChildList.
     */
    private ShoppingCartEntity mEntity = null;
    /**
     * Points at the supplier setData is processing; getChildList copies item fields from it.
     */
    private ShoppingCartEntity.DataBean dataBean = new ShoppingCartEntity.DataBean();
    /**
     * Items not on sale, or activity items that are not in a seckill. They are shown in the footer
     * and removed by request 5.
     */
    private List<ShoppingCartEntity.DataBean.ListBean> mInvalidList = new ArrayList<>();
    private View mViewFoot;
    private RecyclerView mRvInvalid;
    private TextView mTvInvalid;

    private ShopCartInvalidGoodAdapter mInvalidAdapter = null;
    private ShopCartEmptyAdapter emptyAdapter;
    /**
     * Rebuilt by calculate as the sum of price times amount over the checked rows.
     */
    private double totalPrice = 0.00;// 购买的商品总价
    /**
     * Sum of amounts over the checked rows, not the number of rows; delete and submit refuse 0,
     * and submit refuses more than 100.
     */
    private int totalCount = 0;// 购买的商品总数量

    /**
     * The single pending quantity change, written by numChange and read when a code-2 reply
     * arrives. A second numChange before that reply overwrites these values.
     */
    private int group_index = 0, child_index = 0, update_num = 0;
    /**
     * Scratch map rebuilt on every getMap call.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    private TextView tv_num = null;
    private GoodsItemEntity mGoodsEntity = null;

    /**
     * Row ids sent with the most recent selected-item delete.
     */
    private List<Integer> ids = new ArrayList<>();
    /**
     * Holds the getId value of each checked child, filled by calculate; submit uses its size as
     * the number of checked rows.
     */
    private List<Integer> productIds = new ArrayList<>();
    /**
     * Ids sent with the invalid-item clear.
     */
    private List<Integer> mInvalidIds = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment machinery attaches the returned root itself.
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_shopping_cart, viewGroup, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initFootView must run before any cart load, because the code-1 handler adds mViewFoot to
        // the list. onRefreshData comes last, after the views and listeners exist.
        setStatusBar();
        initView();
        initFootView();
        initClick();
        onRefreshData();
    }

    private void initFootView() {
        // Starts with no data; each cart load later hands it mInvalidList.
        mInvalidAdapter = new ShopCartInvalidGoodAdapter(null);
        // Inflated without a parent because exList attaches it later through addFooterView.
        mViewFoot = LayoutInflater.from(context).inflate(R.layout.layout_shop_cart_footview, null);
        mTvInvalid = mViewFoot.findViewById(R.id.tv_invalid);
        mRvInvalid = mViewFoot.findViewById(R.id.rv_invalid);
        mRvInvalid.setLayoutManager(new LinearLayoutManager(context));
        mRvInvalid.setAdapter(mInvalidAdapter);
    }

    private void initClick() {
        mBinding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A button reading "done" means edit mode is on. Edit mode is left before
                // reloading, and the edit button stays hidden until a load with items shows it
                // again.
                if (mBinding.tvEdit.getText().equals(context.getString(R.string.tips_action_done))) {
                    mBinding.tvEdit.setText(context.getString(R.string.tips_edit));
                    mBinding.rlNormal.setVisibility(View.VISIBLE);
                    mBinding.tvEdit.setVisibility(View.GONE);
                }
                onRefreshData();
            }
        });
        //编辑完成
        mBinding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Edit mode starts only when the button reads "edit" and the normal bar is
                // visible. It hides the normal bar and shows the delete button; a second click
                // reverses both.
                boolean edite = mBinding.tvEdit.getText().equals(context.getString(R.string.tips_edit)) && mBinding.rlNormal.getVisibility() == View.VISIBLE;
                mBinding.tvEdit.setText(edite ? context.getString(R.string.tips_action_done) : context.getString(R.string.tips_edit));
                mBinding.rlNormal.setVisibility(edite ? View.GONE : View.VISIBLE);
                mBinding.tvDelete.setVisibility(edite ? View.VISIBLE : View.GONE);
            }
        });

        //全选或者全不选
        mBinding.checkboxAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doCheckAll();
            }
        });
        //删除商品
        mBinding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // calculate only counts checked rows, so 0 here means nothing is selected.
                if (totalCount == 0) {
                    CommonUtil.Toast(context, "请至少选择一件商品");
                    return;
                }
                DialogTool tool = new DialogTool(context);
                tool.dialogShow("确定要删除所选商品吗？", context.getString(R.string.cancel), context.getString(R.string.confirm));
                tool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
                    @Override
                    public void onDialogOkClick() {
                        // Deletion starts only after the user confirms.
                        doDelete();
                    }

                    @Override
                    public void onDialogCancelClick() {

                    }
                });

            }
        });
        //提交结算
        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (totalCount == 0) {
                    CommonUtil.Toast(context, "请至少选择一件商品");
                    return;
                }
                // The limit counts units, not rows: one checked row with amount 101 is refused.
                if (totalCount > 100) {
                    CommonUtil.Toast(context, "最多购买100件");
                    return;
                }
                // productIds has one entry per checked row, so only a single checked row gets
                // through, whatever its amount up to 100.
                if (productIds.size() > 1) {
                    CommonUtil.Toast(context, "暂只支持单个商品提交订单");
                    return;
                }
                submit();
            }
        });
    }


    private void initView() {
        // EventBus rejects a second registration of the same subscriber, so the check lets
        // initView run on every view creation; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //为SwipeRefreshLayout设置刷新时的颜色变化，最多可以设置四种
        mBinding.refresh.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_home_color));
        // The empty-state list is an item_cart_empty header followed by the recommended goods that
        // request 3 fills in.
        emptyAdapter = new ShopCartEmptyAdapter(context, null);

        mBinding.rvEmpty.setLayoutManager(new LinearLayoutManager(context));
        emptyAdapter.addHeaderView(getHeaderView());
        mBinding.rvEmpty.setAdapter(emptyAdapter);
    }

    private View getHeaderView() {
        return View.inflate(context, R.layout.item_cart_empty, null);


    }

    private void setStatusBar() {
        int color = getResources().getColor(R.color.app_bar);

        Window window = getActivity().getWindow();
        // Below API 21 nothing changes. From API 23 the light status bar flag draws dark icons
        // over the app_bar color. On API 21 and 22, where that flag does not exist, the color is
        // blended 20% toward black instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // setSystemUiVisibility replaces every UI visibility flag with this single one.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                color = ColorUtils.blendARGB(color, 0xFF000000, 0.2f);
            }
            window.setStatusBarColor(color);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, the cart is reloaded. The status bar is set again
        // because the window belongs to the whole activity.
        if (!hidden) {
            onRefreshData();
            setStatusBar();
        }
    }

    /**
     * Removes the selected items from the local lists before the server replies. Request 4's
     * success handler refreshes the views and totals.
     */
    protected void doDelete() {
        // Cleared so that only this delete's rows are sent.
        ids.clear();
        List<ShoppingCarParentEntity> toBeDeleteGroups = new ArrayList<>();//待删除的组元素列表
        List<ShoppingCarChildEntity> toBeDeleteChilds = new ArrayList<>();//带删除的子元素列表
        for (int i = 0; i < groups.size(); i++) {
            ShoppingCarParentEntity group = groups.get(i);
            // A group is removed only when its own flag is set; checkChild sets that flag once all
            // of the group's children are checked.
            if (group.getCheck()) {
                toBeDeleteGroups.add(group);
            }

            List<ShoppingCarChildEntity> childs = children.get(group.getSupplyId());
            for (int j = 0; j < childs.size(); j++) {
                if (childs.get(j).getCheck()) {
                    if (group.getCheck()) {
                        toBeDeleteChilds.add(childs.get(j));
                    } else {
                        toBeDeleteChilds.add(childs.get(j));
                    }
                    // Collects the id of every checked child across all groups for the delete
                    // request.
                    ids.add(childs.get(j).getId());
                }
            }
            childs.removeAll(toBeDeleteChilds);

        }
        groups.removeAll(toBeDeleteGroups);
        // the list shows the lists as they are now, before its next layout
        adapter.notifyDataSetChanged();
        Logger.e(groups.size() + "供应商数量");
        Logger.e(children.size() + "商品数量");

        Logger.e("aaa FragmentShoppingCart doDelete line:235  " + ids);

        // Code 4 routes the reply to the delete branch of onResponseSucceed.
        httpDeleteRequest("shopcart", null, ids, this, 4);
    }

    private void submit() {
        // Gets one DataBean per supplier that has checked rows, in group order.
        ArrayList<ShoppingCartEntity.DataBean> mDataBeans = new ArrayList<>();
        mDataBeans.clear();
        for (int i = 0; i < groups.size(); i++) {
            ShoppingCarParentEntity group = groups.get(i);
            List<ShoppingCartEntity.DataBean.ListBean> listEntityList = new ArrayList<>();
            // A checked group always adds a DataBean whose list holds its checked children.
            // Because of the one-row rule in the click handler, this normally means one group with
            // one row, e.g. a checked supplier whose only item is selected.
            if (group.getCheck()) {//当前店铺全选
                //获取所有选中的商品
                ShoppingCartEntity.DataBean dataBean = new ShoppingCartEntity.DataBean();
                dataBean.setSupplyId(groups.get(i).getSupplyId());
                dataBean.setSupplyName(groups.get(i).getSupplyName());
                dataBean.setSupplyPic(groups.get(i).getSupplyPic());

                List<ShoppingCarChildEntity> childs = children.get(groups.get(i).getSupplyId());
                for (int j = 0; j < childs.size(); j++) {
                    if (childs.get(j).getCheck()) {
                        ShoppingCartEntity.DataBean.ListBean listEntity = new ShoppingCartEntity.DataBean.ListBean();
                        listEntity.setId(childs.get(j).getId());
                        listEntity.setProductId(childs.get(j).getProductId());
                        listEntity.setGoodsName(childs.get(j).getGoodsName());
                        listEntity.setPrice(childs.get(j).getPrice());
                        listEntity.setAmount(childs.get(j).getAmount());
                        listEntity.setImg(childs.get(j).getImg());
                        listEntity.setSpecification(childs.get(j).getSpecification());
                        listEntity.setFreightId(childs.get(j).getFreightId());
                        listEntity.setActivityId(childs.get(j).getActivityId());
                        listEntity.setActivityType(childs.get(j).getActivityType());

                        listEntityList.add(listEntity);
                        dataBean.setList(listEntityList);
                    }
                }
                mDataBeans.add(dataBean);
            } else {//当前店铺部分选中或者全不选
                // Created lazily, so a supplier with nothing checked adds no entry.
                ShoppingCartEntity.DataBean dataBean = null;
                List<ShoppingCarChildEntity> childs = children.get(group.getSupplyId());
                for (int j = 0; j < childs.size(); j++) {
                    if (childs.get(j).getCheck()) {
                        if (dataBean == null) {
                            dataBean = new ShoppingCartEntity.DataBean();
                            dataBean.setSupplyId(groups.get(i).getSupplyId());
                            dataBean.setSupplyName(groups.get(i).getSupplyName());
                            dataBean.setSupplyPic(groups.get(i).getSupplyPic());
                        }
                        ShoppingCartEntity.DataBean.ListBean listEntity = new ShoppingCartEntity.DataBean.ListBean();
                        listEntity.setId(childs.get(j).getId());
                        listEntity.setProductId(childs.get(j).getProductId());
                        listEntity.setGoodsName(childs.get(j).getGoodsName());
                        listEntity.setPrice(childs.get(j).getPrice());
                        listEntity.setAmount(childs.get(j).getAmount());
                        listEntity.setImg(childs.get(j).getImg());
                        listEntity.setSpecification(childs.get(j).getSpecification());
                        listEntity.setFreightId(childs.get(j).getFreightId());
                        listEntity.setActivityId(childs.get(j).getActivityId());
                        listEntity.setActivityType(childs.get(j).getActivityType());

                        listEntityList.add(listEntity);
                        dataBean.setList(listEntityList);
                    }
                }
                if (dataBean != null) {
                    mDataBeans.add(dataBean);
                }
            }
        }

        Bundle bundle = new Bundle();
        // OrderConfirmActivity receives the rows under "list" and the value 2 under "source".
        bundle.putSerializable("list", mDataBeans);
        bundle.putInt("source", 2);
        startActivity(OrderConfirmActivity.class, bundle);
    }


    /**
     * Resets the totals, edit mode and the select-all box, then reloads the cart. The lists are
     * emptied in place and the current adapter is notified, so it shows no rows until request 1
     * builds a new adapter.
     */
    public void onRefreshData() {
        // With totalCount at zero, delete and submit are refused until a new load and a new
        // selection. totalPrice and productIds keep their old values until calculate runs next.
        totalCount = 0;
        if (groups.size() > 0)
            groups.clear();
        if (children.size() > 0)
            children.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();


        // A visible delete button means edit mode, which a reload always leaves.
        if (mBinding.tvDelete.getVisibility() == View.VISIBLE) {
            mBinding.tvEdit.setText(context.getString(R.string.tips_edit));
            mBinding.rlNormal.setVisibility(View.VISIBLE);
            mBinding.tvDelete.setVisibility(View.GONE);
        }
        // Resets the footer label to a zero total, with the currency sign and amount in red.
        SpannableStringBuilder builder = new SpannableStringBuilder()
                .append("合计：")
                .append("¥", new ForegroundColorSpan(0xFFEF5454), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                .append(context.getString(R.string.tips_total_0), new ForegroundColorSpan(0xFFEF5454), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvTotalPrice.setText(builder);
        if (mBinding.checkboxAll.isChecked())
            mBinding.checkboxAll.setChecked(false);
        // Sends request 1; its reply rebuilds the lists that were just emptied.
        initData();

    }

    private void initData() {
        httpGetRequest("shopcart", null, this, 1);
    }

    private void initGoods() {
        Map<String, Object> params = new HashMap<>();
        // Asks for the first page of 12 recommended goods under request code 3.
        params.put("size", 12);
        params.put("page", 0);
        httpGetRequest("home/guess", params, this, 3);
    }

    /**
     * 全选和反选
     */
    private void doCheckAll() {
        // A CompoundButton toggles before its click listener runs, so isChecked is already the new
        // state.
        for (int i = 0; i < groups.size(); i++) {
            groups.get(i).setCheck(mBinding.checkboxAll.isChecked());
        }
        for (int i = 0; i < groups.size(); i++) {
            // checkGroup checks each child through checkChild, and every such call recalculates
            // totals and resyncs the select-all box.
            checkGroup(i, mBinding.checkboxAll.isChecked());

        }
        if (!mBinding.checkboxAll.isChecked()) {
            for (int i = 0; i < groups.size(); i++) {
                ShoppingCarParentEntity group = groups.get(i);
                group.setCheck(mBinding.checkboxAll.isChecked());
                List<ShoppingCarChildEntity> childs = children.get(group.getSupplyId());
                for (int j = 0; j < childs.size(); j++) {
                }
            }
        }

        for (int i = 0; i < groups.size(); i++) {
            Logger.e("sss---" + i + "-----" + groups.get(i).getCheck());
        }
        // Redraws the rows once after all flags are set.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponseSucceed(String result, int requestCode) {
        // Every reply stops the refresh spinner, whether its code means success or error; the
        // failure handler does the same.
        mBinding.refresh.setRefreshing(false);
        try {
            JSONObject object = new JSONObject(result);
            // The server marks success with code "0"; any other code shows the error field.
            // getString throws JSONException when that field is absent, and the catch below
            // handles it.
            if ("0".equals(object.optString("code"))) {
                // Request codes: 1 loads the cart, 2 updates a quantity, 3 loads recommendations,
                // 4 deletes items, 5 clears invalid items.
                if (requestCode == 1) {
                    mEntity = JSON.parseObject(result, ShoppingCartEntity.class);
                    boolean hasListContent = false;
                    // hasListContent turns true when any supplier has an item, valid or invalid.
                    // So a cart whose items are all invalid still takes this branch, showing no
                    // groups and only the invalid footer.
                    if (mEntity.getData().size() > 0) {
                        for (int i = 0; i < mEntity.getData().size(); i++) {
                            if (mEntity.getData().get(i).getList().size() > 0) {
                                hasListContent = true;
                                break;
                            }
                        }
                        if (hasListContent) {
                            mBinding.exList.setVisibility(View.VISIBLE);
                            mBinding.rlBottom.setVisibility(View.VISIBLE);
                            mBinding.rvEmpty.setVisibility(View.GONE);
                            mBinding.tvEdit.setVisibility(View.VISIBLE);

                            // setData appends to groups and children, which onRefreshData emptied
                            // before this request was sent.
                            setData();

                            // A new adapter is built on every load, but it gets the same list
                            // objects, so later in-place edits by this fragment show through it.
                            adapter = new ShopCartExpandAdapter(context, groups, children, mBinding);
                            adapter.setCheckInterface(this);// 关键步骤1,设置复选框接口
                            adapter.setModifyCountInterface(this);// 关键步骤2,设置数量增减接口
                            mBinding.exList.setAdapter(adapter);// 关键步骤3,设置适配器
                            // Every group starts expanded, so all rows are visible without
                            // tapping.
                            for (int i = 0; i < adapter.getGroupCount(); i++) {
                                mBinding.exList.expandGroup(i);// 关键步骤4,初始化，将ExpandableListView以展开的方式show出来
                            }
                            // Removing first keeps the footer from being added twice across
                            // reloads.
                            mBinding.exList.removeFooterView(mViewFoot);
                            // The adapter gets the same list object that request 5 later clears.
                            mInvalidAdapter.setNewData(mInvalidList);
                            if (mInvalidList.size() > 0) {
                                mBinding.exList.addFooterView(mViewFoot);
                            } else {
                                mBinding.exList.removeFooterView(mViewFoot);
                            }
                            // Attaches the clear-invalid click listener on every load, replacing
                            // the previous one.
                            cancelInvalid();

                        }
                    }
                    // An empty cart hides the list, bottom bar and edit button, and loads
                    // recommendations instead.
                    if (!hasListContent) {
                        mBinding.exList.setVisibility(View.GONE);
                        mBinding.rlBottom.setVisibility(View.GONE);
                        mBinding.rvEmpty.setVisibility(View.VISIBLE);
                        mBinding.tvEdit.setVisibility(View.GONE);
                        initGoods();
                    }
                }
                if (requestCode == 2) {
                    // Uses the indices stored by numChange. The local amount and the shown count
                    // change only after the server accepts the new quantity.
                    ShoppingCarParentEntity group = groups.get(group_index);
                    ShoppingCarChildEntity child = children.get(group.getSupplyId()).get(child_index);
                    child.setAmount(update_num);
                    tv_num.setText(update_num + "");
                    // Totals are recomputed because the changed row may be checked.
                    calculate();
                }
                if (requestCode == 3) {
                    mGoodsEntity = JSON.parseObject(result, GoodsItemEntity.class);
                    // Fills the empty-state list below its header.
                    emptyAdapter.setNewData(mGoodsEntity.getData());
                }
                // The selected-item delete uses code 4 and the invalid-item clear uses code 5. Only
                // the invalid-item clear empties the invalid list.
                if (requestCode == 4 || requestCode == 5) {//delete success
                    // After either delete, the select-all box is unchecked.
                    if (mBinding.checkboxAll.isChecked())
                        mBinding.checkboxAll.setChecked(false);

                    if (requestCode == 5 && mInvalidAdapter != null) {
                        mInvalidList.clear();
                        mInvalidAdapter.notifyDataSetChanged();
                    }
                    // Redraws rows that doDelete already removed from the lists.
                    adapter.notifyDataSetChanged();
                    // If the delete left no suppliers, the screen switches to the empty state and
                    // loads recommendations.
                    if (groups.size() == 0) {
                        adapter.notifyDataSetChanged();
                        mBinding.exList.setVisibility(View.GONE);
                        mBinding.rlBottom.setVisibility(View.GONE);
                        mBinding.rvEmpty.setVisibility(View.VISIBLE);
                        mBinding.tvEdit.setVisibility(View.GONE);
                        initGoods();
                    }
                    // Recomputes from the rows still checked. Deleted rows are gone, so after a
                    // selected-item delete totalCount usually returns to 0.
                    calculate();
                }


            } else {
                CommonUtil.Toast(context, object.getString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        // Only the spinner stops here. For code 4, the rows that doDelete removed stay removed
        // locally until the next load.
        mBinding.refresh.setRefreshing(false);
    }

    private void cancelInvalid() {
        // Tapping the invalid-items header asks for confirmation. On confirm, mInvalidIds is
        // emptied, then clearInvalid refills it and sends the request.
        mTvInvalid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogTool tool = new DialogTool(context);
                tool.dialogShow(context.getString(R.string.isclear_invaid_good));
                tool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
                    @Override
                    public void onDialogOkClick() {
                        mInvalidIds.clear();
                        clearInvalid();
                    }

                    @Override
                    public void onDialogCancelClick() {

                    }
                });
            }
        });
    }

    private void clearInvalid() {
        for (int i = 0; i < mInvalidList.size(); i++) {
            // Adds one id per invalid entry. The reply comes back under code 5, which also empties
            // mInvalidList.
            mInvalidIds.add(mInvalidList.get(i).getId());
        }
        httpDeleteRequest("shopcart", null, mInvalidIds, this, 5);
    }

    /***
     * 界面赋值
     */
    private void setData() {
        // Cleared once per load, because getChildList only appends to it.
        mInvalidList.clear();
        for (int j = 0; j < mEntity.getData().size(); j++) {//supplys
            // The field must hold supplier j before getChildList(j) runs, since that method copies
            // item fields from it.
            dataBean = mEntity.getData().get(j);
            ShoppingCarParentEntity group = new ShoppingCarParentEntity();
            group.setCheck(false);
            group.setSupplyId(dataBean.getSupplyId());
            group.setSupplyName(dataBean.getSupplyName());
            group.setSupplyPic(dataBean.getSupplyPic());

            List<ShoppingCarChildEntity> childList = getChildList(j);
            // A supplier whose items are all invalid gets no group and no children entry; its
            // items appear only in the footer.
            if (childList.size() > 0) {
                groups.add(group);
                // Keyed by supplier id, so a later supplier with the same id would replace this
                // list.
                children.put(dataBean.getSupplyId( ), childList);
            }

        }
    }

    /**
     * Splits supplier i's items into valid children, which are returned, and invalid entries,
     * which are added to mInvalidList (setData clears it once per load).
     */
    private List<ShoppingCarChildEntity> getChildList(int i) {

        List<ShoppingCarChildEntity> list = new ArrayList<>();
        // A row is valid if it has no activity id and goodsState 1, or if it has an activity id
        // with goodsState 1 and seckillState 1. For example, a plain item with goodsState 2, or an
        // activity item with seckillState 0, goes to mInvalidList.
        for (int k = 0; k < mEntity.getData().get(i).getList().size(); k++) {//single order list
            ShoppingCartEntity.DataBean.ListBean entity = mEntity.getData().get(i).getList().get(k);
            if (TextUtils.isEmpty(entity.getActivityId())) {//不属于活动商品
                if (entity.getGoodsState() == 1) {//在售
                    ShoppingCarChildEntity childEntity = new ShoppingCarChildEntity();
                    // Fields are copied from dataBean's item k. That is the same item as entity
                    // only because setData pointed dataBean at supplier i before calling this.
                    childEntity.setId(dataBean.getList().get(k).getId());
                    childEntity.setGoodsId(dataBean.getList().get(k).getGoodsId());
                    childEntity.setProductId(dataBean.getList().get(k).getProductId());
                    childEntity.setGoodsName(dataBean.getList().get(k).getGoodsName());
                    childEntity.setAmount(dataBean.getList().get(k).getAmount());
                    childEntity.setPrice(dataBean.getList().get(k).getPrice());
                    childEntity.setImg(dataBean.getList().get(k).getImg());
                    childEntity.setSpecification(dataBean.getList().get(k).getSpecification());
                    childEntity.setFreightId(dataBean.getList().get(k).getFreightId());
                    childEntity.setActivityId(dataBean.getList().get(k).getActivityId());
                    childEntity.setActivityType(dataBean.getList().get(k).getActivityType());
                    list.add(childEntity);
                } else {
                    mInvalidList.add(entity);
                }
            } else {
                if (entity.getGoodsState() == 1 && entity.getSeckillState() == 1) {//秒杀中
                    ShoppingCarChildEntity childEntity = new ShoppingCarChildEntity();
                    childEntity.setId(dataBean.getList().get(k).getId());
                    childEntity.setGoodsId(dataBean.getList().get(k).getGoodsId());
                    childEntity.setProductId(dataBean.getList().get(k).getProductId());
                    childEntity.setGoodsName(dataBean.getList().get(k).getGoodsName());
                    childEntity.setAmount(dataBean.getList().get(k).getAmount());
                    childEntity.setPrice(dataBean.getList().get(k).getPrice());
                    childEntity.setImg(dataBean.getList().get(k).getImg());
                    childEntity.setSpecification(dataBean.getList().get(k).getSpecification());
                    childEntity.setFreightId(dataBean.getList().get(k).getFreightId());
                    childEntity.setActivityId(dataBean.getList().get(k).getActivityId());
                    childEntity.setActivityType(dataBean.getList().get(k).getActivityType());
                    list.add(childEntity);
                } else {
                    mInvalidList.add(entity);
                }
            }
        }
        return list;
    }

    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {
        // Called both by the adapter and by doCheckAll.
        Logger.e(isChecked);
        ShoppingCarParentEntity group = groups.get(groupPosition);
        group.setCheck(isChecked);
        List<ShoppingCarChildEntity> childs = children.get(group.getSupplyId());
        // Trace for three unchecked children with isChecked true: after child 0 the states differ,
        // so the group flag drops to false. After child 2 all match, so the flag ends true.
        for (int j = 0; j < childs.size(); j++) {
            checkChild(groupPosition, j, isChecked);
        }
        // Each checkChild call already redraws and recalculates; these calls cover a group with no
        // children.
        adapter.notifyDataSetChanged();
        calculate();
    }

    /**
     * 复选框子元素选择框
     *
     * @param groupPosition 组元素的位置
     * @param childPosition 子元素的位置
     * @param isChecked     子元素的选择框的选择情况
     */
    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {
        // Example: children [true, false] with child 1 set true gives [true, true], so the group
        // becomes checked. Setting child 0 false in [true, true] gives [false, true], so the group
        // becomes unchecked.
        boolean allChildSameState = true;//判断该组下面的所有子元素是否处于同一状态
        ShoppingCarParentEntity group = groups.get(groupPosition);
        List<ShoppingCarChildEntity> childs = children.get(group.getSupplyId());
        childs.get(childPosition).setCheck(isChecked);//首先改变当前子元素的为当前状态

        //判断该组下面的所有子元素是否处于同一状态
        for (int i = 0; i < childs.size(); i++) {
            if (childs.get(i).getCheck() != isChecked) {//只要有一个子元素不是和当前处于同一状态，那么我们就认为这一组子元素不都全选或者不都全不选
                allChildSameState = false;
                break;
            }
        }
        if (allChildSameState) {//如果该组的子元素全选或者全不选
            group.setCheck(isChecked);//我们就直接将组元素的状态设置为子元素这一样的状态
        } else {
            group.setCheck(false);//只要子元素中有不一样的状态，我们就把组元素设置为全不选状态，
        }
        adapter.notifyDataSetChanged();
        calculate();
        // Syncs the select-all box with the updated group flags.
        checkAll();
    }

    @Override
    public void numChange(int groupPosition, int childPosition, View showCountView, TextView tv_num_price, TextView tvSettleNum, boolean isChecked, int countNum) {

        // Ignores callbacks that arrive while a refresh has emptied the lists.
        if (groups.size() > 0) {
            ShoppingCarParentEntity group = groups.get(groupPosition);
            ShoppingCarChildEntity child = children.get(group.getSupplyId()).get(childPosition);
            HashMap<String, String> param = new HashMap<>();
            param.put("id", child.getId() + "");
            // Kept in fields because the code-2 reply needs to know which row and which count view
            // to update.
            this.group_index = groupPosition;
            this.child_index = childPosition;
            this.update_num = countNum;
            param.put("amount", update_num + "");
            // The cast requires the adapter to pass a TextView here; the price and settle views
            // are not used.
            this.tv_num = (TextView) showCountView;
            Logger.e(child.getId() + "-----" + update_num);
            httpPutRequest("shopcart", param, this, 2);
        }
    }


    private void checkAll() {
        // The select-all box is checked only when no group flag is false. Groups are read by
        // supplier id, so two groups sharing an id count once.
        if (getMap().containsValue(false)) {
            if (mBinding.checkboxAll.isChecked())
                mBinding.checkboxAll.setChecked(false);
        } else {
            if (!mBinding.checkboxAll.isChecked())
                mBinding.checkboxAll.setChecked(true);
        }
    }

    /**
     * Rebuilds the scratch map from the current groups on every call.
     */
    private HashMap<Integer, Boolean> getMap() {
        map.clear();
        for (int i = 0; i < groups.size(); i++) {
            map.put(groups.get(i).getSupplyId(), groups.get(i).getCheck());
        }
        return map;
    }


    /**
     * 统计操作<br>
     * 1.先清空全局计数器<br>
     * 2.遍历所有子元素，只要是被选中状态的，就进行相关的计算操作<br>
     * 3.给底部的textView进行数据填充
     */
    private void calculate() {
        // Totals are recomputed from scratch on every call rather than adjusted step by step.
        productIds.clear();
        totalCount = 0;
        totalPrice = 0.00;
        for (int i = 0; i < groups.size(); i++) {
            ShoppingCarParentEntity group = groups.get(i);
            List<ShoppingCarChildEntity> childs = children.get(group.getSupplyId());
            for (int j = 0; j < childs.size(); j++) {
                ShoppingCarChildEntity child = childs.get(j);
                if (child.getCheck()) {
                    // Example: checked rows priced 12.5 × 2 and 3 × 1 give totalCount 3 and
                    // totalPrice 28.0, shown as 28.00.
                    totalCount += child.getAmount();
                    totalPrice += child.getPrice() * child.getAmount();
                    productIds.add(child.getId());
                }
            }
        }
        // Two fixed decimals, so 28.0 becomes "28.00" and 0 becomes "0.00".
        DecimalFormat df1 = new DecimalFormat("0.00");
        String money = df1.format(totalPrice);
        SpannableStringBuilder builder = new SpannableStringBuilder()
                .append("合计：")
                .append("¥", new ForegroundColorSpan(0xFFEF5454), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                .append(money, new ForegroundColorSpan(0xFFEF5454), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvTotalPrice.setText(builder);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)

    public void onEventMainThread(RefreshDataEvent event) {
        if (event.getMsg().equals("refresh")) {
            onRefreshData();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so no events reach this fragment after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
