/*
 * Starts a Fresco load of a URL into a drawee view, with a decode-time resize target converted
 * from dp to pixels using the screen density.
 */
package com.prilavik.threee.newutils.fresco;

import android.content.Context;
import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class ImageUtils {

    /** Loads the image at url into view, decoded at width x height dp to save memory. */
    public static void setImg(Context context, SimpleDraweeView view, String url, int width, int height) {
        // For example, 100 x 50 dp at density 3.0 gives a 300 x 150 pixel target; the int casts
        // drop any fraction.
        float density = context.getResources().getDisplayMetrics().density;
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(new ResizeOptions((int) (width * density), (int) (height * density)))
                .build();
        // Handing over the old controller lets Fresco reuse it when the view is rebound.
        view.setController(Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(view.getController())
                .build());
    }
}
