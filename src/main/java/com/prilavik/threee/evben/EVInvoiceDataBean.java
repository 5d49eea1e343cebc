/*
 * Holds a single int type, fixed at construction with no setter.
 */
package com.prilavik.threee.evben;

public class EVInvoiceDataBean {
    private int type;

    public EVInvoiceDataBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
