package com.prilavik.threee.newutils.images;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class VideoScreenshotUtil {

    /** Shows the video's frame at frameTimeMicros in the ImageView (the player's poster). */
    public static void loadVideoScreenshot(Context context, String uri, ImageView imageView, long frameTimeMicros) {
        Glide.with(context).load(uri).apply(RequestOptions.frameOf(frameTimeMicros)).into(imageView);
    }
}
