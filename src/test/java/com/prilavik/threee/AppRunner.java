package com.prilavik.threee;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;

import com.prilavik.threee.support.Backend;
import com.prilavik.threee.support.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs the app by hand: the backend stand-in and the launcher activity under Robolectric, then typed
 * commands from standard input, one per line, until it ends (or the app closes and no launch follows):
 * <pre>
 *   tap NAME [N]         a tap on the Nth (default 1st) showing view with that id name, else with that text
 *                        (a link inside a text: that link; a text: the nearest view holding it that takes a tap)
 *   type ID TEXT         the text typed into the showing field with that id name
 *   drag NAME DX DY [N]  a finger dragged by DX, DY screen pixels from the middle of that view
 *   back                 the back key
 *   wait MS              let MS milliseconds pass
 *   allow                a person's Allow to the permissions the app last asked for
 *   photo                the album's or the camera's answer to the app's last request: a picture made here
 *   launch               the launcher starts the app again (after it closed), with what it stored kept
 * </pre>
 * After each it prints the screen (activity, visible texts, dialogs, popups, toast), what the app asked of other
 * apps and of the person (permissions), and the clipboard when it changed, and saves a screenshot.
 * It also plays Android's DownloadManager: a requested file is fetched from the stand-in (same path).
 * Not part of `mvn test` (no Test suffix): README, "Run the app".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRunner {
    /** A command's last word when it is a number: N of tap NAME [N]. */
    private static final Pattern NTH = Pattern.compile("(.*\\S)\\s+(\\d{1,4})");

    @Test
    public void run() throws Exception {
        int port = Backend.start();
        File dir = new File(System.getProperty("screenshots.dir", "target/screenshots"));
        dir.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        Host host = new Host();
        host.launch();
        int step = 0, asked = 0;
        Map<Intent, Activity> askers = new HashMap<>(); // album and camera requests not answered yet
        Activity permissionAsker = null;
        ShadowActivity.PermissionsRequest permissions = null, seen = null;
        String clip = null;
        show(host, dir, step++);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        while ((line = in.readLine()) != null) {
            String[] w = line.trim().split("\\s+");
            String rest = line.trim().substring(w[0].length()).trim(), name = rest;
            int n = 1;
            Matcher nth = NTH.matcher(rest);
            if (w[0].equals("tap") && nth.matches()) {
                name = nth.group(1);
                n = Integer.parseInt(nth.group(2));
            }
            if (host.top() == null && !w[0].equals("launch")) {
                return;
            }
            try {
                switch (w[0]) {
                    case "tap": host.tap(name, n); break;
                    case "type":
                        ((EditText) view(host, w[1], 1)).setText(rest.substring(w[1].length()).trim());
                        host.settle();
                        break;
                    case "drag":
                        host.drag(view(host, w[1], w.length > 4 ? Integer.parseInt(w[4]) : 1), Float.parseFloat(w[2]), Float.parseFloat(w[3]));
                        break;
                    case "back": host.back(); break;
                    case "wait":
                        for (long end = System.currentTimeMillis() + (w.length > 1 ? Long.parseLong(w[1]) : 1000); System.currentTimeMillis() < end; ) {
                            host.pass(10);
                            downloads(port);
                            Thread.sleep(10);
                        }
                        break;
                    case "launch": if (host.top() == null) host.launch(); break;
                    case "allow":
                        if (permissions == null) throw new AssertionError("no permission asked");
                        shadowOf(app).grantPermissions(permissions.requestedPermissions);
                        permissionAsker.onRequestPermissionsResult(permissions.requestCode, permissions.requestedPermissions,
                                new int[permissions.requestedPermissions.length]); // all PERMISSION_GRANTED
                        permissions = null;
                        host.settle();
                        break;
                    case "photo": {
                        Intent request = null;
                        for (Intent i : host.external) if (askers.containsKey(i)) request = i;
                        if (request == null) throw new AssertionError("no album or camera asked");
                        // the camera writes where the app asks; the album hands over a picture file
                        Uri out = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                        File picture = new File(dir, "photo.jpg");
                        Bitmap b = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
                        b.eraseColor(0xffe6b422);
                        try (OutputStream o = out != null ? app.getContentResolver().openOutputStream(out) : new FileOutputStream(picture)) {
                            b.compress(Bitmap.CompressFormat.JPEG, 90, o);
                        }
                        shadowOf(askers.remove(request)).receiveResult(request, Activity.RESULT_OK,
                                out != null ? null : new Intent().setData(Uri.fromFile(picture)));
                        host.settle();
                        break;
                    }
                    case "": continue;
                    default:
                        System.out.println("commands: tap NAME [N] | type ID TEXT | drag NAME DX DY [N] | back | wait MS | allow | photo | launch");
                        continue;
                }
            } catch (AssertionError | IndexOutOfBoundsException | NumberFormatException | ClassCastException e) {
                System.out.println("! " + (e instanceof AssertionError ? e.getMessage() : "usage: " + line));
            }
            downloads(port);
            for (; asked < host.external.size(); asked++) {
                Intent i = host.external.get(asked);
                if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(i.getAction())) continue; // printed below
                boolean picture = MediaStore.ACTION_IMAGE_CAPTURE.equals(i.getAction()) || Intent.ACTION_PICK.equals(i.getAction());
                if (picture) askers.put(i, host.top());
                System.out.println("  asks another app: " + i.getAction() + (i.getData() == null ? "" : " " + i.getData())
                        + (i.getType() == null ? "" : " " + i.getType()) + (picture ? " (photo answers it)" : ""));
            }
            if (host.top() == null) {
                System.out.println("the app has closed (launch starts it again)");
                continue;
            }
            ShadowActivity.PermissionsRequest p = shadowOf(host.top()).getLastRequestedPermission();
            if (p != null && p != seen) {
                seen = permissions = p;
                permissionAsker = host.top();
                System.out.println("  asks permission: " + String.join(", ", p.requestedPermissions) + " (allow grants it)");
            }
            ClipData c = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
            String now = c == null ? null : String.valueOf(c.getItemAt(0).coerceToText(app));
            if (!Objects.equals(now, clip)) {
                System.out.println("  clipboard: " + (clip = now));
            }
            show(host, dir, step++);
        }
    }

    /** The Nth showing view that {@link Host#showing} finds (for a link, the text holding it). */
    private static View view(Host host, String name, int n) {
        Object found = host.showing(name, n);
        return found instanceof View ? (View) found : (View) ((Map.Entry<?, ?>) found).getValue();
    }

    /** DownloadManager's part: each new request fetched from the stand-in (same path) and completed; failed if it has no such file. */
    public static void downloads(int port) {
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
        List<View> windows = host.windows();
        for (int i = windows.size() - 2; i >= 0; i--) { // the windows over it, bottom first: a dialog dims and centres
            View w = windows.get(i);
            int[] at = new int[2];
            w.getLocationOnScreen(at);
            canvas.save();
            if (!Host.popup(w)) {
                canvas.drawARGB(0x80, 0, 0, 0);
                at = new int[]{(root.getWidth() - w.getWidth()) / 2, (root.getHeight() - w.getHeight()) / 2};
            }
            canvas.translate(at[0], at[1]);
            w.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot " + file.getPath());
    }
}
