/*
 * Lets the shop owner pick a decoration template for the shop and apply it. Three requests share
 * this one callback and are told apart by request code: the shop info request (1) starts first,
 * and its success triggers the template list request (2). That list fills a two-column grid with
 * the shop's current template marked. Tapping an item records its alias in theme. The use button,
 * after a confirmation dialog, posts that alias (3), and its success reloads shop info, so the
 * whole chain runs again. Pull-to-refresh restarts the same chain at the shop info request.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.entity.ShopInfoEntity;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.Constant;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.dialog.DialogTool;
import com.altemex.common.view.refresh.CustomRefreshFooter;
import com.altemex.common.view.refresh.CustomRefreshHeader;
import com.altemex.mall.R;
import com.altemex.mall.adapter.ShopDecorationAdapter;
import com.altemex.mall.databinding.ActivityShopDecorationBinding;
import com.altemex.mall.entity.ShopDecorationEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopDecorationActivity extends BaseActivity implements HttpCallback, BaseQuickAdapter.OnItemChildClickListener {

    private ActivityShopDecorationBinding mBinding = null;
    private ShopDecorationAdapter mAdapter = null;
    private ShopInfoEntity mShopInfoEntity = null;
    private ShopDecorationEntity mEntity = null;
    /**
     * Alias of the template the user tapped. It stays empty until an item is chosen, and while
     * empty the use button only shows a toast.
     */
    private String theme = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_decoration);
        initView();
        // The loading indicator started here is stopped in both success and failure callbacks for
        // any request code.
        startLoad(0);
        // Only the shop request starts here. The template list is requested after it succeeds,
        // because filling the grid needs the current template from the shop info.
        initShop();
        initClick();
    }

    private void initView() {
        mBinding.rvView.setLayoutManager(new GridLayoutManager(context, 2));
        // The adapter starts with no items and is filled later by setNewData from the template
        // response.
        mAdapter = new ShopDecorationAdapter(null);
        mAdapter.setOnItemChildClickListener(this);
        mBinding.rvView.setAdapter(mAdapter);
    }

    private void initClick() {

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.rlUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no template selected the dialog is not shown; a toast asks the user to
                // choose one first.
                if (TextUtils.isEmpty(theme)) {
                    CommonUtil.Toast(context, "请选择要替换的模版");
                } else {
                    DialogTool dialogTool = new DialogTool(context);
                    dialogTool.dialogShow("", "您确定要替换此模版？", "#6D7278", "#FF3232", "取消", "确定");
                    dialogTool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
                        @Override
                        public void onDialogOkClick() {
                            updateTheme();
                        }

                        @Override
                        public void onDialogCancelClick() {

                        }
                    });
                }
            }
        });

        mBinding.refresh.setRefreshHeader(new CustomRefreshHeader(context));
        mBinding.refresh.setRefreshFooter(new CustomRefreshFooter(context));
        // Only pull-down refresh is used, because the template list is loaded in one request and
        // is not paged.
        mBinding.refresh.setEnableLoadMore(false);
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refreshing reloads the shop info, which in turn reloads the template list.
                // finishRefresh in both callbacks ends the pull animation.
                initShop();
            }
        });

        mBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(FriendsShareActivity.class);
            }
        });

        mBinding.tvPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview needs the shop id, so taps before shop info has loaded do nothing.
                if (mShopInfoEntity == null || mShopInfoEntity.getData() == null) return;
                Bundle bundle = new Bundle();
                bundle.putString("title", "小店预览");
                bundle.putString("url", Constant.APP_WEB_URL + "static/previewH5/#/index?shopId=" + mShopInfoEntity.getData().getId());
                startActivity(WebActivity.class, bundle);
            }
        });
    }

    private void initShop() {
        httpGetRequest("shop", null, this, 1);
    }

    private void initThemeData() {
        httpGetRequest("shop/theme", null, this, 2);
    }

    private void updateTheme() {
        Map<String, Object> map = new HashMap<>();
        // The alias goes in the query string and the body map stays empty. The shop id comes from
        // the most recently loaded shop info.
        httpPostRequest("shop/theme/" + mShopInfoEntity.getData().getId() + "?alias=" + theme, map, this, 3);
    }

    @Override
    public void onResponseSucceed(String response, int requestCode) {
        // Indicators are stopped before the code check, so they end even when the server reports
        // an error.
        stopLoad();
        mBinding.refresh.finishRefresh();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A code of "0" marks success. Any other code toasts the server's error field and
            // skips every branch below.
            if ("0".equals(jsonObject.optString("code"))) {
                if (requestCode == 1) {
                    mShopInfoEntity = JSON.parseObject(response, ShopInfoEntity.class);
                    // Chains the template request, so a template list response always follows shop
                    // info that has already been stored.
                    initThemeData();
                }
                if (requestCode == 2) {
                    mEntity = JSON.parseObject(response, ShopDecorationEntity.class);
                    // The current template is set before the new items, so the first draw already
                    // marks it.
                    mAdapter.setTheme(mShopInfoEntity.getData().getTheme());
                    mAdapter.setNewData(mEntity.getData());
                }
                if (requestCode == 3) {
                    CommonUtil.Toast(context, "替换成功");
                    // Reloading makes the newly applied template become the marked one in the
                    // grid.
                    initShop();
                }
            } else {
                CommonUtil.Toast(context, jsonObject.optString("error"));
            }
        } catch (JSONException e) {
            // A reply that is not JSON is only logged; the user sees no message.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        // On a network failure only the indicators stop. No message is shown, and the grid keeps
        // whatever it last held.
        stopLoad();
        mBinding.refresh.finishRefresh();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ShopDecorationEntity.DataBean item = (ShopDecorationEntity.DataBean) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.ll_item:
                // Only taps on ll_item count. The alias and position are stored, and
                // notifyDataSetChanged redraws every cell so the old highlight clears.
                theme = item.getTitleAlias();
                mAdapter.setSelectPos(position);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }
}
