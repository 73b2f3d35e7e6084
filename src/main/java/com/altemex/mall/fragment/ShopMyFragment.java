/*
 * Shows the shop owner's own dashboard: logo, name, balance, service expiry and shortcuts to shop
 * screens. Loading starts with request code 1 for the shop record. Only when that succeeds does
 * onResponseSucceed send requests 2 to 5, for profile completeness, business card, account balance
 * and server time. Their answers fill the shared fields mEntity, mWithdrawalEntity, mCardStatus
 * and mRenew, which the click handlers read. Pull-to-refresh and a RefreshDataEvent with message
 * "refresh_shop" restart the chain from request 1, and the EventBus registration made in initView
 * is released in onDestroy.
 */
package com.altemex.mall.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.altemex.common.base.BaseFragment;
import com.altemex.common.entity.ShopInfoEntity;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.utils.DateUtils;
import com.altemex.common.view.dialog.DialogTool;
import com.altemex.mall.R;
import com.altemex.mall.activity.AccountWithdrawalActivity;
import com.altemex.mall.activity.DataCenterActivity;
import com.altemex.mall.activity.FriendsShareActivity;
import com.altemex.mall.activity.MainActivity;
import com.altemex.mall.activity.PerfectInformationActivity;
import com.altemex.mall.activity.RenewActivity;
import com.altemex.mall.activity.ShopCertificationActivity;
import com.altemex.mall.activity.ShopDecorationActivity;
import com.altemex.mall.activity.ShopGroupActivity;
import com.altemex.mall.activity.ShopMySupplyActivity;
import com.altemex.mall.activity.ShopSettingActivity;
import com.altemex.mall.activity.ShopTutorActivity;
import com.altemex.mall.activity.VcardActivity;
import com.altemex.mall.activity.VcardEditActivity;
import com.altemex.mall.databinding.FragmentShopMyBinding;
import com.altemex.mall.entity.BaseDataEntity;
import com.altemex.mall.entity.ServiceTimeEntity;
import com.altemex.mall.entity.WithdrawalEntity;
import com.altemex.mall.view.ShopTipsDialog;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopMyFragment extends BaseFragment implements HttpCallback{

    /**
     * Created in onCreateView. Every other method dereferences it, so they may only run after that
     * point.
     */
    private FragmentShopMyBinding mBinding = null;

    /**
     * Shop record from request 1, null until the first successful answer. The electronic card and
     * consult clicks return early while it is null, and the expiry check of request 5 reads it.
     */
    private ShopInfoEntity mEntity = null;

    /**
     * Account data from request 4. The withdrawal button computes the withdrawable amount from its
     * total and freezeMoney.
     */
    private WithdrawalEntity mWithdrawalEntity = null;

    /**
     * Set true only when request 5 finds dataTime <= 0. While true, the withdrawal button shows a
     * toast instead of opening withdrawal. It starts false, so withdrawal is allowed before
     * request 5 answers.
     */
    private boolean mRenew;

    /**
     * Read from the "index" argument (0 if absent) and sent back to MainActivity by the back
     * button.
     */
    private int mIndex;

    private ServiceTimeEntity mTimeEntity = null;

    // 1: no business card yet (open editor), 2: card exists
    private int mCardStatus = 1;



    /**
     * Inflates through data binding so that mBinding exposes the layout's views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_my, container, false);
        return  mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setStatusBar also calls initBundle, so mIndex is set before initClick wires the back
        // button. initView must run before initData so EventBus and the refresh colors are ready
        // when the first answer arrives.
        setStatusBar();
        initView();
        initData();
        initClick();
    }

    private void initData(){
        // Request code 1. Its success branch sends requests 2 to 5, so a refresh reloads
        // everything.
        httpGetRequest("shop",null,this,1);
    }

    private void initCheckInfo(){
        // Request code 2. Its answer's boolean "Data" decides whether the completion prompt
        // llPerfect shows.
        httpGetRequest("shop/check-info",null,this,2);
    }

    private void initCheckCardEdit(){
        // Request code 3. Its answer only sets mCardStatus, which the electronic card click reads.
        httpGetRequest("shop/business-card",null,this,3);
    }

    private void initAccountInfo(){
        httpGetRequest("shop/account",null,this,4);
    }

    private void initServiceTime(){
        // Request code 5. The server time is compared with the shop's end time to choose the
        // expiry label.
        httpGetRequest("home/server-time",null,this,5);
    }

    private void initView(){
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // it already exists.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mBinding.refresh.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_home_color));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setStatusBar();
        }
    }

    private void initBundle(){
        Bundle bundle = getArguments();
        if (bundle == null)return;
        mIndex = bundle.getInt("index",0);
    }

    private void setStatusBar(){
        int color = getResources().getColor(R.color.app_home_color);
        Window window = getActivity().getWindow();
        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(color);
        }
        // mIndex is refreshed from the arguments each time the status bar is colored.
        initBundle();
    }

    private void initClick(){
        mBinding.refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The back button opens MainActivity with the stored tab index rather than
                // finishing this screen.
                bundle.putInt("index",mIndex);
                startActivity(MainActivity.class,bundle);
            }
        });

        mBinding.llData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(DataCenterActivity.class);
            }
        });

        mBinding.llMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/im/message_activity").navigation();
            }
        });

        mBinding.llShopSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ShopSettingActivity.class);
            }
        });

        mBinding.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ShopSettingActivity.class);
            }
        });

        mBinding.llShopDecoration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ShopDecorationActivity.class);
            }
        });

        mBinding.tvPerfect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(PerfectInformationActivity.class);
            }
        });

        mBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(FriendsShareActivity.class);
            }
        });

        mBinding.llTutor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ShopTutorActivity.class);
            }
        });

        mBinding.llShopGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ShopGroupActivity.class);
            }
        });

        mBinding.llShopSupplier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ShopMySupplyActivity.class);
            }
        });

        mBinding.llShopElectronic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card screens need the shop id and logo from mEntity, so a tap before request
                // 1 succeeds does nothing.
                if (mEntity == null) return;
                Bundle bundle = new Bundle();
                // mCardStatus 1 opens the editor and 2 opens the card view. It stays 1 if request
                // 3 has not answered yet.
                bundle.putInt("type",mCardStatus);
                bundle.putInt("id",mEntity.getData().getId());
                bundle.putString("url",mEntity.getData().getShopLogo());
                if (mCardStatus == 1){
                    startActivity(VcardEditActivity.class,bundle);
                }else {
                    startActivity(VcardActivity.class,bundle);
                }
            }
        });

        mBinding.ivConsult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEntity == null) return;
                Bundle bundle = new Bundle();
                // Opens the same tutor screen as llTutor, but passes the mentor QR url from the
                // shop record.
                bundle.putString("url",mEntity.getData().getMentorQr());
                startActivity(ShopTutorActivity.class,bundle);
            }
        });

        mBinding.tvTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShopTipsDialog(context).dialogShow();
            }
        });

        mBinding.tvWithdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: expiry from request 5, then real-name certification, then
                // the positive balance from request 4.
                if (!mRenew) {
                    if (UserUtil.getInstance(context).isCertification()) {
                        if (mWithdrawalEntity != null && mWithdrawalEntity.getData() != null) {
                            // The withdrawable amount is total minus frozen money. For example,
                            // total 100.5 and freeze 20 give 80.5, which opens withdrawal, while
                            // equal values give 0 and show a toast. If request 4 has not supplied
                            // data, the tap does nothing.
                            BigDecimal bigDecimal = new BigDecimal(mWithdrawalEntity.getData().getTotal()).subtract(new BigDecimal(mWithdrawalEntity.getData().getFreezeMoney()));
                            if (bigDecimal.doubleValue() > 0) {
                                Bundle bundle = new Bundle();
                                // The whole account entity is passed so the withdrawal screen does
                                // not need to load it again.
                                bundle.putSerializable("object", mWithdrawalEntity);
                                startActivity(AccountWithdrawalActivity.class, bundle);
                            } else {
                                CommonUtil.Toast(context,"提现金额必须大于0");
                            }
                        }
                    } else {
                        final DialogTool tool = new DialogTool(context);
                        // Only the confirm button leads anywhere, to the certification screen.
                        // Closing the dialog does nothing.
                        tool.dialogShow("","请先完成实名认证，再提现", "#6D7278","#20493D","关闭","去认证");
                        tool.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
                            @Override
                            public void onDialogOkClick() {
                                startActivity(ShopCertificationActivity.class);
                            }

                            @Override
                            public void onDialogCancelClick() {

                            }
                        });
                    }
                } else {
                    CommonUtil.Toast(context,"小店已过期");
                }
            }
        });

        mBinding.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Passes the shop record as it stands, so the renew screen receives whatever
                // request 1 last stored.
                bundle.putSerializable("object",mEntity);
                startActivity(RenewActivity.class,bundle);
            }
        });

        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the expiry tip only until the next request 5 answer sets its visibility
                // again.
                mBinding.llTip.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void onResponseSucceed(String result, int requestCode) {
        // Stops the spinner for every answer, including ones whose code is not "0".
        mBinding.refresh.setRefreshing(false);
        try{
            JSONObject jsonObject = new JSONObject(result);
            String code = jsonObject.optString("code");

            // optString returns an empty string when "code" is missing, so such answers and any
            // non-zero code are ignored without a message.
            if ("0".equals(code)){
                // Requests 2 to 5 are sent only from here, after the shop record is stored,
                // because request 5 reads mEntity.
                if (requestCode == 1){
                    mEntity = JSON.parseObject(result,ShopInfoEntity.class);
                    if (!TextUtils.isEmpty(mEntity.getData().getShopLogo())) {
                        ImageLoader.getInstance().displayImage(mBinding.ivHead,mEntity.getData().getShopLogo());
                    }

                    if (!TextUtils.isEmpty(mEntity.getData().getName())) {
                        mBinding.tvName.setText(String.format("%s的汇兵", mEntity.getData().getName()));
                    }
                    initServiceTime();
                    initAccountInfo();
                    initCheckInfo();
                    initCheckCardEdit();
                }

                if (requestCode == 2){
                    // optBoolean yields false when "Data" is missing, which leaves the completion
                    // prompt visible.
                    boolean isOk = jsonObject.optBoolean("Data");
                    mBinding.llPerfect.setVisibility(isOk ? View.GONE : View.VISIBLE);
                }

                if (requestCode == 3){
                    BaseDataEntity entity = JSON.parseObject(result,BaseDataEntity.class);
                    // Null data means no card exists yet, so a later tap opens the editor.
                    if (entity.getData() == null){
                        mCardStatus = 1;
                    }else {
                        mCardStatus = 2;
                    }
                }

                if (requestCode == 4){
                    mWithdrawalEntity = JSON.parseObject(result,WithdrawalEntity.class);
                    if (mWithdrawalEntity.getData() != null) {
                        // Double.toString prints, for example, 100.0 rather than 100.00.
                        mBinding.tvTotal.setText(Double.toString(mWithdrawalEntity.getData().getTotal()));
                        mBinding.tvNonWithdrawalAmount.setText(String.format("不可提现金额：¥%s", mWithdrawalEntity.getData().getFreezeMoney()));
                    }
                }

                if (requestCode == 5){
                    mTimeEntity =  JSON.parseObject(result,ServiceTimeEntity.class);
                    // A one-element array holds the parsed server time. If parsing fails, the time
                    // stays 0 and that 0 is compared with the end time.
                    long[] time = new long[1];
                    time[0] = 0;
                    String serviceTime = mTimeEntity.getData().getServerTime();
                    try {
                        time[0] = DateUtils.stringToLong(serviceTime);
                    }catch (ParseException e){
                        e.printStackTrace();
                    }

                    long data = mEntity.getData().getEndTime();
                    long dataTime = DateUtils.getData(time[0] ,data);
                    // dataTime from 1 to 7 shows the red "expiring soon" label and the tip, for
                    // example 3. A value of 0 or less marks the shop expired and sets mRenew.
                    // Anything above 7 shows the end date in grey.
                    if (dataTime <= 7 && dataTime > 0){
                        mBinding.llTip.setVisibility(View.VISIBLE);
                        mRenew = false;
                        mBinding.tvTime.setText("即将到期");
                        mBinding.tvTime.setTextColor(ContextCompat.getColor(context,R.color.color_ff3232));
                    }else if (dataTime <= 0){
                        mBinding.llTip.setVisibility(View.GONE);
                        mRenew = true;
                        mBinding.tvTime.setText("已过期");
                        mBinding.tvTime.setTextColor(ContextCompat.getColor(context,R.color.color_ff3232));
                    }else {
                        mBinding.llTip.setVisibility(View.GONE);
                        mRenew = false;
                        mBinding.tvTime.setTextColor(ContextCompat.getColor(context,R.color.color_9b9b9b));
                        mBinding.tvTime.setText(String.format("%s到期",DateUtils.getLongToDate(mEntity.getData().getEndTime())));
                    }
                }
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        // On failure only the spinner stops. All fields keep the values from the last successful
        // answer.
        mBinding.refresh.setRefreshing(false);
    }

    /**
     * Runs on the main thread because it sends requests that update views. Only the message
     * "refresh_shop" triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshDataEvent event) {
        String msg = event.getMsg();
        if (msg.equals("refresh_shop")){
            initData();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

}
