/*
 * Shows the payment screen for one order and uploads a payment image for it. The amount and order
 * number come from the launching intent, and a 24-hour countdown ticks once a second. The upload
 * button checks runtime permissions, then opens a photo dialog. Picking camera or album records
 * the choice in nub; if TokenOverdue.getS reports the token stale, a new token is fetched first
 * and getAllToken resumes the chosen picker. The image comes back through onActivityResult, is
 * decoded and compressed in getPre, and is posted as multipart data through OrderPayPresenter,
 * whose success and error callbacks land in getPingZ and setShow.
 */
package com.prilavik.threee.ui.home.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.threee.R;
import com.prilavik.threee.contract.OrderPayContract;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newnet.BaseActivitys;
import com.prilavik.threee.newnet.MyApplication;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newutils.AppInfo;
import com.prilavik.threee.newutils.ShowBack;
import com.prilavik.threee.newutils.db.SqlCommanOperate;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.newutils.strings.ToastUtil;
import com.prilavik.threee.newutils.strings.TokenOverdue;
import com.prilavik.threee.presenter.OrderPayPresenter;
import com.prilavik.threee.ui.login.LoginActivity;
import com.prilavik.threee.utils.dialog.dialog.PhotoDialog;
import com.prilavik.threee.utils.photoUtils.PhotoUtils;
import com.orhanobut.logger.Logger;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OrderPayActivity extends BaseActivitys implements PhotoDialog.OnBottomMenuItemClickListener, OrderPayContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_shso_num)
    TextView tvShsoNum;
    @BindView(R.id.rl_go_shop)
    RelativeLayout rlGoShop;
    @BindView(R.id.tv_order_money_name)
    TextView tvOrderMoneyName;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_open_name)
    TextView tvOpenName;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_account_number)
    TextView tvAccountNumber;
    @BindView(R.id.tv_open_where)
    TextView tvOpenWhere;
    @BindView(R.id.tv_open_where_name)
    TextView tvOpenWhereName;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_order_statu_data)
    TextView tvOrderStatuData;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_time_countdown_day)
    TextView tvTimeCountdownDay;
    @BindView(R.id.tv_time_countdown_day_text)
    TextView tvTimeCountdownDayText;
    @BindView(R.id.tv_time_countdown_hour)
    TextView tvTimeCountdownHour;
    @BindView(R.id.tv_time_countdown_hour_text)
    TextView tvTimeCountdownHourText;
    @BindView(R.id.tv_time_countdown_minute)
    TextView tvTimeCountdownMinute;
    @BindView(R.id.tv_time_countdown_minute_text)
    TextView tvTimeCountdownMinuteText;
    @BindView(R.id.tv_time_countdown_sec)
    TextView tvTimeCountdownSec;
    @BindView(R.id.tv_time_countdown_sec_text)
    TextView tvTimeCountdownSecText;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.tv_after_upload)
    TextView tvAfterUpload;
    @BindView(R.id.tv_describe_one)
    TextView tvDescribeOne;
    @BindView(R.id.tv_describe_two)
    TextView tvDescribeTwo;
    @BindView(R.id.tt)
    RelativeLayout tt;
    @BindView(R.id.spin)
    RelativeLayout spin;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    //相机及读写权限
    private final String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Created anew on each initDialog call, so it stays null until the first permitted upload tap;
     * onDestroy checks for that.
     */
    private PhotoDialog photoDialog;
    private OrderPayPresenter orderPayPresenter;
    private String urlPath;
    /**
     * 1 means camera and 2 means album. It is set in onBottomMenuItemClick and read both in
     * getAllToken and in onActivityResult, so the source of the image Uri depends on the last menu
     * choice.
     */
    private int nub = 1;
    private String money;
    /**
     * Sent as the single entry of relOrderNo when the image is uploaded.
     */
    private String orderNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pay;
    }

    @Override
    public int getStatusBar() {
        return -1;
    }

    @Override
    public int getTextColor() {
        return View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }

    @Override
    public void initView() {
        // The presenter must exist before any upload or token request, since every later callback
        // path calls into it.
        orderPayPresenter = new OrderPayPresenter(this, this);
        initTV();
        initTime();
    }

    //初始化数据
    private void initTV() {
        // getStringExtra returns null when the extra is absent, and string concatenation then
        // shows "￥null".
        money = getIntent().getStringExtra("money");
        orderNo = getIntent().getStringExtra("orderNo");
        String s = "￥" + money;
        tvOrderMoney.setText(s);
        tvTitle.setText("结  算");
        // The back arrow is hidden; tt is shown instead, and clicking tt closes the screen through
        // onViewClicked.
        ivBack.setVisibility(View.INVISIBLE);
        rlGoShop.setVisibility(View.GONE);
        tt.setVisibility(View.VISIBLE);
    }

    //获取token
    private void getToken() {
        // TreeMap keeps the keys sorted, so the map that is signed and then serialized always has
        // the same key order. The sign entry is put after createSign runs, so it is not part of
        // its own input.
        Map<String, String> map = new TreeMap<>();
        map.put("telephone", AppInfo.getInstance().getPhone());
        map.put("enterpriseId", MyApplication.enterpriseId);
        map.put("sign", Strings.createSign(map));
        // The reply reaches getAllToken, or setShow on an error code.
        orderPayPresenter.setAllToken(GsonUtils.toJson(map));
    }

    //按钮事件
    @OnClick({R.id.tt, R.id.iv_back, R.id.tv_after_upload, R.id.tv_describe_two, R.id.tv_copy, R.id.tv_upload})
    public void onViewClicked(View view) {
        // Four ids only close the screen. tv_copy fills the clipboard, and tv_upload starts the
        // permission check that leads to the photo dialog.
        switch (view.getId()) {
            case R.id.tt:
            case R.id.iv_back:
            case R.id.tv_after_upload:
            case R.id.tv_describe_two:
                finish();
                break;
            case R.id.tv_copy:
                // The clipboard text is three lines, each made of a label view's text followed by
                // its value view's text: the payee name, the account number, and the bank.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", tvOpenName.getText().toString() + tvOpen.getText().toString() + "\n" +
                        tvAccount.getText().toString() + tvAccountNumber.getText().toString() + "\n" + tvOpenWhere.getText().toString() + tvOpenWhereName.getText().toString()));
                toast(this, "复制成功！");
                break;
            case R.id.tv_upload:
                requestPermission();
                break;
        }
    }

    //初始化弹出框
    private void initDialog() {
        // The id array names the dialog's clickable rows, and onBottomMenuItemClick switches on
        // those same ids.
        photoDialog = new PhotoDialog(this, R.layout.dialog_photo, new int[]{R.id.tv_photo, R.id.tv_album, R.id.tv_cancel}, this); //底部弹出样式
        photoDialog.setOnBottomMenuItemClickListener(this);
        // Dims the window behind the dialog. poponDismissListener restores it to full opacity on
        // any dismiss.
        photoDialog.backgroundAlpha(0.6f);//0.0-1.0
        photoDialog.setOnDismissListener(new poponDismissListener());
        photoDialog.show();
    }

    @Override
    public void setShow(String messages, String code) {
        // getPre also calls this while the spinner is up, so the loading overlay is cleared before
        // any message is handled.
        if (spin.getVisibility() == View.VISIBLE) {
            spin.setVisibility(View.GONE);
            avi.hide();
        }
        String back = ShowBack.getBack(messages, code);
        // "10007" logs the user out and leaves this screen. "10000" fetches a new token, after
        // which getAllToken reopens the last chosen picker rather than retrying the upload. Any
        // other case toasts the ShowBack text unless it is empty.
        if (messages.equals("10007")) {
            ToastUtil.getToast("登陆过期");
            TokenOverdue.Gq(this, LoginActivity.class);
            finish();
        } else if (messages.equals("10000")) {//重新获取token
            getToken();
        } else if (!back.equals("")) {
            ToastUtil.getToast(back);
        }
    }

    @Override
    public void getAllToken(AllTokenBean allTokenBean) {
        // Stores the new token and today's date for the current phone, then continues the action
        // that the stale token interrupted.
        SqlCommanOperate.getInstance().updateTwo("token", allTokenBean.getAuthorizer_access_token(), "time", Strings.getToday(), AppInfo.getInstance().getPhone());
        if (nub == 1) {
            PhotoUtils.openSysCamera(this);
        } else {
            PhotoUtils.openSysAlbum(this);
        }
    }

    @Override
    public void getPingZ(String msg) {
        // On upload success the overlay is hidden and the result screen opens with type "1".
        // finish() keeps Back from returning here.
        spin.setVisibility(View.GONE);
        avi.hide();
        Intent intent = new Intent(OrderPayActivity.this, OrderResultActivity.class);
        intent.putExtra("type", "1");
        startActivity(intent);
        finish();
    }

    @Override
    public void onBottomMenuItemClick(PhotoDialog dialog, View view) {
        switch (view.getId()) {
            case R.id.tv_photo:// 拍照
                nub = 1;
                // A stale token sends the flow through getToken and getAllToken, which opens the
                // camera once the new token is stored.
                if (TokenOverdue.getS(AppInfo.getInstance().getPhone())) {//超时重新请求 存储本地 成功返回数据拿取token 重新加载方法
                    getToken();
                } else {
                    PhotoUtils.openSysCamera(this);//系统相机
                }
                break;
            case R.id.tv_album:    //从相册选取
                nub = 2;
                if (TokenOverdue.getS(AppInfo.getInstance().getPhone())) {//超时重新请求 存储本地 成功返回数据拿取token 重新加载方法
                    getToken();
                } else {
                    PhotoUtils.openSysAlbum(this);
                }
                break;
            case R.id.tv_cancel://取消
                photoDialog.dismiss();
                break;
        }
    }

    //页面回掉
    @Override
    public void onActivityResult(int requestCode, int resultCode, final @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 2 is handled. A cancelled pick (any result other than RESULT_OK) does
        // nothing.
        switch (requestCode) {
            case 2:
                if (resultCode == Activity.RESULT_OK) {//完成
                    spin.setVisibility(View.VISIBLE);
                    avi.show();
                    // The spinner is shown at once, and the image is read 800 ms later on the
                    // handlers queue.
                    handlers.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (nub == 1) {
                                // The camera path reads its Uri from PhotoUtils.imgUrl. If that is
                                // null, getPre is not called.
                                if (PhotoUtils.imgUrl != null) {
                                    Log.d("拿到拍照相片地址---------", PhotoUtils.imgUrl + "");
                                    getPre();
                                }
                            } else {
                                if (data != null) {
                                    // The album Uri is copied into the shared PhotoUtils.imgUrl,
                                    // so getPre reads its image from one place for both sources.
                                    PhotoUtils.imgUrl = data.getData();
                                    getPre();
                                    Log.d("拿到相册图片地址---------", data.getData() + "");
                                }
                            }
                        }
                    }, 800);
                }
                break;
        }

    }

    /**
     * Runs only the delayed image read. The countdown uses the separate handler field below.
     */
    private final Handler handlers = new Handler();

    /**
     * Opens the Uri read-only and decodes the whole image into a bitmap. Either an IOException or
     * a failed decode leaves bmp null, which takes the failure branch.
     */
    private void getPre() {
        ContentResolver resolver = getContentResolver();
        Bitmap bmp = null;
        try {
            // 通过uri获取到bitmap对象
            ParcelFileDescriptor parcelFileDescriptor = resolver.openFileDescriptor(PhotoUtils.imgUrl, "r");
            if (parcelFileDescriptor != null) {
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                bmp = BitmapFactory.decodeFileDescriptor(fileDescriptor);
                parcelFileDescriptor.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        List<File> file = new ArrayList<>();
        if (bmp != null) {
            file.add(PhotoUtils.compressImage(this, bmp, "0"));

            // relOrderNo is a JSON array holding one order number; for example, orderNo "123"
            // gives ["123"].
            List<String> string = new ArrayList<>();
            string.add(orderNo);
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.addFormDataPart("relOrderNo", GsonUtils.toJson(string));

            orderPayPresenter.setPingZ(getUpList(file, builder), TokenOverdue.getList("02_002_002_45"));
        } else {
            // messages "1" matches neither special code, so setShow only hides the spinner and
            // toasts the text ShowBack derives.
            setShow("1", "上传失败，请重试");
        }
    }

    //上传图片
    public RequestBody getUpList(List<File> file, MultipartBody.Builder builder) {
        // Every file is sent as image/png named icon.png, in parts numbered from 1: two files give
        // pic_1 and pic_2.
        MediaType mediaType = MediaType.parse("image/png");
        for (int i = 0; i < file.size(); i++) {
            //key 需要加数字标记
            builder.addFormDataPart("pic_" + (i + 1), "icon.png", RequestBody.create(mediaType, file.get(i)));
            Logger.d("数据=" + file.get(i).getAbsolutePath());
        }
        return builder.build();
    }

    //回掉
    class poponDismissListener implements DialogInterface.OnDismissListener {
        /**
         * Undoes the 0.6 dimming set in initDialog, whether the dialog closed by cancel or
         * otherwise.
         */
        @Override
        public void onDismiss(DialogInterface dialogInterface) {
            photoDialog.backgroundAlpha(1f);
        }
    }

    //权限！！！！！
    private void requestPermission() {
        // One missing permission is enough to request all three together under code 1. The early
        // return defers the dialog to onRequestPermissionsResult.
        for (String str : permissions) {
            if (ContextCompat.checkSelfPermission(this, str) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, 1);
                return;
            }
        }
        initDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the request made by requestPermission. The dialog opens only when every result
        // is granted.
        switch (requestCode) {
            case 1:
                // A single denial is enough to skip the dialog. An empty grantResults skips it too.
                if (grantResults.length == 0) {
                    return;
                }
                for (int i : grantResults) {
                    if (i != PackageManager.PERMISSION_GRANTED) {
                        ToastUtil.getToast("请给权限");
                        return;
                    }
                }
                initDialog();
                break;
        }
    }

    /**
     * Drives the countdown runnable. time holds the seconds left and starts at 86400.
     */
    Handler handler = new Handler();
    //倒计时剩余秒数
    private long time = 24 * 60 * 60;

    private void initTime() {
        //告诉handler开始执行了
        handler.postDelayed(runnable, 1000);
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The decrement happens before display, so the first tick shows 86399, which formats
            // to 0：23：59：59.
            time--;
            String hms = formatLongToTimeStr(time);
            // The split is on the full-width colon that formatLongToTimeStr places between its
            // four fields, and each piece goes to the matching day, hour, minute or second view.
            String[] split = hms.split("：");
            for (int i = 0; i < split.length; i++) {
                if (i == 0) {
                    tvTimeCountdownDay.setText(split[0]);
                }
                if (i == 1) {
                    tvTimeCountdownHour.setText(split[1]);
                }
                if (i == 2) {
                    tvTimeCountdownMinute.setText(split[2]);
                }
                if (i == 3) {
                    tvTimeCountdownSec.setText(split[3]);
                }
            }
            //在里面反复执行
            if (time > 0) {
                handler.postDelayed(this, 1000);
            }
        }
    };

    //转换
    public String formatLongToTimeStr(Long l) {
        // Breaks a number of seconds into days, hours, minutes and seconds joined by full-width
        // colons, without zero padding. For example, 3725 gives minute 62 and second 5, then hour
        // 1 and minute 2, so the result is "0：1：2：5". intValue narrows the Long, so values outside
        // the int range wrap.
        int day = 0;
        int hour = 0;
        int minute = 0;
        int second = 0;
        int temp = l.intValue();
        if (temp >= 60) {
            minute = temp / 60; //分
            second = temp % 60;//秒
            if (minute >= 60) {
                hour = minute / 60;
                minute = minute % 60;
                if (hour >= 24) {
                    day = hour / 24;
                    hour = hour % 24;
                }
            }
        } else {
            // Below one minute, the whole value is seconds; this branch also takes zero and
            // negative values.
            second = temp;
        }
        return day + "：" + hour + "：" + minute + "：" + second;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing keeps its window from outliving the activity.
        if (photoDialog != null && photoDialog.isShowing()) {
            photoDialog.dismiss();
        }
        // Stops the countdown so no later tick writes to the views of a destroyed screen.
        handler.removeCallbacks(runnable);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // Back always finishes the screen. false is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //点击返回键
            finish();
        }
        return false;
    }
}
