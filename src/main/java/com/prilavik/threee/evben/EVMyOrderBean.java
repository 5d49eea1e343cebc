/*
 * Wraps a single int type, set at construction and read-only afterward.
 */
package com.prilavik.threee.evben;

public class EVMyOrderBean {
    private int type;

    public EVMyOrderBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
