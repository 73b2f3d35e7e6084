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
 * Binding for the face verification layout, holding the result text and the retry button. No
 * variables are declared.
 */
public abstract class ActivityFaceOnlineCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Fields are final and set once here, in alphabetical order of field name. The subclass
   * passes the views found in the inflated layout in this same order.
   */
  protected ActivityFaceOnlineCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvRetry, TextView tvSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRetry = tvRetry;
    this.tvSuccess = tvSuccess;
  }

  @NonNull
  public static ActivityFaceOnlineCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, because the overload taking a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceOnlineCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceOnlineCheckBinding>inflateInternal(inflater, R.layout.activity_face_online_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceOnlineCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceOnlineCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Never attaches to a parent, since no root is given.
    return ViewDataBinding.<ActivityFaceOnlineCheckBinding>inflateInternal(inflater, R.layout.activity_face_online_check, null, false, component);
  }

  /**
   * The view must have been inflated from activity_face_online_check.
   */
  public static ActivityFaceOnlineCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceOnlineCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view was built from activity_face_online_check.
    return (ActivityFaceOnlineCheckBinding)bind(component, view, R.layout.activity_face_online_check);
  }
}
