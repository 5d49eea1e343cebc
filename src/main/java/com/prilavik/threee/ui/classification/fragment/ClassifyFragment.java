/*
 * Shows a brand list in a pull-to-refresh RecyclerView, with an optional image banner and a
 * block-built page area above it. onCreateView reads the "data" argument into dataS. It then asks
 * ClassifyPresenter for brands through setClass or setClassZ, and records which one in location so
 * that getAllToken can replay it after a token refresh. Brand replies arrive in getClass or
 * getClassZ, which keep the whole result in listS and hand the adapter 20 rows at a time through
 * list and pageIndex. When dataS is 0, a page-layout request is also sent: setNewHomePageRequire
 * turns each template entry into an inflated view in viewLists and adds them to relA in order. The
 * banner height is measured once from the first image and cached in AppInfo for later banners.
 */
package com.prilavik.threee.ui.classification.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.prilavik.threee.R;
import com.prilavik.threee.adapter.ClassifyAdapter;
import com.prilavik.threee.adapter.PageTwoMoreAdapter;
import com.prilavik.threee.contract.ClassifyContract;
import com.prilavik.threee.evben.EVMainBean;
import com.prilavik.threee.newbean.classify.ClassBean;
import com.prilavik.threee.newbean.classify.NewHomePageTwoBean;
import com.prilavik.threee.newbean.homeGoodsFragment.BannerBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.login.PeopleInfoBean;
import com.prilavik.threee.newnet.MyApplication;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newutils.AppInfo;
import com.prilavik.threee.newutils.ShowBack;
import com.prilavik.threee.newutils.adapterutil.MyGridLayoutManager;
import com.prilavik.threee.newutils.banner.RectleIndicator;
import com.prilavik.threee.newutils.db.SqlCommanOperate;
import com.prilavik.threee.newutils.images.ImageAdapter;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.newutils.strings.ToastUtil;
import com.prilavik.threee.newutils.strings.TokenOverdue;
import com.prilavik.threee.newutils.viepager.AutoScrollRecyclerView;
import com.prilavik.threee.presenter.ClassifyPresenter;
import com.prilavik.threee.ui.home.activity.SearchActivity;
import com.prilavik.threee.ui.login.LoginActivity;
import com.prilavik.threee.ui.personal.activity.MessageActivity;
import com.prilavik.threee.ui.welcome.activity.MainFourActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.ScaleInTransformer;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe: 新版分类
 */
public class ClassifyFragment extends Fragment implements ClassifyContract.View {

