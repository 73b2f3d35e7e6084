/*
 * Holds typed, final references to the 23 id-bearing views of the activity_comrade_arms_help
 * layout. They include a Material AppBarLayout, image and text views, a progress bar, two
 * CountdownView views, a MagicIndicator, a ViewPager and three LinearLayout sections. Instances
 * come only from the static inflate and bind methods, which pass this layout's id to
 * ViewDataBinding. ActivityComradeArmsHelpBindingImpl then fills every field once through the
 * protected constructor.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.iwgang.countdownview.CountdownView;

import com.google.android.material.appbar.AppBarLayout;
import com.altemex.common.view.RoundImageView;
import com.altemex.mall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityComradeArmsHelpBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  /**
   * countdown and day are two separate CountdownView instances with their own ids; this class only
   * holds them and starts no timer.
   */
  @NonNull
  public final CountdownView countdown;

  @NonNull
  public final CountdownView day;

  /**
   * Nothing here links indicator to pager; any syncing between the MagicIndicator and the
   * ViewPager has to be set up by code using this binding.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStatus;

  /**
   * llContent, llNormal and llSuccess are held as plain containers; this class sets no visibility
   * on them, so showing one section over another is up to the caller.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNormal;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTargetAmount;

  @NonNull
  public final TextView tvTitle;

  /**
   * The 23 views arrive in alphabetical field order, and the subclass must cast its array slots
   * into that same order; swapping two same-typed arguments, such as the CountdownViews or any of
   * the TextViews, would compile and bind the wrong view.
   */
  protected ActivityComradeArmsHelpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CountdownView countdown, CountdownView day,
      MagicIndicator indicator, ImageView ivBack, ImageView ivBg, RoundImageView ivHead,
      ImageView ivShare, ImageView ivStatus, LinearLayout llContent, LinearLayout llNormal,
      LinearLayout llSuccess, ViewPager pager, ProgressBar progressBar, TextView tvAgain,
      TextView tvBalance, TextView tvDate, TextView tvEnd, TextView tvHome, TextView tvName,
      TextView tvShare, TextView tvTargetAmount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.countdown = countdown;
    this.day = day;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.ivShare = ivShare;
    this.ivStatus = ivStatus;
    this.llContent = llContent;
    this.llNormal = llNormal;
    this.llSuccess = llSuccess;
    this.pager = pager;
    this.progressBar = progressBar;
    this.tvAgain = tvAgain;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
    this.tvEnd = tvEnd;
    this.tvHome = tvHome;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTargetAmount = tvTargetAmount;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component; when attachToRoot is true the inflated tree is added to root,
   * otherwise root only provides layout parameters.
   */
  @NonNull
  public static ActivityComradeArmsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityComradeArmsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation for this binding funnels into this one inflateInternal call with
    // R.layout.activity_comrade_arms_help.
    return ViewDataBinding.<ActivityComradeArmsHelpBinding>inflateInternal(inflater, R.layout.activity_comrade_arms_help, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is detached and its root element's layout_
   * attributes are not applied.
   */
  @NonNull
  public static ActivityComradeArmsHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityComradeArmsHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComradeArmsHelpBinding>inflateInternal(inflater, R.layout.activity_comrade_arms_help, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_comrade_arms_help using the default component.
   */
  public static ActivityComradeArmsHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @Nullable
  public static ActivityComradeArmsHelpBinding bind(@NonNull View view, @Nullable Object component)
  {
    // Unlike the other bind methods in these classes, this one is marked @Nullable, so callers
    // should check the result; the cast still requires a view from this layout.
    return (ActivityComradeArmsHelpBinding)bind(component, view, R.layout.activity_comrade_arms_help);
  }
}
