/*
 * Declares typed handles to five views of the activity_hot_sale layout and the static entry points
 * that produce them. The inflate overloads build the view tree from that layout, and bind attaches
 * to a tree that already exists. Each overload without a component argument forwards to its
 * deprecated twin, passing DataBindingUtil.getDefaultComponent(). The twins call into
 * ViewDataBinding with R.layout.activity_hot_sale, which picks the concrete binding class.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHotSaleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view as given. The parameters follow the fields' alphabetical order, so the
   * implementing class must reorder its slots to match.
   */
  protected ActivityHotSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBg, SmartRefreshLayout refresh, RecyclerView rvView,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.refresh = refresh;
    this.rvView = rvView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityHotSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHotSaleBinding>inflateInternal(inflater, R.layout.activity_hot_sale, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotSaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot set to false, so the returned root is not added to
    // any view group.
    return ViewDataBinding.<ActivityHotSaleBinding>inflateInternal(inflater, R.layout.activity_hot_sale, null, false, component);
  }

  public static ActivityHotSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against R.layout.activity_hot_sale, so view is expected to be the root of a tree
    // inflated from that layout.
    return (ActivityHotSaleBinding)bind(component, view, R.layout.activity_hot_sale);
  }
}
