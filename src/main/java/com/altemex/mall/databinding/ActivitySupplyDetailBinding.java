/*
 * Declares the binding type for activity_supply_detail, exposing twenty-five views as public final
 * fields and offering static factories to inflate that layout or bind to a view made from it.
 * Callers reach the views only through these fields; the constructor stores each argument once, in
 * the same alphabetical order as its parameter list. Several fields use custom widget types,
 * RoundImageView, ClickShowMoreLayout and SwitchButton, so the layout's matching views must be of
 * those classes. Each inflate and bind overload without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component, and those call ViewDataBinding with
 * the layout id.
 */
package com.altemex.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.view.ClickShowMoreLayout;
import com.altemex.common.view.RoundImageView;
import com.altemex.mall.R;
import com.kyleduo.switchbutton.SwitchButton;

public abstract class ActivitySupplyDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivCollect;
    /**
     * Typed as RoundImageView rather than ImageView, so callers can use that class's own methods
     * without casting.
     */
    @NonNull
    public final RoundImageView ivHead;
    @NonNull
    public final ImageView ivHome;
    @NonNull
    public final RoundImageView ivLogo;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final LinearLayout llCategory;
    @NonNull
    public final LinearLayout llCollect;
    @NonNull
    public final LinearLayout llCompany;
    @NonNull
    public final LinearLayout llMsg;
    @NonNull
    public final LinearLayout llPerson;
    @NonNull
    public final LinearLayout llSupply;
    @NonNull
    public final RelativeLayout rlBack;
    @NonNull
    public final RelativeLayout rlPlay;
    @NonNull
    public final RecyclerView rvView;
    /**
     * The switch widget comes from the SwitchButton library, not the platform Switch.
     */
    @NonNull
    public final SwitchButton sbNotification;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvConfirm;
    /**
     * Despite the tv prefix this field is a ClickShowMoreLayout, not a TextView; text calls must
     * go through that class.
     */
    @NonNull
    public final ClickShowMoreLayout tvIntro;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSupplyName;
    @NonNull
    public final TextView tvTitle;
    /**
     * Parameters arrive in alphabetical field order, which differs from the slot order in which
     * the layout's views are mapped.
     */
    protected ActivitySupplyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBg
        , ImageView ivCollect
        , RoundImageView ivHead
        , ImageView ivHome
        , RoundImageView ivLogo
        , ImageView ivPlay
        , LinearLayout llCategory
        , LinearLayout llCollect
        , LinearLayout llCompany
        , LinearLayout llMsg
        , LinearLayout llPerson
        , LinearLayout llSupply
        , RelativeLayout rlBack
        , RelativeLayout rlPlay
        , RecyclerView rvView
        , SwitchButton sbNotification
        , TextView tvAddress
        , TextView tvCancel
        , TextView tvCompanyName
        , TextView tvConfirm
        , ClickShowMoreLayout tvIntro
        , TextView tvLabel
        , TextView tvName
        , TextView tvSupplyName
        , TextView tvTitle
        ) {
        // The count of observed fields goes to the base class before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivCollect = ivCollect;
        this.ivHead = ivHead;
        this.ivHome = ivHome;
        this.ivLogo = ivLogo;
        this.ivPlay = ivPlay;
        this.llCategory = llCategory;
        this.llCollect = llCollect;
        this.llCompany = llCompany;
        this.llMsg = llMsg;
        this.llPerson = llPerson;
        this.llSupply = llSupply;
        this.rlBack = rlBack;
        this.rlPlay = rlPlay;
        this.rvView = rvView;
        this.sbNotification = sbNotification;
        this.tvAddress = tvAddress;
        this.tvCancel = tvCancel;
        this.tvCompanyName = tvCompanyName;
        this.tvConfirm = tvConfirm;
        this.tvIntro = tvIntro;
        this.tvLabel = tvLabel;
        this.tvName = tvName;
        this.tvSupplyName = tvSupplyName;
        this.tvTitle = tvTitle;
    }
    public static ActivitySupplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySupplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated; the result is cast to this type, which
        // requires activity_supply_detail to map to it.
        return (ActivitySupplyDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_supply_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySupplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, so the view is inflated with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySupplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the returned root is detached and the caller adds
        // it to a hierarchy.
        return (ActivitySupplyDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_supply_detail, null, false, component);
    }

    public static ActivitySupplyDetailBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySupplyDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view hierarchy instead of inflating a new one; the view must come
        // from activity_supply_detail.
        return (ActivitySupplyDetailBinding)bind(component, view, R.layout.activity_supply_detail);
    }
}
