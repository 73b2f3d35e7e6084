/*
 * Exposes the eleven id-bearing views of the activity_confirm_order layout as typed, final fields.
 * They are a FrameLayout, an ImageView, a RelativeLayout, a RecyclerView and seven text views. The
 * static inflate and bind methods pass this layout's resource id to ViewDataBinding, and a
 * subclass supplies the views through the protected constructor. Each field is set once there and
 * never reassigned.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.mall.R;

public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
  /**
   * flAddress is held as a FrameLayout container; any click handling or content for it is set up
   * by code using this binding.
   */
  @NonNull
  public final FrameLayout flAddress;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Only the RecyclerView reference is held here; an adapter and layout manager have to be
   * attached elsewhere before it shows items.
   */
  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Seven of the eleven parameters are TextViews in alphabetical order, so a subclass passing two
   * of them in swapped positions would compile but bind the wrong text; _localFieldCount is the
   * number of observable fields tracked.
   */
  protected ActivityConfirmOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAddress, ImageView ivNext, RelativeLayout rlBack,
      RecyclerView rvView, TextView tvAddress, TextView tvChoose, TextView tvName, TextView tvPhone,
      TextView tvSubmit, TextView tvSum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAddress = flAddress;
    this.ivNext = ivNext;
    this.rlBack = rlBack;
    this.rvView = rvView;
    this.tvAddress = tvAddress;
    this.tvChoose = tvChoose;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSubmit = tvSubmit;
    this.tvSum = tvSum;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated tree is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view comes back detached and without its root element's
   * layout_ attributes applied.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_confirm_order using the default component instead
   * of inflating a second copy.
   */
  public static ActivityConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the view has to originate from activity_confirm_order.
    return (ActivityConfirmOrderBinding)bind(component, view, R.layout.activity_confirm_order);
  }
}
