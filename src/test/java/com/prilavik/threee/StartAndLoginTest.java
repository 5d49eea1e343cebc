/*
 * Drives the app end to end through `host`, from first launch and the privacy prompt through
 * password and SMS log-in, password reset, push opt-in, the main screen's start-up loads, the
 * update download and exit. Each test reaches its screen through AppTest's helpers
 * (`startToLogin`, `loginFromStart`, `logIn`, `waitForTabs`), then acts by view id and checks
 * toasts, screen text, stored preferences and database rows. ShopServer answers the app's requests
 * in the same process, so tests can read SMS codes, expire access tokens or reset it to end log-in
 * tokens. Downloads complete only when `download` hands over the bytes through
 * `AppRunner.complete`.
 */
package com.prilavik.threee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.prilavik.threee.newnet.netutils.SpUtils;
import com.prilavik.threee.newutils.AppInfo;
import com.prilavik.threee.newutils.db.SqlCommanOperate;
import com.prilavik.threee.support.AppTest;
import com.prilavik.threee.support.Host;
import com.prilavik.threee.ui.login.GuideActivity;
import com.prilavik.threee.ui.login.LoginActivity;
import com.prilavik.threee.ui.login.PrivacyInforActivity;
import com.prilavik.threee.ui.personal.activity.ForgotPasswordActivity;
import com.prilavik.threee.ui.personal.activity.ForgotPasswordThreeActivity;
import com.prilavik.threee.ui.personal.activity.ForgotPasswordTwoActivity;
import com.prilavik.threee.ui.personal.activity.SetUpActivity;
import com.prilavik.threee.ui.welcome.activity.MainThreeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import shopserver.ShopServer;

/** The start, privacy, log in (password, SMS), passwords, the main screen's start-up chain, update check, exit. */
public class StartAndLoginTest extends AppTest {

    /**
     * Text of the newbie guide overlay; it must show after the first log-in and not after a
     * relaunch with a stored user.
     */
    private static final String GUIDE_TEXT = "底部按钮可切换首页";

    /**
     * Reads a string preference, giving "" when the key was never written, so a missing key and an
     * empty value compare the same.
     */
    private String sp(String key) {
        return SpUtils.getInstance(RuntimeEnvironment.getApplication()).getString(key, "");
    }

    /**
     * Waits for the privacy page activity, then returns the URL its WebView loaded last.
     */
    private String loadedUrl() {
        return shadowOf((WebView) host.waitForActivity(PrivacyInforActivity.class).findViewById(R.id.web)).getLastLoadedUrl();
    }

    /** Two back presses within 2 s, as a user leaves the app. */
    private void exitApp() {
        host.back();
        host.back();
        // A null top activity means the app closed; the screen description is the message if it
        // did not.
        assertNull(host.describe(), host.top());
    }

    @Test
    public void firstLaunchAsksPrivacyOnceThenOpensLogin() {
        assertTrue(host.launch() instanceof GuideActivity);
        assertTrue(host.describe().contains("《用户协议》和《隐私政策》"));
        host.click("tv_no");
        // Refusing still leads on to log-in; the stored "false" is what makes the next start show
        // the prompt again.
        assertEquals("false", sp("privacy")); // refused: asked again at the next start
        host.pass(1500);
        host.waitForActivity(LoginActivity.class);
    }

    @Test
    public void agreementLinksOpenTheirPages() {
        host.launch();
        TextView tv = (TextView) host.view("tv_data");
        ((Spanned) tv.getText()).getSpans(67, 73, ClickableSpan.class)[0].onClick(tv);
        host.settle();
        assertEquals("https://www.vendor.example/gsf/img/v/3E.html", loadedUrl());
        assertTrue(host.describe().contains("隐私政策"));
        // Back returns to the prompt, where agreeing this time lets the start continue to log-in.
        host.back();
        host.click("tv_yes");
        host.pass(1500);
        host.waitForActivity(LoginActivity.class);
        host.click("tv_agreement");
        assertEquals("https://www.vendor.example/gsf/img/v/3EProtocol.html", loadedUrl());
    }

