/*
 * Pairs an int type with a display name, both fixed at construction; OpinionDialog reads the name
 * for each list row.
 */
package com.prilavik.threee.utils.dialog.bean;

/**
 * One feedback type offered by OpinionDialog.
 */
public class OpinionAdapterBean {

    private int type;
    private String name;

    public OpinionAdapterBean(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
