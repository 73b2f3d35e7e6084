/*
 * Holds typed references to the twenty-three id-bearing views of the fragment_shop_my layout: five
 * ImageViews, ten LinearLayouts, one SwipeRefreshLayout and seven TextViews. The constructor
 * receives them in the same alphabetical order as the field declarations and assigns each to its
 * final field once; nothing here reads or changes them afterwards. Callers obtain an instance
 * through an inflate overload, which builds the layout fresh, or a bind overload, which wraps a
 * view tree already built from fragment_shop_my. Overloads without a component argument forward
 * DataBindingUtil's default component.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altemex.mall.R;

/**
 * Binding for the shop owner's mine tab: the swipe-refresh layout, the header with back, share,
 * logo, name, expiry and tutor buttons, the expiry tip bar, the balance with its tips and withdraw
 * button, the prompt to complete the shop information, and the entry rows. No variables are
 * declared.
 */
public abstract class FragmentShopMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConsult;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llPerfect;

  @NonNull
  public final LinearLayout llShopDecoration;

  @NonNull
  public final LinearLayout llShopElectronic;

  @NonNull
  public final LinearLayout llShopGroup;

  @NonNull
  public final LinearLayout llShopSetting;

  @NonNull
  public final LinearLayout llShopSupplier;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout llTutor;

  /**
   * This refresh is a SwipeRefreshLayout, while the order and goods bindings type their refresh
   * field as RefreshLayout, so code shared across these screens cannot treat the field as one
   * type.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNonWithdrawalAmount;

  @NonNull
  public final TextView tvPerfect;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWithdrawal;

  /**
   * Parameter order must match the argument order in the subclass constructor; because many
   * parameters share a type, two swapped arguments would still compile and put a view in the wrong
   * field.
   */
  protected FragmentShopMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivClose, ImageView ivConsult, ImageView ivHead, ImageView ivShare,
      LinearLayout llData, LinearLayout llMessage, LinearLayout llPerfect,
      LinearLayout llShopDecoration, LinearLayout llShopElectronic, LinearLayout llShopGroup,
      LinearLayout llShopSetting, LinearLayout llShopSupplier, LinearLayout llTip,
      LinearLayout llTutor, SwipeRefreshLayout refresh, TextView tvName,
      TextView tvNonWithdrawalAmount, TextView tvPerfect, TextView tvTime, TextView tvTips,
      TextView tvTotal, TextView tvWithdrawal) {
    // The subclass passes 0 here because the layout observes no fields; the count sizes the base
    // class's listener storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivConsult = ivConsult;
    this.ivHead = ivHead;
    this.ivShare = ivShare;
    this.llData = llData;
    this.llMessage = llMessage;
    this.llPerfect = llPerfect;
    this.llShopDecoration = llShopDecoration;
    this.llShopElectronic = llShopElectronic;
    this.llShopGroup = llShopGroup;
    this.llShopSetting = llShopSetting;
    this.llShopSupplier = llShopSupplier;
    this.llTip = llTip;
    this.llTutor = llTutor;
    this.refresh = refresh;
    this.tvName = tvName;
    this.tvNonWithdrawalAmount = tvNonWithdrawalAmount;
    this.tvPerfect = tvPerfect;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTotal = tvTotal;
    this.tvWithdrawal = tvWithdrawal;
  }

  @NonNull
  public static FragmentShopMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_shop_my through DataBindingUtil, which creates the binding
    // class registered for that layout id; the type argument only fixes the declared return type.
    return ViewDataBinding.<FragmentShopMyBinding>inflateInternal(inflater, R.layout.fragment_shop_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, so the result is never attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the new root keeps no parent-supplied layout params, and attaching it is
    // left to the caller.
    return ViewDataBinding.<FragmentShopMyBinding>inflateInternal(inflater, R.layout.fragment_shop_my, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_shop_my.
   */
  public static FragmentShopMyBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopMyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from fragment_shop_my.
    return (FragmentShopMyBinding)bind(component, view, R.layout.fragment_shop_my);
  }
}
