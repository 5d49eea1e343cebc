/*
 * Adds a text button to the JiaoZi standard player's top bar and tracks how the start button was
 * last tapped. The button is created in init, after the parent has built its views. onClick
 * records the flag before the parent reacts to the tap.
 */
package com.prilavik.threee.newutils.jzvideo;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

/**
 * JiaoZi player with a "下载" button in its top bar (it calls JzVideoListener.downVideo()) and
 * getClick(): true while the user's own tap on the start button has paused the video.
 */
public class MyJzvdStd extends JzvdStd {

    private JzVideoListener jzVideoListener;
    /**
     * Changes only on start-button taps; clicks on other views leave it as it was.
     */
    private boolean click;

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        // Runs first so that the inherited top bar exists before the button is added to it.
        super.init(context);
        TextView down = new TextView(context);
        down.setText("下载");
        down.setTextColor(Color.WHITE);
        down.setGravity(Gravity.CENTER);
        down.setPadding(30, 0, 30, 0);
        down.setOnClickListener(v -> {
            // With no listener set, tapping the button does nothing.
            if (jzVideoListener != null) {
                jzVideoListener.downVideo();
            }
        });
        topContainer.addView(down, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onClick(View v) {
        if (v == startButton) {
            // The state is read before super.onClick handles the tap, so the value reflects the
            // state the tap acted on. A tap in any state other than playing sets it to false.
            click = state == STATE_PLAYING;
        }
        super.onClick(v);
    }

    public boolean getClick() {
        return click;
    }

    public void setJzVideoListener(JzVideoListener jzVideoListener) {
        this.jzVideoListener = jzVideoListener;
    }

    public interface JzVideoListener {
        void downVideo();
    }
}
