/*
 * Polls DownloadManager for one download's byte counts and reports a percentage to the caller's
 * handler. onChange starts a thread that sends a message to the internal handler. Each handled
 * message queries the download, sends what 1 with the percent in arg1 to mHandler, and re-sends
 * itself after 700 ms until the percent reaches 100. The internal handler runs on the looper of
 * the thread that built the observer.
 */
package com.prilavik.threee.utils.downApkUtils;

import android.app.DownloadManager;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;

public class DownloadObserverS extends ContentObserver {
    private Handler mHandler;
    private DownloadManager mDownloadManager;
    private Context mContext;
    private DownloadManager.Query query;
    private Cursor cursor;

    private int progress = 0;
    private String TAG = "tag";
    /**
     * Last reported percent; once it reaches 100 no further poll is scheduled.
     */
    private int nubs = 0;

    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (nubs < 100) {
                cursor = mDownloadManager.query(query);
                // An empty result ends polling without scheduling another poll.
                if (!cursor.moveToFirst()) {
                    cursor.close();
                    return;
                }
                long bytes_downloaded = cursor.getLong(cursor
                        .getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                long total_bytes = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                // Example: 512000 of 2048000 bytes gives 25; an unknown total (0 or -1) reports 0.
                int progress = total_bytes > 0 ? (int) ((bytes_downloaded * 100l) / total_bytes) : 0;
                cursor.close();
                System.out.println("当前数据："+progress);
                nubs = progress;
                if (nubs<=100){
                    Message message = new Message();
                    message.what = 1;
                    message.arg1 = nubs;
                    mHandler.sendMessage(message);
                    if (nubs == 100){
                        handler.removeCallbacksAndMessages(null);
                    }
                }

            }
            if (nubs < 100) {
                // The message code is nubs, but only the message's arrival matters; handleMessage
                // never reads what.
                sendEmptyMessageDelayed(nubs, 700);
            }
        }
    };

    /**
     * handler receives the progress messages and is also passed to ContentObserver; query filters
     * to downloadId.
     */
    public DownloadObserverS(Handler handler, Context context, long downloadId) {
        super(handler);
        mHandler = handler;
        mContext = context;
        mDownloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        query = new DownloadManager.Query().setFilterById(downloadId);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        System.out.println("开始查询：");
        new Thread(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(nubs);
            }
        }).start();//启动线程
    }
}
