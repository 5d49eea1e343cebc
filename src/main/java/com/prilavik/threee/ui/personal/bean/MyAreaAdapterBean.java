/*
 * Carries one int type that is fixed at construction and read back by getType.
 */
package com.prilavik.threee.ui.personal.bean;

public class MyAreaAdapterBean {
    private int type;

    public MyAreaAdapterBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
