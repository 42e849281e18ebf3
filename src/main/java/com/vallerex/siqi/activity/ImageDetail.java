/*
 * Shows one image from a URL, under a title taken from the intent's "title" extra; the download
 * and decode run on a new thread, and only the finished bitmap is handed back to the UI thread.
 */
package com.vallerex.siqi.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/** A titled image, fetched on a background thread. */
public class ImageDetail extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        final ImageView image = new ImageView(this);
        setContentView(image);
        final String url = getIntent().getStringExtra("url");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try (InputStream in = new URL(url).openStream()) {
                    final Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // Views may only be touched on the UI thread; a stream that does not decode
                    // gives a null bitmap, which leaves the view empty.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            image.setImageBitmap(bitmap);
                        }
                    });
                } catch (Exception e) {
                    // the screen stays empty
                }
            }
        }).start();
    }
}
