/*
 * Maps the inflated search layout to five typed views and records pending rebinds in one
 * dirty-flag word. The constructor maps the tree, passes the slots to the parent, clears the
 * root's tag, stores this binding on root and calls invalidateAll. That call marks the binding
 * dirty and schedules a rebind. executeBindings then only clears the flag, since the layout binds
 * no variables and observes no fields.
 */
package com.altemex.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.view.refresh.RefreshLayout;
import com.altemex.mall.R;

public class ActivitySelectedProductFunctionSearchBindingImpl extends ActivitySelectedProductFunctionSearchBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places each view id at its slot in the mapped array: 1 through 5 in layout order,
        // leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_back, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.rv_view, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Every bit starts set, so hasPendingBindings returns true from construction.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectedProductFunctionSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 is the root slot plus the five id entries registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySelectedProductFunctionSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned above, for example bindings[2] for R.id.et_search and
        // bindings[1] for R.id.ll_back.
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (LinearLayout) bindings[1]
            , (RefreshLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the root view carry this binding as its tag, so lookups on the root find this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered and so no field change is
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the monitor that invalidateAll also uses.
            mDirtyFlags = 0;
        }
    }
}
