/*
 * Shows one or more images in a full-screen pager and lets the user save the current one to the
 * device through the system DownloadManager. initView reads the intent's "type" extra. Type 1
 * parses a JSON list of CommodityPicBean into one Fresco page per picture, with left and right
 * arrows and a "current/total" counter. Any other type shows a single fixed-scale
 * SubsamplingScaleImageView page taken from the "img" extra. A long press or the down button goes
 * through requestPermission, which opens the save dialog only once both storage permissions are
 * granted. Choosing the save item enqueues one download at a time, tracked by downloadId, and the
 * receiver calls checkStatus on completion to reset the id and unregister itself.
 */
package com.prilavik.threee.ui.home.activity;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.threee.R;
import com.prilavik.threee.newbean.homeGoodsFragment.CommodityPicBean;
import com.prilavik.threee.newnet.BaseActivitys;
import com.prilavik.threee.newutils.adapterutil.MyPagerAdapter;
import com.prilavik.threee.newutils.fresco.SimpleDrawee;
import com.prilavik.threee.newutils.strings.ToastUtil;
import com.prilavik.threee.utils.dialog.dialog.PhotoDialog;
import com.prilavik.threee.utils.photoUtils.PhotoUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GoodsInfoImgActivity extends BaseActivitys implements PhotoDialog.OnBottomMenuItemClickListener {

    @BindView(R.id.nub)
    TextView nubs;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.img_viewpager)
    ViewPager imgViewpager;
    @BindView(R.id.turn_left)
    ImageView turnLeft;
    @BindView(R.id.turn_right)
    ImageView turnRight;
    @BindView(R.id.down)
    ImageView down;
    private MyPagerAdapter myPagerAdapter;
    /**
     * Pages handed to the pager adapter; they are filled in initView before notifyDataSetChanged
     * is called.
     */
    private final List<View> viewList = new ArrayList<>();
    /**
     * Parsed from the "img" extra only when type is 1; it stays null in single-image mode.
     */
    private List<CommodityPicBean> commodityPicBeanList;
    /**
     * In single-image mode imgPic is what gets displayed, while imgStr is the URL that a save
     * downloads.
     */
    private String imgPic;
    private String imgStr;
    /**
     * Both must be granted before the save dialog opens; they are requested together with request
     * code 1.
     */
    private final String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"};
    private PhotoDialog photoDialog;
    /**
     * Fetched on the first save and reused afterwards, so checkStatus can rely on it being set
     * once a download has been enqueued.
     */
    private DownloadManager downloadManager;
    /**
     * Timestamp used as the saved file name, kept so checkStatus can pass it to PhotoUtils.saveImg
     * after success.
     */
    private String name;
    /**
     * -1 means no download is in flight; any other value is the id returned by enqueue, and it
     * blocks a second save.
     */
    private long downloadId = -1;
    /**
     * Position of the shown page in type 1 mode, kept in step by onPageSelected and moved by the
     * arrow buttons.
     */
    private int index = 0;
    /**
     * 1 selects the multi-image list mode; any other value selects single-image mode.
     */
    private int type = 1;

    /**
     * Receives every download-complete broadcast while registered, not only this activity's, so
     * checkStatus queries by downloadId instead of reading the intent.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkStatus();
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_good_info_img;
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
        myPagerAdapter = new MyPagerAdapter(viewList);
        imgViewpager.setAdapter(myPagerAdapter);
        // Defaults to 1 when the extra is missing, so callers that omit it get the list mode.
        type = getIntent().getIntExtra("type", 1);
        if (type == 1) {
            // The "img" extra is required in this mode and must hold a JSON array of
            // CommodityPicBean.
            commodityPicBeanList = new Gson().fromJson(getIntent().
                    getStringExtra("img"), new TypeToken<List<CommodityPicBean>>() {
            }.getType());
            for (int i = 0; i < commodityPicBeanList.size(); i++) {
                // Each picture gets its own inflated page, loaded through SimpleDrawee at the
                // screen width.
                View inflate = LayoutInflater.from(this).inflate(R.layout.layout_good_info_img, null);
                SimpleDraweeView img = inflate.findViewById(R.id.goods_img);
                SimpleDrawee.setControllerListener(img, commodityPicBeanList.get(i).getCommodityPicPath(),
                        SimpleDrawee.getScreenWidth(this));
                img.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        requestPermission();
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });
                viewList.add(inflate);
            }
            // The counter starts at 1/N, e.g. 1/4 for four pictures; the left arrow is hidden
            // because page 0 comes first, and the right arrow is hidden too when there is only one
            // page.
            nubs.setText(1 + "/" + commodityPicBeanList.size());
            if (commodityPicBeanList.size() == 1) {
                turnRight.setVisibility(View.GONE);
            }
            turnLeft.setVisibility(View.GONE);
        } else {
            imgPic = getIntent().
                    getStringExtra("img");
            imgStr = getIntent().
                    getStringExtra("imgStr");
            // Without an image path the method returns early, so the pager stays empty and no page
            // listener is attached.
            if (imgPic == null) {
                return;
            }
            imgViewpager.setPaddingRelative(0, 200, 0, 0);
            View inflate = LayoutInflater.from(this).inflate(R.layout.layout_task_img, null);
            SubsamplingScaleImageView imgView = inflate.findViewById(R.id.imageView);
            // Min and max scale are both 0.8, which fixes the image at 80% so it cannot be zoomed;
            // the 200px top padding above shifts it down.
            imgView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
            imgView.setMaxScale(0.8f);
            imgView.setMinScale(0.8f);
            imgView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    requestPermission();
                    return false;
                }
            });
            // The page shows imgPic, while a save downloads imgStr instead.
            imgView.setImage(ImageSource.uri(imgPic));
            imgView.setScaleAndCenter(0.8f, new PointF(0, 0));
            viewList.add(inflate);
            nubs.setText(1 + "/" + 1);
            turnLeft.setVisibility(View.GONE);
            turnRight.setVisibility(View.GONE);
        }
        // The adapter was built on the empty list, so it must be told that the pages now exist.
        myPagerAdapter.notifyDataSetChanged();
        imgViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only list mode tracks index; single-image mode has one page and keeps both
                // arrows hidden.
                if (type == 1) {
                    index = i;
                    nubs.setText((i + 1) + "/" + commodityPicBeanList.size());
                    if (commodityPicBeanList.size() > 1) {
                        // The arrows follow the position: with 3 pictures, page 0 hides the left
                        // arrow, page 2 hides the right one, and page 1 shows both.
                        if (i == 0) {
                            turnLeft.setVisibility(View.GONE);
                        } else {
                            if (turnLeft.getVisibility() == View.GONE) {
                                turnLeft.setVisibility(View.VISIBLE);
                            }
                        }
                        if (i == commodityPicBeanList.size() - 1) {
                            turnRight.setVisibility(View.GONE);
                        } else {
                            if (turnRight.getVisibility() == View.GONE) {
                                turnRight.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Starts on the first page without animation, matching the 1/N counter set above.
        imgViewpager.setCurrentItem(0, false);
    }


    private void requestPermission() {
        // Any missing permission triggers one request for both, handled in
        // onRequestPermissionsResult; only when all are already granted does the dialog open
        // directly.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, 1);
                return;
            }
        }
        initDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied entry shows a toast and stops; an empty result array passes the loop and also
        // reaches initDialog.
        if (requestCode == 1) {
            for (int res : grantResults) {
                if (res != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.getToast("请给权限");
                    return;
                }
            }
            initDialog();
        }
    }

    private void initDialog() {
        // A new dialog is built on every request, and its two items route back to
        // onBottomMenuItemClick on this activity.
        photoDialog = new PhotoDialog(this, R.layout.dialog_down_pic, new int[]{R.id.tv_photo, R.id.tv_cancel}, this);
        photoDialog.setOnBottomMenuItemClickListener(this);
        // Dims the background to 0.6 while the dialog is open; the dismiss listener restores it to
        // 1.0.
        photoDialog.backgroundAlpha(0.6f);
        photoDialog.setOnDismissListener(new poponDismissListener());
        photoDialog.show();
    }

    /**
     * Restores full background alpha whenever the save dialog closes, whether through cancel or
     * otherwise.
     */
    class poponDismissListener implements DialogInterface.OnDismissListener {
        @Override
        public void onDismiss(DialogInterface dialogInterface) {
            photoDialog.backgroundAlpha(1.0f);
        }
    }

    @OnClick({R.id.iv_back, R.id.turn_left, R.id.turn_right, R.id.down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.turn_left:
                // index is changed before setCurrentItem, so it already matches when
                // onPageSelected fires; at index 0 a left press does nothing.
                if (index != 0) {
                    imgViewpager.setCurrentItem(--index);
                }
                break;
            case R.id.turn_right:
                if (index != commodityPicBeanList.size()) {
                    // Moves one page right; onPageSelected then refreshes the counter and the
                    // arrow visibility.
                    imgViewpager.setCurrentItem(++index);
                }
                break;
            case R.id.down:
                // The save button goes through the same permission check as a long press on an
                // image.
                requestPermission();
                break;
        }
    }

    @Override
    public void onBottomMenuItemClick(PhotoDialog dialog, View view) {
        switch (view.getId()) {
            case R.id.tv_photo:
                // Only one download runs at a time: while downloadId is set, a toast asks the user
                // to wait.
                if (downloadId == -1) {
                    // List mode saves the picture at the current index; single-image mode saves
                    // the imgStr URL, which can differ from the displayed imgPic.
                    String img = type == 1 ? commodityPicBeanList.get(index).
                            getCommodityPicPath() : imgStr;
                    DownloadManager.Request request = new DownloadManager.Request(
                            Uri.parse(img));
                    request.allowScanningByMediaScanner();
                    SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
                    name = format1.format(new Date());
                    // The file is written to the app's external Pictures directory as the
                    // timestamp name plus ".jpg".
                    request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_PICTURES, "/" + name + ".jpg");
                    if (downloadManager == null) {
                        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    }
                    // enqueue returns the id that checkStatus filters on; the receiver is
                    // registered right after, so it exists only while a download is pending.
                    downloadId = downloadManager.enqueue(request);
                    registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                }else {
                    ToastUtil.getToast("请等待其他图片下载完毕");
                }
                break;
            case R.id.tv_cancel:
                // Cancel only dismisses the dialog; the dismiss listener restores the background
                // alpha.
                photoDialog.dismiss();
                break;
        }
    }

    /**
     * Reads the status of downloadId. On success or failure it resets the id to -1 and unregisters
     * the receiver so another download can start. Any other status leaves the state unchanged.
     */
    private void checkStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        // The filter on the single tracked id means the cursor holds at most one row.
        Cursor c = downloadManager.query(query);
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    downloadId = -1;
                    unregisterReceiver(receiver);
                    // saveImg receives the timestamp name chosen when the download was enqueued.
                    PhotoUtils.saveImg(GoodsInfoImgActivity.this, name);
                    c.close();
                    ToastUtil.getToast("下载成功请去图库中查看");
                    break;
                case DownloadManager.STATUS_FAILED:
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
}
