/*
 * Shows the product price-system screen: a title bar with two back buttons and a zoomable image
 * filled from the first banner that comes back for groupId 4. initView creates the presenter,
 * configures the image view and sends a signed banner request. The GoodsMoneyContract.View
 * callbacks then handle the banner list, a refreshed token, or a status code. The banner image is
 * downloaded through PhotoUtils and loaded into the view by a Handler. Tapping it opens
 * GoodsInfoImgActivity. A helper also exists that sets up the recycler list with SystemAdapter.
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

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.prilavik.threee.ui.personal.adapter.SystemAdapter;
import com.prilavik.threee.utils.photoUtils.ImageBack;
import com.prilavik.threee.utils.photoUtils.PhotoUtils;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class GoodsMoneyActivity extends BaseActivitys implements GoodsMoneyContract.View {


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
     * Created in initView before the first banner request; getBanner depends on it being non-null.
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
        return R.layout.activity_goods_money;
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
     * The presenter is created before getBanner uses it. The custom minimum scale of 1 is set
     * before any image arrives, so the user can't zoom below native size.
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
     * Local file path of the banner image; null until the Handler delivers one, which keeps the
     * image tap inactive.
     */
    private String filePicture;
    /**
     * First banner from the latest response; its remote URL is passed on when the image is tapped.
     */
    private BannerBean.BannerListBean bannerListBean;
    /**
     * The keys are signed in sorted order because the map is a TreeMap, so createSign sees
     * companyId before groupId. sign is inserted afterwards so it is excluded from its own input.
     * The only difference from the basic-information request is groupId 4.
     */
    private void getBanner() {
        Map<String, String> mapSign = new TreeMap<>();
        mapSign.put("groupId", "" + 4);
        mapSign.put("companyId", MyApplication.comdayid);
        mapSign.put("sign", Strings.createSign(mapSign));
        goodsMoneyPresenter.setBanner(GsonUtils.toJson(mapSign));

    }

    /**
     * Hides the shop entry and shows the second back button, leaving two ways to close the screen.
     */
    private void initTV() {
        tvTitle.setText("产品价格体系");
        rlGoShop.setVisibility(View.GONE);
        ivBackTwo.setVisibility(View.VISIBLE);
    }

    /**
     * Puts a vertical LinearLayoutManager and a SystemAdapter on recycler. The local list is
     * created empty and is not passed to the adapter.
     */
    private void initAdapter() {
        List<String> list = new ArrayList<>();

        SystemAdapter adapter = new SystemAdapter(this);
        LinearLayoutManager managerOne=new LinearLayoutManager(this);
        managerOne.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(managerOne);
        recycler.setAdapter(adapter);
    }


    /**
     * Either back button finishes the screen. The image tap opens GoodsInfoImgActivity only once
     * both a banner and its local file exist, passing type 2, the local path as img and the remote
     * URL as imgStr.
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
     * Back finishes the screen directly without calling super; every key code, back included,
     * returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }

    /**
     * Tied to the looper of the thread that constructs the activity, so the
     * SubsamplingScaleImageView is updated on that thread even when the PhotoUtils callback comes
     * from elsewhere. A null path resets filePicture and turns the image tap off again.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            filePicture = (String) msg.obj;
            if (filePicture != null) {
                imageView.setImage(ImageSource.uri(filePicture));
                // Starts at scale 1, centred on source point (0, 0), which is the image's top-left
                // corner.
                imageView.setScaleAndCenter(1, new PointF(0, 0));
            }
            // Returning true marks the message handled, so the base Handler.handleMessage is not
            // called.
            return true;
        }
    });
    /**
     * 10007 gives a login-expired toast, routes to LoginActivity through TokenOverdue.Gq and
     * finishes this screen. S00001 produces no message; every other code toasts the server's text.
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
     * Writes the refreshed access token and today's date for the current phone number to the local
     * database, then sends the banner request again.
     */
    @Override
    public void getAllToken(AllTokenBean allTokenBean) {
        SqlCommanOperate.getInstance().updateTwo("token", allTokenBean.getAuthorizer_access_token(), "time", Strings.getToday(), AppInfo.getInstance().getPhone());
        getBanner();
    }

    /**
     * Ignores a null bean or an empty list, keeping any earlier banner and image. Otherwise it
     * takes element 0 only and asks PhotoUtils.getImage for a local copy using its creation time
     * and URL; the resulting path is posted to the Handler.
     */
    @Override
    public void getBanner(BannerBean bannerBean) {
        if (bannerBean != null&&bannerBean.getBannerList().size()>0) {
            bannerListBean  = bannerBean.getBannerList().get(0);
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
