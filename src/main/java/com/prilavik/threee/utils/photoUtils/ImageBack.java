package com.prilavik.threee.utils.photoUtils;

/**
 * Result of a PhotoUtils download, called on the download thread: the file's path (null when it
 * failed) for getImage, "1" (saved) or "0" (failed) for saveVideo.
 */
public interface ImageBack {
    void onGetImage(String path);
}
