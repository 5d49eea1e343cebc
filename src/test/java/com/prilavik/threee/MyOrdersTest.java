/*
 * Drives the order screens end to end under Robolectric: each test logs in from the app's start,
 * opens the five-tab order list and acts as a user would, then waits until the list rows show the
 * expected status labels. The helpers share one model of a tab's RecyclerView, in which every
 * order takes three adapter rows, so 3k is the header of order k, 3k+1 its goods row and 3k+2 its
 * money row. A tab is chosen through the TabLayout and its fragment is found by its "type"
 * argument. Every later click, drag or status read then goes through that fragment's list and the
 * shared host, which settles the main looper after each action.
 */
package com.prilavik.threee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prilavik.threee.support.AppTest;
import com.prilavik.threee.support.Host;
import com.prilavik.threee.ui.home.activity.OrderResultActivity;
import com.prilavik.threee.ui.personal.activity.AddressActivity;
import com.prilavik.threee.ui.personal.activity.InvoiceDataActivity;
import com.prilavik.threee.ui.personal.activity.InvoiceSuccessActivity;
import com.prilavik.threee.ui.personal.activity.LogisticsActivity;
import com.prilavik.threee.ui.personal.activity.MyOrderActivity;
import com.prilavik.threee.ui.personal.activity.MyOrderDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import shopserver.ShopServer;

/** My orders: the five tabs, detail, cancel, delete, copy, voucher upload, logistics, invoice. */
@Config(qualifiers = "w360dp-h2000dp") // tall enough for every order row of a tab to be laid out
public class MyOrdersTest extends AppTest {
    // ------------------------------------------------------------ the jobs

    @Test
    public void ordersOpenFromPersonalCentreInFiveTabsWithRefreshAndLoadMore() {
        // openOrders returns once MyOrderActivity is on top; tab(0) then waits for the first tab's
        // first page of orders.
        openOrders(BUYER, BUYER_PASSWORD);
        Fragment all = tab(0);
        // tab(0) has just selected the first tab, so this checks the label text itself, including
        // the space inside it.
        assertEquals("全 部", tabs().getTabAt(tabs().getSelectedTabPosition()).getText().toString());
        // The buyer's three seeded orders, top down, as the all tab lists them.
        assertEquals(Arrays.asList("交易成功", "待收货", "待付款"), statuses(all));
        assertEquals(Arrays.asList("待付款"), statuses(tab(1)));
        // The unpaid tab carries the ll_check bar that the voucher tests use later, and tab 4
        // carries the tv_submit button that the invoice tests use.
        assertEquals(View.VISIBLE, tab(1).getView().findViewById(R.id.ll_check).getVisibility());
        // An empty tab has no rows and shows the "no" view instead; tab() accepts either of these
        // as loaded.
        assertEquals(Arrays.asList(), statuses(tab(2)));
        assertEquals(View.VISIBLE, tab(2).getView().findViewById(R.id.no).getVisibility());
        assertEquals(Arrays.asList("待收货"), statuses(tab(3)));
        assertEquals(Arrays.asList("交易成功", "待收货"), statuses(tab(4)));
        assertEquals(View.VISIBLE, tab(4).getView().findViewById(R.id.tv_submit).getVisibility());

        // Reselects the first tab so the drags go to a fragment whose view is laid out.
        tab(0);
        drag(all, -600); // load more: there is no page 2, the three orders stay once each
        // Waits until the list's vertical translation is back to 0, which is taken as the sign
        // that the pull has ended, before reading the rows.
        host.waitFor("page 2", () -> recycler(all).getTranslationY() == 0, 10000);
        assertEquals(Arrays.asList("交易成功", "待收货", "待付款"), statuses(all));
        drag(all, 600); // refresh: page 1 again, in place of what was shown
        host.waitFor("page 1", () -> recycler(all).getTranslationY() == 0, 10000);
        assertEquals(Arrays.asList("交易成功", "待收货", "待付款"), statuses(all));
    }

