/*
 * Turns a banner or earn-money entry into navigation. jump switches on the entry's type. Most
 * types open a screen directly, but types 1, 6 and 7 first request the user's current record and
 * choose the screen inside the HTTP callback. EarnJump first maps turnType to a route: turnType 0
 * falls back to a type switch close to jump's, and the other known values open a detail screen
 * with the turnType and data id. Unknown values in either method open nothing, and every failure
 * callback is empty, so a failed lookup opens nothing either.
 */
package com.altemex.mall.util;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.altemex.common.http.HttpCallback;
import com.altemex.common.http.HttpFactory;
import com.altemex.common.other.UserUtil;
import com.altemex.common.utils.CommonUtil;
import com.altemex.mall.activity.BusinessSupportActivity;
import com.altemex.mall.activity.CommonDetailActivity;
import com.altemex.mall.activity.ComradeArmsHelpActivity;
import com.altemex.mall.activity.CooperationActivity;
import com.altemex.mall.activity.CooperationScheduleActivity;
import com.altemex.mall.activity.ExclusiveGoodActivity;
import com.altemex.mall.activity.GoodsDetailActivity;
import com.altemex.mall.activity.InChargeActivity;
import com.altemex.mall.activity.MainActivity;
import com.altemex.mall.activity.PostersDetailActivity;
import com.altemex.mall.activity.ShopActivity;
import com.altemex.mall.activity.SupplyEntryActivity;
import com.altemex.mall.activity.SupplyEntryStatusActivity;
import com.altemex.mall.activity.VideoDetailActivity;
import com.altemex.mall.activity.WebActivity;
import com.altemex.mall.entity.AgentEntity;
import com.altemex.mall.entity.ComradeArmsHelpEntity;
import com.altemex.mall.entity.SupplyEntryInfoEntity;

import java.io.IOException;

