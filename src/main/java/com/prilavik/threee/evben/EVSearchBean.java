/*
 * Wraps one int type, set by the constructor and never changed afterward.
 */
package com.prilavik.threee.evben;

public class EVSearchBean {
    private int type;

    public EVSearchBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
