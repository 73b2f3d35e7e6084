/*
 * Wraps the fragment_learn_novice layout, whose views carry no ids, so the binding exposes only
 * its root through getRoot and holds no view fields. It is created through the inflate overloads,
 * which all reach inflateInternal with this layout id, or through bind on an existing view from
 * that layout. Overloads without a component argument pass DataBindingUtil's default component.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

/**
 * Binding for the static novice guide page. It has no views with ids and no variables.
 */
public abstract class FragmentLearnNoviceBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because FragmentLearnNoviceBindingImpl asks mapBindings for a single
   * slot, the root LinearLayout, and passes a local field count of 0.
   */
  protected FragmentLearnNoviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLearnNoviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLearnNoviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLearnNoviceBinding>inflateInternal(inflater, R.layout.fragment_learn_novice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLearnNoviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLearnNoviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLearnNoviceBinding>inflateInternal(inflater, R.layout.fragment_learn_novice, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_learn_novice.
   */
  public static FragmentLearnNoviceBinding bind(@NonNull View view) {
    // Delegates to the deprecated two-argument bind with the default component, which is null when
    // none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLearnNoviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from fragment_learn_novice.
    return (FragmentLearnNoviceBinding)bind(component, view, R.layout.fragment_learn_novice);
  }
}
