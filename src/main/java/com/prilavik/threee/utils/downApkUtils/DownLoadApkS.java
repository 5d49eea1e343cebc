/*
 * Runs the same update check entirely through the system DownloadManager. newDownTxt queues the
 * version text and registers receiver for completion broadcasts, and checkStatus reacts according
 * to type. With type 1 the text is read into sb, and version() compares it with the installed
 * versionName, offering a dialog when the server version is newer. Confirming calls downLoad,
 * which sets type to 2, queues the package and polls its progress through DownloadObserverS. With
 * type 2 a successful status sends what 2 to myHandler, which opens the installer for saveFile,
 * and the receiver is unregistered.
 */
package com.prilavik.threee.utils.downApkUtils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.prilavik.threee.utils.common.CommonDialogTwoBtn;
import com.prilavik.threee.utils.common.CommonFinishDialog;
import com.prilavik.threee.utils.common.DownloadOrUpdateApkDialog;
import com.prilavik.threee.utils.common.NetWorkUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 更新版本，下载apk
 */
public class DownLoadApkS {
    private final Activity activity;
    private DownloadManager downloadManager;
    /**
     * Only newDownTxt sets this, and checkStatus filters by it in both stages, because downLoad
     * keeps the package's id in a local.
     */
    private long downloadId;

