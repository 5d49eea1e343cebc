/*
 * Runs the shopping cart screen: it loads the cart through a presenter, shows the default or a
 * picked delivery address, and changes item quantities by minimum-order, second-minimum, step and
 * stock rules. It deletes items, tracks which items are checked and keeps a running total of their
 * price. Checked item ids are submitted to get preorder data before opening the order screen. The
 * fields index, nub, type and location hold the pending request so getAllToken can replay it after
 * a token refresh. The requesting flag blocks overlapping delete and quantity requests until a
 * reply or an error code clears it.
 */
package com.prilavik.threee.ui.shop.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prilavik.threee.R;
import com.prilavik.threee.contract.ShoppingCartContract;
import com.prilavik.threee.newbean.address.AddressBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.shopCart.CartBean;
import com.prilavik.threee.newbean.shopCart.RetailPreteBean;
import com.prilavik.threee.newnet.MyApplication;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newutils.AppInfo;
import com.prilavik.threee.newutils.ShowBack;
import com.prilavik.threee.newutils.db.SqlCommanOperate;
import com.prilavik.threee.newutils.strings.MoneyUtil;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.newutils.strings.ToastUtil;
import com.prilavik.threee.newutils.strings.TokenOverdue;
import com.prilavik.threee.presenter.ShoppingCartPresenter;
import com.prilavik.threee.ui.home.activity.OrderActivity;
import com.prilavik.threee.ui.login.LoginActivity;
import com.prilavik.threee.ui.personal.activity.AddressActivity;
import com.prilavik.threee.ui.shop.adapter.ShopppingCartAdapter;
import com.prilavik.threee.utils.recycler.OnItemClickListener;
import com.prilavik.threee.utils.recycler.ShopRemoveRecyclerView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Acts as the view half of ShoppingCartContract: it starts requests on the presenter, and the
 * presenter reports back through setShow and the get* callbacks.
 */
