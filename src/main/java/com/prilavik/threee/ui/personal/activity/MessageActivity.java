/*
 * Shows a paged list of messages, with a popup menu to clear them and swipe deletion of single
 * rows. It sends requests through MessagePresenter, and replies come back through the
 * MessageContract.View callbacks. initView builds the views first, then fetches either a token or
 * the first page, depending on TokenOverdue.getS for the stored phone. A token reply is saved to
 * the local database and then triggers the message fetch; a message reply appends rows and
 * advances page. setShow either sends the user to login or starts the token fetch again, which
 * leads back to a message fetch.
 */
package com.prilavik.threee.ui.personal.activity;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.prilavik.threee.R;
import com.prilavik.threee.contract.MessageContract;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newbean.message.MessageBean;
import com.prilavik.threee.newbean.myTask.TaskBean;
import com.prilavik.threee.newnet.BaseActivitys;
import com.prilavik.threee.newnet.MyApplication;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newutils.AppInfo;
import com.prilavik.threee.newutils.ShowBack;
import com.prilavik.threee.newutils.db.SqlCommanOperate;
import com.prilavik.threee.newutils.newdialog.MessagePopup;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.newutils.strings.ToastUtil;
import com.prilavik.threee.newutils.strings.TokenOverdue;
import com.prilavik.threee.presenter.MessagePresenter;
import com.prilavik.threee.ui.login.LoginActivity;
import com.prilavik.threee.ui.personal.adapter.MessageAdapter;
import com.prilavik.threee.ui.personal.bean.MessageAdapterBean;
import com.prilavik.threee.utils.dialog.dialog.IOSDialog;
import com.prilavik.threee.utils.recycler.MessageRemoveRecyclerView;
import com.prilavik.threee.utils.recycler.OnItemClickListener;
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

