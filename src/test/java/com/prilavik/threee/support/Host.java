package com.prilavik.threee.support;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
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
        for (int round = 0; round < 50; round++) {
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

    /** The view with this id name: in the dialog on top if one shows and holds it, else in the top activity. */
    public View view(String idName) {
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        if (id == 0) {
            throw new AssertionError("no id named " + idName);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View v = dialog.getWindow().getDecorView().findViewById(id);
            if (v != null) {
                return v;
            }
        }
        View v = top() == null ? null : top().getWindow().getDecorView().findViewById(id);
        if (v == null) {
            throw new AssertionError("no view " + idName + " on screen: " + describe());
        }
        return v;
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
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else {
            top().onBackPressed();
        }
        settle();
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The top activity's name and its visible texts, and the dialog on top. */
    public String describe() {
        StringBuilder out = new StringBuilder();
        out.append(top() == null ? "(no activity)" : top().getClass().getSimpleName()).append(": ");
        if (top() != null) {
            texts(top().getWindow().getDecorView(), out);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append(" | dialog: ");
            texts(dialog.getWindow().getDecorView(), out);
        }
        String toast = lastToast();
        if (toast != null) {
            out.append(" | toast: ").append(toast);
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
