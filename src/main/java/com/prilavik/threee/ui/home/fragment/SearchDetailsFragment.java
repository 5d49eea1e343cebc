/*
 * Shows the results of a product search in a two-column grid, marks each result with the quantity
 * already in the shopping cart, and lets the user add or remove cart quantities from the grid.
 * Each time the fragment starts, the cart is fetched first. Its reply starts the search on the
 * first load or during a pull or load-more, and otherwise only rewrites the counts onto the
 * results already shown. Every request records its kind in location, so when the presenter reports
 * status 10000 a fresh token is fetched and reload() repeats that same request. An accepted add or
 * remove fetches the cart again, so the shown counts follow the server.
 */
package com.prilavik.threee.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilavik.threee.R;
import com.prilavik.threee.contract.SearchDetailsContract;
import com.prilavik.threee.evben.EVSearchBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.search.SearchBean;
import com.prilavik.threee.newbean.shopCart.CartBean;
import com.prilavik.threee.newnet.MyApplication;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newutils.AppInfo;
import com.prilavik.threee.newutils.ShowBack;
import com.prilavik.threee.newutils.db.SqlCommanOperate;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.newutils.strings.ToastUtil;
import com.prilavik.threee.newutils.strings.TokenOverdue;
import com.prilavik.threee.presenter.SearchDetailsPresenter;
import com.prilavik.threee.ui.home.activity.GoodsInfoActivity;
import com.prilavik.threee.ui.home.adapter.SearchDetailsAdapter;
import com.prilavik.threee.ui.login.LoginActivity;
import com.prilavik.threee.utils.refresh.SuperSwipeRefreshLayout;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索详情
 */
