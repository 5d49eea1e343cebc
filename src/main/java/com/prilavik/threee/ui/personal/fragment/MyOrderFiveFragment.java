/*
 * Lists the orders for one tab, chosen by the "type" argument, by fetching pages of 20 through
 * MyOrderPresenter and turning each order into three adapter rows of types 1, 2 and 3.
 * Pull-to-refresh and load-more set pages and refreshs, then call switchPresenter to send the
 * query again, and getOrder or setShow ends the animation. A "10000" reply to setShow fetches a
 * new token, and getAllToken then replays the call recorded in location. In tab "4", checked
 * orders go to InvoiceDataActivity once the invoice-info request, which carries the company id,
 * returns to getFaP. EventBus events from elsewhere either reload the list or close the host
 * activity.
 */
package com.prilavik.threee.ui.personal.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.prilavik.threee.evben.EVMyOrderFiveBean;
import com.prilavik.threee.evben.EVMyOrderFourBean;
import com.prilavik.threee.evben.EVMyOrderThreeBean;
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
import com.prilavik.threee.ui.personal.activity.InvoiceDataActivity;
import com.prilavik.threee.ui.personal.activity.LogisticsActivity;
import com.prilavik.threee.ui.personal.activity.MyOrderDetailsActivity;
import com.prilavik.threee.ui.personal.adapter.MyOrderAdapter;
import com.prilavik.threee.ui.personal.bean.MyOrderAdapterBean;
import com.prilavik.threee.utils.dialog.dialog.IOSDialog;
import com.prilavik.threee.utils.dialog.dialog.PhotoDialog;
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

/**
 * The presenter calls back into setShow, getAllToken, getOrder, getOrderClean, getOrderRemove and
 * getFaP, and each of these updates the shared list, pages, refreshs and location fields.
 */
