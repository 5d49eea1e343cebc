/*
 * Holds base address strings for the remote services.
 */
package com.prilavik.threee.newnet.netapi;

/**
 * Each value ends in a slash, as Retrofit requires of a base URL.
 */
public class URLConstant {

    public static String HOME_HTTPS = "https://www.mall.example/external.service/";
    public static String HOME_PAGEA = "https://www.mall.example/customized.version.service/";
    /**
     * HOME_PAGEA with loginServer/ added to the end.
     */
    public static String HOME_PAGEAS ="https://www.mall.example/customized.version.service/loginServer/";
    public static String HOME_PAGEAZ = "https://www.mall.example/applet.message/";

    /**
     * The only base here that uses plain http.
     */
    public static String  HOME_OTHER_BASE="http://api.mall.example/custom-openservice/gyrvt/sdk/service/";

    public static final String HOME_OTHER_BASES="https://www.mall.example/custom.external.service/";

    /**
     * Every field except HOME_OTHER_BASES is non-final, so it can be reassigned at runtime.
     */
    public static String HOME_SERVICE = "https://www.service.example/custom.external.service/";
}
