package com.prilavik.threee.newutils.strings;

import java.net.URLDecoder;

public class URLDUtils {

    /** URL-decodes (UTF-8) text stored encoded; text that does not decode comes back as it is. */
    public static String URLDUtils(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }
}
