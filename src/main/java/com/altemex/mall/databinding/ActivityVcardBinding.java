/*
 * Exposes the twelve id-bearing views of activity_vcard as final, non-null fields, including a
 * RoundImageView avatar and two RelativeLayout containers. It also provides static inflate and
 * bind factories. The overloads without a component obtain DataBindingUtil.getDefaultComponent()
 * and delegate to deprecated overloads that pass this layout id to inflateInternal or to the bind
 * lookup. The bind path must be given a view inflated from this layout.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.common.view.RoundImageView;
import com.altemex.mall.R;

/**
 * Binding for the shop owner's business card: the back and edit buttons, the card (avatar, name,
 * phone, company, position, email, address and QR code) and the share button. No variables are
 * declared.
 */
public abstract class ActivityVcardBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvShare;

  /**
   * View parameters are in alphabetical field-name order. A subclass passing two TextViews in the
   * wrong order would assign them to the wrong fields without any error.
   */
  protected ActivityVcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivHead, ImageView ivQr, RelativeLayout rlBack, RelativeLayout rlImg,
      TextView tvAddress, TextView tvCompany, TextView tvEdit, TextView tvEmail, TextView tvName,
      TextView tvPhone, TextView tvPosition, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivQr = ivQr;
    this.rlBack = rlBack;
    this.rlImg = rlImg;
    this.tvAddress = tvAddress;
    this.tvCompany = tvCompany;
    this.tvEdit = tvEdit;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPosition = tvPosition;
    this.tvShare = tvShare;
  }

  /**
   * With a non-null root and attachToRoot false, root only shapes layout parameters, and the
   * caller still has to add getRoot() somewhere.
   */
  @NonNull
  public static ActivityVcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is passed on unchanged.
    return ViewDataBinding.<ActivityVcardBinding>inflateInternal(inflater, R.layout.activity_vcard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, the usual form for a whole screen.
   */
  @NonNull
  public static ActivityVcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree built with null root and attachToRoot false.
    return ViewDataBinding.<ActivityVcardBinding>inflateInternal(inflater, R.layout.activity_vcard, null, false, component);
  }

  /**
   * The view must have been inflated from activity_vcard.
   */
  public static ActivityVcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVcardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_vcard.
    return (ActivityVcardBinding)bind(component, view, R.layout.activity_vcard);
  }
}
