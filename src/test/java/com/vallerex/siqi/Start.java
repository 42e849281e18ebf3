/*
 * Runs the app end to end for a person reading the output: it starts MainActivity against the news
 * server, waits until a list has rows, then performs each comma-separated step of the steps
 * property and prints what the screen shows after it, along with any new toast.
 */
package com.vallerex.siqi;

import static com.vallerex.siqi.Driver.await;
import static com.vallerex.siqi.Driver.texts;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vallerex.siqi.activity.MainActivity;

import news.NewsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The app's start (see README): MainActivity on the news server, then the steps of -Dsteps. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Driver.startServer(System.getProperty("news", NewsServer.SAMPLE));
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity main = screen;
        await(() -> Driver.shown(main).stream().anyMatch(view -> view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0));
        System.out.println("screen: " + texts(screen));
        // With no steps property the split yields one empty string, so the loop still runs once,
        // settling and printing the start screen again as " -> screen: ...".
        for (String step : System.getProperty("steps", "").split(",")) {
            int toasts = ShadowToast.shownToastCount();
            if (step.startsWith("server-")) {
                Driver.serverUp(step.equals("server-up"));
            } else if (step.startsWith("pull-")) {
                for (View view : Driver.shown(screen)) {
                    if (view instanceof SmartRefreshLayout) {
                        Driver.pull(view, step.equals("pull-down") ? 300 : -300);
                    }
                }
            } else if (!step.isEmpty()) {
                Driver.labelled(screen, step).performClick();
            }
            settle(screen);
            // A tap that started an activity makes it the screen for all the following steps.
            Activity started = Driver.next();
            if (started != null) {
                screen = started;
                settle(screen);
            }
            if (ShadowToast.shownToastCount() > toasts) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            System.out.println(step + " -> screen: " + texts(screen));
        }
    }

    /** About a second for replies to arrive and animations to end. */
    private static void settle(Activity screen) throws InterruptedException {
        // 25 rounds of a 40 ms sleep plus the main thread's due work, about one second in all;
        // drawing each round moves scroll animations on.
        for (int i = 0; i < 25; i++) {
            Thread.sleep(40);
            Driver.settle();
            Driver.shown(screen);
        }
    }
}
