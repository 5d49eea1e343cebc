/*
 * Shows one notice. initView asks NoticeDetailsPresenter for the item named by the "detailNew"
 * extra within the current company id. The presenter then calls back seTextContent with the data
 * or setShow with a message. The HTML content passes through WebViewImageUtils before the web view
 * loads it.
 */
package com.prilavik.threee.ui.classification.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavik.threee.R;
import com.prilavik.threee.contract.NoticeDetailsContract;
import com.prilavik.threee.newbean.classify.NoticeDetailsBean;
import com.prilavik.threee.newnet.BaseActivitys;
import com.prilavik.threee.newnet.MyApplication;
import com.prilavik.threee.newutils.strings.ToastUtil;
import com.prilavik.threee.presenter.NoticeDetailsPresenter;
import com.prilavik.threee.utils.imageUtils.WebViewImageUtils;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 公告、图文详情：标题和富文本
 */
public class NoticeDetailsActivity extends BaseActivitys implements NoticeDetailsContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_notice_title)
    TextView tvNoticeTitle;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_details;
    }

    @Override
    public int getStatusBar() {
        // Returns the same -1 status-bar value that the other screens here pass to BaseActivitys.
        return -1;
    }

    @Override
    public int getTextColor() {
        return View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }

    @Override
    public void initView() {
        tvTitle.setText("详情");
        // The presenter is not kept in a field. If the caller left out "detailNew", getStringExtra
        // passes null on to the request.
        new NoticeDetailsPresenter(this, this).geTextContent(getIntent().getStringExtra("detailNew"), MyApplication.comdayid);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void seTextContent(NoticeDetailsBean data) {
        tvNoticeTitle.setText(data.getTitle());
        // Null content is replaced by an empty string before processing. With a null base URL,
        // relative links in the HTML resolve against about:blank.
        webView.loadDataWithBaseURL(null, WebViewImageUtils.getNewContent(data.getContent() == null ? "" : data.getContent()), "text/html", "utf-8", null);
    }

    @Override
    public void setShow(String msg) {
        // Shows any message the presenter sends as a toast; the page stays open.
        ToastUtil.getToast(msg);
    }
}
