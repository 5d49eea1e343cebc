/*
 * Holds a list of hot search keywords; it is null until filled.
 */
package com.prilavik.threee.newbean.search;

import java.util.List;

public class HotSearchBean {
    private List<String> keyWordList;

    public List<String> getKeyWordList() {
        return keyWordList;
    }
}
