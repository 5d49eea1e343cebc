/*
 * One custom column as a code and value pair of strings, read-only.
 */
package com.prilavik.threee.newbean.homeGoodsFragment;

public class CustomizedColumnBean {
    private String columnCode;
    private String columnValue;

    public String getColumnCode() {
        return columnCode;
    }

    public String getColumnValue() {
        return columnValue;
    }
}
