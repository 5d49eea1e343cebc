/*
 * Plain mutable holder of a numeric media type and an address string, both read and written
 * through getters and setters.
 */
package com.prilavik.threee.newbean;

/**
 * 图片/视频地址，type 2 为视频
 */
public class PicBean {
    private int type;
    private String picAddress;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPicAddress() {
        return picAddress;
    }

    public void setPicAddress(String picAddress) {
        this.picAddress = picAddress;
    }
}
