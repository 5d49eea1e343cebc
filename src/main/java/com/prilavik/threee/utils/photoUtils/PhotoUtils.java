/*
 * The camera helpers build an intent that writes to a new timestamped file in the app's external
 * Pictures dir, and they store its FileProvider Uri in the shared static imgUrl so the result
 * handler can read the photo there; the album helpers only launch a picker. Downloads run on new
 * threads over plain URL streams. saveVideo then copies the file into the shared video collection
 * through MediaStore, while saveImg does its copy on the caller's thread. compressImage lowers the
 * JPEG quality step by step until the output fits.
 */
package com.prilavik.threee.utils.photoUtils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Camera and album pickers (request code 2 from an activity, 3 from a fragment), the camera's
 * output Uri, and saving pictures and videos.
 */
public class PhotoUtils {

    /** The camera's output (a FileProvider Uri); the callers put an album pick here too. */
    public static Uri imgUrl;

    /**
     * Checked and requested as a group: one missing permission triggers a request for all three.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /** Asks (request code 1) for camera and storage unless all are granted. */
    public static void initPermission(Activity activity) {
        // Returns after the first request, so one call starts at most one permission request.
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, PERMISSIONS, 1);
                return;
            }
        }
    }

    public static void openSysCamera(Activity activity) {
        activity.startActivityForResult(cameraIntent(activity), 2);
    }

    /**
     * The activity supplies the context for the file and the Uri, while the fragment starts the
     * intent, so the result reaches the fragment's onActivityResult with code 3.
     */
    public static void openSysCameraS(Activity activity, Fragment fragment) {
        fragment.startActivityForResult(cameraIntent(activity), 3);
    }

    public static void openSysAlbum(Activity activity) {
        activity.startActivityForResult(albumIntent(), 2);
    }

    public static void openSysAlbumS(Fragment fragment) {
        fragment.startActivityForResult(albumIntent(), 3);
    }

    private static Intent cameraIntent(Context context) {
        // The millisecond timestamp gives each capture its own file.
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
        // Overwritten by every camera launch, so only the latest capture's Uri is kept.
        // getUriForFile throws unless a FileProvider with this authority is declared and covers
        // this dir.
        imgUrl = FileProvider.getUriForFile(context, "com.prilavik.threee.provider", file);
        // The read and write grants let the camera app write to the file through the content Uri.
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, imgUrl)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    private static Intent albumIntent() {
        // Picking from the external images collection limits the picker to images; the chosen Uri
        // comes back as the result intent's data.
        return new Intent(Intent.ACTION_PICK).setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
    }

    /** Writes the bitmap as a JPEG of at most about 500 KB to the cache dir as name.jpg. */
    public static File compressImage(Context context, Bitmap bitmap, String name) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Starts at 100 and drops 10 per pass. For example, output of 800 KB at 100 and 450 KB at
        // 90 stops after two passes. The lowest quality tried is 10, after which quality is 0 and
        // the loop ends, so a very large bitmap can still exceed 500 KB.
        int quality = 100;
        do {
            // Discards the previous pass's output so that only the last compression is written.
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            quality -= 10;
        } while (bytes.size() > 500 * 1024 && quality > 0);
        File file = new File(context.getCacheDir(), name + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bytes.writeTo(out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /** Copies Pictures/name.jpg of the app's external files (where the callers download) into the gallery. */
    public static void saveImg(Activity activity, String name) {
        // Runs on the caller's thread, unlike saveVideo.
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name + ".jpg");
        toAlbum(activity, file, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg");
    }

    /** Downloads the video into the gallery on a background thread; back gets "1" or "0". */
    public static void saveVideo(Activity activity, String url, ImageBack back) {
        // Named by timestamp, so repeated saves of the same url do not overwrite each other
        // locally.
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES), System.currentTimeMillis() + ".mp4");
        // The && short-circuits: a failed download skips the MediaStore insert and reports "0".
        new Thread(() -> back.onGetImage(download(url, file)
                && toAlbum(activity, file, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4") ? "1" : "0")).start();
    }

    /** Downloads the picture (once) to the cache dir as name.jpg on a background thread; back gets its path. */
    public static void getImage(Activity activity, String name, String url, ImageBack back) {
        File file = new File(activity.getCacheDir(), name + ".jpg");
        // An existing file is reused without a download, so the name works as a cache key and a
        // different url under the same name still returns the old picture.
        new Thread(() -> back.onGetImage(file.exists() || download(url, file) ? file.getAbsolutePath() : null)).start();
    }

    private static boolean download(String url, File file) {
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            // Deletes the partial file so that getImage's exists check cannot later accept it.
            file.delete();
            return false;
        }
    }

    private static boolean toAlbum(Context context, File file, Uri collection, String mimeType) {
        ContentValues values = new ContentValues();
        // Each call inserts a new entry, so saving the same file twice gives two gallery items.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
        try (InputStream in = new FileInputStream(file)) {
            Uri uri = context.getContentResolver().insert(collection, values);
            // insert can return null; a null resource is allowed in try-with-resources and is
            // simply not closed, and out is also null when openOutputStream returns null.
            try (OutputStream out = uri == null ? null : context.getContentResolver().openOutputStream(uri)) {
                if (out == null) {
                    return false;
                }
                copy(in, out);
                return true;
            }
        } catch (IOException e) {
            return false;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // read returns -1 only at the end of the stream, and a short read writes exactly n bytes,
        // so no leftover bytes from an earlier read get through.
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
