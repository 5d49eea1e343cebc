/*
 * Wraps a single int type, set once by the constructor, no setter.
 */
package com.prilavik.threee.evben;

public class EVMyOrderFourBean {
    private int type;

    public EVMyOrderFourBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
