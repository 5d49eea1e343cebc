/*
 * Carries one int type, given to the constructor and never changed afterward.
 */
package com.prilavik.threee.evben;

public class EVMyOrderDetailsBean {
    private int type;

    public EVMyOrderDetailsBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
