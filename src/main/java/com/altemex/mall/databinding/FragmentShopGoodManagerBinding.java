/*
 * Gives a fragment typed access to nine views of fragment_shop_good_manager, each stored in a
 * public final field by the protected constructor: a RefreshLayout, a RecyclerView, a
 * RelativeLayout, a LinearLayout, an ImageView and four TextViews. Nothing else is held. Instances
 * come from the static factories, which either inflate R.layout.fragment_shop_good_manager or wrap
 * a view already built from it; the overloads without a component look up DataBindingUtil's
 * default component and forward to the deprecated overloads that take one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.view.refresh.RefreshLayout;
import com.altemex.mall.R;

/**
 * Binding for one tab of the shop goods management: the pull-to-refresh goods list and the batch
 * bar with select all, delete, move to category and shelve or unshelve. No variables are declared.
 */
public abstract class FragmentShopGoodManagerBinding extends ViewDataBinding {
  /**
   * Typed LinearLayout, so it keeps no checked state of its own.
   */
  @NonNull
  public final LinearLayout checkboxAll;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final RefreshLayout refresh;

  /**
   * Held as a RelativeLayout; this class never changes its visibility.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvClassificationTo;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvHitOrOffShelf;

  /**
   * Assigns each view as given, without checks, so a subclass must follow this parameter order.
   */
  protected FragmentShopGoodManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout checkboxAll, ImageView imgCheck, RefreshLayout refresh,
      RelativeLayout rlBottom, RecyclerView rvView, TextView tvCheck, TextView tvClassificationTo,
      TextView tvDelete, TextView tvHitOrOffShelf) {
    // _localFieldCount goes to ViewDataBinding unchanged and sets how many observed fields it
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxAll = checkboxAll;
    this.imgCheck = imgCheck;
    this.refresh = refresh;
    this.rlBottom = rlBottom;
    this.rvView = rvView;
    this.tvCheck = tvCheck;
    this.tvClassificationTo = tvClassificationTo;
    this.tvDelete = tvDelete;
    this.tvHitOrOffShelf = tvHitOrOffShelf;
  }

  /**
   * root, if not null, supplies layout params; attachToRoot decides whether the tree is added to
   * it.
   */
  @NonNull
  public static FragmentShopGoodManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopGoodManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopGoodManagerBinding>inflateInternal(inflater, R.layout.fragment_shop_good_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopGoodManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopGoodManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the root view gets no parent layout params.
    return ViewDataBinding.<FragmentShopGoodManagerBinding>inflateInternal(inflater, R.layout.fragment_shop_good_manager, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_shop_good_manager.
   */
  public static FragmentShopGoodManagerBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component through unchanged to ViewDataBinding.bind.
   */
  @Deprecated
  public static FragmentShopGoodManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from fragment_shop_good_manager.
    return (FragmentShopGoodManagerBinding)bind(component, view, R.layout.fragment_shop_good_manager);
  }
}
