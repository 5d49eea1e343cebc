/*
 * Pairs an int type code with one RetailPreteBean.OrderDetailBean so the two travel as a single
 * item. The constructor sets both fields, and each setter replaces its field without any check, so
 * either value may be null.
 */
package com.prilavik.threee.ui.home.bean;

import com.prilavik.threee.newbean.shopCart.RetailPreteBean;

public class OrderAdapterBean {
    private int type;
    private RetailPreteBean.OrderDetailBean retailPreteBean;

    public OrderAdapterBean(int type, RetailPreteBean.OrderDetailBean retailPreteBean) {
        this.type = type;
        this.retailPreteBean = retailPreteBean;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public RetailPreteBean.OrderDetailBean getRetailPreteBean() {
        return retailPreteBean;
    }

    public void setRetailPreteBean(RetailPreteBean.OrderDetailBean retailPreteBean) {
        this.retailPreteBean = retailPreteBean;
    }
}
