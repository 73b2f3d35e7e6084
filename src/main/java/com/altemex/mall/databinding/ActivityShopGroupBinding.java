/*
 * Offers static factories that either inflate activity_shop_group or wrap a view already inflated
 * from it, and holds that layout's views as final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_shop_group, and every bind overload ends
 * in ViewDataBinding.bind with the same id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones. The constructor is protected,
 * so instances come from a subclass that looks the views up and hands them in.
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

import com.altemex.mall.R;

/**
 * Binding for the shop owners' group page: the back button, the group QR code image and the
 * copyable WeChat ID. No variables are declared.
 */
public abstract class ActivityShopGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvWx;

  /**
   * Each view is stored once in a final field, so it refers to the same view for the binding's
   * whole life. The local field count goes to ViewDataBinding unchanged.
   */
  protected ActivityShopGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, RelativeLayout rlBack, TextView tvWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.rlBack = rlBack;
    this.tvWx = tvWx;
  }

  @NonNull
  public static ActivityShopGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShopGroupBinding>inflateInternal(inflater, R.layout.activity_shop_group, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout is inflated with a null root and attachToRoot false. The
   * caller must add the returned root view to a hierarchy itself.
   */
  @NonNull
  public static ActivityShopGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopGroupBinding>inflateInternal(inflater, R.layout.activity_shop_group, null, false, component);
  }

  /**
   * The view must have been inflated from activity_shop_group.
   */
  public static ActivityShopGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_shop_group.
    return (ActivityShopGroupBinding)bind(component, view, R.layout.activity_shop_group);
  }
}
