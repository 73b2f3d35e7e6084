/*
 * Loads the shop notice list once on creation with a GET to system/article/detail and shows its
 * content items in a RecyclerView. The base class's loading view stays up until a reply or a
 * failure arrives.
 */
package com.altemex.mall.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.http.HttpCallback;
import com.altemex.mall.R;
import com.altemex.mall.adapter.NoticeAdapter;
import com.altemex.mall.databinding.ActivityNoticeBinding;
import com.altemex.mall.entity.ShopNoticeEntity;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeActivity extends BaseActivity implements HttpCallback {

    private ActivityNoticeBinding mBinding = null;
    private NoticeAdapter mAdapter = null;
    private ShopNoticeEntity mEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_notice);
        initView();
        // The loading view starts before the request, so stopLoad in either callback ends it.
        startLoad(0);
        initData();
    }

    private void initView() {
        mAdapter = new NoticeAdapter(null);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView.setAdapter(mAdapter);
    }

    private void initData() {
        Map<String,Object> map = new HashMap<>();
        map.put("nid","notice");
        httpGetRequest("system/article/detail",map,this,1);
    }

    @Override
    public void onResponseSucceed(String result, int requestCode) {
        stopLoad();
        try {
            JSONObject object = new JSONObject(result);
            // A non-zero code leaves the adapter empty and shows no message.
            if ("0".equals(object.optString("code"))) {
                if (requestCode == 1) {
                    mEntity = JSON.parseObject(result,ShopNoticeEntity.class);
                    mAdapter.setNewData(mEntity.getData().getContent());
                }
            }
        } catch (JSONException e) {
            // Parse errors are only logged; the list stays empty.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException exp, int requestCode) {
        // A failure only ends the loading view; nothing is retried.
        stopLoad();
    }


}
