/*
 * Carries one int type, given once to the constructor, read-only afterward.
 */
package com.prilavik.threee.evben;

public class EVPasswordBean {
    private int type;

    public EVPasswordBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
