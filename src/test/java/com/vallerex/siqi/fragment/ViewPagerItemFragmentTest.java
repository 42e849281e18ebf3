/*
 * Tests the paged news list inside NewsDetailActivity on channel cpzx: appending pages on pull up
 * and starting over on pull down, the fail screen and its retry, keeping the page on a failed
 * load-more, and a reply without data. The tests read the fragment's package-visible fields
 * directly.
 */
package com.vallerex.siqi.fragment;

import static com.vallerex.siqi.Driver.await;
import static com.vallerex.siqi.Driver.pull;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.vallerex.siqi.Driver;
import com.vallerex.siqi.R;
import com.vallerex.siqi.activity.NewsDetailActivity;
import com.vallerex.siqi.net.Observer;

import news.NewsServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The news list's rules, on channel cpzx of the sample data: 7 items, pages of 5. */
@RunWith(RobolectricTestRunner.class)
public class ViewPagerItemFragmentTest {
    @Before
    public void setUp() throws Exception {
        Driver.startServer(NewsServer.SAMPLE);
    }

    private ViewPagerItemFragment open() {
        // Opened as NewsDetailActivity would be from a shortcut, with type "3", and the fragment
        // found in the content view it replaces.
        FragmentActivity activity = Robolectric.buildActivity(NewsDetailActivity.class, new Intent()
                .putExtra("titleName", "产业资讯").putExtra("channelId", "cpzx").putExtra("type", "3")).setup().get();
        return (ViewPagerItemFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static int rows(ViewPagerItemFragment list) {
        return list.newsDetailRecycle.getAdapter().getItemCount();
    }

    @Test
    public void pullUpAppendsPagesAndPullDownStartsOver() throws Exception {
        ViewPagerItemFragment list = open();
        // With 7 items in pages of 5: page 1 gives 5 rows, the first pull up gives page 2 and 7
        // rows, the second finds nothing, toasts and leaves page at 2; pull down then resets to
        // page 1 and 5 rows.
        await(() -> rows(list) == 5);
        pull(list.newsDetailRefresh, -300);
        await(() -> rows(list) == 7);
        pull(list.newsDetailRefresh, -300);
        await(() -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, list.page);
        assertEquals(7, rows(list));
        pull(list.newsDetailRefresh, 300);
        await(() -> rows(list) == 5);
        assertEquals(1, list.page);
    }

    @Test
    public void failedLoadsOfferRetryOrRollBack() throws Exception {
        Driver.serverUp(false);
        ViewPagerItemFragment list = open();
        await(() -> list.allLoadFailRl.getVisibility() == View.VISIBLE);
        Driver.serverUp(true);
        list.getView().findViewById(R.id.all_load_fail).performClick();
        await(() -> rows(list) == 5);
        assertEquals(View.GONE, list.allLoadFailRl.getVisibility());
        Driver.serverUp(false);
        // A failed load-more must toast the network message, keep page at 1 and keep the 5 rows
        // already shown.
        pull(list.newsDetailRefresh, -300);
        await(() -> "网络有点问题，请检查后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, list.page);
        assertEquals(5, rows(list));
    }

    @Test
    public void replyWithoutDataEndsTheLoading() throws Exception {
        ViewPagerItemFragment list = open();
        await(() -> rows(list) == 5);
        list.allProgress.setVisibility(View.VISIBLE);
        // An outcome with null data, as RequestManager reports when the reply has no "data" array;
        // the spinner must hide and the rows stay.
        Observer noData = new Observer();
        noData.requestCode = 10001;
        list.addObserver(noData);
        assertEquals(View.GONE, list.allProgress.getVisibility());
        assertEquals(5, rows(list));
    }
}
