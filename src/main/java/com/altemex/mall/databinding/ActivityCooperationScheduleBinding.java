package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

/**
 * Binding for the agent application progress layout: the review, success and fail panels, the
 * success text, the bottom bar with its two buttons, the home link and the phone row. No variables
 * are declared.
 */
public abstract class ActivityCooperationScheduleBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoHome;

  @NonNull
  public final Button btnResubmit;

  @NonNull
  public final TextView goHome;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFail;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llSucceed;

  @NonNull
  public final TextView tvContent;

  /**
   * Fields are final and set once here, in alphabetical order of field name. The subclass
   * passes the views found in the inflated layout in this same order.
   */
  protected ActivityCooperationScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnGoHome, Button btnResubmit, TextView goHome,
      LinearLayout llBottom, LinearLayout llFail, LinearLayout llPhone, LinearLayout llReview,
      LinearLayout llSucceed, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoHome = btnGoHome;
    this.btnResubmit = btnResubmit;
    this.goHome = goHome;
    this.llBottom = llBottom;
    this.llFail = llFail;
    this.llPhone = llPhone;
    this.llReview = llReview;
    this.llSucceed = llSucceed;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityCooperationScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, because the overload taking a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCooperationScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCooperationScheduleBinding>inflateInternal(inflater, R.layout.activity_cooperation_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCooperationScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCooperationScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, since no root is given.
    return ViewDataBinding.<ActivityCooperationScheduleBinding>inflateInternal(inflater, R.layout.activity_cooperation_schedule, null, false, component);
  }

  /**
   * The view must have been inflated from activity_cooperation_schedule.
   */
  public static ActivityCooperationScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCooperationScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view was built from activity_cooperation_schedule.
    return (ActivityCooperationScheduleBinding)bind(component, view, R.layout.activity_cooperation_schedule);
  }
}
