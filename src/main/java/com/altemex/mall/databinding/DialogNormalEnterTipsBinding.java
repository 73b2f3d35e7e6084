/*
 * Gives typed access to the views of the dialog_normal_enter_tips layout, here only the close
 * icon. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout's id, and
 * the shorter overloads only add the default binding component. The bind overloads instead wrap a
 * view tree that has already been inflated.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

/**
 * Binding for the normal entry tips dialog, holding its close icon. No variables are declared.
 */
public abstract class DialogNormalEnterTipsBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned, so the binding points at the same close icon
   * for its whole life.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the implementation
   * passes 0 because the layout declares no variables.
   */
  protected DialogNormalEnterTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogNormalEnterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component installed through DataBindingUtil.setDefaultComponent, which is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNormalEnterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNormalEnterTipsBinding>inflateInternal(inflater, R.layout.dialog_normal_enter_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNormalEnterTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNormalEnterTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root gets no layout params from a parent, and
    // the caller must add the returned root to a container itself.
    return ViewDataBinding.<DialogNormalEnterTipsBinding>inflateInternal(inflater, R.layout.dialog_normal_enter_tips, null, false, component);
  }

  /**
   * The view must have been inflated from dialog_normal_enter_tips.
   */
  public static DialogNormalEnterTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNormalEnterTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from dialog_normal_enter_tips.
    return (DialogNormalEnterTipsBinding)bind(component, view, R.layout.dialog_normal_enter_tips);
  }
}
