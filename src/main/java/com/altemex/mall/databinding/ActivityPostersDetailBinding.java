/*
 * Exposes the poster image and the launch container of the activity_posters_detail layout as typed
 * fields. The inflate overloads create the view tree and bind it, the bind overloads wrap an
 * existing tree, and both hand back the concrete binding for the layout. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

/**
 * Binding for the poster detail layout: the poster image and the launch button. No variables are
 * declared.
 */
public abstract class ActivityPostersDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout rlToLaunch;

  /**
   * Fields are assigned in parameter order; the subclass supplies the ImageView from slot 1 and
   * the RelativeLayout from slot 2.
   */
  protected ActivityPostersDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, RelativeLayout rlToLaunch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.rlToLaunch = rlToLaunch;
  }

  @NonNull
  public static ActivityPostersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_posters_detail and binds it before returning.
    return ViewDataBinding.<ActivityPostersDetailBinding>inflateInternal(inflater, R.layout.activity_posters_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root view is detached; the caller adds it to a hierarchy.
    return ViewDataBinding.<ActivityPostersDetailBinding>inflateInternal(inflater, R.layout.activity_posters_detail, null, false, component);
  }

  /**
   * The view must have been inflated from activity_posters_detail.
   */
  public static ActivityPostersDetailBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostersDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_posters_detail.
    return (ActivityPostersDetailBinding)bind(component, view, R.layout.activity_posters_detail);
  }
}
