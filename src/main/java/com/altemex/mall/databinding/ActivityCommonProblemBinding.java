/*
 * Exposes the ten text views of the activity_common_problem layout as typed, final fields. The
 * static inflate and bind methods are the only public entry points, and each passes this layout's
 * resource id to ViewDataBinding. ActivityCommonProblemBindingImpl supplies the looked-up views
 * through the protected constructor, which stores each in the field of the same name.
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

public abstract class ActivityCommonProblemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddGood;

  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvEarn;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvManageGood;

  @NonNull
  public final TextView tvOpenShop;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final TextView tvSupply;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * All ten parameters share the TextView type, so a caller that swaps two of them still compiles
   * but binds the wrong view; _localFieldCount is the number of observable fields tracked, and the
   * subclass passes 0.
   */
  protected ActivityCommonProblemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAddGood, TextView tvAgent, TextView tvData, TextView tvEarn,
      TextView tvKnow, TextView tvManageGood, TextView tvOpenShop, TextView tvRenew,
      TextView tvSupply, TextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddGood = tvAddGood;
    this.tvAgent = tvAgent;
    this.tvData = tvData;
    this.tvEarn = tvEarn;
    this.tvKnow = tvKnow;
    this.tvManageGood = tvManageGood;
    this.tvOpenShop = tvOpenShop;
    this.tvRenew = tvRenew;
    this.tvSupply = tvSupply;
    this.tvWithdraw = tvWithdraw;
  }

  /**
   * Delegates to the four-argument form with the default component, so this and the deprecated
   * overload make the same inflateInternal call with R.layout.activity_common_problem.
   */
  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only contributes
    // layout parameters.
    return ViewDataBinding.<ActivityCommonProblemBinding>inflateInternal(inflater, R.layout.activity_common_problem, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the view is returned detached and the root element's layout_ attributes
   * are not applied.
   */
  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommonProblemBinding>inflateInternal(inflater, R.layout.activity_common_problem, null, false, component);
  }

  /**
   * Use on a view already inflated from activity_common_problem, such as an activity's content
   * view, to get its binding with the default component.
   */
  public static ActivityCommonProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCommonProblemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this class means the view has to come from activity_common_problem.
    return (ActivityCommonProblemBinding)bind(component, view, R.layout.activity_common_problem);
  }
}
