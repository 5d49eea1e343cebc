/*
 * Checks for an app update and installs it in two stages. First a Retrofit call fetches a small
 * version text. If that version is newer than the installed versionName, a dialog offers to fetch
 * the package through the system DownloadManager. FileUtils writes the Retrofit response to disk
 * on a worker thread, and its progress callback moves to the UI thread, reads
 * Documents/three_e.txt into sb and runs version(). upDialog is created in that callback, and it
 * has to exist before downLoad runs, because the confirm handlers and myHandler both use it.
 * myHandler turns what-1 messages into progress on upDialog and a what-2 message into the system
 * install screen for saveFile.
 */
package com.prilavik.threee.utils.downApkUtils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.core.content.FileProvider;

import com.prilavik.threee.utils.common.CommonDialogTwoBtn;
import com.prilavik.threee.utils.common.CommonFinishDialog;
import com.prilavik.threee.utils.common.DownloadObserver;
import com.prilavik.threee.utils.common.DownloadOrUpdateApkDialog;
import com.prilavik.threee.utils.common.NetWorkUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 直接使用文件流
 * 版本更新用
 */
public class DownLoadApk {
    private Activity activity;
    /**
     * Assigned in downLoad before any install message can be handled; myHandler's case 2 opens it.
     */
    private File saveFile;//本地更新包
    private DownloadOrUpdateApkDialog upDialog;
    /**
     * Messages are handled on the looper of the thread that constructs this object. That needs to
     * be the main thread, because both cases touch views or start an activity.
     */
    private final Handler myHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // arg1 is taken as a percent, e.g. 42 sets the bar to 42 and the label to
                    // "42%".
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
        }
    };
    /**
     * Holds the version text with its line breaks removed; the progress callback writes it and
     * version() reads it.
     */
    private StringBuffer sb;

    public DownLoadApk(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns at once; Retrofit delivers onResponse or onFailure later on the main thread.
     */
    public void startDownload() {
        String baseUrl = "https://www.update-host.example/";
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();
        DownloadService mDownloadService = retrofit.create(DownloadService.class);
        // The path is relative to baseUrl; @Url on downloadFile lets each call supply its own
        // path.
        String fileUrl = "gsf/img/apk/three_e.txt";
        retrofit2.Call<ResponseBody> call = mDownloadService.downloadFile(fileUrl);

        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, final retrofit2.Response<ResponseBody> response) {
                // version() sees this download only if createFile points at Documents/three_e.txt,
                // the path read below.
                final File file = FileUtils.createFile(activity);
                // @Streaming leaves the body unread, so writing it performs network reads, which
                // the main thread forbids.
                new Thread() {

                    @Override
                    public void run() {
                        super.run();

                        HttpCallBack callBack = new HttpCallBack() {//进度回调接口
                            @Override
                            public void onLoading(final long current, final long total) {
                                // Each onLoading report runs this whole block on the UI thread, so
                                // every progress report rebuilds the dialog, rereads the file and
                                // reruns version().
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Log.e("apkUpdate", current + " to " + total);
                                        Log.e("apkUpdate", " runOnUiThread  " + Thread.currentThread().getName());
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
                                            // A fresh buffer on each pass keeps text from earlier
                                            // reads from being concatenated.
                                            sb = new StringBuffer();
                                            File filesDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                                            File file = new File(filesDir + "/three_e.txt");
                                            FileInputStream is = new FileInputStream(file);
                                            InputStreamReader isr = new InputStreamReader(is);
                                            BufferedReader br = new BufferedReader(isr);
                                            String mimeTypeLine = null;
                                            // readLine drops line breaks, so "varsion:1.3\n" is
                                            // appended as "varsion:1.3".
                                            while ((mimeTypeLine = br.readLine()) != null) {
                                                sb.append(mimeTypeLine);
                                            }
                                            Log.e("apkUpdate文本内容：", sb.toString().trim());
                                            br.close();
                                            version();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }

                                    }
                                });
                            }
                        };

                        // Blocks this worker until the body is written; progress arrives through
                        // callBack.
                        FileUtils.writeFile2Disk(response, file, callBack);
                    }

                }.start();
            }

            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                // Network or setup failures are only logged; the user sees nothing.
                t.printStackTrace();
                Log.e("apkUpdate失败", t.getMessage() + "  " + t.toString());
            }
        });

    }

    /**
     * Strips the "varsion:" marker, e.g. "varsion:1.3" gives "1.3", and compares the result with
     * the installed versionName. Only a strictly newer server version shows the dialog. Parse
     * errors and package lookup failures land in the catch and are just printed.
     */
    private void version() {
        try {
            final String version = sb.toString().replace("varsion:", "");
            Log.e("最新版本号", version);
            final String curVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(),
                    0).versionName;
            Log.e("当前版本号", curVersion);
            if (compareVersion(version, curVersion) > 0) {
                CommonFinishDialog.Builder builder = new CommonFinishDialog.Builder(activity);
                builder.setMessage("温馨提示:如若下载不动，请重启APP");
                builder.setTitle("版本更新V" + version);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Off Wi-Fi the confirm button hands off to showNetDialog and leaves this
                        // dialog open; on Wi-Fi it dismisses the dialog and starts the package
                        // download.
                        if (!NetWorkUtils.isWifiConnected(activity)) showNetDialog();//如果不是wifi 弹窗提示
                        else {
                            dialog.dismiss();
                            downLoad("3E更新", "如若下载不动，请强杀重启APP", "https://www.update-host.example/gsf/img/apk/three_e.apk");
                            // upDialog was created in the progress callback before version() ran,
                            // so it is set here.
                            upDialog.setDownloadContent1("修改了一些BUG");//对话框修改内容
                            upDialog.showDialog();
                        }
                    }
                });
                builder.create().show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Compares dot-separated numeric versions segment by segment, padding the shorter one with
     * zeros. "1.2.10" against "1.2.9" returns 1 at the third segment, "1.2" against "1.2.0"
     * returns 0, and "1.1" against "1.2" returns -1. A non-numeric segment such as "2-beta" makes
     * Integer.parseInt throw NumberFormatException. DownLoadApkS uses it too.
     */
    static int compareVersion(String a, String b) {
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].trim()) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].trim()) : 0;
            if (p != q) return p < q ? -1 : 1;
        }
        return 0;
    }

    /**
     * Queues the package with the system DownloadManager into the app's external Documents folder,
     * then hands myHandler and the download id to DownloadObserver.
     */
    private void downLoad(String title, String description, String urlStr) {
        DownloadManager downloadManager = (DownloadManager) activity.getSystemService(activity.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(urlStr));
        request.setTitle(title);        //title，位于通知栏上面
        request.setDescription(description);//位于通知栏下面
        //指定下载到该目录下
        File filesDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        saveFile = new File(filesDir + "/three_e.apk");
        // Removes an earlier package so the file at saveFile, which the installer later opens,
        // comes from this request.
        if (saveFile.exists()) saveFile.delete();
        request.setDestinationUri(Uri.fromFile(saveFile));
        long reference = downloadManager.enqueue(request);
        DownloadObserver downloadObserver = new DownloadObserver(myHandler, activity, reference);
        // onChange is called directly to start the observer's work; the observer is not registered
        // with a ContentResolver here.
        downloadObserver.onChange(true);
    }

    /**
     * 是否继续下载
     */
    private void showNetDialog() {
        // The positive slot holds the button that only dismisses, and the negative slot holds the
        // one that starts the download.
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
                // The same download as the Wi-Fi path in version(), reached after the user accepts
                // mobile data use.
                downLoad("3E更新", "如若下载不动，请重启APP", "https://www.update-host.example/gsf/img/apk/three_e.apk");
                upDialog.setDownloadContent1("如若下载不动，请重启APP");//对话框修改内容
                upDialog.showDialog();
            }
        });
        builder.create().show();
    }
}
