/*
 * Exposes the two buttons, the title, the content texts and the content container of the
 * dialog_tool layout as typed fields. Static inflate and bind methods wrap the base class helpers
 * with R.layout.dialog_tool. Overloads without a component default to
 * DataBindingUtil.getDefaultComponent() before delegating. A subclass supplies the concrete views
 * once through the protected constructor.
 */
package com.altemex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.common.R;

public abstract class DialogToolBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout dialogContent;

  @NonNull
  public final TextView dialogView;

  @NonNull
  public final TextView tvTitle;

  /**
   * View arguments arrive in this fixed order: cancel, confirm, content, dialogContent,
   * dialogView, tvTitle. A subclass must match it, or views end up in the wrong fields.
   */
  protected DialogToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, Button confirm, TextView content, LinearLayout dialogContent,
      TextView dialogView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.dialogContent = dialogContent;
    this.dialogView = dialogView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to passing the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogToolBinding>inflateInternal(inflater, R.layout.dialog_tool, root, attachToRoot, component);
  }

  @NonNull
  public static DialogToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the returned root must be added to a view
    // hierarchy by the caller.
    return ViewDataBinding.<DialogToolBinding>inflateInternal(inflater, R.layout.dialog_tool, null, false, component);
  }

  public static DialogToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogToolBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view using the dialog_tool layout id, then casts the base result
    // to this type.
    return (DialogToolBinding)bind(component, view, R.layout.dialog_tool);
  }
}
