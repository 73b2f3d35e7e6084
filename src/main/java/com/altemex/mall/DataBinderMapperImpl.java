/*
 * Answers the data binding library's mapper queries for one module through static tables alone: a
 * layout resource id plus root view becomes a binding object, a tag string becomes a resource id,
 * and a numeric id becomes a string. Building a binding takes three steps that must agree with one
 * another. A sparse table turns the resource id into a small number, that number picks one of four
 * private switch methods, and the chosen method compares the root view's tag with one expected
 * string before it constructs the binding or throws. Unknown ids and tags come back as null or 0.
 * A known layout whose tag is missing or different ends in an exception.
 */
package com.altemex.mall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.databinding.ActivityAboutBindingImpl;
import com.altemex.mall.databinding.ActivityAccountSecurityBindingImpl;
import com.altemex.mall.databinding.ActivityAccountWithdrawalBindingImpl;
import com.altemex.mall.databinding.ActivityAccountWithdrawalSuccessBindingImpl;
import com.altemex.mall.databinding.ActivityAddAddressBindingImpl;
import com.altemex.mall.databinding.ActivityAddressListBindingImpl;
import com.altemex.mall.databinding.ActivityAfterSaleOrderBindingImpl;
import com.altemex.mall.databinding.ActivityApplyAfterSalesBindingImpl;
import com.altemex.mall.databinding.ActivityApplyAfterSalesDetailBindingImpl;
import com.altemex.mall.databinding.ActivityBindPhoneBindingImpl;
import com.altemex.mall.databinding.ActivityBusinessManagementBindingImpl;
import com.altemex.mall.databinding.ActivityBusinessSupportBindingImpl;
import com.altemex.mall.databinding.ActivityCategoryBindingImpl;
import com.altemex.mall.databinding.ActivityCategoryGoodsBindingImpl;
import com.altemex.mall.databinding.ActivityClassifyManageBindingImpl;
import com.altemex.mall.databinding.ActivityCollectBindingImpl;
import com.altemex.mall.databinding.ActivityCommonDetailBindingImpl;
import com.altemex.mall.databinding.ActivityCommonPreviewBindingImpl;
import com.altemex.mall.databinding.ActivityCommonProblemBindingImpl;
import com.altemex.mall.databinding.ActivityComradeArmsHelpBindingImpl;
import com.altemex.mall.databinding.ActivityConfirmOrderBindingImpl;
import com.altemex.mall.databinding.ActivityCooperationBindingImpl;
import com.altemex.mall.databinding.ActivityCooperationCheckScheduleBindingImpl;
import com.altemex.mall.databinding.ActivityCooperationFinishBindingImpl;
import com.altemex.mall.databinding.ActivityCooperationScheduleBindingImpl;
import com.altemex.mall.databinding.ActivityCumulativeOrderBindingImpl;
import com.altemex.mall.databinding.ActivityCumulativeTurnoverBindingImpl;
import com.altemex.mall.databinding.ActivityCumulativeVisitorsBindingImpl;
import com.altemex.mall.databinding.ActivityDailySpecialBindingImpl;
import com.altemex.mall.databinding.ActivityDataCenterBindingImpl;
import com.altemex.mall.databinding.ActivityEarnSearchBindingImpl;
import com.altemex.mall.databinding.ActivityEarnSearchResultBindingImpl;
import com.altemex.mall.databinding.ActivityExclusiveGoodBindingImpl;
import com.altemex.mall.databinding.ActivityFaceOnlineCheckBindingImpl;
import com.altemex.mall.databinding.ActivityFeedbackBindingImpl;
import com.altemex.mall.databinding.ActivityFillLogisticsBindingImpl;
import com.altemex.mall.databinding.ActivityFinancialManagementBindingImpl;
import com.altemex.mall.databinding.ActivityForgetPasswordBindingImpl;
import com.altemex.mall.databinding.ActivityFriendsShareBindingImpl;
import com.altemex.mall.databinding.ActivityGoodManagerEditBindingImpl;
import com.altemex.mall.databinding.ActivityGoodsDetailBindingImpl;
import com.altemex.mall.databinding.ActivityHotSaleBindingImpl;
import com.altemex.mall.databinding.ActivityIdCardBindingImpl;
import com.altemex.mall.databinding.ActivityInChargeBindingImpl;
import com.altemex.mall.databinding.ActivityKingKongAreaBindingImpl;
import com.altemex.mall.databinding.ActivityLinkedGoodBindingImpl;
import com.altemex.mall.databinding.ActivityLinkedGoodSingleSelectionBindingImpl;
import com.altemex.mall.databinding.ActivityLoginBindPhoneBindingImpl;
import com.altemex.mall.databinding.ActivityLoginBindingImpl;
import com.altemex.mall.databinding.ActivityLogisticsInformationBindingImpl;
import com.altemex.mall.databinding.ActivityMainBindingImpl;
import com.altemex.mall.databinding.ActivityMakeBigNameBindingImpl;
import com.altemex.mall.databinding.ActivityMineNickNameBindingImpl;
import com.altemex.mall.databinding.ActivityMySupplyBindingImpl;
import com.altemex.mall.databinding.ActivityNegotiationHistoryBindingImpl;
import com.altemex.mall.databinding.ActivityNewestGoodsBindingImpl;
import com.altemex.mall.databinding.ActivityNoticeBindingImpl;
import com.altemex.mall.databinding.ActivityNoticeDetailBindingImpl;
import com.altemex.mall.databinding.ActivityOpenShopBindingImpl;
import com.altemex.mall.databinding.ActivityOrderBindingImpl;
import com.altemex.mall.databinding.ActivityOrderDetailBindingImpl;
import com.altemex.mall.databinding.ActivityOrderSuccessBindingImpl;
import com.altemex.mall.databinding.ActivityPayRestBindingImpl;
import com.altemex.mall.databinding.ActivityPayRestPaymentFailBindingImpl;
import com.altemex.mall.databinding.ActivityPayRestPaymentSuccessBindingImpl;
import com.altemex.mall.databinding.ActivityPerfectInformationBindingImpl;
import com.altemex.mall.databinding.ActivityPersonInfoSetttingBindingImpl;
import com.altemex.mall.databinding.ActivityPhoneLoginBindingImpl;
import com.altemex.mall.databinding.ActivityPlatformFeePaymentBindingImpl;
import com.altemex.mall.databinding.ActivityPlatformFeePaymentFailBindingImpl;
import com.altemex.mall.databinding.ActivityPlatformFeePaymentSuccessBindingImpl;
import com.altemex.mall.databinding.ActivityPostersDetailBindingImpl;
import com.altemex.mall.databinding.ActivityPostersPreviewBindingImpl;
import com.altemex.mall.databinding.ActivityProtocolRuleBindingImpl;
import com.altemex.mall.databinding.ActivityRegisterBindingImpl;
import com.altemex.mall.databinding.ActivityRenewBindingImpl;
import com.altemex.mall.databinding.ActivitySearchBindingImpl;
import com.altemex.mall.databinding.ActivitySearchResultBindingImpl;
import com.altemex.mall.databinding.ActivitySeckillBindingImpl;
import com.altemex.mall.databinding.ActivitySelectApplyAfterSalesGoodBindingImpl;
import com.altemex.mall.databinding.ActivitySelectLogisticsCompanyBindingImpl;
import com.altemex.mall.databinding.ActivitySelectedProductFunctionBindingImpl;
import com.altemex.mall.databinding.ActivitySelectedProductFunctionSearchBindingImpl;
import com.altemex.mall.databinding.ActivitySettingAccountBindingImpl;
import com.altemex.mall.databinding.ActivitySettingMessageNotificationBindingImpl;
import com.altemex.mall.databinding.ActivitySettingModifyPasswordBindingImpl;
import com.altemex.mall.databinding.ActivitySettingPasswordBindingImpl;
import com.altemex.mall.databinding.ActivitySettingPushManagementBindingImpl;
import com.altemex.mall.databinding.ActivitySharePromotionDataBindingImpl;
import com.altemex.mall.databinding.ActivityShopAgreementWebBindingImpl;
import com.altemex.mall.databinding.ActivityShopBindingImpl;
import com.altemex.mall.databinding.ActivityShopCategoryGoodsBindingImpl;
import com.altemex.mall.databinding.ActivityShopCertificationBindingImpl;
import com.altemex.mall.databinding.ActivityShopDecorationBindingImpl;
import com.altemex.mall.databinding.ActivityShopGoodManagerBindingImpl;
import com.altemex.mall.databinding.ActivityShopGroupBindingImpl;
import com.altemex.mall.databinding.ActivityShopIntroductionBindingImpl;
import com.altemex.mall.databinding.ActivityShopMySupplyBindingImpl;
import com.altemex.mall.databinding.ActivityShopNameBindingImpl;
import com.altemex.mall.databinding.ActivityShopOrderBindingImpl;
import com.altemex.mall.databinding.ActivityShopOrderDetailBindingImpl;
import com.altemex.mall.databinding.ActivityShopPhoneSettingBindingImpl;
import com.altemex.mall.databinding.ActivityShopSettingBindingImpl;
import com.altemex.mall.databinding.ActivityShopTutorBindingImpl;
import com.altemex.mall.databinding.ActivityShopWxSettingBindingImpl;
import com.altemex.mall.databinding.ActivityStoreSuccessBindingImpl;
import com.altemex.mall.databinding.ActivityStrictlyChosenGoodsBindingImpl;
import com.altemex.mall.databinding.ActivitySuperPracticalBindingImpl;
import com.altemex.mall.databinding.ActivitySupplyCategoryBindingImpl;
import com.altemex.mall.databinding.ActivitySupplyDetailBindingImpl;
import com.altemex.mall.databinding.ActivitySupplyEntryApplyFirstBindingImpl;
import com.altemex.mall.databinding.ActivitySupplyEntryApplySecondBindingImpl;
import com.altemex.mall.databinding.ActivitySupplyEntryApplyThirdBindingImpl;
import com.altemex.mall.databinding.ActivitySupplyEntryBindingImpl;
import com.altemex.mall.databinding.ActivitySupplyEntryStatusBindingImpl;
import com.altemex.mall.databinding.ActivitySupplyEntrySuccessBindingImpl;
import com.altemex.mall.databinding.ActivitySupplyGoodBindingImpl;
import com.altemex.mall.databinding.ActivitySupplyInfoBindingImpl;
import com.altemex.mall.databinding.ActivitySupplyVideoIntroduceBindingImpl;
import com.altemex.mall.databinding.ActivityUploadWxQrBindingImpl;
import com.altemex.mall.databinding.ActivityVcardBindingImpl;
import com.altemex.mall.databinding.ActivityVcardEditBindingImpl;
import com.altemex.mall.databinding.ActivityVideoDetailBindingImpl;
import com.altemex.mall.databinding.ActivityVideoPreviewBindingImpl;
import com.altemex.mall.databinding.ActivityWebBindingImpl;
import com.altemex.mall.databinding.ActivityWithdrawalExplainBindingImpl;
import com.altemex.mall.databinding.ActivityWithdrawalManageBindingImpl;
import com.altemex.mall.databinding.DialogAddCategoryBindingImpl;
import com.altemex.mall.databinding.DialogBottomSelectSpecBindingImpl;
import com.altemex.mall.databinding.DialogBottomShareBindingImpl;
import com.altemex.mall.databinding.DialogChangeNumBindingImpl;
import com.altemex.mall.databinding.DialogChangePriceBindingImpl;
import com.altemex.mall.databinding.DialogHelpEnterTipsBindingImpl;
import com.altemex.mall.databinding.DialogInviteCodeBindingImpl;
import com.altemex.mall.databinding.DialogModifyDefaultCategoryBindingImpl;
import com.altemex.mall.databinding.DialogNormalEnterTipsBindingImpl;
import com.altemex.mall.databinding.DialogShopTipsBindingImpl;
import com.altemex.mall.databinding.FragmentAfterSalesOrderBindingImpl;
import com.altemex.mall.databinding.FragmentClassifyManageBindingImpl;
import com.altemex.mall.databinding.FragmentCustomerServiceBindingImpl;
import com.altemex.mall.databinding.FragmentEarnBindingImpl;
import com.altemex.mall.databinding.FragmentEarnCommonBindingImpl;
import com.altemex.mall.databinding.FragmentEarnCommonContentBindingImpl;
import com.altemex.mall.databinding.FragmentEarnRecommendBindingImpl;
import com.altemex.mall.databinding.FragmentEarningsRecordBindingImpl;
import com.altemex.mall.databinding.FragmentFriendsShareBindingImpl;
import com.altemex.mall.databinding.FragmentGoldMedalBindingImpl;
import com.altemex.mall.databinding.FragmentHelpPayRuleBindingImpl;
import com.altemex.mall.databinding.FragmentHelpRankListBindingImpl;
import com.altemex.mall.databinding.FragmentHomeBindingImpl;
import com.altemex.mall.databinding.FragmentHomeCommonBindingImpl;
import com.altemex.mall.databinding.FragmentHomeRecommendBindingImpl;
import com.altemex.mall.databinding.FragmentInPrivilegedBindingImpl;
import com.altemex.mall.databinding.FragmentLearnNoviceBindingImpl;
import com.altemex.mall.databinding.FragmentMineBindingImpl;
import com.altemex.mall.databinding.FragmentNewestGoodsBindingImpl;
import com.altemex.mall.databinding.FragmentNewestShopBindingImpl;
import com.altemex.mall.databinding.FragmentOpenShopBindingImpl;
import com.altemex.mall.databinding.FragmentOpenShopsBindingImpl;
import com.altemex.mall.databinding.FragmentOrderBindingImpl;
import com.altemex.mall.databinding.FragmentPreviewWebBindingImpl;
import com.altemex.mall.databinding.FragmentSalesRankingBindingImpl;
import com.altemex.mall.databinding.FragmentSeckillBindingImpl;
import com.altemex.mall.databinding.FragmentShopAnalysisBindingImpl;
import com.altemex.mall.databinding.FragmentShopBindingImpl;
import com.altemex.mall.databinding.FragmentShopDecorationBindingImpl;
import com.altemex.mall.databinding.FragmentShopGoodManagerBindingImpl;
import com.altemex.mall.databinding.FragmentShopLearnBindingImpl;
import com.altemex.mall.databinding.FragmentShopMyBindingImpl;
import com.altemex.mall.databinding.FragmentShopOrderBindingImpl;
import com.altemex.mall.databinding.FragmentShoppingCartBindingImpl;
import com.altemex.mall.databinding.FragmentStoreBindingImpl;
import com.altemex.mall.databinding.FragmentStrictlyChosenGoodsBindingImpl;
import com.altemex.mall.databinding.FragmentSupplyInfoBindingImpl;
import com.altemex.mall.databinding.FragmentVisitRankingBindingImpl;
import com.altemex.mall.databinding.FragmentWithdrawalRecordBindingImpl;
import com.altemex.mall.databinding.GoodsDetailSelectDialogLayoutBindingImpl;
import com.altemex.mall.databinding.RechargeSucceedBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids from R.layout to binding classes for this module's 178 data-bound
 * layouts. Each layout gets a dense internal id from 1 to 178. getDataBinder turns that id into
 * one of four switch methods, then checks the root view tag before building the binding. Adding a
 * layout takes matching entries in four places: a LAYOUT_ constant, a put in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method that owns its id range, and a put in
 * InnerLayoutIdLookup. If one is missing, the lookup quietly returns null or 0 instead of failing
 * loudly.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold
   * and getDataBinder reads 0 as not found. If activity_about had internal id 0, it could not be
   * told apart from an unregistered layout, and its binding could never be built.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTWITHDRAWAL = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTWITHDRAWALSUCCESS = 4;

  private static final int LAYOUT_ACTIVITYADDADDRESS = 5;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 6;

  private static final int LAYOUT_ACTIVITYAFTERSALEORDER = 7;

  private static final int LAYOUT_ACTIVITYAPPLYAFTERSALES = 8;

  private static final int LAYOUT_ACTIVITYAPPLYAFTERSALESDETAIL = 9;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 10;

  private static final int LAYOUT_ACTIVITYBUSINESSMANAGEMENT = 11;

  private static final int LAYOUT_ACTIVITYBUSINESSSUPPORT = 12;

  private static final int LAYOUT_ACTIVITYCATEGORY = 13;

  private static final int LAYOUT_ACTIVITYCATEGORYGOODS = 14;

  private static final int LAYOUT_ACTIVITYCLASSIFYMANAGE = 15;

  private static final int LAYOUT_ACTIVITYCOLLECT = 16;

  private static final int LAYOUT_ACTIVITYCOMMONDETAIL = 17;

  private static final int LAYOUT_ACTIVITYCOMMONPREVIEW = 18;

  private static final int LAYOUT_ACTIVITYCOMMONPROBLEM = 19;

  private static final int LAYOUT_ACTIVITYCOMRADEARMSHELP = 20;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 21;

  private static final int LAYOUT_ACTIVITYCOOPERATION = 22;

  private static final int LAYOUT_ACTIVITYCOOPERATIONCHECKSCHEDULE = 23;

  private static final int LAYOUT_ACTIVITYCOOPERATIONSCHEDULE = 24;

  private static final int LAYOUT_ACTIVITYCUMULATIVEORDER = 25;

  private static final int LAYOUT_ACTIVITYCUMULATIVETURNOVER = 26;

  private static final int LAYOUT_ACTIVITYCUMULATIVEVISITORS = 27;

  private static final int LAYOUT_ACTIVITYDAILYSPECIAL = 28;

  private static final int LAYOUT_ACTIVITYDATACENTER = 29;

  /**
   * activity_earn_search (30) and activity_earn_search_result (31) are neighbours here and both
   * fall in the first block, since (31 - 1) / 50 = 0. The fragment_earn layouts, numbered 140 to
   * 144, are dispatched to the third switch method instead.
   */
  private static final int LAYOUT_ACTIVITYEARNSEARCH = 30;

  private static final int LAYOUT_ACTIVITYEARNSEARCHRESULT = 31;

  private static final int LAYOUT_ACTIVITYEXCLUSIVEGOOD = 32;

  private static final int LAYOUT_ACTIVITYFACEONLINECHECK = 33;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 34;

  private static final int LAYOUT_ACTIVITYFILLLOGISTICS = 35;

  private static final int LAYOUT_ACTIVITYFINANCIALMANAGEMENT = 36;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 37;

  private static final int LAYOUT_ACTIVITYFRIENDSSHARE = 38;

  private static final int LAYOUT_ACTIVITYGOODMANAGEREDIT = 39;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 40;

  private static final int LAYOUT_ACTIVITYHOTSALE = 41;

  private static final int LAYOUT_ACTIVITYIDCARD = 42;

  private static final int LAYOUT_ACTIVITYINCHARGE = 43;

  private static final int LAYOUT_ACTIVITYKINGKONGAREA = 44;

  private static final int LAYOUT_ACTIVITYLINKEDGOOD = 45;

  private static final int LAYOUT_ACTIVITYLINKEDGOODSINGLESELECTION = 46;

  private static final int LAYOUT_ACTIVITYLOGIN = 47;

  private static final int LAYOUT_ACTIVITYLOGINBINDPHONE = 48;

  private static final int LAYOUT_ACTIVITYLOGISTICSINFORMATION = 49;

  /**
   * The last id of the first block, because (50 - 1) / 50 = 0, so its case belongs in
   * internalGetViewDataBinding0. If it were renumbered to 51, the case would have to move to
   * internalGetViewDataBinding1. Otherwise the call would fall through that method's switch and
   * return null.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 50;

  /**
   * First id of the second block, because (51 - 1) / 50 = 1. Every id from 51 through 100 is
   * served by internalGetViewDataBinding1, so the activity_make_big_name case opens that method
   * rather than closing the one before it.
   */
  private static final int LAYOUT_ACTIVITYMAKEBIGNAME = 51;

  private static final int LAYOUT_ACTIVITYMINENICKNAME = 52;

  private static final int LAYOUT_ACTIVITYMYSUPPLY = 53;

  private static final int LAYOUT_ACTIVITYNEGOTIATIONHISTORY = 54;

  private static final int LAYOUT_ACTIVITYNEWESTGOODS = 55;

  private static final int LAYOUT_ACTIVITYNOTICE = 56;

  private static final int LAYOUT_ACTIVITYNOTICEDETAIL = 57;

  private static final int LAYOUT_ACTIVITYOPENSHOP = 58;

  private static final int LAYOUT_ACTIVITYORDER = 59;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 60;

  private static final int LAYOUT_ACTIVITYORDERSUCCESS = 61;

  private static final int LAYOUT_ACTIVITYPAYREST = 62;

  private static final int LAYOUT_ACTIVITYPAYRESTPAYMENTFAIL = 63;

  private static final int LAYOUT_ACTIVITYPAYRESTPAYMENTSUCCESS = 64;

  private static final int LAYOUT_ACTIVITYPERFECTINFORMATION = 65;

  private static final int LAYOUT_ACTIVITYPERSONINFOSETTTING = 66;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 67;

  private static final int LAYOUT_ACTIVITYPLATFORMFEEPAYMENT = 68;

  private static final int LAYOUT_ACTIVITYPLATFORMFEEPAYMENTFAIL = 69;

  private static final int LAYOUT_ACTIVITYPLATFORMFEEPAYMENTSUCCESS = 70;

  private static final int LAYOUT_ACTIVITYPOSTERSDETAIL = 71;

  private static final int LAYOUT_ACTIVITYPOSTERSPREVIEW = 72;

  private static final int LAYOUT_ACTIVITYPROTOCOLRULE = 73;

  private static final int LAYOUT_ACTIVITYREGISTER = 74;

  private static final int LAYOUT_ACTIVITYRENEW = 75;

  private static final int LAYOUT_ACTIVITYSEARCH = 76;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 77;

  private static final int LAYOUT_ACTIVITYSECKILL = 78;

  private static final int LAYOUT_ACTIVITYSELECTAPPLYAFTERSALESGOOD = 79;

  private static final int LAYOUT_ACTIVITYSELECTLOGISTICSCOMPANY = 80;

  private static final int LAYOUT_ACTIVITYSELECTEDPRODUCTFUNCTION = 81;

  private static final int LAYOUT_ACTIVITYSELECTEDPRODUCTFUNCTIONSEARCH = 82;

  private static final int LAYOUT_ACTIVITYSETTINGACCOUNT = 83;

  private static final int LAYOUT_ACTIVITYSETTINGMESSAGENOTIFICATION = 84;

  private static final int LAYOUT_ACTIVITYSETTINGMODIFYPASSWORD = 85;

  private static final int LAYOUT_ACTIVITYSETTINGPASSWORD = 86;

  private static final int LAYOUT_ACTIVITYSETTINGPUSHMANAGEMENT = 87;

  private static final int LAYOUT_ACTIVITYSHAREPROMOTIONDATA = 88;

  /**
   * activity_shop starts a run of activity_shop_ layouts, 89 through 104, that crosses the block
   * edge between 100 and 101. Its cases are therefore split: 89 to 100 are in
   * internalGetViewDataBinding1 and 101 to 104 are in internalGetViewDataBinding2, even though the
   * names are consecutive.
   */
  private static final int LAYOUT_ACTIVITYSHOP = 89;

  private static final int LAYOUT_ACTIVITYSHOPAGREEMENTWEB = 90;

  private static final int LAYOUT_ACTIVITYSHOPCATEGORYGOODS = 91;

  private static final int LAYOUT_ACTIVITYSHOPCERTIFICATION = 92;

  private static final int LAYOUT_ACTIVITYSHOPDECORATION = 93;

  private static final int LAYOUT_ACTIVITYSHOPGOODMANAGER = 94;

  private static final int LAYOUT_ACTIVITYSHOPGROUP = 95;

  private static final int LAYOUT_ACTIVITYSHOPINTRODUCTION = 96;

  private static final int LAYOUT_ACTIVITYSHOPMYSUPPLY = 97;

  private static final int LAYOUT_ACTIVITYSHOPNAME = 98;

  private static final int LAYOUT_ACTIVITYSHOPORDER = 99;

  /**
   * (100 - 1) / 50 = 1, so 100 is the highest id routed to internalGetViewDataBinding1, and the
   * activity_shop_order_detail case closes that method. The quotient would already be 2 at 101.
   */
  private static final int LAYOUT_ACTIVITYSHOPORDERDETAIL = 100;

  /**
   * (101 - 1) / 50 = 2. From here through 150 the cases are in internalGetViewDataBinding2. That
   * block also takes the dialog_ layouts, 127 to 136, and the first fragment_ layouts, 137 to 150,
   * because the block depends only on the number, never on the kind of layout.
   */
  private static final int LAYOUT_ACTIVITYSHOPPHONESETTING = 101;

  private static final int LAYOUT_ACTIVITYSHOPSETTING = 102;

  private static final int LAYOUT_ACTIVITYSHOPTUTOR = 103;

  private static final int LAYOUT_ACTIVITYSHOPWXSETTING = 104;

  private static final int LAYOUT_ACTIVITYSTORESUCCESS = 105;

  private static final int LAYOUT_ACTIVITYSTRICTLYCHOSENGOODS = 106;

  private static final int LAYOUT_ACTIVITYSUPERPRACTICAL = 107;

  private static final int LAYOUT_ACTIVITYSUPPLYCATEGORY = 108;

  private static final int LAYOUT_ACTIVITYSUPPLYDETAIL = 109;

  private static final int LAYOUT_ACTIVITYSUPPLYENTRY = 110;

  private static final int LAYOUT_ACTIVITYSUPPLYENTRYAPPLYFIRST = 111;

  private static final int LAYOUT_ACTIVITYSUPPLYENTRYAPPLYSECOND = 112;

  private static final int LAYOUT_ACTIVITYSUPPLYENTRYAPPLYTHIRD = 113;

  private static final int LAYOUT_ACTIVITYSUPPLYENTRYSTATUS = 114;

  private static final int LAYOUT_ACTIVITYSUPPLYENTRYSUCCESS = 115;

  private static final int LAYOUT_ACTIVITYSUPPLYGOOD = 116;

  private static final int LAYOUT_ACTIVITYSUPPLYINFO = 117;

  private static final int LAYOUT_ACTIVITYSUPPLYVIDEOINTRODUCE = 118;

  private static final int LAYOUT_ACTIVITYUPLOADWXQR = 119;

  private static final int LAYOUT_ACTIVITYVCARD = 120;

  private static final int LAYOUT_ACTIVITYVCARDEDIT = 121;

  private static final int LAYOUT_ACTIVITYVIDEODETAIL = 122;

  private static final int LAYOUT_ACTIVITYVIDEOPREVIEW = 123;

  private static final int LAYOUT_ACTIVITYWEB = 124;

  private static final int LAYOUT_ACTIVITYWITHDRAWALEXPLAIN = 125;

  private static final int LAYOUT_ACTIVITYWITHDRAWALMANAGE = 126;

  /**
   * The dialog_ layouts take 127 through 136 with no gap. They go through exactly the same tag
   * check as activity and fragment layouts. Nothing in this mapper treats a dialog layout
   * differently.
   */
  private static final int LAYOUT_DIALOGADDCATEGORY = 127;

  private static final int LAYOUT_DIALOGBOTTOMSELECTSPEC = 128;

  private static final int LAYOUT_DIALOGBOTTOMSHARE = 129;

  private static final int LAYOUT_DIALOGCHANGENUM = 130;

  private static final int LAYOUT_DIALOGCHANGEPRICE = 131;

  private static final int LAYOUT_DIALOGHELPENTERTIPS = 132;

  private static final int LAYOUT_DIALOGINVITECODE = 133;

  private static final int LAYOUT_DIALOGMODIFYDEFAULTCATEGORY = 134;

  private static final int LAYOUT_DIALOGNORMALENTERTIPS = 135;

  /**
   * Last of the dialog_ run. goods_detail_select_dialog_layout also contains "dialog" in its name,
   * but it is numbered 177 and handled by the last switch method. Only the value decides where a
   * layout is dispatched.
   */
  private static final int LAYOUT_DIALOGSHOPTIPS = 136;

  /**
   * First fragment_ layout. The ids 137 to 150 still fall in the third block, because (150 - 1) /
   * 50 = 2. The remaining fragment_ layouts continue from 151 in the last block, so the fragment
   * layouts are split across two switch methods.
   */
  private static final int LAYOUT_FRAGMENTAFTERSALESORDER = 137;

  private static final int LAYOUT_FRAGMENTCLASSIFYMANAGE = 138;

  private static final int LAYOUT_FRAGMENTCUSTOMERSERVICE = 139;

  private static final int LAYOUT_FRAGMENTEARN = 140;

  private static final int LAYOUT_FRAGMENTEARNCOMMON = 141;

  private static final int LAYOUT_FRAGMENTEARNCOMMONCONTENT = 142;

  /**
   * Its case sits in internalGetViewDataBinding2 because (144 - 1) / 50 = 2. The constant, the put
   * that maps R.layout.fragment_earnings_record to it, and the case label must all use this same
   * value.
   */
  private static final int LAYOUT_FRAGMENTEARNINGSRECORD = 144;

  /**
   * Holds 143, one below the constant declared just above. The numbering follows the layout file
   * names in sorted order, not the order of these declarations. Keep the value unique within
   * 1..178.
   */
  private static final int LAYOUT_FRAGMENTEARNRECOMMEND = 143;

  private static final int LAYOUT_FRAGMENTFRIENDSSHARE = 145;

  private static final int LAYOUT_FRAGMENTGOLDMEDAL = 146;

  private static final int LAYOUT_FRAGMENTHELPPAYRULE = 147;

  private static final int LAYOUT_FRAGMENTHELPRANKLIST = 148;

  private static final int LAYOUT_FRAGMENTHOME = 149;

  /**
   * The last id of the third block: (150 - 1) / 50 = 2, and 151 already gives 3. The fragment_home
   * family straddles that edge. fragment_home and fragment_home_common are built in
   * internalGetViewDataBinding2, and fragment_home_recommend in internalGetViewDataBinding3.
   */
  private static final int LAYOUT_FRAGMENTHOMECOMMON = 150;

  /**
   * Id 151 starts the fourth block: (151 - 1) / 50 = 3. Everything from here through 178 is
   * handled by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_FRAGMENTHOMERECOMMEND = 151;

  private static final int LAYOUT_FRAGMENTINPRIVILEGED = 152;

  private static final int LAYOUT_FRAGMENTLEARNNOVICE = 153;

  private static final int LAYOUT_FRAGMENTMINE = 154;

  private static final int LAYOUT_FRAGMENTNEWESTGOODS = 155;

  private static final int LAYOUT_FRAGMENTNEWESTSHOP = 156;

  private static final int LAYOUT_FRAGMENTOPENSHOP = 157;

  private static final int LAYOUT_FRAGMENTOPENSHOPS = 158;

  private static final int LAYOUT_FRAGMENTORDER = 159;

  private static final int LAYOUT_FRAGMENTSALESRANKING = 160;

  private static final int LAYOUT_FRAGMENTSECKILL = 161;

  private static final int LAYOUT_FRAGMENTSHOP = 162;

  private static final int LAYOUT_FRAGMENTSHOPANALYSIS = 163;

  private static final int LAYOUT_FRAGMENTSHOPDECORATION = 164;

  private static final int LAYOUT_FRAGMENTSHOPGOODMANAGER = 165;

  private static final int LAYOUT_FRAGMENTSHOPLEARN = 166;

  private static final int LAYOUT_FRAGMENTSHOPMY = 167;

  private static final int LAYOUT_FRAGMENTSHOPORDER = 168;

  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 169;

  private static final int LAYOUT_FRAGMENTSTRICTLYCHOSENGOODS = 170;

  private static final int LAYOUT_FRAGMENTSUPPLYINFO = 171;

  private static final int LAYOUT_FRAGMENTVISITRANKING = 172;

  /**
   * Last of the fragment_ run that began at 137. The ids after it do not continue the name order:
   * recharge_succeed, fragment_preview_web, fragment_store, goods_detail_select_dialog_layout and
   * activity_cooperation_finish take 174 to 178 in that order. Any unused value keeps the tables
   * consistent, provided its case is placed in the method that value's block selects.
   */
  private static final int LAYOUT_FRAGMENTWITHDRAWALRECORD = 173;

  /**
   * 178 is the highest internal id, and (178 - 1) / 50 = 3 is the last bucket with a method. Ids
   * up to 200 still land in bucket 3. Id 201 would give bucket 4, which has no case in
   * getDataBinder, so it would fall through to null until a fifth method and case are added.
   */
  private static final int LAYOUT_RECHARGESUCCEED = 174;

  /**
   * (175 - 1) / 50 = 3. fragment_preview_web is therefore built by internalGetViewDataBinding3,
   * where its case follows recharge_succeed rather than standing near the other fragment_p names.
   */
  private static final int LAYOUT_FRAGMENTPREVIEWWEB = 175;

  private static final int LAYOUT_FRAGMENTSTORE = 176;

  /**
   * Its binding class, GoodsDetailSelectDialogLayoutBindingImpl, follows the same naming pattern
   * as every layout here. Each underscore-separated word of the layout name is capitalised, the
   * words are joined, and BindingImpl is appended.
   */
  private static final int LAYOUT_GOODSDETAILSELECTDIALOGLAYOUT = 177;

  /**
   * By name, activity_cooperation_finish would sit beside activity_cooperation and its two
   * schedule layouts at 22 to 24. With the value 178, though, its case must live in
   * internalGetViewDataBinding3, because (178 - 1) / 50 = 3. A case placed in
   * internalGetViewDataBinding0 next to its neighbours would never be reached, and the layout
   * would come back as null.
   */
  private static final int LAYOUT_ACTIVITYCOOPERATIONFINISH = 178;

  /**
   * The initial capacity of 178 matches the number of puts below, so the backing arrays never grow
   * while the static block runs. Keys are build-assigned R.layout ids. Values are the dense 1..178
   * ids used by the switch methods.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(178);

  static {
    // The table field is declared above this static block, and Java runs static initialisers in
    // textual order. So the SparseIntArray exists before the first put, and every entry is in
    // place before any method of this class can run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    // Keys are R.layout values assigned at build time, and their order need not follow the
    // internal ids. SparseIntArray keeps its keys sorted and places each put by binary search. The
    // order of these puts therefore has no effect on lookups; it only affects how many array
    // shifts happen while the block runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_security, LAYOUT_ACTIVITYACCOUNTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_withdrawal, LAYOUT_ACTIVITYACCOUNTWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_withdrawal_success, LAYOUT_ACTIVITYACCOUNTWITHDRAWALSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sale_order, LAYOUT_ACTIVITYAFTERSALEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_after_sales, LAYOUT_ACTIVITYAPPLYAFTERSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_after_sales_detail, LAYOUT_ACTIVITYAPPLYAFTERSALESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_management, LAYOUT_ACTIVITYBUSINESSMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_support, LAYOUT_ACTIVITYBUSINESSSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_goods, LAYOUT_ACTIVITYCATEGORYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classify_manage, LAYOUT_ACTIVITYCLASSIFYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_detail, LAYOUT_ACTIVITYCOMMONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_preview, LAYOUT_ACTIVITYCOMMONPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_problem, LAYOUT_ACTIVITYCOMMONPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comrade_arms_help, LAYOUT_ACTIVITYCOMRADEARMSHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cooperation, LAYOUT_ACTIVITYCOOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cooperation_check_schedule, LAYOUT_ACTIVITYCOOPERATIONCHECKSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cooperation_schedule, LAYOUT_ACTIVITYCOOPERATIONSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cumulative_order, LAYOUT_ACTIVITYCUMULATIVEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cumulative_turnover, LAYOUT_ACTIVITYCUMULATIVETURNOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cumulative_visitors, LAYOUT_ACTIVITYCUMULATIVEVISITORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_special, LAYOUT_ACTIVITYDAILYSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_center, LAYOUT_ACTIVITYDATACENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earn_search, LAYOUT_ACTIVITYEARNSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_earn_search_result, LAYOUT_ACTIVITYEARNSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exclusive_good, LAYOUT_ACTIVITYEXCLUSIVEGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_online_check, LAYOUT_ACTIVITYFACEONLINECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fill_logistics, LAYOUT_ACTIVITYFILLLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_financial_management, LAYOUT_ACTIVITYFINANCIALMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friends_share, LAYOUT_ACTIVITYFRIENDSSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_good_manager_edit, LAYOUT_ACTIVITYGOODMANAGEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hot_sale, LAYOUT_ACTIVITYHOTSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_id_card, LAYOUT_ACTIVITYIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_in_charge, LAYOUT_ACTIVITYINCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_king_kong_area, LAYOUT_ACTIVITYKINGKONGAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_linked_good, LAYOUT_ACTIVITYLINKEDGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_linked_good_single_selection, LAYOUT_ACTIVITYLINKEDGOODSINGLESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_bind_phone, LAYOUT_ACTIVITYLOGINBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistics_information, LAYOUT_ACTIVITYLOGISTICSINFORMATION);
    // Each value must be the constant for the same layout named on the key side. If this entry
    // named LAYOUT_ACTIVITYLOGIN instead, a root view tagged "layout/activity_main_0" would be
    // sent to the activity_login case. That case's string comparison would fail, and it would
    // throw IllegalArgumentException naming activity_login, not activity_main.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_make_big_name, LAYOUT_ACTIVITYMAKEBIGNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_nick_name, LAYOUT_ACTIVITYMINENICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_supply, LAYOUT_ACTIVITYMYSUPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_negotiation_history, LAYOUT_ACTIVITYNEGOTIATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_newest_goods, LAYOUT_ACTIVITYNEWESTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_detail, LAYOUT_ACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_shop, LAYOUT_ACTIVITYOPENSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_success, LAYOUT_ACTIVITYORDERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_rest, LAYOUT_ACTIVITYPAYREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_rest_payment_fail, LAYOUT_ACTIVITYPAYRESTPAYMENTFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_rest_payment_success, LAYOUT_ACTIVITYPAYRESTPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_information, LAYOUT_ACTIVITYPERFECTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_info_settting, LAYOUT_ACTIVITYPERSONINFOSETTTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_platform_fee_payment, LAYOUT_ACTIVITYPLATFORMFEEPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_platform_fee_payment_fail, LAYOUT_ACTIVITYPLATFORMFEEPAYMENTFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_platform_fee_payment_success, LAYOUT_ACTIVITYPLATFORMFEEPAYMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_posters_detail, LAYOUT_ACTIVITYPOSTERSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_posters_preview, LAYOUT_ACTIVITYPOSTERSPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocol_rule, LAYOUT_ACTIVITYPROTOCOLRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_renew, LAYOUT_ACTIVITYRENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seckill, LAYOUT_ACTIVITYSECKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_apply_after_sales_good, LAYOUT_ACTIVITYSELECTAPPLYAFTERSALESGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_logistics_company, LAYOUT_ACTIVITYSELECTLOGISTICSCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selected_product_function, LAYOUT_ACTIVITYSELECTEDPRODUCTFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_selected_product_function_search, LAYOUT_ACTIVITYSELECTEDPRODUCTFUNCTIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_account, LAYOUT_ACTIVITYSETTINGACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_message_notification, LAYOUT_ACTIVITYSETTINGMESSAGENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_modify_password, LAYOUT_ACTIVITYSETTINGMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_password, LAYOUT_ACTIVITYSETTINGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_push_management, LAYOUT_ACTIVITYSETTINGPUSHMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_promotion_data, LAYOUT_ACTIVITYSHAREPROMOTIONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_agreement_web, LAYOUT_ACTIVITYSHOPAGREEMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_category_goods, LAYOUT_ACTIVITYSHOPCATEGORYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_certification, LAYOUT_ACTIVITYSHOPCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_decoration, LAYOUT_ACTIVITYSHOPDECORATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_good_manager, LAYOUT_ACTIVITYSHOPGOODMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_group, LAYOUT_ACTIVITYSHOPGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_introduction, LAYOUT_ACTIVITYSHOPINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_my_supply, LAYOUT_ACTIVITYSHOPMYSUPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_name, LAYOUT_ACTIVITYSHOPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_order, LAYOUT_ACTIVITYSHOPORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_order_detail, LAYOUT_ACTIVITYSHOPORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_phone_setting, LAYOUT_ACTIVITYSHOPPHONESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_setting, LAYOUT_ACTIVITYSHOPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_tutor, LAYOUT_ACTIVITYSHOPTUTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_wx_setting, LAYOUT_ACTIVITYSHOPWXSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_success, LAYOUT_ACTIVITYSTORESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_strictly_chosen_goods, LAYOUT_ACTIVITYSTRICTLYCHOSENGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_super_practical, LAYOUT_ACTIVITYSUPERPRACTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supply_category, LAYOUT_ACTIVITYSUPPLYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supply_detail, LAYOUT_ACTIVITYSUPPLYDETAIL);
    // activity_supply_entry (110) and the five longer names sharing its prefix (111 to 115) are
    // separate resources with separate ids. None of these puts overwrites another. A repeated key
    // in SparseIntArray.put would replace the earlier value, leave one internal id unreachable,
    // and shrink the table to 177 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supply_entry, LAYOUT_ACTIVITYSUPPLYENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supply_entry_apply_first, LAYOUT_ACTIVITYSUPPLYENTRYAPPLYFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supply_entry_apply_second, LAYOUT_ACTIVITYSUPPLYENTRYAPPLYSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supply_entry_apply_third, LAYOUT_ACTIVITYSUPPLYENTRYAPPLYTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supply_entry_status, LAYOUT_ACTIVITYSUPPLYENTRYSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supply_entry_success, LAYOUT_ACTIVITYSUPPLYENTRYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supply_good, LAYOUT_ACTIVITYSUPPLYGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supply_info, LAYOUT_ACTIVITYSUPPLYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_supply_video_introduce, LAYOUT_ACTIVITYSUPPLYVIDEOINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_wx_qr, LAYOUT_ACTIVITYUPLOADWXQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vcard, LAYOUT_ACTIVITYVCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vcard_edit, LAYOUT_ACTIVITYVCARDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_detail, LAYOUT_ACTIVITYVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_preview, LAYOUT_ACTIVITYVIDEOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_explain, LAYOUT_ACTIVITYWITHDRAWALEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_manage, LAYOUT_ACTIVITYWITHDRAWALMANAGE);
    // The value side must be a LAYOUT_ constant, never a raw R.layout id. Any positive value
    // passes the > 0 test in getDataBinder, but a value above 200 gives a quotient above 3. That
    // matches no dispatch case, so the call returns null without an error.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_category, LAYOUT_DIALOGADDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_select_spec, LAYOUT_DIALOGBOTTOMSELECTSPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_share, LAYOUT_DIALOGBOTTOMSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_num, LAYOUT_DIALOGCHANGENUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_price, LAYOUT_DIALOGCHANGEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_help_enter_tips, LAYOUT_DIALOGHELPENTERTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_code, LAYOUT_DIALOGINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_modify_default_category, LAYOUT_DIALOGMODIFYDEFAULTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_normal_enter_tips, LAYOUT_DIALOGNORMALENTERTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shop_tips, LAYOUT_DIALOGSHOPTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_after_sales_order, LAYOUT_FRAGMENTAFTERSALESORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classify_manage, LAYOUT_FRAGMENTCLASSIFYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_service, LAYOUT_FRAGMENTCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earn, LAYOUT_FRAGMENTEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earn_common, LAYOUT_FRAGMENTEARNCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earn_common_content, LAYOUT_FRAGMENTEARNCOMMONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earn_recommend, LAYOUT_FRAGMENTEARNRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earnings_record, LAYOUT_FRAGMENTEARNINGSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friends_share, LAYOUT_FRAGMENTFRIENDSSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gold_medal, LAYOUT_FRAGMENTGOLDMEDAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_pay_rule, LAYOUT_FRAGMENTHELPPAYRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_rank_list, LAYOUT_FRAGMENTHELPRANKLIST);
    // fragment_home maps to 149 and fragment_home_recommend, two puts later, to 151. The two land
    // in different switch methods, which this table does not show; only the block arithmetic in
    // getDataBinder separates them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_common, LAYOUT_FRAGMENTHOMECOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_recommend, LAYOUT_FRAGMENTHOMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_in_privileged, LAYOUT_FRAGMENTINPRIVILEGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_learn_novice, LAYOUT_FRAGMENTLEARNNOVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_newest_goods, LAYOUT_FRAGMENTNEWESTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_newest_shop, LAYOUT_FRAGMENTNEWESTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_shop, LAYOUT_FRAGMENTOPENSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_shops, LAYOUT_FRAGMENTOPENSHOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sales_ranking, LAYOUT_FRAGMENTSALESRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seckill, LAYOUT_FRAGMENTSECKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_analysis, LAYOUT_FRAGMENTSHOPANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_decoration, LAYOUT_FRAGMENTSHOPDECORATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_good_manager, LAYOUT_FRAGMENTSHOPGOODMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_learn, LAYOUT_FRAGMENTSHOPLEARN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_my, LAYOUT_FRAGMENTSHOPMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_order, LAYOUT_FRAGMENTSHOPORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_cart, LAYOUT_FRAGMENTSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strictly_chosen_goods, LAYOUT_FRAGMENTSTRICTLYCHOSENGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supply_info, LAYOUT_FRAGMENTSUPPLYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visit_ranking, LAYOUT_FRAGMENTVISITRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_withdrawal_record, LAYOUT_FRAGMENTWITHDRAWALRECORD);
    // Removing one of these puts leaves its LAYOUT_ constant and its case in place but
    // unreachable. SparseIntArray.get then returns 0 for that resource id, and getDataBinder
    // returns null without reading the view's tag, so the gap shows up only as a missing binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_succeed, LAYOUT_RECHARGESUCCEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview_web, LAYOUT_FRAGMENTPREVIEWWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.goods_detail_select_dialog_layout, LAYOUT_GOODSDETAILSELECTDIALOGLAYOUT);
    // Last of 178 puts. The count must match the number of LAYOUT_ constants for every internal id
    // to be reachable from a resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cooperation_finish, LAYOUT_ACTIVITYCOOPERATIONFINISH);
  }

  /**
   * Handles internal ids 1 through 50, the block where (id - 1) / 50 is 0, with one case for each
   * of those 50 ids. Every case has the same shape: compare the tag with that layout's literal,
   * build the binding on a match, and throw on a mismatch. Both branches leave the method, so a
   * case never falls through into the next.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // getDataBinder only calls this method with an id from 1 to 50. So the code after this switch
    // can run only for an id in that range that has no case.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // The literal is the receiver of equals, so a tag that is not a String simply compares
        // unequal and takes the throw below, rather than raising ClassCastException. The
        // comparison is exact, character for character, so a tag such as "layout/activity_about_1"
        // does not match.
        if ("layout/activity_about_0".equals(tag)) {
          // component and view go to the constructor unchanged. This class keeps no reference to
          // either, and every successful call returns a newly constructed binding object.
          return new ActivityAboutBindingImpl(component, view);
        }
        // A registered layout reached with the wrong tag is an error, not a lookup miss, so this
        // throws instead of returning null. String concatenation calls toString on the tag, so a
        // non-String tag still appears readably in the message next to the layout name that was
        // expected.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
        if ("layout/activity_account_security_0".equals(tag)) {
          return new ActivityAccountSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTWITHDRAWAL: {
        if ("layout/activity_account_withdrawal_0".equals(tag)) {
          return new ActivityAccountWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_withdrawal is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTWITHDRAWALSUCCESS: {
        if ("layout/activity_account_withdrawal_success_0".equals(tag)) {
          return new ActivityAccountWithdrawalSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_withdrawal_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDADDRESS: {
        if ("layout/activity_add_address_0".equals(tag)) {
          return new ActivityAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSLIST: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTERSALEORDER: {
        if ("layout/activity_after_sale_order_0".equals(tag)) {
          return new ActivityAfterSaleOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sale_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYAFTERSALES: {
        if ("layout/activity_apply_after_sales_0".equals(tag)) {
          return new ActivityApplyAfterSalesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_after_sales is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYAFTERSALESDETAIL: {
        if ("layout/activity_apply_after_sales_detail_0".equals(tag)) {
          return new ActivityApplyAfterSalesDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_after_sales_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSMANAGEMENT: {
        if ("layout/activity_business_management_0".equals(tag)) {
          return new ActivityBusinessManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSSUPPORT: {
        if ("layout/activity_business_support_0".equals(tag)) {
          return new ActivityBusinessSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_support is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORY: {
        if ("layout/activity_category_0".equals(tag)) {
          return new ActivityCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORYGOODS: {
        if ("layout/activity_category_goods_0".equals(tag)) {
          return new ActivityCategoryGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSIFYMANAGE: {
        if ("layout/activity_classify_manage_0".equals(tag)) {
          return new ActivityClassifyManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classify_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECT: {
        if ("layout/activity_collect_0".equals(tag)) {
          return new ActivityCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONDETAIL: {
        if ("layout/activity_common_detail_0".equals(tag)) {
          return new ActivityCommonDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONPREVIEW: {
        if ("layout/activity_common_preview_0".equals(tag)) {
          return new ActivityCommonPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMONPROBLEM: {
        if ("layout/activity_common_problem_0".equals(tag)) {
          return new ActivityCommonProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_problem is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMRADEARMSHELP: {
        if ("layout/activity_comrade_arms_help_0".equals(tag)) {
          return new ActivityComradeArmsHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comrade_arms_help is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMORDER: {
        if ("layout/activity_confirm_order_0".equals(tag)) {
          return new ActivityConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
      }
      // The cooperation layouts are split. activity_cooperation,
      // activity_cooperation_check_schedule and activity_cooperation_schedule have cases here at
      // 22 to 24. activity_cooperation_finish, numbered 178, is built in
      // internalGetViewDataBinding3.
      case  LAYOUT_ACTIVITYCOOPERATION: {
        if ("layout/activity_cooperation_0".equals(tag)) {
          return new ActivityCooperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cooperation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOOPERATIONCHECKSCHEDULE: {
        if ("layout/activity_cooperation_check_schedule_0".equals(tag)) {
          return new ActivityCooperationCheckScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cooperation_check_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOOPERATIONSCHEDULE: {
        if ("layout/activity_cooperation_schedule_0".equals(tag)) {
          return new ActivityCooperationScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cooperation_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUMULATIVEORDER: {
        if ("layout/activity_cumulative_order_0".equals(tag)) {
          return new ActivityCumulativeOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cumulative_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUMULATIVETURNOVER: {
        if ("layout/activity_cumulative_turnover_0".equals(tag)) {
          return new ActivityCumulativeTurnoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cumulative_turnover is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUMULATIVEVISITORS: {
        if ("layout/activity_cumulative_visitors_0".equals(tag)) {
          return new ActivityCumulativeVisitorsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cumulative_visitors is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAILYSPECIAL: {
        if ("layout/activity_daily_special_0".equals(tag)) {
          return new ActivityDailySpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_special is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATACENTER: {
        if ("layout/activity_data_center_0".equals(tag)) {
          return new ActivityDataCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEARNSEARCH: {
        if ("layout/activity_earn_search_0".equals(tag)) {
          return new ActivityEarnSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earn_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEARNSEARCHRESULT: {
        if ("layout/activity_earn_search_result_0".equals(tag)) {
          return new ActivityEarnSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_earn_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCLUSIVEGOOD: {
        if ("layout/activity_exclusive_good_0".equals(tag)) {
          return new ActivityExclusiveGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exclusive_good is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFACEONLINECHECK: {
        if ("layout/activity_face_online_check_0".equals(tag)) {
          return new ActivityFaceOnlineCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_face_online_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILLLOGISTICS: {
        if ("layout/activity_fill_logistics_0".equals(tag)) {
          return new ActivityFillLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fill_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINANCIALMANAGEMENT: {
        if ("layout/activity_financial_management_0".equals(tag)) {
          return new ActivityFinancialManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_financial_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRIENDSSHARE: {
        if ("layout/activity_friends_share_0".equals(tag)) {
          return new ActivityFriendsShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friends_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODMANAGEREDIT: {
        if ("layout/activity_good_manager_edit_0".equals(tag)) {
          return new ActivityGoodManagerEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_good_manager_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSDETAIL: {
        if ("layout/activity_goods_detail_0".equals(tag)) {
          return new ActivityGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTSALE: {
        if ("layout/activity_hot_sale_0".equals(tag)) {
          return new ActivityHotSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDCARD: {
        if ("layout/activity_id_card_0".equals(tag)) {
          return new ActivityIdCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_id_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCHARGE: {
        if ("layout/activity_in_charge_0".equals(tag)) {
          return new ActivityInChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKINGKONGAREA: {
        if ("layout/activity_king_kong_area_0".equals(tag)) {
          return new ActivityKingKongAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_king_kong_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLINKEDGOOD: {
        if ("layout/activity_linked_good_0".equals(tag)) {
          return new ActivityLinkedGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_linked_good is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLINKEDGOODSINGLESELECTION: {
        if ("layout/activity_linked_good_single_selection_0".equals(tag)) {
          return new ActivityLinkedGoodSingleSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_linked_good_single_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINBINDPHONE: {
        // activity_login and activity_login_bind_phone are different layouts with different tags.
        // The comparison takes the whole string, so a view tagged for one never builds the other's
        // binding, even though one name starts with the other.
        if ("layout/activity_login_bind_phone_0".equals(tag)) {
          return new ActivityLoginBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGISTICSINFORMATION: {
        if ("layout/activity_logistics_information_0".equals(tag)) {
          return new ActivityLogisticsInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logistics_information is invalid. Received: " + tag);
      }
      // Last case of this method. Ids above 50 never arrive here, so a case for 51 or higher added
      // to this switch would compile but would never run.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
    }
    // Reached only for an id from 1 to 50 that has no case. All 50 ids in that range have cases,
    // so with the routing in getDataBinder no registered layout ends here.
    return null;
  }

  /**
   * Called for ids whose (id - 1) / 50 equals 1, that is 51 through 100. It holds exactly those 50
   * case labels, so every id in the block has a case and none belongs to another block.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYMAKEBIGNAME: {
        // The tag literal is the layout name wrapped in "layout/" and "_0". The exception message
        // below repeats only the bare name, activity_make_big_name, so a failure names the layout
        // whose tag was expected.
        if ("layout/activity_make_big_name_0".equals(tag)) {
          return new ActivityMakeBigNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_make_big_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINENICKNAME: {
        if ("layout/activity_mine_nick_name_0".equals(tag)) {
          return new ActivityMineNickNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_nick_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSUPPLY: {
        if ("layout/activity_my_supply_0".equals(tag)) {
          return new ActivityMySupplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_supply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEGOTIATIONHISTORY: {
        if ("layout/activity_negotiation_history_0".equals(tag)) {
          return new ActivityNegotiationHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_negotiation_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWESTGOODS: {
        if ("layout/activity_newest_goods_0".equals(tag)) {
          return new ActivityNewestGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_newest_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICE: {
        if ("layout/activity_notice_0".equals(tag)) {
          return new ActivityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICEDETAIL: {
        if ("layout/activity_notice_detail_0".equals(tag)) {
          return new ActivityNoticeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENSHOP: {
        if ("layout/activity_open_shop_0".equals(tag)) {
          return new ActivityOpenShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          // activity_order (59) and activity_shop_order (99) are both built by this method.
          // fragment_order (159) and fragment_shop_order (168) are separate layouts with their own
          // binding classes, built by internalGetViewDataBinding3.
          return new ActivityOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERSUCCESS: {
        if ("layout/activity_order_success_0".equals(tag)) {
          return new ActivityOrderSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYREST: {
        if ("layout/activity_pay_rest_0".equals(tag)) {
          return new ActivityPayRestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_rest is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYRESTPAYMENTFAIL: {
        if ("layout/activity_pay_rest_payment_fail_0".equals(tag)) {
          return new ActivityPayRestPaymentFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_rest_payment_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYRESTPAYMENTSUCCESS: {
        if ("layout/activity_pay_rest_payment_success_0".equals(tag)) {
          return new ActivityPayRestPaymentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_rest_payment_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERFECTINFORMATION: {
        if ("layout/activity_perfect_information_0".equals(tag)) {
          return new ActivityPerfectInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_perfect_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONINFOSETTTING: {
        // The triple t in settting appears in the constant name, this tag literal, the message,
        // the binding class, the R.layout field and the tag-map key alike. Renaming it in only one
        // of those places would break the match between them.
        if ("layout/activity_person_info_settting_0".equals(tag)) {
          return new ActivityPersonInfoSetttingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_info_settting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONELOGIN: {
        if ("layout/activity_phone_login_0".equals(tag)) {
          return new ActivityPhoneLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLATFORMFEEPAYMENT: {
        if ("layout/activity_platform_fee_payment_0".equals(tag)) {
          return new ActivityPlatformFeePaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_platform_fee_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLATFORMFEEPAYMENTFAIL: {
        if ("layout/activity_platform_fee_payment_fail_0".equals(tag)) {
          return new ActivityPlatformFeePaymentFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_platform_fee_payment_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLATFORMFEEPAYMENTSUCCESS: {
        if ("layout/activity_platform_fee_payment_success_0".equals(tag)) {
          return new ActivityPlatformFeePaymentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_platform_fee_payment_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTERSDETAIL: {
        if ("layout/activity_posters_detail_0".equals(tag)) {
          return new ActivityPostersDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_posters_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTERSPREVIEW: {
        if ("layout/activity_posters_preview_0".equals(tag)) {
          return new ActivityPostersPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_posters_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROTOCOLRULE: {
        if ("layout/activity_protocol_rule_0".equals(tag)) {
          return new ActivityProtocolRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_protocol_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENEW: {
        if ("layout/activity_renew_0".equals(tag)) {
          return new ActivityRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_renew is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHRESULT: {
        if ("layout/activity_search_result_0".equals(tag)) {
          return new ActivitySearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECKILL: {
        // activity_seckill (78) and fragment_seckill (161) are two layouts in different blocks
        // with different tags. The prefix is part of the tag being compared, so a fragment view
        // can never produce the activity binding or the reverse.
        if ("layout/activity_seckill_0".equals(tag)) {
          return new ActivitySeckillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seckill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTAPPLYAFTERSALESGOOD: {
        if ("layout/activity_select_apply_after_sales_good_0".equals(tag)) {
          return new ActivitySelectApplyAfterSalesGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_apply_after_sales_good is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTLOGISTICSCOMPANY: {
        if ("layout/activity_select_logistics_company_0".equals(tag)) {
          return new ActivitySelectLogisticsCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_logistics_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTEDPRODUCTFUNCTION: {
        if ("layout/activity_selected_product_function_0".equals(tag)) {
          return new ActivitySelectedProductFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selected_product_function is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTEDPRODUCTFUNCTIONSEARCH: {
        if ("layout/activity_selected_product_function_search_0".equals(tag)) {
          return new ActivitySelectedProductFunctionSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_selected_product_function_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGACCOUNT: {
        if ("layout/activity_setting_account_0".equals(tag)) {
          return new ActivitySettingAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGMESSAGENOTIFICATION: {
        if ("layout/activity_setting_message_notification_0".equals(tag)) {
          return new ActivitySettingMessageNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_message_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGMODIFYPASSWORD: {
        if ("layout/activity_setting_modify_password_0".equals(tag)) {
          return new ActivitySettingModifyPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_modify_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGPASSWORD: {
        if ("layout/activity_setting_password_0".equals(tag)) {
          return new ActivitySettingPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGPUSHMANAGEMENT: {
        if ("layout/activity_setting_push_management_0".equals(tag)) {
          return new ActivitySettingPushManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_push_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREPROMOTIONDATA: {
        if ("layout/activity_share_promotion_data_0".equals(tag)) {
          return new ActivitySharePromotionDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_promotion_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOP: {
        if ("layout/activity_shop_0".equals(tag)) {
          return new ActivityShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPAGREEMENTWEB: {
        if ("layout/activity_shop_agreement_web_0".equals(tag)) {
          return new ActivityShopAgreementWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_agreement_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPCATEGORYGOODS: {
        if ("layout/activity_shop_category_goods_0".equals(tag)) {
          return new ActivityShopCategoryGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_category_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPCERTIFICATION: {
        if ("layout/activity_shop_certification_0".equals(tag)) {
          return new ActivityShopCertificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_certification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPDECORATION: {
        if ("layout/activity_shop_decoration_0".equals(tag)) {
          return new ActivityShopDecorationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_decoration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPGOODMANAGER: {
        if ("layout/activity_shop_good_manager_0".equals(tag)) {
          return new ActivityShopGoodManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_good_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPGROUP: {
        if ("layout/activity_shop_group_0".equals(tag)) {
          return new ActivityShopGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPINTRODUCTION: {
        if ("layout/activity_shop_introduction_0".equals(tag)) {
          return new ActivityShopIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_introduction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPMYSUPPLY: {
        if ("layout/activity_shop_my_supply_0".equals(tag)) {
          return new ActivityShopMySupplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_my_supply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPNAME: {
        if ("layout/activity_shop_name_0".equals(tag)) {
          return new ActivityShopNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPORDER: {
        if ("layout/activity_shop_order_0".equals(tag)) {
          return new ActivityShopOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_order is invalid. Received: " + tag);
      }
      // Final case of this method. The next id, 101 for activity_shop_phone_setting, goes to
      // internalGetViewDataBinding2, even though its name sorts directly after
      // activity_shop_order_detail.
      case  LAYOUT_ACTIVITYSHOPORDERDETAIL: {
        if ("layout/activity_shop_order_detail_0".equals(tag)) {
          return new ActivityShopOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_order_detail is invalid. Received: " + tag);
      }
    }
    // For an id from 51 to 100 without a case, this null goes back to the library through
    // getDataBinder unchanged. The caller cannot tell it apart from the result for an unregistered
    // resource id.
    return null;
  }

  /**
   * Handles 101 through 150, the block with the widest mix: activity layouts up to 126, dialogs
   * from 127 to 136 and fragments from 137 to 150. Its 50 labels again cover the block without
   * gaps.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Java selects a case by label value, so the order in which cases are listed never affects
    // which one runs. Each label must be distinct, and the compiler rejects duplicate constant
    // labels, so two layouts accidentally given the same number inside one method would fail to
    // compile.
    switch(internalId) {
      case  LAYOUT_ACTIVITYSHOPPHONESETTING: {
        if ("layout/activity_shop_phone_setting_0".equals(tag)) {
          return new ActivityShopPhoneSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_phone_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPSETTING: {
        if ("layout/activity_shop_setting_0".equals(tag)) {
          return new ActivityShopSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPTUTOR: {
        if ("layout/activity_shop_tutor_0".equals(tag)) {
          return new ActivityShopTutorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_tutor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPWXSETTING: {
        if ("layout/activity_shop_wx_setting_0".equals(tag)) {
          return new ActivityShopWxSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_wx_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORESUCCESS: {
        if ("layout/activity_store_success_0".equals(tag)) {
          return new ActivityStoreSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTRICTLYCHOSENGOODS: {
        if ("layout/activity_strictly_chosen_goods_0".equals(tag)) {
          return new ActivityStrictlyChosenGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_strictly_chosen_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPERPRACTICAL: {
        if ("layout/activity_super_practical_0".equals(tag)) {
          return new ActivitySuperPracticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_super_practical is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPLYCATEGORY: {
        if ("layout/activity_supply_category_0".equals(tag)) {
          return new ActivitySupplyCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supply_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPLYDETAIL: {
        if ("layout/activity_supply_detail_0".equals(tag)) {
          return new ActivitySupplyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supply_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPLYENTRY: {
        if ("layout/activity_supply_entry_0".equals(tag)) {
          return new ActivitySupplyEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supply_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPLYENTRYAPPLYFIRST: {
        if ("layout/activity_supply_entry_apply_first_0".equals(tag)) {
          return new ActivitySupplyEntryApplyFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supply_entry_apply_first is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPLYENTRYAPPLYSECOND: {
        if ("layout/activity_supply_entry_apply_second_0".equals(tag)) {
          return new ActivitySupplyEntryApplySecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supply_entry_apply_second is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPLYENTRYAPPLYTHIRD: {
        if ("layout/activity_supply_entry_apply_third_0".equals(tag)) {
          return new ActivitySupplyEntryApplyThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supply_entry_apply_third is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPLYENTRYSTATUS: {
        if ("layout/activity_supply_entry_status_0".equals(tag)) {
          return new ActivitySupplyEntryStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supply_entry_status is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPLYENTRYSUCCESS: {
        if ("layout/activity_supply_entry_success_0".equals(tag)) {
          return new ActivitySupplyEntrySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supply_entry_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPLYGOOD: {
        if ("layout/activity_supply_good_0".equals(tag)) {
          return new ActivitySupplyGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supply_good is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPLYINFO: {
        if ("layout/activity_supply_info_0".equals(tag)) {
          return new ActivitySupplyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supply_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPPLYVIDEOINTRODUCE: {
        if ("layout/activity_supply_video_introduce_0".equals(tag)) {
          return new ActivitySupplyVideoIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supply_video_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADWXQR: {
        if ("layout/activity_upload_wx_qr_0".equals(tag)) {
          return new ActivityUploadWxQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_wx_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVCARD: {
        if ("layout/activity_vcard_0".equals(tag)) {
          return new ActivityVcardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vcard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVCARDEDIT: {
        if ("layout/activity_vcard_edit_0".equals(tag)) {
          return new ActivityVcardEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vcard_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEODETAIL: {
        if ("layout/activity_video_detail_0".equals(tag)) {
          return new ActivityVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPREVIEW: {
        if ("layout/activity_video_preview_0".equals(tag)) {
          return new ActivityVideoPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWALEXPLAIN: {
        if ("layout/activity_withdrawal_explain_0".equals(tag)) {
          return new ActivityWithdrawalExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWALMANAGE: {
        if ("layout/activity_withdrawal_manage_0".equals(tag)) {
          return new ActivityWithdrawalManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawal_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDCATEGORY: {
        // Dialog layouts need the same "layout/..._0" tag on their root view as any other layout
        // here. A dialog view without a tag fails in getDataBinder before this method is called.
        if ("layout/dialog_add_category_0".equals(tag)) {
          return new DialogAddCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_category is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSELECTSPEC: {
        if ("layout/dialog_bottom_select_spec_0".equals(tag)) {
          return new DialogBottomSelectSpecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_select_spec is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSHARE: {
        if ("layout/dialog_bottom_share_0".equals(tag)) {
          return new DialogBottomShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGENUM: {
        if ("layout/dialog_change_num_0".equals(tag)) {
          return new DialogChangeNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_num is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEPRICE: {
        if ("layout/dialog_change_price_0".equals(tag)) {
          return new DialogChangePriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_price is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHELPENTERTIPS: {
        if ("layout/dialog_help_enter_tips_0".equals(tag)) {
          return new DialogHelpEnterTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_help_enter_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINVITECODE: {
        if ("layout/dialog_invite_code_0".equals(tag)) {
          return new DialogInviteCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_invite_code is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMODIFYDEFAULTCATEGORY: {
        if ("layout/dialog_modify_default_category_0".equals(tag)) {
          return new DialogModifyDefaultCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_modify_default_category is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNORMALENTERTIPS: {
        if ("layout/dialog_normal_enter_tips_0".equals(tag)) {
          return new DialogNormalEnterTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_normal_enter_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOPTIPS: {
        if ("layout/dialog_shop_tips_0".equals(tag)) {
          return new DialogShopTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_shop_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAFTERSALESORDER: {
        // This is distinct from activity_after_sale_order at id 7, whose name has "sale" where
        // this one has "sales". Each has its own tag and binding class, and they are dispatched to
        // different switch methods.
        if ("layout/fragment_after_sales_order_0".equals(tag)) {
          return new FragmentAfterSalesOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_after_sales_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSIFYMANAGE: {
        if ("layout/fragment_classify_manage_0".equals(tag)) {
          return new FragmentClassifyManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classify_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCUSTOMERSERVICE: {
        if ("layout/fragment_customer_service_0".equals(tag)) {
          return new FragmentCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEARN: {
        if ("layout/fragment_earn_0".equals(tag)) {
          return new FragmentEarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_earn is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEARNCOMMON: {
        if ("layout/fragment_earn_common_0".equals(tag)) {
          return new FragmentEarnCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_earn_common is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEARNCOMMONCONTENT: {
        if ("layout/fragment_earn_common_content_0".equals(tag)) {
          return new FragmentEarnCommonContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_earn_common_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEARNRECOMMEND: {
        // fragment_earn, fragment_earn_common, fragment_earn_common_content and this
        // fragment_earn_recommend take ids 140 to 143, and fragment_earnings_record follows at
        // 144. All five are built in this method.
        if ("layout/fragment_earn_recommend_0".equals(tag)) {
          return new FragmentEarnRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_earn_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEARNINGSRECORD: {
        if ("layout/fragment_earnings_record_0".equals(tag)) {
          return new FragmentEarningsRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_earnings_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDSSHARE: {
        if ("layout/fragment_friends_share_0".equals(tag)) {
          return new FragmentFriendsShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friends_share is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOLDMEDAL: {
        if ("layout/fragment_gold_medal_0".equals(tag)) {
          return new FragmentGoldMedalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gold_medal is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELPPAYRULE: {
        if ("layout/fragment_help_pay_rule_0".equals(tag)) {
          return new FragmentHelpPayRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_pay_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELPRANKLIST: {
        if ("layout/fragment_help_rank_list_0".equals(tag)) {
          return new FragmentHelpRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_rank_list is invalid. Received: " + tag);
      }
      // fragment_home has id 149 and is built here. fragment_home_recommend has id 151 and is
      // built in internalGetViewDataBinding3. Between them, fragment_home_common at 150 closes
      // this block.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECOMMON: {
        if ("layout/fragment_home_common_0".equals(tag)) {
          return new FragmentHomeCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_common is invalid. Received: " + tag);
      }
    }
    // Like the other methods' closing returns, this one is reached only when an id in this
    // method's range has no case. All 50 ids from 101 to 150 are covered.
    return null;
  }

  /**
   * Builds bindings for internal ids 151 through 178. getDataBinder calls this when (internalId -
   * 1) / 50 == 3. This bucket has room up to id 200, so new layouts numbered 179..200 would get
   * their cases here.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Unlike the other three methods, this switch has fewer labels than its block can hold: 28
    // cases for the 50 ids from 151 to 200. Ids 179 to 200 therefore match nothing and leave by
    // the return after the switch.
    switch(internalId) {
      case  LAYOUT_FRAGMENTHOMERECOMMEND: {
        if ("layout/fragment_home_recommend_0".equals(tag)) {
          return new FragmentHomeRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINPRIVILEGED: {
        if ("layout/fragment_in_privileged_0".equals(tag)) {
          return new FragmentInPrivilegedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_in_privileged is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEARNNOVICE: {
        if ("layout/fragment_learn_novice_0".equals(tag)) {
          return new FragmentLearnNoviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_learn_novice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWESTGOODS: {
        if ("layout/fragment_newest_goods_0".equals(tag)) {
          return new FragmentNewestGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_newest_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWESTSHOP: {
        if ("layout/fragment_newest_shop_0".equals(tag)) {
          return new FragmentNewestShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_newest_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPENSHOP: {
        if ("layout/fragment_open_shop_0".equals(tag)) {
          return new FragmentOpenShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPENSHOPS: {
        if ("layout/fragment_open_shops_0".equals(tag)) {
          return new FragmentOpenShopsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_shops is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSALESRANKING: {
        if ("layout/fragment_sales_ranking_0".equals(tag)) {
          return new FragmentSalesRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sales_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECKILL: {
        // fragment_seckill (161) is paired by name with activity_seckill (78), which is built in
        // internalGetViewDataBinding1. The two layouts share nothing in this mapper beyond that
        // part of the name.
        if ("layout/fragment_seckill_0".equals(tag)) {
          return new FragmentSeckillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seckill is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOP: {
        if ("layout/fragment_shop_0".equals(tag)) {
          return new FragmentShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPANALYSIS: {
        if ("layout/fragment_shop_analysis_0".equals(tag)) {
          return new FragmentShopAnalysisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_analysis is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPDECORATION: {
        if ("layout/fragment_shop_decoration_0".equals(tag)) {
          return new FragmentShopDecorationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_decoration is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPGOODMANAGER: {
        if ("layout/fragment_shop_good_manager_0".equals(tag)) {
          return new FragmentShopGoodManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_good_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPLEARN: {
        if ("layout/fragment_shop_learn_0".equals(tag)) {
          return new FragmentShopLearnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_learn is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPMY: {
        if ("layout/fragment_shop_my_0".equals(tag)) {
          return new FragmentShopMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPORDER: {
        if ("layout/fragment_shop_order_0".equals(tag)) {
          return new FragmentShopOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPPINGCART: {
        if ("layout/fragment_shopping_cart_0".equals(tag)) {
          return new FragmentShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTRICTLYCHOSENGOODS: {
        if ("layout/fragment_strictly_chosen_goods_0".equals(tag)) {
          return new FragmentStrictlyChosenGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_strictly_chosen_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPLYINFO: {
        if ("layout/fragment_supply_info_0".equals(tag)) {
          return new FragmentSupplyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_supply_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVISITRANKING: {
        if ("layout/fragment_visit_ranking_0".equals(tag)) {
          return new FragmentVisitRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_ranking is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWITHDRAWALRECORD: {
        if ("layout/fragment_withdrawal_record_0".equals(tag)) {
          return new FragmentWithdrawalRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdrawal_record is invalid. Received: " + tag);
      }
      case  LAYOUT_RECHARGESUCCEED: {
        // recharge_succeed has no activity_, dialog_ or fragment_ prefix, and its class is still
        // named from the whole layout name: RechargeSucceedBindingImpl. The class name is formed
        // from the full name, not from a kind prefix plus a remainder.
        if ("layout/recharge_succeed_0".equals(tag)) {
          return new RechargeSucceedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recharge_succeed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREVIEWWEB: {
        if ("layout/fragment_preview_web_0".equals(tag)) {
          return new FragmentPreviewWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preview_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORE: {
        if ("layout/fragment_store_0".equals(tag)) {
          return new FragmentStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
      }
      case  LAYOUT_GOODSDETAILSELECTDIALOGLAYOUT: {
        if ("layout/goods_detail_select_dialog_layout_0".equals(tag)) {
          return new GoodsDetailSelectDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for goods_detail_select_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOOPERATIONFINISH: {
        // Last case of the last method. Its label 178 is the highest internal id, and its layout's
        // name sorts among the first 25 activity layouts, which shows that where a case sits
        // depends on the number, not the name.
        if ("layout/activity_cooperation_finish_0".equals(tag)) {
          return new ActivityCooperationFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cooperation_finish is invalid. Received: " + tag);
      }
    }
    // Only reached for an id in 151..200 that has no case. Ids 179..200 have no constant, so
    // nothing in this class produces them today.
    return null;
  }

  /**
   * Builds the binding for one inflated root view. A registered layout with the expected tag
   * yields a new binding. An unregistered resource id yields null. A registered layout whose view
   * has no tag throws RuntimeException, and a tag for some other layout or suffix throws
   * IllegalArgumentException. Example: R.layout.activity_main gives 50, (50 - 1) / 50 = 0 selects
   * internalGetViewDataBinding0, case 50 checks "layout/activity_main_0", and the method returns a
   * new ActivityMainBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get binary-searches the sorted resource ids and returns 0 when the id was
    // never put. Any layout id outside this module's table therefore comes back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means not found, since the internal ids are 1..178. Negative values never occur,
    // because every value put into the lookup is positive.
    if(localizedLayoutId > 0) {
      // Read once and passed to the chosen method, so the tag check and the exception message see
      // the same object. The tag is read only for registered layouts; for an unknown layout id the
      // view is never touched.
      final Object tag = view.getTag();
      // A null tag fails here with a plain RuntimeException before any block is chosen. So the
      // four switch methods never receive null, and their equals calls and messages never see it.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has only a default branch, so every positive internal id falls through to the
      // block calculation below. It filters nothing by itself.
      switch(localizedLayoutId) {
        default: {
          {
            // Splits 1..178 into blocks of 50 that each go to one method. Examples: id 1 gives 0 /
            // 50 = 0; id 50 gives 49 / 50 = 0; id 51 gives 50 / 50 = 1; id 143 gives 142 / 50 = 2;
            // id 178 gives 177 / 50 = 3. Subtracting 1 first keeps multiples of 50, such as 50 and
            // 100, in the lower block. Without it, 50 / 50 = 1 would send id 50 to the second
            // method, which has no case for it.
            switch((localizedLayoutId - 1) / 50) {
              // Blocks 0, 1 and 2 cover exactly 50 ids each: 1 to 50, 51 to 100 and 101 to 150.
              // Each of their methods holds a case for every id in its range.
              case 0: {
                return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
              }
              case 1: {
                return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
              }
              case 2: {
                return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
              }
              // Ids 151..200, of which only 151..178 are in use. Any quotient above 3 matches no
              // case and ends in the final return null.
              case 3: {
                return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
              }
            }
          }
        }
      }
    }
    // Shared exit for two kinds of miss: a resource id missing from INTERNAL_LAYOUT_ID_LOOKUP, and
    // a block number with no dispatch case. A null from one of the switch methods is returned
    // directly by the dispatch cases above and does not pass through here.
    return null;
  }

  /**
   * Overload for several root views of one layout. Here it returns null whenever it returns
   * normally: for a null or empty array, for an unregistered layout, and for a registered layout
   * whose first view has a tag. Only a registered layout whose first view has no tag ends
   * differently, with a RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array returns null instead of raising
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The other elements of the array are never read, so
      // their tags may be anything.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its R.layout id. Example: "layout/activity_about_0" gives
   * R.layout.activity_about, which getDataBinder then turns into internal id 1. A tag that differs
   * in any character, including the trailing "_0", gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and would simply miss, so this check does not change the result.
    // Returning early does mean a null tag never initialises InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here triggers that class's static initialiser. Per
    // Java class initialisation rules, the 178-entry map is built on the first getLayoutId call,
    // not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Map values are Integer objects, so a hit is unboxed. A miss gives null, which becomes 0, the
    // same not-found value this class uses throughout.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in the one-entry InnerBrLookup table: 0 gives "_all", and any other id gives
   * null, because SparseArray.get returns null for a missing key. The first call here initialises
   * InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of five other modules in a new list on each call, each one newly
   * constructed. The initial capacity of 5 matches the five adds, so the list never grows while it
   * is filled.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first entry is the androidx base adapters mapper. Every entry is written with its fully
    // qualified class name, because all of them share the simple name DataBinderMapperImpl with
    // this class, and an unqualified name here would refer to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hb.immessagemodel.DataBinderMapperImpl());
    result.add(new com.hb.utilsactivitylibrary.DataBinderMapperImpl());
    result.add(new com.altemex.common.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-string table behind convertBrIdToString. As a nested class it is
   * initialised on the first access to its sKeys field, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only id this mapper can turn into a string; every other id comes back as null
      // from convertBrIdToString.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag string to R.layout id, used only by getLayoutId. Keeping it in a nested holder defers
   * building the 178 entries until a tag lookup actually happens.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 178 gives a 256-slot table. HashMap rounds up to a power of two, and
     * the resize threshold is 256 * 0.75 = 192, so all 178 entries fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(178);

    static {
      // Keys are the exact tag strings that the switch methods compare against. Values are the
      // same R.layout ids that key INTERNAL_LAYOUT_ID_LOOKUP, so a getLayoutId result can go
      // straight into getDataBinder. A repeated tag in HashMap.put would replace the earlier id.
      sKeys.put("layout/activity_about_0", com.altemex.mall.R.layout.activity_about);
      sKeys.put("layout/activity_account_security_0", com.altemex.mall.R.layout.activity_account_security);
      sKeys.put("layout/activity_account_withdrawal_0", com.altemex.mall.R.layout.activity_account_withdrawal);
      sKeys.put("layout/activity_account_withdrawal_success_0", com.altemex.mall.R.layout.activity_account_withdrawal_success);
      sKeys.put("layout/activity_add_address_0", com.altemex.mall.R.layout.activity_add_address);
      sKeys.put("layout/activity_address_list_0", com.altemex.mall.R.layout.activity_address_list);
      sKeys.put("layout/activity_after_sale_order_0", com.altemex.mall.R.layout.activity_after_sale_order);
      sKeys.put("layout/activity_apply_after_sales_0", com.altemex.mall.R.layout.activity_apply_after_sales);
      sKeys.put("layout/activity_apply_after_sales_detail_0", com.altemex.mall.R.layout.activity_apply_after_sales_detail);
      sKeys.put("layout/activity_bind_phone_0", com.altemex.mall.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_business_management_0", com.altemex.mall.R.layout.activity_business_management);
      sKeys.put("layout/activity_business_support_0", com.altemex.mall.R.layout.activity_business_support);
      sKeys.put("layout/activity_category_0", com.altemex.mall.R.layout.activity_category);
      sKeys.put("layout/activity_category_goods_0", com.altemex.mall.R.layout.activity_category_goods);
      sKeys.put("layout/activity_classify_manage_0", com.altemex.mall.R.layout.activity_classify_manage);
      sKeys.put("layout/activity_collect_0", com.altemex.mall.R.layout.activity_collect);
      sKeys.put("layout/activity_common_detail_0", com.altemex.mall.R.layout.activity_common_detail);
      sKeys.put("layout/activity_common_preview_0", com.altemex.mall.R.layout.activity_common_preview);
      sKeys.put("layout/activity_common_problem_0", com.altemex.mall.R.layout.activity_common_problem);
      sKeys.put("layout/activity_comrade_arms_help_0", com.altemex.mall.R.layout.activity_comrade_arms_help);
      sKeys.put("layout/activity_confirm_order_0", com.altemex.mall.R.layout.activity_confirm_order);
      sKeys.put("layout/activity_cooperation_0", com.altemex.mall.R.layout.activity_cooperation);
      sKeys.put("layout/activity_cooperation_check_schedule_0", com.altemex.mall.R.layout.activity_cooperation_check_schedule);
      sKeys.put("layout/activity_cooperation_schedule_0", com.altemex.mall.R.layout.activity_cooperation_schedule);
      sKeys.put("layout/activity_cumulative_order_0", com.altemex.mall.R.layout.activity_cumulative_order);
      sKeys.put("layout/activity_cumulative_turnover_0", com.altemex.mall.R.layout.activity_cumulative_turnover);
      sKeys.put("layout/activity_cumulative_visitors_0", com.altemex.mall.R.layout.activity_cumulative_visitors);
      sKeys.put("layout/activity_daily_special_0", com.altemex.mall.R.layout.activity_daily_special);
      sKeys.put("layout/activity_data_center_0", com.altemex.mall.R.layout.activity_data_center);
      sKeys.put("layout/activity_earn_search_0", com.altemex.mall.R.layout.activity_earn_search);
      sKeys.put("layout/activity_earn_search_result_0", com.altemex.mall.R.layout.activity_earn_search_result);
      sKeys.put("layout/activity_exclusive_good_0", com.altemex.mall.R.layout.activity_exclusive_good);
      sKeys.put("layout/activity_face_online_check_0", com.altemex.mall.R.layout.activity_face_online_check);
      sKeys.put("layout/activity_feedback_0", com.altemex.mall.R.layout.activity_feedback);
      sKeys.put("layout/activity_fill_logistics_0", com.altemex.mall.R.layout.activity_fill_logistics);
      sKeys.put("layout/activity_financial_management_0", com.altemex.mall.R.layout.activity_financial_management);
      sKeys.put("layout/activity_forget_password_0", com.altemex.mall.R.layout.activity_forget_password);
      sKeys.put("layout/activity_friends_share_0", com.altemex.mall.R.layout.activity_friends_share);
      sKeys.put("layout/activity_good_manager_edit_0", com.altemex.mall.R.layout.activity_good_manager_edit);
      sKeys.put("layout/activity_goods_detail_0", com.altemex.mall.R.layout.activity_goods_detail);
      sKeys.put("layout/activity_hot_sale_0", com.altemex.mall.R.layout.activity_hot_sale);
      sKeys.put("layout/activity_id_card_0", com.altemex.mall.R.layout.activity_id_card);
      sKeys.put("layout/activity_in_charge_0", com.altemex.mall.R.layout.activity_in_charge);
      sKeys.put("layout/activity_king_kong_area_0", com.altemex.mall.R.layout.activity_king_kong_area);
      sKeys.put("layout/activity_linked_good_0", com.altemex.mall.R.layout.activity_linked_good);
      sKeys.put("layout/activity_linked_good_single_selection_0", com.altemex.mall.R.layout.activity_linked_good_single_selection);
      sKeys.put("layout/activity_login_0", com.altemex.mall.R.layout.activity_login);
      sKeys.put("layout/activity_login_bind_phone_0", com.altemex.mall.R.layout.activity_login_bind_phone);
      sKeys.put("layout/activity_logistics_information_0", com.altemex.mall.R.layout.activity_logistics_information);
      // R is fully qualified here but written plainly in the outer class's table. Both resolve to
      // com.altemex.mall.R, because the outer class is declared in that package, so the two tables
      // read the same resource ids.
      sKeys.put("layout/activity_main_0", com.altemex.mall.R.layout.activity_main);
      sKeys.put("layout/activity_make_big_name_0", com.altemex.mall.R.layout.activity_make_big_name);
      sKeys.put("layout/activity_mine_nick_name_0", com.altemex.mall.R.layout.activity_mine_nick_name);
      sKeys.put("layout/activity_my_supply_0", com.altemex.mall.R.layout.activity_my_supply);
      sKeys.put("layout/activity_negotiation_history_0", com.altemex.mall.R.layout.activity_negotiation_history);
      sKeys.put("layout/activity_newest_goods_0", com.altemex.mall.R.layout.activity_newest_goods);
      sKeys.put("layout/activity_notice_0", com.altemex.mall.R.layout.activity_notice);
      sKeys.put("layout/activity_notice_detail_0", com.altemex.mall.R.layout.activity_notice_detail);
      sKeys.put("layout/activity_open_shop_0", com.altemex.mall.R.layout.activity_open_shop);
      sKeys.put("layout/activity_order_0", com.altemex.mall.R.layout.activity_order);
      sKeys.put("layout/activity_order_detail_0", com.altemex.mall.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_success_0", com.altemex.mall.R.layout.activity_order_success);
      sKeys.put("layout/activity_pay_rest_0", com.altemex.mall.R.layout.activity_pay_rest);
      sKeys.put("layout/activity_pay_rest_payment_fail_0", com.altemex.mall.R.layout.activity_pay_rest_payment_fail);
      sKeys.put("layout/activity_pay_rest_payment_success_0", com.altemex.mall.R.layout.activity_pay_rest_payment_success);
      sKeys.put("layout/activity_perfect_information_0", com.altemex.mall.R.layout.activity_perfect_information);
      sKeys.put("layout/activity_person_info_settting_0", com.altemex.mall.R.layout.activity_person_info_settting);
      sKeys.put("layout/activity_phone_login_0", com.altemex.mall.R.layout.activity_phone_login);
      sKeys.put("layout/activity_platform_fee_payment_0", com.altemex.mall.R.layout.activity_platform_fee_payment);
      sKeys.put("layout/activity_platform_fee_payment_fail_0", com.altemex.mall.R.layout.activity_platform_fee_payment_fail);
      sKeys.put("layout/activity_platform_fee_payment_success_0", com.altemex.mall.R.layout.activity_platform_fee_payment_success);
      sKeys.put("layout/activity_posters_detail_0", com.altemex.mall.R.layout.activity_posters_detail);
      sKeys.put("layout/activity_posters_preview_0", com.altemex.mall.R.layout.activity_posters_preview);
      sKeys.put("layout/activity_protocol_rule_0", com.altemex.mall.R.layout.activity_protocol_rule);
      sKeys.put("layout/activity_register_0", com.altemex.mall.R.layout.activity_register);
      sKeys.put("layout/activity_renew_0", com.altemex.mall.R.layout.activity_renew);
      sKeys.put("layout/activity_search_0", com.altemex.mall.R.layout.activity_search);
      sKeys.put("layout/activity_search_result_0", com.altemex.mall.R.layout.activity_search_result);
      sKeys.put("layout/activity_seckill_0", com.altemex.mall.R.layout.activity_seckill);
      sKeys.put("layout/activity_select_apply_after_sales_good_0", com.altemex.mall.R.layout.activity_select_apply_after_sales_good);
      sKeys.put("layout/activity_select_logistics_company_0", com.altemex.mall.R.layout.activity_select_logistics_company);
      sKeys.put("layout/activity_selected_product_function_0", com.altemex.mall.R.layout.activity_selected_product_function);
      sKeys.put("layout/activity_selected_product_function_search_0", com.altemex.mall.R.layout.activity_selected_product_function_search);
      sKeys.put("layout/activity_setting_account_0", com.altemex.mall.R.layout.activity_setting_account);
      sKeys.put("layout/activity_setting_message_notification_0", com.altemex.mall.R.layout.activity_setting_message_notification);
      sKeys.put("layout/activity_setting_modify_password_0", com.altemex.mall.R.layout.activity_setting_modify_password);
      sKeys.put("layout/activity_setting_password_0", com.altemex.mall.R.layout.activity_setting_password);
      sKeys.put("layout/activity_setting_push_management_0", com.altemex.mall.R.layout.activity_setting_push_management);
      sKeys.put("layout/activity_share_promotion_data_0", com.altemex.mall.R.layout.activity_share_promotion_data);
      sKeys.put("layout/activity_shop_0", com.altemex.mall.R.layout.activity_shop);
      sKeys.put("layout/activity_shop_agreement_web_0", com.altemex.mall.R.layout.activity_shop_agreement_web);
      sKeys.put("layout/activity_shop_category_goods_0", com.altemex.mall.R.layout.activity_shop_category_goods);
      sKeys.put("layout/activity_shop_certification_0", com.altemex.mall.R.layout.activity_shop_certification);
      sKeys.put("layout/activity_shop_decoration_0", com.altemex.mall.R.layout.activity_shop_decoration);
      sKeys.put("layout/activity_shop_good_manager_0", com.altemex.mall.R.layout.activity_shop_good_manager);
      sKeys.put("layout/activity_shop_group_0", com.altemex.mall.R.layout.activity_shop_group);
      sKeys.put("layout/activity_shop_introduction_0", com.altemex.mall.R.layout.activity_shop_introduction);
      sKeys.put("layout/activity_shop_my_supply_0", com.altemex.mall.R.layout.activity_shop_my_supply);
      sKeys.put("layout/activity_shop_name_0", com.altemex.mall.R.layout.activity_shop_name);
      sKeys.put("layout/activity_shop_order_0", com.altemex.mall.R.layout.activity_shop_order);
      sKeys.put("layout/activity_shop_order_detail_0", com.altemex.mall.R.layout.activity_shop_order_detail);
      sKeys.put("layout/activity_shop_phone_setting_0", com.altemex.mall.R.layout.activity_shop_phone_setting);
      sKeys.put("layout/activity_shop_setting_0", com.altemex.mall.R.layout.activity_shop_setting);
      sKeys.put("layout/activity_shop_tutor_0", com.altemex.mall.R.layout.activity_shop_tutor);
      sKeys.put("layout/activity_shop_wx_setting_0", com.altemex.mall.R.layout.activity_shop_wx_setting);
      sKeys.put("layout/activity_store_success_0", com.altemex.mall.R.layout.activity_store_success);
      sKeys.put("layout/activity_strictly_chosen_goods_0", com.altemex.mall.R.layout.activity_strictly_chosen_goods);
      sKeys.put("layout/activity_super_practical_0", com.altemex.mall.R.layout.activity_super_practical);
      sKeys.put("layout/activity_supply_category_0", com.altemex.mall.R.layout.activity_supply_category);
      sKeys.put("layout/activity_supply_detail_0", com.altemex.mall.R.layout.activity_supply_detail);
      sKeys.put("layout/activity_supply_entry_0", com.altemex.mall.R.layout.activity_supply_entry);
      sKeys.put("layout/activity_supply_entry_apply_first_0", com.altemex.mall.R.layout.activity_supply_entry_apply_first);
      sKeys.put("layout/activity_supply_entry_apply_second_0", com.altemex.mall.R.layout.activity_supply_entry_apply_second);
      sKeys.put("layout/activity_supply_entry_apply_third_0", com.altemex.mall.R.layout.activity_supply_entry_apply_third);
      sKeys.put("layout/activity_supply_entry_status_0", com.altemex.mall.R.layout.activity_supply_entry_status);
      sKeys.put("layout/activity_supply_entry_success_0", com.altemex.mall.R.layout.activity_supply_entry_success);
      sKeys.put("layout/activity_supply_good_0", com.altemex.mall.R.layout.activity_supply_good);
      sKeys.put("layout/activity_supply_info_0", com.altemex.mall.R.layout.activity_supply_info);
      sKeys.put("layout/activity_supply_video_introduce_0", com.altemex.mall.R.layout.activity_supply_video_introduce);
      sKeys.put("layout/activity_upload_wx_qr_0", com.altemex.mall.R.layout.activity_upload_wx_qr);
      sKeys.put("layout/activity_vcard_0", com.altemex.mall.R.layout.activity_vcard);
      sKeys.put("layout/activity_vcard_edit_0", com.altemex.mall.R.layout.activity_vcard_edit);
      sKeys.put("layout/activity_video_detail_0", com.altemex.mall.R.layout.activity_video_detail);
      sKeys.put("layout/activity_video_preview_0", com.altemex.mall.R.layout.activity_video_preview);
      sKeys.put("layout/activity_web_0", com.altemex.mall.R.layout.activity_web);
      sKeys.put("layout/activity_withdrawal_explain_0", com.altemex.mall.R.layout.activity_withdrawal_explain);
      sKeys.put("layout/activity_withdrawal_manage_0", com.altemex.mall.R.layout.activity_withdrawal_manage);
      sKeys.put("layout/dialog_add_category_0", com.altemex.mall.R.layout.dialog_add_category);
      sKeys.put("layout/dialog_bottom_select_spec_0", com.altemex.mall.R.layout.dialog_bottom_select_spec);
      sKeys.put("layout/dialog_bottom_share_0", com.altemex.mall.R.layout.dialog_bottom_share);
      sKeys.put("layout/dialog_change_num_0", com.altemex.mall.R.layout.dialog_change_num);
      sKeys.put("layout/dialog_change_price_0", com.altemex.mall.R.layout.dialog_change_price);
      sKeys.put("layout/dialog_help_enter_tips_0", com.altemex.mall.R.layout.dialog_help_enter_tips);
      sKeys.put("layout/dialog_invite_code_0", com.altemex.mall.R.layout.dialog_invite_code);
      sKeys.put("layout/dialog_modify_default_category_0", com.altemex.mall.R.layout.dialog_modify_default_category);
      sKeys.put("layout/dialog_normal_enter_tips_0", com.altemex.mall.R.layout.dialog_normal_enter_tips);
      sKeys.put("layout/dialog_shop_tips_0", com.altemex.mall.R.layout.dialog_shop_tips);
      sKeys.put("layout/fragment_after_sales_order_0", com.altemex.mall.R.layout.fragment_after_sales_order);
      sKeys.put("layout/fragment_classify_manage_0", com.altemex.mall.R.layout.fragment_classify_manage);
      sKeys.put("layout/fragment_customer_service_0", com.altemex.mall.R.layout.fragment_customer_service);
      sKeys.put("layout/fragment_earn_0", com.altemex.mall.R.layout.fragment_earn);
      sKeys.put("layout/fragment_earn_common_0", com.altemex.mall.R.layout.fragment_earn_common);
      sKeys.put("layout/fragment_earn_common_content_0", com.altemex.mall.R.layout.fragment_earn_common_content);
      sKeys.put("layout/fragment_earn_recommend_0", com.altemex.mall.R.layout.fragment_earn_recommend);
      sKeys.put("layout/fragment_earnings_record_0", com.altemex.mall.R.layout.fragment_earnings_record);
      sKeys.put("layout/fragment_friends_share_0", com.altemex.mall.R.layout.fragment_friends_share);
      sKeys.put("layout/fragment_gold_medal_0", com.altemex.mall.R.layout.fragment_gold_medal);
      sKeys.put("layout/fragment_help_pay_rule_0", com.altemex.mall.R.layout.fragment_help_pay_rule);
      sKeys.put("layout/fragment_help_rank_list_0", com.altemex.mall.R.layout.fragment_help_rank_list);
      sKeys.put("layout/fragment_home_0", com.altemex.mall.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_common_0", com.altemex.mall.R.layout.fragment_home_common);
      sKeys.put("layout/fragment_home_recommend_0", com.altemex.mall.R.layout.fragment_home_recommend);
      sKeys.put("layout/fragment_in_privileged_0", com.altemex.mall.R.layout.fragment_in_privileged);
      sKeys.put("layout/fragment_learn_novice_0", com.altemex.mall.R.layout.fragment_learn_novice);
      sKeys.put("layout/fragment_mine_0", com.altemex.mall.R.layout.fragment_mine);
      sKeys.put("layout/fragment_newest_goods_0", com.altemex.mall.R.layout.fragment_newest_goods);
      sKeys.put("layout/fragment_newest_shop_0", com.altemex.mall.R.layout.fragment_newest_shop);
      sKeys.put("layout/fragment_open_shop_0", com.altemex.mall.R.layout.fragment_open_shop);
      sKeys.put("layout/fragment_open_shops_0", com.altemex.mall.R.layout.fragment_open_shops);
      sKeys.put("layout/fragment_order_0", com.altemex.mall.R.layout.fragment_order);
      sKeys.put("layout/fragment_sales_ranking_0", com.altemex.mall.R.layout.fragment_sales_ranking);
      sKeys.put("layout/fragment_seckill_0", com.altemex.mall.R.layout.fragment_seckill);
      sKeys.put("layout/fragment_shop_0", com.altemex.mall.R.layout.fragment_shop);
      sKeys.put("layout/fragment_shop_analysis_0", com.altemex.mall.R.layout.fragment_shop_analysis);
      sKeys.put("layout/fragment_shop_decoration_0", com.altemex.mall.R.layout.fragment_shop_decoration);
      sKeys.put("layout/fragment_shop_good_manager_0", com.altemex.mall.R.layout.fragment_shop_good_manager);
      sKeys.put("layout/fragment_shop_learn_0", com.altemex.mall.R.layout.fragment_shop_learn);
      sKeys.put("layout/fragment_shop_my_0", com.altemex.mall.R.layout.fragment_shop_my);
      sKeys.put("layout/fragment_shop_order_0", com.altemex.mall.R.layout.fragment_shop_order);
      sKeys.put("layout/fragment_shopping_cart_0", com.altemex.mall.R.layout.fragment_shopping_cart);
      sKeys.put("layout/fragment_strictly_chosen_goods_0", com.altemex.mall.R.layout.fragment_strictly_chosen_goods);
      sKeys.put("layout/fragment_supply_info_0", com.altemex.mall.R.layout.fragment_supply_info);
      sKeys.put("layout/fragment_visit_ranking_0", com.altemex.mall.R.layout.fragment_visit_ranking);
      sKeys.put("layout/fragment_withdrawal_record_0", com.altemex.mall.R.layout.fragment_withdrawal_record);
      // Each key must be spelled exactly like the literal in its switch case. A mismatch is not
      // caught at build time: getLayoutId would return 0 for the tag the views actually carry,
      // while getDataBinder could still build the binding from the resource id.
      sKeys.put("layout/recharge_succeed_0", com.altemex.mall.R.layout.recharge_succeed);
      sKeys.put("layout/fragment_preview_web_0", com.altemex.mall.R.layout.fragment_preview_web);
      sKeys.put("layout/fragment_store_0", com.altemex.mall.R.layout.fragment_store);
      sKeys.put("layout/goods_detail_select_dialog_layout_0", com.altemex.mall.R.layout.goods_detail_select_dialog_layout);
      // Last of 178 entries. The count matches INTERNAL_LAYOUT_ID_LOOKUP, so every layout that can
      // be bound by resource id can also be found by tag.
      sKeys.put("layout/activity_cooperation_finish_0", com.altemex.mall.R.layout.activity_cooperation_finish);
    }
  }
}
