/*
 * Runs a feedback form: the user picks a category from a dialog and can attach a picture to each
 * of three image slots. Tapping a slot records its number in indexs, checks camera and storage
 * permissions, and opens a photo dialog offering camera or album. The activity result is decoded
 * into a bitmap after a delay and shown in the recorded slot. Picture state is shared across these
 * steps through indexs, nub and the static PhotoUtils.imgUrl, so the slot must be set before the
 * permission and picker steps run.
 */
package com.prilavik.threee.ui.personal.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.threee.R;
import com.prilavik.threee.newnet.BaseActivitys;
import com.prilavik.threee.newutils.strings.ToastUtil;
import com.prilavik.threee.utils.dialog.bean.OpinionAdapterBean;
import com.prilavik.threee.utils.dialog.dialog.OpinionDialog;
import com.prilavik.threee.utils.dialog.dialog.PhotoDialog;
import com.prilavik.threee.utils.photoUtils.PhotoUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpinionActivity extends BaseActivitys implements PhotoDialog.OnBottomMenuItemClickListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_shso_num)
    TextView tvShsoNum;
    @BindView(R.id.rl_go_shop)
    RelativeLayout rlGoShop;
    @BindView(R.id.iv_back_two)
    ImageView ivBackTwo;
    @BindView(R.id.ll_opinion_type)
    LinearLayout llOpinionType;
    @BindView(R.id.tv_opinion_type)
    TextView tvOpinionType;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.ed_opinion_data)
    EditText edOpinionData;
    @BindView(R.id.iv_two)
    ImageView ivTwo;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ed_opinion_phone)
    EditText edOpinionPhone;
    @BindView(R.id.iv_one)
    ImageView ivOne;


    /**
     * All three must be granted before the photo dialog opens. The whole array is requested
     * together with request code 1.
     */
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Records the picture source for the result handler: 1 for camera, 2 for album.
     */
    private int nub = 1;
    /**
     * Keyed "1" to "3" by slot, so a new picture for the same slot replaces the previous bitmap.
     */
    private Map<String, Bitmap> strImg = new HashMap<>();
    private Handler handlers = new Handler();
    private PhotoDialog photoDialog;
    private Bitmap bitmap;
    /**
     * Slot (1 to 3) that the next decoded picture goes into. It is set on tap and read only in
     * getPre, after the permission and picker round trips.
     */
    private int indexs;
    private String urlPath;
    /**
     * Category options for OpinionDialog, built in initTV. A dialog position indexes straight into
     * this list.
     */
    private List<OpinionAdapterBean> list;

    @Override
    public int getLayoutId() {
        return R.layout.activity_opinion;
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
        initTV();
    }

    private void initTV() {
        tvTitle.setText("意见反馈");
        // INVISIBLE hides the shop area but keeps its space in the layout.
        rlGoShop.setVisibility(View.INVISIBLE);
        list = new ArrayList<>();
        list.add(new OpinionAdapterBean(2, "商品相关"));
        list.add(new OpinionAdapterBean(2, "物流状况"));
        list.add(new OpinionAdapterBean(2, "客户服务"));
        list.add(new OpinionAdapterBean(2, "优惠活动"));
        list.add(new OpinionAdapterBean(2, "功能异常"));
        list.add(new OpinionAdapterBean(2, "产品建议"));
        list.add(new OpinionAdapterBean(2, "其他"));
    }

    @OnClick({R.id.iv_back, R.id.iv_two, R.id.ll_opinion_type, R.id.tv_submit, R.id.iv_three, R.id.iv_one})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_opinion_type:
                setOpinionDialog();
                break;
            case R.id.iv_two:
                // The slot is recorded before the permission check, because the picture may only
                // arrive after several callbacks.
                indexs = 2;
                requestPermission();
                break;
            case R.id.iv_three:
                indexs = 3;
                requestPermission();
                break;
            case R.id.iv_one:
                indexs = 1;
                requestPermission();
                break;
            case R.id.tv_submit:
                toast(this, "暂未开放");
                break;
        }
    }

    /**
     * Restores full background alpha when the photo dialog closes, undoing the 0.6 dim set in
     * initDialog.
     */
    class poponDismissListener implements DialogInterface.OnDismissListener {
        @Override
        public void onDismiss(DialogInterface dialogInterface) {
            photoDialog.backgroundAlpha(1f);
        }
    }

    private void initDialog() {
        // Clicks on the three listed ids come back to onBottomMenuItemClick through the listener
        // registered below.
        photoDialog = new PhotoDialog(this, R.layout.dialog_photo,
                new int[]{R.id.tv_photo, R.id.tv_album, R.id.tv_cancel}, this);
        photoDialog.setOnBottomMenuItemClickListener(this);
        photoDialog.backgroundAlpha(0.6f);
        photoDialog.setOnDismissListener(new poponDismissListener());
        photoDialog.show();
        PhotoUtils.initPermission(this);
    }

    /**
     * 拍照或者打开相册产生点击事件
     *
     * @param dialog  dialog
     * @param phontTV 事件点
     */
    @Override
    public void onBottomMenuItemClick(PhotoDialog dialog, View phontTV) {
        switch (phontTV.getId()) {
            case R.id.tv_photo:
                // nub is set before the camera or album is launched, so onActivityResult knows how
                // to find the image URI.
                nub = 1;
                PhotoUtils.openSysCamera(this);
                break;
            case R.id.tv_album:
                nub = 2;
                PhotoUtils.openSysAlbum(this);
                break;
            case R.id.tv_cancel:
                photoDialog.dismiss();
                break;
        }

    }

    private void requestPermission() {
        // Stops at the first missing permission and requests the full set. In that case the dialog
        // opens later, from onRequestPermissionsResult, and only if every permission is granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, 1);
                return;
            }
        }
        initDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // A single denial shows a toast and leaves the dialog closed, and the user must tap
            // the slot again.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.getToast("请给权限");
                    return;
                }
            }
            initDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 with RESULT_OK is handled. The camera and album results are told
        // apart by nub, not by the request code.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // Decoding runs 800 ms later on the Handler created with the activity, not directly in
            // this callback.
            handlers.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 当相机请求且回调是成功的时候
                    if (nub == 1) {
                        // For the camera path, the URI is read from PhotoUtils.imgUrl as it
                        // already stands, and nothing happens if it is null.
                        if (PhotoUtils.imgUrl != null) {
                            getPre();
                        }

                    } else {
                        if (data != null) {
                            // For the album path, the returned URI is written into the shared
                            // static field so that getPre can read it.
                            PhotoUtils.imgUrl = data.getData();
                            getPre();
                        }
                    }
                }
            }, 800);
        }
    }

    private void getPre() {
        Log.d("拿到图片地址---------", "" + PhotoUtils.imgUrl);
        // try-with-resources closes the stream. On an IOException the slot keeps its old picture.
        // If the data cannot be decoded, BitmapFactory returns null, and null is stored and shown.
        try (InputStream in = getContentResolver().openInputStream(PhotoUtils.imgUrl)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.e("OpinionActivity", "decode image failed", e);
            return;
        }
        // Any indexs outside 1 to 3, such as the initial 0, leaves the decoded bitmap only in the
        // bitmap field.
        switch (indexs) {
            case 1:
                strImg.put("1", bitmap);
                ivOne.setImageBitmap(bitmap);
                break;
            case 2:
                strImg.put("2", bitmap);
                ivTwo.setImageBitmap(bitmap);
                break;
            case 3:
                strImg.put("3", bitmap);
                ivThree.setImageBitmap(bitmap);
                break;
            default:
                break;
        }

    }

    private void setOpinionDialog() {
        // A new dialog is built on each tap from the same list.
        OpinionDialog opinionDialog=new OpinionDialog(this,list);
       opinionDialog.show();
        opinionDialog.setOnItemListener(new OpinionDialog.OnItemListener() {
            @Override
            public void onItemListener(int position) {
                // The position picks from list, so with the seven entries above, position 4 shows
                // "功能异常". The dialog then closes.
                tvOpinionType.setText(list.get(position).getName());
                opinionDialog.dismiss();
            }
        });
    }
}
