package com.prilavik.threee.ui.shop.testmvvp;

import com.prilavik.threee.newbean.shopCart.CartBean;

import java.util.List;

/**
 * A cart list update for the adapter: index -1 redraws all rows, any other index that row only.
 */
public class AdapterFreshBean {

    private boolean fresh;
    private List<CartBean> cartList;
    private int index;

    public AdapterFreshBean(boolean fresh, List<CartBean> cartList, int index) {
        this.fresh = fresh;
        this.cartList = cartList;
        this.index = index;
    }

    public boolean isFresh() {
        return fresh;
    }

    public List<CartBean> getCartList() {
        return cartList;
    }

    public int getIndex() {
        return index;
    }
}
