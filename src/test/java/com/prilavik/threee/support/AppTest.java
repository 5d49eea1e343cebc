package com.prilavik.threee.support;

import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prilavik.threee.AppRunner;
import com.prilavik.threee.newutils.AppInfo;
import com.prilavik.threee.ui.classification.fragment.ClassifyFragment;
import com.prilavik.threee.ui.login.LoginActivity;
import com.prilavik.threee.ui.welcome.activity.MainThreeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.util.ReflectionHelpers;


import java.util.List;
import java.util.Map;

/**
 * Base of the job tests: the backend stand-in back at its seed, the app started by {@link Host} as Android
 * starts it, and every activity destroyed afterwards (EventBus and AppInfo are process-wide statics).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** Seed users of stubs/server/shopserver/seed.json: may order / may not order. */
    public static final String BUYER = "13800000001", BUYER_PASSWORD = "123456";
    public static final String VIEWER = "13800000002", VIEWER_PASSWORD = "654321";
    /** Seed user without a default address, with unpaid orders and a sent one without a trace. */
    public static final String THIRD = "13800000003", THIRD_PASSWORD = "111111";

    protected Host host;

    @Before
    public void startApp() {
        Backend.reset();
        // FileProvider keeps the first test's folders in a static cache; this test's app has its own
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        AppInfo.getInstance().clear();
        host = new Host();
    }

    @After
    public void closeApp() {
        host.close();
    }

    /** The login screen, reached from the launcher with the privacy terms accepted. */
    protected LoginActivity startToLogin() {
        host.launch();
        host.click("tv_yes");
        host.pass(1500);
        return host.waitForActivity(LoginActivity.class);
    }

    /** Logs in from the app's start as a user does (phone + password, push left off) and waits for the five tabs. */
    protected MainThreeActivity loginFromStart(String phone, String password) {
        startToLogin();
        MainThreeActivity main = logIn(phone, password);
        host.click("tv_dialog_left");
        waitForTabs(main);
        return main;
    }

    /** On the login screen: types phone and password, ticks the agreement and logs in; the push question waits. */
    protected MainThreeActivity logIn(String phone, String password) {
        host.type("ed_phone", phone);
        host.type("ed_password", password);
        host.click("iv_check_m");
        host.click("tv_login");
        return host.waitForActivity(MainThreeActivity.class);
    }

    /** Waits until the main screen's start-up chain has built its five tabs. */
    protected void waitForTabs(MainThreeActivity main) {
        host.waitFor("the five tabs", () -> host.top() == main && main.getSupportFragmentManager().getFragments().size() >= 5, 10000);
    }

    /** The address of the request the app last handed to the download manager. */
    protected static Uri lastDownload(Context context) {
        ShadowDownloadManager dm = shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
        return shadowOf(dm.getRequest(dm.getRequestCount() - 1)).getUri();
    }

    /** The file name that request saves under. */
    protected static String lastDownloadName(Context context) {
        ShadowDownloadManager dm = shadowOf((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE));
        return shadowOf(dm.getRequest(dm.getRequestCount() - 1)).getDestination().getLastPathSegment();
    }

    /** The receivers still registered for the download manager's completion broadcast. */
    protected static List<BroadcastReceiver> downloadReceivers() {
        return shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /** The host's part, as in the start: the download manager fetches each pending request from the stand-in and reports it done. */
    protected void finishDownloads() {
        AppRunner.downloads(Backend.start());
        host.settle();
    }

    /** The main screen's ClassifyFragment: data 0 the home tab, 1 the brand library. */
    protected static ClassifyFragment classify(FragmentActivity main, int data) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof ClassifyFragment && f.getArguments().getInt("data") == data) return (ClassifyFragment) f;
        throw new AssertionError("no ClassifyFragment " + data);
    }
}
