/*
 * Holds one int type, fixed when built; only a getter reads it.
 */
package com.prilavik.threee.evben;

public class EVMyOrderFiveBean {
    private int type;

    public EVMyOrderFiveBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
