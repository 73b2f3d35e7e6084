/*
 * Holds final references to the views of the order detail layout and provides static factories
 * that produce them. Each inflate overload without a component fetches the default component from
 * DataBindingUtil and hands it to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal with the activity_order_detail layout id. The bind overloads
 * take the same route through ViewDataBinding.bind for a view that is already inflated. The
 * concrete subclass supplies every view through the protected constructor, so all fields are set
 * before any caller sees the binding, and nothing here observes data or holds state of its own.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.view.NormalToolbar;
import com.altemex.mall.R;

/**
 * Binding for the order detail layout: toolbar, status, logistics block, recipient, supplier goods
 * list, amounts, order info rows and the bottom button bar. No variables are declared.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDeliveryTime;

  @NonNull
  public final LinearLayout llExpress;

  @NonNull
  public final LinearLayout llExpressInfo;

  /**
   * llHasInfo and llNoInfo, like llExpress and llNoExpress, are both held here; nothing in this
   * class changes which one is visible.
   */
  @NonNull
  public final LinearLayout llHasInfo;

  @NonNull
  public final LinearLayout llNoExpress;

  @NonNull
  public final LinearLayout llNoInfo;

  @NonNull
  public final LinearLayout llPayTime;

  /**
   * Neither RecyclerView gets an adapter or layout manager from this binding, so code that uses it
   * must set them.
   */
  @NonNull
  public final RecyclerView rvBtn;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final NormalToolbar toolbar;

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
   * Fields are final and set once here. The subclass passes the views found in the inflated
   * layout.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, LinearLayout llDeliveryTime, LinearLayout llExpress,
      LinearLayout llExpressInfo, LinearLayout llHasInfo, LinearLayout llNoExpress,
      LinearLayout llNoInfo, LinearLayout llPayTime, RecyclerView rvBtn, RecyclerView rvView,
      NormalToolbar toolbar, TextView tvAddress, TextView tvCopy, TextView tvDeliveryTime,
      TextView tvExpressMsg, TextView tvExpressName, TextView tvExpressNumber,
      TextView tvExpressTime, TextView tvFreight, TextView tvName, TextView tvNoExpressName,
      TextView tvNoExpressNumber, TextView tvOrderNumber, TextView tvOrderStatus,
      TextView tvPayPrice, TextView tvPayTime, TextView tvPayType, TextView tvPhone,
      TextView tvSupplyName, TextView tvTotalPrice) {
    // The parent keeps the component, the root and the count of observed fields; the subclass in
    // this package passes 0, since the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBottom = llBottom;
    this.llDeliveryTime = llDeliveryTime;
    this.llExpress = llExpress;
    this.llExpressInfo = llExpressInfo;
    this.llHasInfo = llHasInfo;
    this.llNoExpress = llNoExpress;
    this.llNoInfo = llNoInfo;
    this.llPayTime = llPayTime;
    this.rvBtn = rvBtn;
    this.rvView = rvView;
    this.toolbar = toolbar;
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
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayPrice = tvPayPrice;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvPhone = tvPhone;
    this.tvSupplyName = tvSupplyName;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, because the overload taking a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Still deprecated, yet every inflate overload that takes a parent ends here.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_order_detail, adding it to root only when attachToRoot is
    // true, and returns the binding for the new view; the explicit type argument gives a typed
    // result without a cast.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload below, so root is null and
    // attachToRoot is false on this path.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, since no root is given.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  /**
   * The view must have been inflated from activity_order_detail.
   */
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // Looks up the default component and hands off to the overload below, so both bind paths share
    // one cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, though every bind call in this class ends here.
   */
  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_order_detail.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
