/*
 * Gives typed access to the two TextViews of the activity_id_card layout and provides the static
 * inflate and bind entry points that create the binding. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those overloads
 * pass R.layout.activity_id_card to ViewDataBinding, which builds the concrete binding.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

public abstract class ActivityIdCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRetryScan;

  @NonNull
  public final TextView tvScan;

  /**
   * Parameters come as tvRetryScan then tvScan, the reverse of their slot numbers in the
   * implementation, where tv_scan is 1 and tv_retry_scan is 2.
   */
  protected ActivityIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRetryScan, TextView tvScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRetryScan = tvRetryScan;
    this.tvScan = tvScan;
  }

  @NonNull
  public static ActivityIdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; when root is null there is
    // nothing to attach it to.
    return ViewDataBinding.<ActivityIdCardBinding>inflateInternal(inflater, R.layout.activity_id_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root stands alone.
    return ViewDataBinding.<ActivityIdCardBinding>inflateInternal(inflater, R.layout.activity_id_card, null, false, component);
  }

  public static ActivityIdCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against R.layout.activity_id_card, so view is expected to be the root of a tree built
    // from that layout.
    return (ActivityIdCardBinding)bind(component, view, R.layout.activity_id_card);
  }
}
