/*
 * Receives WeChat callbacks: each intent that arrives through onCreate or onNewIntent is passed to
 * the SDK, which calls back onReq or onResp on this activity. onResp logs the result code and then
 * closes the activity.
 */
package com.prilavik.threee.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/*
* 微信回调
* */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.e("WXEntryActivity", "onCreate");

        // Created before handleIntent, because handleIntent dereferences api.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID");
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Log.e("WXEntryActivity", "onNewIntent");

        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // Keeps getIntent in step with the latest delivery when the activity is reused through
        // onNewIntent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.e("WXEntryActivity", "onReq");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("WXEntryActivity", "onResp=" + baseResp.errCode);
        // 19: response to launching a mini program
        if (baseResp.getType() == 19) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData = launchMiniProResp.extMsg;
        }

        // Each branch only logs; the activity is finished below for every result code, including
        // unknown ones.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                Log.e("WXEntryActivity", "分享成功");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.e("WXEntryActivity", "发送取消");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.e("WXEntryActivity", "发送拒绝");
                break;
            default:
                Log.e("WXEntryActivity", "发送返回");
                break;
        }

        finish();
    }
}
