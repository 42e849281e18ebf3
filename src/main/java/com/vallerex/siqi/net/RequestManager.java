/*
 * Fetches a URL by HTTP GET on a fresh thread, parses the body's "data" array into NewsBean
 * objects, and reports back on the main thread through the caller's Observable: addObserver on
 * success, removeObserver when any step throws. The Observer carries the caller's request code and
 * load type back unchanged, so the receiver can match the outcome to its request.
 */
package com.vallerex.siqi.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vallerex.siqi.bean.NewsBean;
import com.vallerex.siqi.observable.Observable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Sends GET requests on a background thread and hands the outcome to the observable on the main
 * thread: addObserver with the parsed reply, removeObserver on any failure.
 */
public class RequestManager {
    private static final RequestManager instance = new RequestManager();

    public static RequestManager getInstance() {
        return instance;
    }

    /**
     * dataType 1: the reply's "data" is a list of news, parsed to List&lt;NewsBean&gt;.
     */
    public void request(Context context, final Observable observable, final String url, int requestCode, int dataType, int loadType) {
        final Observer o = new Observer();
        o.requestCode = requestCode;
        o.loadType = loadType;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean replied;
                try {
                    // An HTTP status other than 200, a body that is not a JSON object or an item
                    // that is not an object all throw and count as failure; a JSON object without
                    // a "data" array is a success with null data.
                    o.data = parseNews(get(url));
                    replied = true;
                } catch (Exception e) {
                    replied = false;
                }
                // A final copy of the outcome, since the posted runnable can only capture
                // effectively final locals.
                final boolean ok = replied;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ok) {
                            observable.addObserver(o);
                        } else {
                            observable.removeObserver(o);
                        }
                    }
                });
            }
        }).start();
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            // The \A delimiter matches only at the start of input, so next returns the whole body
            // as one token; an empty body makes next throw, which request treats as failure.
            return new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        } finally {
            connection.disconnect();
        }
    }

    private static List<NewsBean> parseNews(String body) throws Exception {
        JSONArray array = new JSONObject(body).optJSONArray("data");
        if (array == null) {
            return null;
        }
        List<NewsBean> list = new ArrayList<NewsBean>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            NewsBean bean = new NewsBean();
            bean.title = item.optString("title");
            bean.time = item.optString("time");
            list.add(bean);
        }
        return list;
    }
}
