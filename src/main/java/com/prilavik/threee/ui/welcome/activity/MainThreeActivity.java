/*
 * Drives the app's main screen: a five-tab bottom bar whose tabs switch pages of a non-swipeable
 * pager, plus a startup chain of server calls. initView builds the tabs and then calls notice,
 * which leads to getToken. Each presenter callback starts the next request: token, then banner
 * (only while no colours are cached), then a colour pass over each banner image, then people info,
 * which finally attaches the pager adapter. mainIndex, the tab list and the fragment lists are
 * shared state that changeColor and the lifecycle methods keep in step. An EventBus subscription
 * lets other screens switch tabs or close this activity.
 */
package com.prilavik.threee.ui.welcome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.palette.graphics.Palette;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.prilavik.threee.R;
import com.prilavik.threee.contract.GuideContract;
import com.prilavik.threee.evben.EVMainBean;
import com.prilavik.threee.newbean.homeGoodsFragment.BannerBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.login.PeopleInfoBean;
import com.prilavik.threee.newbean.myBasic.MyBasicDataBean;
import com.prilavik.threee.newbean.shopCart.CartBean;
import com.prilavik.threee.newnet.BaseActivitys;
import com.prilavik.threee.newnet.MyApplication;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newnet.netutils.SpUtils;
import com.prilavik.threee.newutils.AppInfo;
import com.prilavik.threee.newutils.ShowBack;
import com.prilavik.threee.newutils.adapterutil.MyFragmentAdapter;
import com.prilavik.threee.newutils.db.SqlCommanOperate;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.newutils.strings.ToastUtil;
import com.prilavik.threee.newutils.strings.TokenOverdue;
import com.prilavik.threee.newutils.viepager.ViewPagerEx;
import com.prilavik.threee.presenter.GuidePresenter;
import com.prilavik.threee.ui.classification.fragment.ClassifyFragment;
import com.prilavik.threee.ui.login.LoginActivity;
import com.prilavik.threee.ui.personal.activity.MyOrderActivity;
import com.prilavik.threee.ui.personal.fragment.PersonalFragment;
import com.prilavik.threee.ui.photograph.fragment.UploadFragment;
import com.prilavik.threee.ui.shop.fragment.ShoppingCartFragment;
import com.prilavik.threee.utils.dialog.dialog.IOSDialog;
import com.prilavik.threee.utils.downApkUtils.DownLoadApkS;
import com.github.florent37.glidepalette.BitmapPalette;
import com.github.florent37.glidepalette.GlidePalette;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Tab position n (0 upload, 1 home, 2 classify, 3 cart, 4 personal) maps to fragments[n], icon
 * textViewList[2n] and label textViewList[2n+1].
 */