    @Test
    public void loginWithPasswordStoresTheUserAndOpensTheMainScreen() {
        startToLogin();
        MainThreeActivity main = logIn(BUYER, BUYER_PASSWORD);
        // A non-empty log-in token row for this phone shows the log-in response was stored before
        // the main screen opened.
        assertFalse(SqlCommanOperate.getInstance().query("logintoken", BUYER).isEmpty());
        // The left dialog button declines the push question that opens over the main screen after
        // a first log-in.
        host.click("tv_dialog_left");
        waitForTabs(main);
    }

    @Test
    public void loginChecksItsInputs() {
        startToLogin();
        // Each click meets the next failing check in order: empty phone, a number the app rejects,
        // a bad password, the unticked agreement, then in code mode a 5-digit code.
        host.click("tv_login");
        assertEquals("请输入手机号", Host.lastToast());
        host.type("ed_phone", "12800000001");
        host.click("tv_login");
        assertEquals("手机号不合法", Host.lastToast());
        host.click("tv_get_code");
        assertEquals("手机号不合法", Host.lastToast());
        host.type("ed_phone", BUYER);
        host.click("tv_login");
        assertEquals("密码不合法", Host.lastToast());
        host.type("ed_password", BUYER_PASSWORD);
        host.click("tv_login");
        assertEquals("请勾选用户协议", Host.lastToast());
        // Switches to SMS mode; the ticked agreement and typed phone carry over, so only the code
        // check can fail.
        host.click("tv_login_type");
        host.type("ed_code", "12345");
        host.click("iv_check_m");
        host.click("tv_login");
        assertEquals("验证码不合法", Host.lastToast());
        assertTrue(host.top() instanceof LoginActivity);
    }

    @Test
    public void wrongPasswordOrUnknownPhoneIsToldAndStaysOnLogin() {
        startToLogin();
        host.type("ed_phone", BUYER);
        host.type("ed_password", VIEWER_PASSWORD);
        host.click("iv_check_m");
        host.click("tv_login");
        // The server's answer arrives asynchronously, so the toast is polled for up to 10 s
        // instead of read at once.
        host.waitFor("the answer", () -> "账号密码不正确".equals(Host.lastToast()), 10000);
        host.type("ed_phone", "13800000009");
        host.click("tv_login");
        host.waitFor("the answer", () -> "账号不存在".equals(Host.lastToast()), 10000);
        assertTrue(host.top() instanceof LoginActivity);
        // After both failures no user row holds a phone, so nothing was stored from a failed
        // log-in.
        assertEquals("", SqlCommanOperate.getInstance().queryTwo("phone"));
    }

    @Test
    public void loginWithSmsCode() {
        startToLogin();
        host.click("tv_login_type");
        host.type("ed_phone", VIEWER);
        host.click("tv_get_code");
        host.waitFor("the code", () -> String.valueOf(Host.lastToast()).startsWith("验证码"), 10000);
        // The toast is the three-character prefix followed by the code, so `substring(3)` leaves
        // only the code.
        String code = Host.lastToast().substring(3);
        host.pass(1000);
        // One second into the 60 s countdown the button reads 59 and stays disabled; after another
        // 60 s it is enabled with its label restored.
        assertEquals("已发送(59)", host.text("tv_get_code"));
        assertFalse(host.view("tv_get_code").isEnabled());
        host.pass(60000);
        assertEquals("点击获取", host.text("tv_get_code"));
        host.type("ed_code", code);
        host.click("iv_check_m");
        host.click("tv_login");
        host.waitForActivity(MainThreeActivity.class);
        assertFalse(SqlCommanOperate.getInstance().query("logintoken", VIEWER).isEmpty());
    }

    /** The three password screens: code, new password twice, done; the new password is the one that logs in. */
    private void setNewPassword(String phone, String password, boolean expireAccess) {
        host.waitForActivity(ForgotPasswordActivity.class);
        host.type("ed_phone", phone);
        // Expiring before the code request makes the app refresh the access token and replay the
        // request for the countdown to start.
        if (expireAccess) ShopServer.expireAccessTokens();
        host.click("tv_get_code");
        host.waitFor("the countdown", () -> host.text("tv_get_code").startsWith("已发送"), 10000);
        // Reads the code ShopServer issued for this phone, so the test needs no toast.
        host.type("ed_code", ShopServer.smsCode(phone, "3"));
        host.click("tv_next");
        host.waitForActivity(ForgotPasswordTwoActivity.class);
        host.type("ed_password", password);
        // A mismatched confirmation first checks the toast, then the matching one is typed and
        // submitted.
        host.type("ed_password_two", password + "x");
        host.click("tv_submit");
        assertEquals("请保持两次密码相同！", Host.lastToast());
        host.type("ed_password_two", password);
        if (expireAccess) ShopServer.expireAccessTokens();
        host.click("tv_submit");
        host.waitForActivity(ForgotPasswordThreeActivity.class);
        assertEquals("修改成功", Host.lastToast());
        host.click("tv_submit");
    }

