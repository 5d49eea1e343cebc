/*
 * Formats amounts as text. MoneyFormat keeps two decimals (5 gives "5.00", 0.5 gives "0.50").
 * MoneyFormatS rounds to a whole number with DecimalFormat's half-even default (2.5 gives "2", 3.5
 * gives "4").
 */
package com.prilavik.threee.newutils.strings;

import java.text.DecimalFormat;

public class MoneyUtil {

    public static String MoneyFormat(double money){
        DecimalFormat df = new DecimalFormat("#0.00");
        String format = df.format(money);
        return format;
    }
    public static String MoneyFormatS(double money){
        DecimalFormat df = new DecimalFormat("#0");
        String format = df.format(money);
        return format;
    }
}
