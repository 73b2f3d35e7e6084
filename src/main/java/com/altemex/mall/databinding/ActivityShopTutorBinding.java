/*
 * Gives typed, final references to the two views of the activity_shop_tutor layout and static ways
 * to get a binding for it. The inflate overloads build a new view tree from the layout, while the
 * bind overloads wrap a tree already inflated from it. Each short overload only adds
 * DataBindingUtil's default component and forwards to its longer twin. Every path ends in
 * ViewDataBinding's shared routines keyed by R.layout.activity_shop_tutor, which return the
 * concrete subclass.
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
 * Binding for the shop tutor page: the back button and the QR code image. No variables are
 * declared.
 */
public abstract class ActivityShopTutorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Subclasses call this once they have found the views, so the final fields are fixed for the
   * binding's lifetime; _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityShopTutorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, RelativeLayout rlBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.rlBack = rlBack;
  }

  @NonNull
  public static ActivityShopTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when false, root, if given, only
    // supplies layout parameters for the new root view.
    return ViewDataBinding.<ActivityShopTutorBinding>inflateInternal(inflater, R.layout.activity_shop_tutor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopTutorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityShopTutorBinding>inflateInternal(inflater, R.layout.activity_shop_tutor, null, false, component);
  }

  /**
   * The view must have been inflated from activity_shop_tutor.
   */
  public static ActivityShopTutorBinding bind(@NonNull View view) {
    // Uses the default component, so any component-supplied binding adapters come from
    // DataBindingUtil's global setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopTutorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_shop_tutor.
    return (ActivityShopTutorBinding)bind(component, view, R.layout.activity_shop_tutor);
  }
}
