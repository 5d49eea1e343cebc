/*
 * Shows a paged two-column grid of material images for the id passed in the launching intent, and
 * can save every loaded image to the device one at a time. initView sets up the presenter, the
 * grid and the load-more footer, then getChange requests page 1. Each getChildImage callback
 * appends to matterListBeanList and advances page, so the next load-more asks for the following
 * page. A status of 10000 sent to setShow calls getToken, and getAllToken stores the new token and
 * repeats the page request. Downloading walks index through the list: down enqueues one file, the
 * receiver calls checkStatus, and a successful file advances index and calls down again until
 * index reaches the list size.
 */
package com.prilavik.threee.ui.personal.activity;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.threee.R;
import com.prilavik.threee.adapter.DownDetailAdapter;
import com.prilavik.threee.contract.DownScContract;
import com.prilavik.threee.evben.EVMainFourBean;
import com.prilavik.threee.evben.EvDownFragBean;
import com.prilavik.threee.newbean.homeGoodsFragment.CommodityPicBean;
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
import com.prilavik.threee.presenter.DownScPresenter;
import com.prilavik.threee.ui.home.activity.GoodsInfoImgActivity;
import com.prilavik.threee.ui.login.LoginActivity;
import com.prilavik.threee.ui.personal.bean.DownLoadDataBean;
import com.prilavik.threee.utils.photoUtils.PhotoUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

