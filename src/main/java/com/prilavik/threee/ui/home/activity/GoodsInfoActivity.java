/*
 * Shows one product's detail screen and turns the user's quantity choice into an add-to-cart or
 * change-cart request. initView either refreshes the token first or loads the cart list. The
 * cart-list callback then asks for the product detail, and getDetailInfo fills in prices, stock,
 * title, the picture/video banner and the HTML description. The field location records which
 * request was sent last, so getAllToken can repeat it after a token refresh. Long-pressing an
 * image in the description downloads it through DownloadManager and a broadcast receiver. The
 * banner video can be saved through PhotoUtils, with the result passed back through handler.
 */
package com.prilavik.threee.ui.home.activity;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prilavik.threee.R;
import com.prilavik.threee.contract.GoodsInfoContract;
import com.prilavik.threee.evben.EVClassifySearchBean;
import com.prilavik.threee.evben.EVMainFourBean;
import com.prilavik.threee.evben.EVSearchBean;
import com.prilavik.threee.evben.EVSearchDeatilsBean;
import com.prilavik.threee.newbean.PicBean;
import com.prilavik.threee.newbean.homeGoodsFragment.CommodityPicBean;
import com.prilavik.threee.newbean.homeGoodsFragment.CommodityUnitBean;
import com.prilavik.threee.newbean.homeGoodsFragment.CustomizedColumnBean;
import com.prilavik.threee.newbean.homeGoodsFragment.TuiJBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.shopCart.CartBean;
import com.prilavik.threee.newnet.BaseActivitys;
import com.prilavik.threee.newnet.MyApplication;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newutils.AppInfo;
import com.prilavik.threee.newutils.banner.NumIndicator;
import com.prilavik.threee.newutils.db.SqlCommanOperate;
import com.prilavik.threee.newutils.images.VideoAdapter;
import com.prilavik.threee.newutils.images.VideoScreenshotUtil;
import com.prilavik.threee.newutils.jzvideo.MyJzvdStd;
import com.prilavik.threee.newutils.strings.MoneyUtil;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.newutils.strings.ToastUtil;
import com.prilavik.threee.newutils.strings.TokenOverdue;
import com.prilavik.threee.newutils.strings.URLDUtils;
import com.prilavik.threee.presenter.GoodsInfoPresenter;
import com.prilavik.threee.ui.login.LoginActivity;
import com.prilavik.threee.utils.dialog.dialog.IOSDialog;
import com.prilavik.threee.utils.imageUtils.WebViewImageUtils;
import com.prilavik.threee.utils.photoUtils.ImageBack;
import com.prilavik.threee.utils.photoUtils.PhotoUtils;
import com.prilavik.threee.viewholder.VideoHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.transformer.ScaleInTransformer;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the GoodsInfoContract.View callbacks, which the presenter invokes with each response
 * or error message.
 */
