/*
 * Builds the cart screen binding by finding views in an inflated tree and passing them, cast to
 * their types, to FragmentShopBinding. The public constructor calls mapBindings with the include
 * table and id table below, then the private one picks each slot out of the resulting array. The
 * layout binds no variables, so a rebind only clears the dirty flag and forwards the pass to the
 * nested title bar binding.
 */
package com.prilavik.threee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilavik.threee.R;

/**
 * Binds fragment_shop: views only, no variables; the included title bar (slot 1) is bound by
 * LayoutTopBindingImpl and rebinds with this one.
 */
public class FragmentShopBindingImpl extends FragmentShopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root is slot 0, the layout_top include is slot 1, and the id views
        // take 2 to 10, which must match the indexes read in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"layout_top"},
            new int[] {1},
            new int[] {com.prilavik.threee.R.layout.layout_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_is_change, 2);
        sViewsWithIds.put(R.id.tv_consignee, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.ll_no_change_address, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.iv_all_change, 8);
        sViewsWithIds.put(R.id.tv_change_money, 9);
        sViewsWithIds.put(R.id.tv_submit_order, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 11; for example slot 8 holds the view found with
        // R.id.iv_all_change, which becomes ivAllChange.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because there are no observable variables for onFieldChange to watch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.prilavik.threee.utils.recycler.ShopRemoveRecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (com.prilavik.threee.databinding.LayoutTopBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks top as contained in this binding, so rebind requests from top are passed up
        // through this one.
        setContainedBinding(this.top);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marks the include dirty too, so the next pass rebinds both.
        top.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still true when only the title bar has work waiting.
        return top.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(top);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
