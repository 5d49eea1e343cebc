/*
 * Exercises the personal centre and the screens around it end to end. Most tests log in from the
 * start and reach the personal tab through personalTab, or the brand material library through
 * openMaterialLibrary, then tap views by id name through the shared host and wait on toasts, texts
 * or list counts. Server-side effects are checked by posting JSON straight to the local backend
 * through post, and local ones through SqlCommanOperate, SpUtils and ShadowLog entries. pull, lift
 * and swipe build raw MotionEvent sequences, so the refresh and swipe-to-delete layouts see real
 * gestures. Token expiry is forced either with ShopServer.expireAccessTokens or by calling setShow
 * with an expired answer, and the tests then wait for the call to be made again.
 */
package com.prilavik.threee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prilavik.threee.newnet.netutils.SpUtils;
import com.prilavik.threee.newutils.AppInfo;
import com.prilavik.threee.newutils.db.SqlCommanOperate;
import com.prilavik.threee.support.AppTest;
import com.prilavik.threee.support.Backend;
import com.prilavik.threee.support.Host;
import com.prilavik.threee.ui.WXEntryActivity;
import com.prilavik.threee.ui.home.activity.GoodsInfoImgActivity;
import com.prilavik.threee.ui.login.LoginActivity;
import com.prilavik.threee.ui.login.PrivacyInforActivity;
import com.prilavik.threee.ui.personal.activity.AddressActivity;
import com.prilavik.threee.ui.personal.activity.DownScActivity;
import com.prilavik.threee.ui.personal.activity.DownScDetailActivity;
import com.prilavik.threee.ui.personal.activity.ForgotPasswordActivity;
import com.prilavik.threee.ui.personal.activity.GoodsDataActivity;
import com.prilavik.threee.ui.personal.activity.GoodsMoneyActivity;
import com.prilavik.threee.ui.personal.activity.MessageActivity;
import com.prilavik.threee.ui.personal.activity.MyBasicDataActivity;
import com.prilavik.threee.ui.personal.activity.MyTaskActivity;
import com.prilavik.threee.ui.personal.activity.OpinionActivity;
import com.prilavik.threee.ui.personal.activity.RulesActivity;
import com.prilavik.threee.ui.personal.activity.SetUpActivity;
import com.prilavik.threee.ui.personal.fragment.DownFragment;
import com.prilavik.threee.ui.personal.fragment.PersonalFragment;
import com.prilavik.threee.ui.welcome.activity.MainFourActivity;
import com.prilavik.threee.ui.welcome.activity.MainThreeActivity;
import com.tencent.mm.opensdk.channel.a.b;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import shopserver.ShopServer;

/** The personal centre's jobs, from the personal tab the app's start reaches. */
public class PersonalTest extends AppTest {

    @Test
    public void storeCountIsEditedOnThePersonalTabAndInBasicData() throws Exception {
        personalTab();
        // An empty count is refused by a toast before any request is made.
        host.type("ed_store_num", "");
        host.click("tv_edit");
        assertEquals("不能为空", Host.lastToast());
        host.type("ed_store_num", "5");
        host.click("tv_edit");
        host.waitFor("the change", () -> "修改成功".equals(Host.lastToast()), 10000);
        // The server and the locally stored userinfo JSON both hold the new count.
        assertEquals(5, serverStoreNum());
        assertTrue(SqlCommanOperate.getInstance().query("userinfo", BUYER).contains("\"storeNum\":5"));

        host.click("ll_mine");
        host.waitForActivity(MyBasicDataActivity.class);
        // The basic data screen starts from the count just saved.
        assertEquals("5", text(host.view("ed_my_store_num")));
        // Saving an unchanged count is refused.
        host.click("tv_edit");
        assertEquals("门店数量不能与原来一致", Host.lastToast());
        host.type("ed_my_store_num", "8");
        host.click("tv_edit");
        host.waitFor("the change", () -> "修改成功".equals(Host.lastToast()), 10000);
        assertEquals(8, serverStoreNum());
    }

