/*
 * Gives typed access to the carousel, check box and agreement text of fragment_open_shops. Both
 * the inflate and bind paths end in FragmentOpenShopsBindingImpl. Its constructor casts mapped
 * slots 1 to 3 to Banner, CheckBox and TextView and passes them here in that order. The fields are
 * final and are filled before any caller sees the binding.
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

import com.youth.banner.Banner;
import com.altemex.mall.R;

/**
 * Binding for the open-shop tab: the carousel of shop fee packages, the agreement check box and the
 * agreement link. No variables are declared.
 */
public abstract class FragmentOpenShopsBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView tvAgree;

  /**
   * The Impl passes 0 as the third argument because the layout has no observable fields. Here the
   * view arguments follow slot order, so banner is slot 1 and tvAgree is slot 3.
   */
  protected FragmentOpenShopsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CheckBox checkbox, TextView tvAgree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.checkbox = checkbox;
    this.tvAgree = tvAgree;
  }

  @NonNull
  public static FragmentOpenShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_open_shops through DataBindingUtil and returns
    // the binding it creates. When attachToRoot is true, the new views are added to root.
    return ViewDataBinding.<FragmentOpenShopsBinding>inflateInternal(inflater, R.layout.fragment_open_shops, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOpenShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenShopsBinding>inflateInternal(inflater, R.layout.fragment_open_shops, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_open_shops.
   */
  public static FragmentOpenShopsBinding bind(@NonNull View view) {
    // Delegates with the default component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenShopsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from fragment_open_shops.
    return (FragmentOpenShopsBinding)bind(component, view, R.layout.fragment_open_shops);
  }
}
