/*
 * Exposes the Toolbar and the name TextView of the activity_string layout as final fields. Static
 * inflate and bind factories produce an instance for that layout. Each overload without a
 * component argument passes DataBindingUtil's default component to its counterpart that takes one.
 * Those counterparts delegate to ViewDataBinding, which picks the concrete class from the layout
 * id.
 */
package com.hb.utilsactivitylibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hb.utilsactivitylibrary.R;

public abstract class ActivityStringBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses pass in the toolbar and text view found in the layout. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityStringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is left
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStringBinding>inflateInternal(inflater, R.layout.activity_string, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ActivityStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityStringBinding>inflateInternal(inflater, R.layout.activity_string, null, false, component);
  }

  public static ActivityStringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityStringBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_string, since the layout id decides which
    // binding ViewDataBinding creates.
    return (ActivityStringBinding)bind(component, view, R.layout.activity_string);
  }
}
