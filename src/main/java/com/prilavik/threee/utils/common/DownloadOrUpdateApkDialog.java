/*
 * Shows a download or update progress dialog built from layout_download_update_apk_dialog. Callers
 * push the progress text, the content text and the bar value through setters. A tap on the cancel
 * image is forwarded to a Cancel listener if one is set. The back key and outside taps do not
 * dismiss the dialog.
 */
package com.prilavik.threee.utils.common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prilavik.threee.R;

public class DownloadOrUpdateApkDialog extends BaseDialog {

    private TextView      downloadProgress;
    private TextView      downloadContent;
    private ProgressBar   downloadPb;
    private ImageView     view;
    /**
     * Read when the click happens, so it may be set before or after the dialog is shown.
     */
    private DownloadOrUpdateApkDialog.Cancel listener;

    //初始化
    public DownloadOrUpdateApkDialog(Context context) {
        super(context);
        setContentView(R.layout.layout_download_update_apk_dialog);
        initView();

    }


    private void initView() {
        downloadContent = (TextView) findViewById(R.id.download_content);
        downloadProgress = (TextView) findViewById(R.id.download_progress);
        downloadPb = (ProgressBar) findViewById(R.id.download_pb);
        view = (ImageView) findViewById(R.id.cancle);
        // The null check lets the image be tapped safely before any listener is set.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.Onclick(view);
            }
        });
        //设置不能取消
        setCancelable(false);
        setCanceledOnTouchOutside(false);

    }



    /**
     * Uses the passed views instead of inflating the layout, so no cancel click is wired and the
     * view field stays null.
     */
    public DownloadOrUpdateApkDialog(Context context, TextView downloadProgress, TextView downloadContent , TextView view , ProgressBar downloadPb) {
        super(context);
        this.downloadProgress = downloadProgress;
        this.downloadContent = downloadContent;
        this.downloadPb = downloadPb;
    }

    public void setProgressText(String text){
        downloadProgress.setText(text);
    }

    public void setDownloadContent1(String text){
        downloadContent.setText(text);
    }

    /**
     * The value goes straight to the ProgressBar, which clamps it to its range; nothing happens
     * when the bar is absent.
     */
    public void setDownloadPb(int number){
        if (downloadPb != null){
            downloadPb.setProgress(number);
        }
    }

    public void showDialog(){
        show();
    }

    //点击的接口调用
    public void setCancleListener(Cancel listener){
        this.listener = listener;
    }

    /**
     * Callback for the cancel image; it receives the tapped view.
     */
    public interface Cancel {
        void Onclick(View view);
    }

}
