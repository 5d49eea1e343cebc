/*
 * Turns a string into its MD5 digest written as lowercase hexadecimal, hashing the UTF-8 bytes of
 * the text.
 */
package com.prilavik.threee.newutils.strings;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Security {
    public static String getMD5(String text) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(text.getBytes("UTF-8"));
            byte[] b = messageDigest.digest();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < b.length; i++) {
                // Each byte is masked to 0..255 and padded to two hex digits, so the 16 digest
                // bytes always give 32 characters; byte 0x0A becomes "0a", not "a".
                if (Integer.toHexString(0xFF & b[i]).length() == 1) {
                    sb.append("0").append(Integer.toHexString(0xFF & b[i]));
                } else {
                    sb.append(Integer.toHexString(0xFF & b[i]));
                }
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // If MD5 or UTF-8 is unavailable, an empty string is returned instead of an exception.
            return "";
        }
    }
}
