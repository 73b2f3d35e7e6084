/*
 * Shows one supplier's detail page for the id passed in the extras, and drives the follow-up
 * requests from the detail response. onCreate loads the detail (flag 1). Its success fills the
 * page through setUI and then fires the recommended-goods request (flag 2) and the favorite-status
 * request (flag 3), so neither runs before mEntity is set. All four flags return to
 * onResponseSucceed, which shares mEntity, mCollectStatus and curUserEntity with the click
 * handlers. The message menu item fetches the supplier's chat account (flag 4), registers a remark
 * name for it, and only then logs in to the IM SDK to open a one-to-one session.
 */
package com.altemex.mall.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.hb.immessagemodel.utils.IMInit;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.collect.Collects;
import com.altemex.common.collect.ICollects;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.utils.Logger;
import com.altemex.mall.R;
import com.altemex.mall.adapter.SupplyRecommendGoodsAdapter;
import com.altemex.mall.databinding.ActivitySupplyDetailBinding;
import com.altemex.mall.entity.PopItemEntity;
import com.altemex.mall.entity.SupplyDetailEntity;
import com.altemex.mall.entity.SupplyRecommendGoodsEntity;
import com.altemex.mall.view.MenuPop;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.UserRemarkEntity;
import com.netease.nim.uikit.business.recent.remark.RemarkFacade;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 供应商详情页面
 */
public class SupplyDetailActivity extends BaseActivity implements HttpCallback, ICollects, MenuPop.IMenuPopListener {