public class DownScDetailActivity extends BaseActivitys implements DownScContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.iv_back_two)
    ImageView ivBackTwo;
    @BindView(R.id.down_recy)
    RecyclerView downRecy;
    @BindView(R.id.down_pic)
    TextView downPic;
    @BindView(R.id.kong)
    RelativeLayout kong;
    @BindView(R.id.down_sc)
    SmartRefreshLayout downSc;
    private DownDetailAdapter downDetailAdapter;
    /**
     * Position in matterListBeanList of the file now being downloaded; the download button resets
     * it to 0, so each run starts from the first item.
     */
    private int index = 0;
    private DownScPresenter downScPresenter;
    /**
     * DownloadManager id of the file in flight, or -1 when none; the button, checkStatus and
     * onDestroy all read -1 as "receiver not registered".
     */
    private long downloadId = -1;
    private final String[] permissions = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE};
    private DownloadManager downloadManager;
    /**
     * Every item loaded so far across all pages; the adapter is built over this same list, so
     * appending and notifying is enough to show a new page.
     */
    private final List<DownLoadDataBean.MatterListBean> matterListBeanList = new ArrayList<>();
    /**
     * Next page to request; getChildImage increments it before looking at the reply, so it is 2
     * right after the first reply, which is how that callback knows to create the adapter.
     */
    private int page = 1;
    private int id;
    /**
     * Set to 2 by getChange so that getAllToken, after storing a new token, retries the page
     * request.
     */
    private int location = 1;
    /**
     * Base file name of the latest enqueued download, read back by checkStatus for
     * PhotoUtils.saveImg.
     */
    private String nameS;
    @Override
    public int getLayoutId() {
        return R.layout.activity_down_sc_detail;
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
        downScPresenter = new DownScPresenter(this, this);
        name.setText(this.getIntent().getStringExtra("name"));
        // Defaults to 0 when the extra is missing; sent as the id field of every page request.
        id = this.getIntent().getIntExtra("id", 0);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        downRecy.setLayoutManager(gridLayoutManager);
        ((SimpleItemAnimator) downRecy.getItemAnimator()).setSupportsChangeAnimations(false);
        initRefresh();
        getChange();
    }

    /**
     * The TreeMap iterates keys in sorted order, so createSign gets id, companyId, page and
     * pageSize in a fixed order; sign is put in only after it is computed, so it is not part of
     * its own input.
     */
    private void getChange() {
        location = 2;
        Map<String, String> map = new TreeMap<>();
        map.put("id", id + "");
        map.put("companyId", MyApplication.comdayid);
        map.put("page", page + "");
        map.put("pageSize", "20");
        map.put("sign", Strings.createSign(map));
        downScPresenter.setChildImage(GsonUtils.toJson(map));
    }

    /**
     * Asks for a new token for the stored phone and the enterprise id; the reply arrives in
     * getAllToken.
     */
    private void getToken() {
        Map<String, String> map = new TreeMap<>();
        map.put("telephone", AppInfo.getInstance().getPhone());
        map.put("enterpriseId", MyApplication.enterpriseId);
        map.put("sign", Strings.createSign(map));
        downScPresenter.setAllToken(GsonUtils.toJson(map));
    }

    private void initRefresh() {
        downSc.setRefreshHeader(new ClassicsHeader(this));
        downSc.setRefreshFooter(new ClassicsFooter(this));
        downSc.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
            }
        });
        downSc.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getChange();
            }
        });
        // With pull-to-refresh disabled, load-more is the only gesture that sends requests, and it
        // always appends the next page.
        downSc.setEnableRefresh(false);

    }

    /**
     * The download button needs at least one loaded item and no download in flight (downloadId ==
     * -1). iv_back_two also posts EvDownFragBean(0) before closing, while iv_back only closes.
     */
    @OnClick({R.id.iv_back, R.id.iv_back_two, R.id.down_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.down_pic:
                if (matterListBeanList.size() == 0) {
                    setShow("1", "暂无图片");
                } else {
                    if (downloadId == -1) {
                        index = 0;
                        requestPermission();
                    } else {
                        setShow("1", "正在下载中，请稍后！");
                    }
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_back_two:
                EventBus.getDefault().post(new EvDownFragBean(0));
                finish();
                break;
        }
    }

    /**
     * Downloading starts at once only if both storage permissions are already granted; otherwise
     * the system dialog is shown with request code 1 and the answer continues in
     * onRequestPermissionsResult.
     */
    private void requestPermission() {
        boolean flag = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                flag = false;
                break;
            }
        }
        if (flag) {
            setShow("1", "开始下载");
            down();
        } else {
            ActivityCompat.requestPermissions(this, permissions, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled. Every entry must be granted; an empty grantResults array
        // leaves flag true and so also starts the download.
        if (requestCode == 1) {
            boolean flag = true;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    flag = false;
                    break;
                }
            }
            if (flag) {
                setShow("1", "开始下载");
                down();
            } else {
                ToastUtil.getToast("请给权限");
            }
        }
    }

    /**
     * Every presenter result passes through here, so the load-more footer is finished first
     * whatever the status. Status 10007 opens login, posts both events and closes; 10000 requests
     * a new token; any other status shows the text ShowBack.getBack derives from it, unless that
     * text is empty.
     */
    @Override
    public void setShow(String status, String msg) {
        downSc.finishLoadMore();
        String s = ShowBack.getBack(status, msg);
        if (status.equals("10007")) {
            ToastUtil.getToast("登陆过期");
            TokenOverdue.Gq(DownScDetailActivity.this, LoginActivity.class);
            EventBus.getDefault().post(new EVMainFourBean(0));
            EventBus.getDefault().post(new EvDownFragBean(0));
            finish();
        } else if (status.equals("10000")) {
            getToken();
        } else {
            if (!s.equals("")) {
                ToastUtil.getToast(s);
            }
        }
    }

    @Override
    public void getAllToken(AllTokenBean bean) {
        // Saves the new token and today's date in the stored row for the current phone.
        SqlCommanOperate.getInstance().updateTwo("token", bean.getAuthorizer_access_token(), "time", Strings.getToday(), AppInfo.getInstance().getPhone());
        // location starts at 1 and only getChange sets it to 2, so the page request is retried
        // only after one has been sent.
        if (location == 2) {
            getChange();
        }
    }

    @Override
    public void getImage(DownLoadDataBean bean) {

    }

    /**
     * page advances even for an empty or null reply. Example: a first reply with 20 items makes
     * page 2 and the list 20 long, and the adapter is created; a second reply with 5 items makes
     * page 3 and the list 25 long, followed by notifyDataSetChanged. An empty or null reply ends
     * paging with the no-more-data footer.
     */
    @Override
    public void getChildImage(DownLoadDataBean bean) {
        page += 1;
        if (bean != null) {
            if (bean.getMaterList() != null && bean.getMaterList().size() > 0) {
                if (kong.getVisibility() == View.VISIBLE) {
                    kong.setVisibility(View.GONE);
                }
                matterListBeanList.addAll(bean.getMaterList());
                // page is 2 only after the first reply, so the adapter and its click listener are
                // created once.
                if (page == 2) {
                    downDetailAdapter = new DownDetailAdapter(this, matterListBeanList);
                    downDetailAdapter.setOnItemClickListener(new DownDetailAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            // The viewer receives, as JSON with type 1, the image paths of all
                            // loaded items.
                            Intent intent = new Intent(DownScDetailActivity.this, GoodsInfoImgActivity.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("img", GsonUtils.toJson(getImg()));
                            startActivity(intent);
                        }
                    });
                    downRecy.setAdapter(downDetailAdapter);
                } else {
                    downDetailAdapter.notifyDataSetChanged();
                }
                downSc.finishLoadMore();
            } else {
                downSc.finishLoadMoreWithNoMoreData();
            }
        } else {
            downSc.finishLoadMoreWithNoMoreData();
        }

        // The empty-state view appears only when nothing at all has been loaded.
        if (matterListBeanList.size() == 0) {
            kong.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Wraps each loaded item's image path in a CommodityPicBean, keeping list order.
     */
    private List<CommodityPicBean> getImg() {
        List<CommodityPicBean> list = new ArrayList<>();
        for (int i = 0; i < matterListBeanList.size(); i++) {
            CommodityPicBean commodityPicBean = new CommodityPicBean();
            commodityPicBean.setCommodityPicPath(matterListBeanList.get(i).getImageSrc());
            list.add(commodityPicBean);
        }
        return list;
    }

    /**
     * Once index equals the list size, all files are done and a toast is shown instead of a new
     * request. Each file goes to the app's external Pictures directory, named with the current
     * time followed by the index, so item 3 gets a name ending in "3.jpg"; the time pattern puts
     * hyphens rather than colons between fields.
     */
    private void down() {
        if (index == matterListBeanList.size()) {
            ToastUtil.getToast("下载成功请去图库中查看");
        } else {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(matterListBeanList.get(index).getImageSrc()));
            request.allowScanningByMediaScanner();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss");
            nameS = simpleDateFormat.format(new Date()) + index;
            request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_PICTURES, nameS + ".jpg");
            // Fetched once and kept, because checkStatus queries this same instance.
            if (downloadManager == null) {
                downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            }
            downloadId = downloadManager.enqueue(request);
            // One registration per enqueued file, undone in checkStatus when that file succeeds or
            // fails.
            this.registerReceiver(receiver, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
        }
    }

    /**
     * Reacts to any DOWNLOAD_COMPLETE broadcast; checkStatus then looks only at downloadId.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkStatus();
        }
    };

    /**
     * Paused, pending and running states do nothing and wait for the next broadcast. Success saves
     * the file through PhotoUtils and moves on to the next item. Failure clears downloadId and
     * ends the run, so later items are not fetched.
     */
    private void checkStatus() {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_RUNNING:
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    {
                        // Cleared and unregistered before down(), which registers again for the
                        // next file; if no file is left, the -1 tells onDestroy there is nothing
                        // to unregister.
                        downloadId = -1;
                        unregisterReceiver(receiver);
                        PhotoUtils.saveImg(this, nameS);
                        cursor.close();
                        index += 1;
                        down();
                    }
                    break;
                case DownloadManager.STATUS_FAILED:
                    downloadId = -1;
                    unregisterReceiver(receiver);
                    ToastUtil.getToast("下载失败");
                    cursor.close();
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
