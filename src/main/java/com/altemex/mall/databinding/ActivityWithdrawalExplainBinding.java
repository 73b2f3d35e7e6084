package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

/**
 * Binding for the static withdrawal explanation page. No view has an id and no variables are
 * declared.
 */
public abstract class ActivityWithdrawalExplainBinding extends ViewDataBinding {
  /**
   * There are no view fields, so only the root is passed on.
   */
  protected ActivityWithdrawalExplainBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWithdrawalExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, because the overload taking a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawalExplainBinding>inflateInternal(inflater, R.layout.activity_withdrawal_explain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawalExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, since no root is given.
    return ViewDataBinding.<ActivityWithdrawalExplainBinding>inflateInternal(inflater, R.layout.activity_withdrawal_explain, null, false, component);
  }

  /**
   * The view must have been inflated from activity_withdrawal_explain.
   */
  public static ActivityWithdrawalExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawalExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_withdrawal_explain.
    return (ActivityWithdrawalExplainBinding)bind(component, view, R.layout.activity_withdrawal_explain);
  }
}
