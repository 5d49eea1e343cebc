/*
 * Turns a server response code into a message for the user, and hands back the caller's own result
 * string unchanged for any code it does not list.
 */
package com.prilavik.threee.newutils;

public class ShowBack {
        /**
         * For "S00001" and "10010" the result is an empty string, and "10003" gives the
         * wrong-credentials text. A null back throws NullPointerException.
         */
        public static String getBack(String back,String result){
                switch (back) {
                    case "S00001":
                    case "10010":
                        result = "";
                        break;
                    case "10008":
                    case "10002":
                        result = "服务器错误";
                        break;
                    case "10003":
                        result = "账号密码不正确";
                        break;
                }
                return result;
        }


    /**
     * Differs from getBack only for "10010", which here yields the account-not-found text instead
     * of an empty string.
     */
    public static String getBackS(String back,String result){
        switch (back) {
            case "S00001":
                result = "";
                break;
            case "10002":
            case "10008":
                result = "服务器错误";
                break;
            case "10003":
                result = "账号密码不正确";
                break;
            case "10010":
                result = "账号不存在";
                break;
        }
        return result;
    }
}
