/*
 * Drives the shopping app under Robolectric from a fresh login through goods lists, the cart tab,
 * the order screen and the pay screen, tapping views inside RecyclerView rows and waiting on the
 * shared host until the screen or a count has caught up. Each test starts from one of the helpers
 * brandGoods, search, cartWith or payFor, which log in and store the main activity in the field
 * main, so later waits can tell when it is on top again. Results are checked both on screen and on
 * the server: cart() and post() send HTTP requests directly with the logged-in user's cookie, so
 * they only make sense after a login.
 */
package com.prilavik.threee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavik.threee.newnet.netapi.URLConstant;
import com.prilavik.threee.newutils.strings.TokenOverdue;
import com.prilavik.threee.support.AppTest;
import com.prilavik.threee.support.Host;
import com.prilavik.threee.ui.home.activity.GoodsInfoActivity;
import com.prilavik.threee.ui.home.activity.OrderActivity;
import com.prilavik.threee.ui.home.activity.OrderPayActivity;
import com.prilavik.threee.ui.home.activity.OrderResultActivity;
import com.prilavik.threee.ui.home.activity.SearchActivity;
import com.prilavik.threee.ui.home.activity.SearchDetailsActivity;
import com.prilavik.threee.ui.home.fragment.HomeGoodsFragment;
import com.prilavik.threee.ui.home.fragment.SearchDetailsFragment;
import com.prilavik.threee.ui.personal.activity.AddressActivity;
import com.prilavik.threee.ui.shop.fragment.ShoppingCartFragment;
import com.prilavik.threee.ui.welcome.activity.MainFourActivity;
import com.prilavik.threee.ui.welcome.activity.MainThreeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The cart and ordering jobs, from the app's start, against the backend stand-in. */
public class CartAndOrderTest extends AppTest {
    /**
     * Set by each login, and compared by identity in waits to know the main screen is back on top;
     * cartTab and the address tests also read its fragments.
     */
    private MainThreeActivity main;

    // ---------------------------------------------------------------- one test per job

    @Test
    public void addFromBrandGoodsList() {
        RecyclerView goods = brandGoods(0);
        // The first add on row 0 is expected to show 2 rather than 1, and the server to hold
        // commodity 101 at that count.
        tap(goods, 0, R.id.iv_add, "2");
        // cart() returns a TreeMap, so toString lists ids in sorted order and can be compared as a
        // string.
        assertEquals("{101=2}", cart().toString());
    }

    @Test
    public void addFromSearchResults() {
        RecyclerView goods = search("矿泉水");
        tap(goods, 0, R.id.iv_add, "2");
        assertEquals("{101=2}", cart().toString());
    }

    @Test
    public void addFromGoodsDetail() {
        RecyclerView goods = brandGoods(0);
        row(goods, 0, R.id.ll_good_all);
        GoodsInfoActivity detail = host.waitForActivity(GoodsInfoActivity.class);
        // The detail screen fills in after its request answers; acting before the price text
        // appears would work on an empty page.
        host.waitFor("the detail", () -> host.text("tv_good_money").startsWith(" 820"), 5000);
        host.click("tv_add_shop");
        // An add with a count of zero is refused with a toast and the screen stays open.
        assertEquals("购买数量不能0", Host.lastToast());
        host.click("iv_add");
        assertEquals("2", ((TextView) host.view("tv_good_num")).getText().toString());
        host.click("tv_add_shop");
        // A successful add closes the detail, leaving the brand's goods screen on top.
        host.waitFor("the list again", () -> host.top() instanceof MainFourActivity, 5000);
        assertEquals("添加成功", Host.lastToast());
        assertEquals("{101=2}", cart().toString());
    }

    @Test
    public void changeQuantityInCartTab() {
        RecyclerView cart = cartWith(1);
        // Cart rows show their count in tv_num, not tv_good_num, hence the five-argument tap.
        tap(cart, 0, R.id.iv_add, R.id.tv_num, "3");
        assertEquals("{101=3}", cart().toString());
        tap(cart, 0, R.id.iv_minus, R.id.tv_num, "2");
        assertEquals("{101=2}", cart().toString());
    }

