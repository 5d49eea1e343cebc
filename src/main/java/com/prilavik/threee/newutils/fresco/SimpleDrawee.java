/*
 * Holds two Fresco helpers. One reads the display width. The other loads a URL into a drawee view
 * and, when the final image arrives, sets the view's layout to a fixed width with a height that
 * keeps the image's aspect ratio.
 */
package com.prilavik.threee.newutils.fresco;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.ViewGroup;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

public class SimpleDrawee {

    /** The display's width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Loads the image at url; once it is in, the view becomes width pixels wide at the image's proportions. */
    public static void setControllerListener(SimpleDraweeView view, String url, int width) {
        view.setController(Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(url))
                .setOldController(view.getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        // A null info or a zero width would break the height division below, so
                        // the layout is left unchanged.
                        if (imageInfo == null || imageInfo.getWidth() == 0) {
                            return;
                        }
                        ViewGroup.LayoutParams params = view.getLayoutParams();
                        params.width = width;
                        // Integer math truncates: a width of 1080 with an 800 x 600 image gives
                        // 1080 * 600 / 800 = 810.
                        params.height = width * imageInfo.getHeight() / imageInfo.getWidth();
                        view.setLayoutParams(params);
                    }
                })
                .build());
    }
}