public class GoodsInfoActivity extends BaseActivitys implements GoodsInfoContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.goods_img)
    SimpleDraweeView goodsImg;
    @BindView(R.id.tv_good_money)
    TextView tvGoodMoney;
    @BindView(R.id.tv_advice_money)
    TextView tvAdviceMoney;
    @BindView(R.id.tv_inventory)
    TextView tvInventory;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cs_name)
    TextView csName;
    @BindView(R.id.cs)
    TextView cs;
    @BindView(R.id.ds_name)
    TextView dsName;
    @BindView(R.id.ds)
    TextView ds;
    @BindView(R.id.l_priceMoney)
    TextView lPriceMoney;
    @BindView(R.id.goods_info_lin)
    LinearLayout goodsInfoLin;
    @BindView(R.id.tv_send_time)
    TextView tvSendTime;
    @BindView(R.id.iv_back_two)
    ImageView ivBackTwo;
    @BindView(R.id.tv_inventory_status)
    TextView tvInventoryStatus;
    @BindView(R.id.iv_minus)
    ImageView ivMinus;
    @BindView(R.id.tv_good_num)
    TextView tvGoodNum;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_shso_num)
    TextView tvShsoNum;
    @BindView(R.id.tv_add_shop)
    TextView tvAddShop;
    @BindView(R.id.rl_go_shop)
    RelativeLayout rlGoShop;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.tv_good_data)
    TextView tvGoodData;
    /**
     * All network requests go through this presenter, and its results come back through the View
     * callbacks below.
     */
    private GoodsInfoPresenter goodsInfoPresenter;
    /**
     * Read from the "tag" extra, defaulting to 0. The value 1 selects the wholesale path, with its
     * own permission list, batch price, extra price columns and cart quantity. Any other value
     * shows only the retail price and turns the order button into the advisor prompt.
     */
    private int tag;
    /**
     * The product id passed to setDetailInfo.
     */
    private String id;
    /**
     * Stays null until getDetailInfo runs, which is why each click branch checks it before use.
     */
    private TuiJBean tuiJBeans;//推荐商品内数据
    /**
     * Filled by the cart-list callback and searched in getDetailInfo for this product's current
     * quantity.
     */
    private final List<CartBean> cartBeans = new ArrayList<>();
    /**
     * Quantity of this product already in the cart, or 0 when it is absent. It decides between the
     * add and modify requests and is the base for the modify delta.
     */
    private int csnub = 0;
    /**
     * Each request method sets this before calling the presenter. It starts at 2 so that a token
     * refresh from initView continues with the cart-list load.
     */
    private int location = 2;//1是走获取详情，2是走获取购物车数据，3是走添加购物车，4是走修改购物车
    /**
     * Created lazily in setDownDialog and reused for every later video download prompt.
     */
    private IOSDialog iosDialog;
    /**
     * Compared against "0", "1" and "2" only when login has expired, to choose which EventBus
     * events to post.
     */
    private String type;
    /**
     * Created in initView and inserted into goodsInfoLin by initBan once its height is known.
     */
    private Banner banner;
    /**
     * Banner height in pixels, set just before each initBan call.
     */
    private double BannerHeightTwo;//banner高度
    /**
     * Obtained from the system service on the first image download.
     */
    private DownloadManager downloadManager;
    /**
     * -1 means no image download is in progress. Any other value is the enqueued download id, and
     * the completion receiver is registered for as long as it holds.
     */
    private long downloadId = -1;
    /**
     * File name of the image download in progress, formatted from the time it was enqueued and
     * read again in checkStatus.
     */
    private String name;
    /**
     * Taken from the banner's VideoHolder on the first scroll callback. It stays null when the
     * first banner item is not a video.
     */
    private MyJzvdStd jz_video;
    /**
     * URL of the banner video, used by the download dialog.
     */
    private String strVideo = "";

    /**
     * Receives the string from PhotoUtils.saveVideo's callback through sendMessage, so the toast
     * runs on the thread that created this handler.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // The value "1" counts as success, and any other string as failure.
            String strResult = (String) msg.obj;
            if (strResult.equals("1")) {
                ToastUtil.getToast("视频下载完成");
            } else {
                ToastUtil.getToast("视频下载失败");
            }
            return false;
        }
    });


    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_info;
    }

    @Override
    public void initView() {
        // The presenter is built first because both request paths below use it.
        goodsInfoPresenter = new GoodsInfoPresenter(this, this);
        banner = new Banner(this);
        tag = getIntent().getIntExtra("tag", 0);
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        // The cart button starts hidden.
        rlGoShop.setVisibility(View.GONE);
        // When TokenOverdue.getS reports the stored token for this phone as due, a new token is
        // fetched, and getAllToken then replays location 2, which loads the cart list.
        if (TokenOverdue.getS(AppInfo.getInstance().getPhone())) {
            getToken();
        } else {
            getRetailList();
        }
    }

    /**
     * Builds the token request. TreeMap keeps the keys sorted, so the sign is computed over a
     * fixed order of telephone and enterpriseId.
     */
    private void getToken() {
        Map<String, String> maps = new TreeMap<>();
        maps.put("telephone", AppInfo.getInstance().getPhone());
        maps.put("enterpriseId", MyApplication.enterpriseId);
        // The sign is computed before it is inserted, so it covers only the other two entries.
        maps.put("sign", Strings.createSign(maps));
        goodsInfoPresenter.setAllToken(GsonUtils.toJson(maps));
    }

    /**
     * Setting location to 1 lets a token refresh repeat this request. tag 1 sends a different
     * permission code list than the other case.
     */
    private void getDetail() {
        location = 1;
        if (tag == 1) {
            goodsInfoPresenter.setDetailInfo(id, TokenOverdue.getList("02_001_001_06"));
        } else {
            goodsInfoPresenter.setDetailInfo(id, TokenOverdue.getList("02_001_001_26"));
        }
    }

    /**
     * Setting location to 2 makes a token refresh repeat the cart-list load.
     */
    private void getRetailList() {
        location = 2;
        goodsInfoPresenter.setRetailList(TokenOverdue.getList("02_002_001_08"));
    }

    //    添加购物车接口
    private void getRequireAdd() {
        // The displayed count is the quantity requested. The minus and add buttons keep it
        // numeric.
        int cnub = Integer.parseInt(tvGoodNum.getText().toString());//购物车数量
        if (cnub > 0) {
            // location is set only when the request really goes out, so a zero count leaves the
            // earlier replay target in place.
            location = 3;
            goodsInfoPresenter.setRequireAdd(tuiJBeans.getCommodityId() + "", tuiJBeans.getCommoditySupplierId() + "", cnub + "", "0", null, TokenOverdue.getList("02_002_001_03"));
        } else {
            setShow("1", "购买数量不能0");
        }
    }

    //    修改购物车接口
    private void getRequireNub() {
        // Same count check as getRequireAdd, but the modify request sends only the change from the
        // cart quantity.
        int cnub = Integer.parseInt(tvGoodNum.getText().toString());//购物车数量
        if (cnub > 0) {
            location = 4;
            // The amount is |cnub - csnub|, and the last flag is "1" for an increase and "0"
            // otherwise. For example, cart 6 and display 4 send "2" with "0", while display 10
            // sends "4" with "1".
            goodsInfoPresenter.setRequireNub(tuiJBeans.getCommodityId() + "", Math.abs(cnub - csnub) + "", "0", "0", cnub > csnub ? "1" : "0", null, TokenOverdue.getList("02_002_001_07"));
        } else {
            setShow("1", "购买数量不能0");
        }
    }

    /**
     * Renders the URL-encoded HTML description with page-width fit and no zoom, and enables the
     * long-press image menu.
     */
    private void initWebView(String commodityIntroduce) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(false);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.getSettings().setUseWideViewPort(true); //将图片调整到适合webview的大小
        webView.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webView.getSettings().setBuiltInZoomControls(false);//关闭内置缩放
        webView.getSettings().setSupportZoom(false);//不支持缩放
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // Registering the WebView is what makes a long press reach onCreateContextMenu.
        registerForContextMenu(webView);
        try {
            // The description arrives URL-encoded. It is decoded first and then rewritten by
            // WebViewImageUtils.getNewContent before loading.
            String data = URLDecoder.decode(commodityIntroduce, "UTF-8");
            System.out.println("输出web---------" + WebViewImageUtils.getNewContent(data));
            // A null base URL loads the HTML with no origin to resolve relative links against.
            webView.loadDataWithBaseURL(null, WebViewImageUtils.getNewContent(data), "text/html", "utf-8", null);
            // Links clicked inside the description load in this same WebView instead of leaving
            // the app.
            webView.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    // 加载新的url
                    webView.loadUrl(url);
                    // 这个方法，需要返回true，否则点击超链接的时候，还会调用系统的浏览器，或者弹出选择浏览器的界面
                    return true;
                }
            });
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run.
            e.printStackTrace();
        }
    }

    /**
     * Builds the long-press menu from the WebView's own hit test rather than from v. Only image
     * hits get the single "save" item.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {

        super.onCreateContextMenu(menu, v, menuInfo);
        System.out.println("点击------" + v);
        // Declared final so the menu click listener below can read its URL later.
        final WebView.HitTestResult webViewHitTestResult = webView.getHitTestResult();

        if (webViewHitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                webViewHitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            menu.setHeaderTitle("下载图片");
            // Item id 1 in group 0. Returning false from the listener does not consume the click,
            // so normal menu handling can still run.
            menu.add(0, 1, 0, "点击保存").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

                @Override
                public boolean onMenuItemClick(MenuItem item) {

                    //下载图片
                    String downloadUrl = webViewHitTestResult.getExtra();
                    //判断url是否可用
                    if (URLUtil.isValidUrl(downloadUrl)) {
                        // Only one image download runs at a time. A second request shows a wait
                        // message until checkStatus resets downloadId.
                        if (downloadId == -1) {
                            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
                            request.allowScanningByMediaScanner();
                            // The file name is the enqueue time formatted as "yyyy-MM-dd
                            // HH-mm-ss". The file goes into the app's external Pictures folder
                            // with a .jpg suffix.
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
                            name = format.format(new Date());
                            request.setDestinationInExternalFilesDir(GoodsInfoActivity.this, Environment.DIRECTORY_PICTURES, "/" + name + ".jpg");
                            if (downloadManager == null) {
                                downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                            }
                            // The receiver is registered only after enqueueing, so it is
                            // registered exactly while downloadId is not -1.
                            downloadId = downloadManager.enqueue(request);
                            registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                        } else {
                            ToastUtil.getToast("请等待其他图片下载完毕");
                        }
                    } else {
                        ToastUtil.getToast("无效链接");
                    }
                    return false;
                }
            });
        }

    }

    /**
     * Download-complete broadcasts are not tied to this download, so checkStatus filters by id.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkStatus();
        }
    };

    /**
     * Queries DownloadManager for the current download id only.
     */
    private void checkStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor c = downloadManager.query(query);
        // Statuses still in progress are ignored. Success hands the file to PhotoUtils.saveImg and
        // failure only resets the id; both unregister the receiver and free the slot for the next
        // download.
        if (c.moveToFirst()) {
            // The status column is read from the single row matched by id.
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_RUNNING:
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    //下载完成
                    PhotoUtils.saveImg(this, name);
                    downloadId = -1;
                    unregisterReceiver(receiver);
                    c.close();
                    ToastUtil.getToast("下载成功");
                    break;
                case DownloadManager.STATUS_FAILED:
                    //下载失败

                    downloadId = -1;
                    unregisterReceiver(receiver);
                    ToastUtil.getToast("下载失败");
                    c.close();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A download still running holds the receiver registered.
        if (downloadId != -1) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * Butter Knife routes clicks on the listed ids here. An id that matches none of the cases
     * below does nothing.
     */
    @OnClick({R.id.goods_img, R.id.iv_minus, R.id.iv_add, R.id.tv_add_shop, R.id.iv_back, 2131362469})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.goods_img:
                //查看商品图片
                if (tuiJBeans != null && tuiJBeans.getPicList() != null) {
                    Intent intent = new Intent(GoodsInfoActivity.this, GoodsInfoImgActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("img", GsonUtils.toJson(tuiJBeans.getPicList()));
                    startActivity(intent);
                } else {
                    setShow("1", "没有更多图片");
                }
                break;
            // Lowers the count while respecting the minimum order quantity (moq), the second
            // minimum (moq2) and the add step of the first unit.
            case R.id.iv_minus:
                if (tuiJBeans != null) {
                    CommodityUnitBean unitListBean = tuiJBeans.getUnitList().get(0);
                    int num = Integer.parseInt(tvGoodNum.getText().toString());
                    // A count of 0 cannot go lower.
                    if (num == 0) {
                        return;
                    }
                    int moq = tuiJBeans.getCommodityMoq().intValue();
                    int moq2 = tuiJBeans.getCommoditySecondMoq().intValue();
                    int step = 1;
                    if (tuiJBeans.getUnitList() != null && tuiJBeans.getUnitList().size() > 0) {
                        step = unitListBean.getCommodityAddStep().intValue();
                    }
                    // Because && binds tighter than ||, the else-if reads (num <= moq && moq != 0)
                    // || (moq == 0 && num <= step). With moq 10, moq2 5 and step 2: 15 goes to 10,
                    // 10 goes to 0, and 17 goes to 15. With moq 0 and step 3: 3 goes to 0.
                    if (moq2 != 0 && num == (moq + moq2)) {
                        tuiJBeans.setOtNub(moq);
                    } else if (num <= moq && moq != 0 || (moq == 0 && num <= step)) {
                        tuiJBeans.setOtNub(0);
                    } else {
                        tuiJBeans.setOtNub(num - step);
                    }
                    String nub = tuiJBeans.getOtNub() + "";
                    tvGoodNum.setText(nub);
                }
                break;
            // Raises the count by moq, moq2 or step, but only while the result stays within the
            // first unit's virtual stock.
            case R.id.iv_add:
                if (tuiJBeans != null) {
                    int num = Integer.parseInt(tvGoodNum.getText().toString());
                    int moq = tuiJBeans.getCommodityMoq().intValue();
                    int moq2 = tuiJBeans.getCommoditySecondMoq().intValue();
                    int step = 1;
                    int ok = 0;
                    double top = 0;
                    // Without a unit there is no step or stock to check, so the click is ignored.
                    if (tuiJBeans.getUnitList() != null && tuiJBeans.getUnitList().size() > 0) {
                        CommodityUnitBean unitListBean = tuiJBeans.getUnitList().get(0);
                        step = unitListBean.getCommodityAddStep().intValue();
                        String num2 = unitListBean.getCommodityVirtualStore();
                        top = Double.parseDouble(num2);
                    } else {
                        return;
                    }
//                    不满起订量时加起订量
                    if (num < moq && moq != 0) {
                        num = num + moq;
                        if (top >= num) {
                            tuiJBeans.setOtNub(num);
                            ok = 1;
                        }
                    } else if (moq2 != 0 && num == moq) {
//                    等于起订量且有第二起订量时加第二起订量
                        num = num + moq2;
                        if (top >= num) {
                            tuiJBeans.setOtNub(num);
                            ok = 1;
                        }
                    } else {
                        //                    其余按步长增加
                        num = num + step;
                        if (num <= top) {
                            tuiJBeans.setOtNub(num);
                            ok = 1;
                        }
                    }
                    // ok stays 0 when the new count would exceed stock. In that case the display
                    // is unchanged and a low-stock message appears. With moq 10, moq2 5, step 2
                    // and stock 16: 0 goes to 10, 10 goes to 15, and 15 is refused because 17 is
                    // over 16.
                    if (ok != 0) {
                        String nub = tuiJBeans.getOtNub() + "";
                        tvGoodNum.setText(nub);
                    } else {
                        setShow("1", "库存不足");

                    }
                }
                break;
            case R.id.tv_add_shop:
                if (tuiJBeans != null) {
                    System.out.println("输出数据-----" + csnub);
                    // This button text is set only on the non-tag-1 path, where ordering instead
                    // shows the purchasing advisor's contact.
                    if (tvAddShop.getText().toString().equals("我要订购")) {
                        if (AppInfo.getInstance().getMyBasicDataBeanS() != null) {
                            setIOSDialog("您没有开通该品牌的采购权限，请联系您的采购顾问：" + AppInfo.getInstance().getMyBasicDataBeanS().getUserName() + "，电话：" + AppInfo.getInstance().getMyBasicDataBeanS().getTelephone());
                        } else {
                            setShow("1", "你当前没有专员，无法订购");
                        }
                    } else {
                        // A cart quantity above zero modifies the existing line, and zero adds a
                        // new one. A negative csnub matches neither branch.
                        if (csnub > 0) {
                            //走修改购物车接口
                            getRequireNub();
                        } else if (csnub == 0) {
                            //走请求添加购物车接口
                            getRequireAdd();
                        }
                    }
                }
                break;
        }
    }


    /**
     * Confirming copies the advisor's phone to the clipboard. The advisor data is read again at
     * click time and skipped if it is gone by then.
     */
    private void setIOSDialog(String content) {
        IOSDialog iosDialog = new IOSDialog(this, "", content, "取消", "确认", 0);
        iosDialog.show();
        iosDialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
            @Override
            public void doLeft() {
                iosDialog.dismiss();
            }

            @Override
            public void doRight() {
                iosDialog.dismiss();
                if (AppInfo.getInstance().getMyBasicDataBeanS() != null) {
                    ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("Label", AppInfo.getInstance().getMyBasicDataBeanS().getTelephone());
                    manager.setPrimaryClip(clipData);
                    toast(GoodsInfoActivity.this, "手机号复制成功");
                }
            }
        });
    }

    /**
     * Code "10007" means the login has expired. The user is sent to LoginActivity, events chosen
     * by type are posted, and the screen closes. Any other code only shows msg as a toast, which
     * is why this class passes "1" for its own messages.
     */
    @Override
    public void setShow(String code, String msg) {
        if (code.equals("10007")) {
            ToastUtil.getToast("登陆过期");
            TokenOverdue.Gq(this, LoginActivity.class);
            switch (type) {
                case "0":
                    // For type "0", EVMainFourBean is posted only when AppInfo's click value is 2,
                    // while EVClassifySearchBean is always posted.
                    if (AppInfo.getInstance().getClick() == 2) {
                        EventBus.getDefault().post(new EVMainFourBean(0));
                    }
                    EventBus.getDefault().post(new EVClassifySearchBean(0));
                    break;
                case "1":
                    EventBus.getDefault().post(new EVMainFourBean(0));
                    break;
                case "2":
                    EventBus.getDefault().post(new EVSearchBean(0));
                    EventBus.getDefault().post(new EVSearchDeatilsBean(0));
                    break;
            }
            finish();
        } else {
            ToastUtil.getToast(msg);
        }
    }


    @Override
    public void getAllToken(AllTokenBean allTokenBean) {
        //token存到数据库并更新时间
        SqlCommanOperate.getInstance().updateTwo("token", allTokenBean.getAuthorizer_access_token(), "time", Strings.getToday(), AppInfo.getInstance().getPhone());
        // Each request method sets location again when called, so replaying it keeps the same
        // value.
        switch (location) {
            case 1:
                getDetail();
                break;
            case 2:
                getRetailList();
                break;
            case 3:
                getRequireAdd();
                break;
            case 4:
                getRequireNub();
                break;
        }
    }


    /**
     * Fills the screen from the product detail. Everything below reads the first unit, so a
     * response with no units cannot be shown.
     */
    @Override
    public void getDetailInfo(TuiJBean tuiJBeans) {
        this.tuiJBeans = tuiJBeans;
        CommodityUnitBean unitListBean = tuiJBeans.getUnitList().get(0);
        if (tag == 1) {
            double batch = unitListBean.getCommodityBatchPrice();//批发价
            // Strings.DoubleX picks the integer display. There the cast applies before the
            // multiply: batch 12.0 gives 12 * 100 = 1200. The other branch formats batch * 100
            // through MoneyUtil.
            if (Strings.DoubleX(batch)) {
                tvGoodMoney.setText(" 820 " + ((int) batch * 100));
            } else {
                tvGoodMoney.setText(" 820 " + MoneyUtil.MoneyFormatS(batch * 100));
            }
            String price = AppInfo.getInstance().getUserInfoBean().getPrice();
            if (price != null) {
                // The user's price string enables columns by the characters it contains: "2" for
                // retail, "6" for cs and "7" for ds.
                if (price.contains("2")) {
                    lPriceMoney.setText("￥" + unitListBean.getCommoditySalePrice());//零售价格
                } else {
                    lPriceMoney.setVisibility(View.INVISIBLE);
                }
                String lextKick = "￥";
                String crextKick = "￥";
                List<CustomizedColumnBean> customizedColumnList = unitListBean.getCustomizedColumnList();
                if (customizedColumnList != null) {
                    // Custom columns with codes "csqdzdj" and "dsqdj" supply the cs and ds values.
                    // If neither is present, both show just "￥".
                    for (int i = 0; i < customizedColumnList.size(); i++) {
                        CustomizedColumnBean columnBean = customizedColumnList.get(i);
                        String code = columnBean.getColumnCode();
                        if (code.equals("csqdzdj")) {
                            lextKick = "￥" + columnBean.getColumnValue() + "   ";
                        } else if (code.equals("dsqdj")) {
                            crextKick = "￥" + columnBean.getColumnValue();
                        }
                    }
                }
                if (price.contains("6")) {
                    cs.setText(lextKick);
                } else {
                    csName.setVisibility(View.GONE);
                }
                if (price.contains("7")) {
                    ds.setText(crextKick);
                } else {
                    dsName.setVisibility(View.GONE);
                }
            }
            tvGoodNum.setText("0");
//            根据购物车数据设置数量
            for (int i = 0; i < cartBeans.size(); i++) {
                if (cartBeans.get(i).getCommodityId() == tuiJBeans.getCommodityId()) {
                    String nub = cartBeans.get(i).getOtNum() + "";
                    csnub = cartBeans.get(i).getOtNum();
                    tvGoodNum.setText(nub);
                    break;
                }
            }
        } else {
            lPriceMoney.setText("￥" + unitListBean.getCommoditySalePrice());//零售价格
            tvAdviceMoney.setVisibility(View.INVISIBLE);
            tvGoodNum.setText("0");
            dsName.setVisibility(View.GONE);
            csName.setVisibility(View.GONE);
            tvAddShop.setText("我要订购");
        }


//        根据库存状态显示库存文字
        String status = "";
        // Statuses 1/4, 2/5 and 3/6 map to plenty, tight and sold out. Any other value leaves the
        // label unchanged.
        switch (tuiJBeans.getCommodityStoreStatus()) {
            case 1:
            case 4:
                status = "库存充裕";
                tvInventory.setText(status);
                break;
            case 2:
            case 5:
                status = "库存紧张";
                tvInventory.setText(status);
                break;
            case 3:
            case 6:
                status = "售罄";
                tvInventory.setText(status);
                break;
        }

        String txt = URLDUtils.URLDUtils(tuiJBeans.getCommodityName());
        StringBuilder builder = new StringBuilder(txt);
        // Keeps the last 14 characters behind "...". For example, a 20-character name loses its
        // first 6 characters and becomes 17 characters long.
        if (txt.length() > 14) {
            builder.replace(0, txt.length() - 14, "...");
        }
        tvTitle.setText(builder.toString());

        //横幅数据
        List<PicBean> picBeans = new ArrayList<>();
        int picView = 0;//0没有图片，1有图片
        //添加图片到数组
        if (tuiJBeans.getPicList() != null && tuiJBeans.getPicList().size() > 0) {
            for (CommodityPicBean picBean : tuiJBeans.getPicList()) {
                PicBean bean = new PicBean();
                bean.setType(1);
                bean.setPicAddress(picBean.getCommodityPicPath());
                picBeans.add(bean);
            }
            picView = 1;
        }
        //主图视频放在横幅第一页
        if (tuiJBeans.getCommodityMainVideo() != null && !tuiJBeans.getCommodityMainVideo().equals("")) {
            PicBean video = new PicBean();
            video.setType(2);
            video.setPicAddress(tuiJBeans.getCommodityMainVideo());
            picBeans.add(0, video);
        }
        if (picBeans.size() > 0) {
            Point outSize = new Point();
            // getRealSize gives the full display size, and its width becomes the banner width.
            getWindowManager().getDefaultDisplay().getRealSize(outSize);
            if (picView != 0) {
                //                                            按第一张图片比例定高  宽度和屏幕等宽
                Glide.with(this).asBitmap().load(tuiJBeans.getPicList().get(0).getCommodityPicPath()).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        double imageWidth = resource.getWidth();
                        double imageHeight = resource.getHeight();
                        BannerHeightTwo = (outSize.x) * (imageHeight / imageWidth);
                        initBan(picBeans);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
            } else {
                // With only a video, the banner is square at screen width.
                BannerHeightTwo = outSize.x;
                initBan(picBeans);
            }
        }
        //---------------- 初始化webView商品详情介绍
        initWebView(tuiJBeans.getCommodityIntroduce());
        if (tuiJBeans.isEstimateAble()) {
            tvSendTime.setText("预计发货时间  " + Strings.stampToDate(tuiJBeans.getEstimateSendTime()));
        }
    }

    //初始化banner
    private void initBan(List<PicBean> belActivityBeans) {
        // Passes the picture list to the adapter when there is one, so the adapter gets a second
        // argument only in that case.
        VideoAdapter videoAdapter = tuiJBeans.getPicList() != null ? new VideoAdapter(belActivityBeans, this, tuiJBeans.getPicList()) : new VideoAdapter(belActivityBeans, this);
        // The banner follows the activity lifecycle, does not auto-loop and shows a number
        // indicator.
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(videoAdapter, false)
                .isAutoLoop(false).setIndicator(new NumIndicator(GoodsInfoActivity.this)).setIndicatorGravity(2)
                .setPageTransformer(new ScaleInTransformer())
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        Log.e("onPageScrolled--", "position:" + position);
                        // On the first scroll callback, if page 0 is a video, the player is taken
                        // from the adapter's current view holder, set up with a poster and a
                        // download listener, and started. Once jz_video is set, this block no
                        // longer runs.
                        if (jz_video == null) {
                            if (belActivityBeans.get(0).getType() == 2) {
                                RecyclerView.ViewHolder viewHolder = banner.getAdapter().getViewHolder();
                                PicBean picBean = belActivityBeans.get(0);
                                if (viewHolder instanceof VideoHolder) {
                                    VideoHolder videoHolder = (VideoHolder) viewHolder;
                                    jz_video = videoHolder.jz_video;
                                    strVideo = picBean.getPicAddress();
                                    jz_video.setUp(picBean.getPicAddress(), "", Jzvd.SCREEN_NORMAL, JZMediaSystem.class);
                                    VideoScreenshotUtil.loadVideoScreenshot(GoodsInfoActivity.this, picBean.getPicAddress(), jz_video.posterImageView, 1);
                                    jz_video.widthRatio = 1;
                                    jz_video.heightRatio = 1;
                                    jz_video.setJzVideoListener(new MyJzvdStd.JzVideoListener() {
                                        @Override
                                        public void downVideo() {
                                            setDownDialog();
                                        }
                                    });
                                    jz_video.startVideo();
                                }
                            }
                        }

                    }

                    @Override
                    public void onPageSelected(int position) {
                        Log.e("onPageSelected", "position:" + position);
                        // Leaving page 0 pauses a playing video. Returning to page 0 resumes it
                        // only if it is paused and getClick() returns false.
                        if (jz_video != null) {
                            if (position != 0 && jz_video.state == Jzvd.STATE_PLAYING) {
                                jz_video.mediaInterface.pause();
                                jz_video.onStatePause();
                            } else if (position == 0 && jz_video.getClick() == false && jz_video.state == Jzvd.STATE_PAUSE) {
                                jz_video.mediaInterface.start();
                                jz_video.onStatePlaying();
                            }
                        }

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
        // The height is truncated to int, and the banner is placed above the existing children of
        // goodsInfoLin.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) BannerHeightTwo);
        goodsInfoLin.addView(banner, 0, linearParams);
    }

    @Override
    public void getRequireAdd(String result) {
        // Both success callbacks show the same toast and close the screen.
        setShow("1", "添加成功");
        finish();
    }

    @Override
    public void getRequireNub(String result) {
        setShow("1", "添加成功");
        finish();
    }


    //    零售购物车数据
    @Override
    public void getRetailList(List<CartBean> cartBeans) {
        // The cart list must be stored before getDetail, because getDetailInfo searches it for
        // this product's quantity.
        this.cartBeans.addAll(cartBeans);
        getDetail();
    }

    @Override
    public void onResume() {
        super.onResume();
        // While this screen is resumed, full-screen video stays portrait.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onPause() {
        super.onPause();
        // On pause, full-screen is switched to sensor landscape and the player library's
        // pause-on-pause hook is called.
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    //视频下载直接存入相册
    private void setDownDialog() {
        if (jz_video != null) {
            if (jz_video.state == Jzvd.STATE_PLAYING) {
                jz_video.mediaInterface.pause();
                jz_video.onStatePause();
            }
            // The dialog and its listener are built once, and later calls only show it again.
            if (iosDialog == null) {
                iosDialog = new IOSDialog(GoodsInfoActivity.this, "", "是否下载商品视频", "取消", "确认", 0);
                iosDialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
                    @Override
                    public void doLeft() {
                        iosDialog.dismiss();
                    }

                    @Override
                    public void doRight() {
                        iosDialog.dismiss();
                        if (URLUtil.isValidUrl(strVideo)) {
                            PhotoUtils.saveVideo(GoodsInfoActivity.this, strVideo, new ImageBack() {
                                @Override
                                public void onGetImage(String imgPathUrl) {
                                    //下载完成的回调
                                    Message msg = new Message();
                                    msg.obj = imgPathUrl;
                                    handler.sendMessage(msg);
                                }
                            });
                        } else {
                            ToastUtil.getToast("无效链接");
                        }
                    }
                });
            }
            iosDialog.show();
        } else {
            ToastUtil.getToast("无效链接");
        }
    }

    @Override
    public int getStatusBar() {
        return -1;
    }

    @Override
    public int getTextColor() {
        return 8192;
    }


}
