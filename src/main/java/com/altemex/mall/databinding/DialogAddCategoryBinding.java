/*
 * Holds typed references to the six views of the add-category dialog that have ids. It creates
 * bindings for dialog_add_category either by inflating the layout through
 * ViewDataBinding.inflateInternal or by wrapping a view that is already inflated. A subclass
 * supplies the views through the protected constructor, in field-name order.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

/**
 * Binding for the add-category dialog: its title, close icon, the name field with its length
 * counter, and the cancel and confirm buttons. No variables are declared.
 */
public abstract class DialogAddCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText etCategory;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvTitle;

  /**
   * The order here is field-name order, not layout order: the subclass passes slot 5 as cancel
   * first and slot 1 as tvTitle last.
   */
  protected DialogAddCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, EditText etCategory, ImageView ivClose, TextView tvLength,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.etCategory = etCategory;
    this.ivClose = ivClose;
    this.tvLength = tvLength;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout params, so a dialog can pass null and
   * attach the view itself.
   */
  @NonNull
  public static DialogAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAddCategoryBinding>inflateInternal(inflater, R.layout.dialog_add_category, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static DialogAddCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component replaces the default DataBindingComponent for this one binding.
   */
  @NonNull
  @Deprecated
  public static DialogAddCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddCategoryBinding>inflateInternal(inflater, R.layout.dialog_add_category, null, false, component);
  }

  /**
   * The view must have been inflated from dialog_add_category.
   */
  public static DialogAddCategoryBinding bind(@NonNull View view) {
    // Uses whatever component DataBindingUtil holds as the default, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from dialog_add_category.
    return (DialogAddCategoryBinding)bind(component, view, R.layout.dialog_add_category);
  }
}
