package com.prilavik.threee.ui.shop.testmvvp;

/**
 * A message for the cart screen: the server's code and its text.
 */
public class ShowBean {

    private String code;
    private String msg;

    public ShowBean(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
