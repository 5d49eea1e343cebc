/*
 * Carries one int type, set in the constructor and never changed afterward.
 */
package com.prilavik.threee.evben;

public class EVClassifySearchBean {
    private int type;

    public EVClassifySearchBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
