/*
 * Holds one int type, fixed by the constructor with no setter.
 */
package com.prilavik.threee.evben;

public class EVMyBasicDataBean {
    private int type;

    public EVMyBasicDataBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
