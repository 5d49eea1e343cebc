package com.prilavik.threee;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.prilavik.threee.support.Backend;
import com.prilavik.threee.support.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.file.Files;

/**
 * Runs the app by hand: the backend stand-in and the launcher activity under Robolectric, then typed
 * commands from standard input, one per line, until it ends:
 * <pre>
 *   tap ID_NAME          a tap on the view with that id name
 *   type ID_NAME TEXT    the text typed into that field
 *   back                 the back key
 *   wait MS              let MS milliseconds pass
 * </pre>
 * After each it prints the screen (activity, visible texts, dialog, toast) and saves a screenshot.
 * It also plays Android's DownloadManager: a requested file is fetched from the stand-in (same path).
 * Not part of `mvn test` (no Test suffix): README, "Run the app".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRunner {

    @Test
    public void run() throws Exception {
        int port = Backend.start();
        File dir = new File(System.getProperty("screenshots.dir", "target/screenshots"));
        dir.mkdirs();
        Host host = new Host();
        host.launch();
        int step = 0;
        show(host, dir, step++);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null) {
            String[] cmd = line.trim().split("\\s+", 3);
            try {
                switch (cmd[0]) {
                    case "tap": host.click(cmd[1]); break;
                    case "type": host.type(cmd[1], cmd.length > 2 ? cmd[2] : ""); break;
                    case "back": host.back(); break;
                    case "wait": break;
                    case "": continue;
                    default: System.out.println("commands: tap ID | type ID TEXT | back | wait MS"); continue;
                }
            } catch (AssertionError e) {
                System.out.println("! " + e.getMessage());
            }
            if (cmd[0].equals("wait")) {
                long ms = cmd.length > 1 ? Long.parseLong(cmd[1]) : 1000;
                long end = System.currentTimeMillis() + ms;
                while (System.currentTimeMillis() < end) {
                    host.pass(10);
                    downloads(port);
                    Thread.sleep(10);
                }
            }
            downloads(port);
            if (host.top() == null) {
                System.out.println("the app has closed");
                return;
            }
            show(host, dir, step++);
        }
    }

    /** DownloadManager's part: each new request fetched from the stand-in (same path) and completed; failed if it has no such file. */
    private static void downloads(int port) {
        ShadowDownloadManager dm = shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
        for (long id = 0; id < dm.getRequestCount(); id++) {
            if (shadowOf(dm.getRequest(id)).getStatus() != 0) continue;
            try (InputStream in = new URL("http://127.0.0.1:" + port + shadowOf(dm.getRequest(id)).getUri().getPath()).openStream()) {
                complete(id, in.readAllBytes());
            } catch (IOException e) {
                complete(id, null);
            }
        }
    }

    /** DownloadManager's end of request id: the file written where the request says (body null: failed), then its broadcast. */
    public static void complete(long id, byte[] body) {
        ShadowDownloadManager.ShadowRequest r = shadowOf(shadowOf((DownloadManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(id));
        r.setStatus(body == null ? DownloadManager.STATUS_FAILED : DownloadManager.STATUS_SUCCESSFUL);
        r.setTotalSize(body == null ? -1 : body.length);
        r.setBytesSoFar(body == null ? 0 : body.length);
        try {
            if (body != null) Files.write(new File(r.getDestination().getPath()).toPath(), body);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
    }

    private static void show(Host host, File dir, int step) throws Exception {
        System.out.println("> " + host.describe());
        File file = new File(dir, String.format("step-%03d.png", step));
        View root = host.top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            canvas.drawARGB(0x80, 0, 0, 0);
            canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot " + file.getPath());
    }
}
