package com.prilavik.threee.support;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The host's part under Robolectric: what Android's activity manager and touch screen do for the app.
 * It starts the launcher activity, starts each activity of the app that the app asks for (back stack,
 * results of startActivityForResult), destroys finished ones, and lets time pass on the main looper while
 * the app's network calls run on their own threads. Intents for other apps (dialer, camera, installer)
 * are kept in {@link #external} for a test to answer.
 */
public final class Host {
    /** An open activity and the intent that asked for it; only the top one is resumed, the others are stopped. */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent request;

        Entry(ActivityController<? extends Activity> controller, Intent request) {
            this.controller = controller;
            this.request = request;
        }
    }

    private final Deque<Entry> stack = new ArrayDeque<>();
    public final List<Intent> external = new ArrayList<>();

    /** Starts the app as the launcher does: the manifest's MAIN/LAUNCHER activity. */
    public Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        settle();
        return top();
    }

    /** Destroys every activity still open (end of a test or run). */
    public void close() {
        if (!stack.isEmpty()) {
            finishTop(false);
        }
    }

    /** The activity on top of the back stack (null when the app has closed). */
    public Activity top() {
        return stack.isEmpty() ? null : stack.peek().controller.get();
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        if (!stack.isEmpty()) {
            stack.peek().controller.pause().stop();
        }
        Class<? extends Activity> cls;
        try {
            cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no activity class " + intent.getComponent(), e);
        }
        stack.push(new Entry(Robolectric.buildActivity(cls, intent).setup(), intent));
    }

    /** Runs what is due on the main looper, then starts and finishes activities as Android would, until nothing changes. */
    public void settle() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        for (int round = 0; round < 50; round++) {
            // the download manager's part: a request not done yet has no known size (-1), as on a device
            for (long id = 0; id < downloads.getRequestCount(); id++) {
                if (shadowOf(downloads.getRequest(id)).getStatus() == 0) {
                    shadowOf(downloads.getRequest(id)).setTotalSize(-1);
                }
            }
            shadowOf(getMainLooper()).idle();
            boolean changed = false;
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
                    if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                        close();
                    }
                    start(next);
                } else {
                    external.add(next);
                }
                changed = true;
            }
            // an activity that finished itself under the top one (after starting it) goes without showing again
            for (Iterator<Entry> below = stack.iterator(); below.hasNext(); ) {
                Entry e = below.next();
                if (e != stack.peek() && e.controller.get().isFinishing()) {
                    e.controller.destroy();
                    below.remove();
                    changed = true;
                }
            }
            while (!stack.isEmpty() && stack.peek().controller.get().isFinishing()) {
                finishTop(true);
                changed = true;
            }
            if (!changed) {
                return;
            }
        }
    }

    /** The top activity leaves (resumed → destroyed); with resumeBelow, the one below gets its result and shows again. */
    private void finishTop(boolean resumeBelow) {
        Entry done = stack.pop();
        Activity finished = done.controller.get();
        done.controller.pause().stop().destroy();
        if (resumeBelow && !stack.isEmpty()) {
            ActivityController<? extends Activity> below = stack.peek().controller;
            int code = shadowOf(finished).getResultCode();
            Intent data = shadowOf(finished).getResultIntent();
            try {
                shadowOf(below.get()).receiveResult(done.request, code, data);
            } catch (RuntimeException notForResult) {
                // the finished activity was not started for a result
            }
            below.restart().resume();
        } else if (!stack.isEmpty()) {
            // closing the app: the rest are stopped already
            while (!stack.isEmpty()) {
                stack.pop().controller.destroy();
            }
        }
    }

    /** Lets up to timeoutMs of time pass (real and on the main looper's clock) until the condition holds. */
    public void waitFor(String what, BooleanSupplier condition, long timeoutMs) {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (true) {
            settle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what + "; on screen: " + describe());
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** Waits until the top activity is of this class. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T waitForActivity(Class<T> cls) {
        waitFor(cls.getSimpleName(), () -> cls.isInstance(top()), 10000);
        return (T) top();
    }

    /** Lets ms of time pass on the main looper's clock (timers, delayed posts). */
    public void pass(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
        settle();
    }

    /** The view with this id name: in the window on top (dialog, popup) that holds it, else in the top activity. */
    public View view(String idName) {
        int id = id(idName);
        if (id == 0) {
            throw new AssertionError("no id named " + idName);
        }
        for (View window : windows()) {
            View v = find(window, id);
            if (v != null) {
                return v;
            }
        }
        throw new AssertionError("no view " + idName + " on screen: " + describe());
    }

    /** findViewById, also into a popup's content (which its window marks as a namespace of its own). */
    private static View find(View v, int id) {
        if (v.getId() == id) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static int id(String idName) {
        Application app = RuntimeEnvironment.getApplication();
        return app.getResources().getIdentifier(idName, "id", app.getPackageName());
    }

    /** The windows that show, the top one first: those opened over the top activity (dialogs, popups), then its own. */
    public List<View> windows() {
        List<View> out = new ArrayList<>();
        if (top() == null) {
            return out;
        }
        View decor = top().getWindow().getDecorView();
        // its dialogs carry its token, its popups the token of the window they open from
        List<Object> tokens = new ArrayList<>(Arrays.asList(top().getWindow().getAttributes().token, decor.getWindowToken()));
        for (View root : ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews")) {
            if (root != decor && root.isShown() && tokens.contains(((WindowManager.LayoutParams) root.getLayoutParams()).token)) {
                out.add(0, root);
                tokens.add(root.getWindowToken());
            }
        }
        out.add(decor);
        return out;
    }

    /**
     * The Nth (from 1) view that shows on screen, windows top first: the view with this id name, else one whose
     * text is this (or holds it); for a link inside a text, that link (its ClickableSpan and text view as a Map.Entry).
     */
    public Object showing(String name, int n) {
        List<Object> found = new ArrayList<>();
        for (boolean exact : new boolean[]{true, false}) {
            for (View window : windows()) {
                collect(window, id(name), name, exact, found);
            }
            if (id(name) != 0 || !found.isEmpty()) {
                break;
            }
        }
        if (found.size() < n) {
            throw new AssertionError((found.isEmpty() ? "nothing named " : "fewer than " + n + " showing: ") + name);
        }
        return found.get(n - 1);
    }

    private static void collect(View v, int id, String text, boolean exact, List<Object> found) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (id != 0 ? v.getId() == id : v instanceof TextView) {
            CharSequence t = id != 0 ? null : ((TextView) v).getText();
            if (t instanceof Spanned) {
                for (ClickableSpan link : ((Spanned) t).getSpans(0, t.length(), ClickableSpan.class)) {
                    if (text.equals(t.subSequence(((Spanned) t).getSpanStart(link), ((Spanned) t).getSpanEnd(link)).toString())) {
                        found.add(Map.entry(link, v));
                    }
                }
            }
            if (t == null || (exact ? t.toString().trim().equals(text) : t.toString().contains(text))) {
                found.add(v);
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, text, exact, found);
            }
        }
    }

    /** A person's tap on what {@link #showing} finds: a link, or the view (a text: the nearest view holding it that takes a tap). */
    public void tap(String name, int n) {
        Object target = showing(name, n);
        if (target instanceof Map.Entry) {
            ((ClickableSpan) ((Map.Entry<?, ?>) target).getKey()).onClick((View) ((Map.Entry<?, ?>) target).getValue());
        } else {
            View v = (View) target;
            while (id(name) == 0 && !v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            if (!v.performClick()) {
                throw new AssertionError(name + " took no tap");
            }
        }
        settle();
    }

    /** A finger dragged by (dx, dy) screen pixels from the middle of the view, through its window as a touch screen gives it. */
    public void drag(View v, float dx, float dy) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View root = v.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        settle();
    }

    /** The text of the TextView with this id name. */
    public String text(String idName) {
        return ((TextView) view(idName)).getText().toString();
    }

    /** A tap on the view, as the touch screen gives it. */
    public void click(String idName) {
        View v = view(idName);
        if (!v.performClick()) {
            throw new AssertionError(idName + " took no click");
        }
        settle();
    }

    public void type(String idName, String text) {
        ((EditText) view(idName)).setText(text);
        settle();
    }

    public void back() {
        View window = windows().isEmpty() ? null : windows().get(0);
        Dialog dialog = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            dialog = d.isShowing() && d.getWindow().getDecorView() == window ? d : dialog;
        }
        if (window != null && popup(window)) { // a popup window takes the back key itself
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (dialog != null) {
            dialog.onBackPressed();
        } else {
            top().onBackPressed();
        }
        settle();
    }

    /** Whether this window is a popup's (not an activity's or a dialog's). */
    public static boolean popup(View window) {
        int type = ((WindowManager.LayoutParams) window.getLayoutParams()).type;
        return type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION && type != WindowManager.LayoutParams.TYPE_APPLICATION;
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private int toastsDescribed;

    /** The top activity's name and its visible texts, those of the dialogs and popups over it, and a toast shown since the last call. */
    public String describe() {
        StringBuilder out = new StringBuilder();
        out.append(top() == null ? "(no activity)" : top().getClass().getSimpleName()).append(": ");
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            out.append(i == windows.size() - 1 ? "" : popup(windows.get(i)) ? " | popup: " : " | dialog: ");
            texts(windows.get(i), out);
        }
        if (ShadowToast.shownToastCount() > toastsDescribed) { // a toast shows once, not on every later screen
            toastsDescribed = ShadowToast.shownToastCount();
            out.append(" | toast: ").append(lastToast());
        }
        return out.toString();
    }

    private static void texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append('[').append(((TextView) v).getText()).append("] ");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                texts(g.getChildAt(i), out);
            }
        }
    }
}