    /**
     * Bound image whose height getImgS sets from the banner image height (65% of the measured or
     * cached height).
     */
    @BindView(R.id.txt)
    ImageView txt;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.rel_a)
    LinearLayout relA;
    @BindView(R.id.lin_cla)
    LinearLayout linCla;
    /**
     * Vertical brand list fed by classifyAdapter from list.
     */
    @BindView(R.id.recycler)
    AutoScrollRecyclerView recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.txt_name)
    TextView txtName;
    /**
     * Empty-state view: getClass and getClassZ show it when a reply has no results and hide it
     * when results arrive.
     */
    @BindView(R.id.kong)
    RelativeLayout kong;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.top)
    LinearLayout top;

    /**
     * Root view cached across calls, so inflating, binding and the first requests in onCreateView
     * happen only once per fragment instance.
     */
    private View view;

    /**
     * Created by initBan; it stays null until a banner image list has been shown, which is why
     * onHiddenChanged and stopS check it.
     */
    private Banner banner;

    private ClassifyPresenter classifyPresenter;
    private ClassifyAdapter classifyAdapter;

    /**
     * Views built by one setNewHomePageRequire pass. They are cleared at its start and added to
     * relA in response order at its end.
     */
    private final List<View> viewLists = new ArrayList<>();

    /**
     * Rows currently handed to classifyAdapter. Item clicks index into it by adapter position, so
     * it must match what the adapter shows.
     */
    private final List<ClassBean.ResultListBean> list = new ArrayList<>();

    private Window window;
    /**
     * Records which brand request was last sent: 2 for setClass (getC) and 3 for setClassZ (getH).
     * getAllToken resends that request after a token refresh. The initial 1 matches neither case,
     * so nothing is replayed before a request has been made.
     */
    private int location = 1;
    /**
     * Read from the "data" argument. A value of 0 selects getC, the page-layout request and
     * ClassifySearchActivity on item click. Any other value selects getH and MainFourActivity.
     */
    private int dataS;//判断有没有品牌

    /**
     * Full result of the last brand reply. list is the part of it shown so far, grown in steps of
     * 20.
     */
    private final List<ClassBean.ResultListBean> listS = new ArrayList<>();

    /**
     * Filled from AppInfo in initBan and appended on each call. onHiddenChanged restarts the
     * banner only when it holds more than one entry.
     */
    private final List<Integer> listColor = new ArrayList<>();
    /**
     * Number of 20-row pages already copied from listS into list. It is reset to 0 on refresh and
     * set to 1 when a reply has more than 20 rows.
     */
    private int pageIndex  = 0;//页  数据码数字

    /**
     * Set by stopS when the banner loop is stopped, and cleared when onHiddenChanged restarts it.
     */
    private boolean isStop = false;

    private boolean isFirst = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_classify, container, false);
            ButterKnife.bind(this, view);

            // initTV must run first, because it reads dataS and creates classifyPresenter, and
            // both are used by getInt and the request below.
            initTV();
            initRefresh();

            window = getActivity().getWindow();
            getInt();

            // Builds the banner from images already held in AppInfo. The size check matters
            // because getImgS reads the first URL.
            if (AppInfo.getInstance().getListAdd().size() > 0) {
                getImgS(AppInfo.getInstance().getListAdd());
            }
            // The page-layout request is sent only when dataS is 0. Its reply comes back through
            // setNewHomePageRequire.
            if(dataS == 0){
                //获取二级
                PeopleInfoBean.UserInfoBean userInfoBean = AppInfo.getInstance().getUserInfoBean();
                classifyPresenter.getNewHomePageRequire(MyApplication.STOREID + "", MyApplication.comdayid + "", userInfoBean.getCompanyId() + "", userInfoBean.getStoreId() + "", userInfoBean.getCompanyId() + "", userInfoBean.getCompanyName(), userInfoBean.getCompanyName() + "", "", "2");
            }
        }
        return view;
    }

    /**
     * Chooses the brand request from dataS. Each branch sets location before the request goes out.
     */
    private void getInt(){
        //判断有没有品牌
        if(dataS !=0 ){
            txtName.setText("暂无品牌库权限，请联系你的顾问");
            //获取现有的品牌
            getH();
        }else{
            getC();
        }
    }

    /**
     * TreeMap keeps the keys sorted, so createSign sees telephone and enterpriseId in key order.
     * The sign is put in after it is computed, so it is not part of the signed data. The JSON body
     * goes to setAllToken, and the reply arrives in getAllToken.
     */
    private void getToken() {
        Map<String, String> map = new TreeMap<>();
        map.put("telephone", AppInfo.getInstance().getPhone());
        map.put("enterpriseId", MyApplication.enterpriseId);
        map.put("sign", Strings.createSign(map));
        classifyPresenter.setAllToken(GsonUtils.toJson(map));
    }

    /**
     * location is set before the request, so a token-expiry reply to it makes getAllToken resend
     * the same setClass call.
     */
    private void getC() {
        location = 2;
        classifyPresenter.setClass(TokenOverdue.getList("02_001_003_03"));
    }

    /**
     * Same pattern as getC, with location 3 so that getAllToken resends setClassZ.
     */
    private void getH() {
        location = 3;
        classifyPresenter.setClassZ(TokenOverdue.getList("02_001_003_01"));
    }

    private void initTV() {
        // Bundle.getInt returns 0 when "data" is absent, which selects the dataS == 0 paths.
        dataS = this.getArguments().getInt("data");
        tvTitle.setText(R.string.app_twoName);
        classifyPresenter = new ClassifyPresenter(getActivity(), this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setHasFixedSize(true);
        classifyAdapter = new ClassifyAdapter(getActivity());
        classifyAdapter.setOnItemClickListener(new ClassifyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent;
                // No brand-library permission path: opens ClassifySearchActivity. Both targets
                // receive the clicked row's brand name and id as strings.
                if(dataS == 0){//没有
                    intent = new Intent(getActivity(), ClassifySearchActivity.class);
                }else{
                    // Sets click mode 2 before opening MainFourActivity. That mode is checked
                    // later in setShow and initBan.
                    AppInfo.getInstance().setClick(2);
                    intent = new Intent(getActivity(), MainFourActivity.class);
                }
                intent.putExtra("name", "" + list.get(position).getBrandNameCN());
                intent.putExtra("id", "" + list.get(position).getBrandId());
                startActivity(intent);
            }
        });
        recycler.setAdapter(classifyAdapter);

    }

    private void initRefresh() {
        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets paging, then sends the same request or requests as onCreateView. The
                // replies clear and refill listS and list.
                pageIndex = 0;
                getInt();
                if(dataS == 0){
                    //获取二级
                    PeopleInfoBean.UserInfoBean userInfoBean = AppInfo.getInstance().getUserInfoBean();
                    classifyPresenter.getNewHomePageRequire(MyApplication.STOREID + "", MyApplication.comdayid + "", userInfoBean.getCompanyId() + "", userInfoBean.getStoreId() + "", userInfoBean.getCompanyId() + "", userInfoBean.getCompanyName(), userInfoBean.getCompanyName() + "", "", "2");
                }
            }
        });


        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Takes the rest of listS and ends paging when the current page is the last full
                // or partial one. Otherwise it takes the next 20 rows. Trace with 45 rows after
                // the first reply (pageIndex 1): 45/20 = 2 ≠ 1 and 45 − 20 = 25 ≠ 20, so rows
                // 20–39 are added and pageIndex becomes 2. On the next call 45/20 = 2 matches, so
                // rows 40–44 are added and no more data is signalled. With 40 rows, 40 − 20 = 20
                // ends paging after rows 20–39.
                if ((listS.size() / 20) == pageIndex || (listS.size() - (pageIndex * 20)) == 20) {
                    list.addAll(listS.subList(pageIndex * 20, listS.size()));
                    refresh.finishLoadMoreWithNoMoreData();
                } else {
                    list.addAll(listS.subList(pageIndex * 20, (pageIndex + 1) * 20));
                    pageIndex += 1;
                    refresh.finishLoadMore();
                }
                // The whole accumulated list is passed each time, not just the new page.
                classifyAdapter.setList(list);
            }
        });
    }


    /**
     * The search icon opens SearchActivity and the message area opens MessageActivity.
     */
    @OnClick({R.id.img_click, R.id.rl_message})
        public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_click:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.rl_message:
                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;

        }
    }

    /**
     * When the fragment becomes hidden and the banner has more than one colour entry, auto loop is
     * switched back on, the banner is restarted and isStop is cleared.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (banner != null && listColor.size() > 1) {
                isStop = false;
                banner.isAutoLoop(true);
                banner.start();
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * jsonData is treated as a status code. "10007" shows the login-expired toast, sends the user
     * to LoginActivity, and also finishes the host activity when click mode is 2. "10000" requests
     * a fresh token through getToken. Any other value shows the ShowBack message unless it is
     * empty. Local code also calls this with "1" and a message, which reaches the last branch.
     */
    @Override
    public void setShow(String jsonData, String type) {
        String s = ShowBack.getBack(jsonData, type);
        if (jsonData.equals("10007")) {
            ToastUtil.getToast("登陆过期");
            TokenOverdue.Gq(getActivity(), LoginActivity.class);
            if (AppInfo.getInstance().getClick() == 2) {
                getActivity().finish();
            }

        } else if (jsonData.equals("10000")) {//token过期
            getToken();
        } else {
            if (!s.equals(""))
                ToastUtil.getToast(s);
        }
    }

    /**
     * Stores the new token with today's date for the current phone in the local database, then
     * resends the brand request named by location.
     */
    @Override
    public void getAllToken(AllTokenBean allTokenBean) {
        SqlCommanOperate.getInstance().updateTwo("token", allTokenBean.getAuthorizer_access_token(), "time", Strings.getToday(), AppInfo.getInstance().getPhone());
        switch (location) {
            case 2:
                classifyPresenter.setClass(TokenOverdue.getList("02_001_003_03"));
                break;
            case 3:
                classifyPresenter.setClassZ(TokenOverdue.getList("02_001_003_01"));
                break;
        }
    }

    //一级品牌
    @Override
    public void getClass(ClassBean classBean) {
        // Both lists are cleared first, so each reply replaces the previous one. With 12 results
        // all rows are shown and load-more is closed. With 45 results only rows 0–19 are shown and
        // pageIndex becomes 1. A null or empty result shows kong and gives the adapter an empty
        // list. finishRefresh ends the pull-to-refresh state in every case.
        listS.clear();
        list.clear();
        if (classBean.getResultList() != null && classBean.getResultList().size() > 0) {
            if (kong.getVisibility() == View.VISIBLE) {
                kong.setVisibility(View.GONE);
            }
            int size = classBean.getResultList().size();
            listS.addAll(classBean.getResultList());
            if (size <= 20) {
                list.addAll(classBean.getResultList());
                refresh.finishLoadMoreWithNoMoreData();
            } else {//数据过长
                list.addAll(listS.subList(0, 20));
                pageIndex = 1;
            }
        } else {
            kong.setVisibility(View.VISIBLE);
        }
        classifyAdapter.setList(list);
        refresh.finishRefresh();
    }

    //不是顶级品牌
    @Override
    public void getClassZ(ClassBean classBean) {
        // Handles the setClassZ reply exactly as getClass handles setClass, including the 20-row
        // first page and the empty-state view.
        listS.clear();
        list.clear();
        if (classBean.getResultList() != null && classBean.getResultList().size() > 0) {
            if (kong.getVisibility() == View.VISIBLE) {
                kong.setVisibility(View.GONE);
            }
            int size = classBean.getResultList().size();
            listS.addAll(classBean.getResultList());
            if (size <= 20) {
                list.addAll(classBean.getResultList());
                refresh.finishLoadMoreWithNoMoreData();
            } else {//数据过长
                list.addAll(listS.subList(0, 20));
                pageIndex = 1;
            }
        } else {
            kong.setVisibility(View.VISIBLE);
        }
        classifyAdapter.setList(list);
        refresh.finishRefresh();
    }

    //品牌头部
    @Override
    public void getBanner(BannerBean bannerBean) {
        // Hands the banner list to setImage, which drops null image URLs.
        setImage(bannerBean.getBannerList());
    }

    //第二个页面
    @Override
    public void setNewHomePageRequire(NewHomePageTwoBean newHomePageTwoBean) {
        // Old views are removed before the empty check, so an empty or missing index list leaves
        // the area blank. Template 2 is a notice, 4 is an image block (showType 1 single; 2, 3 and
        // 4 the four-slot layout; 5 and 6 the three-slot layout in two variants), 8 is text and 16
        // is a spacer. Other types and show types add nothing.
        viewLists.clear();
        relA.removeAllViews();
        if (newHomePageTwoBean.getIndexList() == null || newHomePageTwoBean.getIndexList().size() <= 0) {
            return;
        }
        for (int i = 0; i < newHomePageTwoBean.getIndexList().size(); i++) {
            NewHomePageTwoBean.IndexListBean indexListBean = newHomePageTwoBean.getIndexList().get(i);
            switch (indexListBean.getTemplateType()) {
                case 2://公告
                    // Requires the content list to be non-null, because twoGd iterates it without
                    // a check.
                    if (indexListBean.getNoticeBean() != null && indexListBean.getNoticeBean().getWehcatAppletIndexNoticeContentEntities() != null) {
                        twoGd(indexListBean.getNoticeBean());
                    }
                    break;
                case 4://模块块
                    NewHomePageTwoBean.IndexListBean.CustomBean customBean = indexListBean.getCustomBean();
                    if (customBean != null) {
                        switch (customBean.getShowType()) {
                            case 1://单
                                addSingleImageBlock(indexListBean.getCustomBean());
                                break;
                            case 2:
                            case 3:
                            case 4:
                                addFourImageBlock(indexListBean.getCustomBean());
                                break;
                            case 5:
                                addThreeImageBlock(indexListBean.getCustomBean(), 1);
                                break;
                            case 6:
                                addThreeImageBlock(indexListBean.getCustomBean(), 2);
                                break;
                        }
                    }
                    break;
                case 8://文本
                    Content(indexListBean.getTextBean());
                    break;
                case 16://空白
                    placeholder(indexListBean.getDivistonBean());
                    break;
            }
        }
        for (int i = 0; i < viewLists.size(); i++) {
            relA.addView(viewLists.get(i));
        }
    }

    /**
     * 设置头部公告
     *
     * @param indexListBean
     */
    private void twoGd(final NewHomePageTwoBean.IndexListBean.NoticeBeanBean indexListBean) {
        // Inflates one flipper child per notice entry inside a single block. The horn image comes
        // from the notice's URL. The text colour is parsed only when the colour string contains
        // '#'.
        if (indexListBean != null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.page_two_gd_b, null);
            ViewFlipper fipper = view.findViewById(R.id.nearby_flipper);
            final SimpleDraweeView img = view.findViewById(R.id.img);
            img.setImageURI(Uri.parse(indexListBean.getHornImage()));

            final List<NewHomePageTwoBean.IndexListBean.NoticeBeanBean.WehcatAppletIndexNoticeContentEntitiesBean> list = indexListBean.getWehcatAppletIndexNoticeContentEntities();
            for (int i = 0; i < list.size(); i++) {
                final NewHomePageTwoBean.IndexListBean.NoticeBeanBean.WehcatAppletIndexNoticeContentEntitiesBean list1 = list.get(i);
                View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.page_two_gd_layout_a, null);
                TextView notice = view1.findViewById(R.id.notice_one);
                if (indexListBean.getColor().contains("#")) {
                    notice.setTextColor(Color.parseColor(indexListBean.getColor()));
                }
                notice.setText(list1.getNoticeContent());
                fipper.addView(view1);
            }
            viewLists.add(view);
        }
    }

    /**
     * 单列图片
     *
     * @param customBean
     */
    private void addSingleImageBlock(NewHomePageTwoBean.IndexListBean.CustomBean customBean) {
        // pageSpace "0" adds 30 px side margins. Only the first content entry is shown. With no
        // entries the method returns before the view is added, so nothing appears. On click,
        // relation type 100 opens NoticeDetailsActivity with the text before the first '@' (for
        // "abc@def" that is "abc"). Any other type goes through setShow with "1" and a
        // not-yet-open message.
        if (customBean != null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_newhome_activity_a, null);
            ImageView goods = view.findViewById(R.id.goods_img);
            LinearLayout lin_goods = view.findViewById(R.id.good_rel_a);
            if (customBean.getPageSpace().equals("0")) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lin_goods.getLayoutParams();
                mlp.leftMargin = 30;
                mlp.rightMargin = 30;
                lin_goods.setLayoutParams(mlp);
            }
            final List<NewHomePageTwoBean.IndexListBean.CustomBean.WechatAppletIndexCustomContentEntitiesBean> wechatIndexMoveBlockEntitiesBean = customBean.getWechatAppletIndexCustomContentEntities();
            if (wechatIndexMoveBlockEntitiesBean.size() <= 0) {
                return;
            }
            RequestOptions options = new RequestOptions().fitCenter();
            Glide.with(this).load(wechatIndexMoveBlockEntitiesBean.get(0).getImageUrl()).apply(options).into(goods);
            goods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String s;
                    NewHomePageTwoBean.IndexListBean.CustomBean.WechatAppletIndexCustomContentEntitiesBean list = wechatIndexMoveBlockEntitiesBean.get(0);
                    int reId = list.getRelationType();
                    System.out.println("数字------" + GsonUtils.toJson(list));
                    if (reId == 100) {
                        s = list.getRelationContent();
                        String[] split = s.split("@");
                        Intent intent = new Intent(getActivity(), NoticeDetailsActivity.class);
                        intent.putExtra("detailNew", split[0]);
                        getActivity().startActivity(intent);
                    } else {
                        setShow("1", "暂未开放，请等待");
                    }
                }
            });
            viewLists.add(view);
        }
    }

    /**
     * 4个
     */
    private void addFourImageBlock(final NewHomePageTwoBean.IndexListBean.CustomBean ct) {
        // Fills up to four slots in order. The first slot is bound directly, and slots two to four
        // are made visible only when an entry exists for them. For example, three entries fill a,
        // b and c, and slot d keeps its layout default. Entries past the fourth are ignored.
        if (ct != null) {
            if (ct.getWechatAppletIndexCustomContentEntities().size() <= 0) {
                return;
            }
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.page_two_hd_a, null);
            LinearLayout lin_goods = view.findViewById(R.id.rel_a);
            final ImageView a = view.findViewById(R.id.goods_img_a);
            RelativeLayout ra = view.findViewById(R.id.rel_b);
            final ImageView b = view.findViewById(R.id.goods_img_b);
            RelativeLayout rb = view.findViewById(R.id.rel_c);
            final ImageView c = view.findViewById(R.id.goods_img_c);
            RelativeLayout rc = view.findViewById(R.id.rel_d);
            final ImageView d = view.findViewById(R.id.goods_img_d);

            if (ct.getPageSpace().equals("0")) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lin_goods.getLayoutParams();
                mlp.leftMargin = 30;
                mlp.rightMargin = 30;
                lin_goods.setLayoutParams(mlp);
            }
            // Integer.parseInt throws NumberFormatException on a non-numeric lrSpace. A positive
            // value becomes the left margin, in pixels, of slots two to four.
            int lr = Integer.parseInt(ct.getLrSpace());
            for (int i = 0; i < ct.getWechatAppletIndexCustomContentEntities().size(); i++) {
                NewHomePageTwoBean.IndexListBean.CustomBean.WechatAppletIndexCustomContentEntitiesBean list = ct.getWechatAppletIndexCustomContentEntities().get(i);
                if (i == 0) {
                    getImg(a, list);
                } else if (i == 1) {
                    if (lr > 0) {
                        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) ra.getLayoutParams();
                        mlp.leftMargin = lr;
                        ra.setLayoutParams(mlp);
                    }
                    ra.setVisibility(View.VISIBLE);
                    getImg(b, list);
                } else if (i == 2) {
                    if (lr > 0) {
                        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) rb.getLayoutParams();
                        mlp.leftMargin = lr;
                        rb.setLayoutParams(mlp);
                    }
                    rb.setVisibility(View.VISIBLE);
                    getImg(c, list);
                } else if (i == 3) {
                    if (lr > 0) {
                        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) rc.getLayoutParams();
                        mlp.leftMargin = lr;
                        rc.setLayoutParams(mlp);
                    }
                    rc.setVisibility(View.VISIBLE);
                    getImg(d, list);
                }
            }
            viewLists.add(view);
        }
    }

    /**
     * 3个
     */
    private void addThreeImageBlock(final NewHomePageTwoBean.IndexListBean.CustomBean ct, int a) {
        // a == 1 inflates page_two_hd_c and any other value inflates page_two_hd_b. Both layouts
        // must hold the lin and three goods_img views. Only the first three entries are bound. The
        // view is added even when the entry list is empty.
        if (ct != null) {
            View view;
            if (a == 1) {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.page_two_hd_c, null);
            } else {
                view = LayoutInflater.from(getActivity()).inflate(R.layout.page_two_hd_b, null);
            }
            LinearLayout lin_goods = view.findViewById(R.id.lin);
            ImageView a_img = view.findViewById(R.id.goods_img);
            ImageView b_img = view.findViewById(R.id.goods_img_two);
            ImageView c_img = view.findViewById(R.id.goods_img_three);

            if (ct.getPageSpace().equals("0")) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lin_goods.getLayoutParams();
                mlp.leftMargin = 30;
                mlp.rightMargin = 30;
                lin_goods.setLayoutParams(mlp);
            }
            List<NewHomePageTwoBean.IndexListBean.CustomBean.WechatAppletIndexCustomContentEntitiesBean> list = ct.getWechatAppletIndexCustomContentEntities();
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    getImg(a_img, list.get(i));
                } else if (i == 1) {
                    getImg(b_img, list.get(i));
                } else if (i == 2) {
                    getImg(c_img, list.get(i));
                }
            }
            viewLists.add(view);
        }
    }


    /**
     * 瀑布流
     *
     * @param ct
     */
    private void hdMore(final NewHomePageTwoBean.IndexListBean.CustomBean ct) {
        if (ct != null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_page_more, null);
            LinearLayout lin = view.findViewById(R.id.lin);
            RecyclerView recyclerViewitem = view.findViewById(R.id.recyclerViewitem);
            if (ct.getPageSpace().equals("0")) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lin.getLayoutParams();
                mlp.leftMargin = 30;
                mlp.rightMargin = 30;
                lin.setLayoutParams(mlp);
            }
            List<NewHomePageTwoBean.IndexListBean.CustomBean.WechatAppletIndexCustomContentEntitiesBean> list = ct.getWechatAppletIndexCustomContentEntities();
            PageTwoMoreAdapter pageTwoMoreAdapter = new PageTwoMoreAdapter(getActivity());
            recyclerViewitem.setLayoutManager(new MyGridLayoutManager(getActivity(), 3));
            ((DefaultItemAnimator) recyclerViewitem.getItemAnimator()).setSupportsChangeAnimations(false);
            list.addAll(ct.getWechatAppletIndexCustomContentEntities());

            pageTwoMoreAdapter.setList(list);
            viewLists.add(view);
        }
    }

    /**
     * Loads the image with fitCenter. A click acts only for relation type 100, opening
     * NoticeDetailsActivity with the text before the first '@'. Other types do nothing here.
     */
    private void getImg(ImageView imageView, NewHomePageTwoBean.IndexListBean.CustomBean.WechatAppletIndexCustomContentEntitiesBean goodsHomeHeadPageVoBean) {
        RequestOptions options = new RequestOptions().fitCenter();
        Glide.with(this).load(goodsHomeHeadPageVoBean.getImageUrl()).apply(options).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsHomeHeadPageVoBean.getRelationType() == 100) {
                    //公告
                    String s = goodsHomeHeadPageVoBean.getRelationContent();
                    String[] split = s.split("@");
                    Intent intent = new Intent(getActivity(), NoticeDetailsActivity.class);
                    intent.putExtra("detailNew", split[0]);
                    getActivity().startActivity(intent);
                }
            }
        });
    }
    /**
     * 标题
     */
    private void Content(final NewHomePageTwoBean.IndexListBean.TextBean txtContentEntity) {
        // pageSpace "0" gives 20 px side margins and any other value gives 0. alignWay "2" hides
        // the left-aligned TextView and shows the centred one. fontWay "2" makes both bold, and
        // colours are parsed only when they contain '#'.
        if (txtContentEntity != null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.page_two_text, null);
            TextView text = view.findViewById(R.id.text_content);
            TextView text_center = view.findViewById(R.id.text_content_b);
            RelativeLayout rl = view.findViewById(R.id.text_rel);
            RelativeLayout more_rel = view.findViewById(R.id.right_rel);
            TextView more = view.findViewById(R.id.more);
            ImageView more_img = view.findViewById(R.id.right_arrow);
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rl.getLayoutParams();
            if (!txtContentEntity.getPageSpace().equals("0")) {
                linearParams.leftMargin = 0;
                linearParams.rightMargin = 0;
            } else {
                linearParams.leftMargin = 20;
                linearParams.rightMargin = 20;
            }
            rl.setLayoutParams(linearParams);
            if (txtContentEntity.getAlignWay().equals("2")) {
                text.setVisibility(View.GONE);
                text_center.setVisibility(View.VISIBLE);
            }
            if (txtContentEntity.getBackColor().contains("#")) {
                rl.setBackgroundColor(Color.parseColor(txtContentEntity.getBackColor()));
            }
            if (txtContentEntity.getFontWay().equals("2")) {
                text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                text_center.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            if (txtContentEntity.getFontColor().contains("#")) {
                text.setTextColor(Color.parseColor(txtContentEntity.getFontColor()));
                text_center.setTextColor(Color.parseColor(txtContentEntity.getFontColor()));
            }
            int ration = Integer.parseInt(txtContentEntity.getFontSize());
            // ration / 2 is integer division done before the float conversion, so a font size of
            // "29" gives 14, not 14.5. The value is used as sp by setTextSize(float).
            float calls = ration / 2;
            text_center.setTextSize(calls);
            text_center.setText(txtContentEntity.getTextContent());
            text.setTextSize(calls);
            text.setText(txtContentEntity.getTextContent());
            //是否显示更多
            if (txtContentEntity.getMoreWay() == 0) {
                if (txtContentEntity.getMoreType() == 1) {
                    more_img.setVisibility(View.GONE);
                } else if (txtContentEntity.getMoreType() == 2) {
                    more.setVisibility(View.GONE);
                }
            } else {
                more_rel.setVisibility(View.GONE);
            }
            // Tapping the text row opens a notice only when the more-relation type is 100, using
            // the part of the relation content before the first '@'.
            rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (txtContentEntity.getMoreRelationType() == 100) {
                        //公告
                        String s = txtContentEntity.getMoreRelationContent();
                        String[] split = s.split("@");
                        Intent intent = new Intent(getActivity(), NoticeDetailsActivity.class);
                        intent.putExtra("detailNew", split[0]);
                        getActivity().startActivity(intent);
                    }
                }
            });
            viewLists.add(view);
        }
    }

    /**
     * 占位
     */
    private void placeholder(NewHomePageTwoBean.IndexListBean.DivistonBean divistonEntity) {
        // Spacer whose height in pixels comes straight from the block's height value.
        if (divistonEntity != null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.page_two_placeholder, null);
            TextView place = view.findViewById(R.id.placeholder);
            ViewGroup.LayoutParams linearParams = place.getLayoutParams();
            linearParams.height = divistonEntity.getHight();
            place.setLayoutParams(linearParams);
            viewLists.add(view);
        }
    }

    /**
     * Keeps only non-null image URLs. If none remain, no banner is built.
     */
    private void setImage(List<BannerBean.BannerListBean> imgUrls) {
        List<String> listImgString = new ArrayList<>();
        for (int i = 0; i < imgUrls.size(); i++) {
            if (imgUrls.get(i).getImageUrl() != null) {
                listImgString.add(imgUrls.get(i).getImageUrl());
            }
        }
        if (listImgString.size() > 0) {
            getImgS(listImgString);
        }
    }

    /**
     * The first time (cached height 0) the first image is downloaded as a bitmap to measure it.
     * 88% of its height is cached in AppInfo, txt is set to 65% of the raw height, and initBan
     * then runs asynchronously. Later calls use 65% of the cached value. For a 1000 px image, the
     * first call gives txt 650 and caches 880, and later calls give txt 572.
     */
    private void getImgS(List<String> url) {
        if (AppInfo.getInstance().getBannerHeight() == 0) {
            Glide.with(getActivity()).asBitmap().load(url.get(0)).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    //获取到的图片参数
                    AppInfo.getInstance().setBannerHeight((int) (resource.getHeight() * 0.88));

                    ViewGroup.LayoutParams layoutParams = txt.getLayoutParams();
                    int he = (int) (resource.getHeight() * 0.65);
                    layoutParams.height = he;
                    txt.setLayoutParams(layoutParams);
                    initBan(url);
                }

                // No view holds the bitmap, so there is nothing to release when the load is
                // cleared.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        } else {
            ViewGroup.LayoutParams layoutParams = txt.getLayoutParams();
            int he = (int) (0.65 * AppInfo.getInstance().getBannerHeight());
            layoutParams.height = he;
            txt.setLayoutParams(layoutParams);
            initBan(url);
        }
    }

    /**
     * Public so the host can stop the banner loop. It does nothing before initBan has created a
     * banner.
     */
    public void stopS() {
        if (banner != null) {
            banner.stop();
            isStop = true;
        }
    }

    /**
     * Builds a new Banner on each call and inserts it at index 0 of linCla, sized to the cached
     * banner height. Looping with a 4000 ms loop time and 1000 ms scroll time is set only when
     * there is more than one image. Auto loop is then turned off when dataS is 1, or when click
     * mode is 2 and dataS is 0.
     */
    private void initBan(List<String> mList) {
        banner = new Banner(getActivity());
        if (mList.size() > 1) {
            banner.setAdapter(new ImageAdapter(mList), true);
            banner.setLoopTime(4000);
            banner.setScrollTime(1000);
        } else {
            banner.setAdapter(new ImageAdapter(mList), false);
        }
        banner.setIndicator(new RectleIndicator(getActivity()));
        banner.setIndicatorSelectedColorRes(R.color.white);
        banner.setIndicatorNormalColorRes(R.color.white);
        banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);//居中
        banner.setIndicatorSpace(BannerUtils.dp2px(10));// 设置间距
        banner.setIndicatorMargins(new IndicatorConfig.Margins(BannerUtils.dp2px(15)));//距离顶部和底部的距离
        banner.setIndicatorHeight(25);
        banner.setIndicatorNormalWidth(25);
        banner.setIndicatorSelectedWidth(60);
        banner.setIndicatorRadius(12);
        banner.setPageTransformer(new ScaleInTransformer());
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // A banner tap posts EVMainBean(2) on the default EventBus only in click mode 1
                // with dataS equal to 1. Otherwise the tap does nothing.
                if(AppInfo.getInstance().getClick() == 1){
                    if(dataS == 1){
                        EventBus.getDefault().post(new EVMainBean(2));
                    }
                }
            }
        });
        listColor.addAll(AppInfo.getInstance().getListColor());
        // Banner height in pixels is the 88% value cached in AppInfo by getImgS. When dataS is 1,
        // a 30 px bottom margin is added.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppInfo.getInstance().getBannerHeight());
        if (dataS == 1) {
            linearParams.setMargins(0, 0, 0, 30);
            //不开启 自动轮播
            banner.isAutoLoop(false);
        }
        if (AppInfo.getInstance().getClick() == 2) {
            //不开启 自动轮播
            if(dataS == 0){
                banner.isAutoLoop(false);
            }
        }

        linCla.addView(banner, 0, linearParams);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
