/*
 * Shows a supplier's details on one of two tabs: the `index` argument picks which section is
 * visible, and the `id` argument names the record fetched from the supply detail endpoint. On
 * creation it reads the arguments, sets up a two-column grid for license images, shows the loading
 * state and sends the request. The success callback parses the body and fills the text fields, the
 * business license image and the grid. Both callbacks end the loading state.
 */
package com.altemex.mall.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseFragment;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.R;
import com.altemex.mall.adapter.SupplyInfoCertAdapter;
import com.altemex.mall.databinding.FragmentSupplyInfoBinding;
import com.altemex.mall.entity.SupplyDetailEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentSupplyInfo extends BaseFragment implements HttpCallback {

    private FragmentSupplyInfoBinding mBinding=null;
    private SupplyInfoCertAdapter mAdapter=null;
    /**
     * Set only by a successful flag 1 response; `setUI` reads it right after.
     */
    private SupplyDetailEntity mEntity=null;

    private int index;
    private int mId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        mBinding= DataBindingUtil.inflate(inflater, R.layout.fragment_supply_info, group, false);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Runs before `initView`, which is fine because `updateView` only touches the binding that
        // `onCreateView` has already inflated.
        initBundle();
        initView();
        startLoad(0);
        initData();
    }

    private void initView() {
        mAdapter=new SupplyInfoCertAdapter(null);
        mBinding.rvImg.setLayoutManager(new GridLayoutManager(context,2));
        mBinding.rvImg.setAdapter(mAdapter);
    }

    private void initBundle() {
        Bundle bundle=getArguments();
        if (bundle != null) {
            index=bundle.getInt("index");
            mId=bundle.getInt("id");
            updateView(index);
        }
    }

    /**
     * Index 0 shows the base section and 1 shows the auth section. Any other value hides both. It
     * is public, so a host can switch the tab later.
     */
    public void updateView(int index) {
        mBinding.llBaseInfo.setVisibility(index==0?View.VISIBLE:View.GONE);
        mBinding.llAuthInfo.setVisibility(index==1?View.VISIBLE:View.GONE);
    }

    private void initData() {
        httpGetRequest("supply/detail/"+mId, null, this, 1);
    }

    @Override
    public void onResponseSucceed(String result, int flag) {
        stopLoad();
        try {
            JSONObject jsonObject=new JSONObject(result);
            String code=jsonObject.optString("code");
            // Only code "0" counts as success; any other code shows the server's error text as a
            // toast. Malformed JSON is only logged, and the loading state has already been stopped
            // above.
            if (code.equals("0")) {
                if (flag == 1) {
                    mEntity= JSON.parseObject(result, SupplyDetailEntity.class);
                    setUI();
                }
            }else{
                CommonUtil.Toast(context, jsonObject.optString("error"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int flag) {
        stopLoad();
    }

    private void setUI() {
        mBinding.tvPName.setText(mEntity.getData().getContact());
        // A sex value of 0 picks the first label, and any other value picks the second.
        mBinding.tvPSex.setText(mEntity.getData().getSex()==0?"女":"男");
        mBinding.tvPhone.setText(mEntity.getData().getPhone());
        mBinding.tvPIntro.setText(mEntity.getData().getProfile());
        mBinding.tvCName.setText(mEntity.getData().getName());
        mBinding.tvAddress.setText(mEntity.getData().getAddress());
        mBinding.tvBusinessCategory.setText(mEntity.getData().getBusinessCategory());
        mBinding.tvCIntro.setText(mEntity.getData().getDescription());
        ImageLoader.getInstance().displayImage(mBinding.ivBusinessLicense,mEntity.getData().getBusinessLicense());

        String lis=mEntity.getData().getLicenses();
        List<String> mLicenses=new ArrayList<String>();
        mLicenses.clear();
        if (!TextUtils.isEmpty(lis)) {
            mLicenses.clear();
            // Strips brackets and quotes from the JSON-like array text, then splits on commas, so
            // `["a.png","b.png"]` becomes two entries, a.png and b.png.
            lis=lis.replace("[", "").replace("]", "").replace("\"", "");
            String[] images=lis.split(",");
            for (int i=0; i < images.length; i++) {
                mLicenses.add(images[i]);
            }
        }
        // A list with exactly one entry is emptied. So `[]`, which strips to "" and splits into
        // one empty entry, shows nothing, and the other-licenses section appears only for two or
        // more entries.
        if (mLicenses.size() == 1) {
            mLicenses.get(0).contains("[]");
            mLicenses.clear();
        }
        mBinding.llOther.setVisibility(mLicenses.size()>0?View.VISIBLE:View.GONE);
        mAdapter.setNewData(mLicenses);

    }

}
