package com.prilavik.threee;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.prilavik.threee.support.Backend;
import com.prilavik.threee.support.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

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
 * Not part of `mvn test` (no Test suffix): README, "Run the app".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRunner {

    @Test
    public void run() throws Exception {
        Backend.start();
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
                    Thread.sleep(10);
                }
            }
            if (host.top() == null) {
                System.out.println("the app has closed");
                return;
            }
            show(host, dir, step++);
        }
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