    @Test
    public void cartTabSelectsRowsAndAllWithTotals() {
        // One add on each of the first two goods rows gives two cart rows.
        RecyclerView cart = cartWith(1, 1);
        assertEquals(2, cart.getAdapter().getItemCount());
        row(cart, 0, R.id.rel_check);
        // Only row 0 ticked gives 57.60; ticking all adds row 1's 45.00 for 102.60; one more of
        // row 1 while ticked adds another 45.00 for 147.60; tapping all again unticks everything
        // and shows 0.00.
        assertEquals("￥57.60", total());
        host.click("iv_all_change");
        assertEquals("￥102.60", total());
        tap(cart, 1, R.id.iv_add, R.id.tv_num, "2");
        assertEquals("￥147.60", total());
        host.click("iv_all_change");
        assertEquals("￥0.00", total());
    }

    @Test
    public void swipeDeleteRemovesARow() {
        RecyclerView cart = cartWith(1, 1);
        row(cart, 0, R.id.rel_check);
        assertEquals("￥57.60", total());
        View row = cart.findViewHolderForAdapterPosition(0).itemView;
        // The swipe exposes the row's delete button, which is then clicked directly rather than
        // through row().
        swipeLeft(cart, row);
        row.findViewById(R.id.delete).performClick();
        host.waitFor("one row", () -> cart.getAdapter().getItemCount() == 1, 5000);
        // The deleted row was the only ticked one, so the total falls to zero and the server keeps
        // only commodity 102.
        assertEquals("￥0.00", total());
        assertEquals("{102=1}", cart().toString());
    }

    @Test
    public void defaultAddressShownAndAnotherPicked() {
        cartWith(1);
        assertEquals("收货人：张三   13800000001", host.text("tv_consignee"));
        assertTrue(host.text("tv_address").contains("浦东新区"));
        host.click("ll_is_change");
        AddressActivity picker = host.waitForActivity(AddressActivity.class);
        // Row 1 is the second address in the picker list; picking it returns to the main screen.
        row(list(picker.findViewById(android.R.id.content), R.id.recycler), 1, R.id.ll_all_address);
        host.waitFor("the cart", () -> host.top() == main, 5000);
        waitForReloads(); // coming back reloads the cart, which would drop a tick given before it answers
        assertTrue(host.text("tv_address").contains("徐汇区"));
        // The fragment is looked up again after the reloads have answered, so the tick lands on
        // the rebuilt list.
        row(find(main.getSupportFragmentManager(), ShoppingCartFragment.class).getView().findViewById(R.id.recycler), 0, R.id.rel_check);
        host.click("tv_submit_order");
        host.waitForActivity(OrderActivity.class);
        assertTrue(host.text("tv_address").contains("徐汇区"));
    }

    @Test
    public void settleAndPlaceOrder() {
        RecyclerView cart = cartWith(1);
        row(cart, 0, R.id.rel_check);
        host.click("tv_submit_order");
        host.waitForActivity(OrderActivity.class);
        // The screen description is the failure message, so a mismatch shows what was on screen.
        assertTrue(host.describe(), host.describe().contains("清泉矿泉水 550ml"));
        assertEquals("￥57.60", ((TextView) host.view("tv_money")).getText().toString());
        host.click("tv_settlement");
        OrderPayActivity pay = host.waitForActivity(OrderPayActivity.class);
        // The pay screen formats the same amount without the trailing zero: 57.6 against 57.60 on
        // the order screen.
        assertEquals("￥57.6", ((TextView) host.view("tv_order_money")).getText().toString());
        // Placing the order has emptied the server cart.
        assertEquals("{}", cart().toString());
        // Asks the server for the order number that the pay screen received in its intent, and
        // checks the status it reports.
        assertTrue(post("02_002_002_08", "orderNo=" + pay.getIntent().getStringExtra("orderNo")).contains("\"orderStatus\":2"));
    }

    @Test
    public void payScreenCopiesAccountAndCountsDown() {
        payFor(1);
        host.click("tv_copy");
        assertEquals("复制成功！", Host.lastToast());
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("户名：示例商城有限公司\n账号：0000 0000 0000 0000\n开户行：示例银行", cm.getPrimaryClip().getItemAt(0).getText().toString());
        // One second after opening, the countdown reads 0 days 23:59:59.
        host.pass(1000);
        assertEquals("0 23 59 59", host.text("tv_time_countdown_day") + " " + host.text("tv_time_countdown_hour") + " "
                + host.text("tv_time_countdown_minute") + " " + host.text("tv_time_countdown_sec"));
        // After 61 more seconds, 62 in all, 24 hours less 62 s gives 23:58:58.
        for (int k = 0; k < 61; k++) host.pass(1000);
        assertEquals("23 58 58", host.text("tv_time_countdown_hour") + " " + host.text("tv_time_countdown_minute") + " " + host.text("tv_time_countdown_sec"));
    }

