/*
 * Shows one of two web pages in an in-app WebView, picked by the integer "type" extra. A value of
 * 2 loads the privacy page and retitles the header, and any other value loads the protocol page.
 * Back navigation walks back through the WebView history first. The header back control and the
 * hardware back key both do this, and leave the screen only when there is no history left.
 */
package com.prilavik.threee.ui.login;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilavik.threee.R;
import com.prilavik.threee.newnet.BaseActivitys;

public class PrivacyInforActivity  extends BaseActivitys {


    private WebView webView;

    @Override
    public void initView() {

        TextView privacy_name = (TextView) findViewById(R.id.privacy_name);

        // A missing extra defaults to 1, which takes the else branch and leaves the header title
        // as the layout sets it.
        int types = getIntent().getIntExtra("type",1);

        webView = (WebView) findViewById(R.id.web);
        // JavaScript is turned on before either page loads, so scripts on the loaded page run.
        webView.getSettings().setJavaScriptEnabled(true);

        if (types==2){

            privacy_name.setText("隐私政策");
            webView.loadUrl("https://www.vendor.example/gsf/img/v/3E.html");

        }else {
            webView.loadUrl("https://www.vendor.example/gsf/img/v/3EProtocol.html");
        }
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        //设置进入浏览器显示，不设置每次点击都会调用系统浏览器显示
        webView.setWebViewClient(new WebViewClient());

        RelativeLayout back = (RelativeLayout) findViewById(R.id.back);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Mirrors onKeyDown, so the on-screen back control and the hardware key behave the
                // same way.
                if (webView.canGoBack()){

                    webView.goBack();

                }else {

                    finish();
                }

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is intercepted, and only while there is history. Returning true
        // consumes the key so the activity is not finished. Every other case goes to the base
        // handling.
        if (webView.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy_infor;
    }

    @Override
    public int getStatusBar() {
        return Color.WHITE;
    }

    @Override
    public int getTextColor() {
        return View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
    }
}
