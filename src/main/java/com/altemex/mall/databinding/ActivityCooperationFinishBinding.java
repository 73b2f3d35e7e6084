/*
 * Abstract binding for the cooperation-finish layout that exposes its two buttons as public
 * fields. The inflate overloads that take no component supply DataBindingUtil's default component
 * and delegate to the component-taking versions. Those inflate
 * R.layout.activity_cooperation_finish through inflateInternal. The bind overloads wrap a view
 * that already uses this layout in the same way, while a subclass passes in the actual button
 * views.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

/*
 * This class is auto-generated.
 * DO NOT MODIFY.
 */
public abstract class ActivityCooperationFinishBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoHome;

  @NonNull
  public final Button btnNext;

  /**
   * Stores the buttons that the concrete subclass has already found in the layout; the other
   * arguments go to ViewDataBinding.
   */
  protected ActivityCooperationFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGoHome, Button btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoHome = btnGoHome;
    this.btnNext = btnNext;
  }

  @NonNull
  public static ActivityCooperationFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument overload, which inflates with no parent and attachToRoot set
    // to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCooperationFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCooperationFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<ActivityCooperationFinishBinding>inflateInternal(inflater, R.layout.activity_cooperation_finish, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCooperationFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCooperationFinishBinding>inflateInternal(inflater, R.layout.activity_cooperation_finish, null, false, component);
  }

  public static ActivityCooperationFinishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCooperationFinishBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding through the inherited bind(component, view, layoutId) and casts the
    // result to this type.
    return (ActivityCooperationFinishBinding)bind(component, view, R.layout.activity_cooperation_finish);
  }
}
