/*
 * Shows one order's details, lets the user cancel the order, and uploads a photographed or album
 * image tied to the order. initView reads the "info" extra, builds the list adapter and then
 * either refreshes the token or asks the presenter for the details. The field location records
 * which request ran last, so getAllToken can repeat it after a token refresh. Presenter callbacks
 * fill the recycler and the money fields, start a per-second countdown for status 2 orders, and
 * post EventBus events so other screens refresh after a cancel or upload.
 */
package com.prilavik.threee.ui.personal.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.threee.R;
import com.prilavik.threee.contract.MyOrderDetailsContract;
import com.prilavik.threee.evben.EVMyOrderBean;
import com.prilavik.threee.evben.EVMyOrderDetailsBean;
import com.prilavik.threee.evben.EVMyOrderTwoBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.myOrder.SOrderBean;
import com.prilavik.threee.newnet.BaseActivitys;
import com.prilavik.threee.newnet.MyApplication;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newutils.AppInfo;
import com.prilavik.threee.newutils.ShowBack;
import com.prilavik.threee.newutils.db.SqlCommanOperate;
import com.prilavik.threee.newutils.strings.MoneyUtil;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.newutils.strings.ToastUtil;
import com.prilavik.threee.newutils.strings.TokenOverdue;
import com.prilavik.threee.presenter.MyOrderDetailsPresenter;
import com.prilavik.threee.ui.home.activity.OrderResultActivity;
import com.prilavik.threee.ui.login.LoginActivity;
import com.prilavik.threee.ui.personal.adapter.MyOrderDetailsAdapter;
import com.prilavik.threee.ui.personal.bean.MyOrderDetailsAdapterBean;
import com.prilavik.threee.utils.dialog.dialog.IOSDialog;
import com.prilavik.threee.utils.dialog.dialog.PhotoDialog;
import com.prilavik.threee.utils.photoUtils.PhotoUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderDetailsActivity extends BaseActivitys implements PhotoDialog.OnBottomMenuItemClickListener, MyOrderDetailsContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_back_two)
    ImageView ivBackTwo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;

    @BindView(R.id.ll_order)
    LinearLayout llOrder;

    @BindView(R.id.spin)
    RelativeLayout spin;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    //收货人
    @BindView(R.id.tv_consignee)
    TextView tvConsignee;
    //收货地址
    @BindView(R.id.tv_address)
    TextView tvAddress;
    //更改收货地址
    @BindView(R.id.tv_change_address)
    TextView tvChangeAddress;
    @BindView(R.id.tv_order_descibe)
    TextView tvOrderDescibe;
    @BindView(R.id.tv_order_num_descibe)
    TextView tvOrderNumDescibe;
    @BindView(R.id.tv_order_num_descibe_two)
    TextView tvOrderNumDescibeTwo;
    @BindView(R.id.tv_shso_num)
    TextView tvShsoNum;
    //商品额
    @BindView(R.id.tv_good_money)
    TextView tvGoodMoney;
    //服务费
    @BindView(R.id.tv_service_money)
    TextView tvServiceMoney;
    //订单实际付款金额
    @BindView(R.id.tv_money)
    TextView tvMoney;
    //订单所有金额
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.ll_upload)
    LinearLayout llUpload;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    //底部
    @BindView(R.id.ll_botton)
    LinearLayout llBotton;
    //已后已改的 收货地址
    @BindView(R.id.ll_no_change_address)
    LinearLayout llNoChangeAddress;
    //已后更改的收货地址
    @BindView(R.id.ll_is_change)
    LinearLayout llIsChange;
    @BindView(R.id.rl_go_shop)
    RelativeLayout rlGoShop;

    @BindView(R.id.tv_time_countdown_day)
    TextView tvTimeCountdownDay;

    private MyOrderDetailsPresenter myOrderDetailsPresenter;
    private MyOrderDetailsAdapter myOrderDetailsAdapter;
    private PhotoDialog photoDialog;
    private SOrderBean sOrderBean;
    private String type = "1";
    private List<MyOrderDetailsAdapterBean> list = new ArrayList<>();
    /**
     * All three must be granted before the photo dialog opens; they are requested together under
     * request code 1, which onRequestPermissionsResult checks.
     */
    private final String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Raw value of the "info" intent extra, passed unchanged to setOrderDetail; it is null when
     * the extra is absent.
     */
    private String info;//订单详情
    /**
     * 1 means the camera was chosen, 2 the album; set in onBottomMenuItemClick and read in
     * onActivityResult to decide where the image Uri comes from.
     */
    private int nub = 1;
    private Bitmap bitmap;
    private String urlPath;
    /**
     * Used only to delay processing of the picked or taken image by 800 ms.
     */
    private final Handler handlers = new Handler();
    // 0  获取订单详情  1  取消订单  2  拍照
    private int location = 0;
    /**
     * Holds at most one compressed image; getPre clears it before adding, and getPai reads it
     * again if the upload is repeated after a token refresh.
     */
    private List<File> fileList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_details;
    }

    @Override
    public int getStatusBar() {
        return -1;
    }

    @Override
    public int getTextColor() {
        return 8192;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // The presenter needs this activity as its view, so it must exist before getToken or
        // getOrderDetail run.
        myOrderDetailsPresenter = new MyOrderDetailsPresenter(this, this);
        // initTV must run first because it loads info, which getOrderDetail sends to the
        // presenter.
        initTV();
        initAdapter();
        //token过期
        if (TokenOverdue.getS(AppInfo.getInstance().getPhone())) {
            getToken();
        } else {
            //获取订单详情
            getOrderDetail();
        }
    }

    private void getToken() {
        // TreeMap keeps keys sorted, so the JSON is always ordered enterpriseId, sign, telephone;
        // the sign is computed over only the two entries present before it is added.
        Map<String, String> map = new TreeMap<>();
        map.put("telephone", AppInfo.getInstance().getPhone());
        map.put("enterpriseId", MyApplication.enterpriseId);
        map.put("sign", Strings.createSign(map));
        myOrderDetailsPresenter.setAllToken(GsonUtils.toJson(map));
    }

    private void getOrderDetail() {
        // Set before the request so that a token-expiry reply (state "10000") leads getAllToken
        // back to this call.
        location = 0;
        myOrderDetailsPresenter.setOrderDetail(info, "0", TokenOverdue.getList("02_002_002_08"));
    }

    //取消订单
    private void getOrderClean() {
        location = 1;
        // The order id comes from sOrderBean, which is only assigned once the getOrderDetail
        // callback has run.
        myOrderDetailsPresenter.setOrderClean("" + sOrderBean.getOrderId(), "no resson", "0", TokenOverdue.getList("02_002_002_10"));
    }

    //拍照上传文件
    private void getPai() {
        location = 2;
        List<String> list = new ArrayList<>();
        // relOrderId is sent as a JSON array holding one id string, for example ["123"].
        list.add("" + sOrderBean.getOrderId());
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.addFormDataPart("relOrderId", GsonUtils.toJson(list));
        // A new builder is made on every call, so a repeat after a token refresh rebuilds the
        // whole body from fileList.
        myOrderDetailsPresenter.setPingZ(getUpList(fileList, builder), TokenOverdue.getList("02_002_002_45"));
    }

    private void initAdapter() {
        //设置滚动的时候停止加载
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Fresco.getImagePipeline().resume();
                } else {
                    Fresco.getImagePipeline().pause();
                }
            }
        });
        myOrderDetailsAdapter = new MyOrderDetailsAdapter(this);
        myOrderDetailsAdapter.setOnWlListener(new MyOrderDetailsAdapter.OnWlListener() {
            @Override
            public void onWlListener(int p) {
                // p is an index into list, so the row's bean must carry an order whose first
                // delivery entry supplies the company code and logistic number.
                MyOrderDetailsAdapterBean detailsAdapterBean = list.get(p);
                SOrderBean.OrderDeliverBean orderDeliverBean = detailsAdapterBean.getsOrderBean().getOrderDeliver().get(0);
                Intent intent = new Intent(MyOrderDetailsActivity.this, LogisticsActivity.class);
                intent.putExtra("deliverCompany", "" + orderDeliverBean.getDeliverCompanyCode());
                intent.putExtra("logisticNo", orderDeliverBean.getLogisticNo());
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setAdapter(myOrderDetailsAdapter);
        // Turned off so the recycler scrolls along with its parent layout and does not scroll by
        // itself.
        recycler.setNestedScrollingEnabled(false);
    }

    private void initTV() {
        info = getIntent().getStringExtra("info");
        tvTitle.setText("订单详情");
        rlGoShop.setVisibility(View.GONE);
        ivBackTwo.setVisibility(View.VISIBLE);
    }


    @OnClick({R.id.iv_back, R.id.iv_back_two, R.id.tv_cancel_order, R.id.ll_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back_two:
                finish();
                break;
            case R.id.tv_cancel_order:
                setIOSDialog("是否取消此订单?");
                break;
            case R.id.ll_upload:
                requestPermission();
                break;
        }
    }

    //一行提示语的dailog
    private void setIOSDialog(String s) {
        // The left button ("否") only closes the dialog; the right button ("是") sends the cancel
        // request.
        IOSDialog iosdialog = new IOSDialog(this, "", s, "否", "是", 0);
        iosdialog.show();
        iosdialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
            @Override
            public void doLeft() {
                iosdialog.dismiss();
            }

            @Override
            public void doRight() {
                getOrderClean();
                iosdialog.dismiss();
            }
        });
    }

    private void initDialog() {
        // A new dialog is built on every call; it dims the window to 0.6 alpha, and the dismiss
        // listener restores full alpha.
        photoDialog = new PhotoDialog(this, R.layout.dialog_photo, new int[]{R.id.tv_photo, R.id.tv_album, R.id.tv_cancel}, this);
        //添加拍照点击事件
        photoDialog.setOnBottomMenuItemClickListener(this);
        photoDialog.backgroundAlpha(0.6f);
        photoDialog.setOnDismissListener(new poponDismissListener());
        photoDialog.show();
    }

    @Override
    public void onBottomMenuItemClick(PhotoDialog dialog, View view) {
        switch (view.getId()) {
            case R.id.tv_photo:
                // nub is recorded before the camera or album opens, because onActivityResult needs
                // it to know where the image Uri comes from.
                nub = 1;
                //拍照
                PhotoUtils.openSysCamera(this);
                break;
            case R.id.tv_album:
                nub = 2;
                //相册
                PhotoUtils.openSysAlbum(this);
                break;
            case R.id.tv_cancel:
                photoDialog.dismiss();
                break;
        }
    }

    /**
     * Restores window alpha to 1 whenever the photo dialog closes, however it was closed.
     */
    class poponDismissListener implements DialogInterface.OnDismissListener {
        @Override
        public void onDismiss(DialogInterface dialogInterface) {
            photoDialog.backgroundAlpha(1f);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int
            resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 with result -1 (Activity.RESULT_OK) is handled; the spinner is shown
        // before the delayed work starts.
        if (requestCode == 2 && resultCode == -1) {
            spin.setVisibility(View.VISIBLE);
            avi.show();
            handlers.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Camera results use the Uri that PhotoUtils.imgUrl already holds; album
                    // results copy the returned Uri into PhotoUtils.imgUrl so getPre reads both
                    // from one place.
                    if (nub == 1) {
                        //拍照后不裁剪的方法
                        if (PhotoUtils.imgUrl != null) {
                            getPre();
                        }
                    } else if (data != null) {
                        //从相册返回的数据中获取图片地址
                        PhotoUtils.imgUrl = data.getData();
                        getPre();
                    }
                }
            }, 800);
        }
    }

    /**
     * Opens the stored Uri read-only through the ContentResolver, decodes the full bitmap and
     * closes the descriptor. If opening fails (FileNotFoundException is an IOException) or
     * decoding returns null, bitmap stays null, and setShow hides the spinner and shows the
     * failure toast. On success the bitmap is compressed to one file and the upload starts.
     */
    private void getPre() {
        bitmap = null;
        try {
            Log.d("拿到相册图片地址---------", "" + PhotoUtils.imgUrl);
            ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(PhotoUtils.imgUrl, "r");
            if (parcelFileDescriptor != null) {
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
                parcelFileDescriptor.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        fileList.clear();
        if (bitmap != null) {
            File file = PhotoUtils.compressImage(this, bitmap, "0");
            fileList.add(file);
            getPai();
        } else {
            setShow("1", "上传失败，请重试");
        }
    }


    /**
     * Adds each file as a part named pic_1, pic_2 and so on, each with file name icon.png and type
     * image/png; two files give pic_1 and pic_2. The builder passed in already holds relOrderId.
     */
    public RequestBody getUpList(List<File> imagePathsList, MultipartBody.Builder builder) {
        MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
        // 把每张图片以 pic_1、pic_2 ... 为 key 加入 builder
        for (int i = 0; i < imagePathsList.size(); i++) {
            builder.addFormDataPart(
                    "pic_" + (i + 1),
                    "icon.png",
                    RequestBody.create(MEDIA_TYPE_PNG, imagePathsList.get(i))
            );
            Logger.d("数据=" + imagePathsList.get(i).getAbsolutePath());
        }
        return builder.build();
    }


    /**
     * Stops at the first permission that is not granted and asks for all three at once. The dialog
     * opens here only when every permission was already granted; otherwise
     * onRequestPermissionsResult opens it.
     */
    private void requestPermission() {
        boolean b = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, 1);
                b = false;
                break;
            }
        }
        if (b) {//权限都已通过
            initDialog();
        }
    }

    //重写onRequestPermissionsResult，获取权限结果
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //判断请求码，是否是刚才定义的相机请求码
        if (requestCode == 1) {
            // An empty result array, as when the request is interrupted, counts as not granted, so
            // no dialog opens.
            boolean b = grantResults.length > 0;
            //遍历每个权限，判断是否通过，没通过的弹出请赋予我权限
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.getToast("请给权限");
                    b = false;
                    break;
                }
            }
            if (b) {
                initDialog();
            }
        }
    }


    @Override
    public void setShow(String state, String s) {
        // Every presenter reply passes through here, so the loading spinner is hidden first in all
        // cases.
        if (spin.getVisibility() == View.VISIBLE) {
            spin.setVisibility(View.GONE);
            avi.hide();
        }
        String back = ShowBack.getBack(state, s);
        // "10007" sends the user to login, posts EVMyOrderBean(0) and closes this screen; "10000"
        // fetches a new token, after which getAllToken repeats the request stored in location.
        if (state.equals("10007")) {
            ToastUtil.getToast("登陆过期");
            TokenOverdue.Gq(this, LoginActivity.class);
            EventBus.getDefault().post(new EVMyOrderBean(0));
            finish();
        } else if (state.equals("10000")) {
            //token过期，重新获取
            getToken();
        } else if (!back.equals("")) {
            ToastUtil.getToast(back);
        }
    }

    @Override
    public void getOrderDetail(SOrderBean back) {
        // Kept for later use by the cancel and upload requests, which read its order id.
        sOrderBean = back;
        // Builds a flat row list: type 1 header, one type 2 row per item, then a type 3 money row.
        // Each sub-order gets its own group; for example, sub-orders with 3 and 1 items give 5 + 3
        // = 8 rows. Without sub-orders, one group is built from the top-level items.
        if (sOrderBean.getSubOrderList() != null && sOrderBean.getSubOrderList().size() > 0) {
            //全部的数量
            for (int i = 0; i < sOrderBean.getSubOrderList().size(); i++) {
                //返回的全部列表
                list.add(new MyOrderDetailsAdapterBean(1, 1, back));
                SOrderBean.SubOrderListBean subOrderListBean = sOrderBean.getSubOrderList().get(i);
                //内容
                for (int j = 0; j < subOrderListBean.getOrderDetail().size(); j++) {
                    //返回的全部列表
                    list.add(new MyOrderDetailsAdapterBean(2, 1, subOrderListBean.getOrderDetail().get(j)));
                }
                //钱
                list.add(new MyOrderDetailsAdapterBean(3, 1, back, subOrderListBean));
            }
        } else {
            //全部的数量
            //返回的全部列表
            list.add(new MyOrderDetailsAdapterBean(1, 1, back));
            //内容
            for (int j = 0; j < sOrderBean.getOrderDetail().size(); j++) {
                //返回的全部列表
                list.add(new MyOrderDetailsAdapterBean(2, 1, sOrderBean.getOrderDetail().get(j)));
            }
            //钱
            list.add(new MyOrderDetailsAdapterBean(3, 1, sOrderBean));
        }
        myOrderDetailsAdapter.setList(list);
        String consignee = "收货人：" + sOrderBean.getReceiverName() + "   " + sOrderBean.getReceiveContactNum();
        tvConsignee.setText(consignee);
        String address = "收货地址：" + sOrderBean.getReceiveAddress();
        tvAddress.setText(address);
        // Amounts pass through MoneyUtil.MoneyFormat and get a yuan sign; the order total goes to
        // tvMoney.
        String allMoney = "￥" + MoneyUtil.MoneyFormat(sOrderBean.getOrderTotalMoney());
        String goodMoney = "￥" + MoneyUtil.MoneyFormat(sOrderBean.getOrderCommodityTotalMoney());
        String service = "￥" + MoneyUtil.MoneyFormat(sOrderBean.getExtractFee());
        tvGoodMoney.setText(goodMoney);
        tvMoney.setText(allMoney);
        tvServiceMoney.setText(service);
        // Only status 2 orders show the bottom bar and the countdown, and only while more than 1
        // unit of remaining time is left; the countdown counts that value down in seconds.
        if (sOrderBean.getOrderStatus() == 2) {
            time = Strings.getTimeExpend(Strings.getToday(), sOrderBean.getOrderAutoExecuteTime());
            System.out.println("时间" + time);
            if (time > 1) {
                initTime();
                llBotton.setVisibility(View.VISIBLE);
            } else {
                llBotton.setVisibility(View.GONE);
            }
        } else {
            llBotton.setVisibility(View.GONE);
        }
    }

    @Override
    public void getAllToken(AllTokenBean back) {
        // Stores the new token with today's time in the local row for the current phone, so later
        // TokenOverdue lookups find it.
        SqlCommanOperate.getInstance().updateTwo("token", back.getAuthorizer_access_token(), "time", Strings.getToday(), AppInfo.getInstance().getPhone());
        // Repeats whichever request was interrupted: 0 details, 1 cancel, 2 upload.
        switch (location) {
            case 0:
                getOrderDetail();
                break;
            case 1:
                getOrderClean();
                break;
            case 2:
                getPai();
                break;
        }
    }

    @Override
    public void getOrderClean(String s) {
        // "1" means success; setShow is passed state "1" only so its text is shown through
        // ShowBack.
        if (s.equals("1")) {
            setShow("1", "取消成功");
            // Both event types carry 1 so the order list screens can refresh before this screen
            // closes.
            EventBus.getDefault().post(new EVMyOrderBean(1));
            EventBus.getDefault().post(new EVMyOrderTwoBean(1));
            finish();
        } else {
            setShow("1", "取消失败");
        }
    }

    @Override
    public void getPingZ(String s) {
        // The reply string is not checked; any call here counts as a successful upload and opens
        // the result screen with type "1".
        spin.setVisibility(View.GONE);
        avi.hide();
        EventBus.getDefault().post(new EVMyOrderBean(1));
        EventBus.getDefault().post(new EVMyOrderTwoBean(1));
        Intent intent = new Intent(this, OrderResultActivity.class);
        intent.putExtra("type", "1");
        startActivity(intent);
        finish();
    }

    /**
     * Remaining countdown in seconds, set in getOrderDetail and lowered by runnable.
     */
    private long time;
    Handler handler = new Handler();
    /**
     * Lowers time before showing it, then posts itself again while time stays positive. Starting
     * from 3, it shows 0:0:2, 0:0:1 and 0:0:0, then closes the screen.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // handler自带方法实现定时器
            time--;
            String times = formatLongToTimeStr(time);
            tvTimeCountdownDay.setText(times);
            if (time > 0) {
                handler.postDelayed(this, 1000);
            } else {
                handler.removeCallbacks(runnable);
                finish();
            }
        }
    };

    private void initTime() {
        // 每隔一秒启动
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Splits seconds into hours, minutes and seconds with no zero padding: 3725 becomes 62 minutes
     * and 5 seconds, then 1 hour and 2 minutes, giving "1:2:5".
     */
    public String formatLongToTimeStr(Long l) {
        int hour = 0;
        int minute = 0;
        int second = l.intValue();

        if (second >= 60) {
            minute = second / 60;         //取整
            second = second % 60;         //取余
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }

        return (hour + ":" + minute + ":" + second);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending tick so the countdown cannot run or call finish after the activity
        // is destroyed; unregistering matches the register call in initView.
        handler.removeCallbacks(runnable);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyOrderDetails(EVMyOrderDetailsBean EVMyOrderDetailsBean) {
        if (EVMyOrderDetailsBean != null) {
            if (EVMyOrderDetailsBean.getType() == 0) {
                finish();
            }
        }
    }
}
