package com.prilavik.threee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.prilavik.threee.newnet.MyApplication;
import com.prilavik.threee.newutils.db.SqlCommanOperate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's Application starts as on a device, and its user table keeps what the login screen stores. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {

    @Test
    public void applicationStartsAndKeepsAUserRow() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.instances);
        assertTrue(Fresco.hasBeenInitialized());

        SqlCommanOperate sql = SqlCommanOperate.getInstance();
        sql.add("13800000001", "access", "login", "1000", "");
        sql.updateTwo("token", "access2", "logintoken", "login2", "13800000001");
        assertEquals("login2", sql.query("logintoken", "13800000001"));
        assertEquals("13800000001", sql.queryTwo("phone"));
    }
}
