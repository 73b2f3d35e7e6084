/*
 * Exposes the single list view of the push management layout and the static entry points that
 * produce it. Each inflate or bind overload without a component argument hands DataBindingUtil's
 * default component to its sibling. The sibling asks ViewDataBinding to inflate or bind
 * activity_setting_push_management. A concrete subclass finds the list and passes it to the
 * protected constructor, which stores it once.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.mall.R;

/**
 * Binding for the push management layout, holding its list. No variables are declared.
 */
public abstract class ActivitySettingPushManagementBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvView;

  protected ActivitySettingPushManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvView) {
    // _localFieldCount tells the parent how many observable fields to watch;
    // ActivitySettingPushManagementBindingImpl passes 0, so none are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvView = rvView;
  }

  @NonNull
  public static ActivitySettingPushManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPushManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root only shapes its
    // layout parameters.
    return ViewDataBinding.<ActivitySettingPushManagementBinding>inflateInternal(inflater, R.layout.activity_setting_push_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingPushManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingPushManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout with no parent and no attaching, so the caller adds the returned root to the
    // screen.
    return ViewDataBinding.<ActivitySettingPushManagementBinding>inflateInternal(inflater, R.layout.activity_setting_push_management, null, false, component);
  }

  /**
   * The view must have been inflated from activity_setting_push_management.
   */
  public static ActivitySettingPushManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingPushManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_setting_push_management.
    return (ActivitySettingPushManagementBinding)bind(component, view, R.layout.activity_setting_push_management);
  }
}
