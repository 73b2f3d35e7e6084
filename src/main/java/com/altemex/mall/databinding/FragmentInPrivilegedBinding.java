/*
 * Gives typed access to the one id-bearing view of the fragment_in_privileged layout, an ImageView
 * kept in the final field ivBg. Instances come from the inflate overloads, which resolve to
 * inflateInternal with this layout id. They can also come from bind on a view built from that
 * layout. Overloads without a component use DataBindingUtil's default one.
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
 * Binding for the campaign details page, holding the image that the fragment sizes to the screen
 * width. No variables are declared.
 */
public abstract class FragmentInPrivilegedBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the bindings array in FragmentInPrivilegedBindingImpl; the root
   * NestedScrollView is slot 0 and gets no public field.
   */
  @NonNull
  public final ImageView ivBg;

  protected FragmentInPrivilegedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
  }

  @NonNull
  public static FragmentInPrivilegedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInPrivilegedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInPrivilegedBinding>inflateInternal(inflater, R.layout.fragment_in_privileged, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInPrivilegedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInPrivilegedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater cannot build layout params for the root view, so the
    // returned view has none until it is added to a parent.
    return ViewDataBinding.<FragmentInPrivilegedBinding>inflateInternal(inflater, R.layout.fragment_in_privileged, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_in_privileged.
   */
  public static FragmentInPrivilegedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInPrivilegedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from fragment_in_privileged.
    return (FragmentInPrivilegedBinding)bind(component, view, R.layout.fragment_in_privileged);
  }
}
