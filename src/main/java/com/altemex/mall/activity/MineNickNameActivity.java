/*
 * Edits the user's nickname. The "name" extra pre-fills the field, cut to MAX_NUM characters. The
 * toolbar's right text sends the trimmed field in a PUT to user/session/info. A success code posts
 * a "refresh" event and closes the screen.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.altemex.common.base.BaseActivity;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.other.TextLengthFilter;
import com.altemex.common.view.NormalToolbar;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityMineNickNameBinding;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @describe:修改昵称
 */
public class MineNickNameActivity extends BaseActivity implements HttpCallback{

    private ActivityMineNickNameBinding mBinding = null;
    /**
     * Limit shared by the pre-fill cut and the input filter.
     */
    private static final int MAX_NUM = 8;
    private String mName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mine_nick_name);
        initBundle();
        initClick();
    }

    private void initClick() {
        mBinding.toolbar.setOnRightTextClickListener(new NormalToolbar.OnRightTextClickListener() {
            @Override
            public void onRightTextClick() {
                submit();
            }
        });

        // The filter is installed after initBundle has set the text, and setFilters does not act
        // on existing text, which is why initBundle trims the pre-fill itself.
        mBinding.etName.setFilters(new InputFilter[]{
                new TextLengthFilter(context,"昵称最多","个字",MAX_NUM)
        });
    }

    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            mName = bundle.getString("name");
            if(!TextUtils.isEmpty(mName)){
                if(mName.length()>MAX_NUM){
                    // A 10-character name keeps its first 8 characters.
                    mBinding.etName.setText(mName.substring(0, MAX_NUM));
                }else{
                    mBinding.etName.setText(mName);
                }
            }
        }
    }

    private void submit() {
        // Paired with stopLoad in both callbacks, so the loading state always ends.
        startLoad(0);
        Map<String, Object> map = new HashMap<>();
        map.put("nickname", mBinding.etName.getText().toString().trim());
        httpPutRequest("user/session/info", map, this, 1);
    }

    @Override
    public void onResponseSucceed(String result, int requestCode) {
        stopLoad();
        try {
            JSONObject json = new JSONObject(result);
            String resultCode = json.optString("code");
            if("0".equals(resultCode)){
                if(requestCode==1){
                    // Posts "refresh" so listeners can reload user info. A non-zero code leaves
                    // the screen open with no message.
                    EventBus.getDefault().post(new RefreshDataEvent("refresh"));
                    finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        // The screen stays open so the user can submit again.
        stopLoad();
    }
}
