/*
 * Shows the negotiation history of one after-sale order, which arrives as a serialized
 * AfterSalesDetailEntity under the "object" extra. Loading is a chain of three GETs in a fixed
 * order: the history (code 1), then the user's profile (code 2), then the supply's detail (code
 * 3). Each success starts the next step, so a failure or a non-zero code stops the chain and the
 * list keeps its old contents. Only the third reply fills the list, copying after-sale fields, the
 * buyer's nickname and avatar, and the supply's name and logo onto each history record.
 * Pull-to-refresh restarts the chain; load-more is off.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.view.refresh.CustomRefreshFooter;
import com.altemex.common.view.refresh.CustomRefreshHeader;
import com.altemex.mall.R;
import com.altemex.mall.adapter.NegotiationHistoryAdapter;
import com.altemex.mall.databinding.ActivityNegotiationHistoryBinding;
import com.altemex.mall.entity.AfterSalesDetailEntity;
import com.altemex.mall.entity.MineInfoEntity;
import com.altemex.mall.entity.NegotiationHistoryEntity;
import com.altemex.mall.entity.SupplyDetailEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class NegotiationHistoryActivity extends BaseActivity implements HttpCallback{

    private ActivityNegotiationHistoryBinding mBinding = null;
    private NegotiationHistoryAdapter mAdapter = null;
    /**
     * History reply from step 1, kept until step 3 merges it.
     */
    private NegotiationHistoryEntity mEntity = null;

    private SupplyDetailEntity mSupplyInfoEntity;

    /**
     * Backing list handed to the adapter; cleared and refilled each time the chain completes.
     */
    private List<NegotiationHistoryEntity.DataBean> mBeanList = null;

    private AfterSalesDetailEntity mAfterSalesEntity = null;

    private MineInfoEntity mInfoEntity = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_negotiation_history);
        // Must run before initData, which reads mAfterSalesEntity.
        initBundle();
        // Creates mBeanList and the adapter before any reply can arrive.
        initView();
        startLoad(0);
        initData();
        initClick();
    }

    private void initClick() {
        mBinding.refresh.setRefreshHeader(new CustomRefreshHeader(context));
        mBinding.refresh.setRefreshFooter(new CustomRefreshFooter(context));
        // The whole history comes in one reply, so there is no next page to load.
        mBinding.refresh.setEnableLoadMore(false);
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
            }
        });
    }

    private void initData() {
        Map<String,Object> map = new HashMap<>();
        map.put("afterSaleId",mAfterSalesEntity.getData().getId());
        httpGetRequest("order/after-sale/negotiate-history",map,this,1);
    }
    private void initInfoData() {
        // No parameters; the session user's profile supplies the buyer's name and avatar.
        httpGetRequest("user/session/profile",null,this,2);
    }
    private void initSupplyInfo() {
        // The supply id comes from the after-sale record and is appended to the path.
        httpGetRequest("supply/detail/" + mAfterSalesEntity.getData().getSupplyId(),null,this,3);
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mAfterSalesEntity = (AfterSalesDetailEntity) bundle.getSerializable("object");
        }

    }

    private void initView() {
        mBeanList = new ArrayList<>();
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new NegotiationHistoryAdapter(null);
        mBinding.rvView.setAdapter(mAdapter);
    }

    @Override
    public void onResponseSucceed(String result, int requestCode) {
        // Runs on every reply in the chain, so the loading view and refresh header end after step
        // 1 while steps 2 and 3 are still pending.
        stopLoad();
        mBinding.refresh.finishRefresh();
        try {
            JSONObject object = new JSONObject(result);
            if ("0".equals(object.optString("code"))) {
                if (requestCode == 1) {
                    mEntity = JSON.parseObject(result,NegotiationHistoryEntity.class);

                    // Step 2 starts only once mEntity is set, which step 3 reads.
                    initInfoData();

                }
                if (requestCode == 2) {
                    mInfoEntity = JSON.parseObject(result, MineInfoEntity.class);
                    // Step 3 starts only once mInfoEntity is set, which step 3 reads.
                    initSupplyInfo();
                }
                if (requestCode == 3) {
                    mSupplyInfoEntity = JSON.parseObject(result, SupplyDetailEntity.class);

                    // Cleared first so that a refresh replaces the rows instead of appending to
                    // them.
                    mBeanList.clear();
                    if (mEntity.getData().size() > 0) {
                        for (int i = 0; i < mEntity.getData().size(); i++) {
                            NegotiationHistoryEntity.DataBean bean = mEntity.getData().get(i);

                            // Each record is changed in place and gets the same after-sale, buyer
                            // and supply values; for example, three records all get the same
                            // refund amount and supply logo.
                            bean.setAfterSalesGmtCreate(mAfterSalesEntity.getData().getGmtCreate());
                            bean.setRefundMoney(mAfterSalesEntity.getData().getRefundMoney());
                            bean.setRefundType(mAfterSalesEntity.getData().getRefundType());
                            bean.setReason(mAfterSalesEntity.getData().getReason());
                            bean.setDescription(mAfterSalesEntity.getData().getDescription());
                            bean.setBuyerName(mInfoEntity.getData().getNickname());
                            bean.setBuyerLogo(mInfoEntity.getData().getAvatar());
                            bean.setSupplyName(mSupplyInfoEntity.getData().getName());
                            bean.setSupplyLogo(mSupplyInfoEntity.getData().getLogo());


                            mBeanList.add(bean);
                        }
                    }





                    mAdapter.setNewData(mBeanList);
                    // The footer appears only above 10 records: 11 shows it, 10 does not. Removing
                    // footers first keeps a refresh from stacking a second one.
                    if (mBeanList.size() > 10) {
                        mAdapter.removeAllFooterView();
                        mAdapter.addFooterView(getFooterView());
                    }
                    if (mBeanList.size() == 0) {
                        mBinding.llNoData.setVisibility(View.VISIBLE);
                    }else {
                        mBinding.llNoData.setVisibility(View.GONE);
                    }
                }

            }
        } catch (JSONException e) {
            // Parse errors are only logged, and the chain stops here.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException exp, int requestCode) {
        // A failure at any step ends the chain here.
        stopLoad();
        mBinding.refresh.finishRefresh();
    }

    private View getFooterView() {
        View view = View.inflate(context, R.layout.layout_rv_footer, null);
        return view;
    }

}
