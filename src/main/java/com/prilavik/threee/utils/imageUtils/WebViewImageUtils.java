package com.prilavik.threee.utils.imageUtils;

/**
 * Makes a goods introduction fit the WebView's width.
 */
public class WebViewImageUtils {

    /** Wraps the HTML in a page whose images scale down to the screen width and keep their proportions. */
    public static String getNewContent(String htmlText) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width\">"
                + "<style>img{max-width:100%;height:auto;}</style></head><body>"
                + htmlText + "</body></html>";
    }
}
