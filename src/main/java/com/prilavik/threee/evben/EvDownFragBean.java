/*
 * Wraps one int type, fixed by the constructor and read-only afterward.
 */
package com.prilavik.threee.evben;

public class EvDownFragBean {
    private int type;

    public EvDownFragBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
