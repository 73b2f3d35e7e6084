/*
 * Exposes the banner, agreement checkbox and agreement text of the open-shop screen as typed
 * fields. The binding is obtained either by inflating activity_open_shop or by binding to a view
 * tree already inflated from it. The short overloads add DataBindingUtil's default component and
 * delegate; the deprecated ones call inflateInternal or the protected bind with the layout id.
 * ActivityOpenShopBindingImpl looks the views up by id and hands them to the constructor, so the
 * three fields are final and set exactly once.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;
import com.youth.banner.Banner;

/**
 * Binding for the open-a-shop layout: the package banner, the agreement checkbox and the agreement
 * link. No variables are declared.
 */
public abstract class ActivityOpenShopBinding extends ViewDataBinding {
  /**
   * Slot 1 in the Impl's bindings array; its type comes from the Banner library, not the platform,
   * so the layout must declare that same class.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvAgree;

  /**
   * The Impl passes 0 for _localFieldCount, because the layout has no observable variables.
   */
  protected ActivityOpenShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CheckBox checkbox, TextView tvAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.checkbox = checkbox;
    this.tvAgree = tvAgree;
  }

  @NonNull
  public static ActivityOpenShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOpenShopBinding>inflateInternal(inflater, R.layout.activity_open_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOpenShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the root view's layout params and attaches nothing;
    // the caller must add the root to a container or set it as content.
    return ViewDataBinding.<ActivityOpenShopBinding>inflateInternal(inflater, R.layout.activity_open_shop, null, false, component);
  }

  /**
   * The view must have been inflated from activity_open_shop.
   */
  public static ActivityOpenShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_open_shop.
    return (ActivityOpenShopBinding)bind(component, view, R.layout.activity_open_shop);
  }
}
