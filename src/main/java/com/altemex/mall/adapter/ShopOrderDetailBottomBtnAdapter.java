/*
 * Renders the action buttons at the bottom of a single order's detail screen and carries out what
 * each button does for that order. Each OrderBtnEntity is styled by its border code. On tap, a
 * button either opens logistics tracking with the order's delivery fields or asks for delete
 * confirmation before sending a DELETE request. The adapter is its own HTTP callback: a successful
 * response with request code 0 closes the hosting activity, and other successful request codes
 * call the IRefreshEvent listener.
 */
package com.altemex.mall.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.event.IRefreshEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.HttpFactory;
import com.altemex.common.http.HttpRequestStrategy;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.dialog.DialogTool;
import com.altemex.mall.R;
import com.altemex.mall.activity.LogisticsInformationActivity;
import com.altemex.mall.entity.OrderBtnEntity;
import com.altemex.mall.entity.ShopOrderDetailEntity;

import java.io.IOException;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopOrderDetailBottomBtnAdapter extends BaseQuickAdapter<OrderBtnEntity, BaseViewHolder> implements HttpCallback {

    private HttpRequestStrategy mHttpRequest = null;
    private Context mContext;
    /**
     * The order every button in this list acts on.
     */
    private ShopOrderDetailEntity.DataBean dataBean;
    /**
     * Called for successful responses whose request code is not 0.
     */
    private IRefreshEvent mIRefreshEvent;
    private Activity mActivity;

    public ShopOrderDetailBottomBtnAdapter(Context context, ShopOrderDetailEntity.DataBean dataBean, List<OrderBtnEntity> data, IRefreshEvent refreshData) {
        super(R.layout.rv_order_bottom_btn, data);
        this.dataBean = dataBean;
        mContext = context;
        // The constructor casts the context, so it must be an Activity or construction throws
        // ClassCastException.
        mActivity = (Activity) mContext;
        mIRefreshEvent = refreshData;
        mHttpRequest = HttpFactory.createHttpRequest();
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderBtnEntity item) {
        TextView btnContent = helper.getView(R.id.btn_content);
        // "2" gives a filled red button with white text and "1" an outlined grey one; other values
        // leave the recycled view's previous styling in place.
        switch (item.getButton_border()) {
            case "2":
                // 实底按钮
                btnContent.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_ff3232_r4));
                btnContent.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case "1":
                // 镂空按钮
                btnContent.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_border_999999_r4));
                btnContent.setTextColor(Color.parseColor("#6D7278"));
                break;
        }
        btnContent.setText(item.getButton_text());
        btnContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The extras keys match the order list adapter's: "num" holds the order serial as
                // a long, "name" holds the address, plus the express company and number; unlisted
                // types do nothing.
                switch (item.getType()) {
                    case "check_logistics":
                        // 查看物流
                        bundle.putLong("num", dataBean.getOrderSn());
                        bundle.putString("name", dataBean.getAddress());
                        bundle.putString("express_company", dataBean.getDeliveryName());
                        bundle.putString("express_no", dataBean.getDeliveryNo());
                        CommonUtil.startActivity(mContext, LogisticsInformationActivity.class, bundle);
                        break;
                    case "remind_delivery":
                        // 提醒发货
                        break;

                    case "delete_order":
                        // 删除订单
                        deleteOrder(dataBean.getId());
                        break;
                }
            }
        });
    }


    /**
     * Only the dialog's OK sends DELETE order/{id}; request code 0 makes a successful response
     * finish the detail activity.
     */
    private void deleteOrder(int order_id) {
        DialogTool dialogTool = new DialogTool(mContext);
        dialogTool.dialogShow(mContext.getString(R.string.tips_confirm_delete_order), mContext.getString(R.string.cancel), mContext.getString(R.string.confirm));
        dialogTool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
            @Override
            public void onDialogOkClick() {
                mHttpRequest.deleteRequest("order/" + order_id, null, null, ShopOrderDetailBottomBtnAdapter.this, 0);
            }

            @Override
            public void onDialogCancelClick() {

            }
        });
    }

    /**
     * Success requires the top-level "code" to read "0" (a missing code yields "" and is ignored);
     * JSON parse errors are only logged.
     */
    @Override
    public void onResponseSucceed(String result, int requestCode) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.optString("code");
            if ("0".equals(code)) {
                if (requestCode == 0) {
                    mActivity.finish();
                } else {
                    mIRefreshEvent.onRefresh();
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {

    }
}
