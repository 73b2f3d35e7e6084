/*
 * Holds typed, final references to the five views of the activity_supply_entry_apply_second
 * layout: three text inputs, a radio button and a next button. Inflate methods build a new tree
 * from the layout, and bind methods wrap a tree already built from it. Each short overload adds
 * DataBindingUtil's default component and calls its longer form. Every path ends in
 * ViewDataBinding's common routines keyed by R.layout.activity_supply_entry_apply_second.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

/**
 * Binding for step two of the supplier application: the entry type button, the bank name, account
 * number and account holder inputs, and the next button. No variables are declared.
 */
public abstract class ActivitySupplyEntryApplySecondBinding extends ViewDataBinding {
  /**
   * No expression or listener is attached to the inputs here, so callers read their text directly
   * and do any checks themselves.
   */
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etName;

  /**
   * Its checked state is not bound to anything, so callers must read or set it through this field.
   */
  @NonNull
  public final RadioButton rbEntry;

  @NonNull
  public final TextView tvNext;

  /**
   * Subclasses pass views in this alphabetical parameter order, so two EditText parameters can be
   * swapped without a type error; match each one by its field name.
   */
  protected ActivitySupplyEntryApplySecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, EditText etBankName, EditText etName, RadioButton rbEntry,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etBankName = etBankName;
    this.etName = etName;
    this.rbEntry = rbEntry;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivitySupplyEntryApplySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplyEntryApplySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree under root; false uses root only for layout parameters.
    return ViewDataBinding.<ActivitySupplyEntryApplySecondBinding>inflateInternal(inflater, R.layout.activity_supply_entry_apply_second, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupplyEntryApplySecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplyEntryApplySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root view is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivitySupplyEntryApplySecondBinding>inflateInternal(inflater, R.layout.activity_supply_entry_apply_second, null, false, component);
  }

  /**
   * The view must have been inflated from activity_supply_entry_apply_second.
   */
  public static ActivitySupplyEntryApplySecondBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil currently holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupplyEntryApplySecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_supply_entry_apply_second.
    return (ActivitySupplyEntryApplySecondBinding)bind(component, view, R.layout.activity_supply_entry_apply_second);
  }
}
