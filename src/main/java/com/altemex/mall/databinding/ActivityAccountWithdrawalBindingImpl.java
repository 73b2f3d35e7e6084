/*
 * Concrete binding for the account withdrawal layout that maps seven id'd views plus the root into
 * a slot array and passes them to the abstract base. The layout has no variables or observed
 * fields, so bindings carry no data work and executeBindings only resets the dirty flag. The
 * constructor maps views, clears the root tag, records the binding on the root and ends with
 * invalidateAll to request the first rebind.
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

public class ActivityAccountWithdrawalBindingImpl extends ActivityAccountWithdrawalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 are assigned here; slot 0 holds the root, so mapBindings below is sized 8,
        // one above the highest slot.
        sViewsWithIds.put(R.id.ll_account, 1);
        sViewsWithIds.put(R.id.tv_account, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
        sViewsWithIds.put(R.id.et_money, 4);
        sViewsWithIds.put(R.id.tv_balance, 5);
        sViewsWithIds.put(R.id.tv_all_withdrawal, 6);
        sViewsWithIds.put(R.id.tv_submit, 7);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAccountWithdrawalBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityAccountWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots reach the base out of numeric order: etMoney 4, llAccount 1, tvAccount 2,
        // tvAllWithdrawal 6, tvBalance 5, tvSubmit 7, tvTips 3.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
        );
        // The root LinearLayout in slot 0 is kept only in this class, since the base exposes just
        // the id'd views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so every view field is already set when the rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x1 bit is ever set, marking the whole binding dirty in one step.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means a rebind is still outstanding; zero means it has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and keeps nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind, after which hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
