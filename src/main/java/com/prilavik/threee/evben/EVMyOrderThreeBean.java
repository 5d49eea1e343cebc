/*
 * Carries one int type, fixed at construction and read through getType.
 */
package com.prilavik.threee.evben;

public class EVMyOrderThreeBean {
    private int type;

    public EVMyOrderThreeBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
