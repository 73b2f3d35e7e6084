/*
 * Exposes typed references to the views of the activity_goods_detail layout and the static
 * factories that produce them. The layout mixes platform widgets with custom views: a banner, a
 * countdown timer, a rounded image, a web view, two recycler lists and a nested scroll container.
 * The inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.activity_goods_detail. The bind overloads wrap a view that is already inflated. Either
 * way the framework builds the concrete binding, which passes each found view to the protected
 * constructor. Every field is final and set once. rlSubMenu is the only field marked @Nullable, so
 * it is the only one callers must check for null.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.altemex.common.utils.X5WebView;
import com.altemex.common.view.RoundImageView;
import com.altemex.common.view.banner.BannerView;
import com.altemex.mall.R;

public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  /**
   * BannerView comes from the shared com.altemex.common.view.banner package rather than the
   * platform, so its API is defined there.
   */
  @NonNull
  public final BannerView banner;

  /**
   * CountdownView comes from the cn.iwgang.countdownview library. Its timing behavior belongs to
   * that widget, not to this binding.
   */
  @NonNull
  public final CountdownView countdown;

  @NonNull
  public final ImageView ivAttribute;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChosenVip;

  @NonNull
  public final ImageView ivCollect;

  /**
   * ivLogo is declared as RoundImageView from the shared view package, not a plain ImageView, so
   * code that reads it gets that subclass.
   */
  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNormalVip;

  @NonNull
  public final ImageView ivSalePracticalCollect;

  @NonNull
  public final ImageView ivSeckillCollect;

  @NonNull
  public final ImageView ivSeckillVip;

  @NonNull
  public final ImageView ivStrictlyChosenCollect;

  @NonNull
  public final LinearLayout llAttribute;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomThreeBtn;

  @NonNull
  public final LinearLayout llBottomTwoBtn;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llMinNum;

  @NonNull
  public final LinearLayout llNormalGoods;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llNotice1;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final LinearLayout llSalePractical;

  @NonNull
  public final LinearLayout llSalePracticalCollect;

  @NonNull
  public final LinearLayout llSeckill;

  @NonNull
  public final LinearLayout llSeckillCollect;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llSpec;

  @NonNull
  public final LinearLayout llStrictlyChosenCollect;

  @NonNull
  public final LinearLayout llStrictlyChosenGoods;

  /**
   * nsv is a NestedScrollView, so scrolling child content here cooperates with nested scrolling
   * parents and children.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final RelativeLayout rlMore;

  @Nullable
  public final RelativeLayout rlSubMenu;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvAddCart;

  /**
   * tvAddCart and tvAddCart1 are separate TextView references with their own ids. Updating one
   * never changes the other, and the same holds for tvBuy and tvBuy1, tvService and tvService1,
   * and tvSupply and tvSupply1.
   */
  @NonNull
  public final TextView tvAddCart1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAttribute;

  @NonNull
  public final TextView tvBanner;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvBuy1;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLegalPersonName;

  @NonNull
  public final TextView tvMinNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSalePracticalName;

  @NonNull
  public final TextView tvSalePracticalNum;

  @NonNull
  public final TextView tvSalePracticalOldPrice;

  @NonNull
  public final TextView tvSalePracticalPrice;

  @NonNull
  public final TextView tvSalePracticalTitle;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvSeckillName;

  @NonNull
  public final TextView tvSeckillOldPrice;

  @NonNull
  public final TextView tvSeckillPrice;

  @NonNull
  public final TextView tvSeckillSales;

  @NonNull
  public final TextView tvSeckillTime;

  @NonNull
  public final TextView tvSeckillTips;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvService1;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvStore1;

  @NonNull
  public final TextView tvStrictlyChosenName;

  @NonNull
  public final TextView tvStrictlyChosenPrice;

  @NonNull
  public final TextView tvStrictlyChosenSales;

  @NonNull
  public final TextView tvSupply;

  @NonNull
  public final TextView tvSupply1;

  @NonNull
  public final TextView tvSupplyName;

  /**
   * webView has the type X5WebView from com.altemex.common.utils, so calls on it use that class's
   * API rather than only the platform WebView's.
   */
  @NonNull
  public final X5WebView webView;

  /**
   * The parameters follow the fields' alphabetical order, and the concrete binding must pass its
   * views in that same order. Reordering one side alone would assign views to the wrong fields or
   * fail their casts. rlSubMenu may be null here.
   */
  protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView banner, CountdownView countdown, ImageView ivAttribute, ImageView ivBack,
      ImageView ivChosenVip, ImageView ivCollect, RoundImageView ivLogo, ImageView ivMore,
      ImageView ivNormalVip, ImageView ivSalePracticalCollect, ImageView ivSeckillCollect,
      ImageView ivSeckillVip, ImageView ivStrictlyChosenCollect, LinearLayout llAttribute,
      LinearLayout llBottom, LinearLayout llBottomThreeBtn, LinearLayout llBottomTwoBtn,
      LinearLayout llCollect, LinearLayout llCompany, LinearLayout llDetail, LinearLayout llMenu,
      LinearLayout llMinNum, LinearLayout llNormalGoods, LinearLayout llNotice,
      LinearLayout llNotice1, LinearLayout llRecommend, LinearLayout llSalePractical,
      LinearLayout llSalePracticalCollect, LinearLayout llSeckill, LinearLayout llSeckillCollect,
      LinearLayout llService, LinearLayout llSpec, LinearLayout llStrictlyChosenCollect,
      LinearLayout llStrictlyChosenGoods, NestedScrollView nsv, RelativeLayout rlBack,
      RelativeLayout rlBanner, RelativeLayout rlMenu, RelativeLayout rlMore,
      RelativeLayout rlSubMenu, RecyclerView rvDetail, RecyclerView rvRecommend, TextView tvAddCart,
      TextView tvAddCart1, TextView tvAddress, TextView tvAttribute, TextView tvBanner,
      TextView tvBuy, TextView tvBuy1, TextView tvDetail, TextView tvFreight, TextView tvIndicator,
      TextView tvLabel, TextView tvLegalPersonName, TextView tvMinNum, TextView tvName,
      TextView tvPrice, TextView tvRecommend, TextView tvSalePracticalName,
      TextView tvSalePracticalNum, TextView tvSalePracticalOldPrice, TextView tvSalePracticalPrice,
      TextView tvSalePracticalTitle, TextView tvSales, TextView tvSeckillName,
      TextView tvSeckillOldPrice, TextView tvSeckillPrice, TextView tvSeckillSales,
      TextView tvSeckillTime, TextView tvSeckillTips, TextView tvService, TextView tvService1,
      TextView tvSpec, TextView tvStore1, TextView tvStrictlyChosenName,
      TextView tvStrictlyChosenPrice, TextView tvStrictlyChosenSales, TextView tvSupply,
      TextView tvSupply1, TextView tvSupplyName, X5WebView webView) {
    // _localFieldCount is the number of observed fields that the base class prepares to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.countdown = countdown;
    this.ivAttribute = ivAttribute;
    this.ivBack = ivBack;
    this.ivChosenVip = ivChosenVip;
    this.ivCollect = ivCollect;
    this.ivLogo = ivLogo;
    this.ivMore = ivMore;
    this.ivNormalVip = ivNormalVip;
    this.ivSalePracticalCollect = ivSalePracticalCollect;
    this.ivSeckillCollect = ivSeckillCollect;
    this.ivSeckillVip = ivSeckillVip;
    this.ivStrictlyChosenCollect = ivStrictlyChosenCollect;
    this.llAttribute = llAttribute;
    this.llBottom = llBottom;
    this.llBottomThreeBtn = llBottomThreeBtn;
    this.llBottomTwoBtn = llBottomTwoBtn;
    this.llCollect = llCollect;
    this.llCompany = llCompany;
    this.llDetail = llDetail;
    this.llMenu = llMenu;
    this.llMinNum = llMinNum;
    this.llNormalGoods = llNormalGoods;
    this.llNotice = llNotice;
    this.llNotice1 = llNotice1;
    this.llRecommend = llRecommend;
    this.llSalePractical = llSalePractical;
    this.llSalePracticalCollect = llSalePracticalCollect;
    this.llSeckill = llSeckill;
    this.llSeckillCollect = llSeckillCollect;
    this.llService = llService;
    this.llSpec = llSpec;
    this.llStrictlyChosenCollect = llStrictlyChosenCollect;
    this.llStrictlyChosenGoods = llStrictlyChosenGoods;
    this.nsv = nsv;
    this.rlBack = rlBack;
    this.rlBanner = rlBanner;
    this.rlMenu = rlMenu;
    this.rlMore = rlMore;
    // A null argument is stored as is, which keeps the @Nullable contract of this field.
    this.rlSubMenu = rlSubMenu;
    this.rvDetail = rvDetail;
    this.rvRecommend = rvRecommend;
    this.tvAddCart = tvAddCart;
    this.tvAddCart1 = tvAddCart1;
    this.tvAddress = tvAddress;
    this.tvAttribute = tvAttribute;
    this.tvBanner = tvBanner;
    this.tvBuy = tvBuy;
    this.tvBuy1 = tvBuy1;
    this.tvDetail = tvDetail;
    this.tvFreight = tvFreight;
    this.tvIndicator = tvIndicator;
    this.tvLabel = tvLabel;
    this.tvLegalPersonName = tvLegalPersonName;
    this.tvMinNum = tvMinNum;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRecommend = tvRecommend;
    this.tvSalePracticalName = tvSalePracticalName;
    this.tvSalePracticalNum = tvSalePracticalNum;
    this.tvSalePracticalOldPrice = tvSalePracticalOldPrice;
    this.tvSalePracticalPrice = tvSalePracticalPrice;
    this.tvSalePracticalTitle = tvSalePracticalTitle;
    this.tvSales = tvSales;
    this.tvSeckillName = tvSeckillName;
    this.tvSeckillOldPrice = tvSeckillOldPrice;
    this.tvSeckillPrice = tvSeckillPrice;
    this.tvSeckillSales = tvSeckillSales;
    this.tvSeckillTime = tvSeckillTime;
    this.tvSeckillTips = tvSeckillTips;
    this.tvService = tvService;
    this.tvService1 = tvService1;
    this.tvSpec = tvSpec;
    this.tvStore1 = tvStore1;
    this.tvStrictlyChosenName = tvStrictlyChosenName;
    this.tvStrictlyChosenPrice = tvStrictlyChosenPrice;
    this.tvStrictlyChosenSales = tvStrictlyChosenSales;
    this.tvSupply = tvSupply;
    this.tvSupply1 = tvSupply1;
    this.tvSupplyName = tvSupplyName;
    this.webView = webView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() returns the component registered through
    // DataBindingUtil.setDefaultComponent, or null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, a non-null root only
    // supplies layout parameters. The returned binding is the concrete subclass instance typed as
    // this class.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result has no parent, as in the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag leave the inflated view detached and without container layout
    // parameters, so the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
  }

  public static ActivityGoodsDetailBinding bind(@NonNull View view) {
    // Wraps an existing view tree with the default component instead of inflating a new copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for the view. The cast
    // assumes the view was inflated from activity_goods_detail.
    return (ActivityGoodsDetailBinding)bind(component, view, R.layout.activity_goods_detail);
  }
}
