/*
 * Carries one int type, fixed when built and read through getType.
 */
package com.prilavik.threee.evben;

public class EVSearchDeatilsBean {
    private int type;

    public EVSearchDeatilsBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