    @Test
    public void basicDataShowsTheAdvisorToCopyAndCall() {
        personalTab();
        host.click("ll_mine");
        MyBasicDataActivity basic = host.waitForActivity(MyBasicDataActivity.class);
        // The advisor's details arrive after the screen opens.
        host.waitFor("the advisor", () -> "王顾问".equals(text(host.view("tv_custom_people_name"))), 10000);
        // The advisor section stays collapsed until ll_my_custom is tapped.
        assertEquals(View.GONE, host.view("ll_custom_people").getVisibility());
        host.click("ll_my_custom");
        assertEquals(View.VISIBLE, host.view("ll_custom_people").getVisibility());
        assertEquals("13900000009", text(host.view("tv_custom_people_phone")));
        host.click("ll_my_area");
        assertEquals(View.VISIBLE, host.view("ll_my_area_data").getVisibility());
        // Tapping ll_my_area reveals the area list, which has ten rows for this user.
        assertEquals(10, ((RecyclerView) host.view("recycler")).getAdapter().getItemCount());

        host.click("tv_copy");
        ClipboardManager clip = (ClipboardManager) basic.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13900000009", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功！", Host.lastToast());

        // without the phone permission the app asks for it and does not dial
        host.click("tv_custom_people_phone");
        assertEquals("13900000009", text(host.view("tv_dialog_content")));
        host.click("tv_dialog_right");
        // The app asked for CALL_PHONE, and the last outgoing intent is not a dial.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(basic).getLastRequestedPermission().requestedPermissions[0]);
        Intent asked = host.external.get(host.external.size() - 1);
        assertTrue(asked.getAction(), !Intent.ACTION_DIAL.equals(asked.getAction()));
        // After the grant, the same two taps send ACTION_DIAL with a tel: Uri of the shown number.
        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        host.click("tv_custom_people_phone");
        host.click("tv_dialog_right");
        Intent dial = host.external.get(host.external.size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:13900000009"), dial.getData());
    }