public class SearchDetailsFragment extends Fragment implements SearchDetailsContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SuperSwipeRefreshLayout refresh;
    @BindView(R.id.kong)
    RelativeLayout kong;

    /**
     * All result pages loaded so far, in order; applyCartQuantities returns this same list to the
     * adapter, so the positions the adapter reports index directly into it.
     */
    private List<SearchBean> list;
    /**
     * Latest cart contents from the server, replaced as a whole on every cart reply and read only
     * by applyCartQuantities.
     */
    private List<CartBean> cartList = new ArrayList<>();
    private SearchDetailsAdapter searchDetailsAdapter;
    /**
     * Search term from the "nameIndex" argument, URL-encoded as UTF-8 just before each search.
     */
    private String name = "";
    /**
     * Next page to request: it starts at 1, is reset to 1 by a pull refresh and goes up by one
     * after every page that arrives, so a load-more asks for the page after the last one received.
     */
    private int currentPage = 1;
    /**
     * index and stepAmount hold the pending cart change (item position and amount), so reload()
     * can send it again unchanged after a token refresh.
     */
    private int index = 0;
    private int stepAmount = 0;
    /**
     * True while a pull refresh or load-more is under way; the next search reply or status message
     * stops the spinner and clears it, and a cart reply arriving meanwhile starts a search.
     */
    private boolean refreshing = false;
    /**
     * Lets only the first cart reply start a search; later cart replies just update the counts.
     */
    private boolean firstLoad = true;

    private SearchDetailsPresenter searchDetailsPresenter;
    //1代表购物车列表 ，2搜索，3代表加，4代表减
    private int location = 0;

    /**
     * Inflated layout, kept so that the inflate, binding and setup in onCreateView run only once
     * for this fragment instance.
     */
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Later calls return the cached view together with the results already loaded into it.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_search_details, container, false);
            ButterKnife.bind(this, view);
            searchDetailsPresenter = new SearchDetailsPresenter(getActivity(), this);
            name = getArguments().getString("nameIndex");
            initAdapter();
            initRefresh();
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The cart comes first: its reply starts the search on the first start, and on later
        // starts it only refreshes the counts.
        cart();
    }

    /**
     * Repeats the request named by location after a new token has been stored; cases 3 and 4
     * resend the same item and amount from index and stepAmount.
     */
    private void reload() {
        switch (location) {
            case 1:
                cart();     //购物车列表
                break;
            case 2:
                search();    //搜索
                break;
            case 3:
                getRequireAdd();
                break;
            case 4:
                getRequireNub();
                break;
        }
    }

    private void search() {
        try {
            location = 2;
            // UTF-8 is always supported by Java, but the checked exception must still be caught.
            String string = URLEncoder.encode(name, "UTF-8");
            searchDetailsPresenter.setSearchDetail(string, "", "", "20", "" + currentPage, TokenOverdue.getList("02_001_001_07"));//搜索
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private void cart() {
        location = 1;
        searchDetailsPresenter.setRetailList(TokenOverdue.getList("02_002_001_08"));//获取购物车列表
    }

    /**
     * 获取接口token
     */
    private void getToken() {
        // TreeMap keeps its keys sorted, so createSign sees telephone and enterpriseId in a fixed
        // order; the sign entry is added after it is computed and is not part of its own input.
        Map<String, String> map = new TreeMap<>();
        map.put("telephone", AppInfo.getInstance().getPhone());
        map.put("enterpriseId", MyApplication.enterpriseId);
        map.put("sign", Strings.createSign(map));
        searchDetailsPresenter.setAllToken(GsonUtils.toJson(map));
    }

    @Override
    public void setShow(String status, String message) {
        // A failed request during a pull or load-more would otherwise leave the spinner running,
        // so it is stopped here as well.
        if (refreshing) {
            refreshing = false;
            refresh.setLoadMore(false);
            refresh.setRefreshing(false);
        }
        String showBack = ShowBack.getBack(status, message);//通用的提示
        // Expired login sends the user to the login screen, posts EVSearchBean(0) and closes the
        // hosting activity.
        if (status.equals("10007")) {//登陆过期
            ToastUtil.getToast("登陆过期");
            TokenOverdue.Gq(getActivity(), LoginActivity.class);
            EventBus.getDefault().post(new EVSearchBean(0));
            getActivity().finish();
        } else if (status.equals("10000")) {//获取全局token
            getToken();
        } else if (!showBack.equals("")) {//Toast提示
            ToastUtil.getToast(showBack);
        }
    }

    //获取AllToken
    @Override
    public void getAllToken(AllTokenBean bean) {
        // Stores the new token with today's date for the current phone before reload() repeats the
        // failed request.
        SqlCommanOperate.getInstance().updateTwo("token", bean.getAuthorizer_access_token(), "time", Strings.getToday(), AppInfo.getInstance().getPhone());
        reload();
    }

    @Override
    public void getSearchDetail(List<SearchBean> list) {
        // Page 1 replaces the results and any later page is appended; after two pages arrive
        // currentPage is 3, and a pull refresh resets it to 1 so the next reply clears the list
        // first.
        if (currentPage == 1) {
            this.list.clear();
        }
        currentPage++;
        this.list.addAll(list);
        // The empty view shows only when nothing has been loaded at all, not when just a later
        // page comes back empty.
        if (this.list.size() > 0) {
            if (kong.getVisibility() != View.GONE) {
                kong.setVisibility(View.GONE);
            }
        } else {
            if (kong.getVisibility() != View.VISIBLE) {
                kong.setVisibility(View.VISIBLE);
            }
        }
        // The adapter gets every page so far, with cart counts written onto its items.
        searchDetailsAdapter.setList(applyCartQuantities(this.list));
        if (refreshing) {
            refreshing = false;
            refresh.setLoadMore(false);
            refresh.setRefreshing(false);
        }
    }

    @Override
    public void getRequireNub(String code) {
        // Runs after the server accepts the decrease; as for an increase, the cart is fetched again.
        cart(); //减少购物车
    }

    @Override
    public void getRequireAdd(String code) {
        // Runs after the server accepts the increase; the cart is fetched again so the shown
        // counts match the server, whichever item the reply belongs to.
        cart();
    }

    //购物车数量
    private List<SearchBean> applyCartQuantities(List<SearchBean> source) {
        // Every count is reset first, so an item no longer in the cart shows 0 instead of its old
        // count.
        for (int i = 0; i < source.size(); i++) {
            source.get(i).setOtNub(0);
        }
        if (cartList.size() > 0) {
            // For each cart entry only the first result with the same commodity id gets its count,
            // changed in place; for example a cart entry for id 7 with 3 makes that result show 3
            // while the rest stay 0.
            for (int cartIndex = 0; cartIndex < cartList.size(); cartIndex++) {
                for (int listIndex = 0; listIndex < source.size(); listIndex++) {
                    if (cartList.get(cartIndex).getCommodityId() == source.get(listIndex).getCommodityId()) {
                        source.get(listIndex).setOtNub(cartList.get(cartIndex).getOtNum());
                        break;
                    }
                }
            }
        }
        return source;
    }

    @Override
    public void getRetailList(List<CartBean> cartBean) {
        // A null reply is treated as an empty cart, which sets every count to zero.
        cartList.clear();
        if (cartBean != null) {
            cartList.addAll(cartBean);
        }
        // The first reply, or one arriving while refreshing, starts a search whose reply applies
        // these counts; otherwise the counts are written onto the current results at once.
        if (firstLoad || refreshing) {
            firstLoad = false;
            search();
        } else {
            searchDetailsAdapter.setList(applyCartQuantities(this.list));
        }

    }

    /**
     * Pull down reloads from page 1, push up asks for currentPage; neither fetches the cart, so
     * counts come from the last cart reply.
     */
    private void initRefresh() {
        refresh.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                refreshing = true;
                currentPage = 1;
                search();
            }

            @Override
            public void onPullDistance(int distance) {
            }

            @Override
            public void onPullEnable(boolean enable) {
            }
        });

        refresh.setOnPushLoadMoreListener(new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
            @Override
            public void onLoadMore() {
                refreshing = true;
                search();
            }

            @Override
            public void onPushDistance(int distance) {
            }

            @Override
            public void onPushEnable(boolean enable) {
            }
        });
    }

    private void initAdapter() {
        // Fresco image loading is paused while the grid scrolls and resumed once it is idle.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Fresco.getImagePipeline().resume();
                } else {
                    Fresco.getImagePipeline().pause();
                }
            }
        });
        list = new ArrayList<>();
        searchDetailsAdapter = new SearchDetailsAdapter(getActivity());
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        mLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recycler.setLayoutManager(mLayoutManager);
        recycler.setAdapter(searchDetailsAdapter);
        ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        searchDetailsAdapter.setOnItemListener(new SearchDetailsAdapter.OnItemListener() {
            @Override
            public void onItemListener(int mPosition) {//商品详情
                Intent intent = new Intent(getActivity(), GoodsInfoActivity.class);
                // Opens the goods detail with the commodity id as a string, its privilege flag and
                // type "2".
                intent.putExtra("id", list.get(mPosition).getCommodityId() + "");
                intent.putExtra("tag", list.get(mPosition).getUserHasDataPrivilege());
                intent.putExtra("type", "2");
                startActivity(intent);

            }

        });
        searchDetailsAdapter.setOnMinusListener(new SearchDetailsAdapter.OnMinusListener() {
            @Override
            public void onMinusListener(int mPosition) {
                // Decrease step: if the count equals a nonzero minimum order quantity the whole
                // moq is removed, otherwise the first unit's add step (1 with no units); with moq
                // 5 and step 2, count 5 removes 5 and count 7 removes 2.
                SearchBean shopBean = list.get(mPosition);
                if (shopBean.getOtNub() > 0) {
                    int num = shopBean.getOtNub();
                    int moq = (int) shopBean.getCommodityMoq();
                    int unit = 1;
                    if (shopBean.getUnitList() != null && shopBean.getUnitList().size() > 0) {
                        List<SearchBean.UnitListBean> unitList = shopBean.getUnitList();
                        unit = (int) unitList.get(0).getCommodityAddStep();
                    }
                    stepAmount = ((num == moq) && (moq != 0)) ? moq : unit;
                    index = mPosition;
                    getRequireNub();
                } else {
                    // A count of 0 sends nothing and shows a message through setShow with status
                    // "1".
                    setShow("1", "至少要买一个哦");
                }
            }
        });
        searchDetailsAdapter.setOnAddListener(new SearchDetailsAdapter.OnAddListener() {
            @Override
            public void onAddListener(int mPosition) {
                // An add is sent only if the item has a unit list, whose first unit gives the step
                // and the stock parsed from a string; without units the tap does nothing.
                SearchBean shopBean = list.get(mPosition);
                boolean tag = false;
                int num = shopBean.getOtNub();
                int moq = (int) shopBean.getCommodityMoq();
                if (shopBean.getUnitList() != null && shopBean.getUnitList().size() > 0) {
                    List<SearchBean.UnitListBean> unitList = shopBean.getUnitList();
                    int unit = (int) unitList.get(0).getCommodityAddStep();
                    double store = Double.parseDouble(unitList.get(0).getCommodityVirtualStore());
                    // With count 0 and a nonzero moq the first add is the whole moq and needs
                    // stock of at least moq; otherwise one step is added while count plus step
                    // stays within stock. With moq 5, step 2 and stock 6: 0 adds 5, then 5 + 2 = 7
                    // > 6 shows low stock.
                    if ((num == 0) && (moq != 0)) {
                        //首次添加
                        if (store >= moq) {
                            num = moq;
                            tag = true;
                        }
                    } else {
                        if ((num + unit) <= store) {
                            num = unit;
                            tag = true;
                        }
                    }
                    // num now holds the amount to add, not the new total.
                    if (tag) {
                        stepAmount = num;
                        index = mPosition;
                        getRequireAdd();
                    } else {
                        setShow("1", "库存不足");
                    }
                }
            }
        });
    }

    /**
     * Sends the increase of stepAmount for the item at index; location 3 lets reload() resend it
     * after a token refresh.
     */
    private void getRequireAdd() {
        location = 3;
        SearchBean bean = list.get(index);
        searchDetailsPresenter.setRequireAdd(bean.getCommodityId() + "",
                bean.getCommoditySupplierId() + "",
                stepAmount + "",
                "0",
                null,
                TokenOverdue.getList("02_002_001_03"));
    }

    /**
     * Sends the decrease of stepAmount for the item at index; location 4 lets reload() resend it
     * after a token refresh.
     */
    private void getRequireNub() {
        location = 4;
        SearchBean bean = list.get(index);
        searchDetailsPresenter.setRequireNub(bean.getCommodityId() + "",
                stepAmount + "",
                "0",
                "0",
                "0",
                null,
                TokenOverdue.getList("02_002_001_07"));
    }
}
