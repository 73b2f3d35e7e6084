/*
 * Supplies static factories that inflate activity_shop_name or attach to a view already inflated
 * from it, and holds the layout's three views as final fields. Inflation ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_shop_name, and attachment ends in
 * ViewDataBinding.bind with the same id. The overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. A subclass must look up the views,
 * since the constructor is protected.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

/**
 * Binding for editing the shop name: the text box, its length counter and the save button. No
 * variables are declared.
 */
public abstract class ActivityShopNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvSave;

  /**
   * The three views are fixed here and cannot be swapped later, as the fields are final. The local
   * field count is passed to ViewDataBinding as given.
   */
  protected ActivityShopNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, TextView tvLength, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.tvLength = tvLength;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityShopNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout joins root immediately. With false, root only provides
    // layout parameters and the view stays detached.
    return ViewDataBinding.<ActivityShopNameBinding>inflateInternal(inflater, R.layout.activity_shop_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopNameBinding>inflateInternal(inflater, R.layout.activity_shop_name, null, false, component);
  }

  /**
   * The view must have been inflated from activity_shop_name.
   */
  public static ActivityShopNameBinding bind(@NonNull View view) {
    // Wraps a view that exists already, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_shop_name.
    return (ActivityShopNameBinding)bind(component, view, R.layout.activity_shop_name);
  }
}
