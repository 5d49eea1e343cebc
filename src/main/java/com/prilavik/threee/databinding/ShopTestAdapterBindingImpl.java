/*
 * Binds one shopping-cart row view to a CartBean, a list position and a ShopTestAdapter. Setters
 * record a bit in mDirtyFlags and ask for a rebind, and executeBindings later snapshots and clears
 * those bits and refreshes only the views whose mask matches. The bean is registered as observed
 * field 0, so its property changes reach onFieldChange and set finer bits for the two text views.
 * Clicks on three views pass through OnClickListener instances carrying source ids 1 to 3 into
 * _internalCallbackOnClick, which calls the adapter with the current position.
 */
package com.prilavik.threee.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilavik.threee.R;
import com.prilavik.threee.newbean.shopCart.CartBean;
import com.prilavik.threee.ui.shop.testmvvp.ShopTestAdapter;

public class ShopTestAdapterBindingImpl extends ShopTestAdapterBinding implements com.prilavik.threee.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression go to fixed indices 11 to 13 of the
        // bindings array, after the slots 0 to 10 used by the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llGoodInfo, 11);
        sViewsWithIds.put(R.id.tv_custom, 12);
        sViewsWithIds.put(R.id.delete, 13);
    }

    public ShopTestAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 14-slot array, one slot for each index
        // cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ShopTestAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, and only the CartBean uses it, as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // mapBindings found these views by their tags, so the tags are cleared once the views are
        // held in fields.
        this.estimateAble.setTag(null);
        this.itemLayout.setTag(null);
        this.ivAdd.setTag(null);
        this.ivCheck.setTag(null);
        this.ivGoodsPic.setTag(null);
        this.ivMinus.setTag(null);
        this.relCheck.setTag(null);
        this.tvGoodMoney.setTag(null);
        this.tvGoodName.setTag(null);
        this.tvNum.setTag(null);
        this.tvTxt.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.prilavik.threee.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.prilavik.threee.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.prilavik.threee.generated.callback.OnClickListener(this, 1);
        // The first bind runs with flag 0x20 set, and that is the only time the click listeners
        // are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 alone passes every mask in
                // executeBindings (0x39, 0x21, 0x20, 0x31, 0x29), so all views are refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards every write of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids leave state unchanged and return false. position is unboxed from
        // Integer, so a null value throws.
        boolean variableSet = true;
        // variable ids: 7 = position, 1 = cartBean, 4 = adapter
        if (7 == variableId) {
            setPosition((Integer) variable);
        }
        else if (1 == variableId) {
            setCartBean((CartBean) variable);
        }
        else if (4 == variableId) {
            setAdapter((ShopTestAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        // Position and adapter set bits 0x2 and 0x4, which no mask in executeBindings tests. They
        // are read only when a click arrives, so changing them redraws nothing.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setCartBean(@Nullable CartBean CartBean) {
        // Registering as local field 0 replaces the previous bean's registration, so later
        // property changes of the new bean arrive through onFieldChange.
        updateRegistration(0, CartBean);
        this.mCartBean = CartBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable ShopTestAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, and any other id reports no change.
                return onChangeCartBean((CartBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCartBean(CartBean CartBean, int fieldId) {
        // Field id 0 means the whole bean changed and marks every bean-based view dirty (0x1). Ids
        // 5 and 6 mark only tvTxt (0x8) or tvNum (0x10). Returning true makes the library schedule
        // a rebind, and any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change made while binding runs
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double otPrice = 0.0;
        boolean cartBeanIsCheck = false;
        java.lang.String cartBeanCommodityName = null;
        java.lang.String cartBeanCommodityPic = null;
        java.lang.String commodityMoqText = null;
        java.lang.String otNumText = null;
        int estimateAbleVisibility = 0;
        CartBean cartBean = mCartBean;

        // Example: a field 6 change leaves dirtyFlags at 0x10. That passes 0x39 and 0x31 but not
        // 0x21 or 0x29, so only otNumText is built and only tvNum is set.
        if ((dirtyFlags & 0x39L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                boolean estimateAbleGetValue = false;
                // With a null bean the defaults stay: price 0.0, unchecked, null name and picture,
                // and the estimate view hidden.
                if (cartBean != null) {
                    otPrice = cartBean.getOtPrice();
                    estimateAbleGetValue = cartBean.isEstimateAble();
                    cartBeanCommodityName = cartBean.getCommodityName();
                    cartBeanCommodityPic = cartBean.getCommodityPic();
                    cartBeanIsCheck = cartBean.isCheck();
                }
                dirtyFlags |= estimateAbleGetValue ? 0x80L : 0x40L;
                // read cartBean.isEstimateAble() ? View.VISIBLE : View.GONE
                estimateAbleVisibility = estimateAbleGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                // The fixed prefix is followed by getCommodityMoq(), and with a null bean the
                // concatenation appends the text null.
                commodityMoqText = "\u8d77\u8ba2\u91cf\uff1a" + (cartBean != null ? cartBean.getCommodityMoq() : null);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // Concatenating with an empty string turns the number into text, and a null bean
                // shows 0.
                otNumText = "" + (cartBean != null ? cartBean.getOtNum() : 0);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            this.estimateAble.setVisibility(estimateAbleVisibility);
            // The static CartBean helpers receive the views and values, and all four run together
            // whenever the bean itself changes.
            CartBean.AvatarCheck(this.ivCheck, cartBeanIsCheck);
            CartBean.AvatarImage(this.ivGoodsPic, cartBeanCommodityPic, otPrice);
            CartBean.AvatarOtPrice(this.tvGoodMoney, otPrice);
            CartBean.AvatarName(this.tvGoodName, cartBeanCommodityName);
        }
        // Listeners depend on no bound value, so they are attached only on full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivAdd.setOnClickListener(mCallback3);
            this.ivMinus.setOnClickListener(mCallback2);
            this.relCheck.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvNum, otNumText);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.tvTxt, commodityMoqText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // adapter != null
        boolean adapterJavaLangObjectNull = false;
        // adapter != null
        boolean adapterJavaLangObjectNull1 = false;
        // adapter
        ShopTestAdapter adapter = mAdapter;
        // adapter != null
        boolean adapterJavaLangObjectNull2 = false;
        // position
        int position = mPosition;

        // Adapter and position are read when the click happens, so the most recently set values
        // are used. With no adapter the click is dropped, and an unknown source id does nothing.
        switch(sourceId) {
            case 1: {
                // adapter != null
                adapterJavaLangObjectNull2 = (adapter) != (null);
                if (adapterJavaLangObjectNull2) {

                    adapter.Check(position);
                }
                break;
            }
            case 2: {
                // adapter != null
                adapterJavaLangObjectNull1 = (adapter) != (null);
                if (adapterJavaLangObjectNull1) {

                    adapter.Minus(position);
                }
                break;
            }
            case 3: {
                // adapter != null
                adapterJavaLangObjectNull = (adapter) != (null);
                if (adapterJavaLangObjectNull) {

                    adapter.Add(position);
                }
                break;
            }
        }
    }
    // Listeners
    private com.prilavik.threee.generated.callback.OnClickListener mCallback2;
    /**
     * The three listeners are created once in the constructor and never replaced.
     */
    private com.prilavik.threee.generated.callback.OnClickListener mCallback3;
    private com.prilavik.threee.generated.callback.OnClickListener mCallback1;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartBean
        flag 1 (0x2L): position
        flag 2 (0x4L): adapter
        flag 3 (0x8L): cartBean field 5 (commodity MOQ text)
        flag 4 (0x10L): cartBean field 6 (otNum)
        flag 5 (0x20L): null
        flag 6 (0x40L): cartBean.isEstimateAble() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): cartBean.isEstimateAble() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
