/*
 * Declares the typed view references for the flash sale screen and the factory methods that create
 * its binding. The inflate overloads end in inflateInternal with R.layout.activity_seckill, and
 * the bind overloads end in the ViewDataBinding bind lookup. DataBindingUtil.getDefaultComponent()
 * is supplied wherever no component is given. ActivitySeckillBindingImpl looks up the twelve views
 * by id and passes them to the protected constructor, which keeps them in final fields that
 * callers drive directly, since the layout declares no variables.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.iwgang.countdownview.CountdownView;

import com.altemex.mall.R;

/**
 * Binding for the flash sale layout: back button, the three round tabs (ended, on sale, upcoming)
 * with their labels and countdowns, and the pager. No variables are declared.
 */
public abstract class ActivitySeckillBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutKill;

  @NonNull
  public final LinearLayout layoutKilled;

  @NonNull
  public final LinearLayout layoutKilling;

  /**
   * The two countdowns are separate views, each found by its own id, select_countdown and
   * unselect_countdown. They sit next to each other after tv_killing in layout order.
   */
  @NonNull
  public final CountdownView selectCountdown;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvKill;

  @NonNull
  public final TextView tvKilled;

  @NonNull
  public final TextView tvKilling;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final CountdownView unselectCountdown;

  @NonNull
  public final ViewPager vpSeckill;

  /**
   * The twelve view parameters are in alphabetical order of field name, which is not their slot
   * order in ActivitySeckillBindingImpl. For example, ivBack comes from slot 1 but layoutKill
   * comes from slot 9. A new view needs its parameter inserted here and its cast added there at
   * the same position.
   */
  protected ActivitySeckillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout layoutKill, LinearLayout layoutKilled,
      LinearLayout layoutKilling, CountdownView selectCountdown, TextView tvEnd, TextView tvKill,
      TextView tvKilled, TextView tvKilling, TextView tvStartTime, CountdownView unselectCountdown,
      ViewPager vpSeckill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutKill = layoutKill;
    this.layoutKilled = layoutKilled;
    this.layoutKilling = layoutKilling;
    this.selectCountdown = selectCountdown;
    this.tvEnd = tvEnd;
    this.tvKill = tvKill;
    this.tvKilled = tvKilled;
    this.tvKilling = tvKilling;
    this.tvStartTime = tvStartTime;
    this.unselectCountdown = unselectCountdown;
    this.vpSeckill = vpSeckill;
  }

  @NonNull
  public static ActivitySeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivitySeckillBinding>inflateInternal(inflater, R.layout.activity_seckill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeckillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeckillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySeckillBinding>inflateInternal(inflater, R.layout.activity_seckill, null, false, component);
  }

  /**
   * The view must have been inflated from activity_seckill.
   */
  public static ActivitySeckillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeckillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_seckill.
    return (ActivitySeckillBinding)bind(component, view, R.layout.activity_seckill);
  }
}
