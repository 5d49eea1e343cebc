/*
 * data is declared as Object, so a caller must convert it, for example by re-serialising it, to
 * reach a typed bean.
 */
package com.prilavik.threee.newbean;

/**
 * 统一返回格式 {errcode, errmsg, data}
 */
public class UnifyBean {
    private int errcode;
    private String errmsg;
    private Object data;

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public Object getData() {
        return data;
    }
}
