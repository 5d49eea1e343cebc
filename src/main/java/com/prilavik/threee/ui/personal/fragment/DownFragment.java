/*
 * Shows a two-column grid of download items for the brand id and type in the fragment arguments,
 * 20 per page. getChange sends each signed page request through DownScPresenter. getImage appends
 * the results and advances page, while setShow handles error statuses. Status 10000 triggers
 * getToken, and getAllToken saves the new token and repeats the request. EventBus lets onDownFrag
 * close the host activity.
 */
package com.prilavik.threee.ui.personal.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prilavik.threee.R;
import com.prilavik.threee.adapter.DownAdapter;
import com.prilavik.threee.contract.DownScContract;
import com.prilavik.threee.evben.EVMainFourBean;
import com.prilavik.threee.evben.EvDownFragBean;
import com.prilavik.threee.newbean.login.AllTokenBean;
import com.prilavik.threee.newnet.MyApplication;
import com.prilavik.threee.newnet.netutils.GsonUtils;
import com.prilavik.threee.newutils.AppInfo;
import com.prilavik.threee.newutils.db.SqlCommanOperate;
import com.prilavik.threee.newutils.strings.Strings;
import com.prilavik.threee.newutils.strings.ToastUtil;
import com.prilavik.threee.newutils.strings.TokenOverdue;
import com.prilavik.threee.presenter.DownScPresenter;
import com.prilavik.threee.ui.login.LoginActivity;
import com.prilavik.threee.ui.personal.bean.DownLoadDataBean;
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

public class DownFragment extends Fragment implements DownScContract.View {


	@BindView(R.id.recycler)
	RecyclerView recycler;
	@BindView(R.id.down_sc)
	SmartRefreshLayout downSc;
	@BindView(R.id.kong)
	RelativeLayout kong;
	private View view;
	private DownScPresenter downScPresenter;
	private DownAdapter downAdapter;

	/**
	 * Holds every item loaded so far; the adapter is given this same list, so appending to it and
	 * notifying shows the new page.
	 */
	private List<DownLoadDataBean.MatterListBean> matterListBeanList = new ArrayList<>();
	private String id;
	private String type;
	/**
	 * Next page to request, starting at 1; it advances only in getImage, so a retry after a token
	 * refresh asks for the same page again.
	 */
	private int page = 1;
	private int location=1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The inflated view is kept, so binding, EventBus registration and the first load happen
		// once per fragment instance even if the view is requested again.
		if(view == null){
			view = inflater.inflate(R.layout.fragment_down_sc, container, false);
			ButterKnife.bind(this, view);
			EventBus.getDefault().register(this);
			id = getArguments().getString("id");
			type = getArguments().getString("type");
			downScPresenter = new DownScPresenter(getActivity(), this);
			initRefresh();
			init();
		}
		return view;
	}

	private void init() {
		GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
		gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
		recycler.setLayoutManager(gridLayoutManager);
		((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
		getChange();
	}

	private void getChange() {
		location = 2;
		// TreeMap keeps the keys sorted (brandId, companyId, page, pageSize, type), and sign is
		// computed over these five entries before sign itself is added.
		Map<String, String> m = new TreeMap();
		m.put("brandId", id);
		m.put("companyId", MyApplication.comdayid);
		m.put("type", type);
		m.put("page", page + "");
		m.put("pageSize", "20");
		m.put("sign", Strings.createSign(m));
		downScPresenter.setImage(GsonUtils.toJson(m));
	}




	/**
	 * Requests a fresh token, signed the same way as getChange; the reply arrives in getAllToken.
	 */
	private void getToken() {
		Map<String, String> m = new TreeMap();
		m.put("telephone", AppInfo.getInstance().getPhone());
		m.put("enterpriseId", MyApplication.enterpriseId);
		m.put("sign", Strings.createSign(m));
		downScPresenter.setAllToken(GsonUtils.toJson(m));
	}

	private void initRefresh() {
		downSc.setRefreshHeader(new ClassicsHeader(getActivity()));
		downSc.setRefreshFooter(new ClassicsFooter(getActivity()));
		downSc.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
			}
		});
		downSc.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				getChange();
			}
		});
		// Pull-to-refresh is turned off, so only load-more at the bottom fetches the next page.
		downSc.setEnableRefresh(false);
	}

	@Override
	public void setShow(String status, String message) {
		downSc.finishLoadMore();

		if(status.equals("10007")){
			//登录过期
			ToastUtil.getToast("登陆过期");
			TokenOverdue.Gq(getActivity(), LoginActivity.class);
			EventBus.getDefault().post(new EVMainFourBean(0));
			getActivity().finish();
		}else if (status.equals("10000")) {
			// Starts a token refresh; the failed page request is repeated from getAllToken.
			getToken();
		} else if(status.equals("S00001")){

		}else {
			ToastUtil.getToast(message);
		}
	}

	@Override
	public void getAllToken(AllTokenBean allTokenBean) {
		// Saves the new token and today's date locally, passing the current phone number.
		SqlCommanOperate.getInstance().updateTwo(
				"token", allTokenBean.getAuthorizer_access_token(),
				"time", Strings.getToday(),
				AppInfo.getInstance().getPhone());
		// location is set to 2 by every getChange call, so once a page has been requested this
		// repeats it.
		if (location == 2)
			getChange();
	}

	@Override
	public void getChildImage(DownLoadDataBean downLoadDataBean) {

	}

	@Override
	public void getImage(DownLoadDataBean downLoadDataBean) {
		// page is raised before the result is checked, so it is 2 right after the first response.
		page++;
		if (downLoadDataBean != null) {
			if (downLoadDataBean.getMaterList() != null && downLoadDataBean.getMaterList().size() > 0) {
				if (kong.getVisibility() == View.VISIBLE)
					kong.setVisibility(View.GONE);
				matterListBeanList.addAll(downLoadDataBean.getMaterList());
				// On page 2 the adapter is created over the shared list and attached; later pages
				// only notify it.
				if (page == 2) {
					downAdapter = new DownAdapter(getActivity(), matterListBeanList);
					recycler.setAdapter(downAdapter);
				} else {
					downAdapter.notifyDataSetChanged();
				}
				downSc.finishLoadMore();
			} else {
				downSc.finishLoadMoreWithNoMoreData();
			}
		} else {
			downSc.finishLoadMoreWithNoMoreData();
		}
		// The empty-state view is shown only when no page has returned any item.
		if(matterListBeanList.size() == 0){
			kong.setVisibility(View.VISIBLE);
		}
	}



	@Subscribe
	public void onDownFrag(EvDownFragBean evDownFragBean){
		// Type 0 closes the whole host activity, not just this fragment.
		if(evDownFragBean != null && evDownFragBean.getType() == 0){
			getActivity().finish();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Balances the register call made when the view was first inflated.
		EventBus.getDefault().unregister(this);
	}
}
