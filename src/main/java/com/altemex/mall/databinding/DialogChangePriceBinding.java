/*
 * Wraps the dialog_change_price layout so callers reach its price field and two buttons as fields.
 * Inflating and binding both pass through ViewDataBinding with R.layout.dialog_change_price.
 * DialogChangePriceBindingImpl collects the three views by id and forwards them to the protected
 * constructor. The overloads without a component fill in DataBindingUtil's default component,
 * which may be null when none was set; this layout binds no expressions, so it needs none.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

/**
 * Binding for the price dialog: the price field and the cancel and confirm buttons. No variables
 * are declared.
 */
public abstract class DialogChangePriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText etPrice;

  /**
   * The Impl gives 0 local fields, since nothing in the layout is observed, and takes the three
   * views from slots 1 to 3 of its id map.
   */
  protected DialogChangePriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, EditText etPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.etPrice = etPrice;
  }

  @NonNull
  public static DialogChangePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChangePriceBinding>inflateInternal(inflater, R.layout.dialog_change_price, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root view unattached and without parent
    // layout params, so the caller must add it to a container.
    return ViewDataBinding.<DialogChangePriceBinding>inflateInternal(inflater, R.layout.dialog_change_price, null, false, component);
  }

  /**
   * The view must have been inflated from dialog_change_price.
   */
  public static DialogChangePriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangePriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from dialog_change_price.
    return (DialogChangePriceBinding)bind(component, view, R.layout.dialog_change_price);
  }
}
