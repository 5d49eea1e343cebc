/*
 * Wraps one int type, fixed when built; there is no way to change it.
 */
package com.prilavik.threee.evben;

public class EVOrderBean {
    private int type;

    public EVOrderBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