    private ActivitySupplyDetailBinding mBinding = null;
    //供应商实体类
    private SupplyDetailEntity mEntity = null;
    //推荐商品适配器
    private SupplyRecommendGoodsAdapter mAdapter = null;
    //推荐商品实体类
    private SupplyRecommendGoodsEntity mGoodEntity = null;
    //菜单
    private MenuPop menuPop = null;
    //菜单数据
    private List<PopItemEntity> popList = null;
    //供应商id
    private int mId;
    //收藏接口
    private Collects mCollects = null;
    //供应商云信账号信息
    private UserRemarkEntity curUserEntity = null;
    //收藏状态
    private boolean mCollectStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_supply_detail);
        // The order matters: initBundle must set mId before initData builds the detail URL, and
        // initView must create mCollects and mAdapter before any response or click uses them.
        initBundle();
        initView();
        // The loader opened here is closed by the first onResponseSucceed or onRequestFailure
        // call; only the detail request follows it in onCreate.
        startLoad(0);
        initData();
        initClick();
    }

    /**
     * 设置点击事件
     */
    private void initClick() {
        //返回
        mBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //商家分类
        mBinding.llCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Passes mId as it came in the extras, not the id from the detail response.
                bundle.putInt("id",mId);
                startActivity(SupplyCategoryActivity.class,bundle);
            }
        });
        //消息
        mBinding.llMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the message screen through an ARouter path; no supplier data is passed
                // along.
                ARouter.getInstance().build("/im/message_activity").navigation();
            }
        });
        mBinding.ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("index", 0);
                startActivity(MainActivity.class, bundle);
            }
        });
        //收藏
        mBinding.llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored until the detail response has set mEntity. The third argument is 1 while
                // mCollectStatus is false and 2 while it is true. The result comes back through
                // Collect(status), which updates the icon and mCollectStatus.
                if (mEntity != null) {
                    if(!mCollectStatus){
                        startLoad(0);
                        mCollects.collect(2, "" + mEntity.getData().getId(),1);
                    } else {
                        mCollects.collect(2, "" + mEntity.getData().getId(),2);
                    }
                }
            }
        });
        //播放商家介绍
        mBinding.rlPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no video page without a loaded entity and a non-empty video URL; the
                // whole entity is passed serialized under "object".
                if (mEntity == null || TextUtils.isEmpty(mEntity.getData().getVideo())) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("object", mEntity);
                startActivity(SupplyVideoIntroduceActivity.class, bundle);
            }
        });
        //首页
        mBinding.ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(MainActivity.class);
            }
        });
        //公司信息
        mBinding.llCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("id",mId);
                startActivity(SupplyInfoActivity.class, bundle);
            }
        });
    }

    /**
     * 供应商账号数据
     */
    private void initSupplyAccountData() {
        // Needs mEntity loaded, because the uid is the supplier id from the detail response. The
        // reply arrives in onResponseSucceed as flag 4.
        Map<String, Object> params = new HashMap<>();
        params.put("uid", mEntity.getData().getId());
        params.put("type", "1");
        httpGetRequest("yunxin/account/peer", params, this, 4);
    }

    /**
     * 初始化页面
     */
    private void initView() {
        // Collects is given this activity, which implements ICollects through Collect(status).
        mCollects = new Collects(this);
        //初始化推荐商品列表
        mAdapter = new SupplyRecommendGoodsAdapter(null);
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.rvView.setAdapter(mAdapter);
        //初始化菜单数据
        menuPop = new MenuPop(context, this);
        popList = new ArrayList<>();
        popList.clear();
        PopItemEntity itemEntity = new PopItemEntity();
        // The item ids 0, 1 and 3 are the values that onItemClickPop switches on.
        itemEntity.setId(0);
        itemEntity.setId_res(R.mipmap.ic_pop_supply_msg);
        itemEntity.setName("消息");
        popList.add(itemEntity);
        PopItemEntity itemEntity1 = new PopItemEntity();
        itemEntity1.setId(1);
        itemEntity1.setId_res(R.mipmap.ic_pop_supply_home);
        itemEntity1.setName("首页");
        popList.add(itemEntity1);
        PopItemEntity itemEntity3 = new PopItemEntity();
        itemEntity3.setId(3);
        itemEntity3.setId_res(R.mipmap.ic_pop_supply_info);
        itemEntity3.setName("公司信息");
        popList.add(itemEntity3);
        menuPop.setData(popList);
    }

    /**
     * 接收传进来的值
     */
    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without extras or an "id" key, getInt leaves mId at 0, so the detail URL ends in 0.
            mId = bundle.getInt("id");
        }
    }

    /**
     * 获取对应的商家信息
     */
    private void initData() {
        // The id goes into the path, so mId 15 gives supply/detail/15, with no query parameters;
        // the reply is flag 1.
        httpGetRequest("supply/detail/" + mId, null, this, 1);
    }

    /**
     * 获取推荐
     */
    private void initRecommendData() {
        Map<String, Object> params = new HashMap<>();
        params.put("supplyId", mId);
        // Keyed by mId from the extras; the reply arrives as flag 2 and fills the adapter.
        httpGetRequest("supply/goods/list", params, this, 2);
    }

    /**
     * 获取供应商是否收藏
     */
    private void initCheckCollect() {
        // Uses the id from the detail response rather than mId, so it can only run after flag 1
        // has succeeded, which is the only place it is called from.
        httpGetRequest("user/favorite/supply/exist/" + mEntity.getData().getId(), null, this, 3);
    }

    /**
     * 登录云信
     */
    private void loginIm() {
        // The loader opened here is closed by whichever of the three callbacks runs; failures are
        // only logged.
        startLoad(0);
        NimUIKit.login(IMInit.loginInfo(context), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                Logger.e("im login success");
                stopLoad();
                // curUserEntity must already hold the flag 4 reply; loginIm is only called right
                // after that reply is parsed.
                NimUIKit.startP2PSession(context, curUserEntity.getData().getAccid());
            }

            @Override
            public void onFailed(int i) {
                Logger.e("im login failed");
                stopLoad();
            }

            @Override
            public void onException(Throwable throwable) {
                Logger.e("im login failed  " + throwable.getMessage());
                stopLoad();
            }
        });
    }

    @Override
    public void onResponseSucceed(String result, int flag) {
        // The loader is closed before parsing for every flag, so a reply with a non-zero code or
        // bad JSON still dismisses it.
        stopLoad();
        try {
            JSONObject object = new JSONObject(result);
            // optString turns both a string "0" and a numeric 0 into "0". Any other code shows the
            // server's error text and skips all flag handling.
            if ("0".equals(object.optString("code"))){
                if (flag == 1) {
                    // setUI needs mEntity, and initCheckCollect reads its id, so both run only
                    // after this parse.
                    mEntity = JSON.parseObject(result, SupplyDetailEntity.class);
                    setUI();
                    initRecommendData();
                    initCheckCollect();
                }
                if (flag == 2) {
                    mGoodEntity = JSON.parseObject(result, SupplyRecommendGoodsEntity.class);
                    // Replaces the whole list with the content from this reply.
                    mAdapter.setNewData(mGoodEntity.getData().getContent());
                }
                if (flag == 3) {
                    // Reads the capitalised "Data" key. If it is absent or not a boolean,
                    // getBoolean throws JSONException; the catch below only prints it, and the
                    // icon is left unchanged.
                    mCollectStatus = object.getBoolean("Data");
                    if(mCollectStatus){
                        mBinding.ivCollect.setImageResource(R.mipmap.ic_collect);
                    } else {
                        mBinding.ivCollect.setImageResource(R.mipmap.ic_uncollect);
                    }
                }
                if (flag == 4) {
                    curUserEntity = JSON.parseObject(result, UserRemarkEntity.class);
                    // The supplier name is registered as the remark for this chat account before
                    // the login and session start.
                    RemarkFacade.add(curUserEntity.getData().getAccid(),mEntity.getData().getName());
                    loginIm();
                }
            }else {
                CommonUtil.Toast(context, object.optString("error"));
            }
        } catch (JSONException e) {
            // Parse failures are only printed; no toast is shown.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int flag) {
        // A network failure only closes the loader; there is no message and no retry for any flag.
        stopLoad();
    }

    /**
     * 设置页面数据
     */
    private void setUI() {
        //设置背景图
        if (!TextUtils.isEmpty(mEntity.getData().getBg())) {
            // The background loads only when the URL is non-empty; otherwise the layout's own
            // image stays.
            ImageLoader.getInstance().displayImage(mBinding.ivBg, mEntity.getData().getBg());
        }
        //设置播放按钮状态
        if (!TextUtils.isEmpty(mEntity.getData().getVideo())) {
            mBinding.ivPlay.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivPlay.setVisibility(View.GONE);
        }
        mBinding.tvTitle.setText(mEntity.getData().getName());
        //设置个人显示状态
        mBinding.llPerson.setVisibility(mEntity.getData().getType() == 1 ? View.VISIBLE : View.GONE);
        //设置公司显示状态
        mBinding.llSupply.setVisibility(mEntity.getData().getType() == 2 ? View.VISIBLE : View.GONE);
        //设置个人相关
        if (mEntity.getData().getType() == 1) {
            // Type 1 fills the personal block and type 2 the company block. Any other type hides
            // both blocks and fills neither.
            ImageLoader.getInstance().displayImage(mBinding.ivHead, mEntity.getData().getLogo());
            mBinding.tvName.setText(mEntity.getData().getContact());
            mBinding.tvSupplyName.setText(mEntity.getData().getName());
            mBinding.tvLabel.setText(mEntity.getData().getLabel());
        }
        //设置公司相关数据
        if (mEntity.getData().getType() == 2) {
            ImageLoader.getInstance().displayImage(mBinding.ivLogo, mEntity.getData().getLogo());
            mBinding.tvCompanyName.setText(mEntity.getData().getName());
            mBinding.tvAddress.setText(mEntity.getData().getAddress());
        }
        //设置商家介绍
        if (!TextUtils.isEmpty(mEntity.getData().getDescription())) {
            // An empty description leaves whatever text tvIntro already shows.
            mBinding.tvIntro.setText(mEntity.getData().getDescription());
        }
    }

    /**
     * 菜单弹出窗点击
     *
     * @param position 菜单项id
     */
    @Override
    public void onItemClickPop(int position) {
        // One bundle serves every case; only the cases that start an activity fill it.
        Bundle bundle = new Bundle();
        switch (position) {
            case 0://消息
                // Stops when the detail reply carries no data object, because
                // initSupplyAccountData reads its id.
                if(mEntity.getData() == null){
                    return;
                }
                initSupplyAccountData();
                break;
            case 1://首页
                bundle.putInt("index", 0);
                startActivity(MainActivity.class, bundle);
                break;
            case 2://业务管理
                bundle.putInt("id", mId);
                startActivity(BusinessManagementActivity.class, bundle);
                break;
            case 3://公司信息
                bundle.putInt("id",mId);
                startActivity(SupplyInfoActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void Collect(int status) {
        // Closes the loader opened in the collect click. Status 1 means now collected; any other
        // value means not collected.
        stopLoad();
        if(status == 1){
            CommonUtil.Toast(context,getString(R.string.tips_collect_confirm));
            mBinding.ivCollect.setImageResource(R.mipmap.ic_collect);
            mCollectStatus = true;
        } else {
            CommonUtil.Toast(context,getString(R.string.tips_collect_cancel));
            mBinding.ivCollect.setImageResource(R.mipmap.ic_uncollect);
            mCollectStatus = false;
        }
    }

    @Override
    public void onBackPressed() {
        //发布刷新事件
        EventBus.getDefault().post(new RefreshDataEvent("refresh"));
        // super.onBackPressed runs after the post, so the default back handling still closes the
        // page.
        super.onBackPressed();
    }
}
