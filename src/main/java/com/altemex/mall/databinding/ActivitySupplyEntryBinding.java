/*
 * Holds the typed view references of the supplier entry page and the static ways to get an
 * instance. The inflate overloads without a component pass DataBindingUtil's default component on
 * to deprecated overloads, which inflate activity_supply_entry via inflateInternal. bind wraps a
 * view already inflated from that layout. The concrete subclass passes the views to the protected
 * constructor, which assigns each field once.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

/**
 * Binding for the supplier entry page: the back icon, the e-contract links, the customer service
 * and phone buttons, the agreement check box and the apply button. No variables are declared.
 */
public abstract class ActivitySupplyEntryBinding extends ViewDataBinding {
  /**
   * Agreement check box; this binding neither reads nor sets its checked state.
   */
  @NonNull
  public final CheckBox cbExplain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvExplain;

  /**
   * tvExplain1 and tvExplain are separate views; the subclass fills them from slots 2 and 6.
   */
  @NonNull
  public final TextView tvExplain1;

  protected ActivitySupplyEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbExplain, ImageView ivBack, LinearLayout llPhone, LinearLayout llService,
      TextView tvCommit, TextView tvExplain, TextView tvExplain1) {
    // The subclass passes 0 as the local field count, since the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbExplain = cbExplain;
    this.ivBack = ivBack;
    this.llPhone = llPhone;
    this.llService = llService;
    this.tvCommit = tvCommit;
    this.tvExplain = tvExplain;
    this.tvExplain1 = tvExplain1;
  }

  @NonNull
  public static ActivitySupplyEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the given parent and attach flag through unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplyEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupplyEntryBinding>inflateInternal(inflater, R.layout.activity_supply_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupplyEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupplyEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the returned root wherever it is
    // needed.
    return ViewDataBinding.<ActivitySupplyEntryBinding>inflateInternal(inflater, R.layout.activity_supply_entry, null, false, component);
  }

  /**
   * The view must have been inflated from activity_supply_entry.
   */
  public static ActivitySupplyEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupplyEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_supply_entry.
    return (ActivitySupplyEntryBinding)bind(component, view, R.layout.activity_supply_entry);
  }
}
