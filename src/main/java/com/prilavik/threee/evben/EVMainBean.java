/*
 * Wraps one int type, given once to the constructor, read-only after.
 */
package com.prilavik.threee.evben;

public class EVMainBean {
    private int type;

    public EVMainBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
