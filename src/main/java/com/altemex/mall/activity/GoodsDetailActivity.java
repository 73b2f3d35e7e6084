/*
 * Shows one product's detail page. The goods id comes from the launching Intent, and the product
 * record is loaded from the server. Every response arrives in onResponseSucceed and is told apart
 * by a numeric request code. The goods-info response (code 1) fills the screen and starts the
 * follow-up requests: server time, specifications and supplier details. Until those return,
 * mEntity, mSpecsGroupEntity and the spec dialogs stay null, and the click handlers guard against
 * that. The activity also handles several callbacks. The spec dialog calls it for add-to-cart and
 * buy-now. The add-to-shop and select-menu dialogs call it for price, category and publish
 * choices. Collects calls it for favourites, and the popup menu and the scroll view call it too. A
 * sticky section menu follows the scroll position.
 */
package com.altemex.mall.activity;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.hb.immessagemodel.utils.IMInit;
import com.altemex.common.base.BaseActivity;
import com.altemex.common.collect.Collects;
import com.altemex.common.collect.ICollects;
import com.altemex.common.entity.ShopInfoEntity;
import com.altemex.common.event.RefreshDataEvent;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.other.Constant;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.utils.DateUtils;
import com.altemex.common.utils.Logger;
import com.altemex.common.view.banner.BannerView;
import com.altemex.common.view.dialog.DialogTool;
import com.altemex.mall.R;
import com.altemex.mall.adapter.GoodsDetailRecommendAdapter;
import com.altemex.mall.databinding.ActivityGoodsDetailBinding;
import com.altemex.mall.entity.ActivityGoodsSpecsGroupEntity;
import com.altemex.mall.entity.GoodsDetailEntity;
import com.altemex.mall.entity.GoodsListEntity;
import com.altemex.mall.entity.PopItemEntity;
import com.altemex.mall.entity.ProfitEntity;
import com.altemex.mall.entity.ServiceTimeEntity;
import com.altemex.mall.entity.ShopGoodCategoryEntity;
import com.altemex.mall.entity.SpecsEntity;
import com.altemex.mall.entity.SpecsGroupEntity;
import com.altemex.mall.entity.SupplyDetailEntity;
import com.altemex.mall.view.DialogBottomAddShopGoodDetail;
import com.altemex.mall.view.DialogBottomGoodsAttribute;
import com.altemex.mall.view.DialogBottomGoodsSpec;
import com.altemex.mall.view.DialogBottomSelectSpec;
import com.altemex.mall.view.DialogBottomServiceAssurance;
import com.altemex.mall.view.MenuPop;
import com.altemex.mall.view.selectDialog.SelectMenuDialog;
import com.altemex.mall.view.selectDialog.SelectMenuEntity;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.recent.UserRemarkEntity;
import com.netease.nim.uikit.business.recent.remark.RemarkFacade;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * It registers itself as the HttpCallback for every request it sends, so each request needs its
 * own code and onResponseSucceed is the single place those codes are handled.
 */
