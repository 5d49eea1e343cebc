/*
 * Holds a single int type, set once at construction, no setter.
 */
package com.prilavik.threee.evben;

public class EVSetUpBean {
    private int type;

    public EVSetUpBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