    @Test
    public void orderDetailShowsGoodsConsigneeMoneyAndPayCountdown() {
        openOrders(BUYER, BUYER_PASSWORD);
        // Header 0 of the unpaid tab is its only order; openDetail taps that order's goods row at
        // position 1.
        MyOrderDetailsActivity detail = openDetail(tab(1), 0);
        // The whole visible text is used as the assertion message, so a failure shows the screen.
        String screen = host.describe();
        assertTrue(screen, screen.contains("待付款") && screen.contains("清泉矿泉水 550ml") && screen.contains("x2"));
        assertEquals("收货人：张三   13800000001", host.text("tv_consignee"));
        assertEquals("收货地址：上海市上海市浦东新区世纪大道100号", host.text("tv_address"));
        assertEquals("￥57.60", host.text("tv_money"));
        assertEquals(View.VISIBLE, host.view("ll_botton").getVisibility());
        // One second of clock lets the countdown write its first value.
        host.pass(1000);
        String left = host.text("tv_time_countdown_day");
        // The pattern 22:5d:d+ means the remaining time lies between 22:50:00 and 22:59:59, e.g.
        // "22:59:58".
        assertTrue(left, left.matches("22:5\\d:\\d+"));
        // Two more seconds must change the label, which shows that the countdown keeps ticking.
        host.pass(2000);
        assertTrue(!left.equals(host.text("tv_time_countdown_day")));
        // Nothing in the detail screen has opened another screen.
        assertTrue(detail == host.top());
    }

    @Test
    public void cancelUnpaidOrderFromListHeaderRefreshesToPay() {
        openOrders(BUYER, BUYER_PASSWORD);
        Fragment all = tab(0), toPay = tab(1);
        // In the all tab the cancel control is tv_order_statu on the header row of the unpaid
        // order.
        click(all, order(all, "待付款"), R.id.tv_order_statu);
        assertEquals("是否取消此订单?", host.text("tv_dialog_content"));
        host.click("tv_dialog_right");
        waitToast("取消成功");
        // The cancelled order stays in the all tab under its new label, while the unpaid tab
        // empties. Both tabs reload after one cancel.
        waitStatuses(all, "交易成功", "待收货", "用户取消");
        // With no expected labels, waitStatuses waits for an empty list.
        waitStatuses(toPay);
    }

    @Test
    public void deleteOrderFromAllTabRefreshesInvoiceTab() {
        openOrders(BUYER, BUYER_PASSWORD);
        Fragment all = tab(0), invoice = tab(4);
        // iv_delete sits on the header row of the paid order.
        click(all, order(all, "交易成功"), R.id.iv_delete);
        assertEquals("是否删除此订单?", host.text("tv_dialog_content"));
        host.click("tv_dialog_right");
        waitToast("删除成功");
        // The all tab drops the row at once, so no wait is needed, while the invoice tab only
        // changes after its own reload.
        assertEquals(Arrays.asList("待收货", "待付款"), statuses(all));
        waitStatuses(invoice, "待收货");
        // A pull-to-refresh fetches page 1 again, and the deleted order must stay gone, which
        // shows the delete reached the server.
        drag(all, 600);
        waitStatuses(all, "待收货", "待付款");
    }

