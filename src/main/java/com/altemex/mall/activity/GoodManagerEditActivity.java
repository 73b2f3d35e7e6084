/*
 * Edits an existing shop goods entry and sends the changes back to the server. onCreate reads the
 * intent extras, starts a loading indicator, requests the product specifications (request code 1)
 * and fills the form from the passed entity. The spec grids, the batch switch and the expand label
 * are only wired once that response reaches onResponseSucceed. mType decides which of the two
 * entity fields is set and read everywhere. save sends a PUT with request code 2; on success the
 * screen posts a refresh event and closes.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.utilsactivitylibrary.image.UploadImageAdapter;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.DecimalInputTextWatcher;
import com.altemex.common.other.TextLengthFilter;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.utils.Logger;
import com.altemex.common.view.GridSpaceItemDecoration;
import com.altemex.mall.R;
import com.altemex.mall.adapter.BatchEditGoodSpecAdapter;
import com.altemex.mall.adapter.SingleEditGoodSpecAdapter;
import com.altemex.mall.databinding.ActivityGoodManagerEditBinding;
import com.altemex.mall.entity.ShopCategoryGoodsEntity;
import com.altemex.mall.entity.ShopGoodSpecEntity;
import com.altemex.mall.entity.ShopGoodsEntity;
import com.altemex.mall.view.DialogBottomSelectGoodCategory;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the HTTP callback for both of its requests, telling them apart by request code, and as
 * the listener for the category dialog.
 */
public class GoodManagerEditActivity extends BaseActivity implements HttpCallback, DialogBottomSelectGoodCategory.IMenuClickListener {

