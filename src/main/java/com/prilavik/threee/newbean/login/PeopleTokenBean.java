/*
 * Holds one login token string, with a getter and no setter.
 */
package com.prilavik.threee.newbean.login;

public class PeopleTokenBean {
    private String loginToken;

    public String getLoginToken() {
        return loginToken;
    }
}
