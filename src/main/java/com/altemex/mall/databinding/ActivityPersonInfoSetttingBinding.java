/*
 * Holds typed references to the avatar, nickname and option rows of the
 * activity_person_info_settting layout, with static factories that produce such a binding.
 * Overloads without a component argument forward to ones that add
 * DataBindingUtil.getDefaultComponent(). Those call ViewDataBinding with this layout's id to
 * inflate or bind the tree. The resulting subclass passes each view to the constructor, which
 * keeps it in a final field.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.common.view.RoundImageView;
import com.altemex.mall.R;

/**
 * Binding for the settings layout: the avatar and nickname rows and the text rows for
 * notifications, push, cache, security, about, FAQ and logout. No variables are declared.
 */
public abstract class ActivityPersonInfoSetttingBinding extends ViewDataBinding {
  /**
   * A RoundImageView from com.altemex.common.view, the only view type here that does not come from
   * the platform.
   */
  @NonNull
  public final RoundImageView ivHead;

  /**
   * llHead and llName are the rows that contain ivHead and tvName.
   */
  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvPush;

  /**
   * Parameters follow field-name order, not layout order: ivHead, then the two LinearLayouts, then
   * the TextViews alphabetically. Any new view must be inserted at its sorted place, both here and
   * in the subclass's arguments.
   */
  protected ActivityPersonInfoSetttingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView ivHead, LinearLayout llHead, LinearLayout llName,
      TextView tvAbout, TextView tvClear, TextView tvLogout, TextView tvMessage, TextView tvName,
      TextView tvPassword, TextView tvProblem, TextView tvPush) {
    // The subclass shown passes 0 as _localFieldCount, as no observable fields exist.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llHead = llHead;
    this.llName = llName;
    this.tvAbout = tvAbout;
    this.tvClear = tvClear;
    this.tvLogout = tvLogout;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvPassword = tvPassword;
    this.tvProblem = tvProblem;
    this.tvPush = tvPush;
  }

  @NonNull
  public static ActivityPersonInfoSetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonInfoSetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ActivityPersonInfoSetttingBinding>inflateInternal(inflater, R.layout.activity_person_info_settting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonInfoSetttingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonInfoSetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree; the caller must add getRoot() to a parent.
    return ViewDataBinding.<ActivityPersonInfoSetttingBinding>inflateInternal(inflater, R.layout.activity_person_info_settting, null, false, component);
  }

  /**
   * The view must have been inflated from activity_person_info_settting.
   */
  public static ActivityPersonInfoSetttingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses ViewDataBinding.bind to map an already inflated tree of this layout instead of inflating
   * anew.
   */
  @Deprecated
  public static ActivityPersonInfoSetttingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_person_info_settting.
    return (ActivityPersonInfoSetttingBinding)bind(component, view, R.layout.activity_person_info_settting);
  }
}
