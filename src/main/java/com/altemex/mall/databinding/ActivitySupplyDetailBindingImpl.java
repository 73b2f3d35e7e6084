/*
 * Maps the activity_supply_detail layout onto the twenty-five fields of its base type. The static
 * table assigns every id a slot from 1 to 25, mapBindings fills an array of twenty-six with the
 * LinearLayout root at slot 0, and the private constructor casts slots and passes them in the
 * base's alphabetical field order. A dirty flag, read and written under the object lock, records
 * whether a rebind is pending: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it.
 */
package com.altemex.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.altemex.common.view.ClickShowMoreLayout;
import com.altemex.common.view.RoundImageView;
import com.altemex.mall.R;
import com.kyleduo.switchbutton.SwitchButton;

public class ActivitySupplyDetailBindingImpl extends ActivitySupplyDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_home, 3);
        sViewsWithIds.put(R.id.rl_play, 4);
        sViewsWithIds.put(R.id.iv_bg, 5);
        sViewsWithIds.put(R.id.iv_play, 6);
        sViewsWithIds.put(R.id.ll_person, 7);
        sViewsWithIds.put(R.id.iv_head, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_label, 10);
        sViewsWithIds.put(R.id.tv_supply_name, 11);
        sViewsWithIds.put(R.id.ll_supply, 12);
        sViewsWithIds.put(R.id.iv_logo, 13);
        sViewsWithIds.put(R.id.ll_company, 14);
        sViewsWithIds.put(R.id.tv_company_name, 15);
        sViewsWithIds.put(R.id.tv_address, 16);
        sViewsWithIds.put(R.id.ll_collect, 17);
        sViewsWithIds.put(R.id.iv_collect, 18);
        sViewsWithIds.put(R.id.tv_intro, 19);
        sViewsWithIds.put(R.id.tv_cancel, 20);
        sViewsWithIds.put(R.id.tv_confirm, 21);
        sViewsWithIds.put(R.id.sb_notification, 22);
        sViewsWithIds.put(R.id.rv_view, 23);
        sViewsWithIds.put(R.id.ll_category, 24);
        // Slot numbers follow this list, not field names: R.id.tv_intro takes slot 19, which the
        // constructor casts to ClickShowMoreLayout and passes as the twenty-first argument.
        sViewsWithIds.put(R.id.ll_msg, 25);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivitySupplyDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-six is one root slot plus the twenty-five ids above; adding an id means raising
        // this count and extending the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivitySupplyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the base fields: bindings[5] for iv_bg comes first, bindings[1]
        // for rl_back comes thirteenth.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[18]
            , (RoundImageView) bindings[8]
            , (ImageView) bindings[3]
            , (RoundImageView) bindings[13]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[23]
            , (SwitchButton) bindings[22]
            , (TextView) bindings[16]
            , (TextView) bindings[20]
            , (TextView) bindings[15]
            , (TextView) bindings[21]
            , (ClickShowMoreLayout) bindings[19]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            );
        // Slot 0 always holds the root, which the cast expects to be a LinearLayout.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so a later bind on that view returns it.
        setRootTag(root);
        // Called last so a rebind can only happen once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, as this binding keeps no variables and no observed fields.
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
            // Every id is reported as set and the value is discarded.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, so after one pass hasPendingBindings returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