    @Test
    public void forgotPasswordFromLogin() {
        startToLogin();
        // Opens the reset screen; an empty phone is refused before any request.
        host.click("tv_forget_password");
        host.waitForActivity(ForgotPasswordActivity.class);
        host.click("tv_get_code");
        assertEquals("请输入手机号", Host.lastToast());
        setNewPassword(BUYER, "abc123", false);
        host.waitForActivity(LoginActivity.class);
        // Logging in with the new password proves the reset reached the server.
        logIn(BUYER, "abc123");
    }

    /** Also the 10000 path: the access token ends before the code request and before the submit; each is refreshed and replayed. */
    @Test
    public void changePasswordFromSettingsRefreshesAnExpiredAccessToken() {
        loginFromStart(VIEWER, VIEWER_PASSWORD);
        host.click("ll_personal");
        host.click("ll_setup");
        host.click("ll_passwor_change");
        setNewPassword(VIEWER, "newpass", true);
        host.waitForActivity(SetUpActivity.class);
        host.click("quit");
        host.waitForActivity(LoginActivity.class);
        // `logIn` returns the main screen, and `waitForTabs` runs without first dismissing a push
        // dialog.
        waitForTabs(logIn(VIEWER, "newpass")); // the push choice (off) outlived the log-out: no question
    }

    /** The push stand-in as before the app's first registration in this process. */
    private static void noPushYet() throws ReflectiveOperationException {
        // Clearing the static `service` field, with a null target since it is static, makes
        // `getCloudPushService` return null until the app registers again.
        Field service = PushServiceFactory.class.getDeclaredField("service");
        service.setAccessible(true);
        service.set(null, null);
    }

    @Test
    public void pushChosenOnAtFirstStartRegistersTheDevice() throws Exception {
        noPushYet();
        startToLogin();
        MainThreeActivity main = logIn(BUYER, BUYER_PASSWORD);
        // A fresh push state makes the main screen ask about push after log-in; the right button
        // agrees.
        assertTrue(host.describe().contains("是否开启消息推送?"));
        host.click("tv_dialog_right");
        waitForTabs(main);
        // Agreeing stores type "1" and registers, so the service is no longer null.
        assertEquals("1", sp("type"));
        assertNotNull(PushServiceFactory.getCloudPushService());
    }

    @Test
    public void pushLeftOffAtFirstStartCanBeTurnedOnInSettings() throws Exception {
        noPushYet();
        loginFromStart(BUYER, BUYER_PASSWORD);
        // `loginFromStart` left push off, so nothing registered until the settings switch below.
        assertNull(PushServiceFactory.getCloudPushService());
        host.click("ll_personal");
        host.click("ll_setup");
        host.click("push");
        assertTrue(host.describe().contains("是否开启定向推送功能?"));
        host.click("tv_dialog_right");
        assertEquals("1", sp("type"));
        assertNotNull(PushServiceFactory.getCloudPushService());
    }

    @Test
    public void mainScreenStartUpChain() {
        MainThreeActivity main = loginFromStart(BUYER, BUYER_PASSWORD);
        AppInfo info = AppInfo.getInstance();
        // the two seed banners (orange, teal) and their dominant colours, in order
        assertEquals(2, info.getListAdd().size());
        assertEquals(Arrays.asList(0xFFF07818, 0xFF108880), info.getListColor());
        assertEquals("星光便利店", info.getUserInfoBean().getCompanyName());
        assertTrue(SqlCommanOperate.getInstance().query("userinfo", BUYER).contains("星光便利店"));
        // The advisor data loads after the other start-up data, so it is polled rather than read
        // at once.
        host.waitFor("the advisor", () -> info.getMyBasicDataBeanS() != null, 10000);
        assertEquals("王顾问", info.getMyBasicDataBeanS().getUserName());
        // The pager opens on page 1, not page 0.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        assertTrue(host.describe().contains("星光便利店，欢迎光临示例商城"));
        assertTrue(host.describe().contains(GUIDE_TEXT));
        // Showing the guide stores "1", which keeps it hidden on later starts.
        assertEquals("1", sp("NewbieGuide"));
    }

