/*
 * Fills the twenty-three view fields of FragmentShopMyBinding by walking an inflated
 * fragment_shop_my tree once, then keeps only the dirty-flag bookkeeping the binding framework
 * expects. The public constructor hands the root and the static id-to-slot table to mapBindings,
 * which returns a 24-slot array; the private constructor casts each slot to its field's type and
 * passes them up, then tags the root and marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock: the first sets
 * it and schedules a rebind, the second reports whether it is non-zero, the third clears it.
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
 * The fragment_shop_my layout has no variables or expressions, so a rebind only clears the dirty
 * flags.
 */
public class FragmentShopMyBindingImpl extends FragmentShopMyBinding {

    /**
     * Stays null because this layout includes no other binding layouts, so mapBindings has no
     * include table to follow.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, in layout order. Slot 0 is the root, so ids
        // take 1 to 23 and mapBindings is asked for 24 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.iv_consult, 7);
        sViewsWithIds.put(R.id.ll_tip, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
        sViewsWithIds.put(R.id.tv_total, 10);
        sViewsWithIds.put(R.id.tv_tips, 11);
        sViewsWithIds.put(R.id.tv_non_withdrawal_amount, 12);
        sViewsWithIds.put(R.id.tv_withdrawal, 13);
        sViewsWithIds.put(R.id.ll_perfect, 14);
        sViewsWithIds.put(R.id.tv_perfect, 15);
        sViewsWithIds.put(R.id.ll_data, 16);
        sViewsWithIds.put(R.id.ll_message, 17);
        sViewsWithIds.put(R.id.ll_shop_setting, 18);
        sViewsWithIds.put(R.id.ll_shop_decoration, 19);
        sViewsWithIds.put(R.id.ll_tutor, 20);
        sViewsWithIds.put(R.id.ll_shop_group, 21);
        sViewsWithIds.put(R.id.ll_shop_supplier, 22);
        sViewsWithIds.put(R.id.ll_shop_electronic, 23);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings must run before the private constructor so the super call can receive the views;
     * an id in the table that is not found in the tree leaves its slot null, and the matching
     * field then holds null.
     */
    public FragmentShopMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentShopMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's order (field names), not slot order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[20]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
        );
        // The layout's root has no id and must be a LinearLayout, or this cast fails.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that marked the root during mapBindings; setRootTag then stores
        // this binding on the root so DataBindingUtil.getBinding can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one executeBindings pass is scheduled after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit used, since the layout has no variables or observed fields
            // to give other bits.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction or any invalidateAll until executeBindings has cleared
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and nothing is stored; the result is true in every case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a change notice never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the same lock invalidateAll uses, so an invalidateAll that follows
            // sets the flag again and schedules another pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
