/*
 * Declares the binding type for activity_supply_entry_apply_first: thirty-eight public final view
 * fields plus static factories that inflate that layout or bind to a view already built from it.
 * The fields fall into two parallel groups, one led by rbCompanyEntry and llCompanyEntry and the
 * other by rbPersonEntry and llPersonEntry, each with its own name, phone, company, category and
 * intro inputs, head and video images, and sex radio buttons. The constructor receives the views
 * in alphabetical field order and stores each one once. The overloads without a component argument
 * forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

public abstract class ActivitySupplyEntryApplyFirstBinding extends ViewDataBinding {
    /**
     * Text inputs come first; names with P after et form the second group and pair with the fields
     * without it, e.g. etPPhone with etPhone.
     */
    @NonNull
    public final EditText etBusinessCategory;
    @NonNull
    public final EditText etCcIntro;
    @NonNull
    public final EditText etCompanyName;
    @NonNull
    public final EditText etCpIntro;
    @NonNull
    public final EditText etPBusinessCategory;
    @NonNull
    public final EditText etPCompanyName;
    @NonNull
    public final EditText etPPhone;
    @NonNull
    public final EditText etPRealName;
    @NonNull
    public final EditText etPcIntro;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etPpIntro;
    @NonNull
    public final EditText etRealName;
    /**
     * Image views for the head and video of each group; ivCompanyHead and ivPersonHead each have a
     * TextView of matching name further down.
     */
    @NonNull
    public final ImageView ivCompanyHead;
    @NonNull
    public final ImageView ivCompanyVideo;
    @NonNull
    public final ImageView ivPersonHead;
    @NonNull
    public final ImageView ivPersonVideo;
    /**
     * The two entry containers sit beside llTop and the NestedScrollView that holds the scrolling
     * content.
     */
    @NonNull
    public final LinearLayout llCompanyEntry;
    @NonNull
    public final LinearLayout llPersonEntry;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final NestedScrollView nsContent;
    /**
     * Radio buttons: one pair selects between the two groups, two pairs carry sex choices, and
     * three are numbered tags.
     */
    @NonNull
    public final RadioButton rbCompanyEntry;
    @NonNull
    public final RadioButton rbPSexBoy;
    @NonNull
    public final RadioButton rbPSexGirl;
    @NonNull
    public final RadioButton rbPersonEntry;
    @NonNull
    public final RadioButton rbSexBoy;
    @NonNull
    public final RadioButton rbSexGirl;
    @NonNull
    public final RadioButton rbTag1;
    @NonNull
    public final RadioButton rbTag2;
    @NonNull
    public final RadioButton rbTag3;
    /**
     * Text views include the business address of each group, four length fields and tvNext.
     */
    @NonNull
    public final TextView tvBusinessAddress;
    @NonNull
    public final TextView tvCcLength;
    @NonNull
    public final TextView tvCompanyHead;
    @NonNull
    public final TextView tvCpLength;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvPBusinessAddress;
    @NonNull
    public final TextView tvPcLength;
    @NonNull
    public final TextView tvPersonHead;
    @NonNull
    public final TextView tvPpLength;
    /**
     * Thirty-eight views are passed after the component, root and field count, sorted
     * alphabetically by name; the caller must keep this order, since adjacent parameters share
     * types and a swap would still compile.
     */
    protected ActivitySupplyEntryApplyFirstBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etBusinessCategory
        , EditText etCcIntro
        , EditText etCompanyName
        , EditText etCpIntro
        , EditText etPBusinessCategory
        , EditText etPCompanyName
        , EditText etPPhone
        , EditText etPRealName
        , EditText etPcIntro
        , EditText etPhone
        , EditText etPpIntro
        , EditText etRealName
        , ImageView ivCompanyHead
        , ImageView ivCompanyVideo
        , ImageView ivPersonHead
        , ImageView ivPersonVideo
        , LinearLayout llCompanyEntry
        , LinearLayout llPersonEntry
        , LinearLayout llTop
        , NestedScrollView nsContent
        , RadioButton rbCompanyEntry
        , RadioButton rbPSexBoy
        , RadioButton rbPSexGirl
        , RadioButton rbPersonEntry
        , RadioButton rbSexBoy
        , RadioButton rbSexGirl
        , RadioButton rbTag1
        , RadioButton rbTag2
        , RadioButton rbTag3
        , TextView tvBusinessAddress
        , TextView tvCcLength
        , TextView tvCompanyHead
        , TextView tvCpLength
        , TextView tvNext
        , TextView tvPBusinessAddress
        , TextView tvPcLength
        , TextView tvPersonHead
        , TextView tvPpLength
        ) {
        // The base class receives the component, root and observed field count before any view is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.etBusinessCategory = etBusinessCategory;
        this.etCcIntro = etCcIntro;
        this.etCompanyName = etCompanyName;
        this.etCpIntro = etCpIntro;
        this.etPBusinessCategory = etPBusinessCategory;
        this.etPCompanyName = etPCompanyName;
        this.etPPhone = etPPhone;
        this.etPRealName = etPRealName;
        this.etPcIntro = etPcIntro;
        this.etPhone = etPhone;
        this.etPpIntro = etPpIntro;
        this.etRealName = etRealName;
        this.ivCompanyHead = ivCompanyHead;
        this.ivCompanyVideo = ivCompanyVideo;
        this.ivPersonHead = ivPersonHead;
        this.ivPersonVideo = ivPersonVideo;
        this.llCompanyEntry = llCompanyEntry;
        this.llPersonEntry = llPersonEntry;
        this.llTop = llTop;
        this.nsContent = nsContent;
        this.rbCompanyEntry = rbCompanyEntry;
        this.rbPSexBoy = rbPSexBoy;
        this.rbPSexGirl = rbPSexGirl;
        this.rbPersonEntry = rbPersonEntry;
        this.rbSexBoy = rbSexBoy;
        this.rbSexGirl = rbSexGirl;
        this.rbTag1 = rbTag1;
        this.rbTag2 = rbTag2;
        this.rbTag3 = rbTag3;
        this.tvBusinessAddress = tvBusinessAddress;
        this.tvCcLength = tvCcLength;
        this.tvCompanyHead = tvCompanyHead;
        this.tvCpLength = tvCpLength;
        this.tvNext = tvNext;
        this.tvPBusinessAddress = tvPBusinessAddress;
        this.tvPcLength = tvPcLength;
        this.tvPersonHead = tvPersonHead;
        this.tvPpLength = tvPpLength;
    }
    public static ActivitySupplyEntryApplyFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySupplyEntryApplyFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_supply_entry_apply_first into the given parent; the cast requires that
        // layout to resolve to this binding type.
        return (ActivitySupplyEntryApplyFirstBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_supply_entry_apply_first, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySupplyEntryApplyFirstBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which supplies no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySupplyEntryApplyFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attach set to false return a detached view that the caller must add
        // itself.
        return (ActivitySupplyEntryApplyFirstBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_supply_entry_apply_first, null, false, component);
    }

    public static ActivitySupplyEntryApplyFirstBinding bind(@NonNull View view) {
        // Binds to an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySupplyEntryApplyFirstBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must have been inflated from activity_supply_entry_apply_first for
        // the cast to this type to succeed.
        return (ActivitySupplyEntryApplyFirstBinding)bind(component, view, R.layout.activity_supply_entry_apply_first);
    }
}