    private static ShadowDownloadManager downloads() {
        return shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
    }

    /** The host's DownloadManager: the last requested file written where the request says, and the completion broadcast. */
    private void download(String name, String content) {
        // The id of the last request is count minus one, which holds only if request ids count
        // from 0 in order.
        long id = downloads().getRequestCount() - 1;
        // Checks the request targets the expected file before the bytes are delivered and the
        // completion broadcast settles.
        assertTrue(shadowOf(downloads().getRequest(id)).getUri().toString().endsWith("/apk/" + name));
        AppRunner.complete(id, content.getBytes(StandardCharsets.UTF_8));
        host.settle();
    }

    @Test
    public void newerVersionOffersTheUpdateAndInstallsIt() {
        loginFromStart(BUYER, BUYER_PASSWORD);
        // A version file naming 1.0.46, above the app's 1.0.45, makes the update dialog appear.
        download("three_e.txt", "1varsion:1.0.46");
        assertTrue(host.describe(), host.describe().contains("版本更新"));
        host.click("tv_dialog_right");
        assertTrue(host.describe(), host.describe().contains("下载提示"));
        // the download starts; until it runs the DownloadManager knows no size (-1), as on a device
        host.view("tv_dialog_left").performClick();
        shadowOf(downloads().getRequest(1)).setTotalSize(-1);
        download("three_e.apk", "APK");
        // The install intent follows the completed download after a delay, so time is advanced
        // before the last outside intent is read.
        host.pass(1000);
        Intent install = host.external.get(host.external.size() - 1);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is handed to the installer through the app's content provider URI, not a file
        // path.
        assertEquals("content://com.prilavik.threee.provider/documents/three_e.apk", install.getData().toString());
    }

    @Test
    public void versionsAreComparedPartByPart() {
        loginFromStart(BUYER, BUYER_PASSWORD);
        // Part by part, 1 equals 1 and then 1 is above 0, so 1.1 wins, while joined digits would
        // give 11 against 1045 and say no update.
        download("three_e.txt", "1varsion:1.1"); // newer than 1.0.45, though 11 < 1045
        assertTrue(host.describe(), host.describe().contains("版本更新"));
    }

    @Test
    public void backTwiceWithin2sExitsAndTheStoredUserStartsOnTheMainScreen() throws InterruptedException {
        MainThreeActivity main = loginFromStart(BUYER, BUYER_PASSWORD);
        host.back();
        // The first press only warns and starts the 2 s window.
        assertEquals("再按一次退出程序", Host.lastToast());
        Thread.sleep(2100); // the app times the presses by the wall clock
        host.back();
        // After 2.1 s the window has passed, so this press only warns again and the main screen
        // stays.
        assertSame(main, host.top());
        // This press comes within 2 s of the last, so the app closes.
        host.back();
        assertNull(host.top());
        host.launch();
        host.pass(2000);
        MainThreeActivity again = host.waitForActivity(MainThreeActivity.class);
        waitForTabs(again);
        // On relaunch the stored user opens the main screen directly, with neither the guide nor
        // the push question.
        assertFalse(host.describe().contains(GUIDE_TEXT));
        assertFalse(host.describe().contains("消息推送"));
    }

    @Test
    public void endedLoginAnswered10007LogsOut() {
        loginFromStart(BUYER, BUYER_PASSWORD);
        exitApp();
        // Resetting ShopServer ends the stored log-in token, so the relaunch's first authenticated
        // request is refused.
        ShopServer.reset(); // the server restarted: login tokens ended
        host.launch();
        host.pass(2000);
        host.waitFor("log in", () -> host.top() instanceof LoginActivity, 10000);
        assertEquals("登陆过期", Host.lastToast());
        // The expiry toast shows and the user's phone is cleared from the database, so the next
        // start asks for log-in.
        assertEquals("", SqlCommanOperate.getInstance().query("phone", BUYER));
    }
}
