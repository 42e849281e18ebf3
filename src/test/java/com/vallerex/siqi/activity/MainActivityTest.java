/*
 * Checks from the user's side what each control of the main screen opens: tab switching, the news
 * pager's channels, the shortcut and research buttons that open titled channel lists, the company
 * tab's web pages and image, and the web page's loading spinner. Each test starts the news server
 * on its sample data with a fresh MainActivity, then waits on what the screen shows rather than on
 * inner state.
 */
package com.vallerex.siqi.activity;

import static com.vallerex.siqi.Driver.await;
import static com.vallerex.siqi.Driver.labelled;
import static com.vallerex.siqi.Driver.next;
import static com.vallerex.siqi.Driver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.vallerex.siqi.Driver;
import com.vallerex.siqi.R;
import com.vallerex.siqi.base.AppConfig;

import news.NewsServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The jobs started from the main screen, against the stand-in news server and its sample data. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        Driver.startServer(NewsServer.SAMPLE);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Taps the tab at this index in the tab strip, then runs the main thread's pending work so the
     * page switch takes effect.
     */
    private void tab(int position) throws Exception {
        ((ViewGroup) main.findViewById(R.id.main_tb)).getChildAt(position).performClick();
        Driver.settle();
    }

    /**
     * Waits until the joined screen texts contain this text, so it also matches inside a longer
     * line.
     */
    private static void awaitShown(Activity screen, String text) throws Exception {
        await(() -> texts(screen).toString().contains(text));
    }

    @Test
    public void startsOnThreeTabsAndTapSwitches() throws Exception {
        ViewGroup tabs = main.findViewById(R.id.main_tb);
        assertEquals(3, tabs.getChildCount());
        tab(2);
        assertEquals(2, ((ViewPager) main.findViewById(R.id.main_vp)).getCurrentItem());
        assertTrue(tabs.getChildAt(2).isSelected() && !tabs.getChildAt(0).isSelected());
        awaitShown(main, "中小银行");
    }

    @Test
    public void newsPagerListsEachChannel() throws Exception {
        awaitShown(main, "产业资讯一：园区招商启动");
        labelled(main, "业务说明").performClick();
        awaitShown(main, "业务说明：合作流程");
    }

    /**
     * Taps the shown label and returns the activity that tap started, failing unless it is of the
     * given type; next gives null when nothing started, which also fails here.
     */
    private Activity open(String label, Class<? extends Activity> type) throws Exception {
        labelled(main, label).performClick();
        Activity screen = next();
        assertTrue(type.isInstance(screen));
        return screen;
    }

    /**
     * Expects the detail's title to be the label and a row reading the label, a full-width colon
     * and the item, as the sample data names its items.
     */
    private void opensTitledList(String label, String item) throws Exception {
        Activity detail = open(label, NewsDetailActivity.class);
        assertEquals(label, detail.getTitle());
        awaitShown(detail, label + "：" + item);
    }

    @Test
    public void shortcutsOpenTitledChannelLists() throws Exception {
        opensTitledList("金融资本运营", "并购案例");
        opensTitledList("核桃油生产", "压榨工艺");
        opensTitledList("房地产开发", "项目进展");
        opensTitledList("大型购物中心", "招商动态");
        opensTitledList("星级大饭店", "服务升级");
    }

    @Test
    public void researchTabOpensAboutAndChannelLists() throws Exception {
        tab(2);
        awaitShown(open("关于我们", AboutActivity.class), main.getString(R.string.about));
        opensTitledList("中小银行", "信贷政策解读");
        opensTitledList("商业百科", "什么是供应链金融");
        opensTitledList("图说金融", "一图看懂利率");
    }

    @Test
    public void companyTabOpensWebPages() throws Exception {
        tab(1);
        String[][] pages = {{"股东背景", AppConfig.shareholderUrl}, {"核心团队", AppConfig.teamUrl}, {"合作伙伴", AppConfig.partnerUrl}};
        for (String[] page : pages) {
            Activity web = open(page[0], AdvOpenActivity.class);
            assertEquals(page[0], web.getTitle());
            awaitShown(web, "[web page " + page[1] + "]");
        }
    }

    @Test
    public void webSpinnerHidesAtNinetyOrHundred() throws Exception {
        tab(1);
        // Runs once per threshold on a fresh page: the spinner must still show at 50 percent and
        // be gone at 90 and again at 100.
        for (int done : new int[]{90, 100}) {
            Activity web = open("股东背景", AdvOpenActivity.class);
            Driver.settle();
            View spinner = web.findViewById(R.id.all_progress);
            ViewGroup x5 = web.findViewById(R.id.webView);
            WebChromeClient client = shadowOf((WebView) x5.getChildAt(0)).getWebChromeClient();
            // Progress is fed straight to the page's WebChromeClient with a null WebView, so the
            // client must not need that argument.
            client.onProgressChanged(null, 50);
            assertEquals(View.VISIBLE, spinner.getVisibility());
            client.onProgressChanged(null, done);
            assertEquals(View.GONE, spinner.getVisibility());
        }
    }

    @Test
    public void riskButtonShowsTheImage() throws Exception {
        tab(1);
        Activity image = open("风控体系", ImageDetail.class);
        assertEquals("风控体系", image.getTitle());
        // Only checks that some image is shown, whatever its size, since texts reports images as
        // "[image WxH]".
        await(() -> texts(image).stream().anyMatch(text -> text.startsWith("[image")));
    }
}
