/*
 * Result code and message pair: the code is an int and the message a string.
 */
package com.prilavik.threee.newbean.login;

public class StoreClassificationLeftBean {
    private int resultCode;
    private String resultMessage;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }
}
