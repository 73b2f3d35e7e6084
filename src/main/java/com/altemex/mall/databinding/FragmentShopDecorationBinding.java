/*
 * Gives a fragment typed access to six views of fragment_shop_decoration (two ImageViews, a
 * RefreshLayout, a RelativeLayout, a RecyclerView and a TextView), each kept in a public final
 * field set once by the protected constructor. The static inflate factories build the tree from
 * R.layout.fragment_shop_decoration and the bind factories wrap one already built from it; both
 * forward to deprecated component-taking overloads using DataBindingUtil's default component.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.view.refresh.RefreshLayout;
import com.altemex.mall.R;

/**
 * Binding for the shop decoration tab: back and share buttons, the pull-to-refresh grid of themes,
 * and the preview and use buttons. No variables are declared.
 */
public abstract class FragmentShopDecorationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  /**
   * Typed as the RefreshLayout from com.altemex.common.view.refresh, not as SwipeRefreshLayout, so
   * its own API must be used to drive it.
   */
  @NonNull
  public final RefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlUse;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvPreview;

  /**
   * Assigns each argument as given; FragmentShopDecorationBindingImpl passes bindings[6] as rlUse
   * ahead of bindings[4] as rvView, so parameter order, not slot order, decides each field.
   */
  protected FragmentShopDecorationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivShare, RefreshLayout refresh,
      RelativeLayout rlUse, RecyclerView rvView, TextView tvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.refresh = refresh;
    this.rlUse = rlUse;
    this.rvView = rvView;
    this.tvPreview = tvPreview;
  }

  /**
   * With a non-null root the tree gets that root's layout params, and attachToRoot decides whether
   * it is added.
   */
  @NonNull
  public static FragmentShopDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopDecorationBinding>inflateInternal(inflater, R.layout.fragment_shop_decoration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent: null root and false.
   */
  @NonNull
  @Deprecated
  public static FragmentShopDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopDecorationBinding>inflateInternal(inflater, R.layout.fragment_shop_decoration, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_shop_decoration.
   */
  public static FragmentShopDecorationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopDecorationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from fragment_shop_decoration.
    return (FragmentShopDecorationBinding)bind(component, view, R.layout.fragment_shop_decoration);
  }
}
