/*
 * Runs the shopping-cart screen: it inflates the layout once, wires the list, the pull-to-refresh
 * and the buttons to a ShopViewModel, and mirrors that model's LiveData into views. User actions
 * (tap +/−, check, delete, select all, submit) go to the view model. The view model's results come
 * back through observers that rewrite texts, refresh adapter rows, stop the refresh spinner, show
 * messages or open OrderActivity. The cart list is loaded on first creation, after each pause and
 * on every hide/show change. The address chosen in AddressActivity returns through an
 * activity-result launcher.
 */
package com.prilavik.threee.ui.shop.testmvvp;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.prilavik.threee.R;
import com.prilavik.threee.databinding.FragmentShopBinding;
import com.prilavik.threee.newbean.address.AddressBean;
import com.prilavik.threee.newbean.shopCart.CartBean;
import com.prilavik.threee.newbean.shopCart.RetailPreteBean;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newutils.AppInfo;
import com.prilavik.threee.newutils.ShowBack;
import com.prilavik.threee.newutils.strings.ToastUtil;
import com.prilavik.threee.newutils.strings.TokenOverdue;
import com.prilavik.threee.ui.home.activity.OrderActivity;
import com.prilavik.threee.ui.login.LoginActivity;
import com.prilavik.threee.ui.personal.activity.AddressActivity;
import com.prilavik.threee.utils.recycler.OnItemClickListener;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ShopTestFragment extends Fragment {

    /**
     * Root view kept across onCreateView calls, so inflation, observers and the first requests run
     * only the first time the view is built.
     */
    private View view;
    private FragmentShopBinding shopBind;
    private ShopViewModel shopModel;
    private ShopTestAdapter shopppingCartAdapter;
    /**
     * Address sent to OrderActivity on submit; set by the default-address observer or by the
     * address picked in AddressActivity.
     */
    private AddressBean.AddressListBean addressListBeana;
    private ActivityResultLauncher<Intent> someActivityResultLauncher;

    /**
     * Set in onPause so the next onStart reloads the cart; it starts false, so the first onStart
     * does not repeat the load that onCreateView already requested.
     */
    private boolean pause = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Once the view exists, this whole block is skipped and the same view is returned again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_shop, container, false);
            // Binds the already inflated view rather than inflating a second time, so shopBind and
            // view share one hierarchy.
            shopBind = DataBindingUtil.bind(view);

            //初始化
            shopModel = new ViewModelProvider(this).get(ShopViewModel.class);

            // 初始化TV
            initTV();
            // 初始化刷新
            initRefresh();
            // 初始化 Adapter
            initAdapter();

            // Returned before any observer is attached and before the first list and address
            // requests are sent.
            if (getActivity() == null) {
                return view;
            }

            //收货人姓名
            shopModel.name.observe(this, new Observer<String>() {
                @Override
                public void onChanged(String name) {
                    shopBind.tvConsignee.setText(name);
                }
            });

            //收货人地址
            shopModel.address.observe(this, new Observer<String>() {
                @Override
                public void onChanged(String address) {
                    shopBind.tvAddress.setText(address);
                }
            });

            //合计
            shopModel.AllMoney.observe(this, new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    shopBind.tvChangeMoney.setText(s);
                }
            });

            //全选
            shopModel.isAllChecked.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    shopBind.ivAllChange.setImageResource(aBoolean ? R.mipmap.select : R.mipmap.unselect);
                }
            });

            //地址
            shopModel.addressListBeana.observe(this, new Observer<AddressBean.AddressListBean>() {
                @Override
                public void onChanged(AddressBean.AddressListBean addressListBean) {
                    // A null address shows the "no address" panel instead of the address details;
                    // submitting is only allowed while the details panel is visible.
                    if (addressListBean == null) {
                        shopBind.llIsChange.setVisibility(View.GONE);
                        shopBind.llNoChangeAddress.setVisibility(View.VISIBLE);
                    } else {
                        addressListBeana=addressListBean;
                    }
                }
            });

            // The bean's index selects the adapter update: -1 replaces the whole list, any other
            // value updates only that row (used after a quantity change or a check toggle).
            shopModel.BooleanList.observe(this, new Observer<AdapterFreshBean>() {
                @Override
                public void onChanged(AdapterFreshBean bean) {
                    // Posts with the fresh flag off change nothing in the adapter.
                    if (!bean.isFresh()) {
                        return;
                    }
                    if (bean.getIndex() != -1) {
                        int index = bean.getIndex();
                        List<CartBean> cartBeans = bean.getCartList();
                        shopppingCartAdapter.setItemList(cartBeans, index);
                    } else {
                        shopppingCartAdapter.setList(bean.getCartList());
                    }
                }
            });

            //取消刷新动画
            shopModel.freshs.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean aBoolean) {
                    // The view model posts false after a list load and after any message, which
                    // ends the pull-to-refresh animation in both cases.
                    if (!aBoolean)
                        shopBind.refresh.finishRefresh();
                }
            });

            //进入结算中心
            shopModel.retailList.observe(this, new Observer<List<RetailPreteBean>>() {
                @Override
                public void onChanged(List<RetailPreteBean> list) {
                    // retailList is filled by the settle request; the id string comes from the
                    // list that getIds filled when submit was tapped, so this must run after that
                    // call.
                    if (list != null) {
                        Intent intent = new Intent(getActivity(), OrderActivity.class);
                        intent.putExtra("prete", GsonUtils.toJson(list));
                        intent.putExtra("idList", shopModel.getIda());
                        intent.putExtra("address", GsonUtils.toJson(addressListBeana));
                        startActivity(intent);
                    }
                }
            });

            //信息反馈
            shopModel.show.observe(this, new Observer<ShowBean>() {
                @Override
                public void onChanged(ShowBean showBean) {
                    setShow(showBean.getCode(), showBean.getMsg());
                }
            });


            //获取购物车信息
            shopModel.setIntent(1);
            //获取默认地址
            shopModel.setIntent(3);
        }

        // Later calls return the cached view without re-running the setup above.
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Coming back from another screen (for example OrderActivity or AddressActivity) clears
        // the select-all state and reloads the cart.
        if (pause) {
            pause = false;
            shopModel.isAllChecked(false);
            shopModel.setIntent(1);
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
        // Runs on both hide and show, so every visibility switch reloads the cart and resets the
        // select-all icon.
        if (getActivity() != null) {
            getActivity().getWindow().setStatusBarColor(Color.WHITE);
            shopModel.isAllChecked(false);
            shopModel.setIntent(1);
        }
    }

    private void initAdapter() {

        shopBind.recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // The Fresco image pipeline is paused while the list moves and resumed only when
                // scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Fresco.getImagePipeline().resume();
                } else {
                    Fresco.getImagePipeline().pause();
                }
            }
        });
        //适配器的创建
        shopppingCartAdapter = new ShopTestAdapter(getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        shopBind.recycler.setLayoutManager(manager);
        shopBind.recycler.setAdapter(shopppingCartAdapter);
        /*
            防闪烁
        * */
        RecyclerView.ItemAnimator itemAnimator = shopBind.recycler.getItemAnimator();
        // The cast assumes the default item animator, which is a SimpleItemAnimator; turning off
        // change animations stops a row flickering when it is updated alone.
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) itemAnimator;
        simpleItemAnimator.setSupportsChangeAnimations(false);
        /*
        item的tap事件
         */
        shopBind.recycler.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {

            }

            @Override
            public void onDeleteClick(int position) {
                // The row index has to be stored before request 4 is sent, because that request
                // reads the stored index instead of taking a parameter.
                shopModel.delete(position);
                shopModel.setIntent(4);
            }
        });
        /*
        每行的按钮点击事件
         */
        shopppingCartAdapter.setOnMinusListener(new ShopTestAdapter.OnMinusListener() {
            @Override
            public void onMinusListener(int position) {
                // The view model works out the step, sends the request and changes the local count
                // only after the server replies.
                shopModel.onMinus(position);
            }
        });
        shopppingCartAdapter.setOnAddListener(new ShopTestAdapter.OnAddListener() {
            @Override
            public void onAddListener(int position) {
                shopModel.onAdd(position);
            }
        });
        shopppingCartAdapter.setOnCheckListener(new ShopTestAdapter.OnCheckListener() {
            @Override
            public void onCheckListener(int position) {
                shopModel.onCheck(position);
            }
        });
    }

    //刷新
    private void initRefresh() {
        shopBind.refresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        shopBind.refresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        // A pull only re-requests the list; the spinner stops when the view model posts false to
        // freshs.
        shopBind.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                shopModel.setIntent(1);
            }
        });
        // The whole cart comes in one request, so the footer's load-more is switched off.
        shopBind.refresh.setEnableLoadMore(false);
    }

    private void initTV() {
        shopBind.top.tvTitle.setText("购物车");
        shopBind.top.ivSearch.setVisibility(View.INVISIBLE);
        shopBind.top.rlMessage.setVisibility(View.INVISIBLE);

        // All four clickable views share onViewClicked, which tells them apart by view id.
        shopBind.llIsChange.setOnClickListener(this::onViewClicked);
        shopBind.llNoChangeAddress.setOnClickListener(this::onViewClicked);
        shopBind.ivAllChange.setOnClickListener(this::onViewClicked);
        shopBind.tvSubmitOrder.setOnClickListener(this::onViewClicked);

        // Registered here, while the fragment is being created and before it starts, as the
        // Activity Result API requires.
        someActivityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // 地址页返回结果码2时带回所选地址
                        if (result.getResultCode() == 2) {
                            // Result code 2 means AddressActivity returned a chosen address as
                            // JSON in the "address" extra; when it parses, the details panel is
                            // shown and the name and address texts are rebuilt.
                            addressListBeana = GsonUtils.fromJson(result.getData().getStringExtra("address"), AddressBean.AddressListBean.class);
                            if (addressListBeana != null) {
                                shopBind.llIsChange.setVisibility(View.VISIBLE);
                                shopBind.llNoChangeAddress.setVisibility(View.GONE);
                                shopModel.setAddress(addressListBeana);
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Message and search are hidden in initTV and never given this listener, so these ids
            // do nothing.
            case R.id.rl_message:
            case R.id.iv_search:
                break;

            case R.id.ll_no_change_address:
            case R.id.ll_is_change:
                setAddressIntent();
                break;
            case R.id.iv_all_change:
                // A null select-all value counts as unchecked, so the first tap selects every row.
                if (shopModel.isAllChecked.getValue() != null && shopModel.isAllChecked.getValue()) {
                    shopModel.allChange(false);
                    shopModel.isAllChecked(false);
                } else {
                    shopModel.allChange(true);
                    shopModel.isAllChecked(true);
                }
                // allChange only flips the flags, so the total is recomputed from scratch here.
                shopModel.getMoeny();
                break;
            case R.id.tv_submit_order:
                // Checks run in order: an address must be shown, then at least one row must be
                // checked. getIds also rebuilds the id list that getIda later reads.
                if (shopBind.llIsChange.getVisibility() == View.VISIBLE) {
                    if (shopModel.getIds().size() > 0) {
                        shopModel.setIntent(6);
                    } else {
                        setShow("1", "请选择商品再提交");
                    }
                } else {
                    setShow("1", "请选择地址");
                }
                break;
        }
    }

    /*
        打开地址选择页，结果由 someActivityResultLauncher 接收
     */
    private void setAddressIntent() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), AddressActivity.class);
        // Type "2" tells AddressActivity it was opened to pick an address; the pick comes back
        // through someActivityResultLauncher with result code 2.
        intent.putExtra("type", "2");//点地址进去的，类型为2;
        someActivityResultLauncher.launch(intent);
    }

    public void setShow(String point, String toast) {
        // ShowBack turns the code and message into the text to show; that text is only used for
        // codes other than 10007 and 10000.
        String Toast = ShowBack.getBack(point, toast);
        // Code 10007 means the login has expired: it shows a notice, sends the user to
        // LoginActivity and closes the host activity when AppInfo's click value is 2.
        if (point.equals("10007")) {
            ToastUtil.getToast("登陆过期");
            TokenOverdue.Gq(getActivity(), LoginActivity.class);
            if (AppInfo.getInstance().getClick() == 2) {
                getActivity().finish();
            }
            return;
        }
        // Code 10000 asks for a new token; when it arrives, the view model repeats the request
        // recorded in its location field.
        if (point.equals("10000")) {
            //重新更新token
            shopModel.setIntent(2);
            return;
        }
        // The message is shown only when ShowBack returns a non-empty string.
        if (!Toast.equals("")) {
            ToastUtil.getToast(Toast);
        }
    }
}
