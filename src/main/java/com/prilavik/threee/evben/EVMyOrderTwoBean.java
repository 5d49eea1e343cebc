/*
 * Holds a single int type, set in the constructor and never changed.
 */
package com.prilavik.threee.evben;

public class EVMyOrderTwoBean {
    private int type;

    public EVMyOrderTwoBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
