/*
 * Holds one access token string, read-only through its getter.
 */
package com.prilavik.threee.newbean.login;

public class AllTokenBean {
    private String authorizer_access_token;

    public String getAuthorizer_access_token() {
        return authorizer_access_token;
    }
}
