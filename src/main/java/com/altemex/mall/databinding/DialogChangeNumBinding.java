/*
 * Gives typed access to the views of the dialog_change_num layout. The static inflate methods
 * build the view tree and the bind methods wrap one already built. Each passes the layout id and a
 * component to ViewDataBinding and returns the result as this class. DialogChangeNumBindingImpl
 * finds the five views by id and hands them to the protected constructor, which stores them in
 * final public fields. Overloads without a component use the default one from DataBindingUtil.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

/**
 * Binding for the cart quantity dialog: the minus and plus buttons around the quantity field, and
 * the cancel and confirm buttons. No variables are declared.
 */
public abstract class DialogChangeNumBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout linAdd;

  @NonNull
  public final LinearLayout linSub;

  @NonNull
  public final EditText tvCountEdit;

  /**
   * DialogChangeNumBindingImpl passes 0 for _localFieldCount, as the layout observes no fields. It
   * supplies views found by id, so the final fields are set once and are not null.
   */
  protected DialogChangeNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, LinearLayout linAdd, LinearLayout linSub,
      EditText tvCountEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.linAdd = linAdd;
    this.linSub = linSub;
    this.tvCountEdit = tvCountEdit;
  }

  @NonNull
  public static DialogChangeNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with root given but false, root only
    // supplies layout params for the returned view.
    return ViewDataBinding.<DialogChangeNumBinding>inflateInternal(inflater, R.layout.dialog_change_num, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChangeNumBinding>inflateInternal(inflater, R.layout.dialog_change_num, null, false, component);
  }

  /**
   * The view must have been inflated from dialog_change_num.
   */
  public static DialogChangeNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from dialog_change_num.
    return (DialogChangeNumBinding)bind(component, view, R.layout.dialog_change_num);
  }
}
