/*
 * Typed view holder for the dialog_posters_card_share layout, extending ViewDataBinding. Its
 * fields include two parallel sets of logo, name and QR views, the second set marked Multiple,
 * plus goods, price, tips and list views. Instances come from the static inflate and bind methods,
 * which route through DataBindingUtil and ViewDataBinding, and the protected constructor stores
 * each view once in a final field. The component-free overloads forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a component.
 */
package com.altemex.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.R;
import com.altemex.common.view.RoundImageView;
import com.altemex.common.view.SquareImageView;

public abstract class DialogPostersCardShareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final SquareImageView ivGoodImg;
    @NonNull
    public final ImageView ivImgBg;
    @NonNull
    public final RoundImageView ivLogo;
    @NonNull
    public final RoundImageView ivMultipleLogo;
    @NonNull
    public final ImageView ivMultipleQr;
    @NonNull
    public final ImageView ivQr;
    @NonNull
    public final LinearLayout llImg;
    @NonNull
    public final LinearLayout llMultiple;
    @NonNull
    public final FrameLayout rlSingle;
    /**
     * The only list view here; this class sets neither its layout manager nor its adapter.
     */
    @NonNull
    public final RecyclerView rvView;
    @NonNull
    public final TextView tvGoodName;
    @NonNull
    public final TextView tvMultipleName;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTips;

    /**
     * The seventeen view arguments follow field-name order and map one to one onto the fields; the
     * subclass supplies them cast from its slot array.
     */
    protected DialogPostersCardShareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBg,
            ImageView ivCancel, SquareImageView ivGoodImg, ImageView ivImgBg, RoundImageView ivLogo,
            RoundImageView ivMultipleLogo, ImageView ivMultipleQr, ImageView ivQr, LinearLayout llImg,
            LinearLayout llMultiple, FrameLayout rlSingle, RecyclerView rvView, TextView tvGoodName,
            TextView tvMultipleName, TextView tvName, TextView tvPrice, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivCancel = ivCancel;
        this.ivGoodImg = ivGoodImg;
        this.ivImgBg = ivImgBg;
        this.ivLogo = ivLogo;
        this.ivMultipleLogo = ivMultipleLogo;
        this.ivMultipleQr = ivMultipleQr;
        this.ivQr = ivQr;
        this.llImg = llImg;
        this.llMultiple = llMultiple;
        this.rlSingle = rlSingle;
        this.rvView = rvView;
        this.tvGoodName = tvGoodName;
        this.tvMultipleName = tvMultipleName;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvTips = tvTips;
    }

    /**
     * root supplies layout params, and the view is added to root only when attachToRoot is true.
     */
    @NonNull
    public static DialogPostersCardShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPostersCardShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (DialogPostersCardShareBinding) ViewDataBinding.<DialogPostersCardShareBinding>inflateInternal(inflater, R.layout.dialog_posters_card_share, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, by way of the component overload.
     */
    @NonNull
    public static DialogPostersCardShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogPostersCardShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the returned binding's root view is not attached
        // anywhere.
        return (DialogPostersCardShareBinding) ViewDataBinding.<DialogPostersCardShareBinding>inflateInternal(inflater, R.layout.dialog_posters_card_share, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout rather than inflating a new one.
     */
    public static DialogPostersCardShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPostersCardShareBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here tells the base bind which layout the view must come from
        // before the cast.
        return (DialogPostersCardShareBinding)bind(component, view, R.layout.dialog_posters_card_share);
    }
}
