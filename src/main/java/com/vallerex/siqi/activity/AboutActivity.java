package com.vallerex.siqi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.vallerex.siqi.R;

/** The about page: the app name and a line about it. */
public class AboutActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The whole page is one plain text view: the app name, a line break, then the about text.
        TextView text = new TextView(this);
        text.setText(getString(R.string.app_name) + "\n" + getString(R.string.about));
        setContentView(text);
    }
}
