/*
 * Holds typed references to the views of the activity_friends_share layout and creates instances
 * by inflating that layout or by binding a view that was already inflated. Every factory ends in
 * ViewDataBinding, which builds ActivityFriendsShareBindingImpl, finds the views and passes them
 * to the protected constructor. The four public fields are final and set once, so callers read
 * them directly after creation. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.altemex.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityFriendsShareBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ViewPager vp;

  /**
   * The subclass passes views in this exact parameter order. Reordering the parameters here
   * without changing that call would hand views to the wrong fields or fail its casts.
   */
  protected ActivityFriendsShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, ImageView ivBack, TextView tvShare, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.tvShare = tvShare;
    this.vp = vp;
  }

  @NonNull
  public static ActivityFriendsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, a non-null root only supplies layout parameters and the inflated
    // view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFriendsShareBinding>inflateInternal(inflater, R.layout.activity_friends_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFriendsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view without a parent and without
    // layout parameters taken from a container.
    return ViewDataBinding.<ActivityFriendsShareBinding>inflateInternal(inflater, R.layout.activity_friends_share, null, false, component);
  }

  public static ActivityFriendsShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFriendsShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The component comes first in the call, matching the parameter order of ViewDataBinding.bind.
    // The result is cast to this type because that method returns the base ViewDataBinding.
    return (ActivityFriendsShareBinding)bind(component, view, R.layout.activity_friends_share);
  }
}
