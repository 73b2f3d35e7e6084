/*
 * Holds typed references to the share sheet's close icon and list. It creates bindings for
 * dialog_bottom_share either by inflating through ViewDataBinding.inflateInternal or by wrapping a
 * view that is already inflated. The concrete subclass casts slots 1 and 2 of its mapped views and
 * passes them to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.mall.R;

/**
 * Binding for the share sheet: the close icon and the row of share choices. The dialog looks its
 * views up by id. No variables are declared.
 */
public abstract class DialogBottomShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as the androidx RecyclerView, so the layout's rv_view must use that class for the
   * subclass cast to succeed.
   */
  @NonNull
  public final RecyclerView rvView;

  /**
   * Taken in field-name order, which here also matches slot order: ivClose is slot 1 and rvView is
   * slot 2.
   */
  protected DialogBottomShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView rvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvView = rvView;
  }

  /**
   * Delegates with the default component, and attachToRoot decides whether the view is added to
   * root.
   */
  @NonNull
  public static DialogBottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomShareBinding>inflateInternal(inflater, R.layout.dialog_bottom_share, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static DialogBottomShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomShareBinding>inflateInternal(inflater, R.layout.dialog_bottom_share, null, false, component);
  }

  /**
   * The view must have been inflated from dialog_bottom_share.
   */
  public static DialogBottomShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component replaces the default DataBindingComponent for this binding only.
   */
  @Deprecated
  public static DialogBottomShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from dialog_bottom_share.
    return (DialogBottomShareBinding)bind(component, view, R.layout.dialog_bottom_share);
  }
}
