/*
 * Exposes the eleven named views of the activity_vcard_edit layout as final fields, with static
 * ways to obtain them. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree that already exists.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent(). Each field is
 * set once, by the constructor, from views that a subclass has located.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.common.view.RoundImageView;
import com.altemex.mall.R;

/**
 * Binding for creating or editing the business card: the back button, the avatar row, the name,
 * phone, company, position, email, address and WeChat inputs, and the submit button. No variables
 * are declared.
 */
public abstract class ActivityVcardEditBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical name order, and the constructor takes its view parameters
   * in the same order.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPosition;

  @NonNull
  public final EditText etWx;

  /**
   * ActivityVcardEditBindingImpl casts slot 3 to this type, so the layout element with id iv_head
   * must be a RoundImageView.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final TextView tvSubmit;

  protected ActivityVcardEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress, EditText etCompany, EditText etEmail, EditText etName, EditText etPhone,
      EditText etPosition, EditText etWx, RoundImageView ivHead, LinearLayout llHead,
      RelativeLayout rlBack, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etCompany = etCompany;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPosition = etPosition;
    this.etWx = etWx;
    this.ivHead = ivHead;
    this.llHead = llHead;
    this.rlBack = rlBack;
    this.tvSubmit = tvSubmit;
  }

  /**
   * With attachToRoot true, the new tree is added to root. With false, root only supplies the
   * layout params for the tree's top view.
   */
  @NonNull
  public static ActivityVcardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null and is passed to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityVcardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVcardEditBinding>inflateInternal(inflater, R.layout.activity_vcard_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is not attached and the root's layout_ attributes have no
   * container to size against yet.
   */
  @NonNull
  public static ActivityVcardEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVcardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVcardEditBinding>inflateInternal(inflater, R.layout.activity_vcard_edit, null, false, component);
  }

  /**
   * The view must have been inflated from activity_vcard_edit.
   */
  public static ActivityVcardEditBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVcardEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view was built from activity_vcard_edit.
    return (ActivityVcardEditBinding)bind(component, view, R.layout.activity_vcard_edit);
  }
}
