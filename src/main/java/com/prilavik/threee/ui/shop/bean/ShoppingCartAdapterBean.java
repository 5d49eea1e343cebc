/*
 * Pairs a ShoppingCartBean with a selection flag, so a cart list can track which entries are
 * checked apart from the bean's own data.
 */
package com.prilavik.threee.ui.shop.bean;

public class ShoppingCartAdapterBean {
    private boolean isChecked;  //默认false
    private ShoppingCartBean shoppingCartBean;

    /**
     * The bean is stored by reference, so changes made through other holders of it show here.
     */
    public ShoppingCartAdapterBean(boolean isChecked, ShoppingCartBean shoppingCartBean) {
        this.isChecked = isChecked;
        this.shoppingCartBean = shoppingCartBean;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public ShoppingCartBean getShoppingCartBean() {
        return shoppingCartBean;
    }

    public void setShoppingCartBean(ShoppingCartBean shoppingCartBean) {
        this.shoppingCartBean = shoppingCartBean;
    }

}