    @Test
    public void voucherFromAlbumIsUploaded() throws Exception {
        String orderNo = payFor(1).getIntent().getStringExtra("orderNo");
        // The album choice hands off an ACTION_PICK intent, which the test answers itself.
        Intent pick = chooseInDialog("tv_album");
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File png = image(new File(RuntimeEnvironment.getApplication().getCacheDir(), "voucher.png"));
        // A small real PNG comes back as the picked item, just as a gallery app would return it,
        // and the upload follows from that result.
        shadowOf(host.top()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        OrderResultActivity result = host.waitForActivity(OrderResultActivity.class);
        assertEquals("上传成功，请等待客服核实！", host.text("tv_result"));
        // After the upload the server reports a different status for the same order than right
        // after placing it.
        assertTrue(post("02_002_002_08", "orderNo=" + orderNo).contains("\"orderStatus\":18"));
        host.click("tv_result_botton");
        // The result screen's button finishes that activity.
        assertTrue(result.isDestroyed());
    }

    @Test
    public void voucherFromCameraIsUploaded() throws Exception {
        String orderNo = payFor(1).getIntent().getStringExtra("orderNo");
        Intent shoot = chooseInDialog("tv_photo");
        // The camera intent names its output file through EXTRA_OUTPUT; the image is written under
        // that Uri's last segment in the app's external Pictures directory.
        Uri out = shoot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        image(new File(RuntimeEnvironment.getApplication().getExternalFilesDir("Pictures"), out.getLastPathSegment()));
        // Null data is passed back, as a camera app returns when it writes to EXTRA_OUTPUT, so the
        // upload can only come from the file written above.
        shadowOf(host.top()).receiveResult(shoot, Activity.RESULT_OK, null);
        host.waitForActivity(OrderResultActivity.class);
        assertTrue(post("02_002_002_08", "orderNo=" + orderNo).contains("\"orderStatus\":18"));
    }

    // ---------------------------------------------------------------- the rules these jobs rest on

    @Test
    public void minimumSecondMinimumAndStepOnBrandList() {
        RecyclerView goods = brandGoods(1); // 麦香全麦面包: minimum 5, second minimum 5, step 1
        // Adds go 0 to 5 for the minimum, 5 to 10 for the second minimum, then 10 to 11 by the
        // step of 1.
        tap(goods, 0, R.id.iv_add, "5");
        tap(goods, 0, R.id.iv_add, "10");
        tap(goods, 0, R.id.iv_add, "11");
        assertEquals("{201=11}", cart().toString());
        // Removing mirrors adding: 11 to 10 by the step, 10 to 5, then 5 straight to 0, and the
        // server cart is empty again.
        tap(goods, 0, R.id.iv_minus, "10");
        tap(goods, 0, R.id.iv_minus, "5");
        tap(goods, 0, R.id.iv_minus, "0");
        assertEquals("{}", cart().toString());
        // A minus at zero only shows a toast.
        row(goods, 0, R.id.iv_minus);
        assertEquals("购买数不能小于0", Host.lastToast());
    }

    @Test
    public void minimumInSearchAndCartTab() {
        RecyclerView goods = search("面包");
        // Search results follow the same 5 then step-of-1 rule, but give a different toast for a
        // minus at zero.
        tap(goods, 0, R.id.iv_add, "5");
        tap(goods, 0, R.id.iv_add, "6");
        tap(goods, 0, R.id.iv_minus, "5");
        tap(goods, 0, R.id.iv_minus, "0");
        row(goods, 0, R.id.iv_minus);
        assertEquals("至少要买一个哦", Host.lastToast());
        tap(goods, 0, R.id.iv_add, "5");
        // Two backs leave the search results and then the search screen, returning to the main
        // screen that cartTab waits for.
        host.back();
        host.back();
        RecyclerView cart = cartTab();
        // In the cart tab the same goods jump 5 to 10 and back; a minus at 5 removes the row
        // instead of showing 0.
        tap(cart, 0, R.id.iv_add, R.id.tv_num, "10");
        tap(cart, 0, R.id.iv_minus, R.id.tv_num, "5");
        row(cart, 0, R.id.iv_minus);
        host.waitFor("an empty cart", () -> cart.getAdapter().getItemCount() == 0, 5000);
        assertEquals("{}", cart().toString());
    }

    @Test
    public void stockLimitsAdds() {
        RecyclerView goods = brandGoods(0); // 清泉柠檬茶: stock 6
        // Six adds on row 1 each wait for the next count, 1 to 6, reaching its stock of 6.
        for (int n = 1; n <= 6; n++) tap(goods, 1, R.id.iv_add, "" + n);
        // A seventh add is refused with a stock toast and the count stays at 6.
        row(goods, 1, R.id.iv_add);
        assertEquals("库存不足", Host.lastToast());
        row(goods, 1, R.id.ll_good_all);
        host.waitForActivity(GoodsInfoActivity.class);
        // The detail opens showing the cart's count, so its own add hits the same stock limit.
        host.waitFor("the detail with the cart's count", () -> "6".equals(host.text("tv_good_num")), 5000);
        // Clearing toasts makes the next check see only the toast from the coming click, not the
        // one from the list.
        ShadowToast.reset();
        host.click("iv_add");
        assertEquals("库存不足", Host.lastToast());
        host.back();
        host.waitForActivity(MainFourActivity.class);
        host.back();
        RecyclerView cart = cartTab();
        ShadowToast.reset();
        // The cart tab's add is refused in the same way, and the server keeps exactly 6.
        row(cart, 0, R.id.iv_add);
        assertEquals("库存不足", Host.lastToast());
        assertEquals("{102=6}", cart().toString());
    }

    @Test
    public void detailChangesTheCountInTheCart() {
        RecyclerView goods = brandGoods(0);
        tap(goods, 0, R.id.iv_add, "2");
        row(goods, 0, R.id.ll_good_all);
        GoodsInfoActivity detail = host.waitForActivity(GoodsInfoActivity.class);
        // The detail starts from the cart's count of 2, so one more add makes 3.
        host.waitFor("the detail with the cart's count", () -> host.text("tv_good_money").startsWith(" 820") && "2".equals(host.text("tv_good_num")), 5000);
        host.click("iv_add");
        host.click("tv_add_shop");
        host.waitFor("the list again", () -> detail.isDestroyed(), 5000);
        // Adding from the detail sets the cart count to the detail's 3; it does not add 3 to the 2
        // already there.
        assertEquals("{101=3}", cart().toString());
    }

    @Test
    public void settleRefusesWithoutAddressOrGoods() {
        // The third account has no chosen address, so settling is refused before any goods are
        // looked at.
        main = loginFromStart(THIRD, THIRD_PASSWORD);
        host.click("ll_shopping_cart");
        host.click("tv_submit_order");
        assertEquals("请选择地址", Host.lastToast());
        // With no address, the cart tab offers ll_no_change_address to open the picker.
        host.click("ll_no_change_address");
        AddressActivity picker = host.waitForActivity(AddressActivity.class);
        row(list(picker.findViewById(android.R.id.content), R.id.recycler), 0, R.id.ll_all_address);
        host.waitFor("the cart", () -> host.top() == main, 5000);
        assertTrue(host.text("tv_address").contains("朝阳区"));
        host.click("tv_submit_order");
        // With an address chosen but no goods ticked, settling is refused for lack of goods.
        assertEquals("请选择商品再提交", Host.lastToast());
    }

    @Test
    public void freightNoticeUnder5000ForType5Goods() {
        // No adds on row 0 and one on row 1, so commodity 102 is the only cart row, at position 0.
        RecyclerView cart = cartWith(0, 1); // 清泉柠檬茶 is type 5
        row(cart, 0, R.id.rel_check);
        host.click("tv_submit_order");
        host.waitForActivity(OrderActivity.class);
        host.click("tv_settlement");
        // The first settle shows a freight notice instead of opening the pay screen.
        assertTrue(host.describe(), host.describe().contains("你的订单金额不足5000元，需要您自己承担运费！"));
        // After back, a second settle opens the pay screen.
        host.back();
        host.click("tv_settlement");
        host.waitForActivity(OrderPayActivity.class);
    }

    // ---------------------------------------------------------------- helpers

    /** Logged in as the buyer, the brand library tab, then the brand at this row: its recommended goods. */
    private RecyclerView brandGoods(int brand) {
        // Each call logs in again from the start screen, so every test begins from the same state.
        main = loginFromStart(BUYER, BUYER_PASSWORD);
        host.click("ll_classify");
        // Tapping the rel view of the row at position brand opens MainFourActivity for that brand.
        row(list(classify(main, 1).getView(), R.id.recycler), brand, R.id.rel);
        MainFourActivity four = host.waitForActivity(MainFourActivity.class);
        // The goods fragment is attached after the activity starts, so it is polled for up to 10
        // s.
        host.waitFor("the brand's goods", () -> find(four.getSupportFragmentManager(), HomeGoodsFragment.class) != null, 10000);
        return list(find(four.getSupportFragmentManager(), HomeGoodsFragment.class).getView(), R.id.recycler_goods);
    }

    /** The cart tab after adding from the first brand's list: taps[i] adds on row i. */
    private RecyclerView cartWith(int... taps) {
        RecyclerView goods = brandGoods(0);
        // Each add waits until the row's count differs from what it showed before the tap, because
        // one add can jump by more than one (0 to 5 for some goods).
        for (int i = 0; i < taps.length; i++) for (int n = 0; n < taps[i]; n++) {
            String before = text(goods, i, R.id.tv_good_num);
            row(goods, i, R.id.iv_add);
            // A final copy of i, since the lambda cannot capture the loop variable.
            int r = i;
            host.waitFor("the add", () -> !before.equals(text(goods, r, R.id.tv_good_num)), 5000);
        }
        // Back to the main screen; cartTab waits until it is on top again.
        host.back();
        return cartTab();
    }

    /** The cart tab, once the reloads of coming back and of the tab's showing have answered. */
    private RecyclerView cartTab() {
        host.waitFor("the main screen", () -> host.top() == main, 5000);
        host.click("ll_shopping_cart");
        waitForReloads();
        // The cart tab's list, with a row bound at position 0.
        return list(find(main.getSupportFragmentManager(), ShoppingCartFragment.class).getView(), R.id.recycler);
    }

    private void waitForReloads() {
        // There is no signal that the reloads have answered, so this waits 500 ms of wall time
        // while host.waitFor keeps running the app's pending work.
        long quiet = System.currentTimeMillis() + 500;
        host.waitFor("the reloads", () -> System.currentTimeMillis() > quiet, 5000);
    }

    /** Logged in as the buyer, the home tab's search box, then this keyword: the results. */
    private RecyclerView search(String keyword) {
        main = loginFromStart(BUYER, BUYER_PASSWORD);
        // The home tab's img_click view opens the search screen.
        classify(main, 0).getView().findViewById(R.id.img_click).performClick();
        host.waitForActivity(SearchActivity.class);
        host.type("et_search", keyword);
        host.click("tv_search");
        SearchDetailsActivity found = host.waitForActivity(SearchDetailsActivity.class);
        // The results fragment's list, waited on until at least one row is bound.
        return list(find(found.getSupportFragmentManager(), SearchDetailsFragment.class).getView(), R.id.recycler);
    }

    /** Placed order of the first brand's goods (taps as in cartWith): the pay screen. */
    private OrderPayActivity payFor(int... taps) {
        // Ticks cart row 0, so only the first cart row is ordered.
        row(cartWith(taps), 0, R.id.rel_check);
        host.click("tv_submit_order");
        host.waitForActivity(OrderActivity.class);
        host.click("tv_settlement");
        return host.waitForActivity(OrderPayActivity.class);
    }

    /** tv_upload with the permissions allowed, then this choice in the photo dialog: the intent for the other app. */
    private Intent chooseInDialog(String choice) {
        // Permissions are granted before tv_upload is clicked, so the app's permission check does
        // not stop the dialog from opening.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        host.click("tv_upload");
        host.click(choice);
        // host.external records intents sent to other apps; the last one is the one this choice
        // just sent.
        return host.external.get(host.external.size() - 1);
    }

    private static File image(File file) throws Exception {
        // The parent may not exist yet, as with the external Pictures directory.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // An 8×8 bitmap gives a small but real PNG; PNG is lossless, so the quality of 100 has
            // no effect.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private String total() {
        return host.text("tv_change_money");
    }

    private RecyclerView list(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        // Waits until the adapter has items and row 0 has been laid out, since lists fill after
        // their requests answer.
        host.waitFor("rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0
                && rv.findViewHolderForAdapterPosition(0) != null, 10000);
        return rv;
    }

    /** A tap on the view with this id in the list's row. */
    private void row(RecyclerView rv, int position, int id) {
        // Scrolls only when the row is not bound yet, then waits for layout to bind it.
        if (rv.findViewHolderForAdapterPosition(position) == null) rv.scrollToPosition(position);
        host.waitFor("row " + position, () -> rv.findViewHolderForAdapterPosition(position) != null, 5000);
        View v = rv.findViewHolderForAdapterPosition(position).itemView;
        (v.getId() == id ? v : v.findViewById(id)).performClick();
        // Lets work posted by the click run before the caller checks anything.
        host.settle();
    }

    /** A tap in a goods row, then the wait until its count shows this. */
    private void tap(RecyclerView rv, int position, int id, String count) {
        tap(rv, position, id, R.id.tv_good_num, count);
    }

    private void tap(RecyclerView rv, int position, int id, int countId, String count) {
        row(rv, position, id);
        // text() gives null while the row is unbound, which never equals the count, so the wait
        // keeps going.
        host.waitFor("the count " + count, () -> count.equals(text(rv, position, countId)), 5000);
    }

    private static String text(RecyclerView rv, int position, int id) {
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        // Null when no holder is bound at that position, for example while the list is rebuilding.
        return h == null ? null : ((TextView) h.itemView.findViewById(id)).getText().toString();
    }

    /** A finger dragged from the row's right side to its left, as on the screen. */
    private void swipeLeft(RecyclerView rv, View row) {
        long t = SystemClock.uptimeMillis();
        // The swipe starts 10 px inside the list's right edge, at the row's vertical middle.
        float y = row.getTop() + row.getHeight() / 2f, x0 = rv.getWidth() - 10f;
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y, 0));
        // Five moves of 60 px, 10 ms apart, bring the finger 300 px to the left; the spacing gives
        // the swipe a speed.
        for (int k = 1; k <= 5; k++)
            rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * k, MotionEvent.ACTION_MOVE, x0 - 60 * k, y, 0));
        // Lifting at the same 300 px offset, 60 ms after the down event, ends the gesture.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x0 - 300, y, 0));
        host.settle();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        // Depth-first over every fragment, returning the first instance of cls it finds.
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) return (T) f;
            // Only added fragments are searched below, since asking an unattached fragment for its
            // child manager throws.
            T in = f.isAdded() ? find(f.getChildFragmentManager(), cls) : null;
            if (in != null) return in;
        }
        // Null when no fragment of that type is attached yet, which brandGoods polls on.
        return null;
    }

    /** What the server's cart now holds for the logged-in user: commodity id → count. */
    private static Map<String, Integer> cart() {
        Map<String, Integer> m = new TreeMap<>();
        // Each commodityId is paired with the next otNum after it; the lazy match keeps pairs from
        // spanning items, and the optional quotes accept numbers or strings. A repeated id keeps
        // the last count.
        Matcher x = Pattern.compile("\"commodityId\":\"?(\\d+).*?\"otNum\":\"?(\\d+)").matcher(post("02_002_001_08", ""));
        while (x.find()) m.put(x.group(1), Integer.parseInt(x.group(2)));
        return m;
    }

    /** A call of this function code as the logged-in user, as the app makes it; the reply's text. */
    private static String post(String fp, String form) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(URLConstant.HOME_OTHER_BASE).openConnection();
            c.setRequestMethod("POST");
            // The Cookie header comes from TokenOverdue.getList for this function code.
            c.setRequestProperty("Cookie", TokenOverdue.getList(fp));
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            // getInputStream throws on an HTTP error status, which ends up in the catch below.
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            // Wraps the checked exception, so a failed request fails the test.
            throw new IllegalStateException(e);
        }
    }
}
