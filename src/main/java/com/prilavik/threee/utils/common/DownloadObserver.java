/*
 * Polls DownloadManager for one download id whenever the observed content changes and reports to
 * the given Handler. Each poll sends message what=1 with the percent in arg1, and what=2 follows
 * once polling stops. Each onChange starts its own background thread. That thread loops until the
 * row reaches 100 percent, reports STATUS_SUCCESSFUL or can no longer be read.
 */
package com.prilavik.threee.utils.common;

import android.app.DownloadManager;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class DownloadObserver extends ContentObserver {

    private String TAG = "tag";

    private Handler mHandler;

    private Context mContext;
    private DownloadManager mDownloadManager;

    private Cursor cursor;

    private int progress;

    private DownloadManager.Query query;

    /**
     * The handler serves both as the thread for onChange callbacks, via super, and as the target
     * for progress messages; the query matches only downloadId.
     */
    public DownloadObserver(Handler handler, Context context, long downloadId) {
        super(handler);
        mContext = context;
        mHandler = handler;

        mDownloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        query = new DownloadManager.Query().setFilterById(downloadId);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);

        // A one-element array lets the anonymous Runnable change the loop flag, which it could not
        // do to a captured local.
        final boolean[] isDowning = {true};

        new Thread(new Runnable() {
            @Override
            public void run() {
                while (isDowning[0]) {//开启一个线程获取下载进度

                    Cursor cursor = mDownloadManager.query(query); //通过当前的下载ID获取到Cursor
                    //将当前指针移到第一项
                    if (cursor == null || !cursor.moveToFirst()) {
                        if (cursor != null) {
                            cursor.close();
                        }
                        break;
                    }
                    long current = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    long total = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    // Worked in long arithmetic: 512 of 2048 bytes gives 100*512/2048 = 25; while
                    // the total size is not positive, progress is 0.
                    progress = total > 0 ? (int) (100 * current / total) : 0; //计算当前下载的百分比
                    cursor.close();//注意数据库的关闭操作

                    Log.e(TAG, "three_e: ." + progress);
                    Message message = new Message();   //创建消息
                    message.what = 1;                  //设置消息类型
                    message.arg1 = progress;              //传递进度值
                    mHandler.sendMessage(message);       //发送消息

                    if (progress == 100) { //下载完成退出循环
                        cursor.close();
                        isDowning[0] = false; //退出循环
                    }
                    // Success also ends the loop, which covers a finished download whose total
                    // size is not positive and whose progress therefore stays 0.
                    if (status == DownloadManager.STATUS_SUCCESSFUL) {//下载成功时退出循环
                        isDowning[0] = false; //退出循环
                    }
                }
                //直接发送完成的消息
                Message message = new Message();
                // Reached on every exit from the loop, whether it broke on a missing row or the
                // flag was cleared.
                message.what = 2;
                mHandler.sendMessage(message);
            }
        }).start();

        if (cursor != null) {
            cursor.close();
        }
    }
}
