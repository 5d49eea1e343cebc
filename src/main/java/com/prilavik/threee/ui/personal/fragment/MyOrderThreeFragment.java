/*
 * Shows a paged list of orders filtered by a status code from the fragment arguments, and lets the
 * user copy, cancel, delete or open an order. Requests go out through the presenter, and replies
 * come back in the view callbacks getOrder, getOrderClean, getOrderRemove, getAllToken and
 * setShow. The refreshs field tells each reply which animation to end and whether to replace or
 * append rows. When setShow gets code "10000" it fetches a new token, and getAllToken then repeats
 * the request named by location. Each order fills three adapter rows, so positions and removals
 * work in groups of three.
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

public class MyOrderThreeFragment extends Fragment implements MyOrderContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.no)
    RelativeLayout no;

    private View view;

    private Context context;

    private String orderType;

    /**
     * Page number sent as currentPage. It starts at 1, load-more raises it, and a failed load-more
     * lowers it again.
     */
    private int pages = 1;
    /**
     * Adapter position picked for cancel or delete. getRemove drops three rows starting here, and
     * a replay after a token renewal reuses it.
     */
    private int index = 0;
    // Request to repeat after the token is renewed: 0 order list, 1 cancel, 2 remove
    private int location = 0;
    // 1 while pull-to-refresh is running, 2 while loading more, 0 otherwise
    private int refreshs;
    private MyOrderAdapter myOrderAdapter;
    private String urlPath;
    private PhotoDialog photoDialog;
    private MyOrderPresenter myOrderPresenter;
    private List<MyOrderAdapterBean> list;

    private boolean isCheck = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Setup runs only while view is null. A recreated view reuses the first layout, so
        // binding, EventBus registration and the first load happen once per fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_my_order_no, container, false);
            ButterKnife.bind(this, view);
            EventBus.getDefault().register(this);
            context = getContext();
            myOrderPresenter = new MyOrderPresenter(getActivity() , this);
            // Requires the arguments set by newInstance. Without them getArguments() is null and
            // this line throws.
            orderType = getArguments().getString("type");

            initTV();

            initRefresh();
            initAdapter();

            // Must come after initAdapter, because replies write into list and myOrderAdapter.
            switchPresenter();
        }
        return view;
    }

    private void initTV() {

    }

    /**
     * Resets location so that a token renewal replays the list load. Type "0" asks for every
     * status and "1" to "4" pick one status. Any other type sends no request, so the list stays
     * empty.
     */
    private void switchPresenter() {
        location = 0;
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
            default:
                break;
        }
    }


    /**
     * 获取订单列表
     */
    private void getOrderS(String states) {
        // TreeMap iterates its keys alphabetically, so the JSON fields come out in a fixed order.
        Map<String , String > map = new TreeMap<>();
        // Example: type "1" on page 2 gives
        // {"currentPage":"2","orderStatus":"WAIT_PAY","pageSize":"20"}. For type "0" the empty
        // status leaves orderStatus out.
        map.put("pageSize" , "20");
        map.put("currentPage" , "" + pages);
        if (!states.equals("")) {
            map.put("orderStatus" , states);
        }

        myOrderPresenter.setOrder(
                "0" ,
                GsonUtils.toJson(map) ,
                TokenOverdue.getList("02_002_002_04"));
    }


    private void getToken() {
        Map<String , String> map = new TreeMap<>();
        map.put("telephone" , AppInfo.getInstance().getPhone());
        map.put("enterpriseId" , MyApplication.enterpriseId);
        // The sign is computed from telephone and enterpriseId before it is added, so it is not
        // part of its own input.
        map.put("sign" , Strings.createSign(map));

        myOrderPresenter.setAllToken(GsonUtils.toJson(map));
    }

    /**
     * 取消订单
     */
    private void getClean() {
        // Marks cancel as the request for getAllToken to repeat, using the same index.
        location = 1;
        myOrderPresenter.setOrderClean(
                "" +
                        list.get(index).getMyOrderBean().getOrderId() ,
                "no resson" ,
                "0" ,
                TokenOverdue.getList("02_002_002_10")
        );
    }


    /**
     * 删除
     */
    private void getRemove() {
        location = 2;
        // This local list shadows the field, so the field is reached through this.list. A single
        // order id is sent as a JSON array.
        List<String> list = new ArrayList<>();
        list.add(
                "" +
                        this.list.get(index).getMyOrderBean().getOrderId()
        );
        myOrderPresenter.setOrderRemove(
                GsonUtils.toJson(list) ,
                "1" ,
                TokenOverdue.getList("02_002_002_26")
        );
    }


    public static MyOrderThreeFragment newInstance(String type) {

        Bundle args = new Bundle();
        args.putString("type" , type);

        MyOrderThreeFragment fragment = new MyOrderThreeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void initAdapter() {
        // Pauses Fresco image loading while the list scrolls and resumes it once scrolling is
        // idle.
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
        myOrderAdapter = new MyOrderAdapter(context , 2);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        recycler.setAdapter(myOrderAdapter);

        myOrderAdapter.setOnCopyListener(new MyOrderAdapter.OnCopyListener() {
            @Override
            public void onCopyListener(int position) {
                // Reuses setShow just to show a toast. Code "1" is neither "10007" nor "10000", so
                // it reaches the toast branch. It also ends any refresh animation that is still
                // running.
                setShow("1" , "复制成功");
            }
        });

        myOrderAdapter.setOnCancelListener(new MyOrderAdapter.OnCancelListener() {
            @Override
            public void onCancelListener(int position) {
                // Stored before the dialog opens, because getClean and getRemove read index rather
                // than the position.
                index = position;
                setIOSDialog("是否取消此订单?" , 1 , position);
            }
        });

        myOrderAdapter.setOnDeleteListener(new MyOrderAdapter.OnDeleteListener() {
            @Override
            public void onDeleteListener(int position) {
                index = position;
                setIOSDialog("是否删除此订单?" , 2 , position);
            }
        });

        myOrderAdapter.setOnItemListener(new MyOrderAdapter.OnItemListener() {
            @Override
            public void onItemListener(int position) {
                Intent intent = new Intent(context ,
                        MyOrderDetailsActivity.class);
                // Passes the order number, not the order id used by cancel and delete.
                intent.putExtra(
                        "info" ,
                        list.get(position).getMyOrderBean().getOrderNo());
                startActivity(intent);
            }
        });
    }


    private void initRefresh() {
        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 with refreshs 1 makes getOrder clear the old rows before
                // adding new ones.
                pages = 1;
                refreshs = 1;
                switchPresenter();
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // refreshs 2 makes getOrder append the next page to the rows it already has.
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

    private void setIOSDialog(String titles , int type , int position) {
        IOSDialog iosDialog =
                new IOSDialog(context ,
                        "" ,
                        titles ,
                        "否" , "是" ,
                        0);
        iosDialog.show();
        iosDialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
            @Override
            public void doLeft() {
                iosDialog.dismiss();
            }

            @Override
            public void doRight() {
                // Type 1 cancels. Any other value deletes.
                switch (type) {
                    case 1:
                        getClean();
                        break;
                    default:
                        getRemove();
                        break;
                }
                iosDialog.dismiss();
            }
        });
    }


    @Override
    public void setShow(String code, String text) {
        // Every reply path, errors included, ends the running refresh or load-more animation and
        // clears refreshs, except a token expiry, whose replayed load-more must still append. A
        // failed load-more steps the page number back.
        switch (refreshs) {
            case 1:
                refresh.finishRefresh();
                refreshs = 0;
                break;
            case 2:
                refresh.finishLoadMore();
                if (!code.equals("10000")) {
                    // Example: a load-more for page 3 that fails with another code leaves pages at
                    // 2, so the next load-more asks for page 3 again.
                    pages--;
                    refreshs = 0;
                }
                break;
            default:
                break;
        }
        // A message that maps to empty shows no toast.
        String back = ShowBack.getBack(code , text);
        if (code.equals("10007")) {
            ToastUtil.getToast("登陆过期");

            // Sends the user to the login screen and closes the host activity.
            TokenOverdue.Gq(getActivity() , LoginActivity.class);
            getActivity().finish();
        } else if (code.equals("10000")) {
            getToken();
        } else {
            if (!back.equals("")) {
                ToastUtil.getToast(back);
            }
        }
    }


    @Override
    public void getAllToken(AllTokenBean info) {
        // Stores the new token and today's date against the user's phone in the local database,
        // then repeats the request that needed it.
        SqlCommanOperate.getInstance().updateTwo(
                "token" , info.getAuthorizer_access_token() ,
                "time" , Strings.getToday() ,
                AppInfo.getInstance().getPhone());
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
            default:
                break;

        }
    }


    @Override
    public void getOrder(List<MyOrderBean> info) {
        // Only a load-more keeps the earlier rows. A refresh, a first load or a reload after
        // cancel all start from an empty list.
        if (refreshs != 2) {
            list.clear();
        }

        switch (refreshs) {
            case 1:
                refresh.finishRefresh();
                refreshs = 0;
                break;
            case 2:
                refresh.finishLoadMore();
                refreshs = 0;
                break;
            default:
                break;
        }
        // A null reply means no data. On a later page the footer shows no more data and the
        // current rows stay. On page 1 the list is emptied and the empty view is shown. A non-null
        // empty list hides the empty view and adds no rows.
        if (info != null) {
            no.setVisibility(View.GONE);
            for (int i = 0; i < info.size(); i++) {
                MyOrderBean bage = info.get(i);
                // Each order adds three rows of types 1, 2 and 3, and the middle row also carries
                // the status. Example: 20 orders give 60 rows.
                list.add(new MyOrderAdapterBean(1 , bage));
                list.add(new MyOrderAdapterBean(2 , bage.getOrderStatus() , false, bage));
                list.add(new MyOrderAdapterBean(3 , bage));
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
    public void getOrderClean(String info) {
        // "1" means the cancel succeeded. The list is then reloaded from page 1.
        if (info.equals("1")) {
            setShow("1" , "取消成功");
            pages = 1;
            switchPresenter();
        } else {
            setShow("1" , "取消失败");
        }
    }

    @Override
    public void getOrderRemove(String info) {
        // Each removal shifts later rows down, so three removals at the same index drop three
        // consecutive rows. Example: index 3 removes the rows that were at 3, 4 and 5. The reply
        // string is not checked.
        list.remove(index);
        list.remove(index);
        list.remove(index);
        myOrderAdapter.setList(list);

        // Broadcasts type 1 events of two other event classes after the delete.
        EventBus.getDefault().post(new EVMyOrderBean(1));
        EventBus.getDefault().post(new EVMyOrderFiveBean(1));

        setShow("1" , "删除成功");
    }


    /**
     * Type 0 closes the host activity. Type 1 reloads page 1 as a refresh, which also calls
     * finishRefresh on the reply. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyOrderThree(EVMyOrderThreeBean info) {
        if (info != null) {
            if (info.getType() == 0) {
                getActivity().finish();
            } else if (info.getType() == 1) {
                pages = 1;
                refreshs = 1;
                switchPresenter();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the single registration in onCreateView. Because the view is cached, the
        // subscription lasts for the fragment's whole life, not just the view's.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void getFaP(KaiPBean info) {

    }

    @Override
    public void getPingZ(String info) {

    }
}