    @Test
    public void addressListOpensFromBasicData() {
        personalTab();
        host.click("ll_mine");
        host.waitForActivity(MyBasicDataActivity.class);
        host.click("ll_my_address");
        AddressActivity address = host.waitForActivity(AddressActivity.class);
        RecyclerView list = (RecyclerView) host.view("recycler");
        host.waitFor("the addresses", () -> list.getAdapter().getItemCount() == 2, 10000);
        // row() settles first, so the holder for position 0 exists.
        View first = row(list, 0);
        assertEquals("张三", text(first.findViewById(R.id.tv_name)));
        assertEquals("上海市上海市浦东新区世纪大道100号", text(first.findViewById(R.id.tv_address)));
        // The first address carries the default marker.
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_default).getVisibility());
        assertEquals("上海市上海市徐汇区漕溪北路8号", text(row(list, 1).findViewById(R.id.tv_address)));
        first.findViewById(R.id.ll_all_address).performClick();
        host.settle();
        assertEquals(address, host.top()); // opened with type 1 the list only shows
    }

    @Test
    public void tasksOpenFromThePersonalTab() {
        personalTab();
        host.click("ll_task");
        host.waitForActivity(MyTaskActivity.class);
        RecyclerView list = (RecyclerView) host.view("recycler");
        host.waitFor("the tasks", () -> list.getAdapter().getItemCount() == 2, 10000);
        // Target amounts show with one decimal and a unit suffix, in the server's order.
        assertEquals("￥10.0万元", text(row(list, 0).findViewById(R.id.tv_two)));
        assertEquals("￥2.0万元", text(row(list, 1).findViewById(R.id.tv_two)));
        assertTrue(text(row(list, 0).findViewById(R.id.tv_three)).endsWith("万元"));
    }

    @Test
    public void levelTipsOpenTheRules() {
        personalTab();
        host.click("iv_tips");
        host.waitForActivity(RulesActivity.class);
        assertEquals("星级规则", text(host.view("tv_title")));
        host.click("iv_back");
        // Back from the rules returns to the main screen.
        assertTrue(host.top() instanceof MainThreeActivity);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures decoded and drawn as on a device
    public void priceSystemAndBasicInformationSheetsShowTheirImageToSave() {
        personalTab();
        // Storage is granted before saving, so the download starts without a permission request.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        host.click("ll_price");
        GoodsMoneyActivity money = host.waitForActivity(GoodsMoneyActivity.class);
        assertEquals("产品价格体系", text(host.view("tv_title")));
        // The price sheet's image is cached as 4001.jpg in the activity's cache folder, and that
        // path is what the viewer receives.
        GoodsInfoImgActivity img = openSheetImage(new File(money.getCacheDir(), "4001.jpg"), TEAL);
        // imgStr carries the remote address of the picture, while "img" carries the local file.
        assertTrue(img.getIntent().getStringExtra("imgStr").endsWith("/media/teal.png"));
        host.click("down");
        host.click("tv_photo");
        // Saving downloads exactly the remote picture that the viewer was given.
        assertEquals(img.getIntent().getStringExtra("imgStr"), lastDownload(img).toString());
        // Completing the pending downloads makes the app show its success toast.
        finishDownloads();
        assertEquals("下载成功请去图库中查看", Host.lastToast());
        host.back();
        host.back();

        // The basic information sheet follows the same path, with its image cached as 3001.jpg.
        host.click("ll_product");
        GoodsDataActivity data = host.waitForActivity(GoodsDataActivity.class);
        assertEquals("产品基本信息", text(host.view("tv_title")));
        img = openSheetImage(new File(data.getCacheDir(), "3001.jpg"), PURPLE);
        assertTrue(img.getIntent().getStringExtra("imgStr").endsWith("/media/purple.png"));
    }

    /** The stand-in's solid pictures teal.png and purple.png. */
    static final int TEAL = 0xff148c82, PURPLE = 0xff6e3caa;

    /** Waits for the sheet's image to show in that colour, then taps it: the viewer opens with the local file and shows it too. */
    private GoodsInfoImgActivity openSheetImage(File file, int color) {
        // Waits for the sheet's image to be drawn in the colour, then taps it.
        host.waitFor("the sheet's picture", () -> shows(host.view("imageView"), color), 10000);
        host.click("imageView");
        GoodsInfoImgActivity img = host.waitForActivity(GoodsInfoImgActivity.class);
        // Type 2 and the local path are what the viewer is opened with from a sheet.
        assertEquals(2, img.getIntent().getIntExtra("type", 0));
        assertEquals(file.getAbsolutePath(), img.getIntent().getStringExtra("img"));
        host.waitFor("the viewer's picture", () -> shows(host.view("imageView"), color), 10000);
        return img;
    }

    /** Whether the view, drawn as the screen draws it, shows that colour (within the rounding of a 16-bit picture). */
    static boolean shows(View v, int color) {
        // A view with no size yet is not laid out and counts as not showing.
        if (v.getWidth() == 0 || v.getHeight() == 0) return false;
        // The view is drawn into an ARGB_8888 bitmap, and all its pixels are read in one array.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // One pixel is enough: its summed red, green and blue differences must be under 12 and it
        // must be fully opaque. A pixel differing from teal only by 2 in blue passes, and a
        // half-transparent teal pixel does not.
        for (int p : pixels)
            if (Math.abs(Color.red(p) - Color.red(color)) + Math.abs(Color.green(p) - Color.green(color))
                    + Math.abs(Color.blue(p) - Color.blue(color)) < 12 && Color.alpha(p) == 255) return true;
        return false;
    }

    @Test
    public void materialLibraryFromABrandPageDownloadsAll() {
        DownScActivity library = openMaterialLibrary();
        // The first fragment of the library is the posters list.
        DownFragment posters = (DownFragment) library.getSupportFragmentManager().getFragments().get(0);
        RecyclerView grid = in(posters, "recycler");
        host.waitFor("the posters", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1, 10000);
        TabLayout tabs = (TabLayout) host.view("tab_layout");
        assertEquals("产品白图", tabs.getTabAt(1).getText().toString());
        // Tapping the tab's view runs the TabLayout's own listener, as a finger would.
        tabs.getTabAt(1).view.performClick();
        host.settle();
        RecyclerView whites = in(library.getSupportFragmentManager().getFragments().get(1), "recycler");
        host.waitFor("the white pictures", () -> whites.getAdapter() != null && whites.getAdapter().getItemCount() == 1, 10000);
        // Back on the posters tab before pulling its list.
        tabs.getTabAt(0).view.performClick();
        host.settle();

        // pulled up at the end: the next page is empty, so the list says there is no more
        View refresh = in(posters, "down_sc");
        // A pull from y 300 to 20, released, asks for the next page.
        pull(refresh, 300, 20, false);
        host.waitFor("the next page", () -> "没有更多数据了".equals(footer(refresh)), 10000);

        // Tapping the poster's picture opens its detail with three pictures.
        row(grid, 0).findViewById(R.id.iv_goods_pic).performClick();
        host.settle();
        DownScDetailActivity detail = host.waitForActivity(DownScDetailActivity.class);
        RecyclerView pictures = (RecyclerView) host.view("down_recy");
        host.waitFor("the pictures", () -> pictures.getAdapter() != null && pictures.getAdapter().getItemCount() == 3, 10000);
        assertEquals("商品图", text(host.view("name")));

        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        host.click("down_pic");
        // The app starts the downloads with a toast.
        assertEquals("开始下载", Host.lastToast());
        // The downloads come one at a time: each is checked and completed before the next one is
        // enqueued.
        for (String color : new String[]{"teal", "orange", "purple"}) { // one after another
            assertTrue(lastDownload(detail).toString().endsWith("/media/" + color + ".png"));
            // The saved file name must not contain a colon.
            assertFalse(lastDownloadName(detail).contains(":"));
            finishDownloads();
        }
        assertEquals("下载成功请去图库中查看", Host.lastToast());
        // Once all are done, no download receiver is left registered.
        assertTrue(downloadReceivers().isEmpty());
        assertEquals(3, shadowOf(detail.getContentResolver()).getInsertStatements().size()); // each file into the album
    }

    @Test
    public void messagesOpenFromHomeAndPersonalTabsAndSwipeToDelete() {
        MainThreeActivity main = loginFromStart(BUYER, BUYER_PASSWORD);
        // Opens the messages from the bell of the fragment that classify(main, 0) returns, with
        // the three seeded messages.
        RecyclerView list = openMessages(classify(main, 0));
        // The empty view is hidden while messages are listed.
        assertEquals(View.GONE, host.view("kong").getVisibility());
        assertEquals("活动提醒", text(row(list, 0).findViewById(R.id.tv_title)));
        assertEquals("麦香食品本周满减", text(row(list, 0).findViewById(R.id.tv_content)));
        assertEquals("订单已发货", text(row(list, 2).findViewById(R.id.tv_title)));

        View first = row(list, 0);
        // Swipes from near the right edge to x = 10 at the middle height of the first row, in list
        // coordinates; the row's item_layout scrolls to reveal its delete button.
        float y = first.getY() + first.getHeight() / 2f;
        swipe(list, first.getWidth() - 10, 10, y);
        assertTrue(first.findViewById(R.id.item_layout).getScrollX() > 0);
        first.findViewById(R.id.delete).performClick();
        host.settle();
        // After the delete two messages remain, and the former second one is now first.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("新品上市", text(row(list, 0).findViewById(R.id.tv_title)));
        host.back();

        host.click("ll_personal");
        list = openMessages(personal(main));
        // the menu's 全部清空, confirmed: the list empties, and the server holds none when it opens again
        host.click("tt");
        host.click("clean_all");
        assertEquals("是否全部清空?", host.text("tv_dialog_content"));
        host.click("tv_dialog_right");
        // The list empties at once, before the server has answered.
        assertEquals(0, list.getAdapter().getItemCount());
        // Waits for the app's log line under this tag, which shows that the delete request got its
        // answer.
        host.waitFor("the deletion", () -> ShadowLog.getLogsForTag("删除消息通知接口网络数据---------").size() > 0, 10000);
        host.back(); // the menu
        host.back();
        // Reopens from the personal tab's bell; after a second the server's empty answer shows the
        // empty view.
        in(personal(main), "rl_message").performClick();
        host.waitForActivity(MessageActivity.class);
        host.pass(1000);
        assertEquals(View.VISIBLE, host.view("kong").getVisibility());
        assertEquals(0, ((RecyclerView) host.view("recycler")).getAdapter().getItemCount());
    }

    @Test
    public void settingsOpenSystemPagesTheHotlineAndTheirScreens() {
        personalTab();
        host.click("ll_setup");
        host.waitForActivity(SetUpActivity.class);
        // Push is shown as set for the logged-in buyer.
        assertEquals("已设置", text(host.view("tv_set_up")));
        host.click("ll_message_set_up");
        // The first two outgoing intents, in order, are the app details settings page for this
        // package and a dial to the hotline.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", host.external.get(0).getAction());
        assertEquals(Uri.parse("package:com.prilavik.threee"), host.external.get(0).getData());
        host.click("ll_ku");
        assertEquals(Intent.ACTION_DIAL, host.external.get(1).getAction());
        assertEquals(Uri.parse("tel:55501234"), host.external.get(1).getData());

        host.click("userAgreement");
        // The agreement opens with type 1, the privacy page with type 2, and the password change
        // with the string "2".
        assertEquals(1, host.waitForActivity(PrivacyInforActivity.class).getIntent().getIntExtra("type", 0));
        host.back();
        host.click("ys");
        assertEquals(2, host.waitForActivity(PrivacyInforActivity.class).getIntent().getIntExtra("type", 0));
        host.back();
        host.click("ll_passwor_change");
        assertEquals("2", host.waitForActivity(ForgotPasswordActivity.class).getIntent().getStringExtra("type"));
    }

    @Test
    public void clearingTheCacheEmptiesIt() {
        personalTab();
        host.click("ll_price");
        GoodsMoneyActivity money = host.waitForActivity(GoodsMoneyActivity.class);
        File cached = new File(money.getCacheDir(), "4001.jpg");
        // Opening the price sheet puts a non-empty file in the cache.
        host.waitFor("the sheet in the cache", () -> cached.length() > 0, 10000);
        host.back();
        host.click("ll_setup");
        host.waitForActivity(SetUpActivity.class);
        String size = text(host.view("tv_clear_num"));
        // The cache size shown starts with a non-zero digit, and the confirm dialog quotes the
        // same text.
        assertTrue(size, !size.startsWith("0"));
        host.click("ll_clear");
        assertEquals("是否确定清除" + size + "缓存?", text(host.view("tv_dialog_content")));
        host.click("tv_dialog_right");
        // After confirming, the size starts with 0 and the cached file is gone.
        assertTrue(text(host.view("tv_clear_num")).startsWith("0"));
        assertTrue(!cached.exists());
    }

    @Test
    public void feedbackPicksATypeAPhotoAndAnswersItsSubmit() {
        personalTab();
        host.click("ll_setup");
        host.waitForActivity(SetUpActivity.class);
        host.click("ll_opinion");
        OpinionActivity opinion = host.waitForActivity(OpinionActivity.class);
        host.click("ll_opinion_type");
        ListView types = (ListView) host.view("lv_opinion");
        // The feedback types list has seven entries; item 2 is the third.
        assertEquals(7, types.getAdapter().getCount());
        types.performItemClick(null, 2, 2);
        host.settle();
        assertEquals("客户服务", text(host.view("tv_opinion_type")));

        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        host.click("iv_one");
        host.click("tv_album");
        // Index 0 is the first outgoing intent of this test, the album pick.
        Intent pick = host.external.get(0);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The resolver serves a real 96×96 JPEG for this content Uri, so the app can read the
        // picked photo.
        Uri photo = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        shadowOf(app().getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(jpeg.toByteArray()));
        // Keeps the slot's current drawable to check later that it was replaced.
        Drawable slot = ((ImageView) host.view("iv_one")).getDrawable();
        shadowOf(opinion).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        host.pass(800);
        // The picked Uri is kept in PhotoUtils' static imgUrl.
        assertEquals(photo, com.prilavik.threee.utils.photoUtils.PhotoUtils.imgUrl);
        assertNotNull(((ImageView) host.view("iv_one")).getDrawable());
        assertNotSame("the picked photo shows in its slot", slot, ((ImageView) host.view("iv_one")).getDrawable());

        host.click("tv_submit");
        // Submitting is answered with a not-available toast.
        assertEquals("暂未开放", Host.lastToast());
    }

    @Test
    public void pushIsTurnedOnAndOffInSettings() {
        personalTab(); // push was left off at the start
        // Stored type "2" goes with push off and "1" with push on.
        assertEquals("2", SpUtils.getInstance(app()).getString("type", ""));
        host.click("ll_setup");
        host.waitForActivity(SetUpActivity.class);
        // Clearing the log means logged() only sees entries from this toggle.
        ShadowLog.clear();
        host.click("push");
        assertEquals("是否开启定向推送功能?", text(host.view("tv_dialog_content")));
        host.click("tv_dialog_right");
        assertEquals("1", SpUtils.getInstance(app()).getString("type", ""));
        assertNotNull(PushServiceFactory.getCloudPushService());
        // Switching push on sets the alias to user id 1001, as logged under MAIN.
        assertTrue(logged("MAIN", "设置别名成功1001"));

        host.click("push");
        assertEquals("是否关闭定向推送功能?", text(host.view("tv_dialog_content")));
        // On the close dialog the left button is the one that switches push off: type returns to
        // "2" and the alias is removed.
        host.click("tv_dialog_left");
        assertEquals("2", SpUtils.getInstance(app()).getString("type", ""));
        assertTrue(logged("MAIN", "删除别名成功1001"));
    }

    @Test
    public void logOutReturnsToLoginWithTheStoredUserRemoved() throws Exception {
        MainThreeActivity main = personalTab();
        host.click("ll_setup");
        host.waitForActivity(SetUpActivity.class);
        String token = AppInfo.getInstance().getLogintoken();
        // Before logging out, the server accepts the login token (errcode 0).
        assertEquals(0, serverUser(token).get("errcode").getAsInt());
        host.click("quit");
        host.waitForActivity(LoginActivity.class);
        // The main screen is finishing, the stored login token is cleared, and the server rejects
        // the old token.
        assertTrue(main.isFinishing());
        assertEquals("", SqlCommanOperate.getInstance().query("logintoken", BUYER));
        assertEquals("2", SpUtils.getInstance(app()).getString("type", "x")); // push stays off; only "on" is undone
        assertEquals(10007, serverUser(token).get("errcode").getAsInt()); // the server ended that login
    }

    @Test
    public void cancellingTheAccountNeedsTheRightPassword() throws Exception {
        personalTab();
        host.click("ll_setup");
        host.waitForActivity(SetUpActivity.class);
        host.click("cancel");
        host.click("tv_yes");
        // An empty password is refused before any request; a wrong one is rejected by the server.
        assertEquals("请输入密码", Host.lastToast());
        host.type("tv_data", "000000");
        host.click("tv_yes");
        host.waitFor("the answer", () -> "密码不正确".equals(Host.lastToast()), 10000);
        host.type("tv_data", BUYER_PASSWORD);
        host.click("tv_yes");
        // The right password cancels the account and returns to the login screen with the stored
        // token cleared.
        host.waitFor("the answer", () -> "注销成功".equals(Host.lastToast()), 10000);
        host.waitForActivity(LoginActivity.class);
        assertEquals("", SqlCommanOperate.getInstance().query("logintoken", BUYER));

        // the account is gone from the server
        host.type("ed_phone", BUYER);
        host.type("ed_password", BUYER_PASSWORD);
        host.click("iv_check_m");
        host.click("tv_login");
        host.waitFor("the answer", () -> "账号不存在".equals(Host.lastToast()), 10000);
    }

    @Test
    @Config(instrumentedPackages = "com.tencent.mm.opensdk") // its classes lack stack maps: rewritten, they load
    public void weChatDeliversAMiniProgramResultToTheEntryActivity() throws Exception {
        Application app = app();
        // Packs a launch-mini-program response into a Bundle, as the SDK does.
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.extMsg = "{\"paid\":true}";
        Bundle result = new Bundle();
        resp.toBundle(result);
        result.putString("wx_token_key", "com.tencent.mm.openapi.token");
        String content = "weixin://sendresp?appid=WX_APP_ID";
        // as WeChat answers: to <package>.wxapi.WXEntryActivity, signed over content, SDK version and sender
        Intent delivered = new Intent().setClassName(app, app.getPackageName() + ".wxapi.WXEntryActivity").putExtras(result)
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", b.a(content, Build.SDK_INT, "com.tencent.mm"));

        // The component named <package>.wxapi.WXEntryActivity resolves to an activity alias whose
        // target is WXEntryActivity.
        ActivityInfo entry = app.getPackageManager().getActivityInfo(delivered.getComponent(), 0);
        assertEquals(WXEntryActivity.class.getName(), entry.targetActivity);
        ShadowLog.clear();
        // setup() runs the activity to resumed with the delivered intent; it logs onResp=0 and
        // finishes itself.
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, delivered).setup().get();
        assertTrue(logged("WXEntryActivity", "onResp=0"));
        assertTrue(activity.isFinishing());
    }

    // ------------------------------------------------------------------ error paths

    @Test
    public void anExpiredAccessTokenIsRefreshedAndTheCallReplayed() throws Exception {
        // Each step below expires the access tokens before a different call and passes only if the
        // app refreshes the token and replays that call.
        MainThreeActivity main = personalTab();
        ShopServer.expireAccessTokens();
        host.type("ed_store_num", "6");
        host.click("tv_edit");
        host.waitFor("the change", () -> "修改成功".equals(Host.lastToast()), 10000);
        // The replayed edit reached the server.
        assertEquals(6, serverStoreNum());

        ShopServer.expireAccessTokens();
        host.click("ll_mine");
        host.waitForActivity(MyBasicDataActivity.class);
        host.waitFor("the advisor", () -> "王顾问".equals(text(host.view("tv_custom_people_name"))), 10000);
        host.back();

        ShopServer.expireAccessTokens();
        host.click("ll_task");
        host.waitForActivity(MyTaskActivity.class);
        RecyclerView tasks = (RecyclerView) host.view("recycler");
        host.waitFor("the tasks", () -> tasks.getAdapter().getItemCount() == 2, 10000);
        host.back();

        ShopServer.expireAccessTokens();
        // openMessages waits for the three messages, so the replayed message list must have
        // arrived.
        openMessages(personal(main));
    }

    @Test
    public void materialListsRefreshTheirTokenAndAskAgain() {
        DownScActivity library = openMaterialLibrary();
        DownFragment posters = (DownFragment) library.getSupportFragmentManager().getFragments().get(0);
        RecyclerView grid = in(posters, "recycler");
        host.waitFor("the posters", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 1, 10000);
        String old = "2000-01-01 00:00:00";
        // An old stored time, and later a change to it, marks that the app fetched a new token.
        SqlCommanOperate.getInstance().update("time", old, BUYER);
        // setShow is fed the expired-token answer directly, as the list call would receive it.
        posters.setShow("10000", "access_token已过期"); // as a list call answered for an expired token
        host.waitFor("a new token", () -> !old.equals(SqlCommanOperate.getInstance().query("time", BUYER)), 10000);
        // The footer's no-more text appears only after the list is asked for again.
        host.waitFor("the list asked again", () -> "没有更多数据了".equals(footer(in(posters, "down_sc"))), 10000);

        row(grid, 0).findViewById(R.id.iv_goods_pic).performClick();
        host.settle();
        DownScDetailActivity detail = host.waitForActivity(DownScDetailActivity.class);
        RecyclerView pictures = (RecyclerView) host.view("down_recy");
        host.waitFor("the pictures", () -> pictures.getAdapter() != null && pictures.getAdapter().getItemCount() == 3, 10000);
        SqlCommanOperate.getInstance().update("time", old, BUYER);
        // The detail screen follows the same refresh-then-ask-again path as the poster list.
        detail.setShow("10000", "access_token已过期");
        host.waitFor("a new token", () -> !old.equals(SqlCommanOperate.getInstance().query("time", BUYER)), 10000);
        host.waitFor("the list asked again", () -> "没有更多数据了".equals(footer(host.view("down_sc"))), 10000);
    }

    @Test
    public void messagesOfAnAccountGoneElsewhereSendToLogin() throws Exception {
        MainThreeActivity main = personalTab();
        // Cancels the account straight on the server while the app still holds its login token.
        JsonObject gone = post("/external.service/wholesaleRegister/destroyTower/3Elan", "{\"loginToken\":\""
                + AppInfo.getInstance().getLogintoken() + "\",\"userId\":\"1001\",\"loginPassword\":\"e14fcd72fc01736928c70c08a0328de5\"}");
        // resultCode 1 is the server's success answer for this call.
        assertEquals(1, gone.get("resultCode").getAsInt());
        // The message call fails for the removed account, and the app sends the user to login with
        // an expired toast and clears the stored token.
        in(personal(main), "rl_message").performClick();
        host.settle();
        host.waitForActivity(LoginActivity.class);
        assertEquals("登陆过期", Host.lastToast());
        assertEquals("", SqlCommanOperate.getInstance().query("logintoken", BUYER));
    }

    // ------------------------------------------------------------------ helpers

    /** Opens the messages from this tab's bell and waits for the three seeded ones. */
    private RecyclerView openMessages(Fragment tab) {
        // The bell is found by id name inside the given fragment's view.
        in(tab, "rl_message").performClick();
        host.settle();
        host.waitForActivity(MessageActivity.class);
        RecyclerView list = (RecyclerView) host.view("recycler");
        host.waitFor("the messages", () -> list.getAdapter().getItemCount() == 3, 10000);
        return list;
    }

    /** The text a list's footer shows when pulled up at its end (then pushed back, loading nothing). */
    static String footer(View refresh) {
        // The footer only shows while the list is held pulled up, so the pull is held before its
        // first child's text is read.
        pull(refresh, 300, 20, true);
        String text = text(((ViewGroup) refresh).getChildAt(0));
        long t = SystemClock.uptimeMillis();
        // Moves the finger back to the start height and lifts there.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, refresh.getWidth() / 2f, 300, 0));
        lift(refresh, 300);
        return text;
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logged in as the buyer, on the personal tab. */
    MainThreeActivity personalTab() {
        // loginFromStart returns the main screen, and the tap on ll_personal switches it to the
        // personal tab.
        MainThreeActivity main = loginFromStart(BUYER, BUYER_PASSWORD);
        host.click("ll_personal");
        return main;
    }

    /** Brand library tab → the first brand → its page's second tab "素材库". */
    DownScActivity openMaterialLibrary() {
        MainThreeActivity main = loginFromStart(BUYER, BUYER_PASSWORD);
        host.click("ll_classify");
        // The brand list is in the fragment that classify(main, 1) returns; its first brand's rel
        // opens that brand's page.
        RecyclerView brands = in(classify(main, 1), "recycler");
        host.waitFor("the brands", () -> brands.getAdapter().getItemCount() > 0, 10000);
        row(brands, 0).findViewById(R.id.rel).performClick();
        host.settle();
        host.waitForActivity(MainFourActivity.class);
        TabLayout tab = (TabLayout) host.view("tab");
        // The brand page has two tabs, and the second, "素材库", opens the material library.
        host.waitFor("the brand page's tabs", () -> tab.getTabCount() == 2, 10000);
        assertEquals("素材库", tab.getTabAt(1).getText().toString());
        tab.getTabAt(1).view.performClick();
        host.settle();
        return host.waitForActivity(DownScActivity.class);
    }

    static PersonalFragment personal(FragmentActivity a) {
        // Returns the first PersonalFragment among the activity's fragments; before the personal
        // tab has been opened there may be none, which fails with an AssertionError.
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof PersonalFragment) return (PersonalFragment) f;
        throw new AssertionError("no PersonalFragment");
    }

    @SuppressWarnings("unchecked")
    static <V extends View> V in(Fragment f, String idName) {
        // Looks up the id from its name at run time. An unknown name or a view absent from the
        // fragment fails with the name in the message, while a view of the wrong type fails with a
        // ClassCastException in the caller.
        V v = f.getView().findViewById(app().getResources().getIdentifier(idName, "id", app().getPackageName()));
        assertNotNull(idName, v);
        return v;
    }

    View row(RecyclerView list, int i) {
        // Settles first, because a row not yet laid out has no holder and the call would throw a
        // NullPointerException.
        host.settle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(View v) {
        // Any view that is not a TextView fails with a ClassCastException.
        return ((TextView) v).getText().toString();
    }

    static boolean logged(String tag, String msg) {
        // Only an exact message match under that tag counts.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) if (item.msg.equals(msg)) return true;
        return false;
    }

    /** A finger pulling vertically from y0 to y1 (released unless held). */
    static void pull(View v, float y0, float y1, boolean hold) {
        // Ten moves 10 ms apart at mid-width; from 300 to 20 each step is -28, giving 272, 244, …
        // 20.
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y0, 0));
        for (int i = 1; i <= 10; i++)
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i / 10, 0));
        // With hold set the finger stays down, so the caller can read the pulled state before
        // lifting.
        if (!hold) lift(v, y1);
    }

    static void lift(View v, float y) {
        long t = SystemClock.uptimeMillis();
        // Starts a fresh event time, so the up event can follow a hold of any length.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, v.getWidth() / 2f, y, 0));
    }

    /** A finger swiping horizontally from x0 to x1 at height y. */
    static void swipe(View v, float x0, float x1, float y) {
        // Ten moves 10 ms apart at a fixed height, with the lift at 200 ms.
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        for (int i = 1; i <= 10; i++)
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x1, y, 0));
    }

    /** The store count the server now holds for the logged-in user. */
    static int serverStoreNum() throws Exception {
        // Reads data.userInfo.storeNum from the server's answer for the current login token.
        JsonObject r = serverUser(AppInfo.getInstance().getLogintoken());
        return r.getAsJsonObject("data").getAsJsonObject("userInfo").get("storeNum").getAsInt();
    }

    /** The server's answer about the user of this login token. */
    static JsonObject serverUser(String loginToken) throws Exception {
        return post("/customized.version.service/loginServer/getSupplierInfoByLoginToken", "{\"loginToken\":\"" + loginToken + "\"}");
    }

    static JsonObject post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + Backend.start() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
