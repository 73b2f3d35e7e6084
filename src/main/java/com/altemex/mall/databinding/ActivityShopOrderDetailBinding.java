/*
 * Exposes the views of the activity_shop_order_detail layout as public final fields, and offers
 * static ways to obtain them: inflate that layout, or attach to a view tree already built from it.
 * Every inflate and bind overload ends in a ViewDataBinding helper that receives
 * R.layout.activity_shop_order_detail. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor is protected, so instances come from a
 * subclass that looks up each view and hands it in, and the fields never change after that.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.mall.R;

public abstract class ActivityShopOrderDetailBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llExpress;

  @NonNull
  public final LinearLayout llExpressInfo;

  @NonNull
  public final LinearLayout llHasInfo;

  @NonNull
  public final LinearLayout llNoExpress;

  @NonNull
  public final LinearLayout llNoInfo;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rvBtn;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvExpressMsg;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvExpressNumber;

  @NonNull
  public final TextView tvExpressTime;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoExpressName;

  @NonNull
  public final TextView tvNoExpressNumber;

  @NonNull
  public final TextView tvNoInfo;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSupplyName;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Takes the views in the same fixed order as the field list. A subclass that swaps two arguments
   * of one type, such as two TextViews, still compiles but points those fields at the wrong views.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityShopOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, LinearLayout llExpress, LinearLayout llExpressInfo,
      LinearLayout llHasInfo, LinearLayout llNoExpress, LinearLayout llNoInfo,
      RelativeLayout rlBack, RecyclerView rvBtn, RecyclerView rvView, TextView tvAddress,
      TextView tvCopy, TextView tvDeliveryTime, TextView tvExpressMsg, TextView tvExpressName,
      TextView tvExpressNumber, TextView tvExpressTime, TextView tvFreight, TextView tvName,
      TextView tvNoExpressName, TextView tvNoExpressNumber, TextView tvNoInfo,
      TextView tvOrderNumber, TextView tvOrderStatus, TextView tvPayPrice, TextView tvPayTime,
      TextView tvPayType, TextView tvPhone, TextView tvSupplyName, TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.llExpress = llExpress;
    this.llExpressInfo = llExpressInfo;
    this.llHasInfo = llHasInfo;
    this.llNoExpress = llNoExpress;
    this.llNoInfo = llNoInfo;
    this.rlBack = rlBack;
    this.rvBtn = rvBtn;
    this.rvView = rvView;
    this.tvAddress = tvAddress;
    this.tvCopy = tvCopy;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvExpressMsg = tvExpressMsg;
    this.tvExpressName = tvExpressName;
    this.tvExpressNumber = tvExpressNumber;
    this.tvExpressTime = tvExpressTime;
    this.tvFreight = tvFreight;
    this.tvName = tvName;
    this.tvNoExpressName = tvNoExpressName;
    this.tvNoExpressNumber = tvNoExpressNumber;
    this.tvNoInfo = tvNoInfo;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayPrice = tvPayPrice;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvPhone = tvPhone;
    this.tvSupplyName = tvSupplyName;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Inflates under parent, which supplies layout params for the root; with attachToParent true the
   * new root is also added to parent.
   */
  @NonNull
  public static ActivityShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that lets the caller pick the component; the three-argument inflate routes
   * through it with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopOrderDetailBinding>inflateInternal(inflater, R.layout.activity_shop_order_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the root is returned unattached and gets no layout params
   * from a container.
   */
  @Deprecated
  @NonNull
  public static ActivityShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopOrderDetailBinding>inflateInternal(inflater, R.layout.activity_shop_order_detail, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating a new tree, using the default component.
   */
  public static ActivityShopOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The returned ViewDataBinding is cast to this type, so the helper must produce the binding for
   * activity_shop_order_detail; a binding of any other class fails the cast with
   * ClassCastException.
   */
  @Deprecated
  public static ActivityShopOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityShopOrderDetailBinding)bind(component, view, R.layout.activity_shop_order_detail);
  }
}