public class MyOrderFiveFragment extends Fragment implements MyOrderContract.View {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.tv_all_check)
    TextView tvAllCheck;
    @BindView(R.id.tv_upload)
    TextView tvUpload;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.no)
    RelativeLayout no;
    /**
     * Flat row list behind the adapter: each order adds three consecutive entries of types 1, 2
     * and 3. Only the type-2 row is built with the order status and an unchecked flag, and
     * selection reads only type-2 rows.
     */
    private List<MyOrderAdapterBean> list;
    private MyOrderAdapter myOrderAdapter;
    /**
     * Cached root view: onCreateView inflates and initialises only while this is null, so a
     * recreated view reuses the same bindings, presenter and list.
     */
    private View view;
    private String orderType;
    /**
     * Mirrors the select-all icon; refreshSelectAllState recomputes it and an iv_check click flips
     * it.
     */
    private boolean isCheck = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Setup runs only on the first inflation, so the EventBus registration happens once and is
        // paired with the unregister in onDestroy.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_my_order_all, container, false);
            ButterKnife.bind(this, view);
            //注册
            EventBus.getDefault().register(this);
            context = getContext();
            myOrderPresenter = new MyOrderPresenter(getActivity(), this);
            // getArguments is null unless the fragment was built with arguments, as newInstance
            // does, and switchPresenter cannot switch on a null type.
            orderType = getArguments().getString("type");
            initTV();
            initRefresh();

            initAdapter();
            // The adapter and list must exist before the first request, because getOrder writes
            // into both.
            switchPresenter();
        }
        return view;
    }

    /**
     * Maps the tab type to an order-status filter and resets location to 0, so a token refresh
     * replays a list load. Types "0" and "4" send no status filter, "1" and "4" show the selection
     * bar, and "4" swaps upload for submit. An unrecognised type sends nothing.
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
                getOrderS("");
                llCheck.setVisibility(View.VISIBLE);
                tvSubmit.setVisibility(View.VISIBLE);
                tvUpload.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Builds the page query: 20 rows per page, the current pages value, orderInvoiceEnable fixed
     * at 1, and orderStatus only when s is non-empty. TreeMap iterates its keys in sorted order.
     * Example: loading page 2 of tab "2" sends currentPage 2 and orderStatus WAIT_SEND.
     */
    private void getOrderS(String s) {
        Map<String, String> map = new TreeMap<>();
        map.put("pageSize", "20");
        map.put("currentPage", pages + "");
        map.put("orderInvoiceEnable", "1");

        if (!s.equals("")) {
            map.put("orderStatus", s);
        }
        myOrderPresenter.setOrder("0", GsonUtils.toJson(map), TokenOverdue.getList("02_002_002_04"));
    }

    private MyOrderPresenter myOrderPresenter;
    private Context context;

    /**
     * The sign is computed over telephone and enterpriseId only, because createSign runs before
     * its result is put into the map.
     */
    private void getToken() {
        Map<String, String> map = new TreeMap<>();
        map.put("telephone", AppInfo.getInstance().getPhone());
        map.put("enterpriseId", MyApplication.enterpriseId);
        map.put("sign", Strings.createSign(map));
        myOrderPresenter.setAllToken(GsonUtils.toJson(map));
    }

    /**
     * Cancels the order at index, the position set by the cancel listener; location 1 makes
     * getAllToken retry the cancel after a token refresh.
     */
    private void getClean() {
        location = 1;
        myOrderPresenter.setOrderClean(list.get(index).getMyOrderBean().getOrderId() + "", "no resson", "0", TokenOverdue.getList("02_002_002_10"));
    }

    /**
     * Deletes the order at index, sent as a one-element JSON array of ids; location 2 makes a
     * token refresh replay the delete.
     */
    private void getRemove() {
        location = 2;
        List<String> lists = new ArrayList<>();
        lists.add(list.get(index).getMyOrderBean().getOrderId() + "");

        myOrderPresenter.setOrderRemove(GsonUtils.toJson(lists), "1", TokenOverdue.getList("02_002_002_26"));
    }

    /**
     * Stores type under the key that onCreateView reads; switchPresenter acts on "0" to "4".
     */
    public static MyOrderFiveFragment newInstance(String type) {
        MyOrderFiveFragment fragment = new MyOrderFiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Row position of the last cancel or delete request. getClean, getRemove and getOrderRemove
     * all read it, so it must still point at the same row when the reply arrives.
     */
    private int index;
    private PhotoDialog photoDialog;
    private String urlPath;

    private void initAdapter() {
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                //监听RecyclerView的状态, 如果是空闲状态, 则恢复, 若是滚动状态, 则禁止
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Fresco.getImagePipeline().resume();
                } else {
                    Fresco.getImagePipeline().pause();
                }
            }

        });
        list = new ArrayList<>();
        myOrderAdapter = new MyOrderAdapter(context, 4);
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
                // Recorded before the dialog opens, because the confirm callback calls getClean
                // without a position.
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
                // The detail screen receives the order number under "info".
                intent.putExtra("info", list.get(position).getMyOrderBean().getOrderNo());
                startActivity(intent);
            }
        });
        myOrderAdapterCheck();
    }

    private void myOrderAdapterCheck() {

        myOrderAdapter.setOnSeeListener(new MyOrderAdapter.OnSeeListener() {
            @Override
            public void onSeeListener(int position) {
                // Only the first delivery record is used; the logistics screen gets the company
                // code as a string, the tracking number and type "1".
                MyOrderBean.OrderDeliverBean orderDeliverBean = list.get(position).getMyOrderBean().getOrderDeliver().get(0);
                Intent intent = new Intent(context, LogisticsActivity.class);
                intent.putExtra("deliverCompany", orderDeliverBean.getDeliverCompanyCode() + "");
                intent.putExtra("logisticNo", orderDeliverBean.getLogisticNo());
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        myOrderAdapter.setCheckListener(new MyOrderAdapter.OnCheckListener() {
            @Override
            public void onCheckListener(int position) {
                if (list.get(position).isCheck()) {
                    list.get(position).setCheck(false);
                } else {
                    list.get(position).setCheck(true);
                }
                // Select-all is recomputed before the single-row redraw, so the header icon
                // follows partial selections.
                refreshSelectAllState();
                myOrderAdapter.setItemList(position);
            }
        });
    }

    /**
     * Counts selectable rows (type 2 with order status 2, 4 or 8, the same filter setAllCheck
     * uses) and how many of them are checked. Select-all is on when none is left unchecked, which
     * includes having no selectable rows at all, because 0 < 0 is false. Example: 3 selectable
     * with 2 checked gives 2 < 3, so the icon shows unselected.
     */
    private void refreshSelectAllState() {
        int selectCount = 0;
        int selectibleCount = 0;
        for (int i = 0; i < list.size(); i++) {
            MyOrderAdapterBean myOrderAdapterBean = list.get(i);
            MyOrderBean myOrderBean = myOrderAdapterBean.getMyOrderBean();
            if (myOrderAdapterBean.getType() != 2)
                continue;
            if (myOrderBean.getOrderStatus() != 2 && myOrderBean.getOrderStatus() != 8 && myOrderBean.getOrderStatus() != 4)
                continue;
            selectibleCount++;
            if (myOrderAdapterBean.isCheck())
                selectCount++;
        }
        if (selectCount < selectibleCount) {
            isCheck = false;
            ivCheck.setImageResource(R.mipmap.unselect);
        } else {
            isCheck = true;
            ivCheck.setImageResource(R.mipmap.select);
        }
    }

    /**
     * 1-based page sent as currentPage; load-more raises it, and setShow lowers it again when that
     * load ends in a message.
     */
    private int pages = 1;

    private void initRefresh() {
        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts again from page 1, and refreshs 1 makes getOrder replace the
                // list and finish the header.
                pages = 1;
                refreshs = 1;
                switchPresenter();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // refreshs 2 makes getOrder append the page and finish the footer.
                pages++;
                refreshs = 2;
                switchPresenter();
            }
        });
        refresh.setEnableLoadMore(true);
    }

    /**
     * 0 means no gesture pending, 1 a pull-to-refresh and 2 a load-more. Whichever reply comes
     * first, data or a message other than token expiry, ends the animation and resets this to 0.
     */
    private int refreshs;

    private void initTV() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @OnClick({R.id.iv_check, R.id.tv_upload, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_check:
                // Toggles every selectable row at once, keeping isCheck and the icon in step with
                // the rows.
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
            case R.id.tv_submit:
                // Counts the checked rows and appends their order ids to lists; only when at least
                // one row is checked does it request invoice info, whose reply lands in getFaP.
                int fp = 0;
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).isCheck()) {
                        fp++;
                        lists.add(list.get(j).getMyOrderBean().getOrderId() + "");
                    }
                }
                if (fp != 0) {
                    getOrderKp();
                } else {
                    setShow("1", "请选择订单");
                }
                break;
        }
    }

    private List<String> lists=new ArrayList<>();

    /**
     * The sign covers customId alone, since it is computed before being added; the reply arrives
     * in getFaP.
     */
    private void getOrderKp() {
        Map<String, String> map = new TreeMap<>();
        map.put("customId", AppInfo.getInstance().getUserInfoBean().getCompanyId() + "");
        map.put("sign", Strings.createSign(map));
        myOrderPresenter.setFaP(GsonUtils.toJson(map));
    }

    /**
     * 确认对话框,点"是"时取消或删除订单
     */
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
                // Any type other than 1 deletes.
                if (type == 1) {
                    getClean();
                } else {
                    getRemove();
                }
                iosDialog.dismiss();
            }
        });
    }

    /**
     * Applies check to the same selectable rows that refreshSelectAllState counts, then rebinds
     * the whole list.
     */
    private void setAllCheck(boolean check) {
        for (int i = 0; i < list.size(); i++) {
            MyOrderBean myOrderBean = list.get(i).getMyOrderBean();
            if (list.get(i).getType() == 2) {
                if (myOrderBean.getOrderStatus() == 2 || myOrderBean.getOrderStatus() == 8 || myOrderBean.getOrderStatus() == 4)
                    list.get(i).setCheck(check);
            }
        }
        myOrderAdapter.setList(list);
    }

    /**
     * This is also the error path, so unless the token has expired it ends any pending refresh or
     * load-more first, and a load-more steps the page number back. "10007" logs
     * out and closes the host activity. "10000" fetches a new token, and getAllToken then replays
     * the step recorded in location. Any other code shows its message only when ShowBack returns
     * non-empty text.
     */
    @Override
    public void setShow(String types, String message) {
        // Example: a failed load-more from page 2 to 3 with any code but 10000 finishes the footer
        // and sets pages back to 2. A 10000 reply leaves refreshs set, so the reply to the
        // replayed request can finish the animation.
        if (refreshs == 1 && !types.equals("10000")) {
            refresh.finishRefresh();
            refreshs = 0;
        } else if (refreshs == 2 && !types.equals("10000")) {
            refresh.finishLoadMore();
            pages--;
            refreshs = 0;
        }
        String backMsg = ShowBack.getBack(types, message);
        if (types.equals("10007")) {
            ToastUtil.getToast("登陆过期");
            TokenOverdue.Gq(getActivity(), LoginActivity.class);
            // The host activity is closed after the redirect to login has started.
            getActivity().finish();
        } else if (types.equals("10000")) {
            getToken();
        } else if (!backMsg.equals("")) {
            ToastUtil.getToast(backMsg);
        }
    }

    /**
     * The last action that needs a token: 0 list load, 1 cancel, 2 delete. It is set by
     * switchPresenter, getClean and getRemove and read by getAllToken.
     */
    private int location = 0;

    @Override
    public void getAllToken(AllTokenBean allTokenBean) {
        // The new token and today's date are saved against the stored phone before the action is
        // replayed, so the replayed call can use them.
        SqlCommanOperate.getInstance().updateTwo("token", allTokenBean.getAuthorizer_access_token(), "time", Strings.getToday(), AppInfo.getInstance().getPhone());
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
    public void getOrder(List<MyOrderBean> homeData) {
        // Only a load-more appends; the first load (refreshs 0) and a refresh both replace the
        // list.
        if (refreshs != 2)
            list.clear();
        if (refreshs == 1) {
            refresh.finishRefresh();
            refreshs = 0;
        } else if (refreshs == 2) {
            refresh.finishLoadMore();
            refreshs = 0;
        }

        // Null data means no rows were returned. From page 2 onward the footer switches to
        // no-more-data and the existing rows stay; on page 1 the empty view is shown. A non-null
        // empty list instead hides the empty view and shows no rows.
        if (homeData != null) {
            no.setVisibility(View.GONE);
            for (int i = 0; i < homeData.size(); ++i) {
                MyOrderBean myOrderBean = homeData.get(i);
                // Three rows per order keep the order's rows adjacent, which getOrderRemove relies
                // on.
                list.add(new MyOrderAdapterBean(1, myOrderBean));
                MyOrderAdapterBean orderAdapterBean = new MyOrderAdapterBean(2, myOrderBean.getOrderStatus(), false, myOrderBean);

                list.add(orderAdapterBean);
                MyOrderAdapterBean bean3 = new MyOrderAdapterBean(3, myOrderBean);
                list.add(bean3);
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
    public void getOrderClean(String s) {
        // A "1" result reloads page 1. refreshs is normally 0 here, so getOrder replaces the list,
        // and switchPresenter resets location.
        if (s.equals("1")) {
            setShow("1", "取消成功");
            pages = 1;
            switchPresenter();
        } else {
            setShow("1", "取消失败");
        }
    }

    @Override
    public void getOrderRemove(String s) {
        // 删除前先取出被删订单的状态
        int orderStatus = list.get(index).getMyOrderBean().getOrderStatus();
        // Each removal shifts the following rows down, so three removals at index drop three
        // consecutive rows.
        list.remove(index);
        list.remove(index);
        list.remove(index);
        myOrderAdapter.setList(list);
        // Other tabs are told about the deleted order by its status. Status 3 or 4 posts two
        // events with type 1; status 2, 5, 12 or 18 posts none; any other status posts only
        // EVMyOrderBean.
        switch (orderStatus) {
            case 2:
                break;
            case 3:
                EventBus.getDefault().post(new EVMyOrderBean(1));
                EventBus.getDefault().post(new EVMyOrderThreeBean(1));
                break;
            case 4:
                EventBus.getDefault().post(new EVMyOrderBean(1));
                EventBus.getDefault().post(new EVMyOrderFourBean(1));
                break;
            case 5:
            case 12:
            case 18:
                break;
            default:
                EventBus.getDefault().post(new EVMyOrderBean(1));
                break;
        }
        setShow("1", "删除成功");
    }

    @Override
    public void getPingZ(String s) {

    }

    @Override
    public void getFaP(KaiPBean kaiPBean) {
        List<MyOrderBean > arrayList=new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if(list.get(i).isCheck()){
                arrayList.add(list.get(i).getMyOrderBean());
            }
        }

        Intent intent = new Intent(getActivity(),InvoiceDataActivity.class);
        intent.putExtra("kaip", GsonUtils.toJson(kaiPBean));
        intent.putExtra("dan",GsonUtils.toJson(arrayList));
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the single registration made on first inflation.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyOrderFive(EVMyOrderFiveBean evMyOrderBean) {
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
}