public class MainThreeActivity extends BaseActivitys implements GuideContract.View {
    @BindView(R.id.txt)
    ImageView txt;
    @BindView(R.id.my_ku)
    ImageView myKu;
    @BindView(R.id.tv_upload_icon)
    TextView tvUploadIcon;
    @BindView(R.id.tv_upload_text)
    TextView tvUploadText;
    @BindView(R.id.tv_main_icon)
    TextView tvMainIcon;
    @BindView(R.id.tv_home_text)
    TextView tvHomeText;
    @BindView(R.id.tv_classify_icon)
    TextView tvClassifyIcon;
    @BindView(R.id.tv_classift_text)
    TextView tvClassiftText;
    @BindView(R.id.tv_shopping_cart_icon)
    TextView tvShoppingCartIcon;
    @BindView(R.id.tv_shopping_cart_text)
    TextView tvShoppingCartText;
    @BindView(R.id.tv_personal_icon)
    TextView tvPersonalIcon;
    @BindView(R.id.tv_personal_text)
    TextView tvPersonalText;
    @BindView(R.id.ll_upload)
    LinearLayout llUpload;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.ll_classify)
    LinearLayout llClassify;
    @BindView(R.id.ll_shopping_cart)
    LinearLayout llShoppingCart;
    @BindView(R.id.ll_personal)
    LinearLayout llPersonal;
    @BindView(R.id.viewpager)
    ViewPagerEx viewpager;
    /**
     * Holds icon/label pairs in tab order, so tab n's icon is at 2n and its label at 2n+1.
     */
    private final List<TextView> textViewList = new ArrayList<>();
    /**
     * Counts banner images still waiting for colour extraction; nextColor decrements it and starts
     * people info when it reaches zero.
     */
    private int size = 0;
    private List<CartBean> cartList = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Holds the two ClassifyFragment pages, so tab 1 or 2 maps to entry mainIndex - 1.
     */
    private final List<ClassifyFragment> homeGoodsFragmentList = new ArrayList<>();
    /**
     * Icons are indexed by tab; entries 0 and 2 are never read because changeColor skips icon
     * changes for those tabs.
     */
    private final int[] oldBic = new int[]{1, R.mipmap.home, 1, R.mipmap.shopping_cart, R.mipmap.personal};
    private final int[] newBic = new int[]{1, R.mipmap.home_c, 1, R.mipmap.main_shopping_cart, R.mipmap.main_personal};
    /**
     * Starts at 1 because the home tab is the page selected first by initViewPager and
     * getPeopleInfo.
     */
    private int mainIndex = 1;
    private Long lastBackPressedTime = 0L;
    private MyFragmentAdapter adapter;
    private GuidePresenter guidePresenter;
    /**
     * The Handler is created while the activity is constructed, so messages run on that thread's
     * looper; msg.what carries the index of the next banner URL to sample.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int i = msg.what;
            List<String> list = AppInfo.getInstance().getListAdd();
            // Clears the previous request on the shared ImageView before loading the next image
            // into it.
            Glide.with(MainThreeActivity.this).clear(txt);
            getInfoS(list, i, txt);
            return true;
        }
    });

    @Override
    public int getLayoutId() {
        return R.layout.activity_mainthree;
    }

    @Override
    public int getStatusBar() {
        // Returns the base class's status-bar setting; the light-status-bar flag below makes the
        // system draw dark status icons.
        return -1;
    }

    @Override
    public int getTextColor() {
        return View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }

    @Override
    public void initView() {
        // Registration must happen before any EVMainBean is posted; onDestroy undoes it.
        EventBus.getDefault().register(this);
        initViewPager();
        // The guide is shown until the "NewbieGuide" preference becomes "1", which only happens in
        // the guide's page-change listener.
        if (!SpUtils.getInstance(MyApplication.instances).getString("NewbieGuide", "0").equals("1")) {
            showNewbieGuide();
        }
        // Phone is loaded first because the logintoken lookup uses it as its key.
        AppInfo.getInstance().setPhone(SqlCommanOperate.getInstance().queryTwo("phone"));
        AppInfo.getInstance().setLogintoken(SqlCommanOperate.getInstance().query("logintoken", AppInfo.getInstance().getPhone()));
        notice();
    }

    /**
     * Asks once for the push choice and stores it in the "type" preference ("1" on, "2" off), then
     * starts the request chain. When a choice is already stored, it skips the dialog and calls
     * getToken straight away.
     */
    private void notice() {
        if (SpUtils.getInstance(this).getString("type", "").equals("")) {
            IOSDialog iosDialog = new IOSDialog(this, "是否开启消息推送?",
                    "     如果你同意开启，则查收示例商城APP：订单发货，物流信息，品牌上市，活动提醒消息推送（开启并不会收集用户搜索、浏览记录、使用习惯等操作，只适用于以上消息通知）。如果你不感兴趣，可以选择关闭定向推送功能", "关闭定向推送", "开启定向推送", 0, 2);
            iosDialog.show();
            iosDialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
                @Override
                public void doLeft() {
                    // Either button stores a non-empty value, so the dialog is not shown again and
                    // getToken still runs.
                    SpUtils.getInstance(MyApplication.instances).saveString("type", "2");
                    getToken();
                    iosDialog.dismiss();
                }

                @Override
                public void doRight() {
                    SpUtils.getInstance(MyApplication.instances).saveString("type", "1");
                    getToken();
                    iosDialog.dismiss();
                }
            });
        } else {
            getToken();
        }
    }

    /**
     * On return to the activity, a classify tab that is current gets onHiddenChanged(true) again;
     * the size check covers the case where the fragment list is empty.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (mainIndex == 1 || mainIndex == 2) {
            if (fragments.size() > 0) {
                fragments.get(mainIndex).onHiddenChanged(true);
            }
        }
    }

    /**
     * Stops work in the current classify page when leaving; other tabs need no call.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mainIndex == 1 || mainIndex == 2) {
            if (homeGoodsFragmentList.size() > 0) {
                homeGoodsFragmentList.get(mainIndex - 1).stopS();
            }
        }
    }

    /**
     * Sets up the tabs and fragments only. The adapter is created here but attached to the pager
     * later in getPeopleInfo, once user info is valid.
     */
    private void initViewPager() {
        guidePresenter = new GuidePresenter(this, this);
        viewpager.setPagingEnabled(false);
        textViewList.add(tvUploadIcon);
        textViewList.add(tvUploadText);
        textViewList.add(tvMainIcon);
        textViewList.add(tvHomeText);
        textViewList.add(tvClassifyIcon);
        textViewList.add(tvClassiftText);
        textViewList.add(tvShoppingCartIcon);
        textViewList.add(tvShoppingCartText);
        textViewList.add(tvPersonalIcon);
        textViewList.add(tvPersonalText);
        fragments.add(new UploadFragment());
        // Creates two ClassifyFragment pages with "data" 0 and 1, filling pager positions 1 and 2.
        for (int i = 0; i < 2; i++) {
            ClassifyFragment classifyFragment = new ClassifyFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("data", i);
            classifyFragment.setArguments(bundle);
            fragments.add(classifyFragment);
            homeGoodsFragmentList.add(classifyFragment);
        }
        fragments.add(new ShoppingCartFragment());
        fragments.add(new PersonalFragment());
        adapter = new MyFragmentAdapter(getSupportFragmentManager(), fragments);

        // Marks tab 1 (home) as selected to match the starting mainIndex.
        textViewList.get(2).setBackgroundResource(newBic[1]);
        textViewList.get(3).setTextColor(getResources().getColor(R.color.buttonColor));
    }

    private void getPeopleinfo() {
        // TreeMap keeps keys sorted; sign is put after createSign runs, so it is computed over the
        // other entries only.
        Map<String, String> stringMap = new TreeMap<>();
        stringMap.put("loginToken", AppInfo.getInstance().getLogintoken());
        stringMap.put("sign", Strings.createSign(stringMap));
        guidePresenter.setPeopleInfo(GsonUtils.toJson(stringMap));
    }

    //获取banner
    private void getBanner() {
        Map<String, String> stringMap = new TreeMap<>();
        stringMap.put("groupId", "1");
        stringMap.put("companyId", MyApplication.comdayid);
        stringMap.put("sign", Strings.createSign(stringMap));
        guidePresenter.setBanner(GsonUtils.toJson(stringMap));
    }

    //获取购物车数据
    public void getCartList() {
        // Fills cartList through getRetailList.
        guidePresenter.setRetailList(TokenOverdue.getList("02_002_001_08"));
    }

    /**
     * Starts the chain; its result arrives in getAllToken. setShow also calls it again on flag
     * "10000".
     */
    private void getToken() {
        Map<String, String> Tokenmap = new TreeMap<>();
        Tokenmap.put("telephone", AppInfo.getInstance().getPhone());
        Tokenmap.put("enterpriseId", MyApplication.enterpriseId);
        Tokenmap.put("sign", Strings.createSign(Tokenmap));
        guidePresenter.setAllToken(GsonUtils.toJson(Tokenmap));
    }

    //请求账户基础数据
    private void getInfo() {
        // Needs the user info bean already set, so it is only called from getPeopleInfo.
        Map stringMap = new TreeMap();
        stringMap.put("companyId", AppInfo.getInstance().getUserInfoBean().getCompanyId() + "");
        stringMap.put("sign", Strings.createSign(stringMap));
        guidePresenter.setInfo(GsonUtils.toJson(stringMap));
    }

    /**
     * Exit needs two presses within 2000 ms. For example, presses at t=0 and t=1500 exit, while a
     * press at t=2500 only restarts the window. The first branch closes the database and helper
     * and clears the shared AppInfo data before finishing.
     */
    @Override
    public void onBackPressed() {
        if (System.currentTimeMillis() - lastBackPressedTime < 2000) {
            if (SqlCommanOperate.db != null && SqlCommanOperate.db.isOpen()) {
                SqlCommanOperate.db.close();
            }
            MyApplication.helper.close();
            AppInfo.getInstance().clear();
            textViewList.clear();
            cartList.clear();
            homeGoodsFragmentList.clear();
            super.onBackPressed();
        } else {
            lastBackPressedTime = System.currentTimeMillis();
            ToastUtil.getToast("再按一次退出程序");
        }
    }

    /**
     * my_ku and ll_classify both select tab 2; ll_upload does not switch tabs but opens
     * MyOrderActivity with index 4.
     */
    @OnClick({R.id.ll_home, R.id.my_ku, R.id.ll_classify, R.id.ll_upload, R.id.ll_shopping_cart, R.id.ll_personal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                changeColor(1);
                break;
            case R.id.my_ku:
            case R.id.ll_classify:
                changeColor(2);
                break;
            case R.id.ll_upload:
                Intent intent = new Intent(this, MyOrderActivity.class);
                intent.putExtra("index", 4);
                startActivity(intent);
                break;
            case R.id.ll_shopping_cart:
                changeColor(3);
                break;
            case R.id.ll_personal:
                changeColor(4);
                break;
        }
    }

    /**
     * Does nothing when index is already current. Example moving from 1 to 3: icon 6 gets
     * newBic[3], icon 2 gets oldBic[1], label 7 is highlighted and label 3 reset, classify page 0
     * is stopped, mainIndex becomes 3, fragment 3 gets onHiddenChanged(true), and the pager jumps
     * to 3 with no animation.
     */
    private void changeColor(int index) {
        if (index != mainIndex) {
            // Tabs 0 and 2 keep their icon backgrounds; only their label colour changes.
            if (index != 0 && index != 2) {
                textViewList.get(index * 2).setBackgroundResource(newBic[index]);
            }

            if (mainIndex != 0 && mainIndex != 2) {
                textViewList.get(mainIndex * 2).setBackgroundResource(oldBic[mainIndex]);
            }
            textViewList.get(index * 2 + 1).setTextColor(getResources().getColor(R.color.buttonColor));
            textViewList.get(mainIndex * 2 + 1).setTextColor(getResources().getColor(R.color.mainColor));
            // The old mainIndex is used here, before it is overwritten, so the page being left is
            // the one stopped.
            if (mainIndex == 1 || mainIndex == 2) {
                homeGoodsFragmentList.get(mainIndex - 1).stopS();
            }
            mainIndex = index;
            // Tab 0 gets no onHiddenChanged call; each other tab's fragment is told before it is
            // shown.
            if (index != 0) {
                fragments.get(index).onHiddenChanged(true);
            }
            viewpager.setCurrentItem(index, false);
        }
    }

    /**
     * The server flag decides the action: "10007" sends the user to login, "10000" requests a new
     * token, and any other flag shows ShowBack's message only when it is non-empty.
     */
    @Override
    public void setShow(String flag, String msg) {
        String back = ShowBack.getBack(flag, msg);
        if (flag.equals("10007")) {
            ToastUtil.getToast("登陆过期");
            TokenOverdue.Gq(this, LoginActivity.class);
        } else if (flag.equals("10000")) {
            getToken();
        } else if (!back.equals("")) {
            ToastUtil.getToast(back);
        }
    }

    @Override
    public void getAllToken(AllTokenBean allTokenBean) {
        SqlCommanOperate.getInstance().updateTwo("token", allTokenBean.getAuthorizer_access_token(), "time", Strings.getToday(), AppInfo.getInstance().getPhone());
        if (AppInfo.getInstance().getListColor().size() == 0) {
            getBanner();
        } else {
            getPeopleinfo();
        }
    }

    @Override
    public void getRetailList(List<CartBean> retailCart) {
        // Appends, so repeated calls add to entries already in the list.
        cartList.addAll(retailCart);
    }

    @Override
    public void getPeopleInfo(PeopleInfoBean peopleInfoBean) {
        // Missing user info is treated like an expired login. Otherwise the info is stored in
        // memory and the database. Push is set up only when the "type" choice is "1", and the
        // pager gets its adapter and selects page 1, keeping three pages off-screen.
        if (peopleInfoBean.getUserInfo() == null) {
            ToastUtil.getToast("个人信息异常");
            TokenOverdue.Gq(this, LoginActivity.class);
        } else {
            AppInfo.getInstance().setUserInfoBean(peopleInfoBean.getUserInfo());
            SqlCommanOperate.getInstance().update("userinfo", GsonUtils.toJson(peopleInfoBean.getUserInfo()), AppInfo.getInstance().getPhone());
            if (SpUtils.getInstance(this).getString("type", "").equals("1")) {
                MyApplication.instances.initCloudChannel(AppInfo.getInstance().getUserInfoBean().getCompanyId() + "");
            }
            getInfo();
            viewpager.setOffscreenPageLimit(3);
            viewpager.setAdapter(adapter);
            viewpager.setCurrentItem(1);
            new DownLoadApkS(this).newDownTxt();
        }
    }

    //个人账户基础数据
    @Override
    public void getInfo(MyBasicDataBean myBasicDataBean) {
        // Only the staff part of the account data is kept.
        AppInfo.getInstance().setMyBasicDataBeanS(myBasicDataBean.getStaffBean());
    }

    //存储banner颜色
    @Override
    public void getBanner(BannerBean bannerBean) {
        List<String> listAdd = new ArrayList<>();
        List<BannerBean.BannerListBean> bannerList = bannerBean.getBannerList();
        for (int i = 0; i < bannerList.size(); i++) {
            if (bannerList.get(i).getImageUrl()!=null){
                listAdd.add(bannerList.get(i).getImageUrl());
            }
        }
        AppInfo.getInstance().getListAdd().addAll(listAdd);
        size = listAdd.size();
        // 没有可取色的图片时直接继续
        if (listAdd.isEmpty()) {
            getPeopleinfo();
            return;
        }

        Glide.with(this).clear(txt);
        getInfoS(listAdd, 0, txt);
    }

    //获取颜色
    private void getInfoS(List<String> listAdd, int i, ImageView txt) {
        Glide.with(this).load(listAdd.get(i)).error(0).listener(GlidePalette.with(listAdd.get(i))
                .intoCallBack(new BitmapPalette.CallBack() {
                    @Override
                    public void onPaletteLoaded(Palette palette) {
                        Palette.Swatch vibrant = palette.getDominantSwatch();
                        if (vibrant != null) {
                            AppInfo.getInstance().getListColor().add(vibrant.getRgb());
                        }
                        nextColor(i);
                    }
                })).addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        nextColor(i);
                        // Returning false lets Glide carry on with its normal error handling.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                }).into(txt);
    }

    /**
     * Once the last image is counted, size reaches 0 and people info is requested. Otherwise the
     * next index is posted to the handler rather than loaded directly from inside the Glide
     * callback.
     */
    private void nextColor(int i) {
        size--;
        if (size == 0) {
            System.out.println("结束----" + GsonUtils.toJson(AppInfo.getInstance()));
            getPeopleinfo();
        } else {
            Message message = new Message();
            message.what = i + 1;
            handler.sendMessage(message);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainThree(EVMainBean evMainBean) {
        if (evMainBean != null) {
            if (evMainBean.getType() == 0) {
                cartList = null;
                AppInfo.getInstance().clear();
                finish();
            } else if (evMainBean.getType() == 1) {
                changeColor(0);
            } else if (evMainBean.getType() == 2) {
                changeColor(1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //首页介绍
    private void showNewbieGuide() {
        // The pref written in onPageChanged is what initView checks, so the guide stops appearing
        // once a page change has fired. The single page can be dismissed by tapping anywhere.
        NewbieGuide.with(this)
                .setLabel("page")
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                    }
                }).setOnPageChangedListener(new OnPageChangedListener() {
            @Override
            public void onPageChanged(int page) {
                SpUtils.getInstance(MyApplication.instances).saveString("NewbieGuide", "1");
            }
        })
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.view_guide_one)
                        .setEverywhereCancelable(true)
                        .setBackgroundColor(getResources().getColor(R.color.transparent))
                ).show();
    }
}
