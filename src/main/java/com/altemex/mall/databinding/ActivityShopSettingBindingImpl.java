/*
 * Looks up 23 views by id, hands them to ActivityShopSettingBinding in a single constructor call
 * and runs a dirty-flag cycle. mapBindings fills a 24-slot array using sViewsWithIds, and the
 * private constructor casts each slot to its view type. mDirtyFlags is set by invalidateAll and
 * cleared by executeBindings, and hasPendingBindings reads it in between.
 */
package com.altemex.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

/**
 * This layout has no variables or expressions, so a rebind only clears the dirty flags. Each
 * setting row (a LinearLayout) comes just before the view that shows its value.
 */
public class ActivityShopSettingBindingImpl extends ActivityShopSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root, so ids take 1 to 23 and
        // mapBindings is asked for 24 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_logo, 1);
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.ll_name, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.ll_introduce, 5);
        sViewsWithIds.put(R.id.tv_introduce, 6);
        sViewsWithIds.put(R.id.ll_certification, 7);
        sViewsWithIds.put(R.id.tv_certification, 8);
        sViewsWithIds.put(R.id.ll_cash_account, 9);
        sViewsWithIds.put(R.id.tv_account_setting, 10);
        sViewsWithIds.put(R.id.ll_agreement, 11);
        sViewsWithIds.put(R.id.tv_sign, 12);
        sViewsWithIds.put(R.id.ll_phone, 13);
        sViewsWithIds.put(R.id.tv_phone, 14);
        sViewsWithIds.put(R.id.ll_wx, 15);
        sViewsWithIds.put(R.id.tv_wx, 16);
        sViewsWithIds.put(R.id.ll_upload_wx_qr, 17);
        sViewsWithIds.put(R.id.tv_wx_qr, 18);
        sViewsWithIds.put(R.id.ll_upload_service_wx_qr, 19);
        sViewsWithIds.put(R.id.tv_service_wx_qr, 20);
        // Slot 21 is a SwitchButton with no row layout before it, which breaks the odd and even
        // pairing of slots 1 to 20. As a result, ll_price and tv_price sit at 22 and 23.
        sViewsWithIds.put(R.id.sb_hit_helf, 21);
        sViewsWithIds.put(R.id.ll_price, 22);
        sViewsWithIds.put(R.id.tv_price, 23);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityShopSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 must stay one above the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    /**
     * For example, ll_price holds slot 22 but is passed as the eighth row layout, right after
     * ll_phone at 13, because the casts run in alphabetical order of the ids from iv_logo to
     * tv_wx_qr. The 11 LinearLayouts, one RoundImageView, one SwitchButton and 10 TextViews make
     * 23 views, which with the root gives the 24 slots.
     */
    private ActivityShopSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's order (field names), not slot order.
        super(bindingComponent, root, 0
                , (com.altemex.common.view.RoundImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[15]
                , (com.kyleduo.switchbutton.SwitchButton) bindings[21]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
        );
        // Slot 0, the root LinearLayout, is the only view this class keeps for itself. Its tag is
        // cleared after mapping, and setRootTag ties this binding to the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag used, as nothing in this binding can change on its own.
            // requestRebind then queues executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and reports success for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no field changes are ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