public class GoodsDetailActivity extends BaseActivity implements HttpCallback, DialogBottomSelectSpec.IMenuClickListener
        , ICollects, DialogBottomAddShopGoodDetail.IMenuClickListener, SelectMenuDialog.IMenuClickListener, MenuPop.IMenuPopListener
        , NestedScrollView.OnScrollChangeListener {
    private ActivityGoodsDetailBinding mBinding = null;
    /**
     * Goods id read from the Intent extra "id". It is used in the goods, spec, favourite and
     * web-page requests.
     */
    private int mId;
    /**
     * Display type from the optional Intent extra "type", 0 when absent. It is used only when the
     * goods has no activity; otherwise the activity's own type picks the layout.
     */
    private int mType = 0;
    /**
     * Product record parsed from request 1. It stays null until that response arrives, and most
     * click handlers return early while it is null.
     */
    private GoodsDetailEntity mEntity = null;
    /**
     * Spec list for the spec dialogs. It is parsed directly from request 2, or built from the
     * activity products of request 3 with their activity prices.
     */
    private SpecsGroupEntity mSpecsGroupEntity = null;
    private ActivityGoodsSpecsGroupEntity mActivitySpecsGroupEntity = null;
    private SpecsEntity specsEntity = null;
    private SupplyDetailEntity mSupplyInfoEntity = null;
    private DialogBottomServiceAssurance dialogBottomServiceAssurance;
    private DialogBottomGoodsAttribute dialogBottomGoodsAttribute;
    private DialogBottomGoodsSpec dialogBottomGoodsSpec;
    private DialogBottomSelectSpec dialogBottomSelectSpec;
    /**
     * Raw specification strings, one per product. It is filled by request 2 or 3 and shown by
     * dialogBottomGoodsSpec.
     */
    private List<String> mSpecList = null;
    private GoodsDetailRecommendAdapter mRecommendAdapter = null;
    private GoodsListEntity mGoodsEntity = null;
    /**
     * Whether the current user has favourited this goods. It is set from request 11 and from the
     * Collect callback, and decides whether a click collects or cancels.
     */
    private boolean mGoodFavoriteStatus;
    private Collects mCollects = null;
    private DialogBottomAddShopGoodDetail mDialogBottomAddShop = null;
    private SelectMenuDialog mUpdatePriceDialog = null;
    private SelectMenuDialog mUpdateClassifyDialog = null;
    /**
     * Profit choices shown by the price dialog. Request 7 rebuilds it, and one blank custom entry
     * always comes last.
     */
    private List<SelectMenuEntity> mProfitList = new ArrayList<>();
    private ProfitEntity mProfitEntity = null;
    /**
     * Shop category choices for the category dialog. Request 6 rebuilds it, and it is refreshed
     * when a "refresh_category" event arrives.
     */
    private List<SelectMenuEntity> mClassifyList = new ArrayList<>();
    private ShopGoodCategoryEntity mCategoryEntity = null;
    private ShopInfoEntity mShopInfoEntity = null;
    /**
     * categoryId is the category chosen for adding to the shop. stockNum is the total product
     * count summed over every spec in request 2 or 3 and passed to the add-shop dialog.
     */
    private int categoryId, stockNum;
    /**
     * Profit added on top of the present price when adding to the shop. It starts as the shop's
     * default profit in showAddShopDialog, and itemClick replaces it.
     */
    private double profit;
    /**
     * Chosen category name. shopAddGood refuses to send while it is empty.
     */
    private String categoryName = "";
    /**
     * Supplier's IM account from request 10. loginIm reads its accid once the login succeeds.
     */
    private UserRemarkEntity curUserEntity = null;
    private MenuPop menuPop = null;
    private List<PopItemEntity> popList = null;
    /**
     * The three section tabs (banner, recommend, detail) whose style changeTextBg switches.
     */
    private List<TextView> menus = new ArrayList<>();
    /**
     * Height of the in-page section menu, measured after the first layout. It is subtracted from
     * section tops so a scrolled-to section lands just below the menu. It is 0 until that
     * measurement runs.
     */
    private int menuLayoutHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must exist before initView and initClick touch its views. The loader started
        // next is stopped by the first response or failure to arrive.
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_goods_detail);
        initBundle();
        startLoad(0);
        initView();
        // Only this goods request starts the follow-up chain in onResponseSucceed. The profit,
        // category, favourite and shop-info requests run in parallel and do not depend on it.
        initData();
        initProfit();
        initCategory();
        initFavoriteStatus();
        initShopInfoData();
        initClick();
    }

    /**
     * Needs mEntity, so it is only called from the request-1 branch. The result (code 13) fills
     * the supplier card and the logo passed to the order screen.
     */
    private void initSupplyInfoData() {
        httpGetRequest("supply/detail/" + mEntity.getData().getGoods().getSupplyId(), null, this, 13);
    }

    private void initFavoriteStatus() {
        httpGetRequest("user/favorite/goods/" + mId, null, this, 11);
    }

    /**
     * Always asks for the first page of six "guess" goods. It is sent only after the specs have
     * loaded.
     */
    private void initRecommendData() {
        Map<String, Object> map = new HashMap<>();
        map.put("size", 6);
        map.put("page", 0);
        httpGetRequest("home/guess", map, this, 4);
    }

    private void initData() {
        httpGetRequest("goods/info/" + mId, null, this, 1);
    }

    private void initShopInfoData() {
        httpGetRequest("shop", null, this, 9);
    }

    /**
     * The extras must contain "id". getInt returns 0 when the key is missing. "type" is read only
     * when present, so mType otherwise keeps its default of 0.
     */
    private void initBundle() {
        Bundle bundle = getIntent().getExtras();
        mId = bundle.getInt("id");
        if (bundle.containsKey("type")) {
            mType = bundle.getInt("type");
        }
    }

    private void initClick() {
        mBinding.llService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is created in initView, which onCreate runs before initClick, so it
                // is never null here.
                dialogBottomServiceAssurance.show();
            }
        });
        mBinding.llAttribute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The attribute dialog is built inside setUI, so a click before the goods loads,
                // or on a goods with no attributes, does nothing.
                if (mEntity == null || mEntity.getData().getGoods().getAttributesList().size() == 0) {
                    return;
                }
                dialogBottomGoodsAttribute.show();
            }
        });
        mBinding.llSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the spec list only when at least one specification has been loaded.
                if (mSpecList.size() == 0) {
                    return;
                }
                dialogBottomGoodsSpec.show();
            }
        });

        mBinding.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Users who are not shopkeepers are stopped with a toast when the goods is flagged
                // vip == 1. Shopkeepers, and clicks made before the goods has loaded, skip this
                // check.
                if (mEntity != null && mEntity.getData() != null) {
                    if (!UserUtil.getInstance(context).isShopKeeper()) {
                        if (mEntity.getData().getGoods().getVip() == 1) {
                            CommonUtil.Toast(context, "店长专享商品");
                            return;
                        }
                    }
                }
                // The select-spec dialog exists only after request 2 or 3 returns, so buying
                // before then is silently ignored.
                if (dialogBottomSelectSpec == null) {
                    return;
                }
                dialogBottomSelectSpec.show();
            }
        });

        // Same vip gate and spec-dialog opening as tvBuy. Adding to cart or buying is chosen later
        // inside the dialog through addCart or buyNow.
        mBinding.tvAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEntity != null && mEntity.getData() != null) {
                    if (!UserUtil.getInstance(context).isShopKeeper()) {
                        if (mEntity.getData().getGoods().getVip() == 1) {
                            CommonUtil.Toast(context, "店长专享商品");
                            return;
                        }
                    }
                }
                if (dialogBottomSelectSpec == null) {
                    return;
                }
                dialogBottomSelectSpec.show();
            }
        });
        // The same handler is repeated for this second set of bottom buttons. initView shows the
        // three-button bar to shopkeepers and the two-button bar to other users.
        mBinding.tvBuy1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEntity != null && mEntity.getData() != null) {
                    if (!UserUtil.getInstance(context).isShopKeeper()) {
                        if (mEntity.getData().getGoods().getVip() == 1) {
                            CommonUtil.Toast(context, "店长专享商品");
                            return;
                        }
                    }
                }
                if (dialogBottomSelectSpec == null) {
                    return;
                }
                dialogBottomSelectSpec.show();
            }
        });

        mBinding.tvAddCart1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEntity != null && mEntity.getData() != null) {
                    if (!UserUtil.getInstance(context).isShopKeeper()) {
                        if (mEntity.getData().getGoods().getVip() == 1) {
                            CommonUtil.Toast(context, "店长专享商品");
                            return;
                        }
                    }
                }
                if (dialogBottomSelectSpec == null) {
                    return;
                }
                dialogBottomSelectSpec.show();
            }
        });

        mBinding.llCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEntity == null || mEntity.getData() == null) {
                    return;
                }
                // In the collects call, 1 adds a favourite and 2 removes it. Only adding shows the
                // loader, and the Collect callback stops it.
                if (!mGoodFavoriteStatus) {
                    startLoad(0);
                    mCollects.collect(1, "" + mEntity.getData().getGoods().getId(), 1);
                } else {
                    mCollects.collect(1, "" + mEntity.getData().getGoods().getId(), 2);
                }
            }
        });

        // Same toggle as llCollect for the favourite button in the seckill layout. All four
        // favourite buttons share mGoodFavoriteStatus.
        mBinding.llSeckillCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEntity == null || mEntity.getData() == null) {
                    return;
                }
                if (!mGoodFavoriteStatus) {
                    startLoad(0);
                    mCollects.collect(1, "" + mEntity.getData().getGoods().getId(), 1);
                } else {
                    mCollects.collect(1, "" + mEntity.getData().getGoods().getId(), 2);
                }
            }
        });

        mBinding.llSalePracticalCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEntity == null || mEntity.getData() == null) {
                    return;
                }
                if (!mGoodFavoriteStatus) {
                    startLoad(0);
                    mCollects.collect(1, "" + mEntity.getData().getGoods().getId(), 1);
                } else {
                    mCollects.collect(1, "" + mEntity.getData().getGoods().getId(), 2);
                }
            }
        });

        mBinding.llStrictlyChosenCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEntity == null || mEntity.getData() == null) {
                    return;
                }
                if (!mGoodFavoriteStatus) {
                    startLoad(0);
                    mCollects.collect(1, "" + mEntity.getData().getGoods().getId(), 1);
                } else {
                    mCollects.collect(1, "" + mEntity.getData().getGoods().getId(), 2);
                }
            }
        });

        //加入店铺
        mBinding.tvStore1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shopkeepers can add the goods to their shop once both the goods and its specs
                // have loaded. The specs are needed because they supply stockNum to the add-shop
                // dialog.
                if (UserUtil.getInstance(context).isShopKeeper()) {
                    if (mEntity == null) {
                        return;
                    }
                    if (mSpecsGroupEntity == null) {
                        return;
                    }
                    // If the platform agreement is not yet signed, the user gets a toast and the
                    // agreement page instead. The page opens with the shop id and protocol flag,
                    // and only once shop info (request 9) has loaded.
                    if (!UserUtil.getInstance(context).isProtocol()) {
                        CommonUtil.Toast(context, "加入小店功能，需要签署商家端平台免责协议");
                        if (mShopInfoEntity != null) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", mShopInfoEntity.getData().getId());
                            bundle.putBoolean("type", mShopInfoEntity.getData().getProtocol());
                            bundle.putString("url", "http://m.shop.example/doc/disclaimer.html");
                            startActivity(ShopAgreementWebActivity.class, bundle);
                        }
                    } else {
                        showAddShopDialog();
                    }
                } else {
                    // Users without a shop get a confirm dialog. Confirming opens MainActivity at
                    // index 2, and cancelling does nothing.
                    DialogTool dialog = new DialogTool(context);
                    dialog.dialogShow("", "亲，开通店铺即可使用", "#6D7278", "#FF3232", context.getResources().getString(R.string.cancel), context.getResources().getString(R.string.go_open));
                    dialog.setOnDialogClickListener(new DialogTool.OnDialogClickListener() {
                        @Override
                        public void onDialogOkClick() {
                            Bundle bundle = new Bundle();
                            bundle.putInt("index", 2);
                            startActivity(MainActivity.class, bundle);
                        }

                        @Override
                        public void onDialogCancelClick() {

                        }
                    });
                }
            }
        });
        //查看店铺
        mBinding.tvSupply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEntity == null || mEntity.getData() == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("id", mEntity.getData().getGoods().getSupplyId());
                startActivity(SupplyDetailActivity.class, bundle);
            }
        });
        //客服
        mBinding.tvService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEntity == null || mEntity.getData() == null) {
                    return;
                }
                // Fetches the supplier's IM account (code 10). That response then logs into IM and
                // opens the chat.
                initSupplyAccountData();
            }
        });
        //查看店铺
        mBinding.tvSupply1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEntity == null || mEntity.getData() == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("id", mEntity.getData().getGoods().getSupplyId());
                startActivity(SupplyDetailActivity.class, bundle);
            }
        });
        //客服
        mBinding.tvService1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEntity == null || mEntity.getData() == null) {
                    return;
                }
                initSupplyAccountData();
            }
        });

        //返回
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh event goes out before finish so that subscribers still on the back
                // stack can reload. onBackPressed does the same.
                EventBus.getDefault().post(new RefreshDataEvent("refresh"));
                finish();
            }
        });
        //更多
        mBinding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same popup serves both menu buttons. A second tap closes it, and showing it
                // makes it focusable first.
                if (menuPop.isShowing()) {
                    menuPop.dismiss();
                } else {
                    menuPop.setFocusable(true);
                    menuPop.showAsDropDown(v, 0, 10);
                }
            }
        });
        //返回
        mBinding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new RefreshDataEvent("refresh"));
                finish();
            }
        });
        //更多
        mBinding.rlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuPop.isShowing()) {
                    menuPop.dismiss();
                } else {
                    menuPop.setFocusable(true);
                    menuPop.showAsDropDown(v, 0, 10);
                }
            }
        });
        //商品图
        mBinding.tvBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scroll is posted so it runs after pending layout, when getTop values are
                // current. Subtracting menuLayoutHeight keeps the section top from being hidden
                // under the sticky menu.
                mBinding.nsv.post(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.nsv.scrollTo(0,mBinding.rlBanner.getTop() - menuLayoutHeight);
                    }
                });
            }
        });
        //推荐
        mBinding.tvRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.nsv.post(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.nsv.scrollTo(0,mBinding.llRecommend.getTop() - menuLayoutHeight);
                    }
                });
            }
        });
        //详情
        mBinding.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.nsv.post(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.nsv.scrollTo(0,mBinding.llDetail.getTop() - menuLayoutHeight);
                    }
                });
            }
        });
        //供应商
        mBinding.llCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEntity == null || mEntity.getData() == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("id", mEntity.getData().getGoods().getSupplyId());
                startActivity(SupplyInfoActivity.class, bundle);
            }
        });
    }


    /**
     * Logs into IM with the stored login info and, on success, opens a one-to-one session with the
     * supplier. It relies on curUserEntity having been set by request 10 before the call. The
     * loader is stopped on success, failure and exception alike. Failures are only logged.
     */
    private void loginIm() {
        startLoad(0);
        NimUIKit.login(IMInit.loginInfo(context), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                Logger.e("im login success");
                stopLoad();
                NimUIKit.startP2PSession(context, curUserEntity.getData().getAccid());
            }

            @Override
            public void onFailed(int code) {
                Logger.e("im login failed");
                stopLoad();
            }

            @Override
            public void onException(Throwable exception) {
                Logger.e("im login failed" + "  " + exception.getMessage());
                stopLoad();
            }
        });
    }

    /**
     * Looks the supplier's IM account up by supplier id, with type "1". The answer comes back as
     * request 10.
     */
    private void initSupplyAccountData() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", mEntity.getData().getGoods().getSupplyId());
        map.put("type", "1");
        httpGetRequest("yunxin/account/peer", map, this, 10);
    }


    /**
     * 创建新订单
     **/
    private void initNewBuy(int productId, String specsContent, double productPrice, String productPic, int specsInventory) {
        // source 1 and the spec fields let OrderConfirmActivity build a single-product order. The
        // whole goods record travels as a Serializable. The supplier logo is added only if request
        // 13 has already returned.
        Bundle bundle = new Bundle();
        bundle.putInt("source", 1);
        bundle.putInt("num", specsInventory);
        bundle.putInt("id", productId);
        bundle.putString("name", specsContent);
        bundle.putDouble("price", productPrice);
        bundle.putString("url", productPic);
        bundle.putSerializable("object", mEntity);
        if (mSupplyInfoEntity != null && mSupplyInfoEntity.getData() != null) {
            bundle.putString("supply_logo", mSupplyInfoEntity.getData().getLogo());
        }
        startActivity(OrderConfirmActivity.class, bundle);
    }


    private void showAddShopDialog() {
        // A new dialog is built on every open so that it shows the current sale amount and
        // stockNum.
        mDialogBottomAddShop = new DialogBottomAddShopGoodDetail(context, mEntity.getData(), mEntity.getData().getGoods().getSaleAmt(), stockNum, this);
        mDialogBottomAddShop.show();
        if (mShopInfoEntity != null) {
            // The dialog opens at the present price plus the shop's default profit, for example
            // 20.0 + 5.0 gives "25.0". profit is seeded with that default so that shopAddGood
            // sends it even if the user never picks another value.
            mDialogBottomAddShop.updateFactoryPrice(String.valueOf(mEntity.getData().getGoods().getPresentPrice() + mShopInfoEntity.getData().getDefaultProfit()));
            profit = mShopInfoEntity.getData().getDefaultProfit();
        }

    }


    /**
     * Plain spec list for goods with no activity. It arrives as request 2.
     */
    private void initSpecsGroup() {
        httpGetRequest("goods/product/" + mId, null, this, 2);
    }

    /**
     * Spec list for activity goods, sent as a POST with goodsId and activityId. It arrives as
     * request 3 and carries activity prices. It needs mEntity's activity, so it runs only after
     * request 1.
     */
    private void initActivitySpecsGroup() {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsId", mId);
        map.put("activityId", mEntity.getData().getActivity().getId());
        httpPostRequest("goods/product/activity", map, this, 3);
    }

    private void initCategory() {
        httpGetRequest("shop/goods/category", null, this, 6);
    }

    private void initProfit() {
        httpGetRequest("shop/goods/profit", null, this, 7);
    }

    /**
     * Server time (code 12) is the reference used to decide the seckill state, so the device clock
     * is not involved.
     */
    private void initServiceTime() {
        httpGetRequest("home/server-time", null, this, 12);
    }

    private void initView() {
        // The long description is a web page keyed by the goods id, so it loads right away without
        // waiting for request 1.
        mBinding.webView.loadUrl(Constant.APP_WEB_URL + "static/goods/?goodId=" + mId);
        mSpecList = new ArrayList<>();
        // The isRegistered check keeps a second register call from being made. onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Shopkeepers see the three-button bottom bar, which includes add-to-shop. Everyone else
        // sees the two-button bar.
        if (UserUtil.getInstance(context).isShopKeeper()) {
            mBinding.llBottomThreeBtn.setVisibility(View.VISIBLE);
            mBinding.llBottomTwoBtn.setVisibility(View.GONE);
        } else {
            mBinding.llBottomThreeBtn.setVisibility(View.GONE);
            mBinding.llBottomTwoBtn.setVisibility(View.VISIBLE);
        }
        mCollects = new Collects(this);
        dialogBottomServiceAssurance = new DialogBottomServiceAssurance(context);
        mBinding.rvRecommend.setLayoutManager(new GridLayoutManager(context, 3));
        mRecommendAdapter = new GoodsDetailRecommendAdapter(null);
        mBinding.rvRecommend.setAdapter(mRecommendAdapter);
        menuPop = new MenuPop(context, this);
        popList = new ArrayList<>();
        popList.clear();
        // Popup entries go in as message, home and list, in the same order as the cases 0, 1 and 2
        // in onItemClickPop.
        PopItemEntity entity0 = new PopItemEntity();
        entity0.setId(0);
        entity0.setId_res(R.mipmap.ic_pop_msg);
        entity0.setName("消息");
        popList.add(entity0);

        PopItemEntity entity1 = new PopItemEntity();
        entity1.setId(1);
        entity1.setId_res(R.mipmap.ic_pop_home);
        entity1.setName("首页");
        popList.add(entity1);

        PopItemEntity entity2 = new PopItemEntity();
        entity2.setId(2);
        entity2.setId_res(R.mipmap.ic_pop_cart);
        entity2.setName("清单");
        popList.add(entity2);

        menuPop.setData(popList);
        // The order of the tabs here does not matter to changeTextBg, which matches them by
        // identity.
        menus.add(mBinding.tvBanner);
        menus.add(mBinding.tvRecommend);
        menus.add(mBinding.tvDetail);
        // The height is read in a posted runnable because the view has no size until it has been
        // laid out.
        mBinding.rlMenu.post(new Runnable() {
            @Override
            public void run() {
                menuLayoutHeight = mBinding.rlMenu.getHeight();
            }
        });
        mBinding.nsv.setOnScrollChangeListener(this);
    }

    @Override
    public void onResponseSucceed(String result, int requestCode) {
        // The loader is stopped before parsing, so every response clears it, including error codes
        // and unmatched codes. Only code "0" counts as success. On any other code the server's
        // "error" text is shown, except for request 9, whose failures stay silent.
        stopLoad();
        JSONObject object = null;
        try {
            object = new JSONObject(result);
            if ("0".equals(object.optString("code"))) {
                // Goods info is the root of the chain. The screen is filled first, then server
                // time, specs and supplier are requested. Goods with an activity fetch
                // activity-priced specs, and the rest fetch plain specs.
                if (requestCode == 1) {
                    mEntity = JSON.parseObject(result, GoodsDetailEntity.class);
                    setUI();
                    initServiceTime();
                    if (mEntity.getData().getActivity() == null) {
                        initSpecsGroup();
                    } else {
                        initActivitySpecsGroup();
                    }
                    initSupplyInfoData();
                }
                if (requestCode == 2) {
                    // Each product adds its count to stockNum and its raw specification to
                    // mSpecList. Only the first product's specification is shown on the page.
                    mSpecsGroupEntity = JSON.parseObject(result, SpecsGroupEntity.class);
                    mSpecList.clear();
                    if (mSpecsGroupEntity.getData().size() > 0) {
                        for (int i = 0; i < mSpecsGroupEntity.getData().size(); i++) {
                            stockNum += mSpecsGroupEntity.getData().get(i).getProductNumber();
                            mSpecList.add(mSpecsGroupEntity.getData().get(i).getSpecification());
                        }
                        String spec = "";
                        // The stored specification looks like a JSON array. For ["Red","XL"],
                        // removing the quotes gives [Red,XL], commas become slashes giving
                        // [Red/XL], and dropping the brackets leaves Red/XL.
                        if (!TextUtils.isEmpty(mSpecsGroupEntity.getData().get(0).getSpecification())) {
                            spec = mSpecsGroupEntity.getData().get(0).getSpecification()
                                    .trim().replace("\"", "")
                                    .replace(",", "/")
                                    .replace("[", "")
                                    .replace("]", "");
                        }
                        mBinding.tvSpec.setText(spec);
                    }
                    // The spec dialogs are created only here and in the request-3 branch. Until
                    // one of them runs, the buy and cart buttons return without doing anything.
                    // The recommendations are requested after the specs.
                    dialogBottomSelectSpec = new DialogBottomSelectSpec(context, mEntity, mSpecsGroupEntity, this);
                    dialogBottomGoodsSpec = new DialogBottomGoodsSpec(context, mSpecList);
                    initRecommendData();
                }
                if (requestCode == 3) {
                    mActivitySpecsGroupEntity = JSON.parseObject(result, ActivityGoodsSpecsGroupEntity.class);
                    // Activity products are copied into the plain SpecsGroupEntity shape so the
                    // same dialogs can serve both cases. The copy carries the product's own fields
                    // but the activity price. If the list is empty, an empty spec group is still
                    // stored and the spec label is left unchanged.
                    mSpecsGroupEntity = new SpecsGroupEntity();
                    List<SpecsGroupEntity.DataBean> dataBeans = new ArrayList<>();
                    if (mActivitySpecsGroupEntity.getData().size() > 0) {
                        dataBeans.clear();
                        mSpecList.clear();
                        for (int i = 0; i < mActivitySpecsGroupEntity.getData().size(); i++) {
                            SpecsGroupEntity.DataBean bean = new SpecsGroupEntity.DataBean();
                            bean.setGmtCreate(mActivitySpecsGroupEntity.getData().get(i).getProduct().getGmtCreate());
                            bean.setGmtModified(mActivitySpecsGroupEntity.getData().get(i).getProduct().getGmtModified());
                            bean.setId(mActivitySpecsGroupEntity.getData().get(i).getProduct().getId());
                            bean.setMallGoodsId(mActivitySpecsGroupEntity.getData().get(i).getProduct().getMallGoodsId());
                            bean.setProductNumber(mActivitySpecsGroupEntity.getData().get(i).getProduct().getProductNumber());
                            bean.setProductPic(mActivitySpecsGroupEntity.getData().get(i).getProduct().getProductPic());
                            bean.setProductPrice(mActivitySpecsGroupEntity.getData().get(i).getPrice());
                            bean.setSpecification(mActivitySpecsGroupEntity.getData().get(i).getProduct().getSpecification());
                            stockNum += mActivitySpecsGroupEntity.getData().get(i).getProduct().getProductNumber();
                            dataBeans.add(bean);
                            mSpecList.add(mActivitySpecsGroupEntity.getData().get(i).getProduct().getSpecification());
                        }
                        String spec = "";
                        if (!TextUtils.isEmpty(mActivitySpecsGroupEntity.getData().get(0).getProduct().getSpecification())) {
                            spec = mActivitySpecsGroupEntity.getData().get(0).getProduct().getSpecification()
                                    .trim().replace("\"", "")
                                    .replace(",", "/").replace("[", "")
                                    .replace("]", "");
                        }
                        mBinding.tvSpec.setText(spec);
                    }
                    mSpecsGroupEntity.setData(dataBeans);
                    dialogBottomSelectSpec = new DialogBottomSelectSpec(context, mEntity, mSpecsGroupEntity, this);
                    dialogBottomGoodsSpec = new DialogBottomGoodsSpec(context, mSpecList);
                    initRecommendData();
                }
                if (requestCode == 4) {
                    mGoodsEntity = JSON.parseObject(result, GoodsListEntity.class);
                    mRecommendAdapter.setNewData(mGoodsEntity.getData());
                }
                if (requestCode == 5) {
                    // The cart was added from inside the select-spec dialog, so that dialog is
                    // closed on success.
                    dialogBottomSelectSpec.dismiss();
                    CommonUtil.Toast(context, "添加成功");
                }
                if (requestCode == 6) {
                    mCategoryEntity = JSON.parseObject(result, ShopGoodCategoryEntity.class);
                    mClassifyList.clear();
                    // Each category becomes a menu item whose id and shopId are both the category
                    // id. The first item starts checked.
                    if (mCategoryEntity.getData().getContent().size() > 0) {
                        for (int i = 0; i < mCategoryEntity.getData().getContent().size(); i++) {
                            SelectMenuEntity profit = new SelectMenuEntity();
                            profit.setId(mCategoryEntity.getData().getContent().get(i).getId());
                            profit.setShopId(mCategoryEntity.getData().getContent().get(i).getId());
                            profit.setContent(mCategoryEntity.getData().getContent().get(i).getName());
                            profit.setPercent_type("");
                            if (i == 0) {
                                profit.setChecked(true);
                            } else {
                                profit.setChecked(false);
                            }
                            mClassifyList.add(profit);
                        }
                    }
                }
                if (requestCode == 7) {
                    mProfitEntity = JSON.parseObject(result, ProfitEntity.class);
                    mProfitList.clear();
                    if (mProfitEntity.getData().size() > 0) {
                        // Each profit option carries its value as content and its type as
                        // percent_type, and the first one starts checked. itemClick treats type
                        // "1" as a fixed amount and any other non-empty type as a percentage.
                        for (int i = 0; i < mProfitEntity.getData().size(); i++) {
                            SelectMenuEntity profit = new SelectMenuEntity();
                            profit.setId(mProfitEntity.getData().get(i).getId());
                            profit.setShopId(0);
                            profit.setContent(mProfitEntity.getData().get(i).getValue() + "");
                            profit.setPercent_type(mProfitEntity.getData().get(i).getType() + "");
                            if (i == 0) {
                                profit.setChecked(true);
                            } else {
                                profit.setChecked(false);
                            }
                            mProfitList.add(profit);
                        }
                        // A blank fixed-amount entry is appended in both branches, so the list
                        // always ends with it even when the server returns no options. While its
                        // content stays empty, choosing it leaves profit unchanged.
                        SelectMenuEntity profit = new SelectMenuEntity();
                        profit.setContent("");
                        profit.setId(0);
                        profit.setShopId(0);
                        profit.setPercent_type("1");
                        profit.setChecked(false);
                        mProfitList.add(profit);
                    } else {
                        SelectMenuEntity profit = new SelectMenuEntity();
                        profit.setContent("");
                        profit.setId(0);
                        profit.setShopId(0);
                        profit.setPercent_type("1");
                        profit.setChecked(false);
                        mProfitList.add(profit);
                    }
                }
                if (requestCode == 8) {
                    // The add-shop dialog exists here because request 8 is sent only from its
                    // addShop callback.
                    mDialogBottomAddShop.dismiss();
                    CommonUtil.Toast(context, "已加入小店");
                }
                if (requestCode == 9) {
                    mShopInfoEntity = JSON.parseObject(result, ShopInfoEntity.class);
                }
                if (requestCode == 10) {
                    curUserEntity = JSON.parseObject(result, UserRemarkEntity.class);
                    // The supplier's name is registered as the remark for its IM account before
                    // logging in, so the chat shows that name.
                    RemarkFacade.add(curUserEntity.getData().getAccid(), mEntity.getData().getGoods().getSupplyName());
                    loginIm();
                }
                if (requestCode == 11) {
                    // The favourite flag is read directly from the boolean field "Data" of the raw
                    // JSON. Every layout variant's icon is updated.
                    mGoodFavoriteStatus = object.optBoolean("Data");
                    mBinding.ivCollect.setImageResource(mGoodFavoriteStatus ? R.mipmap.ic_collect : R.mipmap.ic_uncollect);
                    mBinding.ivSeckillCollect.setImageResource(mGoodFavoriteStatus ? R.mipmap.ic_collect : R.mipmap.ic_uncollect);
                    mBinding.ivSalePracticalCollect.setImageResource(mGoodFavoriteStatus ? R.mipmap.ic_collect : R.mipmap.ic_uncollect);
                    mBinding.ivStrictlyChosenCollect.setImageResource(mGoodFavoriteStatus ? R.mipmap.ic_collect : R.mipmap.ic_uncollect);
                }
                if (requestCode == 12) {
                    ServiceTimeEntity serviceTimeEntity = JSON.parseObject(result, ServiceTimeEntity.class);
                    try {
                        // If the server time cannot be parsed, the failure is only printed and the
                        // seckill views keep their layout defaults.
                        long time = DateUtils.stringToLong(serviceTimeEntity.getData().getServerTime());
                        setSeckillTime(time);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if (requestCode == 13) {
                    mSupplyInfoEntity = JSON.parseObject(result, SupplyDetailEntity.class);
                    mBinding.tvAddress.setText(mSupplyInfoEntity.getData().getAddress());
                    ImageLoader.getInstance().displayImage(mBinding.ivLogo, mSupplyInfoEntity.getData().getLogo());
                    mBinding.tvLegalPersonName.setText(mSupplyInfoEntity.getData().getContact());
                    // The label view is shown only when the supplier has a non-empty label.
                    if (!TextUtils.isEmpty(mSupplyInfoEntity.getData().getLabel())) {
                        mBinding.tvLabel.setVisibility(View.VISIBLE);
                        mBinding.tvLabel.setText(mSupplyInfoEntity.getData().getLabel());
                    } else {
                        mBinding.tvLabel.setVisibility(View.GONE);
                    }
                    mBinding.tvSupplyName.setText(mSupplyInfoEntity.getData().getName());
                }
            } else {
                if (requestCode != 9) {
                    CommonUtil.Toast(context, object.optString("error"));
                }
            }
        } catch (JSONException e) {
            // A body that is not JSON is only printed. The loader has already been stopped, and no
            // UI changes.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestFailure(Request request, IOException e, int requestCode) {
        // Network failures only clear the loader. Nothing is retried and no message is shown, so
        // any chained request that failed is simply never sent.
        stopLoad();
    }

    /**
     * Acts only for activity goods. Before the start it shows the start time as HH:mm. Strictly
     * between start and end it runs a countdown of endTime minus currentTime, for example 5000 −
     * 3000 = 2000 in the units of the activity timestamps. Otherwise it shows the end date as
     * MM-dd.
     */
    private void setSeckillTime(long currentTime) {
        if (mEntity.getData().getActivity() != null) {
            long startTime = mEntity.getData().getActivity().getStartTime();
            String time = "";
            if (currentTime < startTime) {
                mBinding.countdown.setVisibility(View.GONE);
                mBinding.tvSeckillTime.setVisibility(View.VISIBLE);
                mBinding.tvSeckillTips.setText("即将开抢");
                try {
                    time = DateUtils.longToString(mEntity.getData().getActivity().getStartTime(), "HH:mm");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                mBinding.tvSeckillTime.setText(String.format("%s开抢", time));
            } else {
                if (currentTime > mEntity.getData().getActivity().getStartTime() && currentTime < mEntity.getData().getActivity().getEndTime()) {
                    mBinding.countdown.setVisibility(View.VISIBLE);
                    mBinding.tvSeckillTime.setVisibility(View.GONE);
                    mBinding.tvSeckillTips.setText("距秒杀结束");
                    mBinding.countdown.start(mEntity.getData().getActivity().getEndTime() - currentTime);
                } else {
                    mBinding.countdown.setVisibility(View.GONE);
                    mBinding.tvSeckillTime.setVisibility(View.VISIBLE);
                    mBinding.tvSeckillTips.setText("已结束");
                    try {
                        time = DateUtils.longToString(mEntity.getData().getActivity().getEndTime(), "MM-dd");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    mBinding.tvSeckillTime.setText(String.format("%s结束", time));
                }
            }
        }
    }

    private void setUI() {
        String logo = mEntity.getData().getGoods().getGoodsPic();
        String goodsVideo = mEntity.getData().getGoods().getGoodsVideo();
        List<BannerView.BannerData> bannerData = new ArrayList<>();
        // A video slide goes first, with the main picture as its cover, but only when both the
        // picture and the video are present. All paths are made absolute by prefixing the user's
        // domain and "/".
        if (!TextUtils.isEmpty(logo) && !TextUtils.isEmpty(goodsVideo)) {
            bannerData.add(new BannerView.BannerData(UserUtil.getInstance(context).getDomain(context) + "/" + goodsVideo, UserUtil.getInstance(context).getDomain(context) + "/" + logo));
        }
        for (int i = 0; i < mEntity.getData().getGoods().getPicList().size(); i++) {
            String url = mEntity.getData().getGoods().getPicList().get(i).getPicUrl().trim();
            // Entries are trimmed, and blank gallery entries are skipped so they never become
            // empty slides.
            if (!TextUtils.isEmpty(url)) {
                bannerData.add(new BannerView.BannerData(UserUtil.getInstance(context).getDomain(context) + "/" + url));
            }
        }
        // The indicator starts at "1/N" and follows the selected page. With one video slide and
        // three pictures it reads 1/4 through 4/4. If there are no slides the indicator text is
        // left alone.
        if (bannerData.size() > 0) {
            mBinding.tvIndicator.setText("1/" + bannerData.size());
        }
        mBinding.banner.setData(bannerData);
        mBinding.banner.setOnBannerChangeListener(new BannerView.OnBannerChangeListener() {
            @Override
            public void onBannerSelected(int index) {
                mBinding.tvIndicator.setText((index + 1) + "/" + bannerData.size());
            }
        });
        if (mEntity.getData().getActivity() != null) {
            setGoodsInfo(mEntity.getData().getActivity().getType());
        } else {
            setGoodsInfo(mType);
        }
        mBinding.tvPrice.setText(CommonUtil.setPrice(context, String.valueOf(mEntity.getData().getGoods().getPresentPrice()), 14, 18));
        mBinding.tvName.setText(mEntity.getData().getGoods().getGoodsName());
        // The prefix is exactly 5 characters, so it is painted grey from 0 to 5. The middle, up to
        // the last character, is red, and the last character is grey. For a sale amount of 120
        // with a one-character unit, the text is 9 characters: red covers 5 to 8 (the number) and
        // grey covers 8 to 9 (the unit).
        String sales = "累计销售量" + mEntity.getData().getGoods().getSaleAmt() + mEntity.getData().getGoods().getGoodsUnit();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(sales);
        ForegroundColorSpan c4 = new ForegroundColorSpan(Color.parseColor("#6D7278"));
        ForegroundColorSpan c5 = new ForegroundColorSpan(Color.parseColor("#FF3232"));
        spannableString.setSpan(c4, 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(c5, 5, sales.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(c4, sales.length() - 1, sales.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvSales.setText(spannableString);
        mBinding.tvSalePracticalNum.setText(spannableString);
        // This check uses the Intent type, not the activity type that setGoodsInfo was given
        // above.
        if (mType == 2) {
            mBinding.tvStrictlyChosenPrice.setText(String.format("¥%s", mEntity.getData().getGoods().getPresentPrice()));
            mBinding.tvStrictlyChosenName.setText(mEntity.getData().getGoods().getGoodsName());
            mBinding.tvStrictlyChosenSales.setText(spannableString);
        }
        if (mEntity.getData().getActivity() != null) {
            // The seckill prices come from activityGoods, not goods. The original price is drawn
            // struck through with anti-aliasing.
            mBinding.tvSeckillPrice.setText(String.format("¥%s", mEntity.getData().getActivityGoods().getPresentPrice()));
            mBinding.tvSeckillOldPrice.setText(String.format("¥%s", mEntity.getData().getActivityGoods().getOriginPrice()));
            mBinding.tvSeckillOldPrice.getPaint().setAntiAlias(true);
            mBinding.tvSeckillOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            mBinding.tvSeckillName.setText(mEntity.getData().getGoods().getGoodsName());
            mBinding.tvSeckillSales.setText(spannableString);
        }
        // minBuy is a string, so the minimum-quantity row is hidden only when it is null or empty.
        if (!TextUtils.isEmpty(mEntity.getData().getGoods().getMinBuy())) {
            mBinding.llMinNum.setVisibility(View.VISIBLE);
            mBinding.tvMinNum.setText(mEntity.getData().getGoods().getMinBuy() + mEntity.getData().getGoods().getGoodsUnit());
        } else {
            mBinding.llMinNum.setVisibility(View.GONE);

        }
        // The attribute dialog is built here, which is why the llAttribute click checks mEntity
        // first. Only the first attribute is summarised on the page.
        dialogBottomGoodsAttribute = new DialogBottomGoodsAttribute(context, mEntity);
        if (mEntity.getData().getGoods().getAttributesList().size() > 0) {
            mBinding.ivAttribute.setVisibility(View.VISIBLE);
            GoodsDetailEntity.DataBean.GoodsBean.AttributesListBean bean = mEntity.getData().getGoods().getAttributesList().get(0);
            mBinding.tvAttribute.setText(bean.getAttributeKey() + ":" + bean.getAttributeValue());
        } else {
            mBinding.ivAttribute.setVisibility(View.GONE);
            mBinding.tvAttribute.setText("暂无");
        }
        // The vip badge shows in the normal, chosen and seckill layouts whenever the goods is
        // flagged vip == 1.
        mBinding.ivNormalVip.setVisibility(mEntity.getData().getGoods().getVip() == 1 ? View.VISIBLE : View.GONE);
        mBinding.ivChosenVip.setVisibility(mEntity.getData().getGoods().getVip() == 1 ? View.VISIBLE : View.GONE);
        mBinding.ivSeckillVip.setVisibility(mEntity.getData().getGoods().getVip() == 1 ? View.VISIBLE : View.GONE);
    }


    private void setGoodsInfo(int type) {
        // Exactly one layout is made visible: 0 is normal, 1 and 4 share the special-price layout,
        // 2 is the strictly-chosen layout and 3 is seckill. Any other value leaves every
        // visibility unchanged.
        if (type == 0) {
            mBinding.llNormalGoods.setVisibility(View.VISIBLE);
            mBinding.llSalePractical.setVisibility(View.GONE);
            mBinding.llStrictlyChosenGoods.setVisibility(View.GONE);
            mBinding.llSeckill.setVisibility(View.GONE);
        } else if (type == 1 || type == 4) {
            mBinding.llNormalGoods.setVisibility(View.GONE);
            mBinding.llSalePractical.setVisibility(View.VISIBLE);
            mBinding.llStrictlyChosenGoods.setVisibility(View.GONE);
            mBinding.llSeckill.setVisibility(View.GONE);
        } else if (type == 2) {
            mBinding.llNormalGoods.setVisibility(View.GONE);
            mBinding.llSalePractical.setVisibility(View.GONE);
            mBinding.llStrictlyChosenGoods.setVisibility(View.VISIBLE);
            mBinding.llSeckill.setVisibility(View.GONE);
        } else if (type == 3) {
            mBinding.llNormalGoods.setVisibility(View.GONE);
            mBinding.llSalePractical.setVisibility(View.GONE);
            mBinding.llStrictlyChosenGoods.setVisibility(View.GONE);
            mBinding.llSeckill.setVisibility(View.VISIBLE);
        }
        // Types 1 and 4 share one layout, and only its title text tells them apart.
        if (type == 4) {
            mBinding.tvSalePracticalTitle.setText("每日特价商品");
        } else if (type == 1) {
            mBinding.tvSalePracticalTitle.setText("超级实用商品");
        }
        // The special-price fields are filled for every type, including types whose layout is
        // hidden.
        mBinding.tvSalePracticalPrice.setText(CommonUtil.setPrice(context, String.valueOf(mEntity.getData().getGoods().getPresentPrice()), 14, 18));
        mBinding.tvSalePracticalOldPrice.setText(String.format("¥%s", mEntity.getData().getGoods().getOriginalPrice()));
        mBinding.tvSalePracticalOldPrice.getPaint().setAntiAlias(true);
        mBinding.tvSalePracticalOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        mBinding.tvSalePracticalName.setText(mEntity.getData().getGoods().getGoodsName());
    }

    @Override
    public void addCart(int specsId, String specsNum) {
        // Called by the select-spec dialog with the chosen product id and the quantity text.
        initAddCart(specsId, specsNum);
    }

    @Override
    public void buyNow(int productId, String specsContent, double productPrice, String productPic, String specsInventory) {
        // The inventory arrives as text and is converted with Integer.valueOf, which throws
        // NumberFormatException unless the text is a decimal integer.
        initNewBuy(productId, specsContent, productPrice, productPic, Integer.valueOf(specsInventory));
    }

    private void initAddCart(int specId, String specsNum) {
        HashMap map = new HashMap();
        // Activity id and type are sent only for activity goods, so those carts are added at the
        // activity price. The amount is passed through as the dialog's raw string. The result
        // arrives as request 5.
        if (mEntity.getData().getActivity() != null) {
            map.put("activityId", mEntity.getData().getActivity().getId());
            map.put("activityType", mEntity.getData().getActivity().getType());
        }
        map.put("supplyId", mEntity.getData().getGoods().getSupplyId() + "");
        map.put("goodsId", mEntity.getData().getGoods().getId() + "");
        map.put("productId", specId + "");
        map.put("amount", specsNum);
        httpPostRequest("shopcart", map, this, 5);
    }

    @Override
    public void Collect(int status) {
        // Collects calls back here after collecting or cancelling. Status 1 means collected, and
        // any other value is treated as cancelled. All four icons and the shared flag change
        // together.
        stopLoad();
        if (status == 1) {
            CommonUtil.Toast(context, getString(R.string.tips_collect_confirm));
            mBinding.ivCollect.setImageResource(R.mipmap.ic_collect);
            mBinding.ivSeckillCollect.setImageResource(R.mipmap.ic_collect);
            mBinding.ivStrictlyChosenCollect.setImageResource(R.mipmap.ic_collect);
            mBinding.ivSalePracticalCollect.setImageResource(R.mipmap.ic_collect);
            mGoodFavoriteStatus = true;
        } else {
            CommonUtil.Toast(context, getString(R.string.tips_collect_cancel));
            mBinding.ivCollect.setImageResource(R.mipmap.ic_uncollect);
            mBinding.ivSeckillCollect.setImageResource(R.mipmap.ic_uncollect);
            mBinding.ivStrictlyChosenCollect.setImageResource(R.mipmap.ic_uncollect);
            mBinding.ivSalePracticalCollect.setImageResource(R.mipmap.ic_uncollect);
            mGoodFavoriteStatus = false;
        }
    }


    @Override
    public void itemClick(String type, int id, String content, String percentType) {
        // The type is the tag given to SelectMenuDialog: "1" for the profit dialog, "2" for the
        // category dialog.
        switch (type) {
            case "1":
                BigDecimal b0 = new BigDecimal("0.00");
                // The present price goes through new BigDecimal(double), which keeps the double's
                // exact binary value. Rounding happens once, at the end.
                BigDecimal sumPrice0 = b0.add(new BigDecimal((mEntity.getData().getGoods().getPresentPrice())));
                if (!TextUtils.isEmpty(percentType)) {
                    // For percent_type "1", the content is a fixed profit amount, and empty
                    // content keeps the previous profit. For other types, the content is a
                    // percentage of the present price. With an empty percentType, profit is left
                    // untouched.
                    if ("1".equals(percentType)) {
                        if (!TextUtils.isEmpty(content)) {
                            profit = Double.valueOf(content);
                        }
                    } else {
                        if ("0".equals(content)) {
                            profit = 0.00d;
                        } else {
                            if (!TextUtils.isEmpty(content)) {
                                // Percentage example: a price of 50 with content "10" gives 50 ×
                                // 10.0 / 100 = 5.0. Division by 100 always terminates, so no scale
                                // is needed here.
                                profit = sumPrice0.multiply(BigDecimal.valueOf(Double.valueOf(content))).divide(BigDecimal.valueOf(100)).doubleValue();
                            }
                        }
                    }
                }
                BigDecimal b = new BigDecimal("0.00");
                BigDecimal addition = b.add(new BigDecimal(profit));
                // The shown price is the present price plus profit, rounded half-up to 2 places.
                // For example, 50 + 5.0 gives 55.0, and a fixed "3.5" gives 53.5. Double.toString
                // drops trailing zeros.
                mDialogBottomAddShop.updateFactoryPrice(Double.toString(sumPrice0.add(addition).setScale(2, RoundingMode.HALF_UP).doubleValue()));
                break;
            case "2":
                // The chosen category is stored for shopAddGood, and the add-shop dialog label is
                // updated to match.
                this.categoryId = id;
                this.categoryName = content;
                mDialogBottomAddShop.updateClassify(content);
                break;
        }
    }

    @Override
    public void updateFactoryPriceClick() {
        // The profit menu is tagged "1", the key itemClick's profit case switches on. It is given
        // the present price, and a new dialog is built on every click.
        mUpdatePriceDialog = new SelectMenuDialog(context, mProfitList, mEntity.getData().getGoods().getPresentPrice(), this, "1");
        mUpdatePriceDialog.show();
    }

    @Override
    public void updateClassifyClick() {
        // The category menu is tagged "2" and needs no price, hence 0.00.
        mUpdateClassifyDialog = new SelectMenuDialog(context, mClassifyList, 0.00d, this, "2");
        mUpdateClassifyDialog.show();
    }

    @Override
    public void updateCategory(int id, String categoryName) {
        // Lets the add-shop dialog set a category without going through the select menu.
        this.categoryId = id;
        this.categoryName = categoryName;
    }

    @Override
    public void addShop(String status) {
        // The status string from the add-shop dialog is sent unchanged as "state".
        shopAddGood(status);
    }

    private void shopAddGood(String status) {
        // A category must have been chosen, through itemClick case "2" or updateCategory, before
        // anything is sent. No loader is started in that case.
        if (TextUtils.isEmpty(categoryName)) {
            CommonUtil.Toast(context, "请选择商品分类");
            return;
        }
        startLoad(0);
        Map<String, Object> map = new HashMap<>();
        map.put("categoryId", categoryId);
        map.put("goodsId", mEntity.getData().getGoods().getId());
        // profit + "" is never empty, so profit is sent on every request. It holds the default
        // profit from showAddShopDialog or the latest selection.
        if (!TextUtils.isEmpty(profit + "")) {
            map.put("profit", profit);
        }
        // The result arrives as request 8, which closes the add-shop dialog.
        map.put("shopId", UserUtil.getInstance(context).getShopId());
        map.put("state", status);
        httpPostRequest("shop/goods/add", map, this, 8);
    }

    @Override
    public void onItemClickPop(int position) {
        Bundle bundle = new Bundle();
        // Position 0 opens the IM message list through an ARouter path. Positions 1 and 2 open
        // MainActivity at index 0 and 3. Any other position does nothing.
        switch (position) {
            case 0:
                ARouter.getInstance().build("/im/message_activity").navigation();
                break;
            case 1:
                bundle.putInt("index", 0);
                startActivity(MainActivity.class, bundle);
                break;
            case 2:
                bundle.putInt("index", 3);
                startActivity(MainActivity.class, bundle);
                break;
        }
    }


    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // rlMenu's top is the point past which the sticky copy replaces the in-page menu. Section
        // thresholds are the section tops minus the menu height, matching the scroll targets of
        // the tab clicks.
        int bg = mBinding.rlMenu.getTop();
        int banner = mBinding.rlBanner.getTop() - menuLayoutHeight;
        int recommended = mBinding.llRecommend.getTop() - menuLayoutHeight;
        int detail = mBinding.llDetail.getTop() - menuLayoutHeight;
        if (scrollY > bg) {
            mBinding.rlSubMenu.setVisibility(View.VISIBLE);
            mBinding.rlMenu.setVisibility(View.GONE);
            // Sections are checked from the bottom up, so the lowest one reached wins. With a menu
            // height of 100 and a detail top of 2000, the threshold is 1900, and a scrollY of 1900
            // highlights the detail tab. Above the banner threshold the highlight is left
            // unchanged.
            if (scrollY > detail - 1) {
                changeTextBg(mBinding.tvDetail);
            } else if (scrollY > recommended - 1) {
                changeTextBg(mBinding.tvRecommend);
            } else if (scrollY > banner - 1) {
                changeTextBg(mBinding.tvBanner);
            }
        } else {
            // Scrolling back above the menu restores the in-page menu and hides the sticky one.
            mBinding.rlSubMenu.setVisibility(View.GONE);
            mBinding.rlMenu.setVisibility(View.VISIBLE);
        }
    }

    private void changeTextBg(TextView textView) {
        for (TextView view : menus) {
            // The selected tab gets the dark colour at 16sp. Every other tab gets grey at 14sp.
            view.setTextColor(ContextCompat.getColor(context, view == textView ? R.color.color_414543 : R.color.color_6d7278));
            view.setTextSize(view == textView ? 16 : 14);
        }
    }

    /**
     * Runs on the main thread. A "refresh_category" message refetches the shop categories so the
     * next category dialog shows new ones. Other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshDataEvent event) {
        if (event.getMsg().equals("refresh_category")) {
            initCategory();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in initView, so the bus does not keep a reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // The system back path sends the same refresh event as the two back buttons before the
        // default back handling.
        EventBus.getDefault().post(new RefreshDataEvent("refresh"));
        super.onBackPressed();
    }

}
