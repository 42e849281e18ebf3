package com.vallerex.siqi.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.vallerex.siqi.fragment.ViewPagerItemFragment;

/** A titled news list of one channel; a launch without a type lists type "2". */
public class NewsDetailActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("titleName"));
        // A missing type falls back to "2", while channelId is passed on even when it is null.
        String type = getIntent().getStringExtra("type");
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content,
                new ViewPagerItemFragment(getIntent().getStringExtra("channelId"), type == null ? "2" : type)).commit();
    }
}
