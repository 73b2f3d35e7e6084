/*
 * Gives a fragment typed access to the nineteen id-bearing views of fragment_shop, among them
 * three RecyclerViews, a SwipeRefreshLayout, a MarqueeView and a plain View, each stored by the
 * protected constructor in a public final field. It holds no state beyond those references.
 * Instances come from the static factories: inflate builds the tree from R.layout.fragment_shop,
 * bind wraps a tree already built from it, and the overloads without a component forward to the
 * deprecated ones with DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.altemex.common.view.MarqueeView;
import com.altemex.mall.R;

/**
 * Binding for the shop home tab: back and message buttons, the swipe-refresh layout, the shop
 * header with logo, name, customer service WeChat badge, settings and share, today's figures, the
 * notice marquee, the function grid, the social marketing row and the daily selection list. No
 * variables are declared.
 */
public abstract class FragmentShopBinding extends ViewDataBinding {
  /**
   * A TextView, fed from bindings[7], the view with id gv_setting, in FragmentShopBindingImpl.
   */
  @NonNull
  public final TextView gvSetting;

  @NonNull
  public final TextView gvShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivRight;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llDailyTitle;

  @NonNull
  public final LinearLayout llMarquee;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final MarqueeView marquee;

  /**
   * Fed from slot 3 (id refresh); this class sets no refresh listener on it, so starting and
   * stopping the spinner is left to the caller.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvManagement;

  @NonNull
  public final RecyclerView rvSocialMarketing;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvVisitors;

  @NonNull
  public final TextView tvWx;

  /**
   * Assigns each argument as given, in parameter order; FragmentShopBindingImpl passes bindings[7]
   * first as gvSetting and bindings[6] last as tvWx.
   */
  protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gvSetting, TextView gvShare, ImageView ivBack, ImageView ivHead, ImageView ivRight,
      View line, LinearLayout llDailyTitle, LinearLayout llMarquee, LinearLayout llMore,
      MarqueeView marquee, SwipeRefreshLayout refresh, RecyclerView rvManagement,
      RecyclerView rvSocialMarketing, RecyclerView rvView, TextView tvOrderNumber, TextView tvPrice,
      TextView tvShopName, TextView tvVisitors, TextView tvWx) {
    // Passes _localFieldCount through; FragmentShopBindingImpl gives 0, so no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.gvSetting = gvSetting;
    this.gvShare = gvShare;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivRight = ivRight;
    this.line = line;
    this.llDailyTitle = llDailyTitle;
    this.llMarquee = llMarquee;
    this.llMore = llMore;
    this.marquee = marquee;
    this.refresh = refresh;
    this.rvManagement = rvManagement;
    this.rvSocialMarketing = rvSocialMarketing;
    this.rvView = rvView;
    this.tvOrderNumber = tvOrderNumber;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
    this.tvVisitors = tvVisitors;
    this.tvWx = tvWx;
  }

  /**
   * root, when not null, lends its layout params to the new tree; attachToRoot decides whether the
   * tree is added to it.
   */
  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root carries no parent layout params.
   */
  @NonNull
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopBinding>inflateInternal(inflater, R.layout.fragment_shop, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_shop.
   */
  public static FragmentShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding by layout id through ViewDataBinding.bind, passing the component
   * unchanged.
   */
  @Deprecated
  public static FragmentShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from fragment_shop.
    return (FragmentShopBinding)bind(component, view, R.layout.fragment_shop);
  }
}
