/*
 * Shows one tab of a paged order list, cancels or deletes single orders, and uploads a photo for
 * the orders the user has checked. The "type" argument picks a status filter. The presenter
 * answers through the MyOrderContract.View callbacks. Each order becomes three adapter rows in
 * `list`, and the middle row carries the check state. A reply with code "10000" fetches a new
 * token, and getAllToken then repeats the request recorded in `location`. The photo path runs in
 * this order: permission check, source dialog, camera or album, onActivityResult, getPre, and
 * finally the multipart upload.
 */
package com.prilavik.threee.ui.personal.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilavik.threee.R;
import com.prilavik.threee.contract.MyOrderContract;
import com.prilavik.threee.evben.EVMyOrderBean;
import com.prilavik.threee.evben.EVMyOrderTwoBean;
import com.prilavik.threee.newbean.kaip.KaiPBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.myOrder.MyOrderBean;
import com.prilavik.threee.newnet.MyApplication;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newutils.AppInfo;
import com.prilavik.threee.newutils.ShowBack;
import com.prilavik.threee.newutils.db.SqlCommanOperate;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.newutils.strings.ToastUtil;
import com.prilavik.threee.newutils.strings.TokenOverdue;
import com.prilavik.threee.presenter.MyOrderPresenter;
import com.prilavik.threee.ui.login.LoginActivity;
import com.prilavik.threee.ui.personal.activity.InvoiceSuccessActivity;
import com.prilavik.threee.ui.personal.activity.MyOrderDetailsActivity;
import com.prilavik.threee.ui.personal.adapter.MyOrderAdapter;
import com.prilavik.threee.ui.personal.bean.MyOrderAdapterBean;
import com.prilavik.threee.utils.dialog.dialog.IOSDialog;
import com.prilavik.threee.utils.dialog.dialog.PhotoDialog;
import com.prilavik.threee.utils.photoUtils.PhotoUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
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

/**
 * Acts both as the presenter's view and as the listener for the photo source dialog's menu items.
 */
