/*
 * Sets up process-wide services at startup and exposes them through static fields. onCreate
 * publishes the instance and a SqlComman database helper, configures Fresco and adds a Logger
 * adapter. Push registration is separate and starts only when initCloudChannel is called. The push
 * service obtained there is shared with addAlias and removeAlias, so alias calls depend on
 * initCloudChannel having run first.
 */
package com.prilavik.threee.newnet;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.prilavik.threee.newutils.db.SqlComman;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * 主页面 apliction
 */
public class MyApplication extends Application {
    /**
     * Set in onCreate and null before the application object is created.
     */
    public static MyApplication instances;
    public static SqlComman helper; //数据库
    /**
     * These ids are non-final statics, so any code can reassign them at runtime.
     */
    public static String STOREID = "19";//店铺

    public static String comdayid = "19";//小程序
    public static  String enterpriseId ="100019";//shopid

    private CloudPushService pushService;

    @Override
    public void onCreate() {
        super.onCreate();
        instances = this;
        helper = new SqlComman(this);
        initFresco();
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    //推送
    public void initCloudChannel(final String tagName) {
        PushServiceFactory.init(this);
        pushService = PushServiceFactory.getCloudPushService();
        pushService.register(this, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Log.e("MyApplication","注册注册注册注册注册注册注册注册注册注册注册注册注册注册注册注册注册");
                // The alias is added only after registration reports success, and an empty tagName
                // skips that step.
                if (!tagName.equals("")){
                    addAlias(tagName);
                }

            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Log.e("MyApplication", "init cloudchannel failed -- errorcode:" + errorCode + " -- errorMessage:" + errorMessage);
            }
        });
    }

    /**
     * Uses the pushService field that initCloudChannel sets.
     */
    public void addAlias(String var) {
        //添加别名
        pushService.addAlias(var, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Log.e("MAIN", "设置别名成功" + s);
            }

            @Override
            public void onFailed(String s, String s1) {
                Log.e("MAIN", "设置别名失败" + s);
                Log.e("MAIN", "设置别名失败原因" + s1);
            }
        });
    }



    //删除别名
    public void  removeAlias(String var){
        // While pushService is null, this call does nothing.
        if (pushService!=null){
            pushService.removeAlias(var, new CommonCallback() {
                @Override
                public void onSuccess(String s) {
                    Log.e("MAIN", "删除别名成功" + s);
                }

                @Override
                public void onFailed(String s, String s1) {
                    Log.e("MAIN", "删除别名失败" + s);
                    Log.e("MAIN", "删除别名失败原因" + s1);
                }
            });
        }
    }



    //分包
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install has to run here in attachBaseContext, before onCreate loads classes
        // from secondary dex files.
        MultiDex.install(this);
    }

    private void initFresco() {
        // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888, and downsampling shrinks
        // large images; both cut decoded bitmap memory. The config takes effect only because it is
        // passed to Fresco.initialize.
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(getApplicationContext())
                .setDownsampleEnabled(true)
                .setResizeAndRotateEnabledForNetwork(true)
                .setBitmapsConfig(Bitmap.Config.RGB_565)//减少图片内存占用
                .build();
        Fresco.initialize(this, config);
    }
}
