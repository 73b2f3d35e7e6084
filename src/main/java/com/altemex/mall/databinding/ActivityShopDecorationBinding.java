/*
 * Gives typed access to the views of the activity_shop_decoration layout. The static inflate
 * methods create the view tree, and the bind methods attach to an existing one. In both cases
 * ViewDataBinding produces the instance and passes the found views into the protected constructor,
 * which keeps them in public final fields. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking forms.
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

import com.altemex.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the shop decoration page: the back and share icons, the refresh layout with the theme
 * grid, and the preview and use buttons. No variables are declared.
 */
public abstract class ActivityShopDecorationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  /**
   * A SmartRefreshLayout from the SmartRefresh library, where the other shop screens use the app's
   * own refresh view.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlUse;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvPreview;

  /**
   * Stores each view once in field-name order. _localFieldCount passes to ViewDataBinding as the
   * number of observable fields tracked.
   */
  protected ActivityShopDecorationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivShare, SmartRefreshLayout refresh, RelativeLayout rlUse,
      RecyclerView rvView, TextView tvPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.refresh = refresh;
    this.rlUse = rlUse;
    this.rvView = rvView;
    this.tvPreview = tvPreview;
  }

  /**
   * The tree joins root only when attachToRoot is true. Otherwise root, if non-null, only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityShopDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_shop_decoration and builds its binding, with the
    // component passed through untyped.
    return ViewDataBinding.<ActivityShopDecorationBinding>inflateInternal(inflater, R.layout.activity_shop_decoration, root, attachToRoot, component);
  }

  /**
   * No parent: the tree is left unattached and gets no container layout parameters.
   */
  @NonNull
  public static ActivityShopDecorationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopDecorationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always uses a null root and false attach, with the caller's component.
    return ViewDataBinding.<ActivityShopDecorationBinding>inflateInternal(inflater, R.layout.activity_shop_decoration, null, false, component);
  }

  /**
   * The view must have been inflated from activity_shop_decoration.
   */
  public static ActivityShopDecorationBinding bind(@NonNull View view) {
    // Binds a view that already exists, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopDecorationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_shop_decoration.
    return (ActivityShopDecorationBinding)bind(component, view, R.layout.activity_shop_decoration);
  }
}
