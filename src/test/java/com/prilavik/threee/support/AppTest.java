package com.prilavik.threee.support;

import androidx.core.content.FileProvider;

import com.prilavik.threee.newutils.AppInfo;
import com.prilavik.threee.ui.login.LoginActivity;
import com.prilavik.threee.ui.welcome.activity.MainThreeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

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
        host.type("ed_phone", phone);
        host.type("ed_password", password);
        host.click("iv_check_m");
        host.click("tv_login");
        MainThreeActivity main = host.waitForActivity(MainThreeActivity.class);
        host.click("tv_dialog_left");
        host.waitFor("the five tabs", () -> host.top() == main && main.getSupportFragmentManager().getFragments().size() >= 5, 10000);
        return main;
    }
}
