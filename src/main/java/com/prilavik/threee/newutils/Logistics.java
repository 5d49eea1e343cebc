/*
 * Maps a carrier code, passed as a decimal string, to a courier's display name, and returns an
 * empty string for any code outside the listed set.
 */
package com.prilavik.threee.newutils;

public class Logistics {
    /**
     * A switch on a String matches with equals, so the code must match exactly: "35" gives 邮政包裹,
     * while "035" or " 35" fall to default. A null number throws NullPointerException. The listed
     * codes are 1 through 12, then 35, 53, 54, 146 and 200.
     */
    public static String getLogistics(String number){
        // Every branch, including default, overwrites this initial value.
        String name = "";
        switch (number) {
            case "1":
                name = "圆通快递";
                break;
            case "2":
                name = "申通快递";
                break;
            case "3":
                name = "韵达快递";
                break;
            case "4":
                name = "中通快递";
                break;
            case "5":
                name = "顺丰快递";
                break;
            case "6":
                name = "天天快递";
                break;
            case "7":
                name = "EMS";
                break;
            case "8":
                name = "宅急送";
                break;
            case "9":
                name = "优速快递";
                break;
            case "10":
                name = "全峰快递";
                break;
            case "11":
                name = "包裹";
                break;
            case "12":
                name = "汇通快递";
                break;
            case "35":
                name = "邮政包裹";
                break;
            case "53":
                name = "德邦快递";
                break;
            case "54":
                name = "安能快递";
                break;
            case "146":
                name = "极兔快递";
                break;
            case "200":
                name = "安能快递(菜鸟快运)";
                break;
            default:
                name = "";
                break;
        }
        return name;
    }
}