public class MessageActivity extends BaseActivitys implements MessageContract.View {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_shso_num)
    TextView tvShsoNum;
    @BindView(R.id.rl_go_shop)
    RelativeLayout rlGoShop;
    @BindView(R.id.iv_back_two)
    ImageView ivBackTwo;
    @BindView(R.id.recycler)
    MessageRemoveRecyclerView recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tt)
    RelativeLayout tt;
    @BindView(R.id.kong)
    RelativeLayout kong;
    /**
     * Next page to request. It starts at 1 and rises by one with every page received.
     */
    private int page = 1;
    private MessageAdapter messageAdapter;
    /**
     * The activity's own copy of every loaded message, in load order; each change is handed to the
     * adapter with setList or mirrored with setItemList.
     */
    private List<MessageAdapterBean> list;
    private boolean isView = false;
    private View vPopupWindow;
    private PopupWindow popupWindow;
    private MessagePresenter messagePresenter;
    /**
     * Stays null until initAdapter runs, which is why onViewClicked checks it.
     */
    private MessagePopup messagePopup=null;

    @Override
    public int getStatusBar() {
        return -1;
    }

    @Override
    public int getTextColor() {
        // Asks for dark status-bar icons, suited to a light status-bar background.
        return View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }


    @Override
    public void initView() {
        // The presenter is made first because every request method below sends through it, and the
        // views and adapter are set up before any request so a reply has somewhere to go.
        messagePresenter = new MessagePresenter(this,this);
        initTV();
        initAdapter();
        initRefresh();
        if(TokenOverdue.getS(AppInfo.getInstance().getPhone())){
            getToken();
        }else {
            getMessage();
        }
    }
    private void getToken() {
        // TreeMap keeps keys sorted, so the sign is computed over enterpriseId then telephone.
        // sign is put in afterwards, so it is not part of its own input, and the JSON order
        // becomes enterpriseId, sign, telephone.
        Map<String, String> map = new TreeMap<>();
        map.put("telephone", AppInfo.getInstance().getPhone());
        map.put("enterpriseId", MyApplication.enterpriseId);
        map.put("sign", Strings.createSign(map));
        messagePresenter.setAllToken(GsonUtils.toJson(map));
    }

    private void getMessage(){
        Map<String, String> map = new TreeMap<>();
        map.put("userId",AppInfo.getInstance().getUserInfoBean().getCompanyId()+"");
        // page is read here but only advanced when a reply arrives: the first call asks for page 1
        // with pageSize 20, and after that reply the next call asks for page 2.
        map.put("page",page+"");
        map.put("pageSize","20");
        map.put("sign", Strings.createSign(map));
        messagePresenter.setMessage(GsonUtils.toJson(map));
    }

    private void getDelMessage(){
        Map<String, String> map = new TreeMap<>();
        map.put("id",AppInfo.getInstance().getUserInfoBean().getCompanyId()+"");
        map.put("sign", Strings.createSign(map));
        messagePresenter.setDelMessage(GsonUtils.toJson(map));
    }

    private void initRefresh() {
        refresh.setRefreshHeader(new ClassicsHeader(this));
        refresh.setRefreshFooter(new ClassicsFooter(this));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(2000);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
            }
        });
    }

    private void initAdapter() {
        messagePopup= new MessagePopup(this);
        messagePopup.setPopupFadeEnable(false);
        messagePopup.setBackground(0);
        messagePopup.setPopupGravity(Gravity.BOTTOM | Gravity.START);
        // Both entries are looked up in the popup's own view tree, which exists once the popup is
        // built just above.
        TextView qingkong= (TextView) messagePopup.findViewById(R.id.clean_all);
        TextView qingkong2= (TextView) messagePopup.findViewById(R.id.clean);

        qingkong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initIOSDialog();
            }
        });
        qingkong2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code "1" matches neither "10007" nor "10000", so only the ShowBack text is toasted.
                setShow("1","清空成功");
            }
        });
        list = new ArrayList<>();
        messageAdapter = new MessageAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(messageAdapter);
        recycler.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
            }

            @Override
            public void onDeleteClick(int pos) {
                // pos must be a valid index into list, or remove throws IndexOutOfBoundsException;
                // the same index is then passed to the adapter so both stay aligned.
                list.remove(pos);
                messageAdapter.setItemList(pos);
            }
        });
        // The empty-state view stays shown until a reply with at least one message hides it.
        kong.setVisibility(View.VISIBLE);
    }

    private void initTV() {
        tvTitle.setText("消息中心");
        // The shop entry is hidden, and tt with the expand icon becomes the trigger for the clear
        // popup.
        rlGoShop.setVisibility(View.GONE);
        tt.setVisibility(View.VISIBLE);
        ivBackTwo.setImageResource(R.mipmap.expand);
    }


    @OnClick({R.id.iv_back, R.id.tt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tt:
                if(messagePopup!=null){
                    // The popup opens anchored to the expand icon, at the bottom-start gravity set
                    // in initAdapter.
                    messagePopup.showPopupWindow(ivBackTwo);
                }
                break;
            default:
                break;
        }
    }




    private void initIOSDialog() {
        // Declared final so the click callbacks below can dismiss it.
        final IOSDialog iosDialog = new IOSDialog(this, "", "是否全部清空?", "否", "是",0);
        iosDialog.show();
        // "否" only dismisses. "是" empties the list, hands the empty list to the adapter and deletes
        // the messages on the server.
        iosDialog.setClicklistener(new IOSDialog.ClickListenerInterface() {
            @Override
            public void doLeft() {
                iosDialog.dismiss();
            }

            @Override
            public void doRight() {
                list.clear();
                messageAdapter.setList(list);
                getDelMessage();
                iosDialog.dismiss();
            }
        });
    }

    @Override
    public void setShow(String code,String message) {
        // code must not be null, since code.equals is called on it. The ShowBack text is worked
        // out up front but only used in the last branch, and an empty result shows no toast.
        String s = ShowBack.getBack(code,message);
        if(code.equals("10007")){
            ToastUtil.getToast("登陆过期");
            TokenOverdue.Gq(this, LoginActivity.class);
            finish();
        }else if(code.equals("10000")){
            getToken();
        } else if(!s.equals("")){
            ToastUtil.getToast(s);
        }

    }

    @Override
    public void getAllToken(AllTokenBean allTokenBean) {
        // Saves the new token, with today's date as the stored time, for the row of the current
        // phone, then loads the current page of messages.
        SqlCommanOperate.getInstance().updateTwo("token", allTokenBean.getAuthorizer_access_token(),"time",Strings.getToday(), AppInfo.getInstance().getPhone());
        getMessage();

    }

    @Override
    public void getDelMessage(TaskBean taskBean) {

    }

    @Override
    public void getMessage(MessageBean messageBean) {
        // page moves on before the rows are added, so the next request asks for the following
        // page; a null message list would make addAll throw NullPointerException.
        page++;
        list.addAll(messageBean.getMessageList());
        messageAdapter.setList(list);
        // In this callback rows are appended, not replaced, so the empty view is hidden as soon as
        // any page has brought at least one message.
        kong.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity; false is returned for every key, so no key event is reported
        // as handled here.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                break;
        }
        return false;
    }
}