public class MyOrderTwoFragment extends Fragment implements PhotoDialog.OnBottomMenuItemClickListener, MyOrderContract.View {

    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.tv_all_check)
    TextView tvAllCheck;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.no)
    RelativeLayout no;
    @BindView(R.id.avi)
    AVLoadingIndicatorView avi;
    @BindView(R.id.spin)
    RelativeLayout spin;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Cached root view. onCreateView inflates, binds, registers with EventBus and loads the first
     * page only while this is null, so a recreated view reuses it instead of repeating that setup.
     */
    private View view;
    private Context context;
    /**
     * Mirrors the select-all icon. Both the icon tap and refreshCheckIcon set it.
     */
    private boolean isCheck = false;
    private MyOrderAdapter myOrderAdapter;
    private MyOrderPresenter myOrderPresenter;
    /**
     * Flattened adapter rows, three per order in the order header, middle, footer. Order k
     * occupies rows 3k to 3k+2.
     */
    private List<MyOrderAdapterBean> list;
    private String orderType;
    /**
     * One-based page number sent as currentPage. Load-more raises it before the request, and a
     * failed load-more lowers it again in setShow.
     */
    private int pages = 1;
    /**
     * Row tapped for cancel or delete. It is kept so getClean and getRemove can use it after the
     * dialog, and again when replayed after a token refresh.
     */
    private int index = 0;
    /**
     * Order IDs of the checked rows, collected when upload is tapped and sent later as relOrderId.
     */
    private final List<String> lists = new ArrayList<>();
    private final String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Image source for the pending pick: 1 for camera, 2 for album. onActivityResult uses it to
     * decide where the image URI comes from.
     */
    private int nub = 1;
    private final Handler handlers = new Handler();
    private Bitmap bitmap;
    /**
     * Pending list gesture: 0 for none, 1 for pull-to-refresh, 2 for load-more. It decides whether
     * results replace or extend `list` and which refresh animation to finish.
     */
    private int refreshs;
    /**
     * Last request kind: 0 for list, 1 for cancel, 2 for remove. getAllToken uses it to replay
     * that request after a token refresh.
     */
    private int location = 0;
    private PhotoDialog photoDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_my_order_all, container, false);
            ButterKnife.bind(this, view);
            EventBus.getDefault().register(this);
            context = getContext();
            myOrderPresenter = new MyOrderPresenter(getActivity(), this);
            // Requires arguments set through newInstance. A null type would fail in the switch in
            // switchPresenter.
            orderType = getArguments().getString("type");
            initRefresh();
            initAdapter();
            switchPresenter();
        }
        return view;
    }

    /**
     * Marks the pending request as a list load, then requests the current page for the tab. Tabs
     * "1" and "4" show the check bar, and tab "4" swaps the upload button for submit. Any other
     * type sends no request.
     */
    private void switchPresenter() {
        location = 0;
        switch (orderType) {
            case "0":
                getOrderS("");
                break;
            case "1":
                getOrderS("WAIT_PAY");
                llCheck.setVisibility(View.VISIBLE);
                break;
            case "2":
                getOrderS("WAIT_SEND");
                break;
            case "3":
                getOrderS("WAIT_RECEIVE");
                break;
            case "4":
                getOrderS("WAIT_EVALUATE");
                llCheck.setVisibility(View.VISIBLE);
                tvSubmit.setVisibility(View.VISIBLE);
                tvUpload.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The TreeMap keeps the keys sorted, and the page size is fixed at 20. An empty status leaves
     * out the filter. For example, page 3 on tab "1" gives currentPage "3", orderStatus "WAIT_PAY"
     * and pageSize "20".
     */
    private void getOrderS(String types) {
        Map<String, String> map = new TreeMap<>();
        map.put("pageSize", "20");
        map.put("currentPage", pages + "");
        if (!types.equals("")) {
            map.put("orderStatus", types);
        }
        myOrderPresenter.setOrder("0", GsonUtils.toJson(map), TokenOverdue.getList("02_002_002_04"));
    }

    /**
     * The sign is computed over telephone and enterpriseId before the sign key is added, so it
     * does not cover itself.
     */
    private void getToken() {
        Map<String, String> map = new TreeMap<>();
        map.put("telephone", AppInfo.getInstance().getPhone());
        map.put("enterpriseId", MyApplication.enterpriseId);
        map.put("sign", Strings.createSign(map));
        myOrderPresenter.setAllToken(GsonUtils.toJson(map));
    }

    /**
     * Setting location to 1 makes a token refresh replay the cancel. All three rows of an order
     * share one MyOrderBean, so any row index yields the same order ID.
     */
    private void getClean() {
        location = 1;
        myOrderPresenter.setOrderClean(list.get(index).getMyOrderBean().getOrderId() + "", "no resson", "0", TokenOverdue.getList("02_002_002_10"));
    }

    /**
     * The local `lists` shadows the field, so the upload ID list is left untouched.
     */
    private void getRemove() {
        location = 2;
        List<String> lists = new ArrayList<>();
        lists.add(list.get(index).getMyOrderBean().getOrderId() + "");
        myOrderPresenter.setOrderRemove(GsonUtils.toJson(lists), "1", TokenOverdue.getList("02_002_002_26"));
    }

    public static MyOrderTwoFragment newInstance(String type) {
        MyOrderTwoFragment fragment = new MyOrderTwoFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    private void initAdapter() {
        // Pauses Fresco image loading while the list scrolls and resumes it once scrolling stops.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Fresco.getImagePipeline().resume();
                } else {
                    Fresco.getImagePipeline().pause();
                }
            }
        });
        list = new ArrayList<>();
        myOrderAdapter = new MyOrderAdapter(context, 1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        recycler.setAdapter(myOrderAdapter);
        myOrderAdapter.setOnCopyListener(new MyOrderAdapter.OnCopyListener() {
            @Override
            public void onCopyListener(int position) {
                setShow("1", "复制成功");
            }
        });
        myOrderAdapter.setOnCancelListener(new MyOrderAdapter.OnCancelListener() {
            @Override
            public void onCancelListener(int position) {
                // Records the row before the dialog opens, because the confirm callback reads
                // `index` rather than position.
                index = position;
                setIOSDialog("是否取消此订单?", 1, position);
            }
        });
        myOrderAdapter.setOnDeleteListener(new MyOrderAdapter.OnDeleteListener() {
            @Override
            public void onDeleteListener(int position) {
                index = position;
                setIOSDialog("是否删除此订单?", 2, position);
            }
        });
        myOrderAdapter.setOnItemListener(new MyOrderAdapter.OnItemListener() {
            @Override
            public void onItemListener(int position) {
                Intent intent = new Intent(context, MyOrderDetailsActivity.class);
                // The details screen receives the order number, not the order ID.
                intent.putExtra("info", list.get(position).getMyOrderBean().getOrderNo());
                startActivity(intent);
            }
        });
        myOrderAdapter.setCheckListener(new MyOrderAdapter.OnCheckListener() {
            @Override
            public void onCheckListener(int position) {
                // Flips this row's check, recomputes the select-all icon, then redraws only this
                // row.
                if (list.get(position).isCheck()) {
                    list.get(position).setCheck(false);
                } else {
                    list.get(position).setCheck(true);
                }
                refreshCheckIcon();
                myOrderAdapter.setItemList(position);
            }
        });
    }

    // Selects the "all checked" icon when every checkable order (status 2, 8 or 4) is checked
    private void refreshCheckIcon() {
        // For example, with two checkable orders and one checked, num 1 is below size 2, so the
        // icon shows unselected. With no checkable orders both counts are 0, so the icon shows
        // selected.
        int num = 0, size = 0;
        for (int i = 0; i < list.size(); i++) {
            MyOrderAdapterBean bean = list.get(i);
            MyOrderBean myOrderBean = bean.getMyOrderBean();
            if (bean.getType() == 2 && (myOrderBean.getOrderStatus() == 2
                    || myOrderBean.getOrderStatus() == 8
                    || myOrderBean.getOrderStatus() == 4)) {
                size++;
                if (bean.isCheck()) num++;
            }
        }
        if (num < size) {
            isCheck = false;
            ivCheck.setImageResource(R.mipmap.unselect);
        } else {
            isCheck = true;
            ivCheck.setImageResource(R.mipmap.select);
        }
    }

    private void initRefresh() {
        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 and marks refreshs so getOrder clears the old
                // rows.
                pages = 1;
                refreshs = 1;
                switchPresenter();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request. setShow steps it back if the load-more
                // fails.
                pages++;
                refreshs = 2;
                switchPresenter();
            }
        });
        refresh.setEnableLoadMore(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.iv_check, R.id.tv_submit, R.id.tv_upload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_check:
                if (isCheck) {
                    isCheck = false;
                    setAllCheck(false);
                    ivCheck.setImageResource(R.mipmap.unselect);
                } else {
                    isCheck = true;
                    setAllCheck(true);
                    ivCheck.setImageResource(R.mipmap.select);
                }
                break;
            case R.id.tv_upload:
                // This local `index` counts checked rows and shadows the field used for cancel and
                // delete.
                int index = 0;
                lists.clear();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isCheck()) {
                        index++;
                        lists.add(list.get(i).getMyOrderBean().getOrderId() + "");
                    }
                }
                if (index != 0) {
                    // With at least one order checked, the photo dialog opens directly if
                    // permissions are held, or after the user grants them.
                    requestPermission();
                } else {
                    setShow("1", "请选择订单");
                }
                break;
        }
    }


    private void setIOSDialog(String ss, int i, int position) {
        final IOSDialog iosDialog = new IOSDialog(context, "", ss, "否", "是", 0);
        iosDialog.show();
        iosDialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
            @Override
            public void doLeft() {
                iosDialog.dismiss();
            }

            @Override
            public void doRight() {
                // Action 1 cancels the order. Any other value removes it.
                if (i == 1) {
                    getClean();
                } else {
                    getRemove();
                }
                iosDialog.dismiss();
            }
        });
    }

    /**
     * Changes only middle rows (type 2) whose order status is 2, 8 or 4. Other rows keep their
     * check state. The whole list is then pushed back to the adapter.
     */
    private void setAllCheck(boolean b) {
        for (int i = 0; i < list.size(); i++) {
            MyOrderBean myOrderBean = list.get(i).getMyOrderBean();
            if (list.get(i).getType() == 2 && (myOrderBean.getOrderStatus() == 2
                    || myOrderBean.getOrderStatus() == 8
                    || myOrderBean.getOrderStatus() == 4)) {
                list.get(i).setCheck(b);
            }
        }
        myOrderAdapter.setList(list);
    }

    private void initDialog() {
        // The dialog dims the background to 0.6 alpha. The dismiss listener below restores it to
        // full.
        photoDialog = new PhotoDialog(context, R.layout.dialog_photo, new int[]{R.id.tv_photo, R.id.tv_album, R.id.tv_cancel}, getActivity());
        photoDialog.setOnBottomMenuItemClickListener(this);
        photoDialog.backgroundAlpha(0.6f);
        photoDialog.setOnDismissListener(new poponDismissListener());
        photoDialog.show();
    }

    class poponDismissListener implements DialogInterface.OnDismissListener {
        @Override
        public void onDismiss(DialogInterface dialog) {
            // 设置背景颜色变亮
            photoDialog.backgroundAlpha(1.0f);
        }
    }

    @Override
    public void setShow(String code, String show) {
        // Any result, including errors, hides the upload spinner and ends a pending refresh or
        // load-more, so neither stays stuck; a load-more waiting on a new token stays pending, and
        // a failed one steps the page number back.
        if (spin.getVisibility() == View.VISIBLE) {
            spin.setVisibility(View.GONE);
            avi.hide();
        }
        if (refreshs == 1) {
            refresh.finishRefresh();
            refreshs = 0;
        } else if (refreshs == 2 && !code.equals("10000")) {
            refresh.finishLoadMore();
            pages--;
            refreshs = 0;
        }
        // Computed before the code checks, but shown only when the code is neither "10007" nor
        // "10000" and the text is non-empty.
        String s = ShowBack.getBack(code, show);
        // An expired login sends the user to the login screen and closes the host activity.
        if (code.equals("10007")) {
            ToastUtil.getToast("登陆过期");
            TokenOverdue.Gq(getActivity(), LoginActivity.class);
            getActivity().finish();
        } else if (code.equals("10000")) {
            getToken();
        } else if (!s.equals("")) {
            ToastUtil.getToast(s);
        }
    }

    @Override
    public void getAllToken(AllTokenBean bean) {
        // Stores the new token with today's date under the current phone number before replaying
        // the request.
        SqlCommanOperate.getInstance().updateTwo("token", bean.getAuthorizer_access_token(), "time", Strings.getToday(), AppInfo.getInstance().getPhone());
        switch (location) {
            case 0:
                switchPresenter();
                break;
            case 1:
                getClean();
                break;
            case 2:
                getRemove();
                break;
        }
    }

    @Override
    public void getOrder(List<MyOrderBean> tables) {
        // Only a load-more appends. Both the first load and a refresh replace the rows.
        if (refreshs != 2) {
            list.clear();
        }
        if (refreshs == 1) {
            refresh.finishRefresh();
            refreshs = 0;
        } else if (refreshs == 2) {
            refresh.finishLoadMore();
            refreshs = 0;
        }
        if (tables != null) {
            no.setVisibility(View.GONE);
            for (int i = 0; i < tables.size(); i++) {
                MyOrderBean bean = tables.get(i);
                // Expands each order into header, middle and footer rows. The middle row gets the
                // order status and starts unchecked.
                list.add(new MyOrderAdapterBean(1, bean));
                list.add(new MyOrderAdapterBean(2, bean.getOrderStatus(), false, bean));
                list.add(new MyOrderAdapterBean(3, bean));
            }
            myOrderAdapter.setList(list);
        } else {
            // A null result past page 1 means there are no more pages. On page 1 it shows the
            // empty view instead.
            if (pages > 1) {
                refresh.finishLoadMoreWithNoMoreData();
            } else {
                list.clear();
                no.setVisibility(View.VISIBLE);
                myOrderAdapter.setList(list);
            }
        }
    }

    @Override
    public void getOrderClean(String cc) {
        // "1" means the cancel succeeded. The tab then reloads from page 1 as a refresh and posts
        // EVMyOrderBean(1) to other subscribers.
        if (cc.equals("1")) {
            setShow("1", "取消成功");
            pages = 1;
            refreshs = 1;
            switchPresenter();
            EventBus.getDefault().post(new EVMyOrderBean(1));
        } else {
            setShow("1", "取消失败");
        }
    }

    @Override
    public void getOrderRemove(String cc) {
        // Each removal shifts later rows down, so three removals at the same index drop the old
        // rows index, index+1 and index+2.
        list.remove(index);
        list.remove(index);
        list.remove(index);
        myOrderAdapter.setList(list);
        EventBus.getDefault().post(new EVMyOrderBean(1));
        setShow("1", "删除成功");
    }

    @Override
    public void getPingZ(String o) {
        // After a successful upload, posting EVMyOrderTwoBean(1) also reaches this fragment's own
        // subscriber. That reloads the tab from page 1 before the success screen opens.
        spin.setVisibility(View.GONE);
        avi.hide();
        EventBus.getDefault().post(new EVMyOrderBean(1));
        EventBus.getDefault().post(new EVMyOrderTwoBean(1));
        Intent intent = new Intent(getActivity(), InvoiceSuccessActivity.class);
        intent.putExtra("type", "2");
        startActivity(intent);
    }

    @Override
    public void getFaP(KaiPBean bean) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 3 with RESULT_OK is handled. The spinner shows at once, and the image
        // is read 800 ms later on the main thread through `handlers`.
        switch (requestCode) {
            case 3:
                if (resultCode == Activity.RESULT_OK) {
                    spin.setVisibility(View.VISIBLE);
                    avi.show();
                    handlers.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // For the camera, PhotoUtils.imgUrl already holds the target URI. For
                            // the album, the URI comes from the result intent and is stored in
                            // imgUrl before getPre reads it.
                            if (nub == 1) {
                                if (PhotoUtils.imgUrl != null) {
                                    Log.d("拿到拍照图片地址---------", PhotoUtils.imgUrl + "");
                                    getPre();
                                }
                            } else {
                                if (data != null) {
                                    PhotoUtils.imgUrl = data.getData();
                                    Log.d("拿到相册图片地址---------", PhotoUtils.imgUrl + "");
                                    getPre();
                                }
                            }
                        }
                    }, 800);
                }
                break;
        }
    }

    private void getPre() {
        bitmap = null;
        try {
            // Opens the picked URI read-only and decodes the full bitmap. A missing file or an I/O
            // error leaves bitmap null.
            ParcelFileDescriptor pfd = getActivity().getContentResolver().openFileDescriptor(PhotoUtils.imgUrl, "r");
            if (pfd != null) {
                bitmap = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor());
                Log.d("图片是佛为空---------", (bitmap == null) + "");
                pfd.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        List<File> s = new ArrayList<>();
        if (bitmap != null) {
            // Compresses the bitmap to a file and sends it together with relOrderId, the checked
            // order IDs as a JSON array. A null bitmap instead reports failure through setShow,
            // which also hides the spinner.
            s.add(PhotoUtils.compressImage(getActivity(), bitmap, "0"));
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.addFormDataPart("relOrderId", GsonUtils.toJson(lists));
            myOrderPresenter.setPingZ(getUpList(s, builder), TokenOverdue.getList("02_002_002_45"));
        } else {
            setShow("1", "上传失败，请重试");
        }
    }

    /**
     * Adds each file as its own part, named pic_1, pic_2 and so on, all with the file name
     * icon.png and type image/png. getPre passes one file, so it becomes pic_1.
     */
    public RequestBody getUpList(List<File> list, MultipartBody.Builder builder) {
        MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
        for (int i = 0; i < list.size(); i++) {
            builder.addFormDataPart("pic_" + (i + 1), "icon.png", RequestBody.create(MEDIA_TYPE_PNG, list.get(i)));
            Logger.d("数据=" + list.get(i).getAbsolutePath());
        }
        return builder.build();
    }

    @Override
    public void onBottomMenuItemClick(PhotoDialog dialog, View view) {
        switch (view.getId()) {
            case R.id.tv_photo:
                nub = 1;
                PhotoUtils.openSysCameraS(getActivity(), this);
                break;
            case R.id.tv_album:
                nub = 2;
                PhotoUtils.openSysAlbumS(this);
                break;
            case R.id.tv_cancel:
                photoDialog.dismiss();
                break;
        }
    }

    /**
     * If any of camera, write storage or read storage is missing, all three are requested with
     * code 1 and the dialog waits for the result. Otherwise the dialog opens at once.
     */
    private void requestPermission() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permissions, 1);
                return;
            }
        }
        initDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single denial shows a toast and stops. If grantResults is empty the loop does not run,
        // and the dialog opens.
        if (requestCode == 1) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.getToast("请给权限");
                    return;
                }
            }
            initDialog();
        }
    }

    /**
     * Type 0 closes the host activity. Type 1 reloads this tab from page 1 as a refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyOrderTwo(EVMyOrderTwoBean hom) {
        if (hom != null) {
            if (hom.getType() == 0) {
                getActivity().finish();
            } else if (hom.getType() == 1) {
                pages = 1;
                refreshs = 1;
                switchPresenter();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the single registration in onCreateView. The subscription lasts until the
        // fragment itself is destroyed, not just its view.
        EventBus.getDefault().unregister(this);
    }
}