    /**
     * 1 while the version text is the active download, 2 once downLoad has queued the package;
     * checkStatus branches on it.
     */
    private int type;//txt 下载一次、apk 下载一次
    private File saveFile;
    private DownloadOrUpdateApkDialog upDialog;
    /**
     * 广播监听下载的各个状态
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //检查下载状态
            checkStatus();
        }
    };
    private StringBuffer sb;
    /**
     * Handler with a Callback and no explicit looper binds to the constructing thread's looper;
     * returning true marks each message as handled.
     */
    private final Handler myHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    upDialog.setDownloadPb(msg.arg1);
                    upDialog.setProgressText(msg.arg1 + "%");
                    break;
                case 2:
                    Log.e("apkUpdate次数","走到这里");
                    Intent intent = new Intent(Intent.ACTION_VIEW);// 打开安装界面
                    if (Build.VERSION.SDK_INT >= 24) {//判读版本是否在7.0以上
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        Uri apkUri = FileProvider.getUriForFile(activity, "com.prilavik.threee.provider", saveFile);//在AndroidManifest中的android:authorities值
                        intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    } else {
                        intent.setDataAndType(Uri.fromFile(saveFile), "application/vnd.android.package-archive");
                    }
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivityForResult(intent, 0);
                    break;
            }
            return true;
        }
    });

    /**
     * 更新版本
     */
    public DownLoadApkS(Activity activity) {
        this.activity = activity;
        // Starts in the version-text stage.
        type = 1;
    }

    /**
     * Call this before any broadcast can reach checkStatus, since it sets downloadManager and
     * downloadId.
     */
    public void newDownTxt() {
        DownloadManager.Request down = new DownloadManager.Request(Uri.parse("https://www.update-host.example/image/img/apk/three_e.txt"));
        down.allowScanningByMediaScanner();//允许媒体扫描器扫描该文件
        File filesDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        File file = new File(filesDir + "/three_e.txt");
        // Removes the previous copy so the text read in checkStatus comes from this download.
        if (file.exists()) file.delete();
        down.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOCUMENTS, "/three_e.txt");//下载到Documents目录下的three_e.txt
        down.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);  //下载过程中通知栏显示该下载，下载完成后不再显示
        if (downloadManager == null) {
            downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        // The id is kept so checkStatus can look up this download.
        downloadId = downloadManager.enqueue(down);
        //注册广播，监听下载是否完成
        activity.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * 检查下载状态
     * <p>
     * 下载状态：DownloadManager.STATUS_SUCCESSFUL     //下载完成
     */
    private void checkStatus() {
        // Runs on the main thread for each completion broadcast. Only STATUS_SUCCESSFUL acts; any
        // other status is ignored and the receiver stays registered.
        DownloadManager.Query query = new DownloadManager.Query();
        //通过下载的id查找
        query.setFilterById(downloadId);
        Cursor c = downloadManager.query(query);
        // An id that DownloadManager no longer knows gives an empty cursor, and nothing happens.
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    //txt下载完成则检查版本，apk下载完成则安装
                    if (type == 1) {
                        try {
                            upDialog = new DownloadOrUpdateApkDialog(activity);
                            upDialog.setCancleListener(new DownloadOrUpdateApkDialog.Cancel() {
                                @Override
                                public void Onclick(View view) {
                                    if (upDialog.isShowing()) {
                                        upDialog.cancel();
                                    }
                                }
                            });
                            // readLine drops line breaks, so a multi-line file arrives in sb as
                            // one joined string.
                            sb = new StringBuffer();
                            File filesDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                            File file = new File(filesDir + "/three_e.txt");
                            FileInputStream is = new FileInputStream(file);
                            InputStreamReader isr = new InputStreamReader(is);
                            BufferedReader br = new BufferedReader(isr);
                            String mimeTypeLine = null;
                            while ((mimeTypeLine = br.readLine()) != null) {
                                sb.append(mimeTypeLine);
                            }
                            br.close();
                            version();
                        } catch (IOException e) {
                            // A missing or unreadable text file is only printed; no dialog is
                            // shown and the receiver stays registered.
                            e.printStackTrace();
                        }
                    } else {
                        // Queuing the install through myHandler and then unregistering stops later
                        // broadcasts from reaching checkStatus.
                        Message message = new Message();
                        message.what = 2;
                        myHandler.sendMessage(message);
                        activity.unregisterReceiver(receiver);
                    }
                    break;
            }
        }
    }

    /**
     * Splits on "varsion:" into a flag before the marker and a version after it, e.g.
     * "0varsion:1.3" gives split[0] "0" and split[1] "1.3". Text without the marker leaves one
     * element, so split[1] throws and the catch only prints. A "0" flag selects the two-argument
     * CommonFinishDialog builder; any other prefix, including an empty one, selects the
     * one-argument builder.
     */
    private void version() {
        try {
            String version = sb.toString();
            System.out.println("当前线上版本号："+version);
            String[] split = version.split("varsion:");
            System.out.println("左边数据："+split[0]);
            String currVer = activity.getPackageManager().getPackageInfo(activity.getPackageName(),0).versionName;//得到当前APP的版本名
            System.out.println("当前APP版本号："+currVer);
            // compareVersion trims split[1], so surrounding spaces in the text do not matter.
            if (DownLoadApk.compareVersion(split[1], currVer) > 0) {//如果版本比App当前版本大
                CommonFinishDialog.Builder builder;
                if (split[0]!=null&& split[0].equals("0")){//为0
                    builder = new CommonFinishDialog.Builder(activity,1);
                }else {
                    builder = new CommonFinishDialog.Builder(activity);
                }
                // Off Wi-Fi the message gets an extra line ahead of the tip.
                String isWifi = "";
                if (!NetWorkUtils.isWifiConnected(activity)) isWifi = "当前为非WIFI网络\n";
                builder.setMessage("温馨提示:"+isWifi+"如若更新失败，请询问客服");
                builder.setTitle("版本更新");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!NetWorkUtils.isWifiConnected(activity)) showNetDialog();//如果不是wifi 弹窗提示
                        else {
                            dialog.dismiss();
                            downLoad("3E更新", "修复许多bug", "https://www.update-host.example/image/img/apk/three_e.apk");
                            upDialog.setDownloadContent1("修复BUG,提升稳定性");//对话框修改内容
                            upDialog.showDialog();
                        }
                    }
                });
                // The negative button has an empty label and only dismisses; the receiver stays
                // registered.
                builder.setNegativeButton("", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }else {
                // No newer version, so completion broadcasts are no longer needed.
                activity.unregisterReceiver(receiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void downLoad(String title, String description, String urlStr) {
        // Set before queuing so the next successful completion broadcast takes the install branch
        // in checkStatus.
        type = 2;
        DownloadManager downloadManager = (DownloadManager) activity.getSystemService(activity.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(urlStr));
        request.setTitle(title);        //title，位于通知栏上面
        request.setDescription(description);//位于通知栏下面
        File filesDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        saveFile = new File(filesDir + "/three_e.apk");
        // Removes an earlier package so saveFile, which the installer opens, is this download's
        // output.
        if (saveFile.exists()) saveFile.delete();
        request.setDestinationUri(Uri.fromFile(saveFile));//指定下载到路径下.apk
        long reference = downloadManager.enqueue(request);
        DownloadObserverS downloadObserver = new DownloadObserverS(myHandler, activity, reference);
        // Calling onChange directly starts the polling thread; the observer is never registered
        // with a ContentResolver.
        downloadObserver.onChange(true);
    }

    /**
     * 是否继续下载
     */
    private void showNetDialog() {
        // The positive slot holds the button that only dismisses, and the negative slot holds the
        // one that calls downLoad.
        CommonDialogTwoBtn.Builder builder = new CommonDialogTwoBtn.Builder(activity);
        builder.setMessage("您在目前的网络环境下继续下载将可能会消耗手机流量，请确认是否继续下载？");
        builder.setTitle("下载提示");
        builder.setPositiveButton("取消下载", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("继续下载", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                downLoad("3E更新", "修复BUG,提升稳定性", "https://www.update-host.example/image/img/apk/three_e.apk");
                upDialog.setDownloadContent1("修复BUG,提升稳定性");//对话框修改内容
                upDialog.showDialog();
            }
        });
        builder.create().show();
    }
}
