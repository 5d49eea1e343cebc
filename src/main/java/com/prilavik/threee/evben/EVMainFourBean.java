/*
 * Carries one int type, set when built and never changed afterward.
 */
package com.prilavik.threee.evben;

public class EVMainFourBean {
    private int type;

    public EVMainFourBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