    private ActivityGoodManagerEditBinding mBinding = null;
    /**
     * Set only when mType is 1 and null otherwise, so every read of it sits behind an mType check.
     */
    private ShopGoodsEntity.DataBean.ContentBean mEntity = null;
    /**
     * Set only when mType is 2 and null otherwise.
     */
    private ShopCategoryGoodsEntity.DataBean.ContentBean mCategoryGoodEntity = null;
    /**
     * Maximum title length, shared by the input filter and the length counter label.
     */
    private static final int MAX_NUM = 30;
    /**
     * Stays 0 when the intent has no extras; then neither entity is loaded and save sends no id,
     * shopId, state or top.
     */
    private int mType = 0;
    private ShopGoodSpecEntity mSpecEntity = null;
    /**
     * Only checkBatch has an initializer, so checkRecommend starts false and checkBatch starts
     * true. When checkBatch is true (batch mode), save takes its specs from the batch adapter's
     * selection.
     */
    private boolean checkRecommend, checkBatch = true;
    private BatchEditGoodSpecAdapter mBatchSpecAdapter = null;
    private SingleEditGoodSpecAdapter mSingleSpecAdapter = null;
    /**
     * Specs sent on save: in single mode it holds the one clicked spec, and in batch mode save
     * replaces it with the batch selection.
     */
    private List<ShopGoodSpecEntity.DataBean> specList = null;
    private DialogBottomSelectGoodCategory bottomSelectGoodCategory = null;
    /**
     * Category id kept as a string; initView fills it from the entity and selectCategoryClick
     * replaces it.
     */
    private String mCategoryId = "";
    /**
     * Picture URLs shown by the image adapter; the delete callback replaces this reference with
     * the adapter's own list.
     */
    private List<String> mPictureInfoList = null;
    private UploadImageAdapter mImgAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_good_manager_edit);
        // Must run first, because initData and initView read mType and the entity it sets.
        initBundle();
        // Stopped in onResponseSucceed or onRequestFailure for the spec request.
        startLoad(0);
        initData();
        // Creates specList and the category dialog; the spec adapters do not exist until the spec
        // response arrives.
        initView();
        initClick();
    }

    /**
     * Requests the specifications of the goods being edited under request code 1; the response
     * builds both spec grids.
     */
    private void initData() {
        Map<String, Object> map = new HashMap<>();
        if (mType == 1) {
            map.put("shopGoodsId", mEntity.getId());
        }
        if (mType == 2) {
            map.put("shopGoodsId", mCategoryGoodEntity.getId());
        }
        map.put("shopId", UserUtil.getInstance(context).getShopId());
        httpGetRequest("shop/goods/product", map, this, 1);
    }

    private void initClick() {
        mBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                save();
            }
        });

        mBinding.llCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is created in initView, which onCreate runs before initClick.
                bottomSelectGoodCategory.show();
            }
        });
    }


    /**
     * Stops early if the trimmed title is empty. Otherwise it collects the form state into a map
     * and sends it under request code 2.
     */
    private void save() {
        if (TextUtils.isEmpty(mBinding.etTitle.getText().toString().trim())) {
            CommonUtil.Toast(context, "商品标题不能为空");
            return;
        }
        startLoad(0);
        // The null check covers a save made before the spec response; specList is then still the
        // empty list from initView.
        if (checkBatch && mBatchSpecAdapter != null) {
            specList = mBatchSpecAdapter.getSets();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("categoryId", mCategoryId);
        // id, shopId, state and top are copied unchanged from the entity that was passed in.
        if (mType == 1) {
            map.put("id", mEntity.getId());
            map.put("shopId", mEntity.getShopId());
            map.put("state", mEntity.getState());
            map.put("top", mEntity.getTop());
        }
        if (mType == 2) {
            map.put("id", mCategoryGoodEntity.getId());
            map.put("shopId", mCategoryGoodEntity.getShopId());
            map.put("state", mCategoryGoodEntity.getState());
            map.put("top", mCategoryGoodEntity.getTop());
        }
        map.put("shopGoodsName", mBinding.etTitle.getText().toString().trim());
        // Holds the URLs left after any deletions in the image grid.
        map.put("picList", mPictureInfoList);
        map.put("recommend", checkRecommend);
        // Spec entries are sent only when at least one spec is selected. For example, in single
        // mode after one click the list has exactly one entry.
        if (specList.size() > 0) {
            List<Map<String, Object>> specLists = new ArrayList<>();
            for (int i = 0; i < specList.size(); i++) {
                Map<String, Object> specMap = new HashMap<>();
                specMap.put("id", specList.get(i).getId());
                // Every entry gets the same profit from the profit field, not the spec's own
                // profit. An empty field sends the number 0; otherwise the trimmed text is sent as
                // a string.
                specMap.put("profit", TextUtils.isEmpty(mBinding.etProfit.getText().toString().trim()) ?
                        0 : mBinding.etProfit.getText().toString().trim());
                specMap.put("specification", specList.get(i).getSpecification());
                specLists.add(specMap);
            }
            map.put("shopGoodsProds", specLists);
        }

        // The top-level profit is added only when the spec response held at least one spec.
        if (mSpecEntity != null && mSpecEntity.getData().size() > 0) {
            map.put("profit", TextUtils.isEmpty(mBinding.etProfit.getText().toString().trim()) ?
                    0 : mBinding.etProfit.getText().toString().trim());
        }

        httpPutRequest("shop/goods", map, this, 2);
    }

    /**
     * type 1 and type 2 cast the serializable "object" extra to different entity classes.
     */
    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt returns 0 when the key is missing.
            mType = bundle.getInt("type");
            if (mType == 1) {
                mEntity = (ShopGoodsEntity.DataBean.ContentBean) bundle.getSerializable("object");
            }
            if (mType == 2) {
                mCategoryGoodEntity = (ShopCategoryGoodsEntity.DataBean.ContentBean) bundle.getSerializable("object");
            }
        }
    }


    private void initView() {
        mBinding.etProfit.addTextChangedListener(new DecimalInputTextWatcher(mBinding.etProfit, 7, 2));
        if (mType == 1) {
            // A positive min price prefills min profit; otherwise max profit is used. The batch
            // switch listener repeats this same rule.
            if (mEntity.getMin_price() > 0) {
                mBinding.etProfit.setText(String.valueOf(mEntity.getMin_profit()));
            } else {
                mBinding.etProfit.setText(String.valueOf(mEntity.getMax_profit()));
            }
        }
        if (mType == 2) {
            if (mCategoryGoodEntity.getMin_price() > 0) {
                mBinding.etProfit.setText(String.valueOf(mCategoryGoodEntity.getMin_profit()));
            } else {
                mBinding.etProfit.setText(String.valueOf(mCategoryGoodEntity.getMax_profit()));
            }
        }

        //初始化
        specList = new ArrayList<>();
        bottomSelectGoodCategory = new DialogBottomSelectGoodCategory(context, this);
        mPictureInfoList = new ArrayList<>();
        mPictureInfoList.clear();
        // Copies each picture's URL in order into the shared list.
        if (mType == 1 && mEntity.getPicList().size() > 0) {
            for (int i = 0; i < mEntity.getPicList().size(); i++) {
                mPictureInfoList.add(mEntity.getPicList().get(i).getPicUrl());
            }
        }
        if (mType == 2 && mCategoryGoodEntity.getPicList().size() > 0) {
            for (int i = 0; i < mCategoryGoodEntity.getPicList().size(); i++) {
                mPictureInfoList.add(mCategoryGoodEntity.getPicList().get(i).getPicUrl());
            }
        }

        mImgAdapter = new UploadImageAdapter(mPictureInfoList, mPictureInfoList.size());
        mImgAdapter.setAddIcon(-1);
        mImgAdapter.setDeleteIcon(R.mipmap.ic_delete_red_image);
        mBinding.rvPic.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rvPic.setAdapter(mImgAdapter);
        mImgAdapter.setOnItemDeleteListener(new UploadImageAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(int position, List<String> images) {
                // Swapping the reference lets save send exactly the pictures that remain.
                mPictureInfoList = images;
                Logger.e("sss" + mPictureInfoList);
            }
        });

        String shopGoodTitle = "";
        if (mType == 1) {
            shopGoodTitle = mEntity.getShopGoodsName();
        }
        if (mType == 2) {
            shopGoodTitle = mCategoryGoodEntity.getShopGoodsName();
        }
        mBinding.etTitle.setText(shopGoodTitle);
        // The counter is set only for a non-empty title. A prefilled title longer than the limit,
        // such as 35 characters, shows "30/30" in red.
        if (!TextUtils.isEmpty(shopGoodTitle)) {
            int length = shopGoodTitle.length();
            String count1 = length + "/" + MAX_NUM;
            if (length > MAX_NUM) {
                mBinding.tvLength.setText(MAX_NUM + "/" + MAX_NUM);
                mBinding.tvLength.setTextColor(ContextCompat.getColor(context, R.color.color_ff3232));
            } else {
                mBinding.tvLength.setText(count1);
                mBinding.tvLength.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
            }
        }
        // The filter is set after setText, so the prefilled title is not passed through it.
        mBinding.etTitle.setFilters(new InputFilter[]{new TextLengthFilter(context, "字数不能超过", MAX_NUM)});
        // Added after setText, so the prefilled title does not fire it; the counter then updates
        // on every edit.
        mBinding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.toString().length();
                String count = length + "/" + MAX_NUM;
                mBinding.tvLength.setText(count);
                // Red only at exactly the limit: 29 characters shows grey and 30 shows red.
                if (length == MAX_NUM) {
                    mBinding.tvLength.setTextColor(ContextCompat.getColor(context, R.color.color_ff3232));
                } else {
                    mBinding.tvLength.setTextColor(ContextCompat.getColor(context, R.color.color_999999));

                }

            }
        });


        if (mType == 1) {
            // Concatenating with an empty string turns the numeric id into the string form that
            // save sends.
            mCategoryId = "" + mEntity.getCategory().getId();
            mBinding.tvCategory.setText(mEntity.getCategory().getName());
        }
        if (mType == 2) {
            mCategoryId = "" + mCategoryGoodEntity.getCategory().getId();
            mBinding.tvCategory.setText(mCategoryGoodEntity.getCategory().getName());
        }


        if (mType == 1) {
            checkRecommend = mEntity.getRecommend();
        }
        if (mType == 2) {
            checkRecommend = mCategoryGoodEntity.getRecommend();
        }
        mBinding.sbRecommend.setChecked(checkRecommend);

        // Keeps checkRecommend in step with the switch so save sends its current state.
        mBinding.sbRecommend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                checkRecommend = b;
            }
        });
    }

    /**
     * 处理单双规格是否显示
     */
    private void setCheck() {
        // Syncs the spec panels after a batch selection change or a mode switch. It reads the mode
        // from the batch grid's visibility rather than from checkBatch.
        mBinding.llSingle.setVisibility(View.GONE);
        if (mBinding.rvBatchSpec.getVisibility() == View.VISIBLE) {
            mBinding.llMultiple.setVisibility(View.VISIBLE);
            checkBatch = true;
        } else {
            mBinding.llMultiple.setVisibility(View.GONE);
            mBinding.tvMore.setVisibility(View.GONE);
            checkBatch = false;
            // Leaving batch mode drops the single selection and clears its highlight with position
            // -1.
            specList.clear();
            mSingleSpecAdapter.setSelectPos(-1);
            mSingleSpecAdapter.notifyDataSetChanged();
        }
        // CompoundButton calls its change listener only when the checked state actually changes.
        mBinding.sbBatch.setChecked(checkBatch);
        // The preview shows the first two selected specs, plus the more label when there are more
        // than two. With 5 selected there are 2 rows and the label; with 2 selected there are both
        // rows and no label.
        if (mBatchSpecAdapter.getSets().size() > 0) {
            mBinding.llMultiple.setVisibility(View.VISIBLE);
            if (mBinding.llMultiple.getChildCount() > 0) {
                mBinding.llMultiple.removeAllViews();
            }
            if (mBatchSpecAdapter.getSets().size() > 2) {
                mBinding.tvMore.setVisibility(View.VISIBLE);
                for (int i = 0; i < 2; i++) {
                    addAllSpecView(mBatchSpecAdapter.getSets().get(i));
                }
            } else {
                mBinding.tvMore.setVisibility(View.GONE);
                for (int i = 0; i < mBatchSpecAdapter.getSets().size(); i++) {
                    addAllSpecView(mBatchSpecAdapter.getSets().get(i));
                }
            }
        } else {
            mBinding.llMultiple.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化多规格布局
     */
    private void addAllSpecView(ShopGoodSpecEntity.DataBean data) {
        // Inflates one preview row for a spec and appends it to llMultiple; callers clear the
        // container first.
        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_good_edit_all_spec, null);

        TextView tvSpec = inflate.findViewById(R.id.tv_spec);
        TextView tvStock = inflate.findViewById(R.id.tv_stock);
        TextView tvPrice = inflate.findViewById(R.id.tv_old_price);
        TextView tvProfit = inflate.findViewById(R.id.tv_min_profit);
        TextView tvMaxProfit = inflate.findViewById(R.id.tv_sale_price);

        if (!TextUtils.isEmpty(data.getSpecification())) {
            // Removes quotes and brackets and turns commas into slashes, so ["Red","XL"] becomes
            // Red/XL.
            String s = data.getSpecification().trim()
                    .replace("\"", "")
                    .replace(",", "/")
                    .replace("[", "")
                    .replace("]", "");
            tvSpec.setText(s);
        } else {
            tvSpec.setText("");
        }
        tvStock.setText(String.valueOf(data.getMallGoodsProduct().getProductNumber()));
        tvPrice.setText(Double.toString(data.getMallGoodsProduct().getProductPrice()));
        tvProfit.setText(Double.toString(data.getProfit()));
        // Building the BigDecimals from Double.toString keeps the decimal text. Price 19.9 plus
        // profit 0.1 gives 20.00, shown as 20.0.
        BigDecimal price = new BigDecimal(Double.toString(data.getMallGoodsProduct().getProductPrice()));
        BigDecimal profit = new BigDecimal(Double.toString(data.getProfit()));
        // Displayed sale price is price plus profit, rounded half-up to two decimals.
        double maxProfit = price.add(profit).setScale(2, RoundingMode.HALF_UP).doubleValue();
        tvMaxProfit.setText(Double.toString(maxProfit));
        mBinding.llMultiple.addView(inflate);
    }

    /**
     * The chosen id replaces the category that save sends.
     */
    @Override
    public void selectCategoryClick(int parentId, String name) {
        mCategoryId = "" + parentId;
        mBinding.tvCategory.setText(name);
    }


    @Override
    public void onResponseSucceed(String result, int requestCode) {
        // Both request codes stop the loader before parsing. Only code "0" counts as success;
        // otherwise the "error" field is shown.
        stopLoad();
        try {
            JSONObject object = new JSONObject(result);
            if ("0".equals(object.optString("code"))) {
                if (requestCode == 1) {
                    // The whole response body is parsed into the spec entity.
                    mSpecEntity = JSON.parseObject(result, ShopGoodSpecEntity.class);
                    mBatchSpecAdapter = new BatchEditGoodSpecAdapter(mSpecEntity.getData());
                    mBinding.rvBatchSpec.setLayoutManager(new GridLayoutManager(context, 3));
                    // Three columns with 12dp spacing between rows and columns.
                    mBinding.rvBatchSpec.addItemDecoration(new GridSpaceItemDecoration(3, CommonUtil.dip2px(context, 12),
                            CommonUtil.dip2px(context, 12)));
                    mBinding.rvBatchSpec.setAdapter(mBatchSpecAdapter);

                    // Each check toggle in the batch grid refreshes the grid and resyncs the
                    // panels through setCheck.
                    mBatchSpecAdapter.setOnItemChecked(new BatchEditGoodSpecAdapter.OnItemChecked() {
                        @Override
                        public void onCheck(ArrayList<ShopGoodSpecEntity.DataBean> set) {
                            mBatchSpecAdapter.notifyDataSetChanged();
                            setCheck();
                        }
                    });

                    // At first every spec is selected in the batch set, and the preview follows
                    // the same two-row rule as setCheck.
                    if (mSpecEntity.getData().size() > 0) {
                        mBatchSpecAdapter.getSets().clear();
                        mBatchSpecAdapter.getSets().addAll(mSpecEntity.getData());
                        mBatchSpecAdapter.notifyDataSetChanged();
                        mBinding.llMultiple.setVisibility(View.VISIBLE);
                        mBinding.llSingle.setVisibility(View.GONE);

                        if (mBinding.llMultiple.getChildCount() > 0) {
                            mBinding.llMultiple.removeAllViews();
                        }
                        if (mBatchSpecAdapter.getSets().size() > 2) {
                            mBinding.tvMore.setVisibility(View.VISIBLE);
                            for (int i = 0; i < 2; i++) {
                                addAllSpecView(mBatchSpecAdapter.getSets().get(i));
                            }
                        } else {
                            mBinding.tvMore.setVisibility(View.GONE);
                            for (int i = 0; i < mBatchSpecAdapter.getSets().size(); i++) {
                                addAllSpecView(mBatchSpecAdapter.getSets().get(i));
                            }
                        }

                    } else {
                        mBinding.llMultiple.setVisibility(View.GONE);
                        mBinding.llSingle.setVisibility(View.GONE);
                    }

                    // The single adapter is built over the same spec list as the batch adapter.
                    mSingleSpecAdapter = new SingleEditGoodSpecAdapter(mSpecEntity.getData());
                    mBinding.rvSingleSpec.setLayoutManager(new GridLayoutManager(context, 3));
                    mBinding.rvSingleSpec.addItemDecoration(new GridSpaceItemDecoration(3, CommonUtil.dip2px(context, 12), CommonUtil.dip2px(context, 12)));
                    mBinding.rvSingleSpec.setAdapter(mSingleSpecAdapter);
                    mSingleSpecAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            ShopGoodSpecEntity.DataBean dataBean = (ShopGoodSpecEntity.DataBean) adapter.getData().get(position);
                            // Single mode keeps exactly one spec, replaced on each click.
                            specList.clear();
                            specList.add(dataBean);
                            mSingleSpecAdapter.setSelectPos(position);
                            mSingleSpecAdapter.notifyDataSetChanged();
                            setSingleGoodInfo();
                        }
                    });

                    // Resets the profit field to the entity default and flips the mode. Leaving
                    // batch mode empties the selection; entering it selects every spec in the
                    // adapter data again.
                    mBinding.sbBatch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            if (mType == 1) {
                                if (mEntity.getMin_price() > 0) {
                                    mBinding.etProfit.setText(String.valueOf(mEntity.getMin_profit()));
                                } else {
                                    mBinding.etProfit.setText(String.valueOf(mEntity.getMax_profit()));
                                }
                            }
                            if (mType == 2) {
                                if (mCategoryGoodEntity.getMin_price() > 0) {
                                    mBinding.etProfit.setText(String.valueOf(mCategoryGoodEntity.getMin_profit()));
                                } else {
                                    mBinding.etProfit.setText(String.valueOf(mCategoryGoodEntity.getMax_profit()));
                                }
                            }
                            // checkBatch still holds the old mode here; it is flipped just below.
                            if (checkBatch) {
                                mBatchSpecAdapter.getSets().clear();
                            } else {
                                mBatchSpecAdapter.getSets().clear();
                                mBatchSpecAdapter.getSets().addAll(mBatchSpecAdapter.getData());
                            }
                            checkBatch = !checkBatch;
                            mBatchSpecAdapter.notifyDataSetChanged();
                            if (checkBatch) {
                                mBinding.rvBatchSpec.setVisibility(View.VISIBLE);
                                mBinding.rvSingleSpec.setVisibility(View.GONE);
                                mBinding.llSingle.setVisibility(View.GONE);
                                mBinding.llMultiple.setVisibility(View.VISIBLE);

                            } else {
                                mBinding.rvBatchSpec.setVisibility(View.GONE);
                                mBinding.rvSingleSpec.setVisibility(View.VISIBLE);
                                mBinding.llSingle.setVisibility(View.VISIBLE);
                                mBinding.llMultiple.setVisibility(View.GONE);

                            }
                            // Runs after the visibility changes because setCheck reads the batch
                            // grid's new visibility.
                            setCheck();
                        }
                    });

                    // The label text itself holds the expand state and is compared with the
                    // collapsed label.
                    mBinding.tvMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if ("查看更多".equals(mBinding.tvMore.getText().toString().trim())) {
                                mBinding.tvMore.setText("收起");
                                setExpand(true);
                            } else {
                                mBinding.tvMore.setText("查看更多");
                                setExpand(false);
                            }
                        }
                    });

                }
                if (requestCode == 2) {
                    CommonUtil.Toast(context, "保存成功");
                    // Subscribers to this event key can reload their goods lists before this
                    // screen closes.
                    EventBus.getDefault().post(new RefreshDataEvent("refresh_shop_good"));
                    finish();

                }
            } else {
                CommonUtil.Toast(context, object.optString("error"));

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        // Only stops the loader; no message is shown and the form stays as it was.
        stopLoad();
    }

    /**
     * 设置展开收起
     */
    private void setExpand(boolean isExpand) {
        // Expanded shows every selected spec and collapsed shows the first two. The more label is
        // only visible with more than two selected, so the collapsed path can read indices 0 and
        // 1.
        if (mBinding.llMultiple.getChildCount() > 0) {
            mBinding.llMultiple.removeAllViews();
        }
        if (isExpand) {
            for (int i = 0; i < mBatchSpecAdapter.getSets().size(); i++) {
                addAllSpecView(mBatchSpecAdapter.getSets().get(i));
            }
        } else {
            for (int i = 0; i < 2; i++) {
                addAllSpecView(mBatchSpecAdapter.getSets().get(i));
            }
        }
    }

    /**
     * 设置单规格商品信息
     */
    private void setSingleGoodInfo() {
        // Shows the details of the one spec in specList, which the click handler fills just before
        // calling this.
        mBinding.llSingle.setVisibility(View.VISIBLE);
        mBinding.llMultiple.setVisibility(View.GONE);
        mBinding.tvMore.setVisibility(View.GONE);
        mBinding.tvStock.setText(String.valueOf(specList.get(0).getMallGoodsProduct().getProductNumber()));
        mBinding.tvOldPrice.setText(Double.toString(specList.get(0).getMallGoodsProduct().getProductPrice()));
        mBinding.tvMinProfit.setText(Double.toString(specList.get(0).getProfit()));
        BigDecimal price = new BigDecimal(Double.toString(specList.get(0).getMallGoodsProduct().getProductPrice()));
        BigDecimal profit = new BigDecimal(Double.toString(specList.get(0).getProfit()));
        double maxProfit = price.add(profit).setScale(2, RoundingMode.HALF_UP).doubleValue();
        mBinding.tvSalePrice.setText(Double.toString(maxProfit));
        // The profit field takes this spec's profit, so save sends it for the single entry.
        mBinding.etProfit.setText(Double.toString(specList.get(0).getProfit()));
    }


}
