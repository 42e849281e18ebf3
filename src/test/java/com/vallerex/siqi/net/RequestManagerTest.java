package com.vallerex.siqi.net;

import static org.junit.Assert.assertEquals;

import com.vallerex.siqi.Driver;
import com.vallerex.siqi.observable.Observable;

import news.NewsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks that a reply which cannot be parsed into a news list reaches the observable as a failure,
 * carrying the load type it was requested with.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {
    @Test
    public void replyThatIsNoNewsListFails() throws Exception {
        Driver.startServer(NewsServer.SAMPLE);
        final List<String> outcomes = new ArrayList<>();
        RequestManager.getInstance().request(null, new Observable() {
            @Override
            public void addObserver(Observer o) {
                outcomes.add("reply");
            }

            @Override
            public void removeObserver(Observer o) {
                outcomes.add("failure " + o.loadType);
            }
        }, "http://news.example/missing", 10001, 1, 1);
        Driver.await(() -> !outcomes.isEmpty());
        // The load type 1 comes back unchanged in the failed Observer, and addObserver is never
        // called.
        assertEquals("[failure 1]", outcomes.toString());
    }
}
