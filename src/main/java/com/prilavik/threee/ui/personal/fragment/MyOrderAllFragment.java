/*
 * Shows one tab of the user's order list in a pull-to-refresh RecyclerView, with the tab picked by
 * the "type" argument. Pages of orders are requested through MyOrderPresenter. Its callbacks
 * (getOrder, setShow, getAllToken, getOrderClean, getOrderRemove) update a flat row list in which
 * each order takes three adapter rows. The fields pages and refreshs carry paging state from a
 * request to its callback, and location records which request to send again after a 10000 response
 * brings a new token. Cancel and delete act on the row saved in index, and EventBus events tell
 * the other tabs to reload or make this tab reload or close.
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
import com.prilavik.threee.evben.EVMyOrderThreeBean;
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

public class MyOrderAllFragment extends Fragment implements MyOrderContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.no)
    RelativeLayout no;
    /**
     * Cached root view, so inflating, binding, EventBus registration and the first request happen
     * only once even if onCreateView runs again.
     */
    private View view;
    private Context context;
    private MyOrderAdapter myOrderAdapter;
    private MyOrderPresenter myOrderPresenter;
    private List<MyOrderAdapterBean> list;
    /**
     * Holds one of the keys "0" to "4", which switchPresenter maps to a status filter; it comes
     * from the arguments set by newInstance.
     */
    private String orderType; //0全部 1待付款 2待发货 3待收货 4待评价
    /**
     * Page number starting at 1: a pull refresh resets it to 1, load-more raises it before the
     * request, and a failed load-more lowers it again.
     */
    private int pages = 1;//页码
    /**
     * Adapter position of the row whose cancel or delete was tapped; getClean, getRemove and
     * getOrderRemove all read the order from this row.
     */
    private int index = 0;
    /**
     * refreshs is 0 when idle, 1 while a pull refresh is pending and 2 while a load-more is
     * pending; callbacks use it to pick the indicator to finish and to decide between replacing
     * and appending.
     */
    private int refreshs, nts = 0;
    /**
     * Which request getAllToken sends again after a new token: 0 is the list load, 1 is cancel and
     * 2 is delete.
     */
    private int location = 0;//权限通过后回到的接口

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_my_order_no, container, false);
            ButterKnife.bind(this, view);
            // The matching unregister is in onDestroy, not onDestroyView, so events are still
            // received while the view is detached.
            EventBus.getDefault().register(this);
            context = getContext();
            myOrderPresenter = new MyOrderPresenter(getActivity(), this);
            orderType = getArguments().getString("type");
            // The refresh layout and the adapter must exist before switchPresenter, because the
            // getOrder callback finishes indicators and fills the adapter.
            initRefresh();
            initAdapter();
            switchPresenter();
        }
        return view;
    }

    /**
     * 调用接口
     */
    private void switchPresenter() {
        // Reset so that if this list request reports an expired token, getAllToken sends
        // switchPresenter again rather than a cancel or a delete.
        location = 0;
        // A type outside "0" to "4" sends no request at all.
        switch (orderType) {
            case "0": //"全部"
                getOrderS("");
                break;
            case "1"://"待付款"
                getOrderS("WAIT_PAY");
                break;
            case "2"://"待发货"
                getOrderS("WAIT_SEND");
                break;
            case "3"://"待收货"
                getOrderS("WAIT_RECEIVE");
                break;
            case "4"://"待评价"
                getOrderS("WAIT_EVALUATE");
                break;
        }
    }

    private void getOrderS(String orderStatus) {
        // TreeMap keeps the keys sorted (currentPage, orderStatus, pageSize). For example, page 2
        // on the pay tab gives currentPage "2", orderStatus "WAIT_PAY" and pageSize "20".
        Map<String, String> map = new TreeMap();
        map.put("pageSize", "20");
        map.put("currentPage", pages + "");
        // The "all" tab passes an empty status, so the filter key is left out of the request.
        if (!orderStatus.equals("")) {
            map.put("orderStatus", orderStatus);
        }
        myOrderPresenter.setOrder("0", GsonUtils.toJson(map), TokenOverdue.getList("02_002_002_04"));
    }

    /***************************************取消订单************************************************/
    private void getToken() {
        Map<String, String> map = new TreeMap();
        map.put("telephone", AppInfo.getInstance().getPhone());
        map.put("enterpriseId", MyApplication.enterpriseId);
        // The sign is computed over telephone and enterpriseId before it is put into the same map,
        // so it does not sign itself.
        map.put("sign", Strings.createSign(map));
        myOrderPresenter.setAllToken(GsonUtils.toJson(map));
    }

    private void getClean() {
        // Set first so that a token refresh during this call sends the same cancel again for the
        // same index.
        location = 1;
        // All three rows of an order hold the same MyOrderBean, so any of them gives the order id.
        myOrderPresenter.setOrderClean("" + list.get(index).getMyOrderBean().getOrderId(), "no resson", "0",
                TokenOverdue.getList("02_002_002_10"));
    }

    /***************************************删除订单************************************************/

    private void getRemove() {
        location = 2;
        // The delete request takes a JSON list of order ids; here the list holds just the one
        // order.
        List<String> orderList = new ArrayList<>();
        orderList.add("" + list.get(index).getMyOrderBean().getOrderId());
        myOrderPresenter.setOrderRemove(GsonUtils.toJson(orderList), "1", TokenOverdue.getList("02_002_002_26"));
    }

    /**
     * Stores the tab key under "type", which onCreateView reads back into orderType.
     */
    public static MyOrderAllFragment newInstance(String info) {
        MyOrderAllFragment fragment = new MyOrderAllFragment();
        Bundle args = new Bundle();
        args.putString("type", info);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adapter
     */
    private void initAdapter() {
        // Image loading is paused while the list scrolls and resumed once it is idle.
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
        myOrderAdapter = new MyOrderAdapter(context, 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
//        加上这个就不会有那闪一下的现象了
        ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        recycler.setAdapter(myOrderAdapter);
        myOrderAdapter.setOnCopyListener(new MyOrderAdapter.OnCopyListener() {
            @Override
            public void onCopyListener(int position) {
                // Copy needs no request; code "1" only shows the message through setShow's toast
                // branch.
                setShow("1", "复制成功");
            }
        });
        /*****************************************取消***********************************************/
        myOrderAdapter.setOnCancelListener(new MyOrderAdapter.OnCancelListener() {
            @Override
            public void onCancelListener(int position) {
                // The position is saved before the dialog opens, because the confirmed action
                // reads index rather than the position.
                index = position;
                setIOSDialog("是否取消此订单?", 1, position);
            }
        });
        /*****************************************删除***********************************************/
        myOrderAdapter.setOnDeleteListener(new MyOrderAdapter.OnDeleteListener() {
            @Override
            public void onDeleteListener(int position) {
                index = position;
                setIOSDialog("是否删除此订单?", 2, position);

            }
        });
        /*****************************************跳转详情*******************************************/
        myOrderAdapter.setOnItemListener(new MyOrderAdapter.OnItemListener() {
            @Override
            public void onItemListener(int position) {
                Intent intent = new Intent(context, MyOrderDetailsActivity.class);
                // The details screen is opened with the order number, not the order id.
                intent.putExtra("info", list.get(position).getMyOrderBean().getOrderNo());
                startActivity(intent);
            }
        });
        /**********************************************物流**************************************************/
        myOrderAdapter.setOnSeeListener(new MyOrderAdapter.OnSeeListener() {
            @Override
            public void onSeeListener(int position) {
                // Only the first delivery record is passed on, so the order must have at least
                // one.
                MyOrderBean.OrderDeliverBean orderDeliverBean = list.get(position).getMyOrderBean().getOrderDeliver().get(0);
                Intent intent = new Intent(context, LogisticsActivity.class);
                intent.putExtra("deliverCompany", "" + orderDeliverBean.getDeliverCompanyCode());
                intent.putExtra("logisticNo", orderDeliverBean.getLogisticNo());
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
    }

    /**
     * 刷新
     */

    private void initRefresh() {
        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 with refreshs 1 makes getOrder replace the list instead of
                // appending to it.
                pages = 1;
                refreshs = 1;
                switchPresenter();
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request and refreshs 2 makes getOrder append;
                // setShow lowers it again if the request fails.
                pages += 1;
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

    /**
     * 弹框
     */
    private void setIOSDialog(String title, int type, int position) {
        // The left button ("否") only closes the dialog, and the right button ("是") runs the
        // action.
        IOSDialog dialog = new IOSDialog(context, "", title, "否", "是", 0);
        dialog.show();
        dialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
            @Override
            public void doLeft() {
                dialog.dismiss();
            }

            @Override
            public void doRight() {
                // Type 1 means cancel; any other type means delete.
                if (type == 1) {
                    getClean();
                } else {
                    getRemove();
                }
                dialog.dismiss();
            }
        });
    }

    @Override
    public void setShow(String cmmd, String message) {
        // Any code other than 10000 ends a pending refresh or load-more. On 10000 the indicator
        // keeps spinning because the request will be sent again after the token refresh. A failed
        // load-more from page 3 takes pages back to 2, so the next pull asks for page 3 again.
        if (refreshs == 1 && !cmmd.equals("10000")) {
            refresh.finishRefresh();
            refreshs = 0;
        } else if (refreshs == 2 && !cmmd.equals("10000")) {
            refresh.finishLoadMore();
            pages--;
            refreshs = 0;
        }
        // ShowBack turns the code and message into toast text; an empty result means no toast is
        // shown.
        String shows = ShowBack.getBack(cmmd, message);
        // 10007 sends the user to login and closes the host activity, and 10000 fetches a new
        // token.
        if (cmmd.equals("10007")) {
            ToastUtil.getToast("登陆过期");
            TokenOverdue.Gq(getActivity(), LoginActivity.class);
            getActivity().finish();
        } else if (cmmd.equals("10000")) {
            //token过期
            getToken();
        } else {
            if (!shows.equals("")) {
                ToastUtil.getToast(shows);
            }
        }
    }

    @Override
    public void getFaP(KaiPBean fapBean) {

    }

    @Override
    public void getPingZ(String body) {

    }


    @Override
    public void getAllToken(AllTokenBean allToken) {
        // Saves the new token with today's date for this phone, then sends the request chosen by
        // location again.
        SqlCommanOperate.getInstance().updateTwo("token", allToken.getAuthorizer_access_token(), "time",
                Strings.getToday(), AppInfo.getInstance().getPhone());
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
    public void getOrder(List<MyOrderBean> myOrderBeanList) {
        // Only load-more appends; a first load or a refresh replaces all rows.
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
        // A null list means no more data: past page 1 the footer shows "no more data" and the rows
        // stay, while on page 1 the rows are cleared and the empty view is shown.
        if (myOrderBeanList != null) {
            no.setVisibility(View.GONE);
            for (int i = 0; i < myOrderBeanList.size(); i++) {
                MyOrderBean myOrderBean = myOrderBeanList.get(i);
                // Each order becomes three consecutive rows of types 1, 2 and 3, which is why
                // delete removes three rows.
                list.add(new MyOrderAdapterBean(1, myOrderBean));
                list.add(new MyOrderAdapterBean(2, myOrderBean.getOrderStatus(), false, myOrderBean));
                list.add(new MyOrderAdapterBean(3, myOrderBean));
            }
            myOrderAdapter.setList(list);
        } else {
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
    public void getOrderClean(String body) {
        // A body of "1" means the cancel succeeded: the list reloads from page 1 as a pull refresh
        // and EVMyOrderTwoBean(1) is posted to the other tabs.
        if (body.equals("1")) {
            setShow("1", "取消成功");
            pages = 1;
            refreshs = 1;
            switchPresenter();
            EventBus.getDefault().post(new EVMyOrderTwoBean(1));
        } else {
            setShow("1", "取消失败");
        }
    }

    @Override
    public void getOrderRemove(String body) {
        // The status is read before the rows are removed, while index still points at the deleted
        // order.
        int status = list.get(index).getMyOrderBean().getOrderStatus();
        System.out.println("输出-----------" + status);
        // notify the other order tabs depending on the removed order's status
        switch (status) {
            // Statuses 5 and 12 post nothing, and any status not listed posts only
            // EVMyOrderFiveBean.
            case 2:
                EventBus.getDefault().post(new EVMyOrderTwoBean(1));
                break;
            case 3:
                EventBus.getDefault().post(new EVMyOrderThreeBean(1));
                EventBus.getDefault().post(new EVMyOrderFiveBean(1));
                break;
            case 4:
                EventBus.getDefault().post(new EVMyOrderFourBean(1));
                EventBus.getDefault().post(new EVMyOrderFiveBean(1));
                break;
            case 5:
            case 12:
                break;
            case 18:
                EventBus.getDefault().post(new EVMyOrderTwoBean(1));
                break;
            default:
                EventBus.getDefault().post(new EVMyOrderFiveBean(1));
                break;
        }
        // each order occupies three adapter rows
        list.remove(index);
        list.remove(index);
        list.remove(index);
        // Three removals at one position drop rows index to index+2, because each removal shifts
        // the later rows up. With index 3, original rows 3, 4 and 5 are removed; the adapter then
        // gets the shorter list.
        myOrderAdapter.setList(list);
        setShow("1", "删除成功");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyOrderOne(EVMyOrderBean evMyOrderBean) {
        if (evMyOrderBean != null) {
            if (evMyOrderBean.getType() == 0) {
                getActivity().finish();
            } else if (evMyOrderBean.getType() == 1) {
                pages = 1;
                refreshs = 1;
                switchPresenter();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call made once in onCreateView.
        EventBus.getDefault().unregister(this);
    }

}
