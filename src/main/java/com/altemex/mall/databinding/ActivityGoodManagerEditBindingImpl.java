/*
 * The concrete binding for activity_good_manager_edit. The constructor has mapBindings collect the
 * root and every view listed in sViewsWithIds into one array, then casts each slot to its widget
 * type and passes it to the parent. The layout binds no variables and observes no fields. A rebind
 * cycle therefore only clears mDirtyFlags and never writes to a view. invalidateAll,
 * hasPendingBindings and executeBindings share that flag word under a lock on the instance.
 */
package com.altemex.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

public class ActivityGoodManagerEditBindingImpl extends ActivityGoodManagerEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 22 hold the views with ids and slot 0 holds the root, which is why
        // mapBindings is asked for 23 entries. A newly listed view needs a new slot and a larger
        // count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.sc, 2);
        sViewsWithIds.put(R.id.rv_pic, 3);
        sViewsWithIds.put(R.id.et_title, 4);
        sViewsWithIds.put(R.id.tv_length, 5);
        sViewsWithIds.put(R.id.ll_batch, 6);
        sViewsWithIds.put(R.id.sb_batch, 7);
        sViewsWithIds.put(R.id.rv_batch_spec, 8);
        sViewsWithIds.put(R.id.rv_single_spec, 9);
        sViewsWithIds.put(R.id.ll_single, 10);
        sViewsWithIds.put(R.id.tv_stock, 11);
        sViewsWithIds.put(R.id.tv_old_price, 12);
        sViewsWithIds.put(R.id.tv_min_profit, 13);
        sViewsWithIds.put(R.id.tv_sale_price, 14);
        sViewsWithIds.put(R.id.ll_multiple, 15);
        sViewsWithIds.put(R.id.tv_more, 16);
        sViewsWithIds.put(R.id.et_profit, 17);
        sViewsWithIds.put(R.id.ll_category, 18);
        sViewsWithIds.put(R.id.tv_category, 19);
        sViewsWithIds.put(R.id.tv_recommend, 20);
        sViewsWithIds.put(R.id.sb_recommend, 21);
        sViewsWithIds.put(R.id.tv_save, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGoodManagerEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityGoodManagerEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced example: the first parameter, etProfit, receives bindings[17] because
        // R.id.et_profit maps to 17. The last, tvStock, receives bindings[11] from R.id.tv_stock.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[7]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.altemex.common.view.NormalToolbar) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root LinearLayout. It has no public field and is kept only in this private
        // reference.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings stays true until
        // the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock matters because invalidation and executeBindings can run on different
                // threads and both write this field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and nothing is stored, since this class keeps no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset here. Any content shown in these views comes from callers
            // writing to the public fields directly.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set once field initializers run after the super call. invalidateAll in
     * the constructor then replaces it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
