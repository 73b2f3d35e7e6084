package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

/**
 * Binding for the application-submitted layout, with its check-progress and home buttons. No
 * variables are declared.
 */
public abstract class ActivityCooperationCheckScheduleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvHome;

  /**
   * Fields are final and set once here, in alphabetical order of field name. The subclass
   * passes the views found in the inflated layout in this same order.
   */
  protected ActivityCooperationCheckScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCheck, TextView tvHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCheck = tvCheck;
    this.tvHome = tvHome;
  }

  @NonNull
  public static ActivityCooperationCheckScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, because the overload taking a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCooperationCheckScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCooperationCheckScheduleBinding>inflateInternal(inflater, R.layout.activity_cooperation_check_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCooperationCheckScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCooperationCheckScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, since no root is given.
    return ViewDataBinding.<ActivityCooperationCheckScheduleBinding>inflateInternal(inflater, R.layout.activity_cooperation_check_schedule, null, false, component);
  }

  /**
   * The view must have been inflated from activity_cooperation_check_schedule.
   */
  public static ActivityCooperationCheckScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCooperationCheckScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view was built from activity_cooperation_check_schedule.
    return (ActivityCooperationCheckScheduleBinding)bind(component, view, R.layout.activity_cooperation_check_schedule);
  }
}
