/*
 * Gathers static string helpers: blank checks, request signing, validation of phone numbers and
 * six-digit codes, date parsing and formatting, time differences in seconds, full-width to
 * half-width conversion and a whole-number check. Most date helpers use yyyy-MM-dd HH:mm:ss.
 * timeCompare works to the minute and stampToDateS keeps only year and month. Each date helper
 * builds its own SimpleDateFormat in the device's default time zone. createSign depends on
 * StringNull and Md5Security.getMD5.
 */
package com.prilavik.threee.newutils.strings;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Strings {
    /**
     * Appended as "&key=" to the sorted parameter string in createSign before hashing, so changing
     * it changes every signature.
     */
    public static String privateKey = "YOUR_SIGN_KEY";//私钥

    /**
     * 方法描述：检查字符串传入参数是否为空
     *
     * @param - 需要检查的字符串传入参数
     * @return 如果传入参数为null或长度为0，返回true，否则返回false
     */
    public static boolean StringNull(CharSequence params) {
        if (params == null || params.length() == 0) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 获取签名(大写)
     *
     * @param params
     * @return
     */
    public static String createSign(Map<String, String> params) {
        StringBuilder sbsign = new StringBuilder();/**把数组所有元素按照参数名ASCII码从小到大排序（字典序）*/
        // Copying into a TreeMap orders the entries by key in natural String order, so the
        // signature does not depend on the caller's map order.
        params = new TreeMap<>(params);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String value = null;
            String key = entry.getKey();
            if (entry.getValue() != null) {
                value = entry.getValue().trim();
            }
            // Values are trimmed, and entries whose value is null or empty are dropped. For
            // example, {b="2", a=" 1 ", c=""} builds "&a=1&b=2".
            if (!StringNull(value)) {
                sbsign.append("&").append(key).append("=")
                        .append(value);
            }
        }
        // Drops the leading separator, giving "a=1&b=2"; then "a=1&b=2&key=<privateKey>" is hashed
        // and returned in uppercase hex. With no usable entries, the hashed text is just "&key="
        // plus the key.
        String replaceFirst = sbsign.toString().replaceFirst("&", "");
        String md5 = Md5Security.getMD5(replaceFirst + "&key=" + privateKey);
        return md5.toUpperCase();
    }


    /**
     * 验证手机格式
     */
    public static boolean isPhoneNumberValid(String phoneNumber) {
        //^表示匹配一行的开头位置
        //1([3456789])表示1开头，第二位是3到9的数字
        //[0-9]表示后面是可以是0到9的数字
        //{9}表示再输入9个0-9的数字
        //$表示一行的结束位置

        String telRegex = "^1([3456789])[0-9]{9}$";
        Pattern pattern = Pattern.compile(telRegex);
        Matcher matcher = pattern.matcher(phoneNumber);
        return matcher.matches();
    }


    /**
     * 验证验证码是6位
     *
     * @param yzm 验证码
     * @return
     */
    public static boolean isYZMValid(String yzm) {
        // matches() needs the whole string to be exactly six digits, so both "12345a" and
        // "1234567" fail.
        boolean isMatch = Pattern.compile("\\d{6}").matcher(yzm).matches();//"\\d{6}"就是正则表达式即6个数字
        return isMatch;
    }


    /**
     * 比较时间
     *
     * @param DATE1 开始时间
     * @param DATE2 结束时间
     * @return 1 开始时间 大于 结束时间
     * 2 开始时间等于结束时间
     * 3 结束时间大于 开始时间
     */
    public static int timeCompare(String DATE1, String DATE2) {
        int result = 0;
        // Parsing stops after the minutes field, so two times that differ only in seconds compare
        // as equal (result 2).
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            if (dt2.getTime() < dt1.getTime()) {
                result = 1;
            } else if (dt2.getTime() == dt1.getTime()) {
                result = 2;
            } else if (dt2.getTime() > dt1.getTime()) {
                result = 3;
            }
        } catch (Exception e) {
        }
        // Stays 0 when either string fails to parse, because every exception is swallowed; callers
        // must handle this fourth outcome besides 1, 2 and 3.
        return result;
    }

    /**
     * 字符串转时间戳
     *
     * @param dateStr
     * @return
     */
    public static long getTimeMillis(String dateStr) {
        long time = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // On a ParseException the stack trace is printed and 0 is returned, so a bad string
            // counts as the epoch.
            time = format.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public static long getTimeExpend(String startTime, String endTime) {
        long startM = getTimeMillis(startTime);
        long endM = getTimeMillis(endTime);
        long expend = endM - startM;//时间差(毫秒)
        // Integer division truncates toward zero: a gap of 90,500 ms gives 90 seconds, and an end
        // before the start gives a negative value.
        expend = expend / 1000;//时间差(秒)
        System.out.println("输出时间差-------" + expend);
        return expend;
    }

    /**
     * Same as the two-string overload, but the end is already in epoch milliseconds, such as
     * System.currentTimeMillis().
     */
    public static long getTimeExpend(String startTime, long endM) {
        long startM = getTimeMillis(startTime);
        long expend = endM - startM;//时间差(毫秒)
        expend = expend / 1000;//时间差(秒)
        System.out.println("输出时间差-------" + expend);
        return expend;
    }



    public static String getToday(){
        // Returns the current time in the same pattern getTimeMillis parses, so the result can be
        // passed back into getTimeExpend.
        return   new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
    }

    // 验证是否全为数字
    public static boolean isNumeric(String str) {
        // The * quantifier also matches the empty string, so isNumeric("") returns true; signs or
        // decimal points make it false.
        Pattern pattern = Pattern.compile("[0-9]*");
        if (pattern.matcher(str).matches() == false) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * @param formatStr 时间格式，为null或空时候为yyyy-MM-dd HH:mm:ss
     * @return 按formatStr格式化的时间串
     */
    private String getDateStr(Date date, String formatStr) {
        String re_StrTime = null;
        // 定义默认日期格式
        if (formatStr == null || formatStr.isEmpty()) {
            formatStr = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        re_StrTime = sdf.format(date);
        return re_StrTime;

    }

    /**
     * 时间戳转字符串
     *
     * @param time
     * @return
     */
    public static String stampToDate(Long time) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(time);
        res = simpleDateFormat.format(date);
        return res;
    }
    public static String stampToDateS(Long time) {
        String res;
        // Keeps only the year and a two-digit month, each followed by the 年 or 月 character.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月");
        Date date = new Date(time);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * 时间字符串转时间戳
     *
     * @param date 时间字符串
     * @return
     * @throws ParseException
     */
    public String dateToStamp(String date) throws ParseException {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Unlike getTimeMillis, a parse error is thrown to the caller instead of turning into a
        // default value.
        Date d = simpleDateFormat.parse(date);
        long ts = d.getTime();
        res = String.valueOf(ts);
        return res;
    }

    /**
     * 时间Date转时间戳
     *
     * @param date Date对象时间
     * @return
     */
    public String dateToStamps(Date date) {
        //获取时间时间戳
        return String.valueOf(date.getTime());
    }


    /**
     * 全角转半角
     *
     * @param input String.
     * @return 半角字符串.
     */
    public static String ToDBC(String input) {
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // 12288 is the ideographic (full-width) space, mapped to the ASCII space 32.
            if (c[i] == 12288) {
                c[i] = (char) 32;
                continue;
            }
            // Full-width forms 65281 to 65374 sit exactly 65248 above ASCII 33 to 126, so
            // full-width '!' (65281) becomes 33. The bounds are exclusive, and every other
            // character is kept.
            if (c[i] > 65280 && c[i] < 65375)
                c[i] = (char) (c[i] - 65248);
        }
        return new String(c);
    }

    /**
     * 输入的是不是整数(xx.00)
     * @param str
     * @return
     */
    public static  boolean  DoubleX(double str){
        double i = str;
        // A zero remainder after dividing by 1 means there is no fractional part: 3.0 gives true,
        // 3.5 gives false, and NaN or infinity give false.
        boolean b  = i % 1 == 0;
        return b;
    }

}
