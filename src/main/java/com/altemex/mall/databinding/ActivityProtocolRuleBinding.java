/*
 * Declares typed references to four TextViews of the protocol rule screen, along with the static
 * ways to obtain them. The inflate overloads hand R.layout.activity_protocol_rule to
 * ViewDataBinding.inflateInternal, which inflates the layout and builds the binding for it. The
 * bind overloads attach a binding to a view that is already inflated. Each overload without a
 * component fills in DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin.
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

/**
 * Binding for the agreements and rules layout, holding one text row per document. No variables are
 * declared.
 */
public abstract class ActivityProtocolRuleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMerchantElectronicContract;

  @NonNull
  public final TextView tvOpeningAgreement;

  @NonNull
  public final TextView tvRegistrationProtocol;

  @NonNull
  public final TextView tvTradingContract;

  /**
   * The fields are final, so they are set once here. The subclass must pass the views in this
   * parameter order, because all four share the TextView type and a swap would still compile.
   */
  protected ActivityProtocolRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMerchantElectronicContract, TextView tvOpeningAgreement,
      TextView tvRegistrationProtocol, TextView tvTradingContract) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMerchantElectronicContract = tvMerchantElectronicContract;
    this.tvOpeningAgreement = tvOpeningAgreement;
    this.tvRegistrationProtocol = tvRegistrationProtocol;
    this.tvTradingContract = tvTradingContract;
  }

  @NonNull
  public static ActivityProtocolRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater rules, root supplies the new view's layout parameters even when
    // attachToRoot is false; only a true value also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProtocolRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProtocolRuleBinding>inflateInternal(inflater, R.layout.activity_protocol_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProtocolRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProtocolRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and gets no layout parameters
    // from a container; the caller must add it.
    return ViewDataBinding.<ActivityProtocolRuleBinding>inflateInternal(inflater, R.layout.activity_protocol_rule, null, false, component);
  }

  /**
   * The view must have been inflated from activity_protocol_rule.
   */
  public static ActivityProtocolRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProtocolRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_protocol_rule.
    return (ActivityProtocolRuleBinding)bind(component, view, R.layout.activity_protocol_rule);
  }
}
