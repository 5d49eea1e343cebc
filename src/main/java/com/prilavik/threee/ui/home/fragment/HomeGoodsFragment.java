/*
 * Shows a scrolling list of goods and lets the user raise or lower each item's cart quantity.
 * onCreateView builds the views once, then init asks the presenter for the list chosen by the
 * "data" argument. The reply arrives in getTuiJRequire, which uses fzs to stamp each row with the
 * count already in the cart. The plus and minus listeners work out a step, store the row in index
 * and the amount in nub, and send a request; getRequireAdd or getRequireNub applies that amount
 * when the reply succeeds. pending blocks further taps until a reply or error arrives, and
 * location records which request to resend if setShow receives code 10000 and a new token is
 * fetched.
 */
package com.prilavik.threee.ui.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilavik.threee.R;
import com.prilavik.threee.contract.HomeGoodsContract;
import com.prilavik.threee.newbean.homeGoodsFragment.CommodityUnitBean;
import com.prilavik.threee.newbean.homeGoodsFragment.TuiJBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.shopCart.CartBean;
import com.prilavik.threee.newnet.MyApplication;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newutils.AppInfo;
import com.prilavik.threee.newutils.ShowBack;
import com.prilavik.threee.newutils.db.SqlCommanOperate;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.newutils.strings.ToastUtil;
import com.prilavik.threee.newutils.strings.TokenOverdue;
import com.prilavik.threee.presenter.HomeGoodsPresenter;
import com.prilavik.threee.ui.home.activity.GoodsInfoActivity;
import com.prilavik.threee.ui.home.activity.HomeActivity;
import com.prilavik.threee.ui.home.adapter.HomeGoodsAdapter;
import com.prilavik.threee.ui.login.LoginActivity;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HomeGoodsFragment extends Fragment implements HomeGoodsContract.View {
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.recycler_goods)
    RecyclerView recyclerGoods;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    private View view;
    private HomeGoodsPresenter presenter;
    private Context context;
    private HomeGoodsAdapter homeGoodsAdapter;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.kong)
    RelativeLayout kong;
    /**
     * Rows shown by the adapter, indexed by the positions the adapter reports. Their TuiJBean
     * objects are changed in place when counts change.
     */
    private final List<TuiJBean> list = new ArrayList<>();
    /**
     * Row and quantity change of the add or minus request in flight, read again when its reply
     * arrives or when it is resent after a token refresh.
     */
    private int index=0, nub=0;
    /**
     * True while a pull-to-refresh is running, so the first reply or error calls finishRefresh
     * exactly once.
     */
    private boolean freshs = false;
    /**
     * Set when an add or minus request is sent and cleared by its reply or by any code except
     * 10000; taps are ignored meanwhile so index and nub cannot be overwritten.
     */
    private boolean pending = false;

    /**
     * Selects which list request init sends: "1" or "2"; any other value sends nothing.
     */
    private String data = "";
    private String id;
    /**
     * 3 or 4 tells getAllToken to resend the add or the minus request; the initial 1 resends
     * nothing.
     */
    private int location=1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept, so when the view is created again the same layout is returned
        // with no new binding or requests.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_home_goods, container, false);
            ButterKnife.bind(this, view);
            // Set before initAdapter, which passes context to the adapter and to the item-click
            // intent.
            context = getContext();
            presenter = new HomeGoodsPresenter(getActivity(), this);
            initAdapter();
            initRefresh();
            Bundle bundle = getArguments();
            data = bundle.getString("data");
            id = bundle.getString("id");
            init();
        }
        return view;
    }

    private void init() {
        // Each branch sends its own presenter request with a fixed code string and the id
        // argument.
        if (data.equals("1")) {
            presenter.setTuiJRequire(TokenOverdue.getList("02_001_001_03"), id);
        } else if (data.equals("2")) {
            presenter.setHelpShop(TokenOverdue.getList("02_001_001_25"), id);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Cart items that fzs matches against rows; null until getTuiJRequire, re or getRetailList
     * sets it.
     */
    private List<CartBean> cartList;

    public void re() {
        // presenter is null until onCreateView has run, so before that there are no views and
        // nothing to update.
        if (presenter != null) {
            cartList = HomeActivity.cartListS;
            if (cartList.size() > 0) {
                homeGoodsAdapter.setList(fzs(list));
            } else {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getOtNub() != 0) {
                        list.get(i).setOtNub(0);
                    }
                }
                homeGoodsAdapter.setList(list);
            }
        }
    }

    //获取Authorizer_access_token
    private void getToken() {
        // TreeMap keeps the keys in sorted order for Strings.createSign; "sign" is added only
        // after it is computed, so it is built from telephone and enterpriseId alone.
        Map<String, String> map = new TreeMap<>();
        map.put("telephone", AppInfo.getInstance().getPhone());
        map.put("enterpriseId", MyApplication.enterpriseId);
        map.put("sign", Strings.createSign(map));
        presenter.setAllToken(GsonUtils.toJson(map));
    }

    private void initRefresh() {
        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refreshing reloads the cart list first; getRetailList then calls init to reload
                // the goods against it.
                freshs = true;
                presenter.setRetailList(TokenOverdue.getList("02_002_001_08"));
            }
        });
        // Load-more is off because each request returns the whole list at once.
        refresh.setEnableLoadMore(false);
    }

    private void initAdapter() {
        //滑动监听
        recyclerGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Image loading pauses while the list moves and resumes once it stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //停止滑动
                    Fresco.getImagePipeline().resume();
                } else {
                    Fresco.getImagePipeline().pause();
                }
            }
        });
        //初始化适配器
        homeGoodsAdapter = new HomeGoodsAdapter(context);
        //设置布局管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerGoods.setLayoutManager(mLayoutManager);
        //设置适配器
        recyclerGoods.setAdapter(homeGoodsAdapter);
        ((DefaultItemAnimator) recyclerGoods.getItemAnimator()).setSupportsChangeAnimations(false);//解决刷新闪烁问题

         /*
         * 设置点击删除事件
         *
         * */
        homeGoodsAdapter.setOnMinusListener(new HomeGoodsAdapter.OnMinusListener() {
            @Override
            public void onMinusListener(int position) {
                // Computes how much to subtract. If the second batch minimum min2 is nonzero and
                // the count equals min+min2, it removes min2 (min 10, min2 5, count 15 → 5,
                // leaving 10). If the count is at or below a nonzero min, or at or below the step
                // when min is 0, it removes the whole count (min 10, count 10 → 10, leaving 0).
                // Otherwise it removes the step (min 10, step 2, count 14 → 2, leaving 12).
                if (pending) return;
                TuiJBean bean = list.get(position);
                if (bean.getOtNub() > 0) {
                    int nums = bean.getOtNub();//选中数量
                    int min = bean.getCommodityMoq().intValue();//起批量
                    int min2 = bean.getCommoditySecondMoq().intValue();//二次起批量
                    // The step defaults to 1 when the item has no unit list.
                    int add = 1;
                    // This local list shadows the field, so list below this point means the unit
                    // list.
                    List<CommodityUnitBean> list = bean.getUnitList();
                    if (list != null && list.size() > 0) {
                        CommodityUnitBean bean1 = list.get(0);
                        add = bean1.getCommodityAddStep().intValue();
                    }
                    if (min2 != 0 && nums == min + min2) {//二次起批量存在
                        nums = min2;
                    } else if (!(min != 0 && nums <= min || min == 0 && nums <= add)) {
                        // 在起批量以内时减去全部数量，否则按步长减少
                        nums = add;
                    }
                    // nub holds the amount to remove, not the new total; the reply handler
                    // subtracts it.
                    nub = nums;
                    index = position;
                    getRequireNub();
                } else {
                    // A count of 0 cannot be lowered and is reported through setShow with code
                    // "1".
                    setShow("1", "购买数不能小于0");
                }
            }
        });
        homeGoodsAdapter.setOnAddListener(new HomeGoodsAdapter.OnAddListener() {
            @Override
            public void onAddListener(int position) {
                if (pending) return;
                boolean ss = false;
                // Computes how much to add, using the first unit's step and its stock, parsed as a
                // double. Below a nonzero min it adds min if stock covers min+count (count 0, min
                // 10, stock 12 → 10). At exactly min with a nonzero min2 it adds min2 (min 10,
                // min2 5, count 10, stock 15 → 5). Otherwise it adds the step if count+step fits
                // in stock.
                TuiJBean bean = list.get(position);
                int nums = bean.getOtNub();//选中数量
                int min = bean.getCommodityMoq().intValue();//起批量
                int min2 = bean.getCommoditySecondMoq().intValue();//二次起批量
                List<CommodityUnitBean> list = bean.getUnitList();

                if (list != null && list.size() > 0) {
                    CommodityUnitBean bean1 = list.get(0);
                    int add = bean1.getCommodityAddStep().intValue();
                    double kc = Double.parseDouble(bean1.getCommodityVirtualStore());//库存
                    if (nums < min && min != 0) { //有起批量
                        if (kc >= min + nums) {//库存数大于 选中数
                            nums = min;
                            ss = true;
                        }
                    } else if (min2 != 0 && nums == min) { //二次起批量存在
                        if (kc >= min2 + nums) {//库存数大于 选中数
                            nums = min2;
                            ss = true;
                        }
                    } else {
                        if (nums + add <= kc) {//库存数大于 选中数
                            nums = add;
                            ss = true;
                        }
                    }
                    // ss is true only when the stock check passed; with no unit list nothing is
                    // sent and no message is shown.
                    if (ss) {
                        nub = nums;
                        index = position;
                        getRequireAdd();
                    } else {
                        setShow("1", "库存不足");
                    }

                }

            }
        });
        homeGoodsAdapter.setOnItemListener(new HomeGoodsAdapter.OnItemListener() {
            @Override
            public void onItemListener(int position) {
                // Opens the goods detail screen with the commodity id as a string, tag 1 and type
                // "1".
                Intent intent = new Intent(context, GoodsInfoActivity.class);
                intent.putExtra("id", "" + list.get(position).getCommodityId());
                intent.putExtra("tag", 1);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
    }

    //P
    private void getRequireAdd() {
        // location is set before sending, so a code 10000 reply leads getAllToken to resend this
        // call with the same index and nub.
        location=3;
        pending = true;
        TuiJBean bean = list.get(index);
        // The quantity sent is the change nub, not the new total.
        presenter.setRequireAdd("" + bean.getCommodityId(), "" + bean.getCommoditySupplierId()
                , "" + nub, "0", null, TokenOverdue.getList("02_002_001_03"));
    }

    private void getRequireNub() {
        location=4;
        pending = true;
        TuiJBean bean = list.get(index);
        presenter.setRequireNub("" + bean.getCommodityId(), "" + nub
                , "0", "0", "0", null, TokenOverdue.getList("02_002_001_07"));

    }

    private void setNum(int index, int num) {
        // The same bean object is changed and put back at its index.
        TuiJBean bean = list.get(index);
        bean.setOtNub(num);
        list.set(index, bean);
    }

    //V
    @Override
    public void setShow(String code, String msg) {
        // Handles a status code from the presenter. It always ends a running refresh. Code 10007
        // sends the user to login. Code 10000 keeps pending set and fetches a new token so the
        // request can be resent. Any other code shows the ShowBack text if it is not empty.
        if (freshs) {
            freshs = false;
            refresh.finishRefresh();
        }
        if (!code.equals("10000")) pending = false;
        String back = ShowBack.getBack(code, msg);
        if (code.equals("10007")) {
            ToastUtil.getToast("登陆过期");
            TokenOverdue.Gq(getActivity(), LoginActivity.class);
        } else if (code.equals("10000")) {//token过期
            getToken();
        } else if (!back.equals("")) {
            ToastUtil.getToast(back);
        }
    }

    @Override
    public void getAllToken(AllTokenBean bean) {
        // Stores the new token with today's date for this phone, then resends the request recorded
        // in location.
        SqlCommanOperate.getInstance().updateTwo("token", bean.getAuthorizer_access_token(), "time",
                Strings.getToday(), AppInfo.getInstance().getPhone());
        switch (location){
            case 3:
                getRequireAdd();
                break;
            case 4:
                getRequireNub();
                break;
        }
    }

    @Override
    public void getTuiJRequire(List<TuiJBean> lists) {
        // The first reply copies HomeActivity.cartListS into a new list; later replies keep the
        // cartList already set.
        if (cartList == null) {
            cartList = new ArrayList<>();
            cartList.addAll(HomeActivity.cartListS);
        }
        list.clear();
        if (lists.size() > 0) {
            if (kong.getVisibility() == View.VISIBLE)
                kong.setVisibility(View.GONE);
            // fzs changes and returns the same list it is given, so the rows from the reply are
            // the ones stored.
            list.addAll(fzs(lists));
        } else {
            // An empty reply shows the empty-state view and the adapter receives the cleared list.
            kong.setVisibility(View.VISIBLE);
        }
        homeGoodsAdapter.setList(list);
        if (freshs) {
            freshs = false;
            refresh.finishRefresh();
        }
    }

    @Override
    public void getRequireNub(String bean) {
        // On success, nub is applied to the stored count, and setItemList redraws only that row.
        pending = false;
        setNum(index, list.get(index).getOtNub() - nub);
        homeGoodsAdapter.setItemList(list, index);
    }

    @Override
    public void getRequireAdd(String bean) {
        pending = false;
        setNum(index, list.get(index).getOtNub() + nub);
        homeGoodsAdapter.setItemList(list, index);
    }

    @Override
    public void getRetailList(List<CartBean> lists) {
        // cartList is created here if getTuiJRequire or re() has not set it yet.
        if (cartList == null) cartList = new ArrayList<>();
        // The fresh cart replaces the old contents, and init reloads the goods so fzs matches rows
        // against it.
        cartList.clear();
        cartList.addAll(lists);
        init();
    }

    private List<TuiJBean> fzs(List<TuiJBean> lists) {
        // Every count is first reset to 0. Then each cart entry sets the count of the first row
        // with the same commodity id, and the break stops the search at that row. For example, a
        // cart entry with id 7 and count 3 gives row 7 a count of 3, while rows not in the cart
        // stay 0.
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).getOtNub() != 0) {
                lists.get(i).setOtNub(0);
            }
        }
        if (cartList.size() > 0) {
            for (int i = 0; i < cartList.size(); i++) {
                for (int j = 0; j < lists.size(); j++) {
                    if (cartList.get(i).getCommodityId() == lists.get(j).getCommodityId().longValue()) {
                        lists.get(j).setOtNub(cartList.get(i).getOtNum());
                        break;
                    }
                }
            }
        }
        return lists;
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
