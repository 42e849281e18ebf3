/*
 * Shows one web page under a title: the intent's "Content" extra becomes the title and its
 * "adv_url" extra goes to a ViewPagerItemWebFragment that fills the content view.
 */
package com.vallerex.siqi.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.vallerex.siqi.fragment.ViewPagerItemWebFragment;

/** A titled web page. */
public class AdvOpenActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("Content"));
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content,
                new ViewPagerItemWebFragment(getIntent().getStringExtra("adv_url"))).commit();
    }
}
