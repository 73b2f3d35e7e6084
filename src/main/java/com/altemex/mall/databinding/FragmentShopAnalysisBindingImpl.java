/*
 * Wires the fragment_shop_analysis view tree into FragmentShopAnalysisBinding and tracks, in one
 * dirty-flag word, whether a rebind is pending. The public constructor runs mapBindings with the
 * static id table; the private one casts the slots into the nineteen parent fields, clears the
 * root's tag, records the binding on the root and calls invalidateAll. invalidateAll sets the flag
 * and requests a rebind; executeBindings later clears it without writing to any view, so
 * hasPendingBindings reports true only between those two steps. Every read and write of the flag
 * holds the instance lock.
 */
package com.altemex.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.altemex.mall.R;

/**
 * The fragment_shop_analysis layout has no variables or expressions, so a rebind only clears the
 * dirty flags.
 */
public class FragmentShopAnalysisBindingImpl extends FragmentShopAnalysisBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings fills no include
     * slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Static, so the id table is built once per class load and shared by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, in layout order. Slot 0 is the root, so ids
        // take 1 to 19 and mapBindings is asked for 20 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_volume, 2);
        sViewsWithIds.put(R.id.tv_order, 3);
        // line_chart goes to slot 4, so bindings[4] is the one cast to LineChart below.
        sViewsWithIds.put(R.id.line_chart, 4);
        sViewsWithIds.put(R.id.tv_turnover, 5);
        sViewsWithIds.put(R.id.tv_volume_business, 6);
        sViewsWithIds.put(R.id.tv_net_income, 7);
        sViewsWithIds.put(R.id.tv_order_num, 8);
        sViewsWithIds.put(R.id.tv_deal_order, 9);
        sViewsWithIds.put(R.id.tv_visitor, 10);
        sViewsWithIds.put(R.id.ll_cumulative_turnover, 11);
        sViewsWithIds.put(R.id.tv_cumulative_turnover, 12);
        sViewsWithIds.put(R.id.tv_accumulative_turnover, 13);
        sViewsWithIds.put(R.id.tv_cumulative_net_income, 14);
        sViewsWithIds.put(R.id.ll_cumulative_order, 15);
        sViewsWithIds.put(R.id.tv_cumulative_order, 16);
        sViewsWithIds.put(R.id.tv_accumulated_transaction_order, 17);
        sViewsWithIds.put(R.id.ll_cumulative_visitors, 18);
        sViewsWithIds.put(R.id.tv_cumulative_visitors, 19);
    }

    // views
    @NonNull
    private final NestedScrollView mboundView0;

    /**
     * mapBindings walks the tree under root once, putting the root in slot 0 and each view whose
     * id is in sViewsWithIds in that id's slot; a slot whose id is absent from the tree stays
     * null.
     */
    public FragmentShopAnalysisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * A slot whose view type differs from its cast, such as a TextView at line_chart, throws
     * ClassCastException here.
     */
    private FragmentShopAnalysisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's order (field names), not slot order.
        super(bindingComponent, root, 0
                , (com.github.mikephil.charting.charts.LineChart) bindings[4]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        // The layout's root has no id and must be a NestedScrollView, or this cast fails.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's plain tag, which mapBindings read to recognise the layout; setRootTag
        // then stores this binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the flag is raised only once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; any non-zero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executePendingBindings rather than running it in this call.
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
        // No variables exist, so nothing is stored, and true is returned whatever the id or value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields there is nothing to react to; false means no rebind is queued.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so clearing the flag is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
