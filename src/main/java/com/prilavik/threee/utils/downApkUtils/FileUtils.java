/*
 * Locates a fixed text file under the app's external documents dir, and streams a Retrofit
 * response body to any file in 4 KB blocks, reporting the running byte count after each block.
 */
package com.prilavik.threee.utils.downApkUtils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Response;

public class FileUtils {

    /** Documents/three_e.txt in the app's external files, where DownLoadApk reads the version. */
    public static File createFile(Context context) {
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "three_e.txt");
    }

    /** Writes the response body to the file, reporting the progress after each block written. */
    public static void writeFile2Disk(Response<ResponseBody> response, File file, HttpCallBack callBack) {
        ResponseBody body = response.body();
        // A response with no body, such as an error response, writes nothing and never calls the
        // callback.
        if (body == null) {
            return;
        }
        // contentLength is -1 when the server sends no length, and that -1 is passed on as total.
        long total = body.contentLength();
        long current = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                current += n;
                // Runs on the caller's thread once per read. For a 10000-byte body where each read
                // fills the buffer, the calls report 4096, 8192 and then 10000.
                callBack.onLoading(current, total);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A failed copy removes the partial file so none stays behind.
            file.delete();
        }
    }
}
