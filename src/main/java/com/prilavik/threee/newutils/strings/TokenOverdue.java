/*
 * Holds login-session helpers. getS decides from a stored timestamp whether a phone's session has
 * expired, Gq deletes that stored data and opens another screen, and getList builds a
 * semicolon-separated cookie string from the token and store data in AppInfo and MyApplication.
 * Two text cleaners strip punctuation or backslashes.
 */
package com.prilavik.threee.newutils.strings;

import android.app.Activity;
import android.content.Intent;

import com.prilavik.threee.evben.EVMainBean;
import com.prilavik.threee.newnet.MyApplication;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newutils.AppInfo;
import com.prilavik.threee.newutils.db.SqlCommanOperate;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TokenOverdue {
    /**
     * @param phone 是否过期
     * @return
     */
    public static boolean getS(String phone) {
        boolean aBoolean = false;
        // Reads the stored "time" value for this phone; an empty result means nothing was saved,
        // and the session counts as expired.
        String query = SqlCommanOperate.getInstance().query("time", phone);
        if (query.equals("")) {
            aBoolean = true;
        } else {
            long timeExpend = Strings.getTimeExpend(query, Strings.getToday());
            // 60 * 120 = 7200 seconds, which is two hours. The stored time must be in yyyy-MM-dd
            // HH:mm:ss for getTimeExpend to parse it.
            if (timeExpend >= (60 * 120)) {//返回true 过期
                aBoolean = true;
            }
        }
        return aBoolean;
    }

    /**
     * 清空缓存 退出登录
     *
     * @param activity
     * @param activity1
     */
    public static void Gq(Activity activity, Class activity1) {
        // Deletes the record for the logged-in phone, starts the target activity, then posts
        // EVMainBean(0) on the default EventBus for any subscribers.
        SqlCommanOperate.getInstance().delete(AppInfo.getInstance().getPhone());
        activity.startActivity(new Intent(activity, activity1));
        EventBus.getDefault().post(new EVMainBean(0));
    }

    /**
     * 拼接字符串列表
     *
     * @param testa
     * @return
     */
    public static String getList(String testa) {
        List<String> storeIdList = new ArrayList<>();
        storeIdList.add(MyApplication.STOREID);
        String userToken = AppInfo.getInstance().getLogintoken();
        String userTokenS = "userToken=" + userToken;
        // The task number is the current time string followed by "a".
        String taskNo = ";taskNo=" + Strings.getToday() + "a";
        String fp = ";fp=" + testa;
        String visitToken = ";visitToken=" + "YOUR_VISIT_TOKEN";
        // Stays as ";operateStoreId=" with no value when no user info is loaded.
        String operateStoreId = ";operateStoreId=";
        if (AppInfo.getInstance().getUserInfoBean() != null) {
            operateStoreId += AppInfo.getInstance().getUserInfoBean().getStoreId();
        }

        String storeIdList1 = null;
        try {
            // The single-entry store list is turned into JSON and URL-encoded, so its brackets and
            // quotes cannot clash with the ';' and '=' separators; ["12"] becomes %5B%2212%22%5D.
            storeIdList1 = ";storeIdList=" + URLEncoder.encode(GsonUtils.toJson(storeIdList), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The result looks like
        // userToken=T;taskNo=<now>a;fp=F;visitToken=V;operateStoreId=S;storeIdList=L.
        String cookie = userTokenS
                + taskNo
                + fp
                + visitToken
                + operateStoreId
                + storeIdList1;

        return cookie;
    }

    public static String Clean(String string) {
        // Removes newlines, spaces, most ASCII punctuation (but not '-', '_' or '"') and common
        // full-width punctuation; "a, b!" becomes "ab".
        String regEx = "[\n`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。， 、？]";
        return string.replaceAll(regEx, "");
    }

    public static String filterChinese(String string) {
        // The regex \\\\ matches one literal backslash, so every backslash is removed: a\b becomes
        // ab.
        return string.replaceAll("\\\\", "").replaceAll("\\\\", "");
    }
}