public class ShoppingCartFragment extends Fragment implements ShoppingCartContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.tv_message_num)
    TextView tvMessageNum;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.recycler)
    ShopRemoveRecyclerView recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    @BindView(R.id.ll_no_change_address)
    RelativeLayout llNoChangeAddress;
    @BindView(R.id.tv_change_address)
    TextView tvChangeAddress;

    @BindView(R.id.ll_is_change)
    RelativeLayout llIsChange;
    @BindView(R.id.tv_consignee)
    TextView tvConsignee;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.iv_all_change)
    ImageView ivAllChange;
    @BindView(R.id.tv_all_change)
    TextView tvAllChange;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_change_money)
    TextView tvChangeMoney;
    @BindView(R.id.tv_submit_order)
    TextView tvSubmitOrder;

    /**
     * Created once in onCreateView; every network request goes through it.
     */
    private ShoppingCartPresenter shoppingCartPresenter;

    private ShopppingCartAdapter shopppingCartAdapter;

    /**
     * Cached so that a recreated view hierarchy reuses the same inflated, bound layout instead of
     * inflating and binding again.
     */
    private View view;
    private Context context;
    private boolean isAllChecked = false;
    /**
     * Refilled by getIds with the purchase ids of checked items; getIda later joins this same list
     * when the order screen is opened.
     */
    private final List<String> delId = new ArrayList<>();
    /**
     * The adapter receives this same list object through setList, so adapter positions index
     * directly into it; it is refilled in place, never replaced.
     */
    private final List<CartBean> cartList = new ArrayList<>();

    /**
     * Position of the item whose delete or quantity request is pending; the reply callbacks and a
     * token-refresh replay read it again.
     */
    private int index;
    /**
     * Quantity delta of the pending change, added to or subtracted from otNum when the reply
     * arrives.
     */
    private int nub = 0;
    /**
     * 1 means add and 2 means minus; getRequireNub sends buying type "1" only for 1.
     */
    private int type = 0;
    /**
     * True while a delete or quantity request is waiting for its reply.
     */
    private boolean requesting = false;

    /**
     * Set from the default address or from AddressActivity's result, and serialized into the order
     * intent.
     */
    private AddressBean.AddressListBean selectedAddress;
    /**
     * Set in onPause so that onStart reloads the cart only after a pause, not on the first start.
     */
    private boolean pause = false;

    /**
     * Makes whichever of getRetailList or setShow arrives first stop the pull-to-refresh
     * animation.
     */
    private boolean freshs = false;//是否刷新

    /**
     * Records the last request started so getAllToken can replay it: 1 cart list, 2 delete, 3
     * quantity change.
     */
    private int location = 0;


    /**
     * Total of otNum times otPrice over checked items; getMoeny recomputes it and other paths
     * adjust it step by step.
     */
    private double money = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflation, binding and the first requests run only when no cached view exists.
        if (view == null) {
            view = inflater.inflate(R.layout.shopping_cart_fragment, container, false);
            ButterKnife.bind(this, view);
            context = getContext();
            shoppingCartPresenter = new ShoppingCartPresenter(getActivity(), this);

            initTV();
            initRefresh();
            initAdapter();
            // The cart list and the address list are both requested on first creation; their
            // replies fill the list and the address panel.
            cart();
            getAddress();
        }


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (pause) {
            pause = false;
            // Select-all is reset because the reload replaces every bean; getMoeny then totals
            // whatever check flags the new beans carry.
            isAllChecked = false;
            ivAllChange.setImageResource(R.mipmap.unselect);
            cart();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pause = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hiding and showing, so the cart is reloaded either way.
        if (getActivity() != null) {
            getActivity().getWindow().setStatusBarColor(Color.WHITE);
            isAllChecked = false;
            ivAllChange.setImageResource(R.mipmap.unselect);
            cart();
        }
    }

    private void getAddress() {
        Map<String, String> map = new HashMap<>();
        map.put("storeId",AppInfo.getInstance().getUserInfoBean().getStoreId() + "");
        map.put("companyId", AppInfo.getInstance().getUserInfoBean().getCompanyId() + "");
        // The sign is computed before it is put into the map, so it covers only storeId and
        // companyId.
        String sign = Strings.createSign(map);
        map.put("sign", sign);
        shoppingCartPresenter.setAddress(GsonUtils.toJson(map));
    }

    private void getToken() {
        // Requests a fresh token for the stored phone; the reply arrives in getAllToken.
        Map<String, String> map = new TreeMap<>();
        map.put("telephone", AppInfo.getInstance().getPhone());
        map.put("enterpriseId", MyApplication.enterpriseId);
        String sign = Strings.createSign(map);
        map.put("sign", sign);
        shoppingCartPresenter.setAllToken(GsonUtils.toJson(map));
    }

    private void cart() {
        // Marks the request as a cart load before sending it, so a token refresh replays the load.
        location = 1;
        shoppingCartPresenter.setRetailList(TokenOverdue.getList("02_002_001_08"));
    }

    private void delete() {
        location = 2;
        // Set before sending; cleared by getRequireDel or by setShow with any code other than
        // 10000.
        requesting = true;
        List<String> list = new ArrayList<>();
        // Sends a one-element JSON array holding the purchase id of the item at index.
        list.add(cartList.get(index).getOrderPurchaseId() + "");
        shoppingCartPresenter.setRequireDel(GsonUtils.toJson(list), TokenOverdue.getList("02_002_001_05"));
    }

    private void getRequireNub() {
        location = 3;
        requesting = true;
        CartBean cartBean = cartList.get(index);
        String buyingType = type == 1 ? "1" : "0";
        // The commodity id and nub go as strings; the reply is applied locally in
        // getRequireNub(String).
        shoppingCartPresenter.setRequireNub(cartBean.getCommodityId() + "", nub + "", "0", "0", buyingType, null, TokenOverdue.getList("02_002_001_07"));
    }

    private void initAdapter() {
        // Pauses Fresco image loading while the list moves and resumes it when scrolling stops.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE://停止滚动
                        Fresco.getImagePipeline().resume();
                        break;
                    default://滚动中暂停加载图片
                        Fresco.getImagePipeline().pause();
                        break;
                }
            }
        });

        shopppingCartAdapter = new ShopppingCartAdapter(context);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(mLinearLayoutManager);
        recycler.setAdapter(shopppingCartAdapter);
        ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);


        recycler.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int tag) {
                //点击了item
            }

            @Override
            public void onDeleteClick(int tag) {
                // Swipe deletes are ignored while another request is pending.
                if (requesting) {
                    return;
                }
                index = tag;
                //删除
                delete();
            }
        });

        shopppingCartAdapter.setOnMinusListener(new ShopppingCartAdapter.OnMinusListener() {
            @Override
            public void onMinusListener(int position) {
                if (requesting) {
                    return;
                }
                // Example with moq 10, second 5, step 2: otNum 15 steps down by 5 to 10; otNum 10
                // gives 0 and deletes the item; otNum 14 steps down by 2 to 12. With moq 0 and
                // step 2, otNum 2 deletes the item.
                if (getNum(position) > 0) {
                    CartBean cartBean = cartList.get(position);
                    int otNum = cartBean.getOtNum();

                    if (otNum > 0) {
                        // The strings are parsed as doubles and truncated; a non-numeric string
                        // throws NumberFormatException.
                        int commodityMoq = (int) Double.parseDouble(cartBean.getCommodityMoq());//起购量
                        int commoditySecondMoq = (int) Double.parseDouble(cartBean.getCommoditySecondMoq());//二次起购
                        int commodityOtAddStep = cartBean.getCommodityOtAddStep().intValue();//步长


                        //减少的数量，为0时删除商品
                        int minusNum;


                        //二次起购
                        if (commoditySecondMoq != 0 && otNum == commodityMoq + commoditySecondMoq) {
                            minusNum = commoditySecondMoq;
                        } else if (commodityMoq != 0 && otNum <= commodityMoq
                                || commodityMoq == 0 && otNum <= commodityOtAddStep) {//已到起购量
                            minusNum = 0;
                        } else {
                            minusNum = commodityOtAddStep;
                        }

                        nub = minusNum;
                        index = position;
                        if (nub == 0) {
                            delete();
                        } else {
                            type = 2;
                            getRequireNub();
                        }

                    } else {
                        // Code "1" goes through setShow, which also clears requesting and shows
                        // the ShowBack text.
                        setShow("1", "购买数需要大于0");
                    }
                }


            }
        });

        shopppingCartAdapter.setOnAddListener(new ShopppingCartAdapter.OnAddListener() {
            @Override
            public void onAddListener(int position) {
                if (requesting) {
                    return;
                }


                CartBean cartBean = cartList.get(position);
                int otNum = cartBean.getOtNum();//加车数
                // Example with moq 10, second 5, step 2, stock 20: otNum 10 adds 5 to reach 15,
                // and otNum 15 adds 2 to reach 17. otNum 19 needs 21, which is over stock, so the
                // message is shown. With stock 13, otNum 10 fails the second-minimum check but
                // still adds 2 to reach 12.
                int commodityMoq = (int) Double.parseDouble(cartBean.getCommodityMoq());//起购量
                int commoditySecondMoq = (int) Double.parseDouble(cartBean.getCommoditySecondMoq());//二次起购
                int commodityOtAddStep = cartBean.getCommodityOtAddStep().intValue();//步长
                double commodityStoreNum = cartBean.getCommodityStoreNum().doubleValue();//库存

                //判断能不能加
                boolean canAdd = false;
                int addNum = commodityOtAddStep;

                //二次起购
                if (commoditySecondMoq != 0 && otNum == commodityMoq
                        && commodityMoq + commoditySecondMoq <= commodityStoreNum) {//库存够
                    canAdd = true;
                    addNum = commoditySecondMoq;
                } else if (otNum + commodityOtAddStep <= commodityStoreNum) {//按步长加，库存够
                    canAdd = true;
                    addNum = commodityOtAddStep;
                }


                if (canAdd) {//可以增加
                    nub = addNum;
                    index = position;
                    type = 1;
                    getRequireNub();
                } else {//库存不够
                    setShow("1", "库存不足");
                }

            }
        });

        shopppingCartAdapter.setOnCheckListener(new ShopppingCartAdapter.OnCheckListener() {
            @Override
            public void onCheckListener(int position) {
                // Checking is local only and sends no request, so it is not blocked by requesting;
                // the total moves by the item's otNum times otPrice.
                CartBean cartBean = cartList.get(position);
                if (cartBean.isCheck()) {//取消选中
                    cartList.get(position).setCheck(false);
                    money = money - cartBean.getOtNum() * cartBean.getOtPrice();
                } else {//选中
                    cartList.get(position).setCheck(true);
                    money = money + cartBean.getOtNum() * cartBean.getOtPrice();
                }
                shopppingCartAdapter.notifyItemChanged(position);
                String s = "￥" + MoneyUtil.MoneyFormat(money);
                tvChangeMoney.setText(s);

                // Keeps the select-all icon in step with the per-item flags after each toggle.
                updateAllCheckState();
            }
        });

    }

    //获取数量
    private int getNum(int position) {
        CartBean cartBean = cartList.get(position);
        return cartBean.getOtNum();
    }

    private void initRefresh() {
        refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                freshs = true;
                cart();
            }
        });
        // Load-more is off because the whole cart arrives in one list.
        refresh.setEnableLoadMore(false);
    }

    private void initTV() {
        // The search and message controls are hidden here, and their click cases below do nothing.
        tvTitle.setText("购物车");
        ivSearch.setVisibility(View.INVISIBLE);
        rlMessage.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.rl_message, R.id.iv_search, R.id.ll_no_change_address, R.id.ll_is_change, R.id.iv_all_change, R.id.tv_submit_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_message:
            case R.id.iv_search:
                break;
            case R.id.ll_no_change_address://未选中地址
            case R.id.ll_is_change://已选中地址
                setAddressIntent();
                break;
            case R.id.iv_all_change://全选
                // getMoeny runs after the toggle and rebuilds the total from scratch.
                if (isAllChecked) {//当前全选，变成全不选
                    allChange(false);
                    isAllChecked = false;
                    ivAllChange.setImageResource(R.mipmap.unselect);
                } else {//变成全选
                    allChange(true);
                    isAllChecked = true;
                    ivAllChange.setImageResource(R.mipmap.select);
                }
                getMoeny();
                break;
            case R.id.tv_submit_order://提交订单
                // The address panel becomes visible only where selectedAddress was set, so its
                // visibility serves as the address-chosen check.
                if (llIsChange.getVisibility() == View.VISIBLE) {//已选择地址
                    List<String> allIds = getIds();
                    if (allIds.size() > 0) {//已选中
                        // getIds runs again here, clearing and refilling delId with the same
                        // checked ids; the reply arrives in getRequireQuire.
                        shoppingCartPresenter.setRequireQuire(GsonUtils.toJson(getIds()), TokenOverdue.getList("02_002_002_23"));
                    } else {//没选中
                        setShow("1", "请选择商品再提交");
                    }
                } else {//未选择地址
                    setShow("1", "请选择地址");
                }
                break;
        }
    }

    private void setAddressIntent() {
        Intent intent = new Intent();
        intent.setClass(context, AddressActivity.class);
        intent.putExtra("type", "2");
        // Request code 1 is matched in onActivityResult; the extra type "2" is passed to
        // AddressActivity.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Only result code 2 is handled; the address extra is JSON parsed into an address
                // bean, and a null parse leaves the panel unchanged.
                if (resultCode == 2) {
                    String address = data.getStringExtra("address");
                    selectedAddress = GsonUtils.fromJson(address, AddressBean.AddressListBean.class);
                    if (selectedAddress != null) {
                        llIsChange.setVisibility(View.VISIBLE);
                        llNoChangeAddress.setVisibility(View.GONE);
                        getAddress(selectedAddress);
                    }
                }
                break;
        }
    }


    //查看改变后的全选状态
    private void updateAllCheckState() {
        // With an empty cart the count and the size are both 0, so select-all is shown as on.
        int allChecked = 0;
        for (int i = 0; i < cartList.size(); i++) {
            if (cartList.get(i).isCheck()) {
                allChecked++;
            }
        }

        if (allChecked < cartList.size()) {
            isAllChecked = false;
            ivAllChange.setImageResource(R.mipmap.unselect);
        } else {
            isAllChecked = true;
            ivAllChange.setImageResource(R.mipmap.select);
        }
    }

    //全部商品选中全不选
    private void allChange(Boolean allCheck) {

        // Only flags that differ from the target are changed; setList then redraws the whole list.
        for (int i = 0; i < cartList.size(); i++) {
            if (allCheck) {
                if (!cartList.get(i).isCheck()) {
                    cartList.get(i).setCheck(true);
                }
            } else {
                if (cartList.get(i).isCheck()) {
                    cartList.get(i).setCheck(false);
                }
            }
        }
        System.out.println("数据----" + GsonUtils.toJson(cartList));
        shopppingCartAdapter.setList(cartList);
    }

    //选中的ids
    private List<String> getIds() {
        // Clears the shared list first so ids from an earlier submit do not remain.
        delId.clear();
        for (int i = 0; i < cartList.size(); i++) {
            CartBean purCartVoListBean = cartList.get(i);
            if (purCartVoListBean.isCheck()) {
                delId.add(purCartVoListBean.getOrderPurchaseId() + "");
            }
        }
        System.out.println("数据---" + GsonUtils.toJson(delId));
        return delId;
    }

    //选中的ids
    private String getIda() {
        // Joins delId with commas and no trailing comma, for example ids 7 and 9 give "7,9"; an
        // empty list gives an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < delId.size(); i++) {
            if (i != delId.size()-1) {
                stringBuilder.append(delId.get(i));
                stringBuilder.append(",");
            }else {
                stringBuilder.append(delId.get(i));
            }
        }
        System.out.println("数据---" + stringBuilder);
        return stringBuilder.toString();
    }

    @Override
    public void setShow(String code, String message) {
        // Error replies also end a pull-to-refresh, so the header does not stay spinning.
        if (freshs) {
            freshs = false;
            refresh.finishRefresh();
        }
        // Every code except 10000 ends the pending state; 10000 keeps requesting set because the
        // request is replayed after getToken.
        if (!code.equals("10000")) {
            requesting = false;
        }
        String showString = ShowBack.getBack(code, message);
        if (code.equals("10007")) {
            ToastUtil.getToast("登陆过期");
            TokenOverdue.Gq(getActivity(), LoginActivity.class);
            // After the login redirect, the host activity is also finished when AppInfo's click
            // value is 2.
            if (AppInfo.getInstance().getClick() == 2) {
                getActivity().finish();
            }
        } else if (code.equals("10000")) {
            getToken();
        } else if (!showString.equals("")) {
            ToastUtil.getToast(showString);
        }
    }

    @Override
    public void getAllToken(AllTokenBean allTokenBean) {
        // Stores the new token together with today's date for the current phone, then replays the
        // request recorded in location.
        SqlCommanOperate.getInstance().updateTwo("token", allTokenBean.getAuthorizer_access_token(), "time", Strings.getToday(), AppInfo.getInstance().getPhone());
        // The replay reuses the index, nub and type left from the failed attempt, so these must
        // not change while a token refresh is in flight.
        switch (location) {
            case 1:
                cart();
                break;
            case 2:
                delete();
                break;
            case 3:
                getRequireNub();
                break;
        }
    }

    private void setNum(int index, int num) {
        cartList.get(index).setOtNum(num);
    }

    @Override
    public void getRequireNub(String result) {
        requesting = false;


        CartBean cartBean = cartList.get(index);
        if (type == 1) {//加购
            setNum(index, cartBean.getOtNum() + nub);
        } else {//减购
            setNum(index, cartBean.getOtNum() - nub);
        }

        // Refreshes only the changed row through the adapter.
        shopppingCartAdapter.setItemList(cartList, index);

        // Only checked items move the total; for example nub 2 at price 3.5 changes it by 7.
        if (cartBean.isCheck()) {//选中状态
            if (type == 1) {//加购
                money = money + nub * cartBean.getOtPrice();
            } else {
                money = money - nub * cartBean.getOtPrice();
            }

            String s = "￥" + MoneyUtil.MoneyFormat(money);
            tvChangeMoney.setText(s);
        }

    }

    @Override
    public void getRequireDel(String result) {
        requesting = false;


        // The item's value is taken off the total before removal, while index still points at it.
        CartBean cartBean = cartList.get(index);
        if (cartBean.isCheck()) {//选中状态
            money = money - cartBean.getOtNum() * cartBean.getOtPrice();
            String s = "￥" + MoneyUtil.MoneyFormat(money);
            tvChangeMoney.setText(s);
        }

        // Removing shifts later positions down, so the whole list is handed to the adapter again.
        cartList.remove(index);
        shopppingCartAdapter.setList(cartList);
    }

    @Override
    public void getRequireQuire(List<RetailPreteBean> result) {

        // The order screen gets the preorder data, the comma-joined ids filled at submit, and the
        // chosen address, all as JSON or plain strings.
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("prete", GsonUtils.toJson(result));
        intent.putExtra("idList", getIda());
        intent.putExtra("address", GsonUtils.toJson(selectedAddress));
        startActivity(intent);
    }

    @Override
    public void getRetailList(List<CartBean> bean) {
        // Refills in place so the adapter keeps the same list object, then recomputes the total
        // from the new beans.
        if (cartList.size() > 0) {
            cartList.clear();
        }
        cartList.addAll(bean);
        shopppingCartAdapter.setList(cartList);
        if (freshs) {
            freshs = false;
            refresh.finishRefresh();
        }
        getMoeny();
    }

    @Override
    public void getAddress(AddressBean results) {

        List<AddressBean.AddressListBean> addressListBeans = results.getAddressList();

        boolean isDefault = false;//是否存在默认地址

        // The first address whose isdefault is 1 is selected and shown; the loop stops there.
        for (int i = 0; i < addressListBeans.size(); i++) {
            AddressBean.AddressListBean addressListBean = addressListBeans.get(i);
            if (addressListBean.getIsdefault() == 1) {//默认地址
                selectedAddress = addressListBean;
                isDefault = true;
                llIsChange.setVisibility(View.VISIBLE);
                llNoChangeAddress.setVisibility(View.GONE);
                getAddress(addressListBean);
                break;
            }
        }
        // With no default address, the prompt panel is shown and submitting asks the user to pick
        // an address.
        if (!isDefault) {//不存在默认，去选择地址
            llIsChange.setVisibility(View.GONE);
            llNoChangeAddress.setVisibility(View.VISIBLE);
        }
    }

    private void getAddress(AddressBean.AddressListBean addressBean) {
        // Fields are joined with wide spaces under fixed labels for the consignee and the address
        // panel.
        String consignee = "收货人：" + addressBean.getUsername() + "   " + addressBean.getTelephone();

        tvConsignee.setText(consignee);
        String address = "收货地址：" + addressBean.getProvince() + "   " + addressBean.getCity() + "   " + addressBean.getArea() + "   " + addressBean.getAddress();

        tvAddress.setText(address);
    }

    private void getMoeny() {
        // Example: checked items of 3 at 2.50 and 1 at 4.00 give 11.5, shown as "￥" plus
        // MoneyFormat(11.5).
        money = 0;
        for (int i = 0; i < cartList.size(); i++) {
            CartBean cartBean = cartList.get(i);
            if (cartBean.isCheck()) {//选中状态
                money = money + cartBean.getOtNum() * cartBean.getOtPrice();
            }
        }

        String s = "￥" + MoneyUtil.MoneyFormat(money);
        tvChangeMoney.setText(s);
    }
}