import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class BannerJump {

    /**
     * The type must be non-null, because a switch on a null String throws NullPointerException.
     * For types 1, 6 and 7 the screen is chosen and opened in the request callback, not in this
     * method.
     */
    public static void jump(Context context, BannerJumpData item) {
        // Only type 4 reads data_id, and it needs a decimal integer string.
        String id = item.getData_id();

        // Used by the direct cases; the callback cases build their own bundle or pass none.
        Bundle bundle = new Bundle();
        switch (item.getType()) {
            case "7"://合作代理

                // Requests the user's agent application. Request code 1 is the value that case 1
                // in the callback checks.
                HttpFactory.createHttpRequest().getRequest("user/agent", null, new HttpCallback() {
                    @Override
                    public void onResponseSucceed(String result, int REQUEST_WHAT) {
                        JSONObject object;

                        try {
                            object = new JSONObject(result);
                            String code = object.optString("code");
                            switch (REQUEST_WHAT) {
                                case 1:
                                    if ("0".equals(code)) {
                                        AgentEntity agentEntity = JSON.parseObject(result, AgentEntity.class);
                                        // A null data block opens nothing. An empty content list
                                        // opens the cooperation form.
                                        if (agentEntity.getData() != null) {

                                            if (agentEntity.getData().getContent().size() == 0) {
                                                //没有代理信息
                                                CommonUtil.startActivity(context, CooperationActivity.class);
                                            } else {
                                                // Only the first record is used: its state goes to
                                                // the schedule screen as "status" and its agent area
                                                // as "name".
                                                Bundle b = new Bundle();
                                                b.putInt("status", agentEntity.getData().getContent().get(0).getState());
                                                b.putString("name", agentEntity.getData().getContent().get(0).getAgentArea());
                                                CommonUtil.startActivity(context, CooperationScheduleActivity.class, b);
                                            }
                                        }


                                    }
                                    break;
                                default:
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Failures are ignored, so no screen opens.
                    @Override
                    public void onRequestFailure(Request request, IOException e, int REQUEST_WHAT) {

                    }
                }, 1);

                break;
            case "6"://战友助力

                // Requests the user's crowdfund record.
                HttpFactory.createHttpRequest().getRequest("crowdfund", null, new HttpCallback() {
                    @Override
                    public void onResponseSucceed(String result, int REQUEST_WHAT) {
                        JSONObject object;

                        try {
                            object = new JSONObject(result);
                            String code = object.optString("code");
                            switch (REQUEST_WHAT) {
                                case 1:
                                    if ("0".equals(code)) {
                                        ComradeArmsHelpEntity comradeArmsHelpEntity = JSON.parseObject(result, ComradeArmsHelpEntity.class);
                                        // No record opens the business-support screen, state 2
                                        // opens the in-charge screen, and any other state opens
                                        // the help screen; for example, state 1 goes to
                                        // ComradeArmsHelpActivity.
                                        if (comradeArmsHelpEntity.getData() != null){

                                            if(comradeArmsHelpEntity.getData().getState() == 2){
                                                //已存在 进度
                                                CommonUtil.startActivity(context, InChargeActivity.class);
                                            }else{
                                                CommonUtil.startActivity(context, ComradeArmsHelpActivity.class);
                                            }
                                        }else{
                                            CommonUtil.startActivity(context, BusinessSupportActivity.class);
                                        }


                                    }
                                    break;
                                default:
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onRequestFailure(Request request, IOException e, int REQUEST_WHAT) {

                    }
                }, 1);

                break;
            case "8":
                CommonUtil.startActivity(context, ExclusiveGoodActivity.class);
                break;
            case "1"://供应入驻
                // Requests the user's supply application. An existing record opens its status
                // page, and none opens the entry form.
                HttpFactory.createHttpRequest().getRequest("user/supply", null, new HttpCallback() {
                    @Override
                    public void onResponseSucceed(String result, int REQUEST_WHAT) {
                        JSONObject object;
                        try {
                            object = new JSONObject(result);
                            String code = object.optString("code");
                            switch (REQUEST_WHAT) {
                                case 1:
                                    if ("0".equals(code)) {
                                        SupplyEntryInfoEntity supplyEntryInfoEntity = JSON.parseObject(result, SupplyEntryInfoEntity.class);

                                        if (supplyEntryInfoEntity.getData() != null) {
                                            //已存在 进度
                                            CommonUtil.startActivity(context, SupplyEntryStatusActivity.class);
                                        } else {
                                            //供应入驻
                                            CommonUtil.startActivity(context, SupplyEntryActivity.class);
                                        }


                                    }
                                    break;
                                default:
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onRequestFailure(Request request, IOException e, int REQUEST_WHAT) {

                    }
                }, 1);
                break;
            case "2": //商家端首页

                // Shopkeepers go to tab 0 of the shop screen; other users go to tab 2 of the main
                // screen.
                if (UserUtil.getInstance(context).isShopKeeper()) {
                    bundle.putInt("index", 0);
                    CommonUtil.startActivity(context, ShopActivity.class, bundle);
                } else {
                    bundle.putInt("index", 2);
                    CommonUtil.startActivity(context, MainActivity.class, bundle);
                }

                break;
            case "3"://链接到小程序
                CommonUtil.jumpMiniProgram(context, "");
                break;
            case "4"://商品详情

                // Integer.valueOf throws NumberFormatException when data_id is not a decimal
                // integer; "12" works, "abc" does not.
                bundle.putInt("id", Integer.valueOf(id));
                CommonUtil.startActivity(context, GoodsDetailActivity.class, bundle);

                break;
            case "5": //link_url 网页
                // A link_url of "0" stops here without opening anything. Any other value opens
                // WebActivity with the entry's title.
                if ("0".equals(item.getLink_url())) {
                    return;
                }
                bundle.putString("url", item.getLink_url());
                bundle.putString("title", item.getTitle());
                CommonUtil.startActivity(context, WebActivity.class, bundle);
                break;
        }
    }

    /**
     * 赚钱
     */
    public static void EarnJump(Context context, BannerJumpData item) {
        // data_id is read only by the goods-detail branch and by routes 1 to 4, and each of them
        // parses it as an integer.
        String id = item.getData_id();

        Bundle bundle = new Bundle();

        // turnType selects the route and must be non-null, because a switch on a null String
        // throws NullPointerException.
        String typeFL = item.getTurnType();

        item.getImgType();

        String type = item.getType(); // 1供应入驻 2商家点单 3小程序 4商品详情 5跳转连接

        // turnType 为 0 时按 type 跳转，其余按 turnType 打开对应的详情页
        int typeFLI = -1;
        // The mapping is not in order: "2" becomes route 3 (video) and "3" becomes route 4
        // (poster), while "4" becomes route 2. Any other turnType leaves -1 and opens nothing.
        switch (typeFL) {
            case "0":
                typeFLI = 0;
                break;
            case "1":
                typeFLI = 1;
                break;
            case "2":
                typeFLI = 3;
                break;
            case "3":
                typeFLI = 4;
                break;
            case "4":
                typeFLI = 2;
                break;
        }

        switch (typeFLI) {
            case 0:
                // Type codes 1 to 5 map to branches 0 to 4; any other type leaves -1 and opens
                // nothing.
                int typeC = -1;
                switch (type) {

                    case "1"://供应入驻
                        typeC = 0;
                        break;
                    case "2"://商家点单
                        typeC = 1;
                        break;
                    case "3"://链接到小程序
                        typeC = 2;
                        break;
                    case "4"://商品详情
                        typeC = 3;
                        break;
                    case "5"://跳转连接
                        typeC = 4;
                        break;
                    default:
                        break;
                }

                switch (typeC) {
                    case 0://供应入驻
                        // Same supply lookup as jump's type 1: an existing record opens its status
                        // page, and none opens the entry form.
                        HttpFactory.createHttpRequest().getRequest("user/supply", null, new HttpCallback() {
                            @Override
                            public void onResponseSucceed(String result, int REQUEST_WHAT) {
                                JSONObject object;
                                try {
                                    object = new JSONObject(result);
                                    String code = object.optString("code");
                                    switch (REQUEST_WHAT) {
                                        case 1:
                                            if ("0".equals(code)) {
                                                SupplyEntryInfoEntity supplyEntryInfoEntity = JSON.parseObject(result, SupplyEntryInfoEntity.class);

                                                if (supplyEntryInfoEntity.getData() != null) {
                                                    //已存在 进度
                                                    CommonUtil.startActivity(context, SupplyEntryStatusActivity.class);
                                                } else {
                                                    //供应入驻
                                                    CommonUtil.startActivity(context, SupplyEntryActivity.class);
                                                }


                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onRequestFailure(Request request, IOException e, int REQUEST_WHAT) {

                            }
                        }, 1);
                        break;
                    case 1://商家点单
                        // Unlike jump's type 2, shopkeepers land on tab 1 of the shop screen;
                        // other users still go to tab 2 of the main screen.
                        if (UserUtil.getInstance(context).isShopKeeper()) {
                            bundle.putInt("index", 1);
                            CommonUtil.startActivity(context, ShopActivity.class, bundle);
                        } else {
                            bundle.putInt("index", 2);
                            CommonUtil.startActivity(context, MainActivity.class, bundle);
                        }
                        break;
                    case 2://链接到小程序
                        CommonUtil.jumpMiniProgram(context, "");
                        break;
                    case 3://商品详情

                        // Needs a decimal integer data_id, or Integer.valueOf throws
                        // NumberFormatException.
                        bundle.putInt("id", Integer.valueOf(id));
                        CommonUtil.startActivity(context, GoodsDetailActivity.class, bundle);

                        break;
                    case 4://跳转连接

                        // Same "0" check as in jump: no screen opens for that link_url.
                        if ("0".equals(item.getLink_url())) {
                            return;
                        }
                        bundle.putString("url", item.getLink_url());
                        bundle.putString("title", item.getTitle());
                        CommonUtil.startActivity(context, WebActivity.class, bundle);
                        break;
                    default:
                }

                break;
            case 1:
                // Routes 1 to 4 all pass the original turnType as the integer "type" and data_id
                // as "id", so both must be integer strings.
                bundle.putInt("type", Integer.valueOf(typeFL));
                bundle.putInt("id", Integer.valueOf(id));
                CommonUtil.startActivity(context, CommonDetailActivity.class, bundle);
                break;
            case 2:
                // turnType "4" reaches this branch, so CommonDetailActivity receives type 4 and
                // the parsed data id.
                bundle.putInt("type", Integer.valueOf(typeFL));
                bundle.putInt("id", Integer.valueOf(id));
                CommonUtil.startActivity(context, CommonDetailActivity.class, bundle);
                break;
            case 3:
                bundle.putInt("type", Integer.valueOf(typeFL));
                bundle.putInt("id", Integer.valueOf(id));
                // turnType "2" ends here, so the video page receives type 2.
                CommonUtil.startActivity(context, VideoDetailActivity.class, bundle);
                break;
            case 4:
                bundle.putInt("type", Integer.valueOf(typeFL));
                bundle.putInt("id", Integer.valueOf(id));
                // turnType "3" ends here, so the poster page receives type 3.
                CommonUtil.startActivity(context, PostersDetailActivity.class, bundle);
                break;
            default:

        }


    }


}
