/*
 * Gives typed access to the dialog_modify_default_category layout: a close icon, a RecyclerView
 * for the categories and cancel and confirm buttons. Inflate overloads create the tree and bind
 * overloads wrap one already inflated, both by giving the layout id and a component to
 * ViewDataBinding. DialogModifyDefaultCategoryBindingImpl finds the four views by id and hands
 * them to the protected constructor. Overloads without a component use DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.mall.R;

/**
 * Binding for the default category dialog: the close icon, the category list and the cancel and
 * confirm buttons. No variables are declared.
 */
public abstract class DialogModifyDefaultCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView ivClose;

  /**
   * The binding only holds the RecyclerView; nothing in the binding sets an adapter or layout
   * manager, so the caller must set them.
   */
  @NonNull
  public final RecyclerView rvView;

  /**
   * The Impl passes 0 local fields, as the layout observes nothing, so no field change ever
   * triggers a rebind.
   */
  protected DialogModifyDefaultCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView confirm, ImageView ivClose,
      RecyclerView rvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.ivClose = ivClose;
    this.rvView = rvView;
  }

  @NonNull
  public static DialogModifyDefaultCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogModifyDefaultCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false and a non-null root, root's
    // layout params are still applied to the returned view.
    return ViewDataBinding.<DialogModifyDefaultCategoryBinding>inflateInternal(inflater, R.layout.dialog_modify_default_category, root, attachToRoot, component);
  }

  @NonNull
  public static DialogModifyDefaultCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogModifyDefaultCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogModifyDefaultCategoryBinding>inflateInternal(inflater, R.layout.dialog_modify_default_category, null, false, component);
  }

  /**
   * The view must have been inflated from dialog_modify_default_category.
   */
  public static DialogModifyDefaultCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogModifyDefaultCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from dialog_modify_default_category.
    return (DialogModifyDefaultCategoryBinding)bind(component, view, R.layout.dialog_modify_default_category);
  }
}
