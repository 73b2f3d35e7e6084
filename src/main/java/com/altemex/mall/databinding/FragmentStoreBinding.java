/*
 * Abstract binding for the store fragment layout that exposes its one RecyclerView, rvStore. The
 * inflate overloads that take no component add DataBindingUtil's default component and delegate to
 * versions that inflate R.layout.fragment_store through inflateInternal. The bind overloads wrap
 * an existing view of this layout the same way, and a subclass supplies the RecyclerView from the
 * inflated tree.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.mall.R;

/*
 * This class is auto-generated.
 * DO NOT MODIFY.
 */
public abstract class FragmentStoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvStore;

  /**
   * Stores the RecyclerView handed in by the subclass; the rest goes to ViewDataBinding.
   */
  protected FragmentStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStore = rvStore;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R.layout.fragment_store, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreBinding>inflateInternal(inflater, R.layout.fragment_store, null, false, component);
  }

  public static FragmentStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Retrieves the binding through the inherited bind(component, view, layoutId) and casts it to
    // this type.
    return (FragmentStoreBinding)bind(component, view, R.layout.fragment_store);
  }
}
