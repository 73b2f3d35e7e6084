/*
 * Loads one poster from the activity/turn endpoint, using the "id" extra, and sizes its image by
 * poster kind. onCreate reads the extras, shows the loading indicator, sends the request and wires
 * the launch button. The response callback fills mEntity, and the click handler later reads it to
 * choose the next screen. Users who are not shopkeepers get a dialog that opens MainActivity
 * instead. A successful response with no poster data posts a refresh event and closes the screen.
 */
package com.altemex.mall.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.dialog.CustomDialog;
import com.altemex.mall.R;
import com.altemex.mall.databinding.ActivityPostersDetailBinding;
import com.altemex.mall.entity.TurnDetailEntity;

import java.io.IOException;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PostersDetailActivity extends BaseActivity implements HttpCallback {


    private ActivityPostersDetailBinding mBinding=null;

    /**
     * Both come from the extras and default to 0 when absent. mId is the path segment of the
     * request, and both are forwarded to the goods-linking screens.
     */
    private int mId,mType;

    /**
     * Stays null until request 1 succeeds. While it is null, the launch click does nothing for
     * shopkeepers.
     */
    private TurnDetailEntity mEntity=null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=DataBindingUtil.setContentView(this,R.layout.activity_posters_detail);
        initBundle();
        // Both callbacks stop this indicator first, on success and on failure.
        startLoad(0);
        initData();
        initClick();
    }

    private void initData(){
        // Request code 1 is the only code the response handler acts on.
        httpGetRequest("activity/turn/"+mId,null,this,1);
    }

    private void initBundle(){
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            mId=bundle.getInt("id");
            mType=bundle.getInt("type");
        }
    }

    private void initClick(){
        mBinding.rlToLaunch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserUtil.getInstance(context).isShopKeeper()){
                    CustomDialog.Builder dialog=new CustomDialog.Builder(context);
                    dialog.setMessage("亲，该功能是赚钱的核心武器哦~\n开通店铺马上使用")
                            .setPositiveButton(context.getResources().getString(R.string.go_open),new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Bundle bundle=new Bundle();
                                    bundle.putInt("index",2);
                                    CommonUtil.startActivity(context, MainActivity.class,bundle);
                                    dialog.dismiss();
                                }
                            }).setNegativeButton(context.getResources().getString(R.string.cancel),new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create();
                    dialog.create().show();
                }else {
                    Bundle bundle = new Bundle();
                    // status 1 marks this entry. The preview screen opens the same two activities
                    // with status 2 and a list of goods ids.
                    bundle.putInt("status", 1);
                    bundle.putInt("type",mType);
                    bundle.putInt("id",mId);
                    if (mEntity!=null && mEntity.getData()!=null) {
                        // picType "1" goes to the single-selection screen. Any other value,
                        // including null, goes to LinkedGoodActivity.
                        if ("1".equals(mEntity.getData().getPicType())) {
                            startActivity(LinkedGoodSingleSelectionActivity.class, bundle);
                        } else {
                            startActivity(LinkedGoodActivity.class, bundle);
                        }
                    }
                }
            }
        });
    }


    @Override
    public void onResponseSucceed(String response, int requestCode) {
        stopLoad();
        try {
            JSONObject object=new JSONObject(response);
            // Only a "code" of "0" is handled. Other codes and unknown request codes are ignored
            // with no feedback.
            if ("0".equals(object.optString("code"))){
                switch (requestCode){
                    case 1:{
                        // fastjson parses the whole body again into the entity. The JSONObject
                        // above is used only for the code check.
                        mEntity= JSON.parseObject(response,TurnDetailEntity.class);
                        if (mEntity!=null && mEntity.getData()!=null) {
                            mBinding.ivBg.setScaleType(ImageView.ScaleType.FIT_XY);
                            ImageLoader.getInstance().displayImage(mBinding.ivBg, mEntity.getData().getTurnPic());
                            ViewGroup.LayoutParams lp=mBinding.ivBg.getLayoutParams();
                            if ("1".equals(mEntity.getData().getPicType())){
                                // The height is integer math: the screen width minus a 48 margin
                                // converted by px2dip, times 17/10. For a width of 1080 and a
                                // converted margin of 16: (1080-16)*17/10 = 18088/10 = 1808.
                                lp.height=(CommonUtil.getScreenWidth(context)-CommonUtil.px2dip(context,48))*17/10;
                            }else if ("2".equals(mEntity.getData().getPicType())){
                                // picType "2" doubles the same base, so 1064*2 = 2128. Any other
                                // picType keeps the layout's own height.
                                lp.height=(CommonUtil.getScreenWidth(context)-CommonUtil.px2dip(context,48))*2;
                            }
                            mBinding.ivBg.setLayoutParams(lp);
                        }else {
                            CommonUtil.Toast(context,"海报不存在");
                            EventBus.getDefault().post(new RefreshDataEvent("refresh_earn_data"));
                            finish();
                        }
                        break;
                    }
                }
            }
        } catch (JSONException e) {
            // A malformed body is only logged; the loader was already stopped above.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        // A network failure only hides the loader. mEntity stays null, so the launch click does
        // nothing for shopkeepers.
        stopLoad();
    }
}
