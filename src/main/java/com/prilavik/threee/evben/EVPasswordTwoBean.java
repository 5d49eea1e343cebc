/*
 * Holds a single int type, fixed at construction with only a getter.
 */
package com.prilavik.threee.evben;

public class EVPasswordTwoBean {
    private int type;

    public EVPasswordTwoBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