    @Test
    public void copyOrderNumber() {
        openOrders(BUYER, BUYER_PASSWORD);
        Fragment all = tab(0);
        int header = order(all, "待收货");
        // The shown text includes the "订单编号：" prefix, which the clipboard copy leaves out.
        String shown = ((TextView) row(all, header, R.id.tv_order_num)).getText().toString();
        click(all, header, R.id.tv_copy);
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shown, "订单编号：" + cm.getPrimaryClip().getItemAt(0).getText());
        // Eight digits followed by at least one more means at least nine digits after "3E".
        assertTrue(shown, shown.matches("订单编号：3E\\d{8}\\d+"));
        assertEquals("复制成功", Host.lastToast());
    }

    @Test
    public void uploadVoucherForCheckedUnpaidOrdersFromAlbum() {
        MyOrderActivity orders = openOrders(BUYER, BUYER_PASSWORD);
        Fragment toPay = tab(1);
        // With nothing checked, tv_upload only shows a toast and opens no chooser.
        host.click("tv_upload");
        assertEquals("请选择订单", Host.lastToast());
        // The checkbox is on the goods row, one past the header.
        click(toPay, order(toPay, "待付款") + 1, R.id.check_click);
        // Granting the permissions before the second tap lets the chooser open without a
        // permission request.
        allowCameraAndStorage();
        host.click("tv_upload");
        host.click("tv_album");
        // lastExternal fails if the app's last outgoing intent is not a pick from the album.
        Intent album = lastExternal(Intent.ACTION_PICK);
        // Answers as the album app would, with a FileProvider Uri to a real PNG.
        shadowOf(orders).receiveResult(album, Activity.RESULT_OK, new Intent().setData(picture()));
        // Lets 800 ms of clock pass so the upload and the screen that follows it can start.
        host.pass(800);
        host.waitForActivity(InvoiceSuccessActivity.class);
        assertEquals("上传成功，请等待客服核实！", host.text("tv_result"));
        host.click("iv_back_two");
        // Back on the list, the order's label changes in both the unpaid tab and the all tab.
        waitStatuses(toPay, "财务待确认");
        waitStatuses(tab(0), "交易成功", "待收货", "财务待确认");
    }

    @Test
    public void uploadVoucherFromDetailWithCamera() {
        openOrders(BUYER, BUYER_PASSWORD);
        MyOrderDetailsActivity detail = openDetail(tab(1), 0);
        allowCameraAndStorage();
        host.click("ll_upload");
        host.click("tv_photo");
        Intent camera = lastExternal(MediaStore.ACTION_IMAGE_CAPTURE);
        // The last path segment of the camera's output Uri is used as the file name, and
        // writePicture puts a PNG under that name in the app's external Pictures folder, where the
        // camera would write it.
        writePicture(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment());
        // The camera result carries no data intent; the picture is only in the output file.
        shadowOf(detail).receiveResult(camera, Activity.RESULT_OK, null);
        host.pass(800);
        // From the detail screen the result screen is OrderResultActivity, whereas the list path
        // ends in InvoiceSuccessActivity.
        host.waitForActivity(OrderResultActivity.class);
        assertEquals("上传成功，请等待客服核实！", host.text("tv_result"));
        host.click("iv_back_two");
        // Back from the result lands on the order list, not on the detail screen.
        assertTrue(host.top() instanceof MyOrderActivity);
        waitStatuses(tab(1), "财务待确认");
    }

    @Test
    public void logisticsOfSentOrderFromListAndFromDetail() {
        openOrders(BUYER, BUYER_PASSWORD);
        Fragment sent = tab(3);
        // The logistics button is on the money row, two past the header.
        click(sent, order(sent, "待收货") + 2, R.id.tv_logistics);
        host.waitForActivity(LogisticsActivity.class);
        assertEquals("顺丰快递", host.text("tv_logistics_store_name"));
        assertEquals("SF1001", host.text("tv_logistics_num"));
        // The traces arrive after the header fields, so they are waited for.
        host.waitFor("the traces", () -> host.describe().contains("顺丰速运已收取快件"), 10000);
        assertTrue(host.describe().contains("快件派送中,派送员:赵师傅"));
        host.click("iv_back");

        openDetail(sent, 0);
        RecyclerView rows = (RecyclerView) host.view("recycler");
        // In the detail screen the logistics button is on the last row of its recycler.
        View logistics = rows.findViewHolderForAdapterPosition(rows.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.tv_logistics);
        logistics.performClick();
        host.settle();
        host.waitForActivity(LogisticsActivity.class);
        host.waitFor("the traces", () -> host.describe().contains("快件到达【上海转运中心】"), 10000);
    }

    @Test
    public void requestInvoiceFromBottomUploadButton() {
        // The ll_upload button on the main screen opens the order list directly on the invoice
        // tab.
        loginFromStart(BUYER, BUYER_PASSWORD);
        host.click("ll_upload");
        host.waitForActivity(MyOrderActivity.class);
        Fragment invoice = tab(4);
        assertEquals(4, tabs().getSelectedTabPosition());
        waitStatuses(invoice, "交易成功", "待收货");
        host.click("tv_submit");
        assertEquals("请选择订单", Host.lastToast());
        int paid = order(invoice, "交易成功");
        // substring(5) strips the five-character "订单编号：" prefix, leaving the bare order number
        // that the form must show.
        String no = ((TextView) row(invoice, paid, R.id.tv_order_num)).getText().toString().substring(5);
        click(invoice, paid + 1, R.id.check_click);
        host.click("tv_submit");

        InvoiceDataActivity form = host.waitForActivity(InvoiceDataActivity.class);
        assertEquals(no, host.text("tv_order_num"));
        assertEquals("￥12.6", host.text("tv_good_money"));
        host.waitFor("the default address", () -> host.text("tv_address").contains("浦东新区"), 10000);
        ((TextView) host.view("tv_address")).setText("");
        form.setShow("10000", "access_token已过期"); // as the address list answered for an expired token
        host.waitFor("a new token, then the list again", () -> host.text("tv_address").contains("浦东新区"), 10000);
        assertSame(form, host.top()); // nothing submitted yet
        // Chooses a unit as the invoice heading, then expands the extra fields, which takes 600 ms
        // of clock until the toggle reads "收起".
        host.click("ll_look");
        host.click("tv_unit");
        assertEquals("单位", host.text("tv_order_look"));
        host.click("ll_an");
        host.pass(600);
        assertEquals("收起", host.text("tv_an"));
        // Opens the address list for picking; picking row 1 returns to the form with that address.
        host.click("ll_address");
        host.waitForActivity(AddressActivity.class);
        RecyclerView addresses = (RecyclerView) host.view("recycler");
        host.waitFor("the addresses", () -> addresses.getAdapter().getItemCount() == 2, 10000);
        // Lets the address rows lay out before their holders are read.
        host.pass(50);
        addresses.findViewHolderForAdapterPosition(1).itemView.performClick();
        host.settle();
        host.waitForActivity(InvoiceDataActivity.class);
        // The picked address is shown with three spaces between its parts.
        assertEquals("上海市   上海市   徐汇区   漕溪北路8号", host.text("tv_address"));
        host.click("tv_confirm");

        host.waitForActivity(InvoiceSuccessActivity.class);
        assertEquals("开票申请提交成功！", host.text("tv_result"));
        host.click("iv_back_two");
        // Once the invoice is requested, the paid order no longer appears in the invoice tab.
        waitStatuses(invoice, "待收货");
    }

    // ------------------------------------------------------------ the rules they rest on

    @Test
    public void cancelIsOfferedWhileUnpaidAndDeleteOtherwise() {
        openOrders(BUYER, BUYER_PASSWORD);
        Fragment all = tab(0);
        // For each order in the all tab, the header shows cancel only while the order is unpaid
        // and delete only otherwise.
        for (String status : statuses(all)) {
            boolean unpaid = status.equals("待付款");
            assertEquals(status, unpaid, row(all, order(all, status), R.id.tv_order_statu).getVisibility() == View.VISIBLE);
            assertEquals(status, !unpaid, row(all, order(all, status), R.id.iv_delete).getVisibility() == View.VISIBLE);
        }
        Fragment toPay = tab(1);
        // Position 0 of the unpaid tab is the header of its only order.
        click(toPay, 0, R.id.tv_order_statu);
        host.click("tv_dialog_right");
        waitStatuses(toPay);
        waitStatuses(all, "交易成功", "待收货", "用户取消");
        // A cancelled order offers delete, and deleting it removes it from the all tab.
        click(all, order(all, "用户取消"), R.id.iv_delete);
        host.click("tv_dialog_right");
        waitToast("删除成功");
        assertEquals(Arrays.asList("交易成功", "待收货"), statuses(all));
        openDetail(all, order(all, "待收货"));
        // The detail screen of a sent order hides its bottom bar.
        assertEquals(View.GONE, host.view("ll_botton").getVisibility());
    }

    @Test
    public void cancelFromDetailAfterTokenExpiryRefreshesAllAndToPay() {
        openOrders(BUYER, BUYER_PASSWORD);
        Fragment all = tab(0), toPay = tab(1);
        openDetail(toPay, 0);
        // The server now rejects the current access token, so the cancel only succeeds if the app
        // refreshes the token and replays the call.
        ShopServer.expireAccessTokens();
        host.click("tv_cancel_order");
        host.click("tv_dialog_right");
        // After a cancel from the detail screen, the app returns to the order list.
        host.waitForActivity(MyOrderActivity.class);
        assertEquals("取消成功", Host.lastToast());
        waitStatuses(toPay);
        waitStatuses(all, "交易成功", "待收货", "用户取消");
    }

    @Test
    public void deleteFromSentAndInvoiceTabsRefreshesTheTabsThatListedIt() {
        openOrders(BUYER, BUYER_PASSWORD);
        Fragment all = tab(0), sent = tab(3), invoice = tab(4);
        // An order deleted from the sent tab must vanish from every tab that listed it: the sent,
        // all and invoice tabs.
        click(sent, order(sent, "待收货"), R.id.iv_delete);
        host.click("tv_dialog_right");
        waitStatuses(sent);
        waitStatuses(all, "交易成功", "待付款");
        waitStatuses(invoice, "交易成功");
        click(invoice, order(invoice, "交易成功"), R.id.iv_delete);
        host.click("tv_dialog_right");
        waitStatuses(invoice);
        waitStatuses(all, "待付款");
    }

    @Test
    public void voucherGoesToTheCheckedOrderOnlyAndToSendShowsItAfterFinanceConfirms() {
        // With the server's voucherConfirmMs at 0, the voucher is expected to be confirmed at
        // once, so a refresh of the to-send tab already shows the order.
        ShopServer.voucherConfirmMs = 0;
        // The third account has two unpaid orders, at headers 0 and 3.
        MyOrderActivity orders = openOrders(THIRD, THIRD_PASSWORD);
        Fragment toPay = tab(1), toSend = tab(2);
        assertEquals(Arrays.asList("待付款", "待付款"), statuses(tab(1)));
        allowCameraAndStorage();
        // Position 1 is the goods row of the first order and position 4 that of the second; each
        // tap on a checkbox toggles it.
        click(toPay, 1, R.id.check_click);
        host.click("tv_upload");
        host.click("tv_cancel"); // changed her mind: the other order
        // Unchecks the first order and checks the second, so only the second gets the voucher.
        click(toPay, 1, R.id.check_click);
        click(toPay, 4, R.id.check_click);
        host.click("tv_upload");
        host.click("tv_album");
        shadowOf(orders).receiveResult(lastExternal(Intent.ACTION_PICK), Activity.RESULT_OK, new Intent().setData(picture()));
        host.pass(800);
        host.waitForActivity(InvoiceSuccessActivity.class);
        host.click("iv_back_two");
        // Only the unchecked first order is still unpaid.
        waitStatuses(toPay, "待付款");
        // The to-send tab stays empty until it is refreshed.
        assertEquals(Arrays.asList(), statuses(tab(2)));
        drag(toSend, 600);
        waitStatuses(toSend, "待发货");
    }

    @Test
    public void sentOrderWithoutTracesSaysSo() {
        openOrders(THIRD, THIRD_PASSWORD);
        Fragment sent = tab(3);
        // Position 2 is the money row of the first sent order, which has no traces.
        click(sent, 2, R.id.tv_logistics);
        host.waitForActivity(LogisticsActivity.class);
        assertEquals("韵达快递", host.text("tv_logistics_store_name"));
        waitToast("暂无物流信息");
    }

    @Test
    public void invoiceWithoutDefaultAddressAsksForOne() {
        loginFromStart(THIRD, THIRD_PASSWORD);
        host.click("ll_upload");
        host.waitForActivity(MyOrderActivity.class);
        Fragment invoice = tab(4);
        // Position 1 is the goods row of the first order in the invoice tab.
        click(invoice, 1, R.id.check_click);
        host.click("tv_submit");
        host.waitForActivity(InvoiceDataActivity.class);
        // This account has no default address, so confirming is refused with a toast and the form
        // stays on top.
        host.click("tv_confirm");
        assertEquals("请将地址信息填写完整", Host.lastToast());
        assertTrue(host.top() instanceof InvoiceDataActivity);
    }

    // ------------------------------------------------------------ helpers

    private MyOrderActivity openOrders(String phone, String password) {
        // Logs in, goes to the personal tab and taps its order entry, returning the order list
        // screen once it is on top.
        loginFromStart(phone, password);
        host.click("ll_personal");
        host.click("ll_order");
        return host.waitForActivity(MyOrderActivity.class);
    }

    private TabLayout tabs() {
        return (TabLayout) host.view("tab");
    }

    /** The tab's fragment, selected as a tap on the tab does, once its first page of orders has arrived. */
    private Fragment tab(int i) {
        // Waits for all five tabs, then selects one and looks up its fragment by the "type"
        // argument equal to the index, so tab(2) finds the fragment with type "2".
        host.waitFor("the tabs", () -> tabs().getTabCount() == 5, 10000);
        tabs().getTabAt(i).select();
        host.settle();
        Fragment f = ((MyOrderActivity) host.top()).getSupportFragmentManager().getFragments().stream()
                .filter(x -> x.getArguments() != null && String.valueOf(i).equals(x.getArguments().getString("type"))).findFirst().get();
        // The tab counts as loaded once its view exists and it has rows or shows its empty view.
        host.waitFor("tab " + i, () -> f.getView() != null && (recycler(f).getAdapter().getItemCount() > 0
                || f.getView().findViewById(R.id.no).getVisibility() == View.VISIBLE), 10000);
        // Lets the new rows lay out, so row() finds their holders.
        host.pass(50);
        return f;
    }

    private static RecyclerView recycler(Fragment f) {
        return f.getView().findViewById(R.id.recycler);
    }

    private View row(Fragment f, int position, int id) {
        // findViewHolderForAdapterPosition returns null for a row not laid out, and row() would
        // then throw, so the clock is moved 50 ms first.
        host.pass(50);
        return recycler(f).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private void click(Fragment f, int position, int id) {
        // performClick returns true only when a click listener ran, so the assertion catches a
        // control with no handler.
        assertTrue(row(f, position, id).performClick());
        host.settle();
    }

    /** The status labels of the tab's orders, top down (each order is three rows: header, goods, money). */
    private List<String> statuses(Fragment f) {
        List<String> out = new ArrayList<>();
        host.pass(50);
        // Reads positions 1, 4, 7, …: nine rows give three labels, and zero rows give an empty
        // list.
        for (int p = 1; p < recycler(f).getAdapter().getItemCount(); p += 3) {
            RecyclerView.ViewHolder holder = recycler(f).findViewHolderForAdapterPosition(p);
            // a row not laid out yet (the list has just changed) reads as null, and a wait goes on
            out.add(holder == null ? null : ((TextView) holder.itemView.findViewById(R.id.tv_order_statu)).getText().toString());
        }
        return out;
    }

    private void waitStatuses(Fragment f, String... expected) {
        host.waitFor(Arrays.toString(expected), () -> statuses(f).equals(Arrays.asList(expected)), 10000);
    }

    /** The header row of the first order with this status label. */
    private int order(Fragment f, String status) {
        // Finds the k-th order with the label and returns its header, e.g. a label third in the
        // list gives k = 2 and position 6. A missing label (index -1) fails with the labels in the
        // message.
        int k = statuses(f).indexOf(status);
        assertTrue(status + " in " + statuses(f), k >= 0);
        return 3 * k;
    }

    private MyOrderDetailsActivity openDetail(Fragment f, int header) {
        // Opens the detail from the goods row, then waits until the consignee field shows loaded
        // data.
        click(f, header + 1, R.id.ll_good_all);
        MyOrderDetailsActivity detail = host.waitForActivity(MyOrderDetailsActivity.class);
        host.waitFor("the order", () -> host.text("tv_consignee").startsWith("收货人"), 10000);
        host.pass(50);
        return detail;
    }

    private void waitToast(String toast) {
        // Passes only when the latest toast equals the text, so an older toast with the same text
        // that was already shown also counts.
        host.waitFor(toast, () -> toast.equals(Host.lastToast()), 10000);
    }

    /** A vertical drag over the list: down (positive) pulls to refresh, up (negative) loads more. */
    private void drag(Fragment f, int dy) {
        // Touches go straight to the refresh layout at x = 100, from y = 1000 to 1000 + dy in four
        // equal moves 10 ms apart, lifted at 50 ms; for dy = 600 the moves are at 1150, 1300, 1450
        // and 1600.
        View layout = f.getView().findViewById(R.id.refresh);
        long t = SystemClock.uptimeMillis();
        float y = 1000;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        for (int k = 1; k <= 4; k++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 10, MotionEvent.ACTION_MOVE, 100, y + dy * k / 4f, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 100, y + dy, 0));
        host.settle();
    }

    /** The user's "allow" for the camera and the pictures. */
    private static void allowCameraAndStorage() {
        // Grants the permissions on the shadow application, so the app's permission checks pass
        // without a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private Intent lastExternal(String action) {
        // The host records each intent the app sends out; the last one must have the given action,
        // or the user's chooser pick went elsewhere.
        Intent last = host.external.get(host.external.size() - 1);
        assertEquals(action, last.getAction());
        return last;
    }

    /** A picture in the album, as the album app hands it back. */
    private static Uri picture() {
        Context app = RuntimeEnvironment.getApplication();
        // The authority must match the app's FileProvider; album.png is written first, so the
        // returned Uri points to real data.
        return FileProvider.getUriForFile(app, "com.prilavik.threee.provider", writePicture("album.png"));
    }

    /** The camera app's part: the shot written where the app asked (its Pictures folder). */
    private static File writePicture(String name) {
        // Writes a 40×30 PNG into the app's external Pictures folder. An IOException is wrapped as
        // unchecked, so the static callers need no throws clause.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES), name);
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }
}
