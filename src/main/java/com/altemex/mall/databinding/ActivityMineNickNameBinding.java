/*
 * Exposes the views of the activity_mine_nick_name layout as final fields, with static factories
 * that inflate that layout or wrap a view already inflated from it. Each inflate or bind overload
 * without a component fetches DataBindingUtil.getDefaultComponent() and hands off to its
 * deprecated twin, which calls into ViewDataBinding with the layout id.
 * ActivityMineNickNameBindingImpl fills the fields once through the constructor, and they never
 * change.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.common.view.NormalToolbar;
import com.altemex.mall.R;

/**
 * Binding for the nickname layout, holding its toolbar (whose right text saves) and the name
 * field. No variables are declared.
 */
public abstract class ActivityMineNickNameBinding extends ViewDataBinding {
  /**
   * Comes from slot 2 of the bindings array that ActivityMineNickNameBindingImpl maps from the
   * layout.
   */
  @NonNull
  public final EditText etName;

  /**
   * Comes from slot 1 of that array.
   */
  @NonNull
  public final NormalToolbar toolbar;

  protected ActivityMineNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, NormalToolbar toolbar) {
    // ActivityMineNickNameBindingImpl passes 0 here because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMineNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; with false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityMineNickNameBinding>inflateInternal(inflater, R.layout.activity_mine_nick_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the root view comes back detached.
    return ViewDataBinding.<ActivityMineNickNameBinding>inflateInternal(inflater, R.layout.activity_mine_nick_name, null, false, component);
  }

  /**
   * The view must have been inflated from activity_mine_nick_name.
   */
  public static ActivityMineNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMineNickNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_mine_nick_name.
    return (ActivityMineNickNameBinding)bind(component, view, R.layout.activity_mine_nick_name);
  }
}
