/*
 * Shows one tab of the user's orders, chosen by the "type" argument, in a pull-to-refresh list
 * where the user can copy, cancel, delete, open or track an order. Requests go out through
 * MyOrderPresenter, and results come back through the MyOrderContract.View callbacks. setShow
 * handles every status code, and code "10000" fetches a new token whose callback repeats the
 * action recorded in location. pages and refreshs are shared by the refresh listeners and the
 * callbacks to know which page is loading and which indicator to close. Each order is stored as
 * three adapter rows, and a delete removes three rows at once.
 */
package com.prilavik.threee.ui.personal.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilavik.threee.R;
import com.prilavik.threee.contract.MyOrderContract;
import com.prilavik.threee.evben.EVMyOrderBean;
import com.prilavik.threee.evben.EVMyOrderFiveBean;
import com.prilavik.threee.evben.EVMyOrderFourBean;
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
import com.prilavik.threee.ui.personal.activity.LogisticsActivity;
import com.prilavik.threee.ui.personal.activity.MyOrderDetailsActivity;
import com.prilavik.threee.ui.personal.adapter.MyOrderAdapter;
import com.prilavik.threee.ui.personal.bean.MyOrderAdapterBean;
import com.prilavik.threee.utils.dialog.dialog.IOSDialog;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyOrderFourFragment extends Fragment implements MyOrderContract.View {


    /**
     * Cached so onCreateView inflates, binds and registers with EventBus only on the first call;
     * later calls return the same view.
     */
    private View view;
    private Context context;

    /**
     * pages is the 1-based page sent as currentPage; refreshs is 0 when idle, 1 during
     * pull-to-refresh and 2 during load-more.
     */
    private int pages = 1,refreshs;

    private MyOrderPresenter myOrderPresenter;

    /*
     * 适配器
     * */
    private List<MyOrderAdapterBean> list;
    private MyOrderAdapter myOrderAdapter;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @BindView(R.id.no)
    RelativeLayout no;

    /**
     * Holds "0" to "4" from the arguments and picks the status filter in switchPresenter.
     */
    private String orderType;

    /**
     * Records which request getAllToken must repeat after a token renewal; switchPresenter,
     * getClean and getRemove set it before sending.
     */
    private int location = 0;

    /**
     * Adapter position of the row whose cancel or delete was tapped, kept so the action can still
     * be repeated after a token round-trip.
     */
    private int index = 0;//数据下标
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_my_order_no, container, false);
            ButterKnife.bind(this, view);
            EventBus.getDefault().register(this);

            context = getContext();
            myOrderPresenter = new MyOrderPresenter(getActivity(), this);
            // Requires the fragment to have been created through newInstance, so that the "type"
            // argument exists.
            orderType = getArguments().getString("type");

            // initRefresh and initAdapter must run before the first request because the callbacks
            // use refresh, list and myOrderAdapter.
            initTV();
            initRefresh();
            initAdapter();
            switchPresenter();
        }
        return view;

    }


    /*
     * 按订单类型请求列表
     * */

    private void switchPresenter() {
        // Reset here so that a token renewal during a list load repeats the list request rather
        // than an older cancel or delete.
        location = 0;//初始化所在地址
        // Any other type value sends no request.
        switch (orderType) {
            case "0":
                getOrderS("");
                break;
            case "1":
                getOrderS("WAIT_PAY");
                break;
            case "2":
                getOrderS("WAIT_SEND");
                break;
            case "3":
                getOrderS("WAIT_RECEIVE");
                break;
            case "4":
                getOrderS("WAIT_EVALUATE");
                break;

        }

    }

    /*
     * 全部：""   待付款: WAIT_PAY  待发货: WAIT_SEND   待收货: WAIT_RECEIVE  待评价: WAIT_EVALUATE
     *
     * 列表
     * */

    private void getOrderS(String state) {
        Map<String, String> map = new TreeMap<>();

        map.put("pageSize", "20");
        // After two load-mores from page 1, pages is 3 and currentPage is sent as "3".
        map.put("currentPage", "" + pages);
        // An empty state means all orders, so the filter key is left out entirely.
        if (!state.equals("")) {
            map.put("orderStatus", state);
        }

        myOrderPresenter.setOrder("0", GsonUtils.toJson(map), TokenOverdue.getList("02_002_002_04"));
    }

    /*
     * 获取token
     * */

    private void getToken() {
        Map<String, String> map = new TreeMap<>();
        map.put("telephone", AppInfo.getInstance().getPhone());
        map.put("enterpriseId", MyApplication.enterpriseId);
        // The sign is built from the two entries already in the map, so it has to be added last.
        map.put("sign", Strings.createSign(map));
        myOrderPresenter.setAllToken(GsonUtils.toJson(map));
    }


    /*
     * 取消订单
     * */

    private void getClean() {
        // Set before sending, so that a "10000" answer makes getAllToken repeat this cancel.
        location = 1;
        myOrderPresenter.setOrderClean("" + list.get(index).getMyOrderBean().getOrderId(),
                "no resson", "0", TokenOverdue.getList("02_002_002_10"));

    }



    /*
     *删除订单
     * */

    private void getRemove() {
        location = 2;
        // This local list shadows the field, which is reached as this.list; the order id is sent
        // as a one-element JSON array.
        List<String> list = new ArrayList<>();
        list.add("" + this.list.get(index).getMyOrderBean().getOrderId());
        myOrderPresenter.setOrderRemove(GsonUtils.toJson(list), "1", TokenOverdue.getList("02_002_002_26"));

    }

    /*
     * 获取参数创建实例
     * */
    public static MyOrderFourFragment newInstance(String type) {
        // The type travels in the arguments Bundle, which Android keeps when it recreates the
        // fragment.
        Bundle args = new Bundle();
        args.putString("type", type);
        MyOrderFourFragment fragment = new MyOrderFourFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initTV() {

    }





    /*
     * 初始化适配器
     * */
    private void initAdapter() {

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//如果滚动停止
                    Fresco.getImagePipeline().resume();//图片加载
                } else {
                    Fresco.getImagePipeline().pause();//暂停加载
                }
            }

        });




        // Backing data for the adapter, in which each order takes three consecutive entries.
        list = new ArrayList<>();
        myOrderAdapter = new MyOrderAdapter(context, 3);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        recycler.setAdapter(myOrderAdapter);

        myOrderAdapter.setOnCopyListener(new MyOrderAdapter.OnCopyListener() {
            @Override
            public void onCopyListener(int position) {

                // Reuses setShow with code "1", which takes neither the login branch nor the token
                // branch.
                setShow("1", "复制成功");

            }
        });


        myOrderAdapter.setOnCancelListener(new MyOrderAdapter.OnCancelListener() {
            @Override
            public void onCancelListener(int position) {

                // Stored before the dialog opens, because the confirmed action reads index rather
                // than position.
                index = position;
                setIOSDialog("是否取消此订单?",1,position);
            }
        });


        myOrderAdapter.setOnDeleteListener(new MyOrderAdapter.OnDeleteListener() {
            @Override
            public void onDeleteListener(int position) {
                index = position;
                setIOSDialog("是否删除此订单?",2,position);
            }
        });


        myOrderAdapter.setOnItemListener(new MyOrderAdapter.OnItemListener() {
            @Override
            public void onItemListener(int position) {

                Intent intent = new Intent(context, MyOrderDetailsActivity.class);
                // Passes the order number, not the order id, as "info".
                String id = list.get(position).getMyOrderBean().getOrderNo();

                intent.putExtra("info", id);

                startActivity(intent);

            }
        });


        myOrderAdapter.setOnSeeListener(new MyOrderAdapter.OnSeeListener() {
            @Override
            public void onSeeListener(int position) {
                // Only the first delivery record's company code and tracking number are passed on.
                MyOrderBean.OrderDeliverBean orderDeliverBean = list.get(position).getMyOrderBean().getOrderDeliver().get(0);


                Intent intent = new Intent(context, LogisticsActivity.class);
                intent.putExtra("deliverCompany", orderDeliverBean.getDeliverCompanyCode() + "");
                intent.putExtra("logisticNo", orderDeliverBean.getLogisticNo());
                intent.putExtra("type", "1");
                startActivity(intent);

            }
        });

    }

    /*
     * 初始化刷新
     * */
    private void initRefresh() {


        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting at page 1 with refreshs 1 makes getOrder replace the rows instead of
                // appending.
                pages = 1;
                refreshs = 1;
                switchPresenter();
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // refreshs 2 makes getOrder append the new page to the rows already shown.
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



    /*
     *提示
     * */

    private void setIOSDialog(String message, int type, int position) {
        IOSDialog iosDialog = new IOSDialog(context, "", message, "否", "是", 0);
        iosDialog.show();

        iosDialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
            @Override
            public void doLeft() {

                iosDialog.dismiss();
            }

            @Override
            public void doRight() {

                // Type 1 is cancel; any other type deletes.
                if (type == 1) {

                    getClean();

                } else {

                    getRemove();

                }

                iosDialog.dismiss();
            }
        });
    }

    @Override
    public void setShow(String code, String message) {

        // Every result path passes through here, so the active refresh or load-more indicator is
        // always closed. A failed load-more steps the page number back.
        if (refreshs == 1) {
            refresh.finishRefresh();
            refreshs = 0;
        } else if (refreshs == 2) {
            refresh.finishLoadMore();
            // On a "10000" code, refreshs stays 2 and pages is kept, so the list request repeated
            // after the token renewal still appends the same page.
            if (!code.equals("10000")) {
                pages--;
                refreshs = 0;
            }
        }


        String back = ShowBack.getBack(code, message);
        // Code 10007 is an expired login: TokenOverdue.Gq is called with LoginActivity and the
        // host activity is closed.
        if (code.equals("10007")) {
            //code值10007跳转登录页
            ToastUtil.getToast("登陆过期");
            TokenOverdue.Gq(getActivity(), LoginActivity.class);
            getActivity().finish();
            return;
        } else if (code.equals("10000")) {
            getToken();
            return;
        }
        // Any other code shows the ShowBack text, unless that text is empty.
        if (!back.equals("")) {
            ToastUtil.getToast(back);
            return;
        }
    }

    @Override
    public void getFaP(KaiPBean message) {

    }

    @Override
    public void getPingZ(String name) {

    }


    @Override
    public void getAllToken(AllTokenBean token) {
        // The new token is saved with today's date in the local database row for the current
        // phone, before the pending action is repeated.
        String token1 = token.getAuthorizer_access_token();
        SqlCommanOperate.getInstance().updateTwo("token", token1, "time", Strings.getToday(), AppInfo.getInstance().getPhone());
        switch (location) {//0重新请求列表  1取消订单  2删除订单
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

    /*
     * 获取订单列表
     * */
    @Override
    public void getOrder(List<MyOrderBean> list) {


        // Only a load-more keeps the existing rows; a first load, a refresh or a repeated request
        // replaces them.
        if (refreshs != 2) {
            this.list.clear();
        }

        if (refreshs == 1) {
            refresh.finishRefresh();
            refreshs = 0;
        } else if (refreshs == 2) {
            refresh.finishLoadMore();
            refreshs = 0;
        }
        if (list != null) {
            no.setVisibility(View.GONE);
            for (int i = 0; i < list.size(); i++) {
                MyOrderBean myOrderBean = list.get(i);

                // Each order becomes three rows of types 1, 2 and 3, so a 20-order page adds 60
                // rows.
                this.list.add(new MyOrderAdapterBean(1, myOrderBean));
                this.list.add(new MyOrderAdapterBean(2, myOrderBean.getOrderStatus(), false, myOrderBean));
                this.list.add(new MyOrderAdapterBean(3, myOrderBean));
            }
            myOrderAdapter.setList(this.list);

        } else {
            // A null result on a later page keeps the loaded rows and stops further load-more.
            if (pages > 1) {
                refresh.finishLoadMoreWithNoMoreData();
            } else {
                // A null result on the first page empties the list and shows the "no" placeholder.
                this.list.clear();
                no.setVisibility(View.VISIBLE);
                myOrderAdapter.setList(this.list);
            }
        }

    }

    /*
     * 取消订单
     * */
    @Override
    public void getOrderClean(String result) {


        // A result of "1" means the cancel succeeded.
        if (result.equals("1")) {

            setShow("1", "取消成功");
            // After a successful cancel the current tab is reloaded from page 1.
            pages = 1;
            // switchPresenter also resets location to 0, so a later token renewal repeats the list
            // load and not the cancel.
            switchPresenter();

        } else {
            setShow("1", "取消失败");
        }


    }

    /*
     * 删除订单
     * */
    @Override
    public void getOrderRemove(String result) {

        // Removing at the same index three times drops three consecutive rows, because each
        // removal shifts the rest up; with index 3 this removes rows 3, 4 and 5.
        list.remove(index);
        list.remove(index);
        list.remove(index);
        myOrderAdapter.setList(list);


        // Notifies subscribers of EVMyOrderBean and EVMyOrderFiveBean with type 1, the same value
        // that this fragment's own subscriber treats as a reload.
        EventBus.getDefault().post(new EVMyOrderBean(1));
        EventBus.getDefault().post(new EVMyOrderFiveBean(1));
        setShow("1", "删除成功");


    }



    /**
     * Delivered on the main thread because it touches views: type 0 closes the host activity, and
     * type 1 reloads from page 1 with the refresh indicator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyOrderFour(EVMyOrderFourBean evMyOrderFourBean) {//事件总线：关闭页面或刷新订单

        if (evMyOrderFourBean != null) {
            if (evMyOrderFourBean.getType() == 0) {
                getActivity().finish();
            } else if (evMyOrderFourBean.getType() == 1) {//刷新订单
                pages = 1;
                refreshs = 1;
                switchPresenter();
            }

        }

    }



    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering happens in onDestroy, not onDestroyView, to match the single registration
        // made when the view is first inflated.
        EventBus.getDefault().unregister(this);
    }

}
