package com.vallerex.siqi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import news.NewsServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Drives the app as a user would: the stand-in news server, taps, pulls and what the screen shows. */
public class Driver {
    /**
     * Shared by every test in the JVM: started once, then reused.
     */
    private static HttpServer server;

    /** Starts the news server once and points the JVM's HTTP proxy at it. */
    public static void startServer(String dataFile) throws IOException {
        if (server == null) {
            // A later call keeps the first server and its data, whatever dataFile that call
            // passes.
            server = NewsServer.start(dataFile, 0);
        }
        serverUp(true);
    }

    /** Down points the proxy at a closed port, so requests fail. */
    public static void serverUp(boolean up) {
        // The proxy sends every plain-HTTP URL, whatever its host, to this local address, so the
        // app's fixed addresses reach the server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(up ? server.getAddress().getPort() : 1));
    }

    /** Runs the main thread until done holds, for at most ten seconds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 20 ms make the ten seconds; the sleep gives background threads real time,
        // while idleFor advances the main looper's clock.
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue("timed out", i < 500);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** Runs what the main thread has due in the next tenth of a second. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The activity the last tap started, created and shown; null when none was. */
    public static Activity next() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /** A drag of dy pixels on a refresh layout, its list first scrolled to the end it pulls from. */
    public static void pull(View refresh, float dy) throws InterruptedException {
        RecyclerView list = (RecyclerView) ((ViewGroup) refresh).getChildAt(0);
        // A refresh layout fires only when its list cannot scroll further toward the pull, so the
        // list goes to the top for a down pull and to the end for an up pull.
        list.scrollToPosition(dy > 0 ? 0 : list.getAdapter().getItemCount() - 1);
        settle();
        // The touch starts at mid-height, moves by dy in one step and lifts at that point; a
        // positive dy pulls down.
        float y = refresh.getHeight() / 2f;
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, y + dy, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, y + dy, 0));
    }

    /** The views on screen, depth first, after a frame is drawn (it moves on scroll animations). */
    public static List<View> shown(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.draw(new Canvas());
        return shown(decor, new ArrayList<View>());
    }

    private static List<View> shown(View view, List<View> out) {
        // Robolectric gives a web view no size, so it counts as on screen when shown.
        if (view.isShown() && (view.getGlobalVisibleRect(new Rect()) || view instanceof android.webkit.WebView)) {
            // A view that is hidden or off screen is skipped along with all its children.
            out.add(view);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    shown(((ViewGroup) view).getChildAt(i), out);
                }
            }
        }
        return out;
    }

    /** What the screen shows: texts, images by size, web pages by address. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (View view : shown(activity)) {
            // Text views with no text are left out, and so are image views without a drawable.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString());
            } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
                texts.add("[image " + view.getWidth() + "x" + view.getHeight() + "]");
            } else if (view instanceof android.webkit.WebView) {
                texts.add("[web page " + ((android.webkit.WebView) view).getUrl() + "]");
            }
        }
        return texts;
    }

    /** The shown view with this text. */
    public static View labelled(Activity activity, String text) {
        for (View view : shown(activity)) {
            // contentEquals compares the characters of any CharSequence, including styled text.
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                return view;
            }
        }
        throw new AssertionError("nothing shown says " + text);
    }
}
