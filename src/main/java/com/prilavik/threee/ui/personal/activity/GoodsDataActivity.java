/*
 * Shows the product basic-information screen: a title bar with two back buttons and a zoomable
 * image filled from the first banner that comes back for groupId 3. initView creates the
 * presenter, configures the image view and sends a signed banner request. The
 * GoodsMoneyContract.View callbacks then receive the banner list, a refreshed token, or a status
 * code. The banner image is fetched through PhotoUtils, and its local path goes through a Handler
 * that loads it into the view. Tapping the image afterwards opens GoodsInfoImgActivity with both
 * the local path and the remote URL.
 */
package com.prilavik.threee.ui.personal.activity;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.threee.R;
import com.prilavik.threee.contract.GoodsMoneyContract;
import com.prilavik.threee.newbean.homeGoodsFragment.BannerBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newnet.BaseActivitys;
import com.prilavik.threee.newnet.MyApplication;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newutils.AppInfo;
import com.prilavik.threee.newutils.db.SqlCommanOperate;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.newutils.strings.ToastUtil;
import com.prilavik.threee.newutils.strings.TokenOverdue;
import com.prilavik.threee.presenter.GoodsMoneyPresenter;
import com.prilavik.threee.ui.home.activity.GoodsInfoImgActivity;
import com.prilavik.threee.ui.login.LoginActivity;
import com.prilavik.threee.utils.photoUtils.ImageBack;
import com.prilavik.threee.utils.photoUtils.PhotoUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.Map;
import java.util.TreeMap;

public class GoodsDataActivity extends BaseActivitys implements GoodsMoneyContract.View {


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
    @BindView(R.id.imageView)
    SubsamplingScaleImageView imageView;
    /**
     * Created in initView before getBanner runs; every banner request goes through it.
     */
    private GoodsMoneyPresenter goodsMoneyPresenter;
    /**
     * 商品名称
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * 商品条形码
     */
    @BindView(R.id.tv_barcode)
    TextView tvBarcode;
    /**
     * 商品规格
     */
    @BindView(R.id.tv_netcontent)
    TextView tvNetcontent;
    /**
     * 商品规格
     */
    @BindView(R.id.tv_box)
    TextView tvBox;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_data;
    }

    @Override
    public int getTextColor() {
        return 8192;
    }

    @Override
    public int getStatusBar() {
        return -1;
    }

    /**
     * Order matters: the presenter must exist before getBanner uses it. The minimum scale is set
     * before any image can arrive, so the image can never be zoomed out below its native size.
     */
    @Override
    public void initView() {
        //创建P层
        goodsMoneyPresenter = new GoodsMoneyPresenter(this, this);
        initTV();
        imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
        imageView.setMinScale(1F);
        getBanner();
    }

    /**
     * Local path of the downloaded banner image; it stays null until the Handler receives one, and
     * the image tap does nothing while it is null.
     */
    private String filePicture;
    /**
     * First entry of the most recent banner list; its image URL is forwarded when the image is
     * tapped.
     */
    private BannerBean.BannerListBean bannerListBean;
    /**
     * The TreeMap keeps keys sorted (companyId, then groupId) when Strings.createSign reads them.
     * sign is added only after signing, so it is not part of its own input. groupId is fixed at 3
     * here.
     */
    private void getBanner() {
        Map<String, String> mapSign = new TreeMap<>();
        mapSign.put("groupId", "" + 3);
        mapSign.put("companyId", MyApplication.comdayid);
        mapSign.put("sign", Strings.createSign(mapSign));
        goodsMoneyPresenter.setBanner(GsonUtils.toJson(mapSign));

    }

    private void initTV() {
        tvTitle.setText("产品基本信息");
        rlGoShop.setVisibility(View.GONE);
        ivBackTwo.setVisibility(View.VISIBLE);
    }

    /**
     * Both back buttons close the screen. The image tap does nothing until both a banner and its
     * downloaded file are present; the extras are type 2, img as the local file path and imgStr as
     * the remote URL.
     */
    @OnClick({R.id.iv_back, R.id.iv_back_two, R.id.imageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back_two:
                finish();
                break;
            case R.id.imageView:
                if (filePicture != null && bannerListBean != null) {
                    Intent intent = new Intent(this, GoodsInfoImgActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("img", filePicture);
                    intent.putExtra("imgStr", bannerListBean.getImageUrl());
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Finishes on back without calling super, and returns false for every key code, back included.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

    /**
     * Bound to the looper of the thread that constructs the activity, so the image view is only
     * touched on that thread, whichever thread delivers the PhotoUtils callback. A null path still
     * overwrites filePicture, which disables the image tap again.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            filePicture = (String) msg.obj;
            if (filePicture != null) {
                imageView.setImage(ImageSource.uri(filePicture));
                // Opens at native scale, centred on source point (0, 0), the image's top-left
                // corner.
                imageView.setScaleAndCenter(1, new PointF(0, 0));
            }
            // Returning false lets the message fall through to the base Handler.handleMessage,
            // which does nothing.
            return false;
        }
    });
    /**
     * Code 10007 shows a login-expired toast, hands off to LoginActivity through TokenOverdue.Gq
     * and closes this screen. S00001 is silent; any other code shows the server message.
     */
    @Override
    public void setShow(String code, String msg) {
        if (code.equals("10007")) {
            ToastUtil.getToast("登陆过期");
            TokenOverdue.Gq(this, LoginActivity.class);
            finish();
        } else if (!code.equals("S00001")) {
            ToastUtil.getToast(msg);
        }
    }

    /**
     * Saves the new access token with today's date against the current phone number in the local
     * database, then repeats the banner request.
     */
    @Override
    public void getAllToken(AllTokenBean allTokenBean) {
        SqlCommanOperate.getInstance().updateTwo("token", allTokenBean.getAuthorizer_access_token(), "time", Strings.getToday(), AppInfo.getInstance().getPhone());
        getBanner();
    }

    /**
     * A null bean or an empty list leaves the previous state untouched; otherwise only the first
     * banner is used. PhotoUtils.getImage receives its creation time and URL and reports a file
     * path through ImageBack, which is posted to the Handler.
     */
    @Override
    public void getBanner(BannerBean bannerBean) {
        if (bannerBean != null&&bannerBean.getBannerList().size()>0) {
           bannerListBean = bannerBean.getBannerList().get(0);
            PhotoUtils.getImage(this, bannerListBean.getCreateTime(), bannerListBean.getImageUrl(), new ImageBack() {
                @Override
                public void onGetImage(String filePath) {
                    Message msg = new Message();
                    msg.obj = filePath;
                    handler.sendMessage(msg);
                }
            });
        }
    }
}
